/*
 * Fills the ten view fields of a UsualCarAdapter.DataHolder from one inflated item view, and
 * clears them again on unbind. No click listeners are attached here, so unbind only sets fields to
 * null.
 */
package cn.tellerex.shipper.my.usualcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class UsualCarAdapter$DataHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being bound; null after unbind, which marks the binding as cleared.
   */
  private UsualCarAdapter.DataHolder target;

  @UiThread
  public UsualCarAdapter$DataHolder_ViewBinding(UsualCarAdapter.DataHolder target, View source) {
    this.target = target;

    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.llYll = Utils.findRequiredViewAsType(source, R.id.ll_yll, "field 'llYll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualCarAdapter.DataHolder target = this.target;
    // A second unbind throws, because the target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFace = null;
    target.tvName = null;
    target.tvPaizhao = null;
    target.tvNum = null;
    target.tvLong = null;
    target.tvDistance = null;
    target.ivPhone = null;
    target.llLayout = null;
    target.rb1 = null;
    target.llYll = null;
  }
}
