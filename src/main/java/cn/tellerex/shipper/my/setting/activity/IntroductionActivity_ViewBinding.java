/*
 * Binds IntroductionActivity's title text, root layout and WebView by id, and sends clicks on the
 * back icon to onViewClicked; unbind reverses this once. Every lookup is required, so a layout
 * lacking any of these ids fails at bind time instead of leaving a null field to fail later.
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

public class IntroductionActivity_ViewBinding implements Unbinder {
    private IntroductionActivity target;

    /**
     * The back icon is not a field on the activity, so this reference is the only handle unbind
     * has for removing its listener.
     */
    private View viewTitleBack;

    @UiThread
    public IntroductionActivity_ViewBinding(IntroductionActivity target) {
        // Uses the decor view as the search root, which needs the content view set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntroductionActivity_ViewBinding(final IntroductionActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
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
        IntroductionActivity target = this.target;
        // A second unbind throws here instead of calling setOnClickListener on the already-nulled
        // viewTitleBack.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleTitle = null;
        target.fist = null;
        // Any activity code that runs after unbind finds these fields null.
        target.wv = null;

        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
