/*
 * Lists income entries, one row per item, showing its line, waybill number, creation time, hit
 * count and income, each rendered through its own string resource template. BaseRecyclerAdapter
 * holds the context and data list and drives the two overrides: getViewHolder inflates an
 * item_info_earn row and bindData writes the five fields into it. The holder's fields are filled
 * by the companion ButterKnife binding, so they are set before bindData runs.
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
import cn.tellerex.shipper.bean.InfoIncomeBean;

import java.util.List;

public class InfoIncomeBeanAdapter extends BaseRecyclerAdapter<InfoIncomeBean.ListBean, InfoIncomeBeanAdapter.DriverDataHolder> {
    OperateClickListener clickListener;
    public InfoIncomeBeanAdapter(Context context, List<InfoIncomeBean.ListBean> mList, OperateClickListener clickListener) {
        super(context, mList);
        this.clickListener = clickListener;
    }
    public InfoIncomeBeanAdapter(Context context, List<InfoIncomeBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_info_earn, parent, false);
        return new InfoIncomeBeanAdapter.DriverDataHolder(view);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void bindData(DriverDataHolder holder, InfoIncomeBean.ListBean item, int position) {
        // Line, waybill number and time go to their templates as the item returns them, while hits
        // and income are first turned into strings with String.valueOf.
        holder.tvLine.setText(String.format(mContext.getResources().getString(R.string.line),item.getLine()));
        holder.tvWaybillNo.setText(String.format(mContext.getResources().getString(R.string.waybill_no), item.getWaybillNo()));
        holder.tvCreateTime.setText(String.format(mContext.getResources().getString(R.string.time), item.getCreateTime()));
        holder.tvHit.setText(String.format(mContext.getResources().getString(R.string.hit), String.valueOf(item.getHits())));
        holder.tvIncome.setText(String.format(mContext.getResources().getString(R.string.income), String.valueOf(item.getIncome())));
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_line)
        TextView tvLine;
        @BindView(R.id.tv_waybillNo)
        TextView tvWaybillNo;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.tv_hit)
        TextView tvHit;
        @BindView(R.id.tv_income)
        TextView tvIncome;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }


    public interface OperateClickListener {

        void operateDetail(int pos);

    }


}
