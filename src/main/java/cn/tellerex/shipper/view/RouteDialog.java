/*
 * Shows a bottom dialog that hosts an AddressPickerView. A confirmed choice is turned into a
 * RouteBean and passed to an addressPick listener. The "全省" and "全市" entries are turned into empty
 * city and district strings. The back key or the view's onMiss closes the dialog; confirming alone
 * does not.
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
import android.widget.LinearLayout;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteBean;

public class RouteDialog extends AlertDialog {
    private AddressPickerView addressView;
    private addressPick pickListener;
    /**
     * Passed to the picker view's setIfShow. It is false unless the three-argument constructor
     * sets it.
     */
    private boolean showFlag = false;

    /**
     * No listener is set, so confirmed choices are dropped.
     */
    public RouteDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }


    public RouteDialog(@NonNull Context context, addressPick pickListener) {
        super(context, R.style.dialog);
        this.pickListener = pickListener;
    }

    public RouteDialog(@NonNull Context context, addressPick pickListener, boolean showFlag) {
        super(context, R.style.dialog);
        this.pickListener = pickListener;
        this.showFlag = showFlag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_layout);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect visibleRect = new Rect();
        // Unlike the other dialogs here, this one can be closed with the back key.
        setCancelable(true);
        window.getDecorView().getWindowVisibleDisplayFrame(visibleRect);
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wl);
        addressView = (AddressPickerView) findViewById(R.id.apvAddress);
        addressView.setIfShow(showFlag);
        addressView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String province, String city, String district) {
                // For example, province P with city "全省" and district "全市" produces RouteBean(P,
                // "", ""). Other names pass through unchanged.
                city = city.equals("全省") ? "" : city;
                district = district.equals("全市") ? "" : district;
                RouteBean mAddressBean = new RouteBean(province, city, district);
                // Without a listener the choice is dropped, and the dialog stays open either way.
                if (pickListener != null) {
                    pickListener.onSureClick(mAddressBean);
                }
            }
            @Override
            public void onMiss() {
                dismiss();
            }
        });
    }

    public interface addressPick {
        void onSureClick(RouteBean mAddressBean);
    }


}
