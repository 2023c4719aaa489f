/*
 * Invite-earnings screen with two pages, driver earnings and shipper earnings, held in a view
 * pager under a two-button radio group. Radio selection and page selection are kept in step in
 * both directions. Checking rb_1 or rb_2 moves the pager to page 0 or 1, and swiping to a page
 * checks the matching button. The page order set in setupViewPager must match these indices.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.contract.AskEarnContract;
import cn.tellerex.shipper.my.purse.fragment.AskEarnDriverFragment;
import cn.tellerex.shipper.my.purse.fragment.AskEarnShipperFragment;
import cn.tellerex.shipper.my.purse.presenter.AskEarnPresenter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友收益
 */
public class AskEarnActivity extends MVPActivity<AskEarnContract.IView, AskEarnPresenter> implements AskEarnContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        // Switches the status bar to dark mode through QMUI.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.ask_earnings));
        // Maps the button to the page; a check made by onPageSelected also lands here and only
        // asks for the page already shown.
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                // Maps the page to the button; positions other than 0 and 1 change nothing.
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
        setupViewPager();

    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Index 0 is the driver fragment and index 1 the shipper fragment, matching rb_1 and rb_2.
        Fragment fragment1 = new AskEarnDriverFragment();
        Fragment fragment2 = new AskEarnShipperFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // The adapter places both fragments under the activity's support FragmentManager.
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        qmuiVp.setAdapter(pagerAdapter);
    }

    @Override
    protected AskEarnPresenter createPresenter() {
        return new AskEarnPresenter();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2: {
                finish();
                break;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ask_earn;
    }

}
