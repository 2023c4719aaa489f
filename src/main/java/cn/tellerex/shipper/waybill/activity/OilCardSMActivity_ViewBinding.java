/*
 * Binds OilCardSMActivity's title, root layout and body text views by id and routes clicks on the
 * back button to its onViewClicked. The constructor fails immediately if any required view is
 * absent. unbind clears those fields and detaches the back listener, and it may be called only
 * once.
 */
package cn.tellerex.shipper.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class OilCardSMActivity_ViewBinding implements Unbinder {
  private OilCardSMActivity target;

  private View backView;

  @UiThread
  public OilCardSMActivity_ViewBinding(OilCardSMActivity target) {
    // Searches from the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardSMActivity_ViewBinding(OilCardSMActivity target, View source) {
    this.target = target;

    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    // The back view has no activity field, so this reference is the only way unbind can reach its
    // listener.
    backView = view;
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
    OilCardSMActivity target = this.target;
    // target doubles as the bound flag: when it is null, unbind has already run and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
