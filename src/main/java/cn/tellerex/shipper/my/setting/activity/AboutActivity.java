/*
 * Shows the about screen: a title, the app version, and a vertical list of agreements that the
 * presenter supplies through refreshView. Tapping an agreement opens WebFullUrlActivity with a URL
 * built from Constant fields and that agreement's code. The intro row opens WebActivity.
 * refreshView refills the same list object that was handed to the adapter and that the click
 * callback reads; it does not replace that object.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.AgreementBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.setting.adapter.AgreementAdapter;
import cn.tellerex.shipper.my.setting.contract.AboutContract;
import cn.tellerex.shipper.my.setting.prisenter.AboutPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIPackageHelper;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends MVPActivity<AboutContract.IView, AboutPresenter> implements AboutContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_app_code)
    TextView tvAppCode;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private AgreementAdapter agreementAdapter;
    private Dialog loadingDialog;
    /**
     * The click callback looks up the tapped item by position in this list, so adapter positions
     * must follow its order.
     */
    List<AgreementBean> agreements = new ArrayList<>();

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("关于我们");
        // The version string is appended after a fixed prefix; for a version "1.2.0" the label
        // reads 当前版本V1.2.0.
        tvAppCode.setText("当前版本V" + QMUIPackageHelper.getAppVersion(this));
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setNestedScrollingEnabled(false);  //取消recycleview自身的滚动
        agreementAdapter = new AgreementAdapter(this, agreements, new AgreementAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                AgreementBean bean = agreements.get(position);
                Intent intentProto = new Intent(AboutActivity.this, WebFullUrlActivity.class);
                // The code appears twice in the URL: for code "A1" the result is TESTURL +
                // STRM_CODE + "A1" + STRM_ALIAS + "A1".
                String routerStr = Constant.TESTURL + Constant.STRM_CODE + bean.getCode() + Constant.STRM_ALIAS + bean.getCode();
                // The title and URL are passed under the extras titleName and fullUrl.
                intentProto.putExtra("titleName", bean.getName());
                intentProto.putExtra("fullUrl", routerStr);
                startActivity(intentProto);
            }
        });
        rvData.setAdapter(agreementAdapter);
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The back icon finishes the screen, and the intro row starts WebActivity with a url extra;
     * any other id does nothing.
     */
    @OnClick({R.id.iv_title_back2, R.id.rl_jieshao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_jieshao://公司介绍
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "http://www.logistics.example/");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call builds a new dialog and overwrites the field, so hideLoadingDialog reaches
        // only the most recently created one.
        this.loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        // The null check lets a hide that comes before any show pass quietly.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView(List<AgreementBean> list) {
        // The list is cleared before it is refilled, so an empty result leaves the screen with no
        // agreement rows.
        agreements.clear();
        agreements.addAll(list);
        agreementAdapter.notifyDataSetChanged();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_about;
    }
}
