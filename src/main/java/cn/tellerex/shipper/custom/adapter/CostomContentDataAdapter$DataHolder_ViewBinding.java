/*
 * Connects a CostomContentDataAdapter.DataHolder to the title text and the clickable row inside
 * its inflated view. unbind nulls both fields and drops the holder, so a binding can be cleared
 * only once.
 */
package cn.tellerex.shipper.custom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class CostomContentDataAdapter$DataHolder_ViewBinding implements Unbinder {
  private CostomContentDataAdapter.DataHolder holder;

  @UiThread
  public CostomContentDataAdapter$DataHolder_ViewBinding(
      CostomContentDataAdapter.DataHolder holder, View source) {
    this.holder = holder;

    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostomContentDataAdapter.DataHolder holder = this.holder;
    // Calling unbind again finds the holder already cleared and throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvName = null;
    holder.rvItem = null;
  }
}
