/*
 * Lists banks for a card picker, grouped under letter headers with a popular-banks header on the
 * first row. bindData sets the name and logo and makes the whole row report its position on click.
 * It also decides whether the row's header shows, by comparing the row's initial with the previous
 * row's. getSelectPosition maps an index letter to the first row carrying that initial.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChooseCardAdapter extends BaseRecyclerAdapter<ConfigDataBean, ChooseCardAdapter.DriverDataHolder> {
    public ChooseCardAdapter(Context context, ConfigDataBean selectedCard, List<ConfigDataBean> dataLists, OperateClickListener operateListener) {
        super(context, dataLists);
        this.operateListener = operateListener;
        this.selectedCard = selectedCard;
    }

    public ChooseCardAdapter(Context context, List<ConfigDataBean> dataLists) {
        super(context, dataLists);
    }

    /**
     * Set only by the four-argument constructor; each row click calls its operateDetail.
     */
    OperateClickListener operateListener;
    private ConfigDataBean selectedCard;

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup root) {
        View view;//设置item布局
        view = inflater.inflate(R.layout.item_card_select, root, false);
        return new DriverDataHolder(view);
    }

    @Override
    protected void bindData(DriverDataHolder holder, ConfigDataBean listBean, int position) {
        holder.tvCardName.setText(listBean.getName());
        String logoUrl = listBean.getLogoUrl();
        // Rows without a logo URL load the logo_bank_nomal resource, so a reused ImageView never
        // keeps another bank's logo.
        if (TextUtils.isEmpty(logoUrl)) {
            Glide.with(mContext).load(R.mipmap.logo_bank_nomal).into(holder.ivCard);
        } else {
            Glide.with(mContext).load(logoUrl).into(holder.ivCard);
        }
        //设置点击事件
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operateListener.operateDetail(position);
            }
        });
        // The first row always shows a header. It reads '热门银行' when the row's popularity flag is
        // blank or "1"; otherwise it shows the row's own initial. For example, a first row with
        // isPopular "0" and initial "A" shows "A".
        if (position == 0) {
            holder.tvZimu.setVisibility(View.VISIBLE);
            if (StringUtils.isBlank(listBean.getIsPopular()) || listBean.getIsPopular().equals("1")) {
                holder.tvZimu.setText("热门银行");
            } else {
                holder.tvZimu.setText(listBean.getInitial());
            }

        } else if (!StringUtils.isBlank(listBean.getInitial()) && !StringUtils.isBlank(dataLists.get(position - 1).getInitial()) && !dataLists.get(position - 1).getInitial().equals(listBean.getInitial())) {
            holder.tvZimu.setVisibility(View.VISIBLE);
            holder.tvZimu.setText(listBean.getInitial());
        } else {
            holder.tvZimu.setVisibility(View.GONE);
            holder.tvZimu.setText(listBean.getInitial());
        }
    }


    /**
     * Returns -1 when DataUtil.isEmpty reports the list empty, or when no row has initial e. The
     * letter "热" maps to row 0, where the popular header sits. Otherwise the first match wins:
     * with initials A, A, B, the letter "B" returns 2.
     */
    public int getSelectPosition(String e) {
        if (DataUtil.isEmpty(dataLists)) return -1;
        if (e.equals("热")) return 0;
        for (int i = 0; i < dataLists.size(); i++) {
            if (e.equals(dataLists.get(i).getInitial())) return i;
        }
        return -1;

    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.iv_card)
        ImageView ivCard;
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_zimu)
        TextView tvZimu;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;


        public DriverDataHolder(View view) {
            super(view);
        }
    }


    /**
     * operateDetail receives a clicked row's position. This adapter calls only operateDetail;
     * operateAdd takes a ConfigDataBean.
     */
    public interface OperateClickListener {
        void operateDetail(int position);

        void operateAdd(ConfigDataBean cardData);
    }


}
