/*
 * Binds TransportDepositActivity's views by id. Clicks on the back icon, the record link, the
 * "withdraw all" text, the confirm button and the card row all go to the activity's single
 * onViewClicked. Each listener is a DebouncingOnClickListener, which drops taps that arrive in
 * quick succession. unbind reverses the work: it nulls every bound field and detaches each
 * listener it set, and may run only once.
 */
package cn.tellerex.shipper.my.transport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

/** 提现
 * 使用 ButterKnife 绑定控件，替换 findViewById()
 */
public class TransportDepositActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private TransportDepositActivity target;

  /**
   * These views are kept only so unbind can detach the listeners attached here.
   */
  private View viewTitleBack;

  private View viewTitleLogin;

  private View viewDespositAll;

  private View viewBtnOk;

  private View viewClLayout;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public TransportDepositActivity_ViewBinding(TransportDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportDepositActivity_ViewBinding(TransportDepositActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewTitleBack = view;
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
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvAllMoeny = Utils.findRequiredViewAsType(source, R.id.tv_all_moeny, "field 'tvAllMoeny'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desposit_all, "field 'tvDespositAll' and method 'onViewClicked'");
    target.tvDespositAll = Utils.castView(view, R.id.tv_desposit_all, "field 'tvDespositAll'", TextView.class);
    viewDespositAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The card row is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onViewClicked'");
    viewClLayout = view;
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
    TransportDepositActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvTip = null;
    target.rvList = null;
    target.etMoney = null;
    target.tvAllMoeny = null;
    target.tvDespositAll = null;
    target.btnOk = null;

    // Listeners are removed so the views no longer reference the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
    viewDespositAll.setOnClickListener(null);
    viewDespositAll = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewClLayout.setOnClickListener(null);
    viewClLayout = null;
  }
}
