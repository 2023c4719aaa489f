/*
 * Connects an AccountMoneyAdapter row holder to its inflated row view. The constructor looks up
 * three views by id and stores them in the holder's fields, and unbind nulls those fields and
 * drops the holder reference.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AccountMoneyAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private AccountMoneyAdapter.DriverDataHolder holder;

    @UiThread
    public AccountMoneyAdapter$DriverDataHolder_ViewBinding(AccountMoneyAdapter.DriverDataHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the id is absent from the row or the view has a different type,
        // and the quoted field name goes into that error.
        holder.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        holder.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'", CheckBox.class);
        holder.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountMoneyAdapter.DriverDataHolder holder = this.holder;
        // A second unbind finds the reference already null and throws, so each binding can be
        // unbound once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvBankName = null;
        holder.checkBank = null;
        holder.rlLayout = null;
    }
}
