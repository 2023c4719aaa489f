/*
 * Ties EvaluatePublishDetailActivity's annotated fields (title, content text, rating bar and list)
 * to views in its layout, and sends back-icon clicks to onViewClicked. unbind later clears all of
 * it. Each lookup is required, so a missing id or a view of the wrong type fails with a message
 * naming the field.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class EvaluatePublishDetailActivity_ViewBinding implements Unbinder {
  private EvaluatePublishDetailActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener.
   */
  private View viewIvTitleBack2;

  @UiThread
  public EvaluatePublishDetailActivity_ViewBinding(EvaluatePublishDetailActivity target) {
    // Looks views up under the decor view, so it works only after the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluatePublishDetailActivity_ViewBinding(final EvaluatePublishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rbComposite = Utils.findRequiredViewAsType(source, R.id.rb_composite, "field 'rbComposite'", RatingBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    // The debouncing listener lets only one of several rapid taps through to onViewClicked.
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
    EvaluatePublishDetailActivity target = this.target;
    // A repeated unbind fails here, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvContent = null;
    target.rbComposite = null;
    target.rv = null;

    // Detaching the listener keeps the back icon from calling into the unbound activity.
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
