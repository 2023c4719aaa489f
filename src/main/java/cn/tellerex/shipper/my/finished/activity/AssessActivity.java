/*
 * A rating form for a finished waybill. initView reads the record id from the "id" extra and the
 * waybill number from the "type" extra, shows the number, and pre-selects the first radio button.
 * Radio clicks set a score from 3 down to 0. The submit button sends the id, the score and the
 * trimmed comment to AssessPresenter. The view callbacks show and hide a loading dialog, and
 * finishs shows a success toast and closes the screen.
 */
package cn.tellerex.shipper.my.finished.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.finished.contract.AssessContract;
import cn.tellerex.shipper.my.finished.presenter.AssessPresenter;
import cn.tellerex.shipper.postBean.AssessPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;

/**
 * 评价
 */
public class AssessActivity extends MVPActivity<AssessContract.IView, AssessPresenter> implements AssessContract.IView {
    private String assessId, waybillNo;
    /**
     * Starts at 3 to match rb_assess1, which initView checks. The value changes only on radio
     * clicks, so submitting with no click sends 3.
     */
    private int score = 3;
    /**
     * Kept so that hideLoadingDialog can dismiss the dialog that the last showLoadingDialog
     * created.
     */
    private Dialog loadingDialog;
    @BindView(R.id.fist)
    LinearLayout rlFist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_assess)
    TextView tvAssess;
    @BindView(R.id.rg_assess)
    RadioGroup rgAssess;
    @BindView(R.id.et_assess)
    EditText etAssess;

    @Override
    protected AssessPresenter createPresenter() {
        return new AssessPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_assess;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return rlFist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("发表评价");
        assessId = getIntent().getStringExtra("id");
        // The waybill number is carried in the "type" extra and is used only for display.
        waybillNo = getIntent().getStringExtra("type");
        tvAssess.setText("运单号" + waybillNo);
        rgAssess.check(R.id.rb_assess1);
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        // The check allows hide to be called before any show, or after the dialog has already
        // gone.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void finishs() {
        ToastUtil.showShortToastCenter("评价成功");
        finish();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_assess, R.id.rb_assess1, R.id.rb_assess2, R.id.rb_assess3, R.id.rb_assess4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_assess:
                // A blank comment is sent as an empty string, not as null.
                String trim = etAssess.getText().toString().trim();
                presenter.waybillOrderAddEvaluation(new AssessPostBean(assessId, score, trim));
                break;
            case R.id.rb_assess1:
                // Radio buttons map to scores from top to bottom: rb_assess1 gives 3, rb_assess2
                // gives 2, rb_assess3 gives 1 and rb_assess4 gives 0.
                score = 3;
                break;
            case R.id.rb_assess2:
                score = 2;
                break;
            case R.id.rb_assess3:
                score = 1;
                break;
            case R.id.rb_assess4:
                score = 0;
                break;
        }
    }
}
