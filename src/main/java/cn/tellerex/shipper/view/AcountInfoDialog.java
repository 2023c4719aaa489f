/*
 * Shows a titled dialog listing DataBean entries in a vertical RecyclerView, closed from its close
 * icon rather than by touching outside. The constructor copies the entries, initView sets the
 * layout, and bindView fills the title and list using views bound from that layout, so the layout
 * must be set and bound before bindView runs.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.DataBean;
import cn.tellerex.shipper.my.transport.adapter.AcountAdapter;

import java.util.ArrayList;
import java.util.List;

public class AcountInfoDialog extends BaseDialog {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context context;
    private String title;
    List<DataBean> items = new ArrayList<>();

    /**
     * The entries are copied into this dialog's own list, so later changes to the caller's list do
     * not show; a null list makes addAll throw a NullPointerException.
     */
    public AcountInfoDialog(@NonNull Context context, @NonNull String title, List<DataBean> datas) {
        super(context);
        this.context = context;
        this.title = title;
        items.clear();
        items.addAll(datas);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_acount_info);
        // Touches outside the window do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void bindView() {
        // A null or empty title shows as blank text.
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        AcountAdapter adapter = new AcountAdapter(context, items);
        rvData.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        // Only the close icon is wired to this handler.
        switch (view.getId()) {
            case R.id.iv_close://关闭
                if (this != null)
                    this.dismiss();
                break;
        }
    }
}
