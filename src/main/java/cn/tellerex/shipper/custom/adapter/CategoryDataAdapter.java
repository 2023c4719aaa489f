/*
 * Shows CustomCategoryBean entries as rows with a name and an icon, and reports row taps by
 * position. The base adapter calls getViewHolder to inflate each row and bindData to fill it. The
 * matching ViewBinding class sets the holder's views. Taps reach an OperateClickListener only if
 * the three-argument constructor supplied one.
 */
package cn.tellerex.shipper.custom.adapter;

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

import com.bumptech.glide.Glide;

import greendao.bean.CustomCategoryBean;

import java.util.List;

/**
 * 公共列表
 * **/
public class CategoryDataAdapter extends BaseRecyclerAdapter<CustomCategoryBean, CategoryDataAdapter.DataHolder>{
    /**
     * Optional listener; only the three-argument constructor sets it, and row clicks call it
     * only when it is set.
     */
    OperateClickListener clickListener;
    public CategoryDataAdapter(Context context, List<CustomCategoryBean> datas,OperateClickListener clickListener) {
        super(context, datas);
        this.clickListener=clickListener;
    }

    public CategoryDataAdapter(Context context, List<CustomCategoryBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies layout params.
        View rootView = inflater.inflate(R.layout.item_adv_coustom, viewGroup,false);
        return new DataHolder(rootView);
    }

    @Override
    protected void bindData(DataHolder holder, CustomCategoryBean bean, final int position) {
        holder.tvName.setText(bean.getName());
        // A null or empty icon URL falls back to the bundled bg_lan image. Both branches load into
        // the icon, so a recycled row's old picture is replaced.
        if (TextUtils.isEmpty(bean.getIcon())){
            Glide.with(mContext).load(R.mipmap.bg_lan).into(holder.ivIcon);
        }else {
            Glide.with(mContext).load(bean.getIcon()).into(holder.ivIcon);
        }

        // A new listener replaces the previous one on every bind. It reports the position given to
        // this bind, not the bean.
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
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        public DataHolder(View view) {
            super(view);
        }
    }
    public interface OperateClickListener {
        void operateDetail(int position);

    }
}
