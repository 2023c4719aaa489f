/*
 * Shows a tip dialog whose text comes from the content passed to BaseDialog and whose OK button
 * only dismisses it. bindView replaces the layout text only when that content is non-null and
 * non-blank, and it centers the text when keepDefaultGravity is false.
 */
package cn.tellerex.shipper.login.widge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.view.BaseDialog;

public class RegisterTipDialog extends BaseDialog {
    @BindView(R.id.tv_tip)
    TextView tvTip;

    public RegisterTipDialog(@NonNull Context context, String content) {
        super(context, content);
    }


    public RegisterTipDialog(@NonNull Context context, String content, boolean keepDefaultGravity) {
        super(context, content);
        this.keepDefaultGravity = keepDefaultGravity;
    }

    /**
     * The field initializer runs before the body of the three-argument constructor, so the value
     * passed there wins, and the two-argument form keeps true.
     */
    private boolean keepDefaultGravity = true;


    @Override
    public void bindView() {
        // Null or blank content leaves the text defined in dialog_register_tip.
        if (object != null) {
            if (!StringUtils.isBlank(object.toString())) {
                tvTip.setText(object.toString());
            }
        }

        if (!keepDefaultGravity) {
            tvTip.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_register_tip);
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }
}
