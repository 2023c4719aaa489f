/*
 * Connects an UpCreditActivity to its layout. The constructor finds the container and the list by
 * id and stores them in the activity's fields. It also sends clicks on the title back button to
 * the activity's onViewClicked through a debouncing listener. unbind undoes this by clearing the
 * fields and the listener; it may run only once, because a second call finds target null and
 * throws.
 */
package cn.tellerex.shipper.my.credit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class UpCreditActivity_ViewBinding implements Unbinder {
  private UpCreditActivity target;

  private View backView;

  @UiThread
  public UpCreditActivity_ViewBinding(UpCreditActivity target) {
    // Without a source view, ids are looked up in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCreditActivity_ViewBinding(final UpCreditActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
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
    UpCreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.rvData = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
