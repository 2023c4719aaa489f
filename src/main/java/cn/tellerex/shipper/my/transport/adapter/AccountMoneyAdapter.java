/*
 * Shows one line per DataBean with its display name, its withdrawable amount and a checkbox that
 * marks a single chosen row. Tapping a row reports the bean to the optional listener, stores the
 * row's position in selectedPosition and redraws every row. On that redraw bindData ticks only the
 * box whose position matches, and getSelete then returns that bean.
 */
package cn.tellerex.shipper.my.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.DataBean;

import java.util.List;

public class AccountMoneyAdapter extends BaseRecyclerAdapter<DataBean, AccountMoneyAdapter.DriverDataHolder> {

    private OperateClickListener listener;
    /**
     * Starts at 0, so the first item counts as chosen before any tap; setData does not reset it.
     */
    private int selectedPosition = 0;// 选中的位置

    public interface OperateClickListener {
        void operateDetail(DataBean bean);
    }

    public AccountMoneyAdapter(Context context, List<DataBean> list, OperateClickListener listener) {
        super(context, list);
        this.listener = listener;
    }

    public AccountMoneyAdapter(Context context, List<DataBean> list) {
        super(context, list);
    }

    public void setData(List<DataBean> list) {
        dataLists = list;
        notifyDataSetChanged();
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_account_money, parent, false);
        return new DriverDataHolder(view);
    }

    /**
     * Throws when the list is empty or holds fewer than selectedPosition + 1 items, for example
     * after setData with a shorter list.
     */
    public DataBean getSelete() {
        return dataLists.get(selectedPosition);
    }

    @Override
    protected void bindData(DriverDataHolder holder, final DataBean bean, final int position) {
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.operateDetail(bean);
                }
                selectedPosition = position;
                AccountMoneyAdapter.this.notifyDataSetChanged();
            }
        });
        // The box ignores taps, so the row click handler is the only way to change the choice.
        holder.checkBank.setClickable(false);
        // A bean named Card with amount 50 reads Card(50).
        holder.tvBankName.setText(bean.getDisplayName() + "(" + bean.getMoneyWithdraw() + ")");
        holder.checkBank.setChecked(selectedPosition == position);
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.check_bank)
        CheckBox checkBank;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public DriverDataHolder(View inflate) {
            super(inflate);
        }
    }
}
