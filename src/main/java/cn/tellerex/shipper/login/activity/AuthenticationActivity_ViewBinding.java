/*
 * Binds AuthenticationActivity to its layout. The constructor resolves nine views into the
 * activity's fields and hooks six views to the activity's shared onViewClicked(View) handler. The
 * title text is both a field and a click source, so it is looked up once as a plain View and then
 * cast. Every listener captures the target passed in. unbind() detaches the listeners and nulls
 * the fields exactly once, and a second call throws.
 */
package cn.tellerex.shipper.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.DeleteEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); its null state is what the double-unbind check
     * tests.
     */
    private AuthenticationActivity target;

    /**
     * Saved click sources that unbind() needs for clearing listeners, since only the title text is
     * also stored in a target field.
     */
    private View viewTitleLogin;
    private View viewTitleBack;
    private View viewCamera;
    private View viewCameraCard;
    private View viewCameraCardInverse;
    private View viewNext;

    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // Looks ids up under the decor view, so this must run after the activity's content view is
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View because one instance serves as both field and click source;
        // castView then checks it is a TextView and fails with the field text if not.
        view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
        target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        viewTitleLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are bound as fields only and get no listener here, though each id is still
        // required to exist with the stated type.
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", QMUIRadiusImageView.class);
        target.ivCardFace = Utils.findRequiredViewAsType(source, R.id.iv_card_face, "field 'ivCardFace'", ImageView.class);
        target.ivCardInverse = Utils.findRequiredViewAsType(source, R.id.iv_card_inverse, "field 'ivCardInverse'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DeleteEditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", DeleteEditText.class);
        target.tvAuthRemark = Utils.findRequiredViewAsType(source, R.id.tv_auth_remark, "field 'tvAuthRemark'", TextView.class);
        // From here on the views are click sources only; they are not stored in the activity, just
        // kept locally for unbind().
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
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
        // The camera row and both card rows all reach the same handler, so onViewClicked must
        // branch on v.getId() to know which one was tapped.
        view = Utils.findRequiredView(source, R.id.ll_camera_card, "method 'onViewClicked'");
        viewCameraCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_camera_card_inverse, "method 'onViewClicked'");
        viewCameraCardInverse = view;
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
        AuthenticationActivity target = this.target;
        // Guards against unbinding twice; target is cleared first, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the layout views once the
        // binding is released.
        target.tvTitleLogin = null;
        target.fist = null;
        target.tvTitleTitle = null;
        target.rivHead = null;
        target.ivCardFace = null;
        target.ivCardInverse = null;
        target.etName = null;
        target.etCardNum = null;
        target.tvAuthRemark = null;

        // Each listener removal breaks the link from a view back to target through the captured
        // anonymous listener.
        viewTitleLogin.setOnClickListener(null);
        viewTitleLogin = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;
        viewCameraCard.setOnClickListener(null);
        viewCameraCard = null;
        viewCameraCardInverse.setOnClickListener(null);
        viewCameraCardInverse = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
