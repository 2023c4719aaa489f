/*
 * Feeds a list with one fixed header row at position 0, followed by one row per point-shop item.
 * The header opens three other screens and shows an empty notice while showEmpty is set. Item rows
 * load a cover image, print the name and price, and pass the tapped item to the toShop listener.
 * Item positions are offset by headerCount, so the points index is the adapter position minus one,
 * and the row count is always one more than the item count.
 */
package cn.tellerex.shipper.my.point.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.MyPointShop;
import cn.tellerex.shipper.my.point.activity.GetPointActivity;
import cn.tellerex.shipper.my.purse.activity.AskActivity;
import cn.tellerex.shipper.my.shop.activity.ShopActivity;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PointShopAdapter extends RecyclerView.Adapter<PointShopAdapter.ItemHolder> {
    private Context context;
    private List<MyPointShop> points;
    /**
     * View type returned for position 0 only; onCreateViewHolder compares against it to inflate
     * the header layout, while other positions get the base type.
     */
    private int headerViewType = 1003;
    private int headerCount = 1;

    List<CheckInHistoryBean> headerData = new ArrayList<>();
    private toShop toShopListener;
    /**
     * Starts true so the header shows the empty notice until setData supplies items.
     */
    private boolean showEmpty = true;

    public PointShopAdapter(Context context, List<MyPointShop> points) {
        this.context = context;
        this.points = points;
    }

    public void setData(List<MyPointShop> points) {
        if (points != null){
            this.points = points;
        }else {
            this.points = new ArrayList<>();
        }
        // The flag is taken from the argument passed in, not from the replacement list assigned
        // above.
        if (DataUtil.isEmpty(points)){
            showEmpty = true;
        }else {
            showEmpty = false;
        }
        notifyDataSetChanged();
    }

    public void setToShop(toShop toShopListener) {
        this.toShopListener = toShopListener;
    }

    public interface toShop {
        void onClicked(MyPointShop shop);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header gets its own layout and a HeaderHolder; every other view type shares the item
        // layout.
        if (viewType == headerViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_mypoint, parent, false);
            return new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_point_layout, parent, false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // HeaderHolder extends ItemHolder, so the header is told apart by its runtime class inside
        // a method typed for ItemHolder.
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            header.getPointLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AskActivity.class));
                }
            });

            header.pointGetLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GetPointActivity.class));
                }
            });

            header.moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, ShopActivity.class));
                }
            });

            // emptyLayout sits inside the header, so with no items the list still shows one row:
            // the header carrying this notice.
            if (showEmpty){
                header.emptyLayout.setVisibility(View.VISIBLE);
                header.emptyLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                header.emptyText.setText("暂无商品~");
                header.emptyIcon.setImageResource(R.mipmap.shop_emty_bg);
            }else {
                header.emptyLayout.setVisibility(View.GONE);
            }
        } else {
            // For example, adapter position 3 maps to points.get(2).
            int index = position - headerCount;
            MyPointShop shop = points.get(index);
            Glide.with(context).load(PhotoUtil.getImageUrl(
                    shop.getCoverImageUrl()))
                    .apply(new RequestOptions()
                            .error(R.mipmap.bg_goods)
                            .placeholder(R.mipmap.bg_goods))
                    .into(holder.photo);
            // Price line: a score of 100 with money "5" reads "100积分+5元". When money is blank
            // according to StringUtils.isBlank, or parses to zero as "0.00" does, only "100积分"
            // remains. The && keeps isZeroValue from being called on a blank value.
            holder.pointText.setText(shop.getScore() + "积分"
                    + (!StringUtils.isBlank(shop.getMoney())&&!isZeroValue(shop.getMoney())?("+"+shop.getMoney()+"元"):""));
            holder.nameText.setText(shop.getName());
            holder.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toShopListener.onClicked(shop);
                }
            });
        }
    }

    private boolean isZeroValue(String value) {
        // Double.valueOf throws NumberFormatException on a non-numeric string, so money must be
        // blank or numeric by the time it reaches here.
        double d = Double.valueOf(value);
        return d==0;
    }

    @Override
    public int getItemCount() {
        // The header row is counted even when points is empty, so the count is never below one.
        return points.size() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Clears the adapter's own list and copies the entries into it, so later structural changes to
     * the caller's list do not reach it. Nothing is rebound here.
     */
    public void setHeaderData(List<CheckInHistoryBean> data) {
        headerData.clear();
        headerData.addAll(data);
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView photo;
        TextView nameText, pointText, timeText;

        ItemHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            nameText = itemView.findViewById(R.id.tv_change_content);
            pointText = itemView.findViewById(R.id.tv_good_point);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Reuses ItemHolder's lookups and adds the header-only views, so onBindViewHolder can receive
     * both kinds of holder through one type.
     */
    private class HeaderHolder extends ItemHolder {
        TextView moreText;
        LinearLayout emptyLayout;
        TextView emptyText;
        ImageView emptyIcon;
        LinearLayout getPointLayout,pointGetLayout;

        public HeaderHolder(View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.tv_point_more);
            emptyLayout = itemView.findViewById(R.id.empty_layout);
            emptyText = itemView.findViewById(R.id.tv_empty_tip);
            emptyIcon = itemView.findViewById(R.id.iv_empty);
            getPointLayout = itemView.findViewById(R.id.ll_get_point);
            pointGetLayout = itemView.findViewById(R.id.ll_point_get);
        }
    }

    public interface HeaderOperateListener{
        void checkIn();
        void pointMore();
    }
}
