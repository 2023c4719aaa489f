/*
 * Connects an AcountAdapter row holder to its row view by looking up the two text views by id into
 * the holder, and clears them again on unbind.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AcountAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private AcountAdapter.DriverDataHolder holder;

    @UiThread
    public AcountAdapter$DriverDataHolder_ViewBinding(AcountAdapter.DriverDataHolder holder, View source) {
        this.holder = holder;
        // Throws, naming the quoted field, if either id is missing from the row or is not a
        // TextView.
        holder.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
        holder.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcountAdapter.DriverDataHolder holder = this.holder;
        // Unbinding twice throws, because the first call nulls the holder reference.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvContent1 = null;
        holder.tvContent2 = null;
    }
}
