/*
 * Connects the six view fields of DriverAndShipperDataAdapter.DriverDataHolder (name, phone,
 * status, time, earnings text and phone icon) to views in an inflated row, and nulls them in
 * unbind. unbind works once: the stored holder is cleared first, so a repeat call throws
 * IllegalStateException.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class DriverAndShipperDataAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private DriverAndShipperDataAdapter.DriverDataHolder holder;

  @UiThread
  public DriverAndShipperDataAdapter$DriverDataHolder_ViewBinding(
      DriverAndShipperDataAdapter.DriverDataHolder holder, View source) {
    // Kept only so that unbind knows which holder's fields to clear.
    this.holder = holder;

    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    holder.tvPowerStatus = Utils.findRequiredViewAsType(source, R.id.tv_power_status, "field 'tvPowerStatus'", TextView.class);
    holder.tvPowerTime = Utils.findRequiredViewAsType(source, R.id.tv_power_time, "field 'tvPowerTime'", TextView.class);
    holder.tvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    // iv_phone is the one view requested as an ImageView. The other five ids must resolve to
    // TextViews, or the lookup fails.
    holder.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAndShipperDataAdapter.DriverDataHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
    holder.tvPhone = null;
    holder.tvPowerStatus = null;
    holder.tvPowerTime = null;
    holder.tvEarnings = null;
    holder.ivPhone = null;
  }
}
