/*
 * Shows a dialog pinned to the bottom of the screen that lists share targets in a two-column grid
 * and reports which one was tapped. The three-argument constructor copies the given items into the
 * dialog's own list. onCreate builds the grid and adapter from that list, so later changes to the
 * caller's list are not shown. A tap on a grid cell is passed by position to the
 * OperateClickListener given at construction, and the cancel button only dismisses the dialog.
 */
package cn.tellerex.shipper.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.ShareItemAdapter;
import cn.tellerex.shipper.bean.ShareItemBean;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends AlertDialog {
    /**
     * The dialog owns this copy of the items; it starts empty, so the one-argument constructor
     * gives an empty grid.
     */
    private List<ShareItemBean> shareItems = new ArrayList<>();
    private Context context;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public ShareDialog(@NonNull Context context, List<ShareItemBean> shareItems, OperateClickListener operateListener) {
        super(context, R.style.dialog);
        this.context = context;
        this.shareItems.clear();
        this.shareItems.addAll(shareItems);
        this.operateListener = operateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window attributes are changed after setContentView so the dialog sits at the bottom
        // edge, spans the full width and is only as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // Clearing FLAG_ALT_FOCUSABLE_IM changes how this window relates to the input method, so
        // the soft keyboard can work with it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        RecyclerView rvData = findViewById(R.id.rv_data);
        Button btnCancle = findViewById(R.id.btn_cancle);

        // Two columns, filled row by row: with five items the grid has three rows, and the last
        // row holds one item.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rvData.setLayoutManager(layoutManager);

        ShareItemAdapter shareItemAdapter = new ShareItemAdapter(context, shareItems, new ShareItemAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // The position indexes the copied shareItems list the adapter was built from.
                operateListener.operateDetail(position);
            }
        });

        rvData.setAdapter(shareItemAdapter);


        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
            }
        });
    }


    public interface OperateClickListener {
        void operateDetail(int position);
    }

    /**
     * Only the three-argument constructor sets this; the one-argument form leaves it null.
     */
    OperateClickListener operateListener;
}
