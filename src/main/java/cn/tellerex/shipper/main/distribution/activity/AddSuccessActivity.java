/*
 * Shows a confirmation screen after an item is added. initView reads the "id" intent extra. One
 * button passes that id to ShareUtils for sharing; the other sets the application-wide setToWaill
 * flag to true and closes the screen. The activity has no presenter and no first layout, so both
 * hooks return null. onDestroy releases this activity's UMShareAPI instance, which the share flow
 * may have used.
 */
package cn.tellerex.shipper.main.distribution.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.main.distribution.presenter.DistributionPresenter;
import cn.tellerex.shipper.utils.ShareUtils;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.socialize.UMShareAPI;

/**
 * 添加成功
 */

public class AddSuccessActivity extends MVPActivity {
    private String id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_success;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return null;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Null when the launching intent has no "id" extra, and the share button then passes null
        // along.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DistributionPresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.bt_share, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:

                ShareUtils.getInstance(this).share(id);
                break;
            case R.id.bt_ok:
                BaseApplication.getInstance().setToWaill(true);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
