/*
 * Connects a CategoryDataAdapter.DataHolder to the views of its inflated row and later releases
 * them. The constructor finds the name text, the icon and the clickable row inside the source view
 * and stores them in the holder's fields. unbind clears those fields and drops the holder, so each
 * binding can be unbound only once.
 */
package cn.tellerex.shipper.custom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class CategoryDataAdapter$DataHolder_ViewBinding implements Unbinder {
  private CategoryDataAdapter.DataHolder holder;

  @UiThread
  public CategoryDataAdapter$DataHolder_ViewBinding(
      CategoryDataAdapter.DataHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so a layout change breaks binding at once instead of leaving a null
    // field.
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    holder.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDataAdapter.DataHolder holder = this.holder;
    // A second unbind finds the holder already null and throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvName = null;
    holder.ivIcon = null;
    holder.rvItem = null;
  }
}
