/*
 * Shows three tabs over a pager of three DiscountFragment pages and keeps the checked tab and the
 * visible page in step, with no presenter. initView registers both listeners before the tabs are
 * built, so the check(0) in initPages already reaches the pager. Each tab button takes its index
 * as its view id, so a checked id is also a page position. Checking a tab calls setCurrentItem,
 * and a swipe checks the matching button, which sets the same page again.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.my.purse.fragment.DiscountFragment;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends MVPActivity {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rgChannel)
    RadioGroup rgChannel;
    @BindView(R.id.hvChannel)
    HorizontalScrollView hvChannel;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;
    private List<String> tabTitles = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.discount));
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId equals the page index because each button's id was set to its
                // position.
                qmuiVp.setCurrentItem(checkedId);
            }
        });
        qmuiVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//ViewPager滚动时的回调
            }

            @Override
            public void onPageSelected(int position) {//页卡被选中的时候回调
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {//滚动状态改变时的回调，state有三种状态（0什么都没做。1开始滑动。2滑动结束）
            }
        });
        setStatusBarLightMode();
    }

    /**
     * Builds one radio button per title, each an equal share of the screen width: with a
     * 1080-pixel display and three titles each is 360 pixels, and integer division drops any
     * remainder. Titles are appended to tabTitles, so this must run only once or the tabs repeat.
     */
    private void setStatusBarLightMode() {
        tabTitles.add(getResources().getString(R.string.dicount_use));
        tabTitles.add(getResources().getString(R.string.dicount_used));
        tabTitles.add(getResources().getString(R.string.dicount_past));

        for (int i = 0; i < tabTitles.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.radiobutton, null);
            //设置RadioButton的id
            radioButton.setId(i);

            //设置RadioButton的宽高等属性
            //平分tab
            DisplayMetrics dm = new DisplayMetrics();
            //取得窗口属性
            DiscountActivity.super.getWindowManager().getDefaultDisplay().getMetrics(dm);
            //窗口的宽度
            int screenWidth = dm.widthPixels;
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(screenWidth / tabTitles.size(), ViewGroup.LayoutParams.MATCH_PARENT);
            radioButton.setText(tabTitles.get(i));
            rgChannel.addView(radioButton, params);
        }
        initPages(tabTitles);
    }

    /**
     * Page i is created with id i in the same order as the buttons, which lets a radio id double
     * as a page position.
     */
    private void initPages(List<String> tabTitles) {
        List<Fragment> pagers = new ArrayList<>();
        for (int i = 0; i < tabTitles.size(); i++) {
            DiscountFragment fragment = new DiscountFragment();
            fragment.setId(i);
            pagers.add(fragment);
        }
        BaseFragmentPagerAdapter fmAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), pagers);
        qmuiVp.setAdapter(fmAdapter);
        //设置选中第一项标题
        rgChannel.check(0);
    }

    /**
     * Relies on the buttons being rgChannel's children in tab order, as they were added.
     */
    private void selectTab(int position) {
        ((RadioButton) rgChannel.getChildAt(position)).setChecked(true);
    }

    /**
     * Only the back icon is bound here, and it closes the screen.
     */
    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            default:
                break;
        }
    }
}
