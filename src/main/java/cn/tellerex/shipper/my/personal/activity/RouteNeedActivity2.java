/*
 * A filter screen that takes an AuthListPostBean passed in under "bean" and shows its company name
 * and status for editing. The status is chosen with four radio buttons; each click stores a code
 * in the status field: rb_1 gives "", rb_2 "0", rb_3 "1" and rb_4 "-1". On confirm, the chosen
 * status and the trimmed name are written back into the bean, which is returned with result code
 * 2. The clear button resets both inputs and starts again from a new empty bean.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.route.prisenter.RouteNeedPresenter;
import cn.tellerex.shipper.postBean.AuthListPostBean;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.view.DeleteEditText;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class RouteNeedActivity2 extends MVPActivity {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_name)
    DeleteEditText etName;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rg)
    RadioGroup rg;


    /**
     * Holds the code of the selected radio option and is read only on confirm; it changes only in
     * initView, in the radio click cases and on clear.
     */
    private String status = "";
    /**
     * The bean returned to the caller. After clear it is a fresh instance, so only status and
     * company name are set on what is sent back.
     */
    private AuthListPostBean authBean;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText("筛选条件");

        // Requires the caller to pass the bean under "bean", because getStatus is called on it
        // right away.
        authBean = getIntent().getParcelableExtra("bean");
        status = authBean.getStatus();
        // A blank status selects rb_1. A known code selects its button; for example "0" checks
        // rb_2, matching what a click on rb_2 would store.
        if (StringUtils.isBlank(authBean.getStatus())) {
            rg.check(R.id.rb_1);
        } else {
            String str = authBean.getStatus();
            switch (str) {
                case "1":
                    rg.check(R.id.rb_3);
                    break;
                case "0":
                    rg.check(R.id.rb_2);
                    break;
                case "-1":
                    rg.check(R.id.rb_4);
                    break;
                // Unknown codes show rb_1 on screen, but status keeps the received value until a
                // radio button is clicked.
                default:
                    rg.check(R.id.rb_1);
                    break;
            }
        }
        etName.setText(authBean.getCompanyName());
    }

    @Override
    protected RouteNeedPresenter createPresenter() {
        // No presenter is created, so everything on this screen happens locally.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_route_need2;
    }

    /**
     * Radio clicks arrive here one by one rather than through a group listener. rg.check in
     * initView and on clear fires no click, which is why those places set status themselves.
     */
    @OnClick({R.id.iv_title_back2, R.id.bt_clear, R.id.bt_ok, R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_clear:
                // Replaces the bean, empties the name and selects rb_1 with a matching empty
                // status, so a later confirm returns an unfiltered bean.
                authBean = new AuthListPostBean();
                etName.setText("");
                status = "";
                rg.check(R.id.rb_1);
                break;
            case R.id.bt_ok:
                // Copies the pending status and the trimmed name into the bean only now, so
                // leaving with back returns nothing.
                authBean.setStatus(status);
                authBean.setCompanyName(etName.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("bean", authBean);
                setResult(2, intent);
                finish();
                break;
            case R.id.rb_1:
                status = "";
                break;
            case R.id.rb_2:
                status = "0";
                break;
            case R.id.rb_3:
                status = "1";
                break;
            case R.id.rb_4:
                status = "-1";
                break;


        }
    }
}
