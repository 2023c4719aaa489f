/*
 * Two MessageNotifyFragment pages share a ViewPager and are told apart by message code types 0 and
 * 1. Both report unread counts through one listener that toggles the matching tab dot. The tab
 * highlight follows swipes and taps through selectTab. Marking read and clearing go to
 * MessagePresenter, and the two initData callbacks refresh both pages.
 */
package cn.tellerex.shipper.my.message;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.view.DelecteChooseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: notify and activity messages in two tabs, "全部已读" marks all read, "清空" deletes all.
 */
public class MessageActivity extends MVPActivity<MessageContract.IView, MessagePresenter> implements MessageContract.IView, View.OnClickListener {
    private TextView tvNotify;
    private TextView tvActivity;
    private View notifySign;
    private View activitySign;
    private ViewPager vpMessage;
    private MessageNotifyFragment notifyFragment;
    private MessageNotifyFragment activityFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        // Returns the title area so that MVPActivity can push it below the status bar.
        return findViewById(R.id.fist);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title_title)).setText("消息中心");
        // The title bar's right-hand text view, id tv_title_login, is reused as the 清空 button, and
        // onClick handles it under that id.
        TextView tvClear = findViewById(R.id.tv_title_login);
        tvClear.setVisibility(View.VISIBLE);
        tvClear.setText("清空");
        tvClear.setOnClickListener(this);
        findViewById(R.id.iv_title_back2).setOnClickListener(this);
        findViewById(R.id.tv_read).setOnClickListener(this);
        tvNotify = findViewById(R.id.tv_notify);
        tvActivity = findViewById(R.id.tv_activity);
        notifySign = findViewById(R.id.v_notify_sign);
        activitySign = findViewById(R.id.v_activity_sign);
        vpMessage = findViewById(R.id.vp_message);
        tvNotify.setOnClickListener(this);
        tvActivity.setOnClickListener(this);

        // Type "Notify" drives the notify tab dot and any other type drives the activity tab dot.
        // A count of 0 or less hides the dot; a count of 3 shows it.
        MessageNotifyFragment.RefreshSignListener signListener = new MessageNotifyFragment.RefreshSignListener() {
            @Override
            public void updateSign(String type, int count) {
                ("Notify".equals(type) ? notifySign : activitySign).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        };
        notifyFragment = new MessageNotifyFragment();
        // Type 0 marks the notify page and type 1 the activity page. The order they are added
        // below must match positions 0 and 1 used by selectTab and onClick.
        notifyFragment.setMessageCodeType(0);
        notifyFragment.setRefreshSignListenter(signListener);
        activityFragment = new MessageNotifyFragment();
        activityFragment.setMessageCodeType(1);
        activityFragment.setRefreshSignListenter(signListener);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(notifyFragment);
        fragments.add(activityFragment);
        vpMessage.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // Tab taps only change the page and rely on this callback for the highlight.
        vpMessage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the starting page, so the first tab is highlighted
        // here.
        selectTab(0);
    }

    private void selectTab(int position) {
        tvNotify.setSelected(position == 0);
        tvActivity.setSelected(position == 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_notify:
                vpMessage.setCurrentItem(0);
                break;
            case R.id.tv_activity:
                vpMessage.setCurrentItem(1);
                break;
            case R.id.tv_read:
                // presenter is not null here, because createPresenter returns a new
                // MessagePresenter.
                presenter.setRead();
                break;
            case R.id.tv_title_login:
                // Clearing runs only after the dialog's confirm button calls makeSure.
                new DelecteChooseDialog(this, "清空消息", "确定清空全部消息吗？", "清空", new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.clearMessage();
                    }
                }).show();
                break;
        }
    }

    /**
     * All messages were marked read: both lists load again from their first page.
     */
    @Override
    public void initData(String data) {
        // Both pages refresh, not only the one on screen, because the read state changed for every
        // message.
        notifyFragment.refreshReadView(-1);
        activityFragment.refreshReadView(-1);
    }

    /**
     * The messages were cleared: both lists load again.
     */
    @Override
    public void initData() {
        // Both pages are emptied, whichever tab is showing.
        notifyFragment.clear();
        activityFragment.clear();
    }
}
