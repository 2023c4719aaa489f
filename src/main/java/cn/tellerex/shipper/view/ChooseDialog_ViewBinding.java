/*
 * Binds the choose dialog's icon, title, message and confirm views and wires its confirm and
 * cancel buttons, and undoes the binding. Each view is required by id in the source tree. The
 * confirm view is both stored on the dialog as a TextView and given a click listener, and both
 * buttons send clicks to onViewClicked, which switches on the id. unbind nulls the four dialog
 * fields and removes both listeners, and it may run only once.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class ChooseDialog_ViewBinding implements Unbinder {
  private ChooseDialog target;

  private View btnOk;

  private View btnCanle;

  @UiThread
  public ChooseDialog_ViewBinding(ChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDialog_ViewBinding(final ChooseDialog target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    // castView checks that the view found for btn_ok is a TextView before assigning it, so a
    // different view type in the layout makes binding fail.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    // unbind uses this private reference to detach the listener, because the dialog's own field is
    // nulled separately.
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_canle, "method 'onViewClicked'");
    btnCanle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btnOk = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
    btnCanle.setOnClickListener(null);
    btnCanle = null;
  }
}
