/*
 * Butter Knife binding for ETCWebViewActivity: it finds each view in the activity's decor view,
 * stores it in the activity's fields, and wires the close and back-arrow views to onViewClicked
 * through debounced click listeners. unbind clears those fields and listeners, and calling it
 * twice throws.
 */
package cn.tellerex.shipper.my.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class ETCWebViewActivity_ViewBinding implements Unbinder {
    private ETCWebViewActivity target;

    /**
     * The clickable views are kept here so that unbind can detach their listeners.
     */
    private View viewIvClose;
    private View viewIvTitleBack2;

    @UiThread
    public ETCWebViewActivity_ViewBinding(ETCWebViewActivity target) {
        // With no source view given, the lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ETCWebViewActivity_ViewBinding(final ETCWebViewActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type throws at once, naming the field in the
        // message.
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // Debouncing drops a second click that arrives in quick succession, so finish or goBack is
        // not triggered twice by one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewIvTitleBack2 = view;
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
        ETCWebViewActivity target = this.target;
        // A null target marks the bindings as already cleared, which makes a second unbind fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fist = null;
        target.tvTitleTitle = null;
        target.mWebView = null;
        target.ivClose = null;
        target.rlTitle = null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvTitleBack2.setOnClickListener(null);
        viewIvTitleBack2 = null;
    }
}
