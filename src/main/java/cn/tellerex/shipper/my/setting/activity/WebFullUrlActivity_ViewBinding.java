/*
 * Wires WebFullUrlActivity's fist, tvTitleTitle and mWebView fields from the layout by id, and
 * sends taps on iv_title_back2 to onViewClicked. unbind reverses this once, clearing the three
 * fields and the click listener.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class WebFullUrlActivity_ViewBinding implements Unbinder {
  private WebFullUrlActivity target;

  private View viewTitleBack2;

  @UiThread
  public WebFullUrlActivity_ViewBinding(WebFullUrlActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebFullUrlActivity_ViewBinding(final WebFullUrlActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // Fails with an exception naming mWebView if the wv id is absent or is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWebView'", WebView.class);
    // The back icon is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFullUrlActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.mWebView = null;

    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
  }
}
