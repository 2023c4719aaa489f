/*
 * Connects TSZXActivity to its layout. The constructor looks up each bound view by id and assigns
 * it to the matching activity field. It also routes the three clickable views to onViewClicked
 * through DebouncingOnClickListener, which drops rapid repeat clicks. It keeps those three views
 * so unbind can detach their listeners; unbind clears every field and sets the target to null
 * first, so a second call throws.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class TSZXActivity_ViewBinding implements Unbinder {
  private TSZXActivity target;

  private View viewTitleLogin;

  private View viewTitleBack;

  private View viewAddFeedback;

  @UiThread
  public TSZXActivity_ViewBinding(TSZXActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSZXActivity_ViewBinding(final TSZXActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the quoted field when the id is absent from the
    // layout or the view has another type.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
    target.etFeedbackContext = Utils.findRequiredViewAsType(source, R.id.et_feedback_context, "field 'etFeedbackContext'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // tv_title_login is both a bound field and a click source, so the view is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_feedback, "method 'onViewClicked'");
    viewAddFeedback = view;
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
    TSZXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.rvFeedback = null;
    target.etFeedbackContext = null;
    target.tvCount = null;
    target.rvData = null;
    target.tvTitleLogin = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAddFeedback.setOnClickListener(null);
    viewAddFeedback = null;
  }
}
