/*
 * Connects a TopContentDataAdapter.DataHolder's single title view to its inflated row. unbind
 * clears that field and drops the holder, so a second call is rejected.
 */
package cn.tellerex.shipper.custom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class TopContentDataAdapter$DataHolder_ViewBinding implements Unbinder {
  private TopContentDataAdapter.DataHolder holder;

  @UiThread
  public TopContentDataAdapter$DataHolder_ViewBinding(
      TopContentDataAdapter.DataHolder holder, View source) {
    this.holder = holder;

    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopContentDataAdapter.DataHolder holder = this.holder;
    // A holder already set to null means unbind has run before, so it throws instead of clearing
    // twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvName = null;
  }
}
