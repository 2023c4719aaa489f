/*
 * Shows a shop's goods list: each row has a name, points with an optional cash part, a cover
 * image, a stock bar, a purchase-limit label, a sold-out overlay and a countdown to the start
 * time. Taps on a row are passed with its goods item to the OnClicked listener. Each holder drives
 * at most one CountDownTimer, which is cancelled when the holder is bound again. Timers are also
 * recorded in countdownTimers so cancelAllTimers can stop all of them at once.
 */
package cn.tellerex.shipper.my.shop.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ShopListBean;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.TimeTools;
import cn.tellerex.shipper.view.MyProgressBar;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private List<ShopListBean.Goods> goods;
    private OnClicked onClickListener;
    /**
     * Keyed by the hash of a holder's countdown TextView, so a rebound holder replaces its own
     * earlier entry rather than adding one.
     */
    private SparseArray<CountDownTimer> countdownTimers;

    public GoodsAdapter(Context context, List<ShopListBean.Goods> goods) {
        this.context = context;
        this.goods = goods;
        countdownTimers = new SparseArray<>();
    }

    /**
     * A null list becomes empty so that getItemCount and binding never read a null list.
     */
    public void setData(List<ShopListBean.Goods> goods) {
        if (goods == null) {
            this.goods = new ArrayList<>();
        } else {
            this.goods = goods;
        }
        notifyDataSetChanged();
    }

    public void setOnClick(OnClicked onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_goods_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsViewHolder holder, int position) {
        final ShopListBean.Goods goodsItem = goods.get(position);
        holder.nameText.setText(goodsItem.getName());
        holder.pointText.setText(goodsItem.getScore());
        // isBlank is checked first, so isZeroPrice never parses a blank string; money "10" gives
        // "积分+10元", while "0" or blank gives just "积分".
        holder.moneyText.setText("积分" + (StringUtils.isBlank(goodsItem.getMoney()) || isZeroPrice(goodsItem.getMoney()) ? "" : "+" + goodsItem.getMoney() + "元"));
        if (goodsItem.getCoverImageUrl() != null) {
            Glide.with(context).load(goodsItem.getCoverImageUrl()).into(holder.coverView);
        }
        // The listener field is read at click time, so setOnClick must have been called before a
        // row is tapped.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(goodsItem);
            }
        });

        // Counts must parse as integers; the bar shows the remaining stock out of the total.
        holder.progressBar.setMax(Integer.valueOf(goodsItem.getTotalCount()));
        holder.progressBar.setProgress(Integer.valueOf(goodsItem.getLeftCount()));

        if (DoubleUtil.compare("0", goodsItem.getLimitCount()) == 0) {
            holder.limitText.setVisibility(View.GONE);
        } else {
            holder.limitText.setVisibility(View.VISIBLE);
            holder.limitText.setText(String.format(context.getResources().getString(R.string.limit_count), goodsItem.getLimitCount()));
        }

        // A left count equal to 0 shows both the sold-out label and its overlay; otherwise both
        // are hidden.
        if (DoubleUtil.compare("0", goodsItem.getLeftCount()) == 0) {
            holder.soldOutText.setVisibility(View.VISIBLE);
            holder.soldOutLayout.setVisibility(View.VISIBLE);
        } else {
            holder.soldOutText.setVisibility(View.GONE);
            holder.soldOutLayout.setVisibility(View.GONE);
        }

        // Holders are recycled, so without this the timer from the previous item would keep
        // writing into this row's text.
        if(holder.countDownTimer != null){
            holder.countDownTimer.cancel();
        }
        if (goodsItem.getCountdown() > 0) {
            // The countdown is in seconds and is converted to milliseconds with one tick per
            // second; a countdown of 90 runs 90000 ms and shows the remaining time after "距开始 ".
            holder.countDownTimer = new CountDownTimer(goodsItem.getCountdown() * 1000L, 1000) {
                @Override
                public void onTick(long l) {
                    holder.countdownText.setVisibility(View.VISIBLE);
                    holder.countdownText.setText("距开始 " + TimeTools.getCountTimeByLong2(l));
                }

                @Override
                public void onFinish() {
                    holder.countdownText.setVisibility(View.GONE);
                }
            }.start();
            // Registered so cancelAllTimers can reach it later.
            countdownTimers.put(holder.countdownText.hashCode(), holder.countDownTimer);
        } else {
            // Any earlier timer was already cancelled above, so hiding the text is enough.
            holder.countdownText.setVisibility(View.GONE);
        }
    }

    private boolean isZeroPrice(String price) {
        // Double.valueOf throws on non-numeric text; "0.00" also counts as zero.
        return Double.valueOf(price) == 0;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView nameText, moneyText, pointText, limitText, soldOutText, countdownText;
        LinearLayout clickLayout;
        MyProgressBar progressBar;
        View soldOutLayout;
        /**
         * Timer currently updating this holder's countdown text, or null if none was started.
         */
        CountDownTimer countDownTimer;

        GoodsViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_bg_good);
            nameText = itemView.findViewById(R.id.tv_good_name);
            moneyText = itemView.findViewById(R.id.tv_good_money);
            pointText = itemView.findViewById(R.id.tv_good_point);
            clickLayout = itemView.findViewById(R.id.ll);
            progressBar = itemView.findViewById(R.id.progress_bar);
            limitText = itemView.findViewById(R.id.tv_good_limit);
            soldOutText = itemView.findViewById(R.id.tv_sell_off);
            soldOutLayout = itemView.findViewById(R.id.fl_layout);
            countdownText = itemView.findViewById(R.id.tv_time);

        }
    }

    public interface OnClicked {
        void onClick(ShopListBean.Goods goods);
    }

    /**
     * Cancels every registered timer; entries stay in the map, and cancelling one that has already
     * finished or been cancelled has no effect.
     */
    public void cancelAllTimers() {
        if (countdownTimers == null)
            return;
        Log.e("TAG", "size :  " + countdownTimers.size());
        for (int i = 0, length = countdownTimers.size(); i < length; i++) {
            CountDownTimer cdt = countdownTimers.get(countdownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
