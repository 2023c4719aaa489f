package cn.tellerex.shipper.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Asks the user to confirm an exchange in the points mall; answers through BaseDialog.ClickListener.
 */
public class OrderToDialog extends BaseDialog {
    private String content;

    public OrderToDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_delecte_choose);
    }

    @Override
    public void bindView() {
        ((TextView) findViewById(R.id.tv_title)).setText("确认兑换");
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView btnOk = findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
