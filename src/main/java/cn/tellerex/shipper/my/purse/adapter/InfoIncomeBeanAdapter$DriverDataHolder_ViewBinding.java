/*
 * Connects the five text views of an income row holder to the views in its inflated item layout,
 * and clears them again on unbind. Each lookup requires the view to exist with the expected type,
 * so a layout that lacks one of these ids fails while the holder is being built.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class InfoIncomeBeanAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private InfoIncomeBeanAdapter.DriverDataHolder target;

    @UiThread
    public InfoIncomeBeanAdapter$DriverDataHolder_ViewBinding(InfoIncomeBeanAdapter.DriverDataHolder target, View source) {
        this.target = target;

        // The description string only names the field in the error ButterKnife raises when the
        // view is absent or has another type.
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybillNo, "field 'tvWaybillNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
        target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tvHit'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoIncomeBeanAdapter.DriverDataHolder target = this.target;
        // Only the first unbind succeeds; after it, target is null and this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.tvLine = null;
        target.tvWaybillNo = null;
        target.tvCreateTime = null;
        target.tvHit = null;
        target.tvIncome = null;
    }
}
