/*
 * Fills the dialog's line and rvData fields from a source view and clears them again on unbind.
 * Unbind may run once, and a second call throws.
 */
package cn.tellerex.shipper.my.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class TransportCardDialog_ViewBinding implements Unbinder{
    private TransportCardDialog target;

    @UiThread
    public TransportCardDialog_ViewBinding(TransportCardDialog target) {
        // Uses the window's decor view as the source, so the content view must already be set.
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public TransportCardDialog_ViewBinding(TransportCardDialog target, View source) {
        this.target = target;
        // A view missing from the source makes the lookup throw, naming the field in the message.
        target.line = Utils.findRequiredView(source,R.id.line,"field 'line'");
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransportCardDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind fail the null check above.
        this.target = null;

        target.line = null;

        target.rvData = null;
    }
}
