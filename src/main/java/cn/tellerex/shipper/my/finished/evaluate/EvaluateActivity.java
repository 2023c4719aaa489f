/*
 * Screen for posting an evaluation of one waybill. It shows the number passed in the "type" extra,
 * keeps the "id" extra as the waybill id, and lists the rating items the presenter loads as config
 * data. refreshView(List) turns each ConfigDataBean into an EvaluateItemBean row in
 * EvaluateReceiveItemAdapter2. The submit button packs the id, the adapter's list and the trimmed
 * text into an EvaluatePostBean for the presenter, and a successful submit calls refreshView() to
 * close the screen.
 */
package cn.tellerex.shipper.my.finished.evaluate;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ConfigDataBean;
import cn.tellerex.shipper.bean.EvaluateItemBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.postBean.EvaluatePostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends MVPActivity<EvaluateContract.IView, EvaluatePresenter> implements EvaluateContract.IView {
    @BindView(R.id.fist)
    LinearLayout frist;
    @BindView(R.id.tv_title_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_waybill_no)
    TextView tvWaybillNo;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.bt_assess)
    Button btAssess;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;


    /**
     * Stays empty until initView reads the "id" extra; if that extra is absent, getStringExtra
     * returns null and the id becomes null.
     */
    private String waybillId = "";

    private Dialog loadingDialog;

    private EvaluateReceiveItemAdapter2 itemAdapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return frist;
    }


    @Override
    protected void initView() {
        tvTopTitle.setText("发表评价");
        // The number displayed comes from the "type" extra, while the id sent to the server comes
        // from "id".
        tvWaybillNo.setText("运单编号：" + getIntent().getStringExtra("type"));

        waybillId = getIntent().getStringExtra("id");
    }


    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_assess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_assess:
                String content = tvContent.getText().toString().trim();

                EvaluatePostBean bean = new EvaluatePostBean();
                bean.setWaybillId(waybillId);
                // itemAdapter stays null until the config items arrive, so a submit before then
                // sends the bean without a detail list.
                if (itemAdapter != null)
                    bean.setDetailListParam(itemAdapter.getList());

                bean.setContent(content);

                presenter.submitEvaluate(bean);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls show that
        // same dialog again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Guards against a hide that arrives before any dialog exists or after it has already
        // closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView() {
        finish();
    }

    @Override
    public void refreshView(List<ConfigDataBean> bean) {
        // A null item list leaves any earlier adapter and its selections in place.
        if (bean == null)
            return;
        List<EvaluateItemBean> list = new ArrayList<>();
        for (ConfigDataBean b : bean) {
            list.add(new EvaluateItemBean(b.getName(), b.getCode()));
        }
        itemAdapter = new EvaluateReceiveItemAdapter2(this, list, new EvaluateReceiveItemAdapter2.OperateClickListener() {
            @Override
            public void operateDetail() {
            }
        });
        // A grid with a span count of 1 lays the items out in a single column.
        rvItem.setLayoutManager(new GridLayoutManager(this, 1));
        rvItem.setAdapter(itemAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // EvaluateActivity_ViewBinding, which needs the content view already set.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluate;
    }
}
