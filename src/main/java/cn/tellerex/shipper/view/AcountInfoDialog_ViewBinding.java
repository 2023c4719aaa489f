/*
 * Binds AcountInfoDialog's list and title fields to their views and routes close-icon clicks to
 * onViewClicked; unbind undoes this. The one-argument constructor searches the dialog window's
 * decor view, so the content view must already be set.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AcountInfoDialog_ViewBinding implements Unbinder {
  private AcountInfoDialog target;

  private View closeView;

  @UiThread
  public AcountInfoDialog_ViewBinding(AcountInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcountInfoDialog_ViewBinding(final AcountInfoDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcountInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind call fail at the check above.
    this.target = null;

    target.rvData = null;
    target.tvTitle = null;

    // Removing the listener stops the close view from holding a reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
