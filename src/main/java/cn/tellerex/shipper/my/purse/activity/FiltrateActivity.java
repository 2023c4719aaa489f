/*
 * Filter form for an invited-user list: a name, a phone number and one of four user-type choices
 * shown as a three-column grid. Initial values come from the intent extras name, phone and
 * userType. Ok sends the trimmed text and the chosen type back under those same keys with result
 * code 207, so passing the result back in reopens the form as it was left. Clear empties the
 * inputs and the type without closing the screen.
 */
package cn.tellerex.shipper.my.purse.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.InvitedUserType;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.purse.adapter.InvitedUserTypeAdapter;
import cn.tellerex.shipper.my.purse.contract.FiltrateContract;
import cn.tellerex.shipper.my.purse.presenter.FiltratePresenter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class FiltrateActivity extends MVPActivity<FiltrateContract.IView, FiltratePresenter> {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private List<InvitedUserType> userTypes = new ArrayList<>();
    private InvitedUserTypeAdapter adapter;
    /**
     * Null or empty means no type filter; otherwise 0, 1 or 2, the type ids of the grid entries.
     */
    private String selectedUserType;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activtity_filtrate;
    }

    @Override
    protected FiltratePresenter createPresenter() {
        return new FiltratePresenter();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);//状态栏字体颜色
        tvTitleTitle.setText(getResources().getString(R.string.title_filtrate));
        Intent intent = getIntent();
        selectedUserType = intent.getStringExtra("userType");
        etName.setText(intent.getStringExtra("name"));
        etPhone.setText(intent.getStringExtra("phone"));
        // The first entry has a null id and starts selected when the incoming type is null or
        // empty. Each other entry starts selected only on an exact match, so userType 1 selects
        // just 完成认证.
        userTypes.add(new InvitedUserType(null, "不限", TextUtils.isEmpty(selectedUserType)));
        userTypes.add(new InvitedUserType("0", "完成注册", TextUtils.equals("0", selectedUserType)));
        userTypes.add(new InvitedUserType("1", "完成认证", TextUtils.equals("1", selectedUserType)));
        userTypes.add(new InvitedUserType("2", "完成首单", TextUtils.equals("2", selectedUserType)));

        adapter = new InvitedUserTypeAdapter(this, userTypes, new InvitedUserTypeAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int id) {
                // Picking 不限 sets the type back to null.
                selectedUserType = userTypes.get(id).getTypeId();
            }
        });
        // Three columns put the four entries on two rows, three then one.
        rvData.setLayoutManager(new GridLayoutManager(this, 3));
        rvData.setAdapter(adapter);
    }

    @OnClick({R.id.iv_title_back2, R.id.btn_clear, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.btn_clear:
                etName.getText().clear();
                etPhone.getText().clear();
                // Empty rather than null, but a reopened form treats both as 不限 through
                // TextUtils.isEmpty.
                selectedUserType = "";
                adapter.clearData();
                break;
            case R.id.btn_ok:
                // Blank fields come back as empty strings, not null.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                intent.putExtra("userType", selectedUserType);
                setResult(207, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
