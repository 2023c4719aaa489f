/*
 * Connects PictureUploadActivity's annotated fields and click handler to views under a given root.
 * The constructors look up each required view by id and assign it, and both the upload button and
 * the back arrow forward clicks to onViewClicked through debouncing listeners. unbind reverses
 * this and may run only once.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class PictureUploadActivity_ViewBinding implements Unbinder {
  private PictureUploadActivity target;

  private View btnUploadView;
  private View backView;

  @UiThread
  public PictureUploadActivity_ViewBinding(PictureUploadActivity activity) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PictureUploadActivity_ViewBinding(final PictureUploadActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvImageTip = Utils.findRequiredViewAsType(source, R.id.tv_image_tip, "field 'tvImageTip'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The button view is kept both in the target field and in btnUploadView, so unbind can still
    // remove its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field; backView holds it only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureUploadActivity target = this.target;
    // A second call throws because the first set target to null. Fields are nulled and listeners
    // removed, so the views no longer reach the activity through this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvImageTip = null;
    target.rvData = null;
    target.btnUpload = null;

    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
