/*
 * Shows one row per agent-income entry: an avatar, a name, the income total, the waybill count and
 * a search view. The base adapter inflates rows through getViewHolder and fills them through
 * bindData. A click on the search view hands that row's position to the optional
 * OperateClickListener.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.AgentIncomeBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class AgentIncomeAdapter extends BaseRecyclerAdapter<AgentIncomeBean.ListBean, AgentIncomeAdapter.DriverDataHolder> {
    public AgentIncomeAdapter(Context context, List<AgentIncomeBean.ListBean> dataLists, OperateClickListener operateListener) {
        super(context, dataLists);
        this.operateListener = operateListener;
    }

    public AgentIncomeAdapter(Context context, List<AgentIncomeBean.ListBean> dataLists) {
        super(context, dataLists);
    }

    /**
     * This stays null unless the three-argument constructor set it. The click handler checks for
     * null, so with the two-argument constructor search clicks do nothing.
     */
    OperateClickListener operateListener;


    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup root) {
        View view;//设置item布局
        view = inflater.inflate(R.layout.item_agent_earn, root, false);
        return new DriverDataHolder(view);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void bindData(DriverDataHolder holder, AgentIncomeBean.ListBean listBean, int position) {
        // While the new avatar loads, and if the load fails, Glide shows head_nomal in its place.
        // A reused holder therefore drops the previous row's picture once binding starts.
        Glide.with(mContext).load(listBean.getHeadImageUrl())
                .apply(new RequestOptions().error(R.mipmap.head_nomal)
                .placeholder(R.mipmap.head_nomal)).into(holder.qmuiHead);
        // A null or empty name hides the view. The else branch must restore VISIBLE, because a
        // reused holder may have been hidden by an earlier row.
        if (TextUtils.isEmpty(listBean.getTrueName())){
            holder.tvName.setVisibility(View.GONE);
        }else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(listBean.getTrueName());
        }


        // Each line formats a string resource with one value. The waybill count goes through
        // String.valueOf first, so the argument passed is text rather than a number.
        holder.tvAddIncome.setText(String.format(mContext.getResources().getString(R.string.add_income_replace),listBean.getIncomeTotal()));
        holder.tvAddIssue.setText(String.format(mContext.getResources().getString(R.string.add_issue_replace),String.valueOf(listBean.getWaybillCount())));

        // A fresh listener is set on every bind. It reports the position passed to bindData for
        // the row shown now, not a position read at click time.
        holder.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operateListener != null) {
                    operateListener.operateDetail(position);
                }
            }
        });
    }

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.qmui_head)
        QMUIRadiusImageView qmuiHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_add_income)
        TextView tvAddIncome;
        @BindView(R.id.tv_add_issue)
        TextView tvAddIssue;
        @BindView(R.id.tv_search)
        TextView tvSearch;

        public DriverDataHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the row position of a clicked search view.
     */
    public interface OperateClickListener {
        void operateDetail(int position);
    }

}
