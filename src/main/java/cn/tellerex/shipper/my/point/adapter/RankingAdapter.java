/*
 * Builds a ranking screen as one list. Position 0 is a check-in card, and position 1 is a card
 * showing the top early riser and the top streak, with a toggle between the two rankings.
 * Positions from 2 on are ranked users, and an optional "more" footer follows them. checkedType
 * decides what each ranked row shows; the caller changes it through checkedChanged, and so does
 * the toggle, which also reports the choice to OperateClickListener. The setters for beans, flags
 * and type only store values and take effect on the next bind, so the caller has to trigger a
 * refresh after using them.
 */
package cn.tellerex.shipper.my.point.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.CheckInHistoryBean;
import cn.tellerex.shipper.bean.RankingBean;
import cn.tellerex.shipper.main.distribution.adapter.CheckInAdapter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.PhotoUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankHolder> {
    private Context context;
    /**
     * Ranked users; entry i is shown at adapter position i + headerCount.
     */
    private List<RankingBean.ListBean> rankList;
    private RankingBean.ListBean earlyBean;
    private RankingBean.ListBean powerBean;
    private OperateClickListener listener;

    /**
     * View type of position 0, whose holder is CheckInHolder.
     */
    private int TYPE_HEAD = 1004;
    /**
     * The two fixed rows at positions 0 and 1; every rank index is the position minus this.
     */
    private int headerCount = 2;
    /**
     * getItemCount recomputes this from hasFoot on each call, so setting it directly has no
     * lasting effect.
     */
    private int footCount = 0;
    /**
     * Handed as the same list object to the CheckInAdapter built in CheckInHolder;
     * notifyHeaderData refills it in place rather than replacing it.
     */
    List<CheckInHistoryBean> checkInHistory = new ArrayList<>();
    /**
     * View type of position 1, whose holder is TopRankHolder.
     */
    private int TYPE_CHECKIN = 1005;
    /**
     * Drives the empty notice inside the top card at position 1; it does not add a row.
     */
    boolean showEmpty = false;

    private int checkedType = 1;//1.早起 2.签到天数

    /**
     * View type of any position past the ranked users, which exists only when hasFoot adds the
     * footer row.
     */
    private int TYPE_FOOT = 1006;
    private boolean hasFoot = false;

    public RankingAdapter(Context context, List<RankingBean.ListBean> rankList, OperateClickListener listener) {
        this.context = context;
        this.rankList = rankList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type picks both the layout and the holder subclass, and onBindViewHolder later
        // dispatches on that subclass.
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ranking_head, parent, false);
            return new CheckInHolder(view);
        } else if (viewType == TYPE_CHECKIN) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_checkin_two, parent, false);
            return new TopRankHolder(view);
        } else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new FootHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ranking, parent, false);
            return new RankHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RankHolder holder, int position) {
        // Every holder here is a RankHolder, so the plain ranked-row case has to stay in the final
        // else, after the subclass checks.
        if (holder instanceof CheckInHolder) {
            bindCheckInHeader(holder, position);
        } else if (holder instanceof TopRankHolder) {
            bindTopThree(holder, position);
        } else if (holder instanceof FootHolder) {
            // the footer has nothing to bind
        } else {
            bindRankItem(holder, position);
        }
    }

    private void bindRankItem(RankHolder holder, int position) {
        // Returns early when there are no ranked users or the position lies beyond them. With a
        // list of 5, valid positions are 2 to 6, and a footer at position 7 is left unbound.
        if (DataUtil.isEmpty(rankList) || !(position < rankList.size() + headerCount)) {
            return;
        }
        // Rank indexes 0 to 2 get a medal icon and a blank number. From index 3 on, the number
        // shown is index + 1, so position 5 gives index 3 and shows "4".
        switch (position - headerCount) {
            case 0:
                holder.rankIcon.setImageResource(R.mipmap.icon_first);
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankNumText.setText("");
                holder.explainText.setTextColor(ContextCompat.getColor(context, R.color.color_ff8236));
                break;
            case 1:
                holder.rankIcon.setImageResource(R.mipmap.icon_second);
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankNumText.setText("");
                holder.explainText.setTextColor(ContextCompat.getColor(context, R.color.color_ff8236));
                break;
            case 2:
                holder.rankIcon.setImageResource(R.mipmap.icon_third);
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankNumText.setText("");
                holder.explainText.setTextColor(ContextCompat.getColor(context, R.color.color_ff8236));
                break;
            default:
                // Clearing the image and hiding the icon removes a medal left over from a recycled
                // holder.
                holder.rankIcon.setImageResource(0);
                holder.rankIcon.setVisibility(View.INVISIBLE);
                holder.rankNumText.setText(String.valueOf(position - headerCount + 1));
                // In the streak ranking, rows below third lose the highlight colour; the top three
                // keep it in both modes.
                if (checkedType == 1) {
                    holder.explainText.setTextColor(ContextCompat.getColor(context, R.color.color_ff8236));
                } else {
                    holder.explainText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                }
                break;
        }
        RankingBean.ListBean bean = rankList.get(position - headerCount);
        Glide.with(context).load(PhotoUtil.getImageUrl(bean.getHeadImageUrl()))
                .apply(new RequestOptions()
                        .error(R.mipmap.head_nomal)
                        .placeholder(R.mipmap.head_nomal))
                .into(holder.faceImage);
        holder.nameText.setText(bean.getTrueName());
        // Type 1 shows the check-in time and the score earned. Type 2 shows the number of check-in
        // days and hides the score. Each branch sets scoreText visibility itself so that recycled
        // rows are correct.
        if (1 == checkedType) {
            holder.explainText.setText(bean.getCheckInTime());
            holder.scoreText.setVisibility(View.VISIBLE);
            holder.scoreText.setText("+ " + bean.getScore() + "积分");
        } else {
            holder.explainText.setText(bean.getCheckInDays());
            holder.scoreText.setVisibility(View.GONE);
        }
    }

    private void bindTopThree(RankHolder holder, int position) {
        // A new Calendar on each bind, so the date shown is the device's current date at bind
        // time.
        Calendar calendar = Calendar.getInstance();
        TopRankHolder topRank = (TopRankHolder) holder;
        // Calendar.MONTH counts from 0, hence the +1: March is 2 and prints as "3月".
        topRank.dateText.setText(calendar.get(Calendar.YEAR) + "年"
                + (calendar.get(Calendar.MONTH) + 1) + "月"
                + calendar.get(Calendar.DAY_OF_MONTH) + "日");
        // Setting the radio here fires the group's change listener; the isPressed guard in
        // TopRankHolder keeps this from being reported as a user choice.
        if (checkedType == 1) {
            topRank.earlyRadio.setChecked(true);
        } else {
            topRank.powerRadio.setChecked(true);

        }
        // With no early-riser bean, the slot shows the default avatar and blank text, so a
        // recycled card keeps no stale user.
        if (earlyBean == null) {
            Glide.with(context).load(R.mipmap.head_nomal).into(topRank.earlyAvatar);
            topRank.earlyName.setText("");
            topRank.earlyTime.setText("");
        }else {
            Glide.with(context).load(PhotoUtil.getImageUrl(earlyBean.getHeadImageUrl()))
                    .apply(new RequestOptions()
                            .error(R.mipmap.head_nomal))
                    .into(topRank.earlyAvatar);
            topRank.earlyName.setText(earlyBean.getTrueName());
            topRank.earlyTime.setText(earlyBean.getCheckInTime() + "签到");
        }
        // The streak slot is handled the same way, but it shows check-in days rather than a time.
        if (powerBean == null) {
            Glide.with(context).load(R.mipmap.head_nomal).into(topRank.powerAvatar);
            topRank.powerName.setText("");
            topRank.powerTime.setText("");
        }else {
            Glide.with(context).load(PhotoUtil.getImageUrl(powerBean.getHeadImageUrl()))
                    .apply(new RequestOptions()
                            .error(R.mipmap.head_nomal)
                            .placeholder(R.mipmap.head_nomal))
                    .into(topRank.powerAvatar);
            topRank.powerName.setText(powerBean.getTrueName());
            topRank.powerTime.setText(powerBean.getCheckInDays());
        }
        // showEmpty changes only through notifyEmpty. The notice lives inside this card, so
        // position 1 stays present even with no ranked users.
        if (showEmpty){
            topRank.emptyLayout.setVisibility(View.VISIBLE);
            topRank.emptyLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            topRank.emptyText.setText("暂无数据，赶紧去签到吧");
            topRank.emptyIcon.setImageResource(R.mipmap.empty_raning);
        }else {
            topRank.emptyLayout.setVisibility(View.GONE);
        }
    }

    private void bindCheckInHeader(RankHolder rankHolder, int position) {
        CheckInHolder holder = (CheckInHolder) rankHolder;
        // Refreshes the inner grid from checkInHistory, which notifyHeaderData has already
        // refilled.
        holder.checkInAdapter.notifyDataSetChanged();
        // Only the entry dated "今日" drives the button and texts, and if there is no such entry
        // they keep whatever they showed before. Once today's check-in is done, the button is
        // disabled and the tip quotes tomorrow's points; otherwise it offers the points for
        // checking in now.
        for (CheckInHistoryBean bean : checkInHistory) {
            if ("今日".equals(bean.getDate())) {
                holder.checkInButton.setText(bean.isCheckIn() ? "今日已签" : "立即签到");
                holder.checkInButton.setEnabled(!bean.isCheckIn());
                // Html.fromHtml turns the font tag into a colour span, so only the day count, and
                // below it the points, appear in the accent colour.
                Spanned spanned = Html.fromHtml("已连续签到<font color=\"#5C71FF\">"
                        + bean.getContinueDays() + "</font>天");
                holder.continuousText.setText(spanned);
                Spanned spanned1 = bean.isCheckIn() ? Html.fromHtml("明日签到可获得<font color=\"#5C71FF\">"
                        + bean.getIntegral() + "积分</font>")
                        : Html.fromHtml("立即签到可获得<font color=\"#5C71FF\">"
                        + bean.getIntegral() + "积分</font>");
                holder.continuousTipText.setText(spanned1);
            }
        }
        // The tap is only forwarded to listener.checkIn; the button's state changes only when
        // notifyHeaderData supplies new history.
        holder.checkInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.checkIn();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The footer row is counted only when hasFoot is set: 5 users give 5 + 2 + 1 = 8 rows,
        // with the footer at position 7.
        if (hasFoot){
            this.footCount = 1;
        }else {
            this.footCount = 0;
        }
        return rankList.size() + headerCount + footCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are fixed whatever the list holds; with an empty rankList, position 2
        // already counts as the footer.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == 1) {
            return TYPE_CHECKIN;
        } else if (position >= rankList.size() + headerCount) {
            return TYPE_FOOT;
        } else {
            // Base type 0, which the final branch of onCreateViewHolder turns into a ranked row.
            return super.getItemViewType(position);
        }
    }

    /**
     * Only position 0 is rebound, so the top card and ranked rows need their own notify. addAll
     * needs a non-null beans list.
     */
    public void notifyHeaderData(List<CheckInHistoryBean> beans) {
        checkInHistory.clear();
        checkInHistory.addAll(beans);
        notifyItemChanged(0);
    }

    /**
     * Stores the mode without rebinding; rows switch their text and colour on the next bind.
     */
    public void checkedChanged(int checkedType) {
        this.checkedType = checkedType;
    }

    private class CheckInHolder extends RankHolder {
        TextView continuousText;
        TextView continuousTipText;
        RecyclerView recyclerView;
        TextView checkInButton;
        CheckInAdapter checkInAdapter;

        public CheckInHolder(View itemView) {
            super(itemView);
            continuousText = itemView.findViewById(R.id.tv_checkin_continuous);
            continuousTipText = itemView.findViewById(R.id.tv_checkin_continuous_tip);
            recyclerView = itemView.findViewById(R.id.rv_data);
            checkInButton = itemView.findViewById(R.id.tv_checkin);
            // The inner adapter gets this adapter's checkInHistory list, so refilling that list
            // and notifying the inner adapter updates the grid.
            checkInAdapter = new CheckInAdapter(context, checkInHistory);
            // Seven columns, so history entries fill the grid seven to a row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 7));
            recyclerView.setAdapter(checkInAdapter);
        }
    }

    private class TopRankHolder extends RankHolder {
        TextView dateText;
        QMUIRadiusImageView earlyAvatar;
        TextView earlyName;
        TextView earlyTime;
        QMUIRadiusImageView powerAvatar;
        TextView powerName;
        TextView powerTime;
        RadioGroup checkedGroup;
        RadioButton earlyRadio,powerRadio;
        LinearLayout emptyLayout;
        ImageView emptyIcon;
        TextView emptyText;

        public TopRankHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_time);
            earlyAvatar = itemView.findViewById(R.id.iv_head_early);
            earlyName = itemView.findViewById(R.id.tv_name_early);
            earlyTime = itemView.findViewById(R.id.tv_time_early);
            powerAvatar = itemView.findViewById(R.id.iv_head_power);
            powerName = itemView.findViewById(R.id.tv_name_power);
            powerTime = itemView.findViewById(R.id.tv_time_power);
            checkedGroup = itemView.findViewById(R.id.rg_rank);
            earlyRadio = itemView.findViewById(R.id.rb_early);
            powerRadio = itemView.findViewById(R.id.rb_power);
            emptyLayout = itemView.findViewById(R.id.empty_layout);
            emptyIcon = itemView.findViewById(R.id.iv_empty);
            emptyText = itemView.findViewById(R.id.tv_empty_tip);
            // The listener is set once per holder, not per bind, so it reads checkedType and
            // listener from the adapter at the moment of the tap.
            RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.rb_early:
                            // isPressed holds only while the user is touching the button. The
                            // programmatic setChecked in bindTopThree fails this test and returns
                            // without changing checkedType or calling the listener.
                            if (!earlyRadio.isPressed()){
                                return;
                            }
                            // The adapter's mode is updated before it is reported, so checkedType
                            // already matches the argument operateDetail receives.
                            checkedType = 1;
                            if (listener != null) {
                                listener.operateDetail(checkedType);
                            }
                            break;
                        case R.id.rb_power:
                            if (!powerRadio.isPressed()){
                                return;
                            }
                            checkedType = 2;
                            if (listener != null) {
                                listener.operateDetail(checkedType);
                            }
                            break;
                    }
                }
            };
            checkedGroup.setOnCheckedChangeListener(checkedListener);
        }
    }

    private class FootHolder extends RankHolder {
        TextView moreText;

        public FootHolder(View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.foot_more);
            // Tapping the footer text only asks the listener for more; the adapter does not change
            // hasFoot itself.
            moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.operateMore();
                    }
                }
            });
        }
    }

    /**
     * Used directly for ranked rows; the other three holders extend it so that one adapter type
     * parameter covers every row.
     */
    class RankHolder extends RecyclerView.ViewHolder {
        TextView rankNumText;
        ImageView rankIcon;
        QMUIRadiusImageView faceImage;
        TextView nameText;
        TextView explainText;
        TextView scoreText;

        public RankHolder(View itemView) {
            super(itemView);
            rankNumText = itemView.findViewById(R.id.tv_num);
            rankIcon = itemView.findViewById(R.id.iv_num);
            faceImage = itemView.findViewById(R.id.iv_face);
            nameText = itemView.findViewById(R.id.tv_name);
            explainText = itemView.findViewById(R.id.tv_explain);
            scoreText = itemView.findViewById(R.id.tv_score);
        }
    }

    /**
     * 排行条件选择
     */
    public interface OperateClickListener{
        void checkIn();
        void operateDetail(int type);
        void operateMore();
    }

    /**
     * Stored only, and shown when position 1 is next bound; null makes that slot show the default
     * avatar and blank text.
     */
    public void setEarlyBean(RankingBean.ListBean earlyBean) {
        this.earlyBean = earlyBean;
    }

    /**
     * Stored only, like the early-riser bean; this one fills the streak slot of the top card.
     */
    public void setPowerBean(RankingBean.ListBean powerBean) {
        this.powerBean = powerBean;
    }

    /**
     * 是否显示查看更多
     */
    public void setfootMore(boolean is){
        // Changes the result of getItemCount, so the caller must notify the adapter for the footer
        // to appear or disappear.
        this.hasFoot = is;
    }

    /**
     * 是否显示首页空布局
     */
    public void notifyEmpty(boolean show){
        // Stored only; it takes effect when position 1 is next bound.
        this.showEmpty = show;
    }
}
