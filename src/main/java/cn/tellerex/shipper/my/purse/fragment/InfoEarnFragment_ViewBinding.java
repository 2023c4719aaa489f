/*
 * Assigns nine view fields of InfoEarnFragment from an inflated layout and sends clicks on the
 * wallet button, the mark and the month label to onViewClicked. unbind reverses both steps, first
 * nulling the fields and then detaching the three listeners.
 */
package cn.tellerex.shipper.my.purse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InfoEarnFragment_ViewBinding implements Unbinder {
  private InfoEarnFragment target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View towalletView;

  private View markView;

  private View changeTimeView;

  @UiThread
  public InfoEarnFragment_ViewBinding(final InfoEarnFragment target, View source) {
    this.target = target;

    View view;
    target.tvIncomeHold = Utils.findRequiredViewAsType(source, R.id.tv_income_hold, "field 'tvIncomeHold'", TextView.class);
    target.tvIncomeHoldToday = Utils.findRequiredViewAsType(source, R.id.tv_income_hold_today, "field 'tvIncomeHoldToday'", TextView.class);
    // One lookup serves both the field cast and the click listener, so the view is found only
    // once.
    view = Utils.findRequiredView(source, R.id.btn_towallet, "field 'btnTowallet' and method 'onViewClicked'");
    target.btnTowallet = Utils.castView(view, R.id.btn_towallet, "field 'btnTowallet'", Button.class);
    towalletView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, which keeps a double tap from calling
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    markView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    changeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // Every lookup throws if the id is missing or the view has the wrong type.
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoEarnFragment target = this.target;
    // unbind may run only once; the second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeHold = null;
    target.tvIncomeHoldToday = null;
    target.btnTowallet = null;
    target.tvMark = null;
    target.tvChangeTime = null;
    target.rvData = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are
    // already null.
    towalletView.setOnClickListener(null);
    towalletView = null;
    markView.setOnClickListener(null);
    markView = null;
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
  }
}
