/*
 * Lists withdrawal records. Each row shows the amount, the creation time, the bank name and the
 * masked card number. The status code picks both the status label and its colour. A row with
 * status -1 also shows a failure marker and becomes clickable, reporting its position to the
 * OperateClickListener. Every other status hides that marker and removes the click, so recycled
 * rows carry nothing over.
 */
package cn.tellerex.shipper.my.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.WithdrawLogBean;
import cn.tellerex.shipper.utils.MyStringUtil;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawLogAdapter extends BaseRecyclerAdapter<WithdrawLogBean.ListBean,WithdrawLogAdapter.DataHolder> {


    /**
     * Set only by the three-argument constructor. It is called only from rows whose status is -1.
     */
    OperateClickListener listener;

    public WithdrawLogAdapter(Context context, List<WithdrawLogBean.ListBean> list, OperateClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    /**
     * Leaves listener null.
     */
    public WithdrawLogAdapter(Context context, List<WithdrawLogBean.ListBean> list) {
        super(context, list);
    }


    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DataHolder(inflater.inflate(R.layout.item_withdraw_log, parent, false));
    }

    @Override
    protected void bindData(final DataHolder holder, WithdrawLogBean.ListBean bean, final int position) {

        holder.tvMoney.setText(bean.getMoney());
        holder.tvCreateTime.setText(bean.getCreateTime());
        holder.tvBankName.setText(bean.getBankName());
        // The card number goes through MyStringUtil.subBankCardLast4, as in CardsAdapter, instead
        // of being shown in full.
        holder.tvBankCardNumber.setText(MyStringUtil.subBankCardLast4(mContext,bean.getBankCardNumber()));
        // Status 0 gives withdraw_ing and 1 gives withdraw_succ. Any other value, such as -1 or 2,
        // gives withdraw_failure. The colour on the next line follows the same three-way split:
        // 333333, 15D075 and FF6160.
        holder.tvStatus.setText(bean.getStatus() == 0 ? mContext.getResources().getString(R.string.withdraw_ing) : 1 == bean.getStatus() ? mContext.getResources().getString(R.string.withdraw_succ) : mContext.getResources().getString(R.string.withdraw_failure));
        holder.tvStatus.setTextColor(bean.getStatus() == 0 ? mContext.getResources().getColor(R.color.color_333333) : 1 == bean.getStatus() ? mContext.getResources().getColor(R.color.color_15D075) : mContext.getResources().getColor(R.color.color_FF6160));

        //状态为提现申请失败，显示且可点动失败原因
        if (-1 == bean.getStatus()){
            // Only exactly -1 shows the marker and the click. A status of 2 gets the failure label
            // and colour but neither of these.
            holder.tvFailure.setVisibility(View.VISIBLE);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is fixed when the row is bound.
                    listener.operateDetail(position);
                }
            });
        }else {
            holder.tvFailure.setVisibility(View.GONE);
            // 复用的条目不保留失败条目的点击监听
            holder.layout.setOnClickListener(null);
        }
    }


    /**
     * Each row field is filled by WithdrawLogAdapter$DataHolder_ViewBinding when the holder is
     * created.
     */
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
        @BindView(R.id.tv_failure)
        TextView tvFailure;
        @BindView(R.id.layout)
        LinearLayout layout;


        public DataHolder(View view) {
            super(view);
        }


    }
    public interface OperateClickListener {
        void operateDetail(int index);
    }

}
