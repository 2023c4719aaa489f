/*
 * Connects EvaluateReceiveDetailActivity's fields to views and wires its back button. The
 * one-argument constructor uses the activity's window decor view as the root for every lookup. The
 * constructor assigns the fist, title and content fields and attaches a debounced click listener
 * that forwards to onViewClicked. unbind nulls those fields, detaches the listener and rejects a
 * second call.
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

public class EvaluateReceiveDetailActivity_ViewBinding implements Unbinder {
  private EvaluateReceiveDetailActivity target;

  private View backView;

  @UiThread
  public EvaluateReceiveDetailActivity_ViewBinding(EvaluateReceiveDetailActivity target) {
    // Delegates with the decor view, so lookups search the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateReceiveDetailActivity_ViewBinding(final EvaluateReceiveDetailActivity target,
      View source) {
    this.target = target;

    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The back button has no field of its own; it is kept only in backView so unbind can detach
    // its listener.
    View view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateReceiveDetailActivity target = this.target;
    // target is cleared before the fields, so the check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvContent = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
