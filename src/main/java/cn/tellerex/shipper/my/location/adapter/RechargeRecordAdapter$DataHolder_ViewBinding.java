/*
 * Connects a RechargeRecordAdapter.DataHolder to the six TextViews of one recharge-record row. The
 * constructor looks up each view by id and stores it in the matching holder field. unbind() then
 * nulls all six fields, and it may be called only once per binding.
 */
package cn.tellerex.shipper.my.location.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class RechargeRecordAdapter$DataHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.DataHolder target;

  @UiThread
  public RechargeRecordAdapter$DataHolder_ViewBinding(RechargeRecordAdapter.DataHolder target,
      View source) {
    this.target = target;

    // There are six lookups, one per DataHolder field. If any id is absent from the row layout or
    // is not a TextView, construction fails here rather than later in bindData.
    target.itemOrderFormContent = Utils.findRequiredViewAsType(source, R.id.item_order_form_content, "field 'itemOrderFormContent'", TextView.class);
    target.itemRechargePriceContent = Utils.findRequiredViewAsType(source, R.id.item_recharge_price_content, "field 'itemRechargePriceContent'", TextView.class);
    target.itemPurchaseTimeContent = Utils.findRequiredViewAsType(source, R.id.item_purchase_time_content, "field 'itemPurchaseTimeContent'", TextView.class);
    target.itemCostAmountContent = Utils.findRequiredViewAsType(source, R.id.item_cost_amount_content, "field 'itemCostAmountContent'", TextView.class);
    target.itemRechargeTimeContent = Utils.findRequiredViewAsType(source, R.id.item_recharge_time_content, "field 'itemRechargeTimeContent'", TextView.class);
    target.itemRemarkContent = Utils.findRequiredViewAsType(source, R.id.item_remark_content, "field 'itemRemarkContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordAdapter.DataHolder target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the holder's references to the row views once the binding
    // ends.
    target.itemOrderFormContent = null;
    target.itemRechargePriceContent = null;
    target.itemPurchaseTimeContent = null;
    target.itemCostAmountContent = null;
    target.itemRechargeTimeContent = null;
    target.itemRemarkContent = null;
  }
}
