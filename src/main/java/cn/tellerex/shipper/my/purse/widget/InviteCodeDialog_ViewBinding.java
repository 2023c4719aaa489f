/*
 * Butter Knife binding that assigns the dialog's fields from views found in a source view and
 * routes both button clicks to onViewClicked. The constructor looks up each required view and
 * keeps the two buttons so that unbind can detach their listeners. unbind nulls every bound field
 * and may run only once.
 */
package cn.tellerex.shipper.my.purse.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class InviteCodeDialog_ViewBinding implements Unbinder {
  private InviteCodeDialog target;

  private View okButtonView;
  private View saveButtonView;

  @UiThread
  public InviteCodeDialog_ViewBinding(InviteCodeDialog dialog) {
    // With no explicit source, views are looked up in the dialog window's decor view, so the
    // content view has to be set before binding.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is missing
    // or the view has the wrong type.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_code_tip, "field 'tvCodeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    okButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on save does
    // not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCode = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeDialog target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.ivCode = null;
    target.tvCodeTip = null;
    target.btnOk = null;
    target.btnSave = null;
    target.rlCode = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
