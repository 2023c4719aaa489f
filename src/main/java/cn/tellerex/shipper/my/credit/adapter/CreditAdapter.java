/*
 * Lists credit change log entries in a RecyclerView. Each row shows the business type, time,
 * remark and a signed change value, and hides any of the first three views whose text is empty.
 * setData swaps in a new list and redraws all rows. The list is held by reference, not copied.
 */
package cn.tellerex.shipper.my.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ChangeLogListBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:信用值系列
 */
public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.LogViewHolder> {

    /**
     * Set from the constructor or from setData. Only setData turns null into an empty list, so a
     * null passed to the constructor makes getItemCount fail.
     */
    private List<ChangeLogListBean.ListEntity> items;
    private Context context;

    public CreditAdapter(Context context, List<ChangeLogListBean.ListEntity> data) {
        this.context = context;
        this.items = data;
    }


    public void setData(List<ChangeLogListBean.ListEntity> data) {
        if (data == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = data;
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LogViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_credit_log_layout, viewGroup, false);
        return new LogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LogViewHolder LogViewHolder, int i) {
        // Visibility is set on both branches because holders are recycled and a view could still
        // be hidden from a previous row.
        ChangeLogListBean.ListEntity listEntity = items.get(i);


        if (TextUtils.isEmpty(listEntity.getBusinessTypeName())) {
            LogViewHolder.changeContent.setVisibility(View.GONE);
        } else {
            LogViewHolder.changeContent.setVisibility(View.VISIBLE);
            LogViewHolder.changeContent.setText(listEntity.getBusinessTypeName());
        }
        if (TextUtils.isEmpty(listEntity.getCreateTime())) {
            LogViewHolder.time.setVisibility(View.GONE);
        } else {
            LogViewHolder.time.setVisibility(View.VISIBLE);
            LogViewHolder.time.setText(listEntity.getCreateTime());
        }

        // A blank remark, as StringUtils.isBlank judges it, hides the view. The text is still
        // reset below, so a reused holder drops its old remark.
        if (StringUtils.isBlank(listEntity.getRemark())) {
            LogViewHolder.description.setVisibility(View.GONE);
        } else {
            LogViewHolder.description.setVisibility(View.VISIBLE);
        }
        LogViewHolder.description.setText(StringUtils.isBlank(listEntity.getRemark()) ? "" : listEntity.getRemark());
        // Type -1 shows a red minus, and types 0 and 1 show a green plus. A change value of 5
        // shows as "-5" or "+5". Any other type clears the text, so a recycled holder never keeps
        // what it showed last.
        switch (listEntity.getChangeType()) {
            case -1://信用值减少
                LogViewHolder.messageContent.setText("-" + listEntity.getChangeValue());
                LogViewHolder.messageContent.setTextColor(context.getResources().getColor(R.color.qmui_config_color_red));
                break;
            case 0:
            case 1:
                LogViewHolder.messageContent.setText("+" + listEntity.getChangeValue());
                LogViewHolder.messageContent.setTextColor(context.getResources().getColor(R.color.color_15D075));
                break;
            default:
                LogViewHolder.messageContent.setText("");
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Counts the current list; after setData(null) this is 0.
        return items.size();
    }

    /**
     * Looks up the four text views once for each inflated row, so binding does not search the view
     * tree again.
     */
    class LogViewHolder extends RecyclerView.ViewHolder {
        TextView messageContent;
        TextView time;
        TextView changeContent;
        TextView description;

        LogViewHolder(View itemView) {
            super(itemView);
            messageContent = itemView.findViewById(R.id.tv_message_content);
            time = itemView.findViewById(R.id.tv_time);
            changeContent = itemView.findViewById(R.id.tv_change_content);
            description = itemView.findViewById(R.id.tv_description);
        }
    }
}
