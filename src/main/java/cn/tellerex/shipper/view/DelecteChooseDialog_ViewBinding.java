/*
 * Butter Knife binding for DelecteChooseDialog. The constructor looks up the title, content and OK
 * views by id in the given root view and stores them in the dialog's package-visible fields. It
 * also routes clicks on the OK and cancel buttons to the dialog's onViewClicked. unbind reverses
 * this once, clearing the fields and both click listeners.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class DelecteChooseDialog_ViewBinding implements Unbinder {
  private DelecteChooseDialog target;

  /**
   * The two button views are kept here only so that unbind can detach their click listeners.
   */
  private View okView;

  private View cancelView;

  @UiThread
  public DelecteChooseDialog_ViewBinding(DelecteChooseDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelecteChooseDialog_ViewBinding(final DelecteChooseDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with the quoted description if the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    okView = view;
    // A debouncing listener drops further clicks until the next main-thread frame after an
    // accepted one, so a double tap does not run makeSure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_canle, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelecteChooseDialog target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnOk = null;
    target.tvContent = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
