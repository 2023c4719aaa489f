/*
 * Connects an AuthenticationActivityTwo to its layout. The constructor looks up five views by id
 * and stores them in the activity's fields. It then attaches click listeners to three other views,
 * and all three forward to the activity's single onViewClicked(View) handler. unbind() reverses
 * this once by clearing the fields and the listeners.
 */
package cn.tellerex.shipper.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.DeleteEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AuthenticationActivityTwo_ViewBinding implements Unbinder {
    /**
     * Held only until unbind(); a null value marks the binding as already released.
     */
    private AuthenticationActivityTwo target;

    /**
     * Kept so unbind() can detach the listeners from the back button, camera row and next button
     * without looking them up again.
     */
    private View viewTitleBack;
    private View viewCamera;
    private View viewNext;

    @UiThread
    public AuthenticationActivityTwo_ViewBinding(AuthenticationActivityTwo target) {
        // Searches from the window's decor view, so every bound id must already be in the
        // activity's content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationActivityTwo_ViewBinding(final AuthenticationActivityTwo target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, with the quoted field text in the message, if the id is
        // missing or the view is the wrong type; a field is never left null.
        target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", QMUIRadiusImageView.class);
        target.etDriverNum = Utils.findRequiredViewAsType(source, R.id.et_driver_num, "field 'etDriverNum'", DeleteEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        // All three click sources share target.onViewClicked, which has to tell them apart by
        // v.getId(); the debouncing listener swallows rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_camera, "method 'onViewClicked'");
        viewCamera = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
        viewNext = view;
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
        AuthenticationActivityTwo target = this.target;
        // A second unbind() throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleLogin = null;
        target.fist = null;
        target.tvTitleTitle = null;
        target.rivHead = null;
        target.etDriverNum = null;

        // Clearing each listener drops the anonymous object that holds target, so these views no
        // longer keep the activity reachable.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
