/*
 * Lists the attachment groups of a waybill, one row per document type, with its name and how many
 * pictures it holds. A tap on a row passes that row's current adapter position to the listener.
 * The caller presumably maps it back to the same list to open that group's pictures.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.WaybillDetail;

import java.util.List;

/**
 * One row per attachment type of a waybill (name and picture count); a tap reports the row.
 */
public class AttachmentListEntityAdapter extends RecyclerView.Adapter<AttachmentListEntityAdapter.EntityHolder> {
    private Context context;
    private List<WaybillDetail.AttachmentListEntity> attachments;
    private OperateClickListener listener;

    public AttachmentListEntityAdapter(Context context, List<WaybillDetail.AttachmentListEntity> attachments, OperateClickListener listener) {
        this.context = context;
        this.attachments = attachments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EntityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EntityHolder(LayoutInflater.from(context).inflate(R.layout.item_attachment_entity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final EntityHolder holder, int position) {
        WaybillDetail.AttachmentListEntity entity = attachments.get(position);
        holder.nameText.setText(entity.getDocTypeName());
        // A null address list counts as zero, so a group with no pictures shows "0" followed by
        // the counter character, not an exception.
        holder.countText.setText((entity.getDocUrlList() == null ? 0 : entity.getDocUrlList().size()) + "张");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken when the tap happens, not captured at bind time, so moved
                // rows report where they are now. The listener has no null check and must be
                // supplied.
                listener.operateDetail(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    class EntityHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView countText;

        EntityHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            countText = itemView.findViewById(R.id.tv_count);
        }
    }

    /**
     * Called with the tapped row's position in the attachment list.
     */
    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
