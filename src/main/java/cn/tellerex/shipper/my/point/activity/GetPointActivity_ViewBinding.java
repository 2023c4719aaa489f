/*
 * Connects GetPointActivity to its layout in the Butter Knife style. Views found under the given
 * root are cast and stored in the activity's fields. The two pay-method rows, the back icon and
 * the pay button each get a debouncing click listener that forwards to onViewClicked. Back and pay
 * are bound only as click targets, not as fields. unbind nulls the fields, detaches the four
 * listeners and may be called only once.
 */
package cn.tellerex.shipper.my.point.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class GetPointActivity_ViewBinding implements Unbinder {
  private GetPointActivity target;

  private View viewLlZhifubaoPay;

  private View viewLlWeixinPay;

  private View viewIvTitleBack2;

  private View viewBtToPay;

  @UiThread
  public GetPointActivity_ViewBinding(GetPointActivity target) {
    // The decor view serves as root, so this needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPointActivity_ViewBinding(final GetPointActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvGetPoint = Utils.findRequiredViewAsType(source, R.id.rv_get_point, "field 'rvGetPoint'", RecyclerView.class);
    // Each pay row is both a field and a click target, so one lookup serves both, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay' and method 'onViewClicked'");
    target.llZhifubaoPay = Utils.castView(view, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    viewLlZhifubaoPay = view;
    // Quick repeated taps on a pay row are debounced into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_pay, "field 'llWeixinPay' and method 'onViewClicked'");
    target.llWeixinPay = Utils.castView(view, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
    viewLlWeixinPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    // With no matching activity field, only this binding keeps the view, so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pay button's lookup fails if bt_to_pay is missing from activity_get_point, even though
    // the activity never stores it.
    view = Utils.findRequiredView(source, R.id.bt_to_pay, "method 'onViewClicked'");
    viewBtToPay = view;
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
    GetPointActivity target = this.target;
    // The null target marks bindings already cleared, so a repeat call throws instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.rvGetPoint = null;
    target.llZhifubaoPay = null;
    target.llWeixinPay = null;
    target.ivZhifubao = null;
    target.ivWeixin = null;
    target.tvShuoming = null;
    target.tvRuleTitle = null;

    // Listeners are detached through the views kept here, because the activity has no fields for
    // the back and pay views.
    viewLlZhifubaoPay.setOnClickListener(null);
    viewLlZhifubaoPay = null;
    viewLlWeixinPay.setOnClickListener(null);
    viewLlWeixinPay = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewBtToPay.setOnClickListener(null);
    viewBtToPay = null;
  }
}
