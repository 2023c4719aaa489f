/*
 * Binds ten views of TSZXLogActivity by id into its fields, and routes taps on tv_all_type,
 * tv_all_zt and iv_title_back2 to its onViewClicked. The constructor finds each view under a
 * source root and writes it into the activity. unbind later clears those fields and detaches the
 * three click listeners. unbind must therefore run once, after the constructor, and on the UI
 * thread like the constructor.
 */
package cn.tellerex.shipper.my.setting.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TSZXLogActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here means the bindings were already cleared.
   */
  private TSZXLogActivity target;

  /**
   * Kept, like the two fields below it, so unbind can remove the click listener that was set on
   * this view.
   */
  private View viewAllType;

  private View viewAllZt;

  private View viewTitleBack2;

  @UiThread
  public TSZXLogActivity_ViewBinding(TSZXLogActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be found somewhere under
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSZXLogActivity_ViewBinding(final TSZXLogActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife raises an exception that names the field if the id is missing or the view is of
    // another type; the quoted text only feeds that message.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // One lookup serves both the tvAllType field and the click target; the debouncing listener
    // drops rapid repeat taps before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_all_type, "field 'tvAllType' and method 'onViewClicked'");
    target.tvAllType = Utils.castView(view, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    viewAllType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zt, "field 'tvAllZt' and method 'onViewClicked'");
    target.tvAllZt = Utils.castView(view, R.id.tv_all_zt, "field 'tvAllZt'", TextView.class);
    viewAllZt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_title_back2 is bound only for its click and has no field in the activity, so unbind nulls
    // only the listener and this holder.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TSZXLogActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.ivTop = null;
    target.tvAllType = null;
    target.tvAllZt = null;

    // Removing each listener drops the anonymous class that still refers to the activity as
    // target.
    viewAllType.setOnClickListener(null);
    viewAllType = null;
    viewAllZt.setOnClickListener(null);
    viewAllZt = null;
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
  }
}
