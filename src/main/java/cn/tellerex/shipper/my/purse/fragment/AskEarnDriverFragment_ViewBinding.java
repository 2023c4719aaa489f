/*
 * Connects AskEarnDriverFragment's fields to the views in its layout and routes clicks on
 * tv_change_type to onViewClicked. The constructor performs every lookup and attaches the click
 * listener. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package cn.tellerex.shipper.my.purse.fragment;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AskEarnDriverFragment_ViewBinding implements Unbinder {
  private AskEarnDriverFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View changeTypeView;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws here instead of
   * leaving a null field.
   */
  @UiThread
  public AskEarnDriverFragment_ViewBinding(final AskEarnDriverFragment target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    changeTypeView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the filter
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_type_register = Utils.findRequiredViewAsType(source, R.id.tv_type_register, "field 'tv_type_register'", TextView.class);
    target.tv_type_auth = Utils.findRequiredViewAsType(source, R.id.tv_type_auth, "field 'tv_type_auth'", TextView.class);
    target.tv_type_order = Utils.findRequiredViewAsType(source, R.id.tv_type_order, "field 'tv_type_order'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException; clearing the fields stops the fragment from
   * holding views that are no longer shown.
   */
  @Override
  @CallSuper
  public void unbind() {
    AskEarnDriverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshView = null;
    target.tvChangeType = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tv_people = null;
    target.tv_type_register = null;
    target.tv_type_auth = null;
    target.tv_type_order = null;

    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
  }
}
