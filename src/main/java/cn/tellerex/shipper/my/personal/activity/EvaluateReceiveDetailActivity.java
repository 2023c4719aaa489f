/*
 * Full-screen detail view for one received evaluation. It sets a fixed title and shows the text
 * passed in the launching intent's "data" extra. The back button finishes the activity. The
 * loading-dialog methods and refreshView satisfy the ERDView contract used by
 * EvaluateReceiveDetailPresenter.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.contract.EvaluateManageContract;
import cn.tellerex.shipper.my.personal.presenter.EvaluateReceiveDetailPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

public class EvaluateReceiveDetailActivity extends MVPActivity<EvaluateManageContract.ERDView, EvaluateReceiveDetailPresenter>
        implements EvaluateManageContract.ERDView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private Dialog loadingDialog;
    /**
     * Returned from setFistLayoutId to the MVPActivity base, which receives this root layout under
     * that name.
     */
    @BindView(R.id.fist)
    LinearLayout fist;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluate_receiver_detail;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("我的评价");
        // The text comes straight from the "data" extra, which EvaluateReceiveFragment fills with
        // the evaluation's content string; a missing extra gives null.
        refreshView(getIntent().getStringExtra("data"));
    }

    @Override
    protected EvaluateReceiveDetailPresenter createPresenter() {
        return new EvaluateReceiveDetailPresenter();
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            
        }
    }

    @Override
    public void showLoadingDialog() {
        // As in the list fragments, the first call only builds the dialog and later calls show it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView(String content) {
        tvContent.setText(content);
    }
}
