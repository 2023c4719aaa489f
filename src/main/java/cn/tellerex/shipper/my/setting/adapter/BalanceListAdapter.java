/*
 * Lists BalanceListBean.ListEntity records, one row each, and reports a tapped row's id through
 * the detail callback. setData swaps in a new list and redraws every row. bindData copies four
 * fields of the entry into the row and attaches a fresh tap handler.
 */
package cn.tellerex.shipper.my.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.BalanceListBean;

import java.util.List;

public class BalanceListAdapter extends BaseRecyclerAdapter<BalanceListBean.ListEntity, BalanceListAdapter.DriverDataHolder> {

    private detail detailListener;

    public BalanceListAdapter(Context context, List<BalanceListBean.ListEntity> dataLists, detail detailListener) {
        super(context, dataLists);
        this.detailListener = detailListener;
    }

    /**
     * Stores the list reference itself rather than a copy, then asks every row to rebind.
     */
    public void setData(List<BalanceListBean.ListEntity> dataLists) {
        this.dataLists = dataLists;
        notifyDataSetChanged();
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.adapter_balance_log_layout, viewGroup, false);
        DriverDataHolder driverDataHolder = new DriverDataHolder(view);
        return driverDataHolder;
    }

    @Override
    protected void bindData(DriverDataHolder viewHolder, BalanceListBean.ListEntity data, int position) {
        // Entry fields map to views this way: content to tvName, createTime to tvPhone,
        // feedbackType to tvTime and statusDesc to tvType. A layout change must keep this mapping,
        // not the view names.
        viewHolder.tvName.setText(data.getContent());
        viewHolder.tvPhone.setText(data.getCreateTime());
        viewHolder.tvTime.setText(data.getFeedbackType());
        viewHolder.tvType.setText(data.getStatusDesc());
        // A new listener is set on each bind, so it captures this entry's id and not that of the
        // entry the recycled holder showed before.
        viewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null detailListener turns taps into no-ops.
                if (detailListener != null)
                    detailListener.toDetail(data.getId());
            }
        });
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }


    public interface detail {
        void toDetail(String id);
    }
}
