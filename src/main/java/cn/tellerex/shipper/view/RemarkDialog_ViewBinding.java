/*
 * Binds RemarkDialog's views for ButterKnife. It assigns etContent and routes clicks on tv_canle
 * and btn_ok to onViewClicked. unbind undoes all of this and may run only once per binder.
 */
package cn.tellerex.shipper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class RemarkDialog_ViewBinding implements Unbinder {
  private RemarkDialog target;

  private View viewTvCanle;

  private View viewBtnOk;

  @UiThread
  public RemarkDialog_ViewBinding(RemarkDialog target) {
    // Searches the whole window decor view, so it only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkDialog_ViewBinding(final RemarkDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing, and the quoted text names the field in
    // the error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_canle, "method 'onViewClicked'");
    viewTvCanle = view;
    // DebouncingOnClickListener drops a further click that arrives while one is still being
    // handled, so one tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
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
    RemarkDialog target = this.target;
    // A second unbind throws here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    // Removing the listeners stops the views from holding a reference to the dialog.
    viewTvCanle.setOnClickListener(null);
    viewTvCanle = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
