/*
 * Connects MyCreditActivity's annotated fields to the views in its layout and routes taps on six
 * views to the activity's single onViewClicked. The constructor finds each view by id in the
 * source, checks its type and assigns twelve fields. Of the six clickable views, three are also
 * fields (the rule link, month and type labels), and three are kept only here for their listeners
 * (back, use and up). unbind clears all twelve fields and detaches all six listeners. It throws if
 * called twice.
 */
package cn.tellerex.shipper.my.credit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.ArcProgressTwo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCreditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second call is detected.
   */
  private MyCreditActivity target;

  /**
   * This and the following View fields keep each clickable view so unbind can remove the listener
   * it attached. Back, use and up have no activity field, so this class is their only reference.
   */
  private View tvTitleLoginView;

  private View tvChangeTimeView;

  private View tvChangeTypeView;

  private View backView;

  private View creditUseView;

  private View creditUpView;

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditActivity_ViewBinding(final MyCreditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // The rule-link label is both a field and a click target, so the view is found once, cast for
    // the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    tvTitleLoginView = view;
    // Each debouncing listener absorbs rapid repeated taps and forwards one to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // apCredit is the arc that MyCreditActivity's handler sets, and it is cleared in unbind.
    target.apCredit = Utils.findRequiredViewAsType(source, R.id.ap_credit, "field 'apCredit'", ArcProgressTwo.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvCreditDengji = Utils.findRequiredViewAsType(source, R.id.tv_credit_dengji, "field 'tvCreditDengji'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // The month label follows the same pattern: it is a field, and a tap opens the year-and-month
    // picker.
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    tvChangeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type label is also both a field and the trigger for the type picker.
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    tvChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // Back, use and up are looked up only for their clicks, so no cast or field assignment is
    // needed.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_use, "method 'onViewClicked'");
    creditUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_up, "method 'onViewClicked'");
    creditUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what MyCreditActivity's null checks on apCredit and refreshView test
    // for after unbinding.
    target.fist = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.apCredit = null;
    target.tvCredit = null;
    target.tvCreditDengji = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.tvChangeTime = null;
    target.tvChangeType = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    // Listeners are removed before the references are dropped, so a late tap cannot reach the
    // unbound activity.
    tvTitleLoginView.setOnClickListener(null);
    tvTitleLoginView = null;
    tvChangeTimeView.setOnClickListener(null);
    tvChangeTimeView = null;
    tvChangeTypeView.setOnClickListener(null);
    tvChangeTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    creditUseView.setOnClickListener(null);
    creditUseView = null;
    creditUpView.setOnClickListener(null);
    creditUpView = null;
  }
}
