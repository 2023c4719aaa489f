/*
 * Binds GoodSupplyActivity's annotated view fields and its click handler to views under a root
 * view. Each required view is looked up by id and cast, and the four clickable ones get debouncing
 * listeners that forward to onViewClicked. The clickable views are also kept in fields so that
 * unbind can remove those listeners. unbind nulls the target first, so a second call throws.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class GoodSupplyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private GoodSupplyActivity target;

    /**
     * Held only so that unbind can detach the listener set in the constructor.
     */
    private View viewTitleBack;
    private View viewBianji;
    private View viewAddRoute;
    private View viewDeliver;

    @UiThread
    public GoodSupplyActivity_ViewBinding(GoodSupplyActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodSupplyActivity_ViewBinding(final GoodSupplyActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout or the view has a different type.
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        // One lookup serves both the field and the click listener, so they refer to the same view.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
        target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
        viewTitleBack = view;
        // Debouncing drops a click that follows another too closely, which keeps a double tap from
        // starting CreateOrderActivity2 twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only bound here; no click handling is attached.
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
        target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
        viewBianji = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_add_route, "field 'btAddRoute' and method 'onViewClicked'");
        target.btAddRoute = Utils.castView(view, R.id.bt_add_route, "field 'btAddRoute'", Button.class);
        viewAddRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlDeliverEmpty = Utils.findRequiredViewAsType(source, R.id.rl_deliver_empty, "field 'rlDeliverEmpty'", RelativeLayout.class);
        // btn_deliver only routes clicks and has no field, yet it shares onViewClicked's branch
        // with bt_add_route.
        view = Utils.findRequiredView(source, R.id.btn_deliver, "method 'onViewClicked'");
        viewDeliver = view;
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
        GoodSupplyActivity target = this.target;
        // The target is nulled before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field assigned in the constructor so the activity holds no views after
        // release.
        target.fist = null;
        target.ivTitleBack2 = null;
        target.tvTitleTitle = null;
        target.tvTitleLogin = null;
        target.tvBianji = null;
        target.rvList = null;
        target.btAddRoute = null;
        target.rlDeliverEmpty = null;

        // Detaching the listeners drops their captured references to the activity.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewBianji.setOnClickListener(null);
        viewBianji = null;
        viewAddRoute.setOnClickListener(null);
        viewAddRoute = null;
        viewDeliver.setOnClickListener(null);
        viewDeliver = null;
    }
}
