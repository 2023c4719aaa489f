/*
 * Lists the user's bank cards and lets one be picked. Each row shows the bank icon, the bank name
 * and the masked card number. The card whose id matches the selected card passed in at
 * construction is pre-checked. A tap on the row or on its check box checks that box and reports
 * the row's index to the OperateClickListener. Rows for cards flagged needComplete "1" also show a
 * tip icon and text.
 */
package cn.tellerex.shipper.my.balance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.MyCardBean;
import cn.tellerex.shipper.utils.MyStringUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class CardsAdapter extends BaseRecyclerAdapter<MyCardBean.ListCard,CardsAdapter.DriverDataHolder> {
    private MyCardBean.ListCard selectedCard;//选中的银行卡

    /**
     * Set only by the four-argument constructor. Both click handlers below call it.
     */
    OperateClickListener listener;

    public CardsAdapter(Context context,MyCardBean.ListCard selectedCard,List<MyCardBean.ListCard> list, OperateClickListener listener) {
        super(context, list);
        this.selectedCard = selectedCard;
        this.listener = listener;
    }

    /**
     * Leaves selectedCard and listener null. With no selected card, no row starts checked.
     */
    public CardsAdapter(Context context, List<MyCardBean.ListCard> list) {
        super(context, list);
    }


    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DriverDataHolder(inflater.inflate(R.layout.item_bank_card, parent, false));
    }

    @Override
    protected void bindData(final DriverDataHolder holder, final MyCardBean.ListCard bean, final int position) {
        // An empty icon URL falls back to a bundled default bank logo, so a recycled row never
        // keeps the previous card's image.
        if (TextUtils.isEmpty(bean.getIcon())) {
            Glide.with(mContext).load(R.mipmap.logo_bank_nomal).into(holder.ivBank);
        }else {
            Glide.with(mContext).load(bean.getIcon()).into(holder.ivBank);
        }
        holder.tvBankName.setText(bean.getBankName());
        // Shows the card number through MyStringUtil.subBankCardLast4 rather than in full.
        holder.tvBankNum.setText(MyStringUtil.subBankCardLast4(mContext,bean.getBankCardNumber()));
        //回显，选中
        if (selectedCard != null && TextUtils.equals(selectedCard.getId(),bean.getId()))
            holder.checkBank.setChecked(true);
        else
            holder.checkBank.setChecked(false);
        //条目点击监听
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this row's box is checked here. No other row is unchecked, and selectedCard
                // is left unchanged.
                holder.checkBank.setChecked(true);
                // position is the index captured when the row was bound.
                listener.operateDetail(position);
            }
        });
        // Same handling as the row click, so tapping the box itself gives the same result.
        holder.checkBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.checkBank.setChecked(true);
                listener.operateDetail(position);
            }
        });

        //是否显示请完善提示
        if (bean.getNeedComplete().equals("1")){
            // Both tip views are switched together in each branch, so recycled rows take the
            // current card's flag.
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.tvTip.setVisibility(View.VISIBLE);
        }else {
            holder.ivTip.setVisibility(View.GONE);
            holder.tvTip.setVisibility(View.GONE);
        }

    }


    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_num)
        TextView tvBankNum;
        @BindView(R.id.check_bank)
        CheckBox checkBank;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.tv_tip)
        TextView tvTip;


        public DriverDataHolder(View view) {
            super(view);
        }


    }
    public interface OperateClickListener {
        void operateDetail(int index);
    }

}
