/*
 * Connects a TransportAdapter row holder to its row view. The constructor finds five TextViews by
 * id and stores them in the holder, and unbind sets them back to null and forgets the holder.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class TransportAdapter$DataHolder_ViewBinding implements Unbinder {
    private TransportAdapter.DataHolder holder;

    @UiThread
    public TransportAdapter$DataHolder_ViewBinding(TransportAdapter.DataHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws with the quoted field name if the view is missing or not a TextView,
        // so a layout without all five ids fails when the row is bound.
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransportAdapter.DataHolder holder = this.holder;
        // Unbind is allowed once; a repeat call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvName = null;
        holder.tvOrderNum = null;
        holder.tvTime = null;
        holder.tvMoney = null;
        holder.tvType = null;
    }
}
