/*
 * Shows a fixed authentication-success layout whose OK button reports to the clickListener
 * inherited from BaseDialog, and bindView has nothing to fill.
 */
package cn.tellerex.shipper.login.widge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.view.BaseDialog;

public class AuthSuccessDialog extends BaseDialog {
    public AuthSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindView() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_authsuccess);
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked(View view) {
        // Only btn_ok is wired, so the switch has one case, and the dialog does not dismiss itself
        // here.
        switch (view.getId()) {
            case R.id.btn_ok:
                clickListener.ok();
        }
    }
}
