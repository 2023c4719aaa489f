/*
 * A screen that sets its title from the title_cosignment_note string and closes when the title-bar
 * back button is pressed. setLayoutId names activity_cosignment_note for the MVPActivity base, and
 * setFistLayoutId gives it the bound root layout. The presenter is created but not called here.
 */
package cn.tellerex.shipper.waybill.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.waybill.contract.CosignmentNoteContract;
import cn.tellerex.shipper.waybill.presenter.CosignmentNotePresenter;

public class CosignmentNoteActivity extends MVPActivity<CosignmentNoteContract.IView, CosignmentNotePresenter> implements CosignmentNoteContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }


    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_cosignment_note));
    }

    @Override
    protected CosignmentNotePresenter createPresenter() {
        return new CosignmentNotePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_cosignment_note;
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        // Only the back button is routed here. It finishes the activity without setting a result.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
