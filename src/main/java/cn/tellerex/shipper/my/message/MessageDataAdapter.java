/*
 * Binds MessageDataBean.ListBean rows into item_message views through MessageHolder, which looks
 * up its four views once per created row. The list is kept by reference, not copied, so its owner
 * changes it and then notifies the adapter. setType decides whether the read dot can appear, and a
 * tap goes to OperateClickListener with the row's current position.
 */
package cn.tellerex.shipper.my.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.MessageDataBean;

import java.util.List;

/**
 * Message rows (title, content, time); notify messages not yet read (status other than 1) carry a
 * dot. A tap reports the row.
 */
public class MessageDataAdapter extends RecyclerView.Adapter<MessageDataAdapter.MessageHolder> {
    private Context context;
    private List<MessageDataBean.ListBean> messages;
    private OperateClickListener listener;
    /**
     * false by default, so rows count as notify messages until setType(true) is called; a change
     * affects only rows bound afterwards.
     */
    private boolean isActivity;

    public MessageDataAdapter(Context context, List<MessageDataBean.ListBean> messages, OperateClickListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
    }

    /**
     * true for activity messages, which have no read state.
     */
    public void setType(boolean isActivity) {
        this.isActivity = isActivity;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageHolder holder, int position) {
        MessageDataBean.ListBean bean = messages.get(position);
        holder.titleText.setText(bean.getTitle());
        holder.contentText.setText(bean.getContent());
        holder.timeText.setText(bean.getCreateTime());
        // Status 0 shows the dot and status 1 hides it, and activity rows never show it.
        holder.unreadDot.setVisibility(!isActivity && bean.getStatus() != 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so it follows moves
                // made since binding; it is RecyclerView.NO_POSITION if the row is gone.
                listener.operateDetail(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    class MessageHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView contentText;
        TextView timeText;
        View unreadDot;

        MessageHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
            unreadDot = itemView.findViewById(R.id.v_dot);
        }
    }

    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
