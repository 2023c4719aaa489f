/*
 * Shows feedback categories from ConfigDataBean as a single-choice list. The selected row gets the
 * second background and white text; the others get the plain background and dark text. Tapping a
 * row moves selectedPosition there and redraws every row, and getFeedback returns the selected
 * entry's code. setData may replace the list at any time and keeps the selection in range.
 */
package cn.tellerex.shipper.my.setting.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
    private List<ConfigDataBean> feedbackList;
    private Context context;
    /**
     * Index into feedbackList, starting at the first item; it is the only selection state the
     * adapter keeps.
     */
    private int selectedPosition = 0;

    public FeedbackAdapter(Context context, List<ConfigDataBean> feedbackList) {
        this.context = context;
        this.feedbackList = feedbackList;
    }

    /**
     * Null becomes an empty list so getItemCount and getFeedback never see null; selectedPosition
     * goes back to the first item if it is past the end of the new list.
     */
    public void setData(List<ConfigDataBean> list) {
        if (list == null) {
            this.feedbackList = new ArrayList<>();
        } else {
            this.feedbackList = list;
        }
        if (selectedPosition >= this.feedbackList.size()) {
            selectedPosition = 0;
        }

        notifyDataSetChanged();

    }

    /**
     * Returns null for an empty list, otherwise the selected entry's code; for example, with three
     * entries and the third tapped, it returns the code at index 2.
     */
    public String getFeedback() {
        if (feedbackList.size() == 0) {
            return null;
        } else {
            return this.feedbackList.get(selectedPosition).getCode();
        }
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_feedback_layout, viewGroup, false);
        return new FeedbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackViewHolder viewHolder, int position) {
        // Each bind repaints this row from selectedPosition, so a full refresh is what moves the
        // highlight from row to row.
        ConfigDataBean data = feedbackList.get(position);

        viewHolder.tvFeedback.setText(data.getName());
        if (selectedPosition == position) {
            viewHolder.tvFeedback.setBackground(context.getResources().getDrawable(R.drawable.btn_solid_feedback_item_bg2));
            viewHolder.tvFeedback.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        } else {
            viewHolder.tvFeedback.setBackground(context.getResources().getDrawable(R.drawable.btn_solid_feedback_item_bg));
            viewHolder.tvFeedback.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        // For example, with row 0 selected, tapping row 2 sets selectedPosition to 2, and the
        // refresh repaints row 0 plain and row 2 highlighted.
        viewHolder.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    class FeedbackViewHolder extends RecyclerView.ViewHolder {
        TextView tvFeedback;

        FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, by the id tv.
            tvFeedback = (TextView) itemView.findViewById(R.id.tv);

        }
    }

}
