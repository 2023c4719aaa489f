/*
 * Binds each view field of ChooseUsualCarAdapter.DataHolder to the view with the matching id under
 * a root view, and clears those fields again on unbind. The constructor fills all ten fields at
 * once. unbind may then be called exactly once: it nulls the same fields, and a second call
 * throws.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ChooseUsualCarAdapter$DataHolder_ViewBinding implements Unbinder {
  private ChooseUsualCarAdapter.DataHolder target;

  @UiThread
  public ChooseUsualCarAdapter$DataHolder_ViewBinding(ChooseUsualCarAdapter.DataHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is not found under source or the
    // view has another type, so the row layout must contain all ten ids with these widget types.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPaizhao = Utils.findRequiredViewAsType(source, R.id.tv_paizhao, "field 'tvPaizhao'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", CheckBox.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.llYll = Utils.findRequiredViewAsType(source, R.id.ll_yll, "field 'llYll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseUsualCarAdapter.DataHolder target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind reaches the
    // check above.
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
