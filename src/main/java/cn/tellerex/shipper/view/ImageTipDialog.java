/*
 * Fills a one-button tip from the constructor values when bindView runs. An empty title or content
 * hides its view, and an empty button text keeps the layout's label. The button runs the optional
 * listener and then closes the dialog.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Tip with an icon, a title, a content and one button; the button runs the listener, if any, and
 * closes the dialog.
 */
public class ImageTipDialog extends BaseDialog {
    private int iconRes;
    private String title;
    private String content;
    private String buttonText;
    private OpteritonListener listener;

    /**
     * Leaves the button text and listener null, so the button keeps its layout label and only
     * closes the dialog.
     */
    public ImageTipDialog(Context context, int iconRes, String title, String content) {
        this(context, iconRes, title, content, null, null);
    }

    /**
     * Sets the button label but no listener.
     */
    public ImageTipDialog(Context context, int iconRes, String title, String content, String buttonText) {
        this(context, iconRes, title, content, buttonText, null);
    }

    public ImageTipDialog(Context context, int iconRes, String title, String content, String buttonText, OpteritonListener listener) {
        super(context);
        this.iconRes = iconRes;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_choose);
    }

    @Override
    public void bindView() {
        ((ImageView) findViewById(R.id.iv_icon)).setImageResource(iconRes);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView btnOk = findViewById(R.id.btn_ok);
        // The layout also has a cancel button; it is hidden so that only the one button shows.
        findViewById(R.id.btn_canle).setVisibility(View.GONE);
        // A null or empty title hides the view instead of leaving an empty line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(content);
        }
        // A null or empty text leaves the label from the layout.
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.setText(buttonText);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a dialog with none just closes.
                if (listener != null) {
                    listener.makeSure();
                }
                dismiss();
            }
        });
    }

    public interface OpteritonListener {
        void makeSure();
    }
}
