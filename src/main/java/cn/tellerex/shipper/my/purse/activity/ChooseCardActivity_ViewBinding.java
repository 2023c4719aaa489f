/*
 * Connects ChooseCardActivity's title, list, side index, search box and tip fields to views found
 * under a source view, and routes back-button clicks to onViewClicked. It must run after the
 * content view is set, because each required lookup throws on a missing id or a wrong view type.
 * unbind then clears the fields and the listener exactly once.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.DeleteEditText;
import cn.tellerex.shipper.view.NavView;

public class ChooseCardActivity_ViewBinding implements Unbinder {
  private ChooseCardActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View backView;

  @UiThread
  public ChooseCardActivity_ViewBinding(ChooseCardActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCardActivity_ViewBinding(final ChooseCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);

    // The back icon is both stored in ivTitleBack2 and wired for clicks, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.nv = Utils.findRequiredViewAsType(source, R.id.nv, "field 'nv'", NavView.class);
    target.detSousuo = Utils.findRequiredViewAsType(source, R.id.det_sousuo, "field 'detSousuo'", DeleteEditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCardActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.ivTitleBack2 = null;
    target.rvData = null;
    target.nv = null;
    target.detSousuo = null;
    target.tvTip = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
