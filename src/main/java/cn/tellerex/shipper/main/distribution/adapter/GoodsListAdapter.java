/*
 * Lists goods offers, with an optional empty-message row placed ahead of them at position 0.
 * setEmptyMessage turns that row on. getItemCount then sets headerOffset to 1, and every bind,
 * click and notifi call shifts by that offset between adapter positions and goodsList indexes.
 * Each goods row is styled from its fields: waybill icon and background, shipper photo and name,
 * route, times, car details, trade count, rating and an assigned-driver mark. The phone icon is
 * active only for the caller's own goods or goods whose phone has been looked up. notifi records
 * such a lookup and redraws that row.
 */
package cn.tellerex.shipper.main.distribution.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.GoodsListBean;
import cn.tellerex.shipper.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    private Context context;
    private List<GoodsListBean.Goods> goodsList;
    /**
     * When true, an extra row at adapter position 0 shows the empty message before any goods.
     */
    private boolean showEmpty = false;
    /**
     * Is 1 while the empty row is shown and 0 otherwise. It is recomputed inside getItemCount, so
     * it follows showEmpty only once RecyclerView has asked for the count again.
     */
    private int headerOffset = 0;

    public GoodsListAdapter(Context context, List<GoodsListBean.Goods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }


    /**
     * A null list becomes an empty one so size() and get() never see null.
     */
    public void setData(List<GoodsListBean.Goods> goodsList) {
        if (goodsList == null) {
            this.goodsList = new ArrayList<>();
        } else {
            this.goodsList = goodsList;
        }
        notifyDataSetChanged();
    }

    public interface onItemClicks {
        void onItemClick(GoodsListBean.Goods dataBean, int position);

        void onPhoneClick(String phone, String id);
    }

    private onItemClicks itemClickListener;

    public void setOnItemClick(onItemClicks onItemClicks) {
        this.itemClickListener = onItemClicks;
    }

    /**
     * The position is a goodsList index. Marking the goods as looked up makes the next bind enable
     * its phone icon. The refresh shifts by headerOffset, so index 2 with the empty row shown
     * redraws adapter position 3.
     */
    public void notifi(int position, String phone) {
        goodsList.get(position).setLookStatus(true);
        goodsList.get(position).setShipperTelephone(phone);
        notifyItemChanged(position + headerOffset);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView;
        // Type 1001 marks the empty row. All other rows get the default type from super, which is
        // 0 in RecyclerView.Adapter.
        if (viewType == emptyViewType) {
            rootView = LayoutInflater.from(context).inflate(R.layout.empty_message, parent, false);
            return new EmptyMessageHolder(rootView);
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.adapter_goods_list_layout, parent, false);
        return new GoodsViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {
        // EmptyMessageHolder extends GoodsViewHolder so both fit the adapter's holder type, and
        // this check chooses which way a row is filled.
        if (holder instanceof EmptyMessageHolder) {
            EmptyMessageHolder messageHolder = (EmptyMessageHolder) holder;
            messageHolder.emptyLayout.setVisibility(View.VISIBLE);
            // Only the message text comes from setEmptyMessage; the icon and the tip string are
            // fixed.
            messageHolder.emptyText.setText(emptyMessage);
            messageHolder.emptyIcon.setImageResource(R.mipmap.null_order);
            messageHolder.messageText.setText(context.getResources().getString(R.string.tip_findgood));
        } else {
            // Shifts by the header, so with the empty row shown, adapter position 1 reads goods
            // index 0.
            final GoodsListBean.Goods goods = goodsList.get(position - headerOffset);
            // Type 1 uses the server icon and background color when present, and falls back to the
            // local icon and white. Color.parseColor throws IllegalArgumentException for a string
            // it cannot parse.
            if (1 == goods.getWaybillInfoType()) {
                holder.waybillIcon.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(goods.getBackgroundIcon())) {
                    Glide.with(context).load(R.mipmap.icon_waybill_info).into(holder.waybillIcon);
                } else {
                    Glide.with(context).load(goods.getBackgroundIcon()).into(holder.waybillIcon);
                }
                if (TextUtils.isEmpty(goods.getBackgroundColor())) {
                    holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    holder.layout.setBackgroundColor(Color.parseColor(goods.getBackgroundColor()));
                }
            } else {
                // Other types reset both the background and the icon, so a recycled holder drops
                // any earlier waybill styling.
                holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
                holder.waybillIcon.setVisibility(View.GONE);
            }
            Glide.with(context).load(goods.getShipperImageUrl()).apply(new RequestOptions()
                    .error(R.mipmap.head_nomal).placeholder(R.mipmap.head_nomal)).into(holder.faceImage);
            holder.nameText.setText(goods.getShipperName());
            holder.fromText.setText(goods.getFromPlace() + "→" + goods.getTargetPlace());
            holder.targetText.setText(goods.getTargetPlace());
            holder.loadingTimeText.setText("装货时间:" + goods.getLoadingTime());
            holder.refreshTimeText.setText(goods.getRefreshTime());
            holder.carLengthText.setText(goods.getCarLength() + " " + goods.getCarModel());
            // An addFrom of "1" hides the trade count. The text is still set, so it is ready if
            // the view is shown again.
            if (!StringUtils.isBlank(goods.getAddFrom()) && goods.getAddFrom().equals("1")) {
                holder.orderTotalText.setVisibility(View.GONE);
            } else {
                holder.orderTotalText.setVisibility(View.VISIBLE);
            }
            holder.orderTotalText.setText("交易" + goods.getOrderTotal() + "次");
            if (!StringUtils.isBlank(goods.getExcellentRatio()) && !goods.getExcellentRatio().equals("0")) {
                holder.yllLayout.setVisibility(View.VISIBLE);
                float f = Float.valueOf(goods.getExcellentRatio());
                // The ratio is halved for the stars, so "8" shows 4; a blank ratio or "0" hides
                // the whole rating row.
                holder.ratingBar.setRating(f / 2);
            } else {
                holder.yllLayout.setVisibility(View.GONE);
            }
            if (1 == goods.getAssignedToDriver()) {
                holder.driverAssignIcon.setVisibility(View.VISIBLE);
            } else {
                holder.driverAssignIcon.setVisibility(View.GONE);
            }
            // 判断是否显示电话
            if (1 == goods.getIsMine() || goods.isLookStatus()) {
                // The click handler checks the same condition again against the goods object, then
                // passes the shipper phone and goods id to the listener.
                holder.phoneIcon.setBackground(context.getResources().getDrawable(R.mipmap.phone_15));
                holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            if (1 == goods.getIsMine() || goods.isLookStatus()) {
                                itemClickListener.onPhoneClick(goods.getShipperTelephone(), goods.getId());
                            }
                        }
                    }
                });
            } else {
                holder.phoneIcon.setBackground(context.getResources().getDrawable(R.mipmap.phone_gray));
                // Clearing the listener stops a recycled holder from keeping the callback of an
                // earlier row whose phone icon was active.
                holder.phoneIcon.setOnClickListener(null);
            }
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Passes the goods list index, not the adapter position, matching the
                        // index that notifi expects.
                        itemClickListener.onItemClick(goods, position - headerOffset);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Besides counting, this sets headerOffset, which the bind, click and notifi paths all
        // depend on.
        if (showEmpty) {
            headerOffset = 1;
            return goodsList.size() + 1;
        }
        headerOffset = 0;
        return goodsList.size();
    }

    private String emptyMessage;
    private int emptyViewType = 1001;

    /**
     * Does not refresh by itself, so the caller must notify the adapter afterwards for the empty
     * row to appear or disappear.
     */
    public void setEmptyMessage(boolean show, String message) {
        showEmpty = show;
        emptyMessage = message;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the empty row, and only while showEmpty is true.
        if (position == 0 && showEmpty)
            return emptyViewType;
        return super.getItemViewType(position);
    }

    /**
     * Looks up every view of a goods row once by id, so binding does no searching.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        QMUIRadiusImageView faceImage;
        TextView nameText, fromText, targetText, loadingTimeText, refreshTimeText, carLengthText, orderTotalText;
        ImageView phoneIcon, driverAssignIcon, waybillIcon;
        RelativeLayout layout;
        RatingBar ratingBar;
        LinearLayout yllLayout;

        GoodsViewHolder(View view) {
            super(view);
            ratingBar = view.findViewById(R.id.rb_1);
            yllLayout = view.findViewById(R.id.ll_yll);
            faceImage = view.findViewById(R.id.iv_face);
            nameText = view.findViewById(R.id.tv_name);
            fromText = view.findViewById(R.id.tv_chufadi);
            targetText = view.findViewById(R.id.tv_mudidi);
            loadingTimeText = view.findViewById(R.id.tv_time);
            carLengthText = view.findViewById(R.id.tv_long);
            orderTotalText = view.findViewById(R.id.tv_num);
            refreshTimeText = view.findViewById(R.id.tv_end_time);
            phoneIcon = view.findViewById(R.id.iv_phone);
            layout = view.findViewById(R.id.ll_layout);
            driverAssignIcon = view.findViewById(R.id.iv_driver_assign);
            waybillIcon = view.findViewById(R.id.iv_waybillInfo);
        }
    }

    /**
     * Holds the views of the empty_message layout. It still runs the GoodsViewHolder lookups, but
     * the empty path in onBindViewHolder never reads those fields.
     */
    private class EmptyMessageHolder extends GoodsViewHolder {
        LinearLayout emptyLayout;
        ImageView emptyIcon;
        TextView emptyText, messageText;

        public EmptyMessageHolder(View view) {
            super(view);
            emptyLayout = itemView.findViewById(R.id.empty_message);
            emptyIcon = itemView.findViewById(R.id.iv_empty_message);
            emptyText = itemView.findViewById(R.id.tv_empty_message);
            messageText = itemView.findViewById(R.id.tv_message);
        }
    }
}
