/*
 * Dialog showing a title, a plate number, a message, a confirm button with text supplied by the
 * caller, and a cancel button. The constructor stores the texts and the listener, and bindView
 * applies them. Confirm calls makeSure and then closes the dialog; cancel only closes it.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Notice about one plate number: title, the plate, the notice text, a confirm and a cancel button.
 */
public class TipDialog3 extends BaseDialog {
    private String title;
    private String content;
    private String buttonText;
    private OpteritonListener listener;
    private String carLicenseNumber;

    public TipDialog3(Context context, String title, String content, String buttonText, OpteritonListener listener, String carLicenseNumber) {
        super(context);
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.listener = listener;
        this.carLicenseNumber = carLicenseNumber;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_tip3);
    }

    @Override
    public void bindView() {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_car_number)).setText(carLicenseNumber);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView btnOk = findViewById(R.id.btn_ok);
        // The button text is used exactly as given, with no fallback label.
        btnOk.setText(buttonText);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the non-null listener passed to the constructor; makeSure runs before
                // the dialog closes.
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
