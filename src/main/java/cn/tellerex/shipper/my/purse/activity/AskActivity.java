/*
 * Invite-friends screen: it shows the user's invite code, the reward rules and a running points
 * total, and lets the user copy or display the code. Data comes from AskPresenter through the
 * AskContract.IView callbacks. showCode stores the code and the per-invite scores, refreshRule
 * fills the scrolling rule text, and refreshData multiplies first-order counts by those scores, so
 * showCode must run before refreshData for the total to use the current scores. A scroll listener
 * sets the atBottom flag, and that flag drives a floating button that jumps to the top or the
 * bottom of the page.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.IncomeSummaryBean;
import cn.tellerex.shipper.bean.InviteCodeBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.interfaces.MyScrollViewListener;
import cn.tellerex.shipper.my.purse.contract.AskContract;
import cn.tellerex.shipper.my.purse.presenter.AskPresenter;
import cn.tellerex.shipper.my.purse.widget.InviteCodeDialog;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.MarqueeTextView;
import cn.tellerex.shipper.view.MyScrollView;
import cn.tellerex.shipper.view.TipDialog;

import com.bumptech.glide.Glide;

/**
 * 邀请好友
 */
public class AskActivity extends MVPActivity<AskContract.IView, AskPresenter> implements AskContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_ask_earnings)
    TextView tvAskEarnings;
    @BindView(R.id.tv_info_earnings)
    TextView tvInfoEarnings;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_rule)
    MarqueeTextView tvRule;
    @BindView(R.id.tv_tip_sum)
    TextView tvTipSum;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.sv)
    MyScrollView sv;
    @BindView(R.id.ll_gif)
    LinearLayout llGif;
    /**
     * Set by the scroll listener at the top and bottom of the content and left unchanged mid-page;
     * onViewClicked reads it to choose the jump direction.
     */
    private boolean atBottom = false;
    /**
     * Points per invite that has completed a first order: score1 for drivers, score2 for shippers.
     */
    private String score1 = "0", score2 = "0";
    /**
     * Last bean from showCode; while it is null the copy and save actions only show a toast and
     * return.
     */
    private InviteCodeBean inviteCode;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.ask_friend));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.ask_rule));
        // Initial reward text with fixed figures; showCode later rewrites or hides it from server
        // data, tvTip2 holding the shipper line and tvTip1 the driver line.
        Spanned sp1 = Html.fromHtml("每邀请1位货主奖励" + "<b><font color=\"#FF5955\">" + "5000" + "</font></b>" + "积分+" + "6" + "信用分");
        tvTip2.setText(sp1);
        Spanned sp2 = Html.fromHtml("每邀请1位车主奖励" + "<b><font color=\"#FF5955\" >" + "2500" + "</font></b>" + "积分+" + "3" + "信用分");
        tvTip1.setText(sp2);
        sv.setScrollViewListener(new MyScrollViewListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                // Bottom test example: with an 800 px viewport and 2000 px of content, y reaches
                // 1200 at the end and 1200 + 800 equals 2000; the match is exact, so any other sum
                // leaves the button hidden.
                int scrollHeight = scrollView.getHeight();
                // 滚动内容的总高度
                int measuredHeight = sv.getChildAt(0).getMeasuredHeight();
                // At the top the image points down, and atBottom false makes a tap scroll to the
                // bottom.
                if (y == 0) {
                    atBottom = false;
                    llGif.setVisibility(View.VISIBLE);
                    Glide.with(AskActivity.this).load(R.mipmap.to_button).into(ivGif);
                } else if ((y + scrollHeight) == measuredHeight) {
                    llGif.setVisibility(View.VISIBLE);
                    atBottom = true;
                    Glide.with(AskActivity.this).load(R.mipmap.to_top).into(ivGif);
                } else {
                    llGif.setVisibility(View.GONE);
                }
            }
        });
        // The listener fires only on scroll, so the starting image for the top position is set
        // here.
        Glide.with(this).load(R.mipmap.to_button).into(ivGif);
    }

    @Override
    protected AskPresenter createPresenter() {
        return new AskPresenter();
    }

    /**
     * One handler for every clicked id; the binding class forwards each listener to it.
     */
    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_ask_earnings, R.id.tv_info_earnings
            , R.id.tv_tip3, R.id.ll_gif, R.id.btn_copy, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2: {
                finish();
                break;
            }
            case R.id.tv_title_login: {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "InviteRule_Android");
                startActivity(intent);
                break;
            }
            case R.id.tv_ask_earnings: {
                startActivity(new Intent(this, AskEarnActivity.class));
                break;
            }
            case R.id.tv_info_earnings: {
                TipDialog tipDialog = new TipDialog(this, getResources().getString(R.string.message_notification), getResources().getString(R.string.ask_message_tip), true, new TipDialog.SpannaListener() {
                    @Override
                    public void spannaClick() {
                        Intent intent = new Intent(AskActivity.this, WebActivity.class);
                        intent.putExtra("url", "AgentServiceAgreement_Shipper");
                        startActivity(intent);
                    }
                });
                tipDialog.show();
                break;
            }
            case R.id.ll_gif: {
                // atBottom true means the view sits at the end, so the tap jumps to the top;
                // otherwise it jumps to the bottom.
                if (atBottom)
                    sv.fullScroll(ScrollView.FOCUS_UP);
                else
                    sv.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            }
            case R.id.ll_save: {
                // Return instead of break ends the handler early; nothing follows the switch, so
                // the effect is the same.
                if (inviteCode == null) {
                    ToastUtil.showShortToastCenter("邀请码为空");
                    return;
                }
                InviteCodeDialog inviteCodeDialog = new InviteCodeDialog(this, inviteCode);
                inviteCodeDialog.show();
                break;
            }
            case R.id.btn_copy: {
                if (inviteCode == null) {
                    ToastUtil.showShortToastCenter("邀请码为空");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Plain-text clip with no label, holding only the code string.
                ClipData myClip = ClipData.newPlainText(null, inviteCode.getInviteCode());
                cm.setPrimaryClip(myClip);
                ToastUtil.showShortToastCenter("复制成功");
                break;
            }
        }
    }

    private Dialog loadingDialog;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showLoadingDialog() {
        // One dialog is kept for the activity: the first call creates it through
        // LoadingDialogUtil, and later calls show that same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Guards against a hide before any show and against dismissing a dialog already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showCode(InviteCodeBean bean) {
        // Kept for the copy and save buttons.
        inviteCode = bean;
        Spanned sp = Html.fromHtml("我的邀请码：<b>"
                + bean.getInviteCode() + "</b>");
        tvTip3.setText(sp);
        // Missing shipper data hides the line and leaves score2 at its earlier value, "0" unless a
        // previous call set it, so refreshData adds nothing for shippers.
        if (bean.getShipperInviteData() == null) {
            tvTip2.setVisibility(View.GONE);
        } else {
            // Score kept as a string; refreshData multiplies it by the shipper first-order count.
            score2 = bean.getShipperInviteData().getScore();
            tvTip2.setVisibility(View.VISIBLE);
            Spanned sp1 = Html.fromHtml("每邀请1位货主奖励" + "<b><font color=\"#FF5955\">" +  bean.getShipperInviteData().getScore()  + "</font></b>" + "积分+" + bean.getShipperInviteData().getCredit() + "信用分");
            tvTip2.setText(sp1);
        }

        if (bean.getDriverInviteData() == null) {
            tvTip1.setVisibility(View.GONE);
        } else {
            tvTip1.setVisibility(View.VISIBLE);
            score1 = bean.getDriverInviteData().getScore();
            Spanned sp2 = Html.fromHtml("每邀请1位车主奖励" + "<b><font color=\"#FF5955\" >" + bean.getDriverInviteData().getScore() + "</font></b>" + "积分+" + bean.getDriverInviteData().getCredit() + "信用分");
            tvTip1.setText(sp2);
        }
    }

    @Override
    public void refreshRule(ContentDetailBean bean) {
        // The title is reduced to plain text, and concatenating it with the Spanned detail calls
        // toString, so the marquee receives unstyled text.
        String title = Html.fromHtml(bean.getTitle()).toString();
        String detail = bean.getDetail();
        tvRule.setText(title + Html.fromHtml(detail));
    }

    @Override
    public void refreshData(IncomeSummaryBean bean1, IncomeSummaryBean bean2) {
        // bean1 carries the driver counts and bean2 the shipper counts; a null bean counts as
        // zero.
        String driverAll = bean1 == null ? "0" : bean1.getTotalCount();
        String shipperAll = bean2 == null ? "0" : bean2.getTotalCount();
        String driverFirst = bean1 == null ? "0" : bean1.getFirstOrderCount();
        String shipperFirst = bean2 == null ? "0" : bean2.getFirstOrderCount();
        // Three outcomes: no invites at all, invites but no first orders, or a points total. A
        // count is treated as none when DoubleUtil.compare against "0" returns below 1.
        if (DoubleUtil.compare(driverAll, "0") < 1 && DoubleUtil.compare(shipperAll, "0") < 1) {
            tvTipSum.setText("啊哦！您还未邀请任何好友\n分享二维码，海量积分等你来拿");
        } else if (DoubleUtil.compare(driverFirst, "0") < 1 && DoubleUtil.compare(shipperFirst, "0") < 1) {
            tvTipSum.setText("您邀请的好友还未完成首单\n好友完成首单，奖励立马到账");
        } else {
            // Example: 2 driver first orders at score1 2500 plus 1 shipper first order at score2
            // 5000 gives 5000 + 5000 = 10000; the int cast drops any fraction.
            int sum1 = (int) DoubleUtil.add(DoubleUtil.multiply(driverFirst, score1), DoubleUtil.multiply(shipperFirst, score2));
            SpannableString ss = new SpannableString("您已累计获得" + sum1 + "积分");
            // Index 6 is the length of the six-character prefix, so bold and colour cover the
            // number and the trailing unit.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//粗体
            // The large size stops at length - 2, so the two-character unit after the number keeps
            // the normal size.
            ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.x142)), 6, ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff5955)), 6, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTipSum.setText(ss);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ask;
    }

}
