/*
 * Connects FinishedActivity's annotated view fields to views found under a root view, and routes
 * clicks on four views to its onViewClicked through debouncing listeners. The constructor fills
 * the fields and attaches the listeners. unbind later nulls the fields and detaches the listeners,
 * and it may run only once.
 */
package cn.tellerex.shipper.my.finished.activity;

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

public class FinishedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind call fail.
   */
  private FinishedActivity target;

  /**
   * Each click view is kept here so unbind can remove its listener. The back button has no field
   * in the activity, so this is its only reference.
   */
  private View viewTvChufadi;

  private View viewTvMudidi;

  private View viewTvShaixuan;

  private View viewIvTitleBack2;

  @UiThread
  public FinishedActivity_ViewBinding(FinishedActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishedActivity_ViewBinding(final FinishedActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, and the quoted description names
    // the field in the error message.
    target.rlFist = Utils.findRequiredViewAsType(source, R.id.rl_fist, "field 'rlFist'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // This view serves as both a field and a click source, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_chufadi, "field 'tvChufadi' and method 'onViewClicked'");
    target.tvChufadi = Utils.castView(view, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    viewTvChufadi = view;
    // DebouncingOnClickListener ignores a click that comes right after another, which guards
    // against double taps opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mudidi, "field 'tvMudidi' and method 'onViewClicked'");
    target.tvMudidi = Utils.castView(view, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    viewTvMudidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    viewTvShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // Only a listener is attached here; no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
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
    FinishedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the method fails fast if it is called again.
    this.target = null;

    target.rlFist = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvShaixuan = null;
    target.emptyLayout = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.tvTitleTitle = null;

    // Removing the listeners drops their reference to the activity through target.
    viewTvChufadi.setOnClickListener(null);
    viewTvChufadi = null;
    viewTvMudidi.setOnClickListener(null);
    viewTvMudidi = null;
    viewTvShaixuan.setOnClickListener(null);
    viewTvShaixuan = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
