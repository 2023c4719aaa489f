/*
 * Check-in dialog that shows past check-in records in a seven-column grid, with close, check-in
 * and rules actions. The records are copied into the dialog's own list at construction and given
 * to the adapter in bindView. The check-in button calls the listener and then closes. The rules
 * link opens a web page while the dialog stays open.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.main.distribution.adapter.CheckInAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckInDialog extends BaseDialog {
    @BindView(R.id.rc_data)
    RecyclerView rcData;
    /**
     * The caller's list is also passed to the base class as its object, but the adapter uses this
     * copy, so items later added to or removed from the caller's list do not reach the grid.
     */
    List<CheckInHistoryBean> records = new ArrayList<>();
    OperateClickListener listener;

    @Override
    public void initView() {
        setContentView(R.layout.dialog_checkin);
    }

    public CheckInDialog(@NonNull Context context, List<CheckInHistoryBean> records, OperateClickListener listener) {
        super(context, records);
        this.records.clear();
        this.records.addAll(records);
        this.listener = listener;
    }

    @Override
    public void bindView() {
        CheckInAdapter adapter = new CheckInAdapter(context, records);
        rcData.setLayoutManager(new GridLayoutManager(context, 7));
        rcData.setAdapter(adapter);
        // This runs after BaseDialog.onCreate has turned outside-touch cancel off, so this dialog
        // does close on an outside tap.
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.iv_close, R.id.tv_checkin, R.id.tv_rule_checkin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (this != null)
                    dismiss();
                break;
            case R.id.tv_checkin:
                if (listener != null) {
                    listener.operateDetail();
                }
                if (this != null)
                    dismiss();
                break;
            case R.id.tv_rule_checkin:
                // Starts WebActivity with a fixed "url" extra. This case does not dismiss the
                // dialog.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", "SignIn_Android");
                context.startActivity(intent);
                break;
        }
    }

    public interface OperateClickListener {
        void operateDetail();
    }
}
