/*
 * Connects LocalityActivity's annotated view fields and its onViewClicked handler to views under a
 * given root view. The constructor looks up each view by id and assigns it to the activity, then
 * gives the back button and the locality row a click listener that forwards to onViewClicked.
 * unbind reverses every step and may run only once.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.AddressPickerView;

public class LocalityActivity_ViewBinding implements Unbinder {
  private LocalityActivity target;

  private View viewTitleBack2;

  private View viewLocality;

  @UiThread
  public LocalityActivity_ViewBinding(LocalityActivity target) {
    // Uses the activity window's decor view as the root, so every id must be in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalityActivity_ViewBinding(final LocalityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.ivLocality = Utils.findRequiredViewAsType(source, R.id.iv_locality, "field 'ivLocality'", TextView.class);
    target.apvAddress = Utils.findRequiredViewAsType(source, R.id.apvAddress, "field 'apvAddress'", AddressPickerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    // The debouncing listener drops a click arriving right after another, so a double tap does not
    // submit or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_locality, "method 'onViewClicked'");
    viewLocality = view;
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
    LocalityActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.ivLocality = null;
    target.apvAddress = null;
    target.tvTip = null;

    // Detaching the listeners ends their hold on the activity through the captured target.
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
    viewLocality.setOnClickListener(null);
    viewLocality = null;
  }
}
