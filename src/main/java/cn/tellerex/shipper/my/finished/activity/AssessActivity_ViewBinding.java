/*
 * Butter Knife binding for AssessActivity. The constructor looks up the title, the waybill label,
 * the radio group and the comment field by id in the given root view and assigns them to the
 * activity's fields. It then attaches a debounced click listener to six views: the back arrow, the
 * submit button and the four rating radio buttons. Each listener forwards the clicked view to
 * onViewClicked, which switches on the view id. unbind reverses every step: it nulls the activity
 * fields, removes each listener and drops its own references. A second call throws because the
 * target has already been cleared.
 */
package cn.tellerex.shipper.my.finished.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;

public class AssessActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null means the bindings are gone.
     */
    private AssessActivity target;

    /**
     * Each clickable view is kept only so that unbind can remove its listener; the activity itself
     * has no fields for these views.
     */
    private View viewIvTitleBack2;
    private View viewBtAssess;
    private View viewRbAssess1;
    private View viewRbAssess2;
    private View viewRbAssess3;
    private View viewRbAssess4;

    @UiThread
    public AssessActivity_ViewBinding(AssessActivity target) {
        // Uses the window's decor view as the root, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssessActivity_ViewBinding(final AssessActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong class throws an exception that names the field, so
        // the layout must contain every bound id.
        target.rlFist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'rlFist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
        target.rgAssess = Utils.findRequiredViewAsType(source, R.id.rg_assess, "field 'rgAssess'", RadioGroup.class);
        target.etAssess = Utils.findRequiredViewAsType(source, R.id.et_assess, "field 'etAssess'", EditText.class);
        // This view is bound only for its click method, so no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewIvTitleBack2 = view;
        // The debounced listener ignores a click that comes straight after another, so a quick
        // double tap on submit posts the rating once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_assess, "method 'onViewClicked'");
        viewBtAssess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio buttons get click listeners as well, because the score is set in onViewClicked
        // and not by watching the radio group's checked state.
        view = Utils.findRequiredView(source, R.id.rb_assess1, "method 'onViewClicked'");
        viewRbAssess1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_assess2, "method 'onViewClicked'");
        viewRbAssess2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_assess3, "method 'onViewClicked'");
        viewRbAssess3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_assess4, "method 'onViewClicked'");
        viewRbAssess4 = view;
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
        AssessActivity target = this.target;
        // Clearing target first means any later unbind call fails here instead of touching views
        // that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlFist = null;
        target.tvTitleTitle = null;
        target.tvAssess = null;
        target.rgAssess = null;
        target.etAssess = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through these callbacks.
        viewIvTitleBack2.setOnClickListener(null);
        viewIvTitleBack2 = null;
        viewBtAssess.setOnClickListener(null);
        viewBtAssess = null;
        viewRbAssess1.setOnClickListener(null);
        viewRbAssess1 = null;
        viewRbAssess2.setOnClickListener(null);
        viewRbAssess2 = null;
        viewRbAssess3.setOnClickListener(null);
        viewRbAssess3 = null;
        viewRbAssess4.setOnClickListener(null);
        viewRbAssess4 = null;
    }
}
