/*
 * Binds AgentDetailActivity's annotated fields to views in a layout and routes clicks on the back
 * arrow and the two auth labels to onViewClicked. The constructor finds each required view,
 * assigns it to the activity, and attaches a debouncing listener to each of the three clickable
 * views. Those three views are kept here so unbind can remove their listeners. unbind nulls every
 * bound field and listener and can run only once.
 */
package cn.tellerex.shipper.my.purse.activity;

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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private AgentDetailActivity target;

  private View backView;

  private View authNameView;

  private View authCarView;

  @UiThread
  public AgentDetailActivity_ViewBinding(AgentDetailActivity target) {
    // Looks views up from the window's decor view, so the layout must be inflated before this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDetailActivity_ViewBinding(final AgentDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong class, so a layout
    // mismatch fails during binding.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    View view;
    // iv_title_back2 is both a bound field and a click source, so it is looked up once, cast to
    // ImageView, and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    backView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The auth name label gets the same field-plus-listener treatment, forwarding to the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_auth_name, "field 'tvAuthName' and method 'onViewClicked'");
    target.tvAuthName = Utils.castView(view, R.id.tv_auth_name, "field 'tvAuthName'", TextView.class);
    authNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The auth car label is bound the same way and also forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_auth_car, "field 'tvAuthCar' and method 'onViewClicked'");
    target.tvAuthCar = Utils.castView(view, R.id.tv_auth_car, "field 'tvAuthCar'", TextView.class);
    authCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The remaining views are plain fields with no click handling, so no reference to them is kept
    // for unbind.
    target.tvContactWay = Utils.findRequiredViewAsType(source, R.id.tv_contact_way, "field 'tvContactWay'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAddIncome = Utils.findRequiredViewAsType(source, R.id.tv_add_income, "field 'tvAddIncome'", TextView.class);
    target.tvAddIssue = Utils.findRequiredViewAsType(source, R.id.tv_add_issue, "field 'tvAddIssue'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.qmuiHead = Utils.findRequiredViewAsType(source, R.id.qmui_head, "field 'qmuiHead'", QMUIRadiusImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released while the activity object still
    // lives.
    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvName = null;
    target.tvAuthName = null;
    target.tvAuthCar = null;
    target.tvContactWay = null;
    target.tvCompanyName = null;
    target.tvAddIncome = null;
    target.tvAddIssue = null;
    target.rvData = null;
    target.refreshView = null;
    target.qmuiHead = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    // Detaching the listeners removes each view's reference to the activity held through the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
    authNameView.setOnClickListener(null);
    authNameView = null;
    authCarView.setOnClickListener(null);
    authCarView = null;
  }
}
