/*
 * Presents a dialog at the bottom of the screen for picking several routes. It combines a
 * multi-route address picker, a horizontal strip of current picks, and a four-column grid of saved
 * routes looked up by a search key. All three views work from the one selectedRoutes list:
 * removing a chip, confirming in the picker or toggling a history item edits that list and then
 * pushes it to the other views so they stay in step. OK hands the list to the listener and closes
 * the dialog. Taps in the history grid add routes only while fewer than three are selected.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.RouteSelectAdapter;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.main.distribution.adapter.RouteHistoryAdapter;

import greendao.impl.RouteBizImpl;

import java.util.ArrayList;
import java.util.List;

public class RouteDialogContainTitle extends AlertDialog implements View.OnClickListener {
    private addressPick listener;

    public interface addressPick {

        void onSureClick(List<RouteBean> route);
    }


    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding. It is null before then
     * and after unbind.
     */
    @BindView(R.id.apvAddress)
    AddressPickerCustomView view;
    private RouteSelectAdapter selectAdapter;
    private RouteHistoryAdapter historyAdapter;

    /**
     * This one list object goes to the chip adapter, the picker and the history adapter. It is
     * only changed in place through clear, addAll, add and remove, and is never reassigned.
     */
    private List<RouteBean> selectedRoutes = new ArrayList<>();
    private String searchKey;

    public RouteDialogContainTitle(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    /**
     * The routes are copied into the dialog's own list, so later edits never change the caller's
     * list. A null routes argument makes addAll throw.
     */
    public RouteDialogContainTitle(@NonNull Context context, List<RouteBean> routes, addressPick listener, String searchKey) {
        super(context, R.style.dialog);
        this.selectedRoutes.clear();
        this.selectedRoutes.addAll(routes);
        this.listener = listener;
        this.searchKey = searchKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_layout_contain_title);
        // This must run before view is used below, because the picker field is only set by this
        // call.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect frame = new Rect();
        setCancelable(true);
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        // Only the width is overridden here; the height keeps whatever the window's attributes
        // already hold.
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        RecyclerView rv_name = (RecyclerView) findViewById(R.id.rv_name);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_name.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectAdapter = new RouteSelectAdapter(getContext(), selectedRoutes, new RouteSelectAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int p) {
                // The chip at position p is removed from the selection. The picker and the history
                // grid are then refreshed so that route is deselected everywhere.
                selectedRoutes.remove(p);
                view.setRouteBeanList(selectedRoutes);
                selectAdapter.notifyDataSetChanged();
                // historyAdapter is null when the lookup returned null or threw, so every use of
                // it is guarded.
                if (historyAdapter != null) {
                    historyAdapter.setSeletes(selectedRoutes);
                }
            }
        });
        rv_name.setAdapter(selectAdapter);

        view.setRouteBeanList(selectedRoutes);
        view.setOnAddressPickerSure(new AddressPickerCustomView.OnAddressPickerSureListener() {

            @Override
            public void onSureClick(List<RouteBean> routeBeanList) {
                // Confirming in the picker replaces the whole selection rather than merging into
                // it. The dialog stays open, and OK is still needed to report the result.
                selectedRoutes.clear();
                selectedRoutes.addAll(routeBeanList);
                selectAdapter.notifyDataSetChanged();
                if (historyAdapter != null) {
                    historyAdapter.setSeletes(selectedRoutes);
                }
            }

            @Override
            public void onMiss() {
                dismiss();
            }
        });

        // A failed lookup is caught and logged, so the dialog still opens, just without the
        // history grid.
        try {
            List<RouteBean> list = RouteBizImpl.getInstanse().find(searchKey);
            if (list != null) {
                historyAdapter = new RouteHistoryAdapter(getContext(), list, new RouteHistoryAdapter.OperateClickListener() {
                    @Override
                    public void onclickItem(RouteBean bean, int p, boolean isChecked) {
                        if (!isChecked) {
                            historyAdapter.setSelete(p, false);
                            // Unchecking removes the route through List.remove(Object), which
                            // matches by equals rather than by position.
                            selectedRoutes.remove(bean);
                            view.setRouteBeanList(selectedRoutes);
                            selectAdapter.notifyDataSetChanged();
                        } else {
                            // Checking adds a route only below three selections. With A, B and C
                            // selected, tapping D leaves the list at three and D stays unmarked.
                            if (selectedRoutes.size() < 3) {
                                selectedRoutes.add(bean);
                                view.setRouteBeanList(selectedRoutes);
                                selectAdapter.notifyDataSetChanged();
                                historyAdapter.setSelete(p, true);
                            }
                        }
                    }
                });
                rv.setAdapter(historyAdapter);
                // Marks the history items that are already in the starting selection.
                historyAdapter.setSeletes(selectedRoutes);
            }
        }catch (Exception e){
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
                    // The listener receives the dialog's own list, not a snapshot of it.
                    listener.onSureClick(selectedRoutes);
                }
                dismiss();
                break;
        }
    }
}
