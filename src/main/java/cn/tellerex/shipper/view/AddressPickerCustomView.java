/*
 * Wraps an AddressPickerView2 and keeps the places picked so far in routeBeanList, which both
 * addRoute and setRouteBeanList change. A finished pick goes through addRoute, and the picker's
 * onMiss is passed straight to this view's listener. setRouteBeanList seeds the selection, for
 * example with earlier picks, and does not notify the listener. Set the listener before the user
 * picks, or that pick is stored without being reported.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to three places: each place finished in the province/city/district picker is added to
 * the selection (a repeat is ignored), the picker goes back to the province tab and the listener
 * gets a copy of the whole selection.
 */
public class AddressPickerCustomView extends FrameLayout {
    /**
     * Upper bound on routeBeanList's size, enforced only in addRoute; setRouteBeanList can store
     * more.
     */
    private static final int MAX_COUNT = 3;
    private final List<RouteBean> routeBeanList = new ArrayList<>();
    private OnAddressPickerSureListener sureListener;
    private AddressPickerView2 picker;

    public AddressPickerCustomView(Context context) {
        this(context, null);
    }

    public AddressPickerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built in code rather than inflated, so the view needs no layout resource of its own.
        picker = new AddressPickerView2(context);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        picker.setOnAddressPickerSure(new AddressPickerView2.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String province, String city, String district) {
                addRoute(new RouteBean(province, city, district));
                // Runs even when addRoute rejected the place, so the picker always returns to a
                // fresh start.
                picker.clearRouteBean();
            }

            @Override
            public void onMiss() {
                // A missing listener makes onMiss a no-op instead of a crash.
                if (sureListener != null) {
                    sureListener.onMiss();
                }
            }
        });
    }

    /**
     * The duplicate check runs before the limit check, so re-picking a stored place when three are
     * already held is ignored with no toast. A new fourth place shows the toast, is not added, and
     * the listener is not called.
     */
    private void addRoute(RouteBean route) {
        for (RouteBean bean : routeBeanList) {
            // Two places match only when province, city and district are all equal;
            // TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(bean.getProvince(), route.getProvince()) && TextUtils.equals(bean.getCity(), route.getCity())
                    && TextUtils.equals(bean.getDistrict(), route.getDistrict())) {
                return;
            }
        }
        if (routeBeanList.size() >= MAX_COUNT) {
            ToastUtil.showShortToastCenter("最多可选择" + MAX_COUNT + "个地区");
            return;
        }
        routeBeanList.add(route);
        if (sureListener != null) {
            // The listener gets a new list, so changing it does not change this view's selection.
            sureListener.onSureClick(new ArrayList<>(routeBeanList));
        }
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach this view.
     */
    public void setRouteBeanList(List<RouteBean> routeBeanList) {
        this.routeBeanList.clear();
        this.routeBeanList.addAll(routeBeanList);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.sureListener = listener;
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(List<RouteBean> routeBeanList);

        void onMiss();
    }
}
