/*
 * Connects BSDType's annotated fields and click handler to views in its layout. The constructor
 * looks up each required view by id, stores it in the dialog's fields, and routes clicks on cancel
 * and OK to onViewClicked. unbind reverses this once, clearing the dialog's fields and both click
 * listeners, and throws if called again.
 */
package cn.tellerex.shipper.my.point.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class BSDType_ViewBinding implements Unbinder {
  private BSDType target;

  private View cancelView;
  private View okView;

  @UiThread
  public BSDType_ViewBinding(BSDType target) {
    // This form searches the dialog window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BSDType_ViewBinding(final BSDType target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting this description, if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // Kept so that unbind can remove the listener later.
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap gives a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The picker only gets its field assigned; it has no click handler.
    target.npType = Utils.findRequiredViewAsType(source, R.id.np_type, "field 'npType'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BSDType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.tvCancle = null;
    target.tvOk = null;
    target.npType = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
