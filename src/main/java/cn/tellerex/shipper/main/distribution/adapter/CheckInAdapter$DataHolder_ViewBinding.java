/*
 * Connects a CheckInAdapter.DataHolder to its row views. The constructor finds iv_date and tv_date
 * in the source view and stores them in the holder's fields, and unbind clears them again.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class CheckInAdapter$DataHolder_ViewBinding implements Unbinder {
  private CheckInAdapter.DataHolder holder;

  @UiThread
  public CheckInAdapter$DataHolder_ViewBinding(CheckInAdapter.DataHolder target, View source) {
    this.holder = target;

    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAdapter.DataHolder target = holder;
    // A second unbind finds the holder reference already cleared and throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.ivDate = null;
    target.tv_date = null;
  }
}
