/*
 * Butter Knife binding that looks up the six views of GoodsTypeDialog by id in the given root view
 * and assigns them to the dialog's package-visible fields; unbind clears them again. No click
 * listeners are attached here, since the dialog wires its own in onCreate.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class GoodsTypeDialog_ViewBinding implements Unbinder {
  private GoodsTypeDialog target;

  @UiThread
  public GoodsTypeDialog_ViewBinding(GoodsTypeDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeDialog_ViewBinding(GoodsTypeDialog target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.tv_dismiss, "field 'tvDismiss'", TextView.class);
    target.etMix = Utils.findRequiredViewAsType(source, R.id.et_mix, "field 'etMix'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'etMax'", EditText.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeDialog target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDismiss = null;
    target.etMix = null;
    target.etMax = null;
    target.tvDanwei = null;
    target.btAdd = null;
  }
}
