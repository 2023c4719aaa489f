package cn.tellerex.shipper.view;

import android.content.Context;

/**
 * Asks the user to confirm an exchange in the points mall; answers through BaseDialog.ClickListener.
 */
public class OrderToDialog extends LookGoodDialog {

    public OrderToDialog(Context context, String content) {
        super(context, "确认兑换", content);
    }
}
