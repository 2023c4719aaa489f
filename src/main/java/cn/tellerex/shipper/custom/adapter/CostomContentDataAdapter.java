/*
 * Lists ContentBean.ListBean entries by title and reports taps on a row by position. The base
 * adapter inflates each row through getViewHolder and fills it through bindData. The holder's
 * views come from the matching ViewBinding class. The click listener is optional and is set only
 * by the three-argument constructor.
 */
package cn.tellerex.shipper.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;
import cn.tellerex.shipper.bean.ContentBean;

import java.util.List;

/**
 * 公共列表
 * **/
public class CostomContentDataAdapter extends BaseRecyclerAdapter<ContentBean.ListBean, CostomContentDataAdapter.DataHolder>{
    /**
     * Optional listener; only the three-argument constructor sets it, and clicks call it
     * only when it is set.
     */
    OperateClickListener clickListener;
    public CostomContentDataAdapter(Context context, List<ContentBean.ListBean> datas, OperateClickListener clickListener) {
        super(context, datas);
        this.clickListener=clickListener;
    }

    /**
     * Without a listener, rows still render, but taps do nothing.
     */
    public CostomContentDataAdapter(Context context, List<ContentBean.ListBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // The parent gives layout params; the RecyclerView attaches the row itself.
        View rootView = inflater.inflate(R.layout.item_content_coustom, viewGroup,false);
        return new DataHolder(rootView);
    }

    @Override
    protected void bindData(DataHolder holder, ContentBean.ListBean bean, final int position) {
        holder.tvName.setText(bean.getTitle());
        // The whole row is clickable. Every bind replaces the listener, so a recycled row reports
        // the position of its current bind.
        holder.rvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.operateDetail(position);
                }
            }
        });
    }

    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rv_item)
        RelativeLayout rvItem;
        public DataHolder(View view) {
            super(view);
        }
    }
    public interface OperateClickListener {
        void operateDetail(int position);

    }
}
