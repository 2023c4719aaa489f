/*
 * Connects a UsualCarActivity's layout to its view fields and sends clicks on six views to its
 * single onViewClicked method, then undoes both on unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument constructor does the binding against any
 * root view it is given. Each clickable view is kept in a private field so that unbind can detach
 * its listener afterwards. unbind may run once per binding, because a second call finds the target
 * already null and throws.
 */
package cn.tellerex.shipper.my.usualcar;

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

public class UsualCarActivity_ViewBinding implements Unbinder {
  /**
   * Target activity whose fields are filled in; it is set to null on unbind, which is how a
   * repeated unbind is detected.
   */
  private UsualCarActivity target;

  /**
   * Clickable views are held here, separately from the target's fields, so that unbind can still
   * reach them after it has nulled those fields.
   */
  private View viewTitleLogin;

  private View viewChufadi;

  private View viewMudidi;

  private View viewShaixuan;

  private View viewTop;

  private View viewTitleBack;

  @UiThread
  public UsualCarActivity_ViewBinding(UsualCarActivity target) {
    // The decor view is the window's root, so the ids are looked up across the whole activity; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualCarActivity_ViewBinding(final UsualCarActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing or the view has a different type, and
    // the quoted text names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // The untyped view is fetched once, then used both for the cast into the field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    // The debouncing listener drops a click that arrives while another click from such a listener
    // is still being handled, so rapid double taps invoke the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six views share this handler, so the activity tells them apart by the clicked view's
        // id.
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
    // The back icon has no field on the activity; it is looked up only to receive clicks, which is
    // why only the local field keeps it.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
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
    // The target is copied and cleared before any work is done, so a second unbind throws instead
    // of clearing twice.
    UsualCarActivity target = this.target;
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

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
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
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
