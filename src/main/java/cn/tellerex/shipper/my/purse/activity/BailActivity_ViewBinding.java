/*
 * Connects BailActivity's annotated fields and its click handler to its layout views. Each
 * required id is looked up from the root view. The title-bar text and the back button get
 * debouncing listeners that forward to onViewClicked, and their views are kept so unbind can
 * detach them. unbind nulls every field it set and can be called only once.
 */
package cn.tellerex.shipper.my.purse.activity;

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

public class BailActivity_ViewBinding implements Unbinder {
  private BailActivity target;

  private View tvTitleLoginView;

  private View backView;

  @UiThread
  public BailActivity_ViewBinding(BailActivity target) {
    // Binds against the window's decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BailActivity_ViewBinding(final BailActivity target, View source) {
    this.target = target;

    View view;
    // tv_title_login is both the tvTitleLogin field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    tvTitleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvBail = Utils.findRequiredViewAsType(source, R.id.tv_bail, "field 'tvBail'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // The back button has no field; its view is kept here only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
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
    BailActivity target = this.target;
    // Calling unbind twice throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.tvTitleTitle = null;
    target.fist = null;
    target.tvBail = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    // Removing the listeners stops the views from holding the activity through target.
    tvTitleLoginView.setOnClickListener(null);
    tvTitleLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
