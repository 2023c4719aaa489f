/*
 * Shows one feedback entry, whose id comes from the launching intent's "id" extra. initView reads
 * that id, and onResume asks the presenter for the details each time the screen comes to the
 * foreground. The presenter answers through initData, which fills in the status, type, submit time
 * and content. initData shows a three-column attachment grid only when images exist, and a reply
 * block only when the status is "1". The loading dialog is created once and shown again on later
 * calls.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.FeedDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.setting.contract.FeedbackContract;
import cn.tellerex.shipper.my.setting.prisenter.FeedDetailPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.waybill.adapter.AttachmentAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class FeedDetailActivity extends MVPActivity<FeedbackContract.IViewD, FeedDetailPresenter> implements FeedbackContract.IViewD {


    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_tj_time)
    TextView tvTjTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_tupian)
    LinearLayout llTupian;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    private Dialog loadingDialog;


    private AttachmentAdapter attachmentAdapter;
    /**
     * Replaced in initView by the "id" extra; getStringExtra gives null when the extra is absent.
     */
    private String feedbackId = "";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText("查看详情");
        Intent intent = getIntent();
        feedbackId = intent.getStringExtra("id");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs in onResume rather than once, so the details are fetched again every
        // time the screen returns to the front, using the id read in initView.
        presenter.getDetail(feedbackId);
    }

    @Override
    protected FeedDetailPresenter createPresenter() {
        return new FeedDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Only the back icon is bound here, and it closes the screen.
     */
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
        // The first call creates the dialog through the utility; later calls show that same
        // instance again, so show and hide always work on one dialog.
        if (loadingDialog == null) {
            this.loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(FeedDetailBean bean) {
        // A null bean leaves every view as it was.
        if (bean != null) {
            tvZt.setText(bean.getStatusDesc());
            tvLx.setText(bean.getFeedbackType());
            tvTjTime.setText(bean.getCreateTime());
            tvDetail.setText(bean.getContent());

            // A null or empty image list hides the picture section. Otherwise a new adapter and
            // grid manager are set on every call, so a fresh load after onResume replaces the
            // grid.
            if (bean.getImageUrlList() != null && bean.getImageUrlList().size() > 0) {
                llTupian.setVisibility(View.VISIBLE);
                // The listener body is empty, so tapping an attachment does nothing on this
                // screen.
                attachmentAdapter = new AttachmentAdapter(FeedDetailActivity.this, bean.getImageUrlList(), new AttachmentAdapter.OperateClickListener() {
                    @Override
                    public void operateDetail(int position) {

                    }
                });
                rvData.setLayoutManager(new GridLayoutManager(FeedDetailActivity.this, 3));
                rvData.setAdapter(attachmentAdapter);
            } else {
                llTupian.setVisibility(View.GONE);
            }

            // Status "1" shows the reply time (taken from updateTime) and the remark; any other
            // status hides that block.
            if (bean.getStatus().equals("1")) {
                tvTime.setText(bean.getUpdateTime());
                tvNeirong.setText(bean.getRemark());
                llTip.setVisibility(View.VISIBLE);
            } else {
                llTip.setVisibility(View.GONE);
            }
        }

    }
}
