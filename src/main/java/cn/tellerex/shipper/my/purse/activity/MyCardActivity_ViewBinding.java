/*
 * Connects MyCardActivity's annotated fields and click handler to the views in a given view tree,
 * and undoes that in unbind. The constructor fills five fields and routes clicks on three views to
 * onViewClicked. unbind clears the fields and those listeners, and may be called only once.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity cardActivity;

  private View loginTitleView;
  private View backView;
  private View loginButtonView;

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity contractActivity) {
    // With only the activity given, the lookup root is its window's decor view, so the activity's
    // content view must already be set for the required lookups to succeed.
    this(contractActivity, contractActivity.getWindow().getDecorView());
  }

  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity cardActivity, View source) {
    this.cardActivity = cardActivity;
    // Each lookup is required: if the layout lacks the id, binding throws at this point, and the
    // quoted field text appears in the message.
    cardActivity.tvTitleTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    cardActivity.fist = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    cardActivity.orderRecyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    cardActivity.refreshView = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    View view;
    // tv_title_login is both a field and a click target. It is fetched once, cast for the field,
    // and kept in loginTitleView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    cardActivity.tvTitleLogin = (TextView) Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    loginTitleView = view;
    // DebouncingOnClickListener suppresses a click that comes in too quickly after the previous
    // one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        cardActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        cardActivity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        cardActivity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardActivity cardActivity = this.cardActivity;
    // this.cardActivity is cleared first, so a second unbind throws instead of touching state that
    // is already cleared.
    if (cardActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.cardActivity = null;
    cardActivity.tvTitleTitle = null;
    cardActivity.fist = null;
    cardActivity.orderRecyclerView = null;
    cardActivity.refreshView = null;
    cardActivity.tvTitleLogin = null;
    // Removing the listeners drops the references to the activity that the views held through
    // them.
    loginTitleView.setOnClickListener(null);
    loginTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
