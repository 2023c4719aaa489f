/*
 * Connects UsualCarAddActivity's layout views to its fields and sends clicks on four views to its
 * onViewClicked method, then reverses both on unbind. The one-argument constructor binds against
 * the activity window's decor view. The click views are kept in private fields so that unbind can
 * remove their listeners, and a second unbind throws because the target is already null.
 */
package cn.tellerex.shipper.my.usualcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class UsualCarAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, cleared on unbind to mark the bindings as gone.
   */
  private UsualCarAddActivity target;

  /**
   * Kept so that unbind can detach the listeners after the activity's fields have been nulled.
   */
  private View viewSelect;

  private View viewNext;

  private View viewTitleBack;

  private View viewAsk;

  @UiThread
  public UsualCarAddActivity_ViewBinding(UsualCarAddActivity target) {
    // The decor view covers the whole window, so the content view must be set before this binding
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualCarAddActivity_ViewBinding(final UsualCarAddActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // The phone input gets only a field here; its text listener is added by the activity in
    // initView.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The view is fetched untyped, then cast into the field, and the same instance also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewSelect = view;
    // The debounced listener ignores a click that arrives while another debounced click is being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon and the ask entry have no fields on the activity; they are bound only so that
    // their clicks reach the shared handler.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "method 'onViewClicked'");
    viewAsk = view;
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
    UsualCarAddActivity target = this.target;
    // Clearing the target first makes any second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.etPhone = null;
    target.tvSelect = null;
    target.btnNext = null;

    // The listeners are detached so that the views stop referencing the activity through the
    // anonymous handlers.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAsk.setOnClickListener(null);
    viewAsk = null;
  }
}
