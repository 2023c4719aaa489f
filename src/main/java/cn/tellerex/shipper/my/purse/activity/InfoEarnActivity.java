/*
 * Shows two earnings pages, an InfoEarnFragment and an AgencyEarnFragment, in a pager kept in step
 * with two radio tabs. On first use it shows an agreement dialog and records acceptance in shared
 * preferences under "FirstInfoEarnActivity"; declining closes the activity. MVPActivity gets the
 * presenter through createPresenter, and this class only builds the view.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.contract.InfoEarnContract;
import cn.tellerex.shipper.my.purse.fragment.AgencyEarnFragment;
import cn.tellerex.shipper.my.purse.fragment.InfoEarnFragment;
import cn.tellerex.shipper.my.purse.presenter.InfoEarnPresenter2;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.view.AgreementWebViewDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

public class InfoEarnActivity extends MVPActivity<InfoEarnContract.View, InfoEarnPresenter2> implements InfoEarnContract.View {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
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
    protected int setLayoutId() {
        return R.layout.activity_info_earn;
    }

    @Override
    protected InfoEarnPresenter2 createPresenter() {
        return new InfoEarnPresenter2();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.info_earnings));
        showFirstAgreement();

        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clicking a tab moves the pager, and swiping the pager checks the matching tab
                // below. Ids and positions other than these two are ignored.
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

    private void showFirstAgreement() {
        // The default of 0 stands for a flag that was never stored. The value is read through the
        // application context and cast to int.
        int FirstInfoEarnActivity = (int) SPUtil.get(BaseApplication.getAppContext(), "FirstInfoEarnActivity", 0);
        // Only the value 0 shows the dialog; any other stored value, such as the 1 written below,
        // skips it.
        if(FirstInfoEarnActivity == 0) {
            new AgreementWebViewDialog(this, "AgentServiceAgreement_Shipper", new AgreementWebViewDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    // Written only on confirmation, so cancelling leaves 0 and the dialog appears
                    // again on the next visit.
                    SPUtil.put(InfoEarnActivity.this, "FirstInfoEarnActivity", 1);
                }

                @Override
                public void makeCancle() {
                    // Cancelling closes the whole screen, so the earnings pages stay in use only
                    // after the agreement has been confirmed.
                    finish();
                }
            }).show();
        }
    }

    private void setupPager() {
        // The page order must match the tab mapping in initView: page 0 belongs to rb_1 and page 1
        // to rb_2.
        List<Fragment> fragments = new ArrayList<>();
        InfoEarnFragment entrustFragment = new InfoEarnFragment();
        AgencyEarnFragment taskFragment = new AgencyEarnFragment();
        fragments.add(entrustFragment);
        fragments.add(taskFragment);
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        qmuiVp.setAdapter(adapter);
    }




    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
