/*
 * Keeps one selected index over the list of reasons and redraws all rows when it changes, so only
 * one check icon is set. The row whose code is "OtherReason" shows its text field only while
 * selected. Its typed text is kept in a field shared by all rows. Clicks and text edits both call
 * the listener with the selected position and that text.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;

import java.util.List;

/**
 * Single-choice list of cancel reasons (the first is chosen at the start). The "OtherReason" row,
 * once chosen, shows a text field whose text is reported with the position.
 */
public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.ReasonHolder> {
    private Context context;
    private List<ConfigDataBean> reasons;
    /**
     * Index into reasons; 0 means the first reason starts checked before any tap.
     */
    private int selected = 0;
    /**
     * Holds the last trimmed text typed while its row was selected. It is not cleared when another
     * row is chosen, so each click also passes the last text typed.
     */
    private String otherReason = "";
    private onItemClicks listener;

    public CancelReasonAdapter(Context context, List<ConfigDataBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    public void setOnItemClick(onItemClicks listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReasonHolder(LayoutInflater.from(context).inflate(R.layout.item_cancel_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ReasonHolder holder, int position) {
        ConfigDataBean bean = reasons.get(position);
        holder.nameText.setText(bean.getName());
        // Bind sets both the icon and the field's visibility on every row, which is what lets
        // notifyDataSetChanged move the check mark.
        holder.checkIcon.setImageResource(position == selected ? R.mipmap.check_ok : R.mipmap.check_no);
        boolean showOther = position == selected && "OtherReason".equals(bean.getCode());
        holder.otherEdit.setVisibility(showOther ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so it matches the list as currently laid out.
                selected = holder.getAdapterPosition();
                // Rebinds every row, clearing the old check and showing or hiding the text field.
                // For example, tapping row 2 with code "OtherReason" shows its field.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(selected, otherReason);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    class ReasonHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView checkIcon;
        EditText otherEdit;

        ReasonHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            checkIcon = itemView.findViewById(R.id.iv_check);
            otherEdit = itemView.findViewById(R.id.et_other);
            // Added once per holder in the constructor, not on bind, so a recycled holder never
            // collects several watchers.
            otherEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A reused holder's field can fire for a row that is not selected; only the
                    // selected row updates the shared text. Typing " late " there reports (2,
                    // "late").
                    if (getAdapterPosition() == selected) {
                        otherReason = s.toString().trim();
                        if (listener != null) {
                            listener.onItemClick(selected, otherReason);
                        }
                    }
                }
            });
        }
    }

    public interface onItemClicks {
        void onItemClick(int pos, String otherReason);
    }
}
