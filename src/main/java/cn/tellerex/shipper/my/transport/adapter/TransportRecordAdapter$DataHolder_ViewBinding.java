/*
 * Connects a TransportRecordAdapter row holder to its withdrawal record row. The constructor looks
 * up six TextViews by id (amount, time, bank name, card number, status and type) into the holder,
 * and unbind nulls those fields and drops the holder.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class TransportRecordAdapter$DataHolder_ViewBinding implements Unbinder {
    private TransportRecordAdapter.DataHolder holder;

    @UiThread
    public TransportRecordAdapter$DataHolder_ViewBinding(TransportRecordAdapter.DataHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws, naming the quoted field, if its id is missing from the row or is not
        // a TextView. These ids mix snake and camel case, so each must match the layout exactly.
        holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        holder.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        holder.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankCardNumber, "field 'tvBankCardNumber'", TextView.class);
        holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransportRecordAdapter.DataHolder holder = this.holder;
        // Calling unbind a second time throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvMoney = null;
        holder.tvCreateTime = null;
        holder.tvBankName = null;
        holder.tvBankCardNumber = null;
        holder.tvStatus = null;
        holder.tvType = null;
    }
}
