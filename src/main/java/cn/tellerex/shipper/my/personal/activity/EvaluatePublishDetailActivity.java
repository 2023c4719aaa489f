/*
 * Shows one published evaluation passed in as JSON under the intent extra "data": its text, a
 * composite rating and its detail items in a single column. initView parses the extra and calls
 * refreshView directly. refreshView is also the EPDView callback, so a presenter result would
 * render the same way. The loading-dialog methods satisfy the same view contract.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.EvaluatePublishItemBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.adapter.EvaluateReceiveItemAdapter;
import cn.tellerex.shipper.my.personal.contract.EvaluateManageContract;
import cn.tellerex.shipper.my.personal.presenter.EvaluatePublishDetailPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * @Description 发表的评价详情
 */
public class EvaluatePublishDetailActivity extends MVPActivity<EvaluateManageContract.EPDView, EvaluatePublishDetailPresenter> implements EvaluateManageContract.EPDView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rb_composite)
    RatingBar rbComposite;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created on the first showLoadingDialog call and then reused for later shows.
     */
    private Dialog loadingDialog;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("发表的评价");
        String detailJson = getIntent().getStringExtra("data");
         EvaluatePublishItemBean evaluatePublishItemBean  = JSONObject.parseObject(detailJson,EvaluatePublishItemBean.class);
        // A parse that yields null reaches refreshView, which returns at once and leaves the
        // layout as it is.
        refreshView(evaluatePublishItemBean);

    }

    @Override
    protected EvaluatePublishDetailPresenter createPresenter() {
        return new EvaluatePublishDetailPresenter();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {

        // The first call only builds the dialog through LoadingDialogUtil. Later calls show the
        // existing instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Only dismissed while showing. The instance is kept so the next show can reuse it.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluate_publish_detail;
    }

    @Override
    public void refreshView(EvaluatePublishItemBean evaluatePublishItemBean) {
        if (evaluatePublishItemBean == null) return;

        tvContent.setText(evaluatePublishItemBean.getContent());
        // The evaluation value is halved for the rating bar. For example, 8 becomes 4 and 7
        // becomes 3.5.
        rbComposite.setRating(Float.valueOf(evaluatePublishItemBean.getEvaluation()) / 2);


        // A new adapter is built on each refresh from the bean's detail list. It reuses the
        // received-evaluation item adapter.
        EvaluateReceiveItemAdapter evaluateReceiveItemAdapter = new EvaluateReceiveItemAdapter(this, evaluatePublishItemBean.getDetailList(),new EvaluateReceiveItemAdapter.OperateClickListener() {
            @Override
            public void operateDetail() {

            }
        });
        // A span count of 1 lays the items out as a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(evaluateReceiveItemAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
