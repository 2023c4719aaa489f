/*
 * Makes one grid cell per share target from item_share, and binds no data from the beans, so only
 * the list's size matters. Each tap reports the holder's position, taken at click time, to the
 * listener, which maps it to a target.
 */
package cn.tellerex.shipper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ShareItemBean;

import java.util.List;

/**
 * Grid cells of share targets; a tap reports the cell's position.
 */
public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemAdapter.ShareItemHolder> {
    private Context context;
    private List<ShareItemBean> items;
    private OperateClickListener listener;

    public ShareItemAdapter(Context context, List<ShareItemBean> items, OperateClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ShareItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareItemHolder(LayoutInflater.from(context).inflate(R.layout.item_share, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ShareItemHolder holder, int position) {
        // The cell's look comes from the layout alone; each bind only attaches a click listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read on click, so it matches the current list even after moves;
                // NO_POSITION (-1) is possible during a removal.
                listener.operateDetail(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list has no null check here, so items must not be null.
        return items.size();
    }

    class ShareItemHolder extends RecyclerView.ViewHolder {
        ShareItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
