/*
 * Binds ChangeFaceActivity's views to its fields by id and sends clicks on bt_change, bt_login and
 * iv_title_back2 to its onViewClicked; unbind clears the fields and detaches those three
 * listeners.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class ChangeFaceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private ChangeFaceActivity target;

  /**
   * The clicked views are held here so unbind can remove their listeners; iv_title_back2 has no
   * target field, so this is its only reference.
   */
  private View viewIvTitleBack2;

  private View viewBtChange;

  private View viewBtLogin;

  @UiThread
  public ChangeFaceActivity_ViewBinding(ChangeFaceActivity target) {
    // Uses the decor view as the lookup root, so bind only after the layout is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFaceActivity_ViewBinding(final ChangeFaceActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // The message text is used only if the id is missing, to name the field and method in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    viewBtChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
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
    ChangeFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.btChange = null;
    target.btLogin = null;
    target.ivFace = null;
    target.tvTip = null;

    // Removing the listeners lets the views drop the anonymous listeners that capture target.
    viewBtChange.setOnClickListener(null);
    viewBtChange = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
