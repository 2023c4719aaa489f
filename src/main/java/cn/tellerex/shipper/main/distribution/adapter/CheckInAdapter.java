/*
 * Shows check-in history entries as item_check_in rows by filling in the hooks of the shared
 * BaseRecyclerAdapter. getViewHolder inflates a row into a DataHolder, and bindData draws each
 * CheckInHistoryBean into it. The holder's views carry Butterknife annotations and are filled by
 * the matching CheckInAdapter$DataHolder_ViewBinding.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.CheckInHistoryBean;

import java.util.List;

public class CheckInAdapter extends BaseRecyclerAdapter<CheckInHistoryBean, CheckInAdapter.DataHolder> {
    OperateClickListener listener;

    public CheckInAdapter(Context context, List<CheckInHistoryBean> checkInHistoryBeans, OperateClickListener listener) {
        super(context, checkInHistoryBeans);
        this.listener = listener;
    }

    /**
     * Leaves listener null; the other constructor stores the given OperateClickListener.
     */
    public CheckInAdapter(Context context, List<CheckInHistoryBean> checkInHistoryBeans) {
        super(context, checkInHistoryBeans);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_in, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, final CheckInHistoryBean bean, int position) {
        // True picks the check-in icon and false the check-out icon, set as the background. Both
        // branches set it, so a recycled row never keeps the previous icon.
        if (bean.isCheckIn()) {
            holder.ivDate.setBackgroundResource(R.mipmap.icon_check_in);
        } else {
            holder.ivDate.setBackgroundResource(R.mipmap.icon_check_out);
        }
        holder.tv_date.setText(bean.getDate());
    }


    class DataHolder extends BaseViewHolder {
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public DataHolder(View view) {
            super(view);
        }
    }

    public interface OperateClickListener {
        void operateDetail(String orderId);
    }
}
