/*
 * Shows the user's bank cards, each with a logo loaded through Glide, the bank name, the card
 * number passed through MyStringUtil.subBankCardLast4, and a checkbox. The card whose id equals
 * the id of the selectedBean given to the constructor is ticked. Tapping a row or its box ticks
 * that box and hands the row position to the listener, which decides what happens next.
 */
package cn.tellerex.shipper.my.transport.adapter;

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
import cn.tellerex.shipper.bean.BankCardBean;
import cn.tellerex.shipper.utils.MyStringUtil;
import cn.tellerex.shipper.utils.PhotoUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * @describe：银行卡适配器
 */

public class TransportCardsAdapter extends BaseRecyclerAdapter<BankCardBean.DataBean, TransportCardsAdapter.DriverDataHolder> {

    OperateClickListener listener;
    /**
     * Set once in the constructor and never changed by this class.
     */
    private BankCardBean.DataBean selectedBean;

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    public TransportCardsAdapter(Context context, BankCardBean.DataBean selectedBean, List<BankCardBean.DataBean> list, OperateClickListener listener) {
        super(context, list);
        this.selectedBean = selectedBean;
        this.listener = listener;
    }

    /**
     * Leaves both listener and selectedBean null, so no box is ticked and the tap handlers have no
     * listener to call.
     */
    public TransportCardsAdapter(Context context, List<BankCardBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bank_card, parent, false);
        return new DriverDataHolder(view);
    }

    @Override
    protected void bindData(final DriverDataHolder holder, final BankCardBean.DataBean bean, final int position) {

        // The same bank drawable serves as the placeholder while loading and as the fallback when
        // the load fails.
        Glide.with(mContext).load(PhotoUtil.getImageUrl(bean.getLogoUrl())).apply(new RequestOptions().error(R.mipmap.logo_bank_nomal).placeholder(R.mipmap.logo_bank_nomal)).into(holder.ivBank);

        holder.tvBankName.setText(bean.getBankName());
        holder.tvBankNum.setText(MyStringUtil.subBankCardLast4(mContext, bean.getBankCardNumber()));
        // TextUtils.equals treats two null ids as equal. The else branch unticks a box that a
        // recycled holder may have left ticked.
        if (selectedBean != null && TextUtils.equals(selectedBean.getId(), bean.getId())) {
            holder.checkBank.setChecked(true);
        } else {
            holder.checkBank.setChecked(false);
        }

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks only this row's box; other rows stay as they were last bound until the
                // caller rebinds them.
                holder.checkBank.setChecked(true);
                listener.operateDetail(position);
            }
        });
        holder.checkBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox flips its own state before this runs, so forcing true keeps a tap on
                // a ticked box from clearing it.
                holder.checkBank.setChecked(true);
                listener.operateDetail(position);
            }
        });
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

        public DriverDataHolder(View inflate) {
            super(inflate);
        }
    }
}
