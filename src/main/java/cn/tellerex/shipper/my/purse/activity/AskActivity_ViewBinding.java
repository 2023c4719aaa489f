/*
 * Connects AskActivity's bound fields and its click handler to the views of its layout, and undoes
 * that in unbind. The constructor finds each id under a root view, casts it to the field's type
 * and assigns it. For clickable ids it also attaches a debouncing listener that forwards to
 * onViewClicked. Views that carry listeners are kept in private fields so that unbind can detach
 * them after nulling the activity's fields. Construction must follow setting the layout, and
 * unbind may run only once.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.MarqueeTextView;
import cn.tellerex.shipper.view.MyScrollView;

/**
 * 邀请好友
 */

public class AskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private AskActivity target;

  /**
   * This and the following view fields keep each clicked view so unbind can detach its listener.
   */
  private View viewTitleBack;

  private View viewAskEarnings;

  private View viewInfoEarnings;

  private View viewTip3;

  private View viewTitleLogin;

  private View viewGif;

  private View viewCopy;

  private View viewSave;

  @UiThread
  public AskActivity_ViewBinding(AskActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener drops a further click that arrives before its reset runs, so a
    // quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_earnings, "field 'tvAskEarnings' and method 'onViewClicked'");
    target.tvAskEarnings = Utils.castView(view, R.id.tv_ask_earnings, "field 'tvAskEarnings'", TextView.class);
    viewAskEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_earnings, "field 'tvInfoEarnings' and method 'onViewClicked'");
    target.tvInfoEarnings = Utils.castView(view, R.id.tv_info_earnings, "field 'tvInfoEarnings'", TextView.class);
    viewInfoEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip3, "field 'tvTip3' and method 'onViewClicked'");
    target.tvTip3 = Utils.castView(view, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    viewTip3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", MarqueeTextView.class);
    target.tvTipSum = Utils.findRequiredViewAsType(source, R.id.tv_tip_sum, "field 'tvTipSum'", TextView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_gif, "field 'llGif' and method 'onViewClicked'");
    target.llGif = Utils.castView(view, R.id.ll_gif, "field 'llGif'", LinearLayout.class);
    viewGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_copy and ll_save have no matching field, so only the view for its listener is stored.
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewSave = view;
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
    AskActivity target = this.target;
    // A second unbind fails fast instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.tvAskEarnings = null;
    target.tvInfoEarnings = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvTip3 = null;
    target.ivSave = null;
    target.tvSave = null;
    target.tvRule = null;
    target.tvTipSum = null;
    target.ivGif = null;
    target.sv = null;
    target.llGif = null;

    // Removing the listeners drops the anonymous classes that hold references to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
    viewAskEarnings.setOnClickListener(null);
    viewAskEarnings = null;
    viewInfoEarnings.setOnClickListener(null);
    viewInfoEarnings = null;
    viewTip3.setOnClickListener(null);
    viewTip3 = null;
    viewGif.setOnClickListener(null);
    viewGif = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
