/*
 * Shows information earnings for a chosen year and month: a header total, two radio tabs with
 * their own sums, and a two-page pager of InfoAgentIncomeFragment lists. The activity holds the
 * selected period in year and month, and the presenter reads it back through getYear and getMonth.
 * Picking a new month asks the presenter to reload, and its results come back through refreshData
 * and refreshRule. refreshData passes the period to both fragments but reloads only the visible
 * one. The radio group and the pager each follow the other's selection.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.bean.InfoAgentSummaryBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.contract.InfoAgentIncomeConstract;
import cn.tellerex.shipper.my.purse.fragment.InfoAgentIncomeFragment;
import cn.tellerex.shipper.my.purse.presenter.InfoAgentIncomePresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.TimeDialogUtil;
import cn.tellerex.shipper.view.MarqueeTextView;
import cn.tellerex.shipper.view.TipDialog;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InfoAgentIncomeActivity extends MVPActivity<InfoAgentIncomeConstract.IView, InfoAgentIncomePresenter> implements InfoAgentIncomeConstract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_message)
    MarqueeTextView tvMessage;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;

    /**
     * 加载中dialog
     */
    private Dialog loadingDialog;

    /**
     * Shared by the field initialisers and by the month picker, which overwrites its time on each
     * pick.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so adding 1 makes month run from 1 to 12. The period starts at
     * the month that is current when the activity is created.
     */
    int month = calendar.get(Calendar.MONTH) + 1;

    /**
     * setupPager fills this with exactly two fragments. refreshData indexes entries 0 and 1 and
     * casts them, so it relies on setupPager having run in initView first.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_info_agent;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected InfoAgentIncomePresenter createPresenter() {
        return new InfoAgentIncomePresenter();
    }


    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.info_earnings));

        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.income_agreement));//服务协议
        // The month is not zero-padded, so month 3 appears as "-3" after the year.
        tvChangeType.setText(year + "-" + month);

        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the tab ids to pages 0 and 1, and the page listener below maps them back,
                // so tab and page stay in step whichever one the user moves.
                switch (checkedId) {
                    case R.id.rb_1:
                        qmuiVp.setCurrentItem(0);
                        break;
                    case R.id.rb_2:
                        qmuiVp.setCurrentItem(1);
                        break;
                }
            }
        });
        qmuiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgChannel.check(R.id.rb_1);
                        break;
                    case 1:
                        rgChannel.check(R.id.rb_2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupPager();
    }

    private void setupPager() {
        // Clearing first keeps the list at exactly two entries if this method runs again.
        fragments.clear();
        for (int i = 0; i < 2; i++) {
            InfoAgentIncomeFragment fragment = new InfoAgentIncomeFragment();
            // The loop index becomes the type code, so page 0 gets code 0 and page 1 gets code 1,
            // in the same order as the tabs.
            fragment.setTypeCode(i);
            fragment.setYear(year);
            fragment.setMonth(month);
            fragments.add(fragment);
        }
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        qmuiVp.setAdapter(adapter);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_change_type, R.id.iv_explain, R.id.tv_all_income})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login://服务协议
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "AgentServiceAgreement_Shipper");
                startActivity(intent);
                break;
            case R.id.tv_change_type:
                // The picker only updates year, month and the label. The new figures arrive later
                // through refreshData, after presenter.getData.
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeType.setText(year + "-" + month);
                        presenter.getData();
                    }
                });
                break;
            // Both the all-income view and the explain icon open the same tip dialog.
            case R.id.tv_all_income:
            case R.id.iv_explain://说明
                String infoTitle = getResources().getString(R.string.infoagent_title);
                String infoContent = getResources().getString(R.string.infoagent_content);
                TipDialog tipDialog = new TipDialog(this, infoTitle, infoContent);
                tipDialog.show();
                break;
        }
    }


    @Override
    public void refreshData(InfoAgentSummaryBean bean) {
        // A null result shows zero amounts in all three places instead of leaving the previous
        // values on screen.
        if (bean == null) {
            tvMoney.setText("\u00a50.00");
            rb1.setText(String.format(getResources().getString(R.string.add_income_bold), "\u00a50.00"));
            rb2.setText(String.format(getResources().getString(R.string.add_agent_bold), "\u00a50.00"));
        } else {
            tvMoney.setText("\u00a5" + bean.getTotal());
            rb1.setText(String.format(getResources().getString(R.string.add_income_bold), "\u00a5" + bean.getInfo()));
            rb2.setText(String.format(getResources().getString(R.string.add_agent_bold), "\u00a5" + bean.getAgent()));
        }
        // Only the visible page reloads its list, when its period changed (its first load is its
        // own). The other page only receives the new year and month.
        int index = qmuiVp.getCurrentItem();
        // Example: with page 0 visible and the month moved from 3 to 4, fragment 0 sees a change
        // and calls refreshList, while fragment 1 only stores 4. A second result for the same
        // period reloads nothing, because neither fragment sees a change.
        for(int i = 0; i < 2; i++) {
            InfoAgentIncomeFragment fragment = (InfoAgentIncomeFragment) fragments.get(i);
            // Computed before the setters below, so it compares against the period the fragment
            // held before this result.
            boolean changed = fragment.getYear() != year || fragment.getMonth() != month;
            fragment.setYear(year);
            fragment.setMonth(month);
            if(i == index && changed) {
                fragment.refreshList();
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show that
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The checks let this run when nothing is showing, or before any dialog has been created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public int getMonth() {
        return month;
    }

    @Override
    public void refreshRule(ContentDetailBean bean) {
        // Joining a String with the Spanned returned by fromHtml calls its toString, so the
        // marquee shows plain text with the tags and styling removed.
        String title = Html.fromHtml(bean.getTitle()).toString();
        String detail = bean.getDetail();
        String content = title + Html.fromHtml(detail);
        tvMessage.setText(content);
    }

    public interface TimeChange {
        void changeYear();
        void changeMonth();
    }
}
