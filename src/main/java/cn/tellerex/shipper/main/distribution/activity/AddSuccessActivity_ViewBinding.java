/*
 * Connects the two buttons of AddSuccessActivity's layout to its onViewClicked handler. Each
 * button is looked up by id and must exist, or the lookup fails. Each then gets a debouncing
 * listener that forwards the click. Both buttons are kept only so unbind can remove their
 * listeners. unbind may run once; a second call throws.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AddSuccessActivity_ViewBinding implements Unbinder {
  private AddSuccessActivity target;

  private View okView;

  private View shareView;

  @UiThread
  public AddSuccessActivity_ViewBinding(AddSuccessActivity target) {
    // Searches for the buttons under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSuccessActivity_ViewBinding(final AddSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'onViewClicked'");
    shareView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    okView.setOnClickListener(null);
    okView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
