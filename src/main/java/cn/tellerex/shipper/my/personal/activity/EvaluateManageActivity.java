/*
 * Two-tab screen of the user's evaluations. A radio group and a view pager are kept in step: page
 * 0 holds received evaluations and page 1 holds published ones. Checking a radio button moves the
 * pager, and selecting a page checks the matching button. Either control can drive the other,
 * because each listener only sets the other's state by index. No presenter backs this screen.
 */
package cn.tellerex.shipper.my.personal.activity;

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
import cn.tellerex.shipper.framework.mvp.MVPPresenter;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 我的评价
 */
public class EvaluateManageActivity extends MVPActivity {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("我的评价");
        // rb_1 maps to page 0 and rb_2 to page 1. Any other id leaves the pager where it is.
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

        // The reverse mapping, so swiping the pager also updates the checked radio button. Scroll
        // callbacks are not needed and do nothing.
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

        // Pages are attached only after both listeners are in place.
        setStatusBarLightMode();
    }

    /**
     * Builds new fragments each time it is called and gives them to the pager. Their order in the
     * list fixes the page indexes: received at 0 and published at 1. The radio mapping above
     * depends on that order.
     */
    private void setStatusBarLightMode() {
        EvaluateReceiveFragment evaluateReceiveFragment ;
        EvaluatePublishFragment evaluatePublishFragment ;
        evaluateReceiveFragment = new EvaluateReceiveFragment();
        evaluatePublishFragment = new EvaluatePublishFragment ();


        List<Fragment> mFragments = new ArrayList<Fragment>();
        mFragments.add(evaluateReceiveFragment);
        mFragments.add(evaluatePublishFragment);
        BaseFragmentPagerAdapter mAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        qmuiVp.setAdapter(mAdapter);
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    /**
     * Returns null, since this screen has no presenter.
     */
    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluate_manage;
    }
}
