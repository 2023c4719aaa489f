/*
 * Binds the activity's layout views to its annotated fields and routes clicks on eight views to
 * its onViewClicked method. The constructor looks each view up by id in the given root, stores it
 * on the target, and keeps a private reference to every clickable view. unbind reverses this: it
 * nulls the target's fields and detaches every click listener so the views no longer hold the
 * activity. The binding may be cleared only once.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseUsualCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChooseUsualCarActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener even after the target's
   * field is nulled.
   */
  private View viewTitleLogin;

  private View viewChufadi;

  private View viewMudidi;

  private View viewTop;

  private View viewShaixuan;

  private View viewTitleBack2;

  private View viewQuxiao;

  private View viewOk;

  @UiThread
  public ChooseUsualCarActivity_ViewBinding(ChooseUsualCarActivity target) {
    // Uses the window's decor view as the root, so any view anywhere in the activity's window can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseUsualCarActivity_ViewBinding(final ChooseUsualCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops or retypes a view fails at bind time.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // The description string names both the field and the method, so a missing view produces an
    // error that mentions both.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on a button such
    // as confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chufadi, "field 'tvChufadi' and method 'onViewClicked'");
    target.tvChufadi = Utils.castView(view, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    viewChufadi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mudidi, "field 'tvMudidi' and method 'onViewClicked'");
    target.tvMudidi = Utils.castView(view, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    viewMudidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    viewShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views only get a click handler; the activity has no field for them, so no field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "method 'onViewClicked'");
    viewQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewOk = view;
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
    // The field is copied and cleared before any work, so a second call hits the null check and
    // throws instead of clearing twice.
    ChooseUsualCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvShaixuan = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.ivTop = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, which
    // otherwise stays reachable from the views.
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
    viewChufadi.setOnClickListener(null);
    viewChufadi = null;
    viewMudidi.setOnClickListener(null);
    viewMudidi = null;
    viewShaixuan.setOnClickListener(null);
    viewShaixuan = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
    viewQuxiao.setOnClickListener(null);
    viewQuxiao = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
