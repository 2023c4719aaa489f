/*
 * Shows a full-width dialog at the bottom of the screen that wraps an address picker, configured
 * by two flags passed in at construction. When the picker confirms, the listener receives the
 * first two of the three levels the picker reports. Confirming leaves the dialog open; it is
 * closed by the picker's miss callback or by cancelling, since setCancelable is true.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.AddressBean;

public class RouteOilDialog extends AlertDialog {

    private addressPick listener;
    /**
     * Both flags default to false and are forwarded in onCreate through setIfShow and setIfShowQu.
     * Constructors that leave them out keep false.
     */
    private boolean showIf = false;
    private boolean showQu = false;

    public interface addressPick {

        void onSureClick(AddressBean.AddressItemBean shen, AddressBean.AddressItemBean shi);
    }

    private AddressPickerViewOil pickerView;

    public RouteOilDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public RouteOilDialog(@NonNull Context context, addressPick listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    public RouteOilDialog(@NonNull Context context, addressPick listener, boolean showIf) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.showIf = showIf;
    }

    public RouteOilDialog(@NonNull Context context, addressPick listener, boolean showIf, boolean showQu) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.showIf = showIf;
        this.showQu = showQu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_oil_layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect frame = new Rect();
        setCancelable(true);
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        // Wrap-content height, matching-parent width and bottom gravity give a full-width sheet,
        // and the change takes effect once setAttributes writes the params back.
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        pickerView = (AddressPickerViewOil) findViewById(R.id.apvAddress);
        pickerView.setIfShow(showIf);
        pickerView.setIfShowQu(showQu);
        pickerView.setOnAddressPickerSure(new AddressPickerViewOil.OnAddressPickerSureListener() {

            @Override
            public void onSureClick(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean county) {
                if (listener != null) {
                    // Only the first two levels are passed on; the county argument is not
                    // forwarded.
                    listener.onSureClick(province, city);
                }
            }

            @Override
            public void onMiss() {
                RouteOilDialog.this.dismiss();
            }
        });
    }

}
