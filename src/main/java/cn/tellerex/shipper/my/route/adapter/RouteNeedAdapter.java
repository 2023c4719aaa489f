/*
 * Shows RouteNeedAdapterBean options as tappable items and keeps their check state in the beans
 * themselves. In normal mode a tap edits that selection: item 0 excludes all others, while the
 * rest toggle up to a limit of three. In delete mode, set through setDeleted, a tap on an item
 * whose paramId is not "0" is reported to the onRouteDelete listener along with the other checked
 * values, and such items are drawn with a delete icon. Every tap ends with a full rebind, which
 * redraws all items from their check state.
 */
package cn.tellerex.shipper.my.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteNeedAdapterBean;
import cn.tellerex.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteNeedAdapter extends RecyclerView.Adapter<RouteNeedAdapter.RouteNeedViewHolder> {
    private Context context;
    private List<RouteNeedAdapterBean> data;
    private onRouteDelete listener;
    private boolean isD = false;

    public RouteNeedAdapter(Context context, List<RouteNeedAdapterBean> data) {
        this.context = context;
        this.data = data;
    }

    public void addData(RouteNeedAdapterBean dataBean) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(dataBean);
        notifyDataSetChanged();
    }

    public void addData(List<RouteNeedAdapterBean> data) {
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public void setDeleted(boolean flag) {
        this.isD = flag;
        notifyDataSetChanged();
    }

    public void setSelete(onRouteDelete listener) {
        this.listener = listener;
    }

    public List<RouteNeedAdapterBean> getData() {
        return data;
    }

    /**
     * Leaves only item 0 checked as the default selection; with an empty list nothing changes
     * beyond the notify.
     */
    public void clearCheck() {
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                data.get(i).setCheck(true);
            } else {
                data.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteNeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_need_layout, parent, false);
        return new RouteNeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteNeedViewHolder holder, int position) {
        RouteNeedAdapterBean dataBean = data.get(position);
        holder.pointText.setText(dataBean.getParamValue());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isD) {
                    // In delete mode nothing here changes check state; only items whose paramId is
                    // not "0" reach the listener.
                    if (!dataBean.getParamId().equals("0")) {
                        if (listener != null) {
                            // The second argument joins the checked values of all other items,
                            // leaving the tapped item out.
                            listener.onDelete(dataBean.getParamId(), joinCheckedValuesExcept(data, position));
                        }
                    }
                }
                if (!isD) {
                    // the first item excludes all others; the rest allow a limited multi-selection
                    if (position == 0) {
                        uncheckAll();
                        dataBean.setCheck(true);
                    } else {
                        // Any tap on a later item drops item 0, so it is never checked alongside
                        // others.
                        data.get(0).setCheck(false);
                        if (dataBean.getCheck()) {
                            dataBean.setCheck(false);
                        } else {
                            // Item 0 and this item are both unchecked at this point, so the count
                            // covers only the other items. With items 1, 2 and 3 checked, tapping
                            // item 4 leaves it unchecked, while tapping item 2 still unchecks it.
                            if (!isCheckLimitReached()) {
                                dataBean.setCheck(true);
                            }
                        }
                    }

                }

                notifyDataSetChanged();
            }
        });

        // Delete styling overrides check styling for every item except paramId "0", which keeps
        // its checked or unchecked look in delete mode.
        if (isD && !dataBean.getParamId().equals("0")) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_FFDBDB));
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
            if (dataBean.getCheck()) {
                holder.pointText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
            } else {
                holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_nosolid_dd));
                holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
        }
    }

    /**
     * With items 1, 2 and 3 checked and excludeIndex 2, only the values of items 1 and 3 are
     * appended. A "/" goes before a value once StringUtils.isBlank reports the text so far as not
     * blank. A null or empty list gives an empty string.
     */
    private String joinCheckedValuesExcept(List<RouteNeedAdapterBean> list, int excludeIndex) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCheck() && excludeIndex != i) {
                    if (!StringUtils.isBlank(sb.toString())) {
                        sb.append("/");
                    }
                    sb.append(list.get(i).getParamValue());
                }
            }
        }
        return sb.toString();
    }

    private void uncheckAll() {
        for (RouteNeedAdapterBean bean : data) {
            bean.setCheck(false);
        }
    }

    private boolean isCheckLimitReached() {
        int checkedCount = 0;
        for (RouteNeedAdapterBean bean : data) {
            if (bean.getCheck()) {
                checkedCount++;
            }
        }
        // The limit of three counts every checked bean in data.
        return checkedCount >= 3;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class RouteNeedViewHolder extends RecyclerView.ViewHolder {
        TextView pointText;
        LinearLayout layout;
        ImageView deleteIcon;

        RouteNeedViewHolder(View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.tv_point);
            layout = itemView.findViewById(R.id.ll_layout);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface onRouteDelete {
        void onDelete(String url, String list);
    }
}
