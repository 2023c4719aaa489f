/*
 * Connects RouteNeedActivity's annotated fields to views in its layout and routes clicks on five
 * ids to onViewClicked. The one-argument constructor uses the window's decor view as the lookup
 * root. The two-argument constructor looks up each id, fails with the quoted description if an id
 * is missing or of the wrong type, and keeps the clickable views so unbind can detach their
 * listeners. unbind may run only once, after which the activity's view fields are null.
 */
package cn.tellerex.shipper.my.route.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class RouteNeedActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses it as the already-unbound flag.
   */
  private RouteNeedActivity target;

  /**
   * Kept so unbind can remove the click listener. btBianji and btAdd also hold these views as
   * activity fields.
   */
  private View viewBtBianji;

  private View viewBtAdd;

  /**
   * Back, clear and OK have no field in the activity, so these references are the only handles to
   * their views.
   */
  private View viewIvTitleBack2;

  private View viewBtClear;

  private View viewBtOk;

  @UiThread
  public RouteNeedActivity_ViewBinding(RouteNeedActivity target) {
    // Must run after the content view is set, because all lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteNeedActivity_ViewBinding(final RouteNeedActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rvListChechang = Utils.findRequiredViewAsType(source, R.id.rv_list_chechang, "field 'rvListChechang'", RecyclerView.class);
    target.etAddChechang = Utils.findRequiredViewAsType(source, R.id.et_add_chechang, "field 'etAddChechang'", EditText.class);
    target.rvListChexing = Utils.findRequiredViewAsType(source, R.id.rv_list_chexing, "field 'rvListChexing'", RecyclerView.class);
    // Looked up once as a plain View, so the same object serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_bianji, "field 'btBianji' and method 'onViewClicked'");
    target.btBianji = Utils.castView(view, R.id.bt_bianji, "field 'btBianji'", Button.class);
    viewBtBianji = view;
    // Each listener forwards the clicked view itself, so onViewClicked tells the buttons apart by
    // id. The debouncing base class ignores repeat clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    viewBtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llGoodsType = Utils.findRequiredViewAsType(source, R.id.ll_goods_type, "field 'llGoodsType'", LinearLayout.class);
    target.rgGoodsType = Utils.findRequiredViewAsType(source, R.id.rg_goods_type, "field 'rgGoodsType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'onViewClicked'");
    viewBtClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    viewBtOk = view;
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
    RouteNeedActivity target = this.target;
    // A second call fails here instead of writing to fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.rvListChechang = null;
    target.etAddChechang = null;
    target.rvListChexing = null;
    target.btBianji = null;
    target.btAdd = null;
    target.layoutMore = null;
    target.etPhone = null;
    target.etName = null;
    target.llGoodsType = null;
    target.rgGoodsType = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer reach it.
    viewBtBianji.setOnClickListener(null);
    viewBtBianji = null;
    viewBtAdd.setOnClickListener(null);
    viewBtAdd = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewBtClear.setOnClickListener(null);
    viewBtClear = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
