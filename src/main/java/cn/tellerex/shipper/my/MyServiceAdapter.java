package cn.tellerex.shipper.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;

import greendao.bean.LayoutBean;

import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ServiceViewHolder> {

    private List<LayoutBean> layoutBeans;
    private Context context;
    private onItemClicks itemClickListener;

    public MyServiceAdapter(Context context, List<LayoutBean> mainItems) {
        this.context = context;
        this.layoutBeans = mainItems;
    }

    public void setData(List<LayoutBean> mainItems) {
        this.layoutBeans = mainItems;
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClicks mOnItemClickListener) {
        this.itemClickListener = mOnItemClickListener;
    }

    @Override
    @NonNull
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false);
        // 实例化viewholder
        ServiceViewHolder viewHolder = new ServiceViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        final LayoutBean layoutBean = layoutBeans.get(position);
        if (!StringUtils.isBlank(layoutBean.getIcon())) {
            Glide.with(context).load(layoutBean.getIcon()).into(holder.iconView);
        } else {
            switch (layoutBean.getTitle()) {
                case "我的熟车": {
                    Glide.with(context).load(R.mipmap.luxian).into(holder.iconView);
                }
                break;
                case "钱包": {
                    Glide.with(context).load(R.mipmap.qianbao).into(holder.iconView);
                }
                break;
                case "邀请": {
                    Glide.with(context).load(R.mipmap.yaoqing).into(holder.iconView);
                }
                break;
                case "保险": {
                    Glide.with(context).load(R.mipmap.baoxian).into(holder.iconView);
                }
                break;
                case "商城":
                    Glide.with(context).load(R.mipmap.shangcheng).into(holder.iconView);
                    break;
                case "二维码":
                    Glide.with(context).load(R.mipmap.erweima).into(holder.iconView);
                    break;
                default:
                    Glide.with(context).load(R.mipmap.bg_lan).into(holder.iconView);
                    break;
            }
        }
        holder.titleView.setText(layoutBean.getTitle());
        if (itemClickListener != null) {
            holder.clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(layoutBean);
                }
            });
        }

        if (TextUtils.isEmpty(layoutBean.getCornor())) {
            Glide.with(context).load(R.mipmap.shape_recommend).into(holder.cornerView);
            holder.cornerView.setVisibility(View.INVISIBLE);
        } else {
            holder.cornerView.setVisibility(View.VISIBLE);
            Glide.with(context).load(layoutBean.getCornor()).into(holder.cornerView);
        }

    }


    @Override
    public int getItemCount() {
        return layoutBeans.size();
    }


    public interface onItemClicks {
        void onItemClick(LayoutBean layoutBean);
    }


    class ServiceViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        ImageView cornerView;
        LinearLayout clickView;

        ServiceViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_item);
            iconView = (ImageView) view.findViewById(R.id.iv_item_mix);
            clickView = (LinearLayout) view.findViewById(R.id.ll_item);
            cornerView = (ImageView) view.findViewById(R.id.tv_recommend);
        }
    }
}
