/*
 * Connects BQCardActivity's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view by id and assigns it to the activity's field. For each
 * of the four clickable ids it installs a debouncing listener that forwards to onViewClicked, and
 * keeps the view so unbind can detach it later. unbind clears the fields and listeners and can run
 * only once per binding.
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

public class BQCardActivity_ViewBinding implements Unbinder {
  private BQCardActivity target;

  private View ivTipView;

  private View tvShenView;

  private View backView;

  private View addCardButton;

  @UiThread
  public BQCardActivity_ViewBinding(BQCardActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BQCardActivity_ViewBinding(final BQCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvAddCardName = Utils.findRequiredViewAsType(source, R.id.tv_add_card_name, "field 'tvAddCardName'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    // The tip icon is both a field and a click source, so one lookup is cast for the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_tip, "field 'ivTip' and method 'onViewClicked'");
    target.ivTip = Utils.castView(view, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shen, "field 'tvShen' and method 'onViewClicked'");
    target.tvShen = Utils.castView(view, R.id.tv_shen, "field 'tvShen'", TextView.class);
    tvShenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and add-card buttons have no field; their views are kept only so their listeners
    // can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_card, "method 'onViewClicked'");
    addCardButton = view;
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
    BQCardActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tvAddCardName = null;
    target.etCardNum = null;
    target.tvCardName = null;
    target.ivTip = null;
    target.tvShen = null;

    // The listeners capture target, so removing them means the views no longer reference the
    // activity.
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    tvShenView.setOnClickListener(null);
    tvShenView = null;
    backView.setOnClickListener(null);
    backView = null;
    addCardButton.setOnClickListener(null);
    addCardButton = null;
  }
}
