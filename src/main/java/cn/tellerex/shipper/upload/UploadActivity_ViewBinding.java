/*
 * Connects UploadActivity's fields and click handling to the views of its layout, as ButterKnife
 * does when ButterKnife.bind(activity) finds this class by name. The constructor looks up each
 * view by id and fails if one is missing or of the wrong type. It assigns each view to the
 * activity field and gives the three buttons listeners that all call onViewClicked. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
 */
package cn.tellerex.shipper.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity activity;

  private View cancelView;
  private View uploadView;
  private View installView;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity activity) {
    // Uses the window's decor view as the root, so setContentView must already have set the
    // layout.
    this(activity,activity.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(final UploadActivity activity, View source) {
    this.activity=activity;
    // The description string is used only in the exception message thrown when the view is absent
    // or of another type.
    activity.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    cancelView =Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    activity.btCancel = Utils.castView(cancelView, R.id.bt_cancel, "field 'btCancel'", Button.class);
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // its re-enable step, so a quick double tap reaches onViewClicked once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    uploadView = Utils.findRequiredView(source, R.id.bt_upload, "field 'btUpload' and method 'onViewClicked'");
    activity.btUpload = Utils.castView(uploadView, R.id.bt_upload, "field 'btUpload'", Button.class);
    uploadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    activity.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    activity.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    activity.llGengxin = Utils.findRequiredViewAsType(source, R.id.ll_gengxin, "field 'llGengxin'", LinearLayout.class);
    activity.tvGengxinTixing = Utils.findRequiredViewAsType(source, R.id.tv_gengxin_tixing, "field 'tvGengxinTixing'", TextView.class);
    activity.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    installView = Utils.findRequiredView(source, R.id.bt_anzhuang, "field 'btAnzhuang' and method 'onViewClicked'");
    activity.btAnzhuang = Utils.castView(installView, R.id.bt_anzhuang, "field 'btAnzhuang'", Button.class);
    installView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A null activity means unbind already ran, so a second call throws instead of passing
    // silently.
    UploadActivity activity = this.activity;
    if (activity==null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity=null;

    activity.tvUpload = null;
    activity.btCancel = null;
    activity.btUpload = null;
    activity.tvNew = null;
    activity.progressBarH = null;
    activity.tvJindu = null;
    activity.llGengxin = null;
    activity.tvGengxinTixing = null;
    activity.llBtn = null;
    activity.btAnzhuang = null;

    // Removing the listeners and dropping the view references keeps the views from holding the
    // activity after unbind.
    cancelView.setOnClickListener(null);
    cancelView=null;
    uploadView.setOnClickListener(null);
    uploadView=null;
    installView.setOnClickListener(null);
    installView=null;
  }
}
