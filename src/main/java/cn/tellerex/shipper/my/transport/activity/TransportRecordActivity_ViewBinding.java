/*
 * Binds TransportRecordActivity's title, empty-state views, list and refresh layout by id. Clicks
 * on the back icon go through a debouncing listener to onViewClicked. unbind nulls those fields
 * and removes the listener, and throws if called a second time.
 */
package cn.tellerex.shipper.my.transport.activity;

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

/** 提现详情
 * 使用 ButterKnife 绑定控件，替换 findViewById()
 */
public class TransportRecordActivity_ViewBinding implements Unbinder {
  private TransportRecordActivity target;

  /**
   * The back icon has no field in the activity; it is kept here only so unbind can remove its
   * listener.
   */
  private View viewTitleBack;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  @UiThread
  public TransportRecordActivity_ViewBinding(TransportRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportRecordActivity_ViewBinding(TransportRecordActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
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
    TransportRecordActivity target = this.target;
    // target doubles as the released flag: after unbind it is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.rvData = null;
    target.refreshView = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
