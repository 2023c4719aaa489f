/*
 * Binds AgencyEarnFragment's views from the inflated layout and routes its four clickable views to
 * onViewClicked. The constructor looks up each required view by id, casts it to the field's type,
 * and keeps the clickable ones so unbind can detach their listeners. unbind nulls every bound
 * field and listener and may run once; a second call throws IllegalStateException.
 */
package cn.tellerex.shipper.my.purse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyEarnFragment_ViewBinding implements Unbinder {
  private AgencyEarnFragment target;

  /**
   * These four views are kept so unbind can remove their listeners without looking them up again.
   */
  private View callView;
  private View towalletView;
  private View markView;
  private View searchView;

  @UiThread
  public AgencyEarnFragment_ViewBinding(final AgencyEarnFragment target, View source) {
    this.target = target;

    target.tvIncomeHold = Utils.findRequiredViewAsType(source, R.id.tv_income_hold, "field 'tvIncomeHold'", TextView.class);
    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout,
    // and castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    callView = view;
    // DebouncingOnClickListener passes the click through doClick and filters rapid repeat clicks
    // before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_towallet, "field 'btnTowallet' and method 'onViewClicked'");
    target.btnTowallet = Utils.castView(view, R.id.btn_towallet, "field 'btnTowallet'", Button.class);
    towalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
    target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
    markView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.etChangeName = Utils.findRequiredViewAsType(source, R.id.et_change_name, "field 'etChangeName'", EditText.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyEarnFragment target = this.target;
    // target is set to null just below, so a second unbind finds null here and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references, and later reads see null, which is
    // why AgencyEarnFragment.ifLoadMore checks refreshView.
    target.tvIncomeHold = null;
    target.btnCall = null;
    target.btnTowallet = null;
    target.tvMark = null;
    target.etChangeName = null;
    target.rvData = null;
    target.refreshView = null;
    target.ivSearch = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the fragment.
    callView.setOnClickListener(null);
    callView = null;
    towalletView.setOnClickListener(null);
    towalletView = null;
    markView.setOnClickListener(null);
    markView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
