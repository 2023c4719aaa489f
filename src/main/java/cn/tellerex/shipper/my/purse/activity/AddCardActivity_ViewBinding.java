/*
 * Binds AddCardActivity's annotated view fields to views in a layout and routes its clicks to
 * onViewClicked. The constructor looks up each required view and stores it in the activity. It
 * also attaches a debouncing listener to each of the five clickable ids: tv_shen, back, add card,
 * bank chooser and tip. Each view that gets a listener is also kept here so unbind can detach it
 * later. unbind clears the activity's fields and those listeners, and it can run only once.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.BankCardNumEditText;

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared and makes a second unbind throw.
   */
  private AddCardActivity target;

  private View tvShenView;

  private View backView;

  private View addCardView;

  private View cardChooseView;

  private View tipView;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change fails at bind time rather than later.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvAddCardName = Utils.findRequiredViewAsType(source, R.id.tv_add_card_name, "field 'tvAddCardName'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", BankCardNumEditText.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    View view;
    // tv_shen is both a field and a click source, so it is looked up once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_shen, "field 'tvShen' and method 'onViewClicked'");
    target.tvShen = Utils.castView(view, R.id.tv_shen, "field 'tvShen'", TextView.class);
    tvShenView = view;
    // The debouncing listener drops rapid repeat taps before forwarding, so a double tap does not
    // open two dialogs or send two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.bt_add_card, "method 'onViewClicked'");
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_zhuce, "method 'onViewClicked'");
    cardChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onViewClicked'");
    tipView = view;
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
    AddCardActivity target = this.target;
    // Guards against a double unbind by throwing instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tvAddCardName = null;
    target.etCardNum = null;
    target.tvCardName = null;
    target.tvShen = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // anonymous listener.
    tvShenView.setOnClickListener(null);
    tvShenView = null;
    backView.setOnClickListener(null);
    backView = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
    cardChooseView.setOnClickListener(null);
    cardChooseView = null;
    tipView.setOnClickListener(null);
    tipView = null;
  }
}
