/*
 * Lists withdrawal records. Each row shows the amount, account display name, creation time, bank
 * name, the card number passed through MyStringUtil.subBankCardLast4, and a status. The status
 * code picks the text and the color. For code -1 it also adds a query icon whose tap reports the
 * row position to the listener, and every other code removes the icon and the tap.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.TransportRecordBean;
import cn.tellerex.shipper.utils.MyStringUtil;

import java.util.List;

public class TransportRecordAdapter extends BaseRecyclerAdapter<TransportRecordBean.ListBean, TransportRecordAdapter.DataHolder> {

    /**
     * Set only by the three-argument constructor. The status tap calls it without a null check, so
     * rows with status -1 need that constructor.
     */
    OperateClickListener listener;

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    public TransportRecordAdapter(Context context, List<TransportRecordBean.ListBean> list, OperateClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    public TransportRecordAdapter(Context context, List<TransportRecordBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_transport_record, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, TransportRecordBean.ListBean bean, final int position) {
        holder.tvMoney.setText(bean.getMoney());
        holder.tvType.setText(bean.getAccountDisplayName());
        holder.tvCreateTime.setText(bean.getCreateTime());
        holder.tvBankName.setText(bean.getBankName());
        holder.tvBankCardNumber.setText(MyStringUtil.subBankCardLast4(mContext, bean.getBankCardNumber()));
        // Status 0 reads withdraw_ing, 1 reads withdraw_succ, and every other value, such as -1 or
        // 2, reads withdraw_failure.
        holder.tvStatus.setText(bean.getStatus() == 0 ? mContext.getResources().getString(R.string.withdraw_ing) : (1 == bean.getStatus() ? mContext.getResources().getString(R.string.withdraw_succ) : mContext.getResources().getString(R.string.withdraw_failure)));
        // Colors follow the same split: color_333333 for 0, color_15D075 for 1 and color_FF6160
        // for every other value.
        holder.tvStatus.setTextColor(bean.getStatus() == 0 ? mContext.getResources().getColor(R.color.color_333333) : (1 == bean.getStatus() ? mContext.getResources().getColor(R.color.color_15D075) : mContext.getResources().getColor(R.color.color_FF6160)));
        // Only -1 gets the icon and the tap; a status of 2 shows the failure text and color but no
        // icon.
        if (-1 == bean.getStatus()) {
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_query), null);
            holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, and it is refreshed each time
                    // the row is bound again.
                    listener.operateDetail(position);
                }
            });
        } else {
            // A recycled holder may come from a -1 row, so the icon and the tap are removed explicitly.
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.tvStatus.setOnClickListener(null);
        }

    }

    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_bankName)
        TextView tvBankName;
        @BindView(R.id.tv_bankCardNumber)
        TextView tvBankCardNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;

        public DataHolder(View inflate) {
            super(inflate);
        }
    }


}
