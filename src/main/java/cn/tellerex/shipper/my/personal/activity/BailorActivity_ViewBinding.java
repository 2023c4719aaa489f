/*
 * Binds BailorActivity's views to its fields by resource id and sends clicks from six views to its
 * one onViewClicked handler; unbind undoes both steps. Each lookup fails at bind time on a missing
 * id or a wrong view type. The six clicked views are also kept in this object's own fields,
 * because unbind still needs them after the activity's fields have been nulled.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BailorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private BailorActivity target;

  /**
   * The clicked views are held here rather than read back from target, so their listeners can
   * still be removed after the target fields are cleared.
   */
  private View viewTvShaixuan;
  private View viewIvTop;
  private View viewRbAll;
  private View viewRbDai;
  private View viewRbYi;
  private View viewIvTitleBack2;

  @UiThread
  public BailorActivity_ViewBinding(BailorActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BailorActivity_ViewBinding(final BailorActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException if the id is absent; the quoted text only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a changed view type fails here at
    // bind time rather than at first use.
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    viewTvShaixuan = view;
    // The debouncing listener ignores further taps until the main thread has run its re-enable
    // step, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view leads into this one method, so onViewClicked must tell them apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    viewIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = Utils.castView(view, R.id.rb_all, "field 'rb1'", RadioButton.class);
    viewRbAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dai, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb_dai, "field 'rb2'", RadioButton.class);
    viewRbDai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_yi, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = Utils.castView(view, R.id.rb_yi, "field 'rb3'", RadioButton.class);
    viewRbYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    // Bound only for its click: no target field receives this view, so viewIvTitleBack2 is the
    // only reference used to unhook it.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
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
    BailorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.tvShaixuan = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tvTitleTitle = null;
    target.ivTop = null;
    target.tvTitleLogin = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.fist = null;
    target.rg = null;

    // Detaching the listeners lets the views drop the anonymous listeners, each of which captures
    // target.
    viewTvShaixuan.setOnClickListener(null);
    viewTvShaixuan = null;
    viewIvTop.setOnClickListener(null);
    viewIvTop = null;
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbDai.setOnClickListener(null);
    viewRbDai = null;
    viewRbYi.setOnClickListener(null);
    viewRbYi = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
