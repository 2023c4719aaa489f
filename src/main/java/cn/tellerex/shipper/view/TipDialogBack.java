/*
 * Two-button dialog on the dialog_delecte_choose layout showing a title and a message. Confirm
 * runs the caller's makeSure and then closes the dialog; cancel only closes it. The texts and the
 * listener come from the constructor and are applied in bindView.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Tip with a confirm button that runs the listener and a cancel button that only closes.
 */
public class TipDialogBack extends BaseDialog {
    private String title;
    private String content;
    private String buttonText;
    private OpteritonListener listener;

    public TipDialogBack(Context context, String title, String content, OpteritonListener listener) {
        // This shorter form leaves the button text null, and bindView replaces it with the default
        // label.
        this(context, title, content, null, listener);
    }

    public TipDialogBack(Context context, String title, String content, String buttonText, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_delecte_choose);
    }

    @Override
    public void bindView() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView btnOk = findViewById(R.id.btn_ok);
        // Null or empty text falls back to the built-in confirm label.
        btnOk.setText(TextUtils.isEmpty(buttonText) ? "确定" : buttonText);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a non-null listener, which is called before the dialog closes.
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
