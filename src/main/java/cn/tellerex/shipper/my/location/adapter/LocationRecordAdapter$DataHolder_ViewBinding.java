/*
 * Connects a LocationRecordAdapter.DataHolder to the three TextViews of one inflated row and later
 * detaches them. The constructor fills the holder's fields from the row view by resource id, and
 * unbind() sets them back to null. unbind() can succeed only once per binding, because it clears
 * target before clearing the fields.
 */
package cn.tellerex.shipper.my.location.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class LocationRecordAdapter$DataHolder_ViewBinding implements Unbinder {
  private LocationRecordAdapter.DataHolder target;

  @UiThread
  public LocationRecordAdapter$DataHolder_ViewBinding(LocationRecordAdapter.DataHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source as a TextView. The quoted field name appears
    // in the exception Butter Knife throws when the view is missing or has the wrong type.
    target.itemPlateNumContent = Utils.findRequiredViewAsType(source, R.id.item_plate_num_content, "field 'itemPlateNumContent'", TextView.class);
    target.itemTimeContent = Utils.findRequiredViewAsType(source, R.id.item_time_content, "field 'itemTimeContent'", TextView.class);
    target.itemDeductCountContent = Utils.findRequiredViewAsType(source, R.id.item_deduct_count_content, "field 'itemDeductCountContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationRecordAdapter.DataHolder target = this.target;
    // A second call finds target already null and throws, so repeated unbinding is reported
    // instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPlateNumContent = null;
    target.itemTimeContent = null;
    target.itemDeductCountContent = null;
  }
}
