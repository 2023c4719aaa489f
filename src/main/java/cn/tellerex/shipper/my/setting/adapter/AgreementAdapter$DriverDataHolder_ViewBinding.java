/*
 * Fills the row holder's tvName with the tv_name view found in its item view, and clears that
 * field on unbind.
 */
package cn.tellerex.shipper.my.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AgreementAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private AgreementAdapter.DriverDataHolder target;

  @UiThread
  public AgreementAdapter$DriverDataHolder_ViewBinding(AgreementAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // Throws, naming tvName, if the row layout lacks tv_name or it is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementAdapter.DriverDataHolder target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
