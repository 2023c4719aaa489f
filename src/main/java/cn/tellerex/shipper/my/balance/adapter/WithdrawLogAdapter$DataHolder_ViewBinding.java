/*
 * Holds the withdrawal-row views of a WithdrawLogAdapter.DataHolder. The constructor finds seven
 * required views in the row by id and stores them in the holder's fields. unbind() nulls those
 * fields and throws on a second call. Lookups throw if an id is missing from the row layout or has
 * a different view type. No listeners are set here.
 */
package cn.tellerex.shipper.my.balance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class WithdrawLogAdapter$DataHolder_ViewBinding implements Unbinder {
    private WithdrawLogAdapter.DataHolder target;

    @UiThread
    public WithdrawLogAdapter$DataHolder_ViewBinding(WithdrawLogAdapter.DataHolder target, View source) {
        this.target = target;

        // Any of these lookups throws with the quoted field name when its view is missing or has
        // the wrong type.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankCardNumber, "field 'tvBankCardNumber'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'tvFailure'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawLogAdapter.DataHolder target = this.target;
        // Clearing target right after this check is what makes a repeated unbind() fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvCreateTime = null;
        target.tvBankName = null;
        target.tvBankCardNumber = null;
        target.tvStatus = null;
        target.tvFailure = null;
        target.layout = null;
    }
}
