/*
 * Binds the four views of ChooseCardAdapter.DriverDataHolder (bank logo, bank name, letter header
 * and row layout) from an inflated item, and clears them in unbind. The holder kept by the
 * constructor is what unbind empties, so a second unbind throws.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class ChooseCardAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private ChooseCardAdapter.DriverDataHolder holder;

  @UiThread
  public ChooseCardAdapter$DriverDataHolder_ViewBinding(ChooseCardAdapter.DriverDataHolder holder,
      View source) {
    this.holder = holder;

    holder.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    holder.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    holder.tvZimu = Utils.findRequiredViewAsType(source, R.id.tv_zimu, "field 'tvZimu'", TextView.class);
    // rl_layout is looked up as a RelativeLayout, and the adapter attaches the row click listener
    // to it. A view of any other type fails the lookup.
    holder.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCardAdapter.DriverDataHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivCard = null;
    holder.tvCardName = null;
    holder.tvZimu = null;
    holder.rlLayout = null;
  }
}
