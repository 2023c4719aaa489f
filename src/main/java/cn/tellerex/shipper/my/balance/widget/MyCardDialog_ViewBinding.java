/*
 * Connects MyCardDialog's annotated fields to the views in its layout and routes add-button taps
 * to onViewClicked. The constructor finds each view by id inside the source view, checks its type
 * and assigns the field. unbind reverses this once: it clears the fields and removes the click
 * listener it attached. In MyCardDialog, ButterKnife.bind(this, view) supplies the inflated layout
 * as the source.
 */
package cn.tellerex.shipper.my.balance.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCardDialog_ViewBinding implements Unbinder {
  private MyCardDialog target;

  /**
   * Kept so that unbind can detach the listener it attached.
   */
  private View btnAddView;

  @UiThread
  public MyCardDialog_ViewBinding(MyCardDialog target) {
    // Without an explicit source, the dialog window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardDialog_ViewBinding(final MyCardDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // The debouncing listener absorbs rapid repeated taps before forwarding one to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardDialog target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.line = null;
    target.rvData = null;
    target.refreshView = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
