/*
 * Connects a DriverDataHolder's three view fields to the views found under a row's root view, and
 * disconnects them again on unbind. Binding happens once, in the constructor. unbind may run only
 * once, because it clears the stored holder and a second call throws.
 */
package cn.tellerex.shipper.my.finished.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class EvaluateReceiveItemAdapter2$DriverDataHolder_ViewBinding implements Unbinder {
    private EvaluateReceiveItemAdapter2.DriverDataHolder holder;

    @UiThread
    public EvaluateReceiveItemAdapter2$DriverDataHolder_ViewBinding(EvaluateReceiveItemAdapter2.DriverDataHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // has a different type.
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
        holder.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateReceiveItemAdapter2.DriverDataHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvName = null;
        holder.rb1 = null;
        holder.ll = null;
    }
}
