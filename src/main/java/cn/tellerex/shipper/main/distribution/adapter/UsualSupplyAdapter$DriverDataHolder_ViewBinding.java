/*
 * Binds and releases the seven views of UsualSupplyAdapter.DriverDataHolder through ButterKnife's
 * Unbinder contract. The constructor finds each view by id in the row and assigns it to the
 * matching holder field, failing if an id is absent or the view has another type. unbind clears
 * the stored holder reference first and then nulls every field.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class UsualSupplyAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private UsualSupplyAdapter.DriverDataHolder target;

  @UiThread
  public UsualSupplyAdapter$DriverDataHolder_ViewBinding(UsualSupplyAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the lookup fails.
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'layout1'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualSupplyAdapter.DriverDataHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromPlace = null;
    target.tvContent = null;
    target.ivDetail = null;
    target.tvDelete = null;
    target.layout1 = null;
    target.tvEdit = null;
    target.rlEdit = null;
  }
}
