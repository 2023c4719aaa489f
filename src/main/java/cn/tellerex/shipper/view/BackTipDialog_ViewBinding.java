/*
 * Binds a BackTipDialog's tip text view and two buttons from a view tree, and undoes the binding.
 * The constructor looks up each view by id, fails if one is missing, and stores the text view on
 * the dialog. Clicks on both buttons go to the dialog's single onViewClicked, which receives the
 * clicked view. unbind clears the field and both listeners, and it may run only once.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class BackTipDialog_ViewBinding implements Unbinder {
  private BackTipDialog target;

  /**
   * The button views are kept here rather than on the dialog so that unbind can remove their click
   * listeners.
   */
  private View btnOk;

  private View btnOk1;

  @UiThread
  public BackTipDialog_ViewBinding(BackTipDialog target) {
    // With no source given, views are searched in the dialog window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackTipDialog_ViewBinding(final BackTipDialog target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok1, "method 'onViewClicked'");
    btnOk1 = view;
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
    BackTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    btnOk.setOnClickListener(null);
    btnOk = null;
    btnOk1.setOnClickListener(null);
    btnOk1 = null;
  }
}
