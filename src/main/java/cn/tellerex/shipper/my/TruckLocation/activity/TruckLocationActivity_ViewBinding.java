/*
 * Connects TruckLocationActivity's annotated fields to views found by id under a root view and
 * wires the six clickable ids to onViewClicked through debounced listeners. unbind reverses this
 * by clearing the fields and detaching the listeners, and it may run only once per binding.
 */
package cn.tellerex.shipper.my.TruckLocation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.amap.api.maps2d.MapView;
import com.parkingwang.keyboard.view.InputView;

public class TruckLocationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so a second unbind can be detected.
     */
    private TruckLocationActivity target;

    /**
     * These keep the clickable views so unbind can detach their listeners, including the back and
     * search views, which have no field on the activity.
     */
    private View viewIvShare;
    private View viewIvUp;
    private View viewIvTitleBack2;
    private View viewIvSousuo;
    private View viewTvType;
    private View viewTvCar;

    @UiThread
    public TruckLocationActivity_ViewBinding(TruckLocationActivity target) {
        // Without an explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TruckLocationActivity_ViewBinding(final TruckLocationActivity target, View source) {
        this.target = target;

        View view;
        // The required-view helpers throw when an id is missing from the layout or has the wrong
        // type; the quoted description names the field in that error.
        target.rlFist = Utils.findRequiredViewAsType(source, R.id.rl_fist, "field 'rlFist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        // The debouncing listener ignores rapid repeat clicks, and every click is forwarded to the
        // single onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewTvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
        target.tvCar = Utils.castView(view, R.id.tv_car, "field 'tvCar'", TextView.class);
        viewTvCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivKeyboard = Utils.findRequiredViewAsType(source, R.id.iv_keyboard, "field 'ivKeyboard'", InputView.class);
        target.tvCarN = Utils.findRequiredViewAsType(source, R.id.tv_car_n, "field 'tvCarN'", TextView.class);
        target.tvErro = Utils.findRequiredViewAsType(source, R.id.tv_erro, "field 'tvErro'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvFangxiang = Utils.findRequiredViewAsType(source, R.id.tv_fangxiang, "field 'tvFangxiang'", TextView.class);
        target.tvWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_weizhi, "field 'tvWeizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'");
        target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", ImageView.class);
        viewIvUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.ivUpCar = Utils.findRequiredViewAsType(source, R.id.iv_up_car, "field 'ivUpCar'", ImageView.class);
        // The back and search views are looked up only to attach click handling, so no activity
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewIvTitleBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sousuo, "method 'onViewClicked'");
        viewIvSousuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TruckLocationActivity target = this.target;
        // A second unbind throws IllegalStateException instead of failing on the already-cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping views alive after unbinding.
        target.rlFist = null;
        target.tvTitleTitle = null;
        target.ivShare = null;
        target.map = null;
        target.tvType = null;
        target.tvCar = null;
        target.ivKeyboard = null;
        target.tvCarN = null;
        target.tvErro = null;
        target.tvTime = null;
        target.tvFangxiang = null;
        target.tvWeizhi = null;
        target.ivUp = null;
        target.ll = null;
        target.ivUpCar = null;

        // Each stored view gets its listener removed so it no longer references the activity, and
        // then it is released.
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvCar.setOnClickListener(null);
        viewTvCar = null;
        viewIvUp.setOnClickListener(null);
        viewIvUp = null;
        viewIvTitleBack2.setOnClickListener(null);
        viewIvTitleBack2 = null;
        viewIvSousuo.setOnClickListener(null);
        viewIvSousuo = null;
    }
}
