/*
 * Binds FeedbackActivity's views by resource id and sends clicks on the title-login text, the back
 * icon and the add-feedback button to its onViewClicked. unbind undoes both the field assignments
 * and the listeners. The constructor needs the layout already inflated, because each lookup throws
 * if its id is missing from the source view. unbind may run only once: a second call finds target
 * null and throws.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the clear-out knows which activity's fields to null; null afterwards
     * marks this binding as spent.
     */
    private FeedbackActivity target;

    /**
     * Click targets are kept here so unbind can detach their listeners; only tvTitleLogin is also
     * a field on the activity, the other two exist only in this class.
     */
    private View viewTitleLogin;
    private View viewTitleBack;
    private View viewAddFeedback;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.etFeedbackContext = Utils.findRequiredViewAsType(source, R.id.et_feedback_context, "field 'etFeedbackContext'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        // When one view is both a bound field and a click source, it is looked up once and then
        // cast, and the same reference receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
        target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        viewTitleLogin = view;
        // ButterKnife's debouncing listener ignores a second click that lands before the first has
        // been handled on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_feedback, "method 'onViewClicked'");
        viewAddFeedback = view;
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
        FeedbackActivity target = this.target;
        // Throwing here stops a second unbind from calling setOnClickListener on views whose
        // references were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleTitle = null;
        target.fist = null;
        target.rvFeedback = null;
        target.tvTip = null;
        target.etFeedbackContext = null;
        target.tvCount = null;
        target.rvData = null;
        target.tvTitleLogin = null;

        // Removing each listener drops the view's path back to the activity, which the anonymous
        // listener holds through the final target parameter.
        viewTitleLogin.setOnClickListener(null);
        viewTitleLogin = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewAddFeedback.setOnClickListener(null);
        viewAddFeedback = null;
    }
}
