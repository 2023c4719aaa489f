/*
 * Looks up the five views of a balance log row by id inside the item view and stores them in the
 * row holder; unbind nulls all five. Each lookup fails with an exception naming the field if its
 * id is missing or the view is of another type.
 */
package cn.tellerex.shipper.my.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class BalanceListAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private BalanceListAdapter.DriverDataHolder target;

  @UiThread
  public BalanceListAdapter$DriverDataHolder_ViewBinding(BalanceListAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceListAdapter.DriverDataHolder target = this.target;
    // Guards against a repeated unbind; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rl = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvType = null;
  }
}
