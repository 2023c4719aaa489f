/*
 * Connects CommonRouteActivity's fields and click handler to its layout views and releases them in
 * unbind. The list container, the recycler view and the toggle label are looked up as required
 * views. The toggle, back and add-route views get listeners that forward clicks to onViewClicked,
 * and their references are kept so unbind can clear those listeners after nulling the activity's
 * fields.
 */
package cn.tellerex.shipper.my.route.activity;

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

public class CommonRouteActivity_ViewBinding implements Unbinder {
  private CommonRouteActivity target;

  private View viewBianji;

  private View viewTitleBack2;

  private View viewAddRoute;

  @UiThread
  public CommonRouteActivity_ViewBinding(CommonRouteActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonRouteActivity_ViewBinding(final CommonRouteActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    viewBianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back and add-route views have no activity field and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_route, "method 'onViewClicked'");
    viewAddRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRouteActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.rvList = null;
    target.tvBianji = null;

    // Listeners are cleared so no view keeps forwarding clicks to the released activity.
    viewBianji.setOnClickListener(null);
    viewBianji = null;
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
    viewAddRoute.setOnClickListener(null);
    viewAddRoute = null;
  }
}
