/*
 * Shows a full-width dialog at the bottom of the screen for choosing one route (province, city,
 * district) through an embedded address picker. If the route passed in has a non-blank province,
 * it appears in a name row with an OK button; otherwise the row is hidden and OK is removed. When
 * a listener is set, a pick in the picker replaces the route, is reported and closes the dialog.
 * The route field is shared by the picker callback, the OK handler and the delete handler, so
 * whichever of them ran last decides what OK reports.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.utils.StringUtils;

public class RouteDialog2 extends AlertDialog implements View.OnClickListener {
    /**
     * Forwarded to the picker through setIsShow in onCreate. It stays true unless the
     * four-argument constructor overrides it, and changing it after onCreate does not reach the
     * picker.
     */
    private boolean show = true;
    private addressPick listener;

    public interface addressPick {

        void onSureClick(RouteBean route);
    }

    private LinearLayout nameLayout;
    private AddressPickerView2 pickerView;

    private RouteBean route;

    private TextView nameText;

    /**
     * With no route and no listener, the name row starts hidden, OK is gone and nothing is
     * reported.
     */
    public RouteDialog2(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public RouteDialog2(@NonNull Context context, RouteBean route, addressPick listener) {
        super(context, R.style.dialog);
        this.route = route;
        this.listener = listener;
    }

    public RouteDialog2(@NonNull Context context, RouteBean route, addressPick listener, boolean show) {
        super(context, R.style.dialog);
        this.route = route;
        this.listener = listener;
        this.show = show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_layout2);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity, matching-parent width and wrap-content height together give a full-width
        // sheet on the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        Rect frame = new Rect();
        setCancelable(true);
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The params object is edited in place and only takes effect once it is written back here.
        window.setAttributes(params);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        Button btnOk=(Button) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        nameText = (TextView)findViewById(R.id.tv_name);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        pickerView = (AddressPickerView2) findViewById(R.id.apvAddress);
        pickerView.setIsShow(show);
        pickerView.setOnAddressPickerSure(new AddressPickerView2.OnAddressPickerSureListener() {

            @Override
            public void onSureClick(String province, String city, String county) {
                // The route is replaced even when no listener is set; in that case the dialog
                // stays open and a later OK reports this new route.
                route = new RouteBean(province, city, county);
                if (listener != null) {
                    listener.onSureClick(route);
                    RouteDialog2.this.dismiss();
                }
            }

            @Override
            public void onMiss() {
                RouteDialog2.this.dismiss();
            }
        });
        // The row text depends on the city. If the city is non-blank, city and district are
        // joined, so city "A" and district "B" show "AB". If the city is blank, only the province
        // is shown.
        if(route!=null&&!StringUtils.isBlank(route.getProvince())){
            btnOk.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            nameText.setText(StringUtils.isBlank(route.getCity())
                    ?route.getProvince():(route.getCity()+route.getDistrict()));
        }else{
            // INVISIBLE keeps the row's space so the sheet does not change height, while GONE
            // removes the OK button from the layout.
            nameLayout.setVisibility(View.INVISIBLE);
            btnOk.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_ok:
                if (listener != null) {
                    // OK hands the listener the route currently shown, or null once it has been
                    // cleared.
                    listener.onSureClick(route);
                }
                dismiss();
                break;
            // The route, the name text and the picker's route are all cleared, but OK keeps its
            // current visibility.
            case R.id.iv_delete:
                route=null;
                nameText.setText("");
                nameLayout.setVisibility(View.INVISIBLE);
                pickerView.clearRouteBean();
                break;
        }
    }
}
