/*
 * Lists CustomTopBean entries by title and reports taps by position. The base adapter inflates
 * rows through getViewHolder and fills them through bindData. The ViewBinding class sets the
 * holder's text view. An OperateClickListener is called only when the three-argument constructor
 * supplied one.
 */
package cn.tellerex.shipper.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;

import greendao.bean.CustomTopBean;

import java.util.List;

/**
 * 公共列表
 * **/
public class TopContentDataAdapter extends BaseRecyclerAdapter<CustomTopBean, TopContentDataAdapter.DataHolder>{
    /**
     * Set only by the three-argument constructor; the click handler does nothing when it is null.
     */
    OperateClickListener clickListener;
    public TopContentDataAdapter(Context context, List<CustomTopBean> datas, OperateClickListener clickListener) {
        super(context, datas);
        this.clickListener=clickListener;
    }

    /**
     * With this constructor the listener stays null, so taps are ignored.
     */
    public TopContentDataAdapter(Context context, List<CustomTopBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Reuses the item_content_coustom row layout but binds only its tv_name view.
        View rootView = inflater.inflate(R.layout.item_content_coustom, viewGroup,false);
        return new DataHolder(rootView);
    }

    @Override
    protected void bindData(DataHolder holder, CustomTopBean bean, final int position) {
        holder.tvName.setText(bean.getTitle());
        // The listener sits on the title text, not on a whole row. Only taps on the text report
        // the position, which is the one given to this bind.
        holder.tvName.setOnClickListener(new View.OnClickListener() {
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
        public DataHolder(View view) {
            super(view);
        }
    }
    public interface OperateClickListener {
        void operateDetail(int position);

    }
}
