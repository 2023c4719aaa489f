/*
 * Shows a product page as a list: an optional header row (image banner, name, points, cash price,
 * struck-through market price, stock bar and purchase limit) followed by one row per photo URL
 * loaded with Glide. Whether headerData is set decides if position 0 is the header. getItemCount
 * recomputes headerCount, and onBindViewHolder uses that value to offset photo positions. setList
 * and setHeaderData only replace fields without notifying, so the caller has to trigger a refresh
 * afterwards.
 */
package cn.tellerex.shipper.my.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ProductDetailBean;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.view.MyProgressBar;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class GoodPhotosAdapter extends RecyclerView.Adapter<GoodPhotosAdapter.ItemViewHolder> {

    private Context context;
    private List<String> photos;
    private ProductDetailBean headerData;
    /**
     * View type returned for the header row; photo rows get the default type from the superclass.
     */
    private int headerViewType = 1002;
    /**
     * Offset between adapter positions and photo indices, 1 while a header is shown and 0
     * otherwise.
     */
    private int headerCount = 1;

    public GoodPhotosAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setList(List<String> photos) {
        this.photos = photos;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        if (position == headerViewType) {
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_header_good_photo_layout, viewGroup, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_good_photo_layout, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        if ((holder instanceof HeaderViewHolder) && headerData != null) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            h.nameText.setText(headerData.getName());
            h.pointText.setText(headerData.getScore());
            // The cash part is dropped when getD reports true or the money string is blank;
            // otherwise money "5" gives "积分+5元".
            h.moneyText.setText("积分" + (DoubleUtil.getD(headerData.getMoney()) || StringUtils.isBlank(headerData.getMoney()) ? "" : "+" + headerData.getMoney() + "元"));
            //添加中间横线
            h.marketPriceText.setText("市场价" + headerData.getOriginalPrice() + "元");
            h.marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The banner is reconfigured on each bind: circle indicators, centered, switching
            // every 3000 ms; start is called last, once the loader and images are set.
            h.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            h.banner.setBannerAnimation(Transformer.Default);
            h.banner.setImageLoader(new GlideImageLoader());
            h.banner.setDelayTime(3000);
            h.banner.isAutoPlay(true);
            h.banner.setIndicatorGravity(BannerConfig.CENTER);
            h.banner.setImages(headerData.getImageList());
            h.banner.start();

            // Both counts are parsed with Integer.valueOf, so a non-integer string throws; with
            // total 100 and left 30 the bar shows 30 out of 100.
            h.progressBar.setMax(Integer.valueOf(headerData.getTotalCount()));
            h.progressBar.setProgress(Integer.valueOf(headerData.getLeftCount()));
            // The limit label is hidden when the limit compares equal to "0"; otherwise the limit
            // is formatted into the limit_count string.
            if (DoubleUtil.compare("0", headerData.getLimitCount()) == 0) {
                h.limitText.setVisibility(View.GONE);
            } else {
                h.limitText.setVisibility(View.VISIBLE);
                h.limitText.setText(String.format(context.getResources().getString(R.string.limit_count), headerData.getLimitCount()));
            }
        } else {
            // With a header shown, position 3 reads photos.get(2); without one it reads
            // photos.get(3).
            String url = photos.get(position - headerCount);
            Glide.with(context).load(url).into(holder.photoView);
        }
    }

    @Override
    public int getItemCount() {
        // Recomputed on every count query so headerCount matches headerData before rows are bound.
        if (headerData == null) {
            headerCount = 0;
        } else {
            headerCount = 1;
        }
        return photos.size() + headerCount;
    }

    public void setHeaderData(ProductDetailBean headerData) {
        this.headerData = headerData;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerData != null) {
            return headerViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView photoView;

        ItemViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_message);
        }
    }

    /**
     * Adapts Glide to the banner's loader API; each path is cast to String, so the banner's image
     * list must hold URL strings.
     */
    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        public void loadImage(Context context, Object path, ImageView imageView) {
            // Using the application context ties the load to the application's lifecycle rather
            // than to a screen.
            Glide.with(context.getApplicationContext())
                    .load((String) path)
                    .into(imageView);
        }
    }

    /**
     * Extends the photo holder so both row kinds fit the adapter's single holder type.
     */
    private class HeaderViewHolder extends ItemViewHolder {
        Banner banner;
        TextView nameText, pointText, moneyText, marketPriceText, limitText;
        MyProgressBar progressBar;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.phone_banner);
            limitText = itemView.findViewById(R.id.tv_good_limit);
            nameText = itemView.findViewById(R.id.tv_name);
            pointText = itemView.findViewById(R.id.tv_good_point);
            moneyText = itemView.findViewById(R.id.tv_good_money);
            marketPriceText = itemView.findViewById(R.id.tv_shichang_money);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }
}
