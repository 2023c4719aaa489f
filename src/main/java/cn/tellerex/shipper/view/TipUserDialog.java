/*
 * Dialog prompting for identity verification, with wording chosen by authStatus: -1 selects the
 * failed-verification texts, and any other value selects the not-yet-verified texts. Confirm calls
 * makeSure and then closes the dialog; cancel only closes it.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Asks an unverified user (-1 failed, 0 not yet) to go to verification.
 */
public class TipUserDialog extends BaseDialog {
    private int authStatus;
    private OpteritonListener listener;

    public TipUserDialog(Context context, int authStatus, OpteritonListener listener) {
        super(context);
        this.authStatus = authStatus;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_delecte_choose);
    }

    @Override
    public void bindView() {
        ((TextView) findViewById(R.id.tv_title)).setText(authStatus == -1 ? "认证失败" : "未认证");
        ((TextView) findViewById(R.id.tv_content)).setText(authStatus == -1
                ? "您的认证未通过，请重新提交认证资料" : "您还未进行认证，认证后才能使用此功能");
        TextView btnOk = findViewById(R.id.btn_ok);
        // Uses the same -1 test as the title and message, so all three texts switch together.
        btnOk.setText(authStatus == -1 ? "重新认证" : "去认证");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the non-null listener passed to the constructor.
                listener.makeSure();
                dismiss();
            }
        });
        findViewById(R.id.btn_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OpteritonListener {
        void makeSure();
    }
}
