/*
 * Connects a TransportCardsAdapter row holder to its bank-card row. The constructor finds the bank
 * logo and tip images, the name, number and tip texts, the checkbox and the clickable layout by id
 * and writes them into the holder. Unbind nulls every one of those seven fields and releases the
 * holder.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class TransportCardsAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private TransportCardsAdapter.DriverDataHolder holder;

    @UiThread
    public TransportCardsAdapter$DriverDataHolder_ViewBinding(TransportCardsAdapter.DriverDataHolder holder, View source) {
        this.holder = holder;
        // Any missing id or wrong view type throws with the quoted field name, so the row layout
        // must hold all seven views.
        holder.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
        holder.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        holder.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        holder.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'", CheckBox.class);
        holder.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        holder.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        holder.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransportCardsAdapter.DriverDataHolder holder = this.holder;
        if (holder == null) {
            // The holder reference doubles as the bound flag: null means unbind already ran, and a
            // second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivBank = null;
        holder.tvBankName = null;
        holder.tvBankNum = null;
        holder.checkBank = null;
        holder.rlLayout = null;
        holder.ivTip = null;
        holder.tvTip = null;
    }
}
