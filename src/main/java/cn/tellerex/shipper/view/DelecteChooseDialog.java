/*
 * A confirmation dialog with an optional title, an optional body text and a confirm button whose
 * label can be replaced. Pressing confirm runs the caller's makeSure callback and then closes the
 * dialog, while cancel only closes it. The constructors only store the texts and the listener.
 * bindView applies them to the views that DelecteChooseDialog_ViewBinding finds in the
 * dialog_delecte_choose layout set by initView, so the texts must be in place before bindView
 * runs.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;

public class DelecteChooseDialog extends BaseDialog {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Callback for the confirm button. The context-only constructor leaves it null, which is why
     * the click handler checks it before calling.
     */
    OpteritonListener listener;
    private String title;
    private String confirmText;

    /**
     * Only the five-argument constructor sets this. With the other constructors it stays null and
     * bindView hides the body view.
     */
    private String content;

    public DelecteChooseDialog(@NonNull Context context) {
        super(context);
    }

    public DelecteChooseDialog(Context context, String title, String confirmText, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    public DelecteChooseDialog(Context context, String title, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    public DelecteChooseDialog(Context context, String title, String content, String confirmText, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.confirmText = confirmText;
        this.content = content;
        this.listener = listener;
    }

    public interface OpteritonListener {
        void makeSure();
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_delecte_choose);
    }

    @Override
    public void bindView() {
        // An empty or null title removes the title view from the layout entirely instead of
        // showing a blank line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly, so a body that was hidden before shows again once
            // content is present.
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }

        // An empty or null confirmText keeps whatever label the layout gives the button.
        if (!TextUtils.isEmpty(confirmText)) {
            btnOk.setText(confirmText);
        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_canle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if (listener != null) {
                    listener.makeSure();
                }
                // The callback runs first and the dialog closes afterwards, whether or not a
                // listener was set.
                dismiss();
                break;
            case R.id.btn_canle:

                dismiss();
                break;
        }
    }
}
