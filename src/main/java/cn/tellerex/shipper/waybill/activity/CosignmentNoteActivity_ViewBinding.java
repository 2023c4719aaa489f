/*
 * Links CosignmentNoteActivity's title text and root layout to views in the inflated layout, and
 * wires the back button to onViewClicked through a debounced listener. The constructor fails if
 * any required id is missing. unbind nulls both fields, detaches the listener, and throws if
 * called a second time.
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

public class CosignmentNoteActivity_ViewBinding implements Unbinder {
  private CosignmentNoteActivity target;

  /**
   * Kept so that unbind can detach the back-button listener. The activity has no field for this
   * view.
   */
  private View backView;

  @UiThread
  public CosignmentNoteActivity_ViewBinding(CosignmentNoteActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CosignmentNoteActivity_ViewBinding(final CosignmentNoteActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // Looked up only for its click handler, and the debounced listener suppresses rapid repeat
    // taps.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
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
    CosignmentNoteActivity target = this.target;
    // Throws on a second call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
