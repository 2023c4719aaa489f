/*
 * Holds the card-row views of a CardsAdapter.DriverDataHolder. The constructor finds seven
 * required views by id in the row and assigns them to the holder's fields. unbind() nulls those
 * fields and refuses a second call. The lookups throw if any id is missing from the row layout or
 * has a different view type. No listeners are set here.
 */
package cn.tellerex.shipper.my.balance.adapter;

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

public class CardsAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private CardsAdapter.DriverDataHolder target;

    @UiThread
    public CardsAdapter$DriverDataHolder_ViewBinding(CardsAdapter.DriverDataHolder target, View source) {
        this.target = target;

        // The description string names the field in the exception thrown when the view is absent
        // or has the wrong type.
        target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
        target.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'", CheckBox.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardsAdapter.DriverDataHolder target = this.target;
        // Nulling target right after this check makes a repeated unbind() throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBank = null;
        target.tvBankName = null;
        target.tvBankNum = null;
        target.checkBank = null;
        target.rlLayout = null;
        target.ivTip = null;
        target.tvTip = null;
    }
}
