/*
 * Wires a DriverInfoActivity's fields and click handling to its layout. The constructor looks up
 * each required view by id, stores it in the activity's matching field, and attaches debounced
 * click listeners to the back icon and the add button, both of which forward to the activity's
 * onViewClicked. The two clicked views are also kept here so that unbind can detach their
 * listeners. unbind is meant to run once after construction; it nulls every field it set and drops
 * the target reference.
 */
package cn.tellerex.shipper.my.usualcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  private DriverInfoActivity target;

  private View viewTitleBack2;

  private View viewBtnAdd;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be in the
   * window, otherwise the required lookups fail.
   */
  @UiThread
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'tvShipperName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.llYll = Utils.findRequiredViewAsType(source, R.id.ll_yll, "field 'llYll'", LinearLayout.class);
    // Both clicks go to the same onViewClicked, so the activity tells them apart by the clicked
    // view's id; the debouncing wrapper drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverInfoActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.ivFace = null;
    target.tvShipperName = null;
    target.tvName = null;
    target.tvNum = null;
    target.etContent = null;
    target.tvTime = null;
    target.rb1 = null;
    target.llYll = null;

    // Listeners are removed before the references are dropped, so these views no longer reach the
    // activity through the anonymous listeners.
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
