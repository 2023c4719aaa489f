/*
 * Shows a title and a tip with OK and cancel buttons, and sends the answer to the clickListener
 * field from BaseDialog. That listener must be set before a button is pressed, since both buttons
 * call it without a check.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Asks before points are spent on viewing a goods source; answers through BaseDialog.ClickListener.
 */
public class LookGoodDialog extends BaseDialog {
    private String title;
    private String tip;

    public LookGoodDialog(Context context, String tip) {
        // The public constructor fixes the title; the protected one lets a subclass choose its
        // own.
        this(context, "提示", tip);
    }

    protected LookGoodDialog(Context context, String title, String tip) {
        super(context);
        this.title = title;
        this.tip = tip;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_delecte_choose);
    }

    @Override
    public void bindView() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(tip);
        TextView btnOk = findViewById(R.id.btn_ok);
        // Replaces whatever label the layout gives this button.
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before calling the listener, so it runs with the dialog
                // closed.
                dismiss();
                clickListener.ok();
            }
        });
        findViewById(R.id.btn_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.cancle();
            }
        });
    }
}
