/*
 * Binds FindCarFragment's view fields and click handling to the inflated layout, and undoes both
 * on unbind. The constructor looks up each view by id, casts it to its field's type, and sends
 * taps on the top button and the three filter rows to target.onViewClicked. It keeps the four
 * clickable views so unbind can later remove their listeners. unbind works once: it clears target
 * first, so a second call throws IllegalStateException, then nulls every bound field on the
 * fragment and each kept view.
 */
package cn.tellerex.shipper.main.distribution.fragment;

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

public class FindCarFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private FindCarFragment target;

  private View ivTopView;
  private View llChufadiView;
  private View llMudidiView;
  private View llShaixuanView;

  /**
   * Must run on the UI thread. Each findRequired call fails if its id is absent from source, so
   * the layout has to contain all of them.
   */
  @UiThread
  public FindCarFragment_ViewBinding(final FindCarFragment target, View source) {
    this.target = target;

    View view;
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // iv_top is both a field and a click target, so it is found once as a plain view, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three row containers have no field of their own; the view is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_chufadi, "method 'onViewClicked'");
    llChufadiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudidi, "method 'onViewClicked'");
    llMudidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onViewClicked'");
    llShaixuanView = view;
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
    FindCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvShaixuan = null;
    target.rvList = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.ivTop = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbind.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    llChufadiView.setOnClickListener(null);
    llChufadiView = null;
    llMudidiView.setOnClickListener(null);
    llMudidiView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
  }
}
