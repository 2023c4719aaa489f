/*
 * Shows a list of wallet change records, with each row giving the record's creation time and its
 * change value placed into a money text template. BaseRecyclerAdapter holds the context and the
 * list, and it calls getViewHolder to make rows and bindData to fill them. The holder's views come
 * from the ButterKnife binding in the companion class, so they are set before bindData reads them.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.ToWalleDataBean;

import java.util.List;

public class InfoAgentIncomeAdapter extends BaseRecyclerAdapter<ToWalleDataBean.ListBean, InfoAgentIncomeAdapter.DriverDataHolder> {
    OperateClickListener clickListener;
    public InfoAgentIncomeAdapter(Context context, List<ToWalleDataBean.ListBean> mList, OperateClickListener clickListener) {
        super(context, mList);
        this.clickListener = clickListener;
    }
    public InfoAgentIncomeAdapter(Context context, List<ToWalleDataBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without adding it yet; the recycler attaches it itself.
        View view = inflater.inflate(R.layout.item_info_agent_towallet, parent, false);
        return new InfoAgentIncomeAdapter.DriverDataHolder(view);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void bindData(DriverDataHolder holder, ToWalleDataBean.ListBean item, int position) {
        holder.tvTime.setText(item.getCreateTime());
        // The change value is turned into text with String.valueOf before formatting, so the
        // template receives a string rather than a number.
        holder.tvMoney.setText(String.format(mContext.getResources().getString(R.string.add_money), String.valueOf(item.getChangeValue())));
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }


    public interface OperateClickListener {

        void operateDetail(int pos);

    }


}
