/*
 * Binds six views of an EvaluatePubulishAdapter.DriverDataHolder to its fields by id, and clears
 * them again in unbind. Each lookup goes through Utils.findRequiredViewAsType, so the row view
 * passed in must contain every id with the matching view type. The quoted field names only label a
 * lookup failure. unbind may run only once: it sets target to null, so a second call throws
 * IllegalStateException.
 */
package cn.tellerex.shipper.my.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class EvaluatePubulishAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private EvaluatePubulishAdapter.DriverDataHolder target;

  @UiThread
  public EvaluatePubulishAdapter$DriverDataHolder_ViewBinding(EvaluatePubulishAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.rbEvaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'rbEvaluate'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatePubulishAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the check above catches any repeated
    // unbind.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvWaybillNum = null;
    target.tvEvaluate = null;
    target.rbEvaluate = null;
  }
}
