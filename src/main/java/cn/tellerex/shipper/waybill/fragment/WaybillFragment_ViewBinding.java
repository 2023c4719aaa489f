/*
 * Connects WaybillFragment's annotated fields to views in an inflated layout, and routes taps on
 * six views to its onViewClicked. The constructor finds each view by id and casts it to the
 * field's type, and for clickable views it also keeps the view and attaches a debouncing listener.
 * unbind undoes this: it clears the fragment's fields and this object's view references and
 * removes those listeners. It may be called once; a second call throws.
 */
package cn.tellerex.shipper.waybill.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaybillFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which also uses it to detect a repeated unbind.
   */
  private WaybillFragment target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View ivMessageView;
  private View rbFabuView;
  private View rbQiandingView;
  private View rbYunshuView;
  private View rbDaifabuView;
  private View guideWaybillView;

  @UiThread
  public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, so a layout without rl_fist fails at binding
    // time instead of later with a null field.
    target.rlFist = Utils.findRequiredViewAsType(source, R.id.rl_fist, "field 'rlFist'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // Clickable views are found and cast in separate steps, because the same View reference is
    // also needed for the listener and for unbind.
    View view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself, so a double
    // tap does not start two loads or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_fabu, "field 'rbFabu' and method 'onViewClicked'");
    target.rbFabu = Utils.castView(view, R.id.rb_fabu, "field 'rbFabu'", RadioButton.class);
    rbFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_qianding, "field 'rbQianding' and method 'onViewClicked'");
    target.rbQianding = Utils.castView(view, R.id.rb_qianding, "field 'rbQianding'", RadioButton.class);
    rbQiandingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yunshu, "field 'rbYunshu' and method 'onViewClicked'");
    target.rbYunshu = Utils.castView(view, R.id.rb_yunshu, "field 'rbYunshu'", RadioButton.class);
    rbYunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // sign is bound as a plain View, so no cast is needed.
    target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
    view = Utils.findRequiredView(source, R.id.rb_daifabu, "field 'rbDaifabu' and method 'onViewClicked'");
    target.rbDaifabu = Utils.castView(view, R.id.rb_daifabu, "field 'rbDaifabu'", RadioButton.class);
    rbDaifabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_waybill, "field 'guideWaybill' and method 'onViewClicked'");
    target.guideWaybill = Utils.castView(view, R.id.guide_waybill, "field 'guideWaybill'", ImageView.class);
    guideWaybillView = view;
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
    WaybillFragment target = this.target;
    // A second unbind fails here instead of calling methods on views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.rlFist = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.ivMessage = null;
    target.rgChannel = null;
    target.rbFabu = null;
    target.rbQianding = null;
    target.rbYunshu = null;
    target.emptyLayout = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.sign = null;
    target.rbDaifabu = null;
    target.guideWaybill = null;

    // Detaching the listeners stops these views from holding listeners that capture the fragment.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    rbFabuView.setOnClickListener(null);
    rbFabuView = null;
    rbQiandingView.setOnClickListener(null);
    rbQiandingView = null;
    rbYunshuView.setOnClickListener(null);
    rbYunshuView = null;
    rbDaifabuView.setOnClickListener(null);
    rbDaifabuView = null;
    guideWaybillView.setOnClickListener(null);
    guideWaybillView = null;
  }
}
