/*
 * Binds the two text views of an agent income row holder to views in its inflated item layout, and
 * releases them again on unbind. The constructor must run before the holder's fields are read, and
 * unbind may be called only once.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class InfoAgentIncomeAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private InfoAgentIncomeAdapter.DriverDataHolder target;

    @UiThread
    public InfoAgentIncomeAdapter$DriverDataHolder_ViewBinding(InfoAgentIncomeAdapter.DriverDataHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoAgentIncomeAdapter.DriverDataHolder target = this.target;
        // A second unbind finds target already null and fails here, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvMoney = null;
    }
}
