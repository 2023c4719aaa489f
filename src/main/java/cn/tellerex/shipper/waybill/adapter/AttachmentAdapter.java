/*
 * Shows one picture per stored address in a grid and reports taps by position. Each address is
 * passed through PhotoUtil.getImageUrl before Glide loads it. The listener decides what a tap
 * does, for example opening the picture at that index.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.utils.PhotoUtil;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of attached pictures; a tap reports the picture's position.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ImageHolder> {
    private Context context;
    private List<String> urls;
    private OperateClickListener listener;

    public AttachmentAdapter(Context context, List<String> urls, OperateClickListener listener) {
        this.context = context;
        this.urls = urls;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageHolder holder, int position) {
        // Every bind loads again into the reused ImageView, so a recycled cell takes the new
        // picture.
        Glide.with(context).load(PhotoUtil.getImageUrl(urls.get(position))).into(holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than at bind time, so it stays right
                // after inserts or removals. It can be RecyclerView.NO_POSITION while the holder
                // is being removed. The listener is called without a null check, so callers must
                // pass one.
                listener.operateDetail(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Receives the adapter position of the tapped picture.
     */
    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
