/*
 * Lists recharge and usage records, one row per RechargeRecordBean.ListBean, on top of
 * BaseRecyclerAdapter. getViewHolder inflates the row layout, and bindData fills the holder's six
 * TextViews from the bean. Some fields are shown as stored; the price, amount and count get unit
 * suffixes, and the count is also colored by the record's changeType.
 */
package cn.tellerex.shipper.my.location.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.RechargeRecordBean;

import java.util.List;

public class RechargeRecordAdapter extends BaseRecyclerAdapter<RechargeRecordBean.ListBean, RechargeRecordAdapter.DataHolder> {
    /**
     * Set only by the three-argument constructor; it is null after the two-argument one.
     */
    OperateClickListener operateClickListener;

    public RechargeRecordAdapter(Context mContext, List<RechargeRecordBean.ListBean> mListDatas, OperateClickListener operateClickListener) {
        super(mContext, mListDatas);
        this.operateClickListener = operateClickListener;
    }
    public RechargeRecordAdapter(Context mContext, List<RechargeRecordBean.ListBean> mListDatas){
        super(mContext,mListDatas);
    }
    @Override
    protected DataHolder getViewHolder( LayoutInflater inflater,  ViewGroup parent) {
        // The row is inflated against parent for layout params but not attached; the recycler view
        // attaches it.
        View view = inflater.inflate(R.layout.item_recharge_record, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, RechargeRecordBean.ListBean bean, int position) {
        holder.itemOrderFormContent.setText(bean.getOrderSN());
        // The price is joined with a fixed unit suffix; for example, a price of 5 shows as 5元/次.
        holder.itemRechargePriceContent.setText(bean.getPrice()+"元/次");
        Spanned spanned;
        // Only changeType 1 gets a plus sign and the first color; every other value, not just one
        // second code, takes the minus branch. For example, changeType 1 with changeValue 3
        // renders as +3次, and changeType 2 with changeValue 3 renders as -3次.
        if(bean.getChangeType() == 1){
             spanned = Html.fromHtml("<font color=\"#15D075\">+"+bean.getChangeValue()+"次</font>");
        }else{
            spanned = Html.fromHtml("<font color=\"#FB3E3E\">-"+bean.getChangeValue()+"次</font>");
        }
        // The Spanned from Html.fromHtml keeps the font-color span, so setText shows the colored
        // text rather than the raw tag.
        holder.itemPurchaseTimeContent.setText(spanned);
        // The money value is joined with a plain unit suffix, with no rounding or formatting.
        holder.itemCostAmountContent.setText(bean.getMoney()+"元");
        holder.itemRechargeTimeContent.setText(bean.getCreateTime());
        holder.itemRemarkContent.setText(bean.getDescription());
    }

    class DataHolder extends BaseViewHolder{
        @BindView(R.id.item_order_form_content)
        TextView itemOrderFormContent;
        @BindView(R.id.item_recharge_price_content)
        TextView itemRechargePriceContent;
        @BindView(R.id.item_purchase_time_content)
        TextView itemPurchaseTimeContent;
        @BindView(R.id.item_cost_amount_content)
        TextView itemCostAmountContent;
        @BindView(R.id.item_recharge_time_content)
        TextView itemRechargeTimeContent;
        @BindView(R.id.item_remark_content)
        TextView itemRemarkContent;
        public DataHolder(View itemView) {
            super(itemView);
        }
    }
    public interface OperateClickListener{
        void operateDetail(int position);
    }
}
