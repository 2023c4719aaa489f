/*
 * Lists account change entries from TransportBean.DataBean. Each row shows the business type name,
 * description, creation time and account display name, plus an amount whose sign and color come
 * from the entry's change type. getViewHolder inflates item_transport, and bindData sets the text
 * of all five views on every bind, so no text from a recycled row carries over.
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
import cn.tellerex.shipper.bean.TransportBean;

import java.util.List;

public class TransportAdapter extends BaseRecyclerAdapter<TransportBean.DataBean, TransportAdapter.DataHolder> {

    /**
     * Package-private and set only by the three-argument constructor; the two-argument constructor
     * leaves it null.
     */
    OperateClickListener listener;

    public TransportAdapter(Context context, List<TransportBean.DataBean> list, OperateClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    public TransportAdapter(Context context, List<TransportBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_transport, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, final TransportBean.DataBean bean, int position) {
        // These four texts are set on every bind regardless of the entry, so no value from a
        // recycled row survives.
        holder.tvName.setText(bean.getBusinessTypeName());
        holder.tvOrderNum.setText(bean.getDescription());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvType.setText(bean.getAccountDisplayName());
        // changeType is a string code. "1" adds + with color_15D075, "0" shows the value as is
        // with color_333333, and "-1" adds - with color_FF6160. Any other code clears tvMoney. A
        // null code throws, since a String switch calls hashCode.
        switch (bean.getChangeType()) {
            case "1":
                // With change type 1 and value 20 the view reads +20 in color_15D075; with -1 and
                // value 20 it reads -20 in color_FF6160.
                holder.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_15D075));
                holder.tvMoney.setText("+" + bean.getChangeValue());
                break;
            case "0":
                holder.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                holder.tvMoney.setText(bean.getChangeValue());
                break;
            case "-1":
                holder.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6160));
                holder.tvMoney.setText("-" + bean.getChangeValue());
                break;
            default:
                // Only the text is cleared here; the color stays whatever the holder's last bind
                // set.
                holder.tvMoney.setText("");
                break;
        }
    }

    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;

        public DataHolder(View inflate) {
            super(inflate);
        }
    }

    /**
     * Its callback takes a withdrawal id string rather than a bean or a position.
     */
    public interface OperateClickListener {
        void operateDetail(String withdrawalId);
    }
}
