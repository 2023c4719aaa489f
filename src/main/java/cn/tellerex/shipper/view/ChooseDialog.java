/*
 * Confirmation dialog with an optional icon, title, message and confirm label, plus a cancel
 * button. The constructors only store these values. bindView hides each view whose value is empty
 * or zero, and it keeps the layout's own confirm label when none is given. The confirm button runs
 * the listener's makeSure before closing.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;

public class ChooseDialog extends BaseDialog {


    @Override
    public void initView() {
        setContentView(R.layout.dialog_choose);
    }

    public ChooseDialog(@NonNull Context context) {
        super(context);
    }

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    private String title;
    private String content;
    private int iconRes;
    private String buttonText;
    OpteritonListener listener;

    /**
     * Leaves the title null, so bindView hides the title view.
     */
    public ChooseDialog(Context context, String content, int iconRes, String buttonText, OpteritonListener listener) {
        super(context);
        this.content = content;
        this.iconRes = iconRes;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    public ChooseDialog(Context context, String title, String content, int iconRes, String buttonText, OpteritonListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    public void bindView() {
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
        // A resource id of 0 means no icon, so the image view is hidden.
        if (iconRes == 0) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setImageResource(iconRes);

        }
        // A null or empty label keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(buttonText)) {
            btnOk.setText(buttonText);
        }


    }

    @OnClick({R.id.btn_ok, R.id.btn_canle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // With no listener, confirm behaves like cancel. dismiss closes the dialog, and
                // cancel() then still notifies any cancel listener set on the dialog. The repeated
                // dismiss inside cancel() is skipped by BaseDialog's isShowing check.
                if (listener == null) {
                    dismiss();
                    cancel();
                } else {
                    listener.makeSure();
                    if (this != null) {
                        dismiss();
                    }
                }
                break;
            case R.id.btn_canle:
                dismiss();
                cancel();
                break;
        }
    }

    public interface OpteritonListener {
        void makeSure();
    }

}
