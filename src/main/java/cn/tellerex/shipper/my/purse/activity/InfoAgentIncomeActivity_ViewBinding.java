/*
 * Connects an InfoAgentIncomeActivity to its layout. The two-argument constructor looks up each
 * required view under the source and assigns the activity's bound fields. It wires five clickable
 * views to onViewClicked, which switches on the view id. Each of those views is also kept here so
 * that unbind can remove its listener after clearing the activity's fields. A missing or wrongly
 * typed view makes binding fail at once, and a second unbind throws IllegalStateException.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.MarqueeTextView;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class InfoAgentIncomeActivity_ViewBinding implements Unbinder {
  private InfoAgentIncomeActivity target;

  private View viewIvTitleBack2;

  private View viewTvTitleLogin;

  private View viewTvChangeType;

  private View viewTvAllIncome;

  private View viewIvExplain;

  @UiThread
  public InfoAgentIncomeActivity_ViewBinding(InfoAgentIncomeActivity target) {
    // Searching from the decor view means the ids must exist in the layout the activity has
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoAgentIncomeActivity_ViewBinding(final InfoAgentIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and the quoted text names both so a
    // failure message shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    // castView throws if the view it finds is not an ImageView.
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewIvTitleBack2 = view;
    // The debouncing listener ignores a repeat click that comes before the earlier one is handled,
    // so a double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTvTitleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    viewTvChangeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);
    target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
    // tv_all_income and iv_explain have no field in the activity, so these local fields are the
    // only references kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_all_income, "method 'onViewClicked'");
    viewTvAllIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "method 'onViewClicked'");
    viewIvExplain = view;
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
    InfoAgentIncomeActivity target = this.target;
    // The first unbind sets target to null, so this check turns any repeated call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.tvMessage = null;
    target.tvChangeType = null;
    target.tvMoney = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgChannel = null;
    target.qmuiVp = null;

    // Detaching the listeners releases the anonymous listener objects, each of which holds the
    // activity through the captured target.
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewTvTitleLogin.setOnClickListener(null);
    viewTvTitleLogin = null;
    viewTvChangeType.setOnClickListener(null);
    viewTvChangeType = null;
    viewTvAllIncome.setOnClickListener(null);
    viewTvAllIncome = null;
    viewIvExplain.setOnClickListener(null);
    viewIvExplain = null;
  }
}
