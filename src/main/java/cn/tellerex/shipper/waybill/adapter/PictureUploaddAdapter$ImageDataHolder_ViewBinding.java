/*
 * Finds the photo, camera and delete icons of an upload cell by id and stores them in the holder's
 * fields. unbind nulls the stored target and then the fields, so a second unbind throws
 * IllegalStateException.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class PictureUploaddAdapter$ImageDataHolder_ViewBinding implements Unbinder {
  private PictureUploaddAdapter.ImageDataHolder target;

  @UiThread
  public PictureUploaddAdapter$ImageDataHolder_ViewBinding(PictureUploaddAdapter.ImageDataHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent from the cell or the view is not an ImageView, and
    // the error names the field.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureUploaddAdapter.ImageDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.ivCamera = null;
    target.ivDelete = null;
  }
}
