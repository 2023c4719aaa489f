/*
 * Connects MyPurseActivity's four annotated view fields and its single click handler to views
 * under a given root, and reverses that in unbind. The constructor fills tvTitleLogin, fist,
 * tvMoney and guideMypurse. It also gives each of ten views a listener that forwards to
 * onViewClicked, which then dispatches on the view id. Each listened view is kept in its own field
 * so unbind can remove its listener. unbind works once and throws on a repeat.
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

public class MyPurseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the check that detects a second
   * unbind.
   */
  private MyPurseActivity purseActivity;

  /**
   * One field per click target, held only so unbind can clear its listener; none of them is set on
   * the activity.
   */
  private View guideView;
  private View backView;
  private View rechargeView;
  private View withdrawView;
  private View myCardView;
  private View bailView;
  private View billView;
  private View balanceView;
  private View incomeView;
  private View discountView;

  @UiThread
  public MyPurseActivity_ViewBinding(MyPurseActivity purseActivity) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // for the required lookups to succeed.
    this(purseActivity, purseActivity.getWindow().getDecorView());
  }

  @UiThread
  public MyPurseActivity_ViewBinding(final MyPurseActivity purseActivity, View source) {
    this.purseActivity = purseActivity;
    // The tv_title_title view is stored in the field named tvTitleLogin. The quoted text is used
    // only in the failure message if the id is absent.
    purseActivity.tvTitleLogin = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    purseActivity.fist = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    purseActivity.tvMoney = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // guide_mypurse is needed both as the guideMypurse field and as a click target, so one lookup
    // serves both and the same view is kept in guideView.
    view = Utils.findRequiredView(source, R.id.guide_mypurse, "field 'guideMypurse' and method 'onViewClicked'");
    purseActivity.guideMypurse = (ImageView) Utils.castView(view, R.id.guide_mypurse, "field 'guideMypurse'", ImageView.class);
    guideView = view;
    // Every listener here is a DebouncingOnClickListener, which ignores a click arriving too
    // quickly after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    // The remaining nine ids are only click targets with no field, so they are looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    // A withdraw tap reaches onViewClicked, which reads whatever summary changeData has stored at
    // that moment.
    view = Utils.findRequiredView(source, R.id.bt_withdraw, "method 'onViewClicked'");
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_card, "method 'onViewClicked'");
    myCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baozhengjin, "method 'onViewClicked'");
    bailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhangdan, "method 'onViewClicked'");
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onViewClicked'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "method 'onViewClicked'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_discount, "method 'onViewClicked'");
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        purseActivity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPurseActivity purseActivity = this.purseActivity;
    // Throws if the bindings were already cleared, since the activity reference is nulled just
    // below.
    if (purseActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.purseActivity = null;
    // After this the activity's bound fields are null, so code that runs after unbind must not
    // read them.
    purseActivity.tvTitleLogin = null;
    purseActivity.fist = null;
    purseActivity.tvMoney = null;
    purseActivity.guideMypurse = null;
    // Each listener is removed before its field is dropped, so no view keeps a reference back to
    // the activity through it.
    guideView.setOnClickListener(null);
    guideView = null;
    backView.setOnClickListener(null);
    backView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    myCardView.setOnClickListener(null);
    myCardView = null;
    bailView.setOnClickListener(null);
    bailView = null;
    billView.setOnClickListener(null);
    billView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    discountView.setOnClickListener(null);
    discountView = null;
  }
}
