/*
 * Attaches the single name text view of an invited user type row to its holder and detaches it on
 * unbind. A view that is missing from the layout or has the wrong type makes binding fail at
 * construction, and a second unbind throws.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class InvitedUserTypeAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private InvitedUserTypeAdapter.DriverDataHolder target;

    @UiThread
    public InvitedUserTypeAdapter$DriverDataHolder_ViewBinding(InvitedUserTypeAdapter.DriverDataHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitedUserTypeAdapter.DriverDataHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field drops the holder's reference to the row view.
        target.tvName = null;
    }
}
