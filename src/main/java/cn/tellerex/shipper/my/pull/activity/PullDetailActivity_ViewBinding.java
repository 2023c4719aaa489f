/*
 * Connects PullDetailActivity's annotated fields and its back-button handler to views found by id.
 * The constructor fills each text field and the root layout field, and it gives the back button a
 * listener that forwards to onViewClicked. unbind clears those fields and the listener again and
 * may run only once.
 */
package cn.tellerex.shipper.my.pull.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class PullDetailActivity_ViewBinding implements Unbinder {
  private PullDetailActivity target;

  private View viewTitleBack2;

  @UiThread
  public PullDetailActivity_ViewBinding(PullDetailActivity target) {
    // When no source view is given, lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PullDetailActivity_ViewBinding(final PullDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent or the view has another type, and the
    // message names the field it was meant for.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    // The debouncing listener ignores a click that follows one it has just handled too closely, so
    // finish is not triggered twice by a double tap.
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
    PullDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
    target.tvDockTime = null;
    target.tvYunfei = null;
    target.tvBaozhengjin = null;
    target.tvBeizhu = null;
    target.tvWaybillNum = null;

    // Removing the listener drops the back button's callback into the activity before the
    // reference is released.
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
  }
}
