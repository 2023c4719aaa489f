/*
 * Presents a dialog at the bottom of the screen for choosing one route, either through an embedded
 * address picker or by tapping a saved route in a four-column grid filled by a search-key lookup.
 * A starting route with a non-blank province is shown in a name row with an OK button and is
 * marked in the grid. When a listener is set, a picker pick or a grid tap reports that route and
 * closes the dialog at once. OK reports the route field, and the delete icon clears that field
 * along with the picker's route.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.tellerex.shipper.main.distribution.adapter.RouteHistoryAdapter;
import cn.tellerex.shipper.utils.StringUtils;

import greendao.impl.RouteBizImpl;

import java.util.List;

public class RouteDialogFindCar extends AlertDialog implements View.OnClickListener {

    private RouteBean route;
    /**
     * Forwarded to the picker through setIsShow in onCreate. Only the boolean constructor changes
     * it from true.
     */
    private boolean show = true;
    private addressPick listener;

    public interface addressPick {

        void onSureClick(RouteBean route);
    }

    private TextView nameText;
    private RouteHistoryAdapter historyAdapter;

    private LinearLayout nameLayout;

    private AddressPickerView2 pickerView;

    private String searchKey;

    public RouteDialogFindCar(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    /**
     * This constructor keeps show at true. The boolean constructor sets show but leaves searchKey
     * null, and that null is passed to the history lookup unchanged.
     */
    public RouteDialogFindCar(@NonNull Context context, RouteBean route, addressPick listener, String searchKey) {
        super(context, R.style.dialog);
        this.route = route;
        this.listener = listener;
        this.searchKey = searchKey;
    }

    public RouteDialogFindCar(@NonNull Context context, RouteBean route, addressPick listener, boolean show) {
        super(context, R.style.dialog);
        this.route = route;
        this.listener = listener;
        this.show = show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_layout_find_car);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect frame = new Rect();
        setCancelable(true);
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The params object is edited in place and only applies once it is written back here.
        window.setAttributes(params);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        Button btnOk = (Button) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        nameLayout = (LinearLayout) findViewById(R.id.ll_name);
        nameText = (TextView) findViewById(R.id.tv_name);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        pickerView = (AddressPickerView2) findViewById(R.id.apvAddress);
        pickerView.setIsShow(show);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        pickerView.setOnAddressPickerSure(new AddressPickerView2.OnAddressPickerSureListener() {

            @Override
            public void onSureClick(String province, String city, String county) {
                // The route is replaced even without a listener; in that case the dialog stays
                // open and OK later reports this route.
                route = new RouteBean(province, city, county);
                if (listener != null) {
                    listener.onSureClick(route);
                    RouteDialogFindCar.this.dismiss();
                }
            }

            @Override
            public void onMiss() {
                RouteDialogFindCar.this.dismiss();
            }
        });
        if (route != null && !StringUtils.isBlank(route.getProvince())) {
            btnOk.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            // The row shows the most specific non-blank level: district, then city, then province.
            // For example, province "P", city "C" and a blank district show "C".
            nameText.setText(StringUtils.isBlank(route.getDistrict()) ? (StringUtils.isBlank(route.getCity()) ? route.getProvince() : route.getCity()) : route.getDistrict());
        } else {
            nameLayout.setVisibility(View.INVISIBLE);
            btnOk.setVisibility(View.GONE);
        }

        // A failed lookup is caught and logged, so the dialog still opens without the history
        // grid.
        try {
            List<RouteBean> list = RouteBizImpl.getInstanse().find(searchKey);
            if (list != null) {
                historyAdapter = new RouteHistoryAdapter(getContext(), list, new RouteHistoryAdapter.OperateClickListener() {
                    @Override
                    public void onclickItem(RouteBean bean, int p, boolean isChecked) {
                        // isChecked is ignored here. Any tap reports that saved route directly and
                        // closes the dialog without going through OK.
                        if (listener != null) {
                            listener.onSureClick(bean);
                            RouteDialogFindCar.this.dismiss();
                        }
                    }
                });
                rv.setAdapter(historyAdapter);
                // Marks the starting route in the grid; route is null here when none was given.
                historyAdapter.setSeletes(route);
            }
        } catch (Exception e) {
            e.printStackTrace();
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
                    // OK hands the listener the route currently shown in the dialog.
                    listener.onSureClick(route);
                }
                dismiss();
                break;
            // Clearing resets the route, the name text and the picker's route, while OK keeps its
            // current visibility.
            case R.id.iv_delete:
                route = null;
                nameText.setText("");
                nameLayout.setVisibility(View.INVISIBLE);
                pickerView.clearRouteBean();
                break;
        }
    }
}
