/*
 * Serves one delivery address in two modes. The mode is fixed in initView by the "id" extra. When
 * the id is blank the screen creates an address and hides the delete action. Otherwise it edits:
 * presenter.getList(id) loads the address and initData fills the form, and the title-bar text
 * becomes a delete action. The area is chosen in RouteDialog, and the validated form goes out as
 * save for a new address or update for an existing one.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.RouteBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.contract.AddAddressContract;
import cn.tellerex.shipper.my.personal.presenter.AddAddressPresenter;
import cn.tellerex.shipper.postBean.AddAddressPostBean;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.utils.ToolUtils;
import cn.tellerex.shipper.view.DelecteChooseDialog;
import cn.tellerex.shipper.view.RouteDialog;

/**
 * Adds a delivery address, or with an "id" extra loads that address to edit or delete it.
 */
public class AddAddressActivity extends MVPActivity<AddAddressContract.IView, AddAddressPresenter> implements AddAddressContract.IView, View.OnClickListener {
    private EditText etName;
    private EditText etPhone;
    private TextView tvArea;
    private EditText etDetail;
    private CheckBox cbDefault;
    /**
     * Stays null or blank in create mode; save and the delete confirmation both read this same
     * value.
     */
    private String id;
    /**
     * Province, city and district change only through RouteDialog or initData, and save checks
     * only province.
     */
    private String province;
    private String city;
    private String district;
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return findViewById(R.id.fist);
    }

    @Override
    protected AddAddressPresenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    protected void initView() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvArea = findViewById(R.id.tv_area);
        etDetail = findViewById(R.id.et_detail);
        cbDefault = findViewById(R.id.cb_default);
        TextView tvTitle = findViewById(R.id.tv_title_title);
        // The title bar's right-hand text view is reused as the delete button and is hidden in
        // create mode.
        TextView tvDelete = findViewById(R.id.tv_title_login);
        findViewById(R.id.iv_title_back2).setOnClickListener(this);
        findViewById(R.id.bt_save).setOnClickListener(this);
        tvArea.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        id = getIntent().getStringExtra("id");
        if (StringUtils.isBlank(id)) {
            tvTitle.setText("新增收货地址");
            tvDelete.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑收货地址");
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setText("删除");
            // Only starts the load; the form stays empty until initData receives the address.
            presenter.getList(id);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_area:
                // A confirmed pick overwrites all three area parts together and shows them joined
                // with no separator, e.g. "A", "B", "C" appear as "ABC".
                new RouteDialog(this, new RouteDialog.addressPick() {
                    @Override
                    public void onSureClick(RouteBean bean) {
                        province = bean.getProvince();
                        city = bean.getCity();
                        district = bean.getDistrict();
                        tvArea.setText(province + city + district);
                    }
                }).show();
                break;
            case R.id.tv_title_login:
                // Deletion needs the confirmation; makeSure sends the id read from the extra.
                new DelecteChooseDialog(this, "删除地址", "确定删除该收货地址吗？", "删除", new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.delete(id);
                    }
                }).show();
                break;
            case R.id.bt_save:
                save();
                break;
        }
    }

    /**
     * Checks run in the order name, phone, area, detail. The first failure shows a toast and
     * returns without any request. The phone format is decided by ToolUtils.isMobile.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtil.showShortToastCenter("请输入收货人姓名");
            return;
        }
        if (!ToolUtils.isMobile(phone)) {
            ToastUtil.showShortToastCenter("请输入正确的手机号");
            return;
        }
        if (StringUtils.isBlank(province)) {
            ToastUtil.showShortToastCenter("请选择所在地区");
            return;
        }
        if (StringUtils.isBlank(detail)) {
            ToastUtil.showShortToastCenter("请输入详细地址");
            return;
        }
        AddAddressPostBean bean = new AddAddressPostBean();
        bean.setConsigneeName(name);
        bean.setTelephone(phone);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setDistrict(district);
        bean.setDetailAddress(detail);
        // The default flag travels as the string "1" or "0", the same encoding initData reads
        // back.
        bean.setIsDefault(cbDefault.isChecked() ? "1" : "0");
        // With no id the bean is sent without one as a new address; otherwise the id is attached
        // and update is used instead.
        if (StringUtils.isBlank(id)) {
            presenter.save(bean);
        } else {
            bean.setId(id);
            presenter.update(bean);
        }
    }

    @Override
    public void initData(AddAddressPostBean bean) {
        etName.setText(bean.getConsigneeName());
        etPhone.setText(bean.getTelephone());
        // The loaded parts are kept in the fields, so saving without reopening the picker resends
        // them unchanged.
        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getDistrict();
        tvArea.setText(StringUtils.toStr(province) + StringUtils.toStr(city) + StringUtils.toStr(district));
        etDetail.setText(bean.getDetailAddress());
        // Any value other than exactly "1", including null, leaves the box unchecked.
        cbDefault.setChecked("1".equals(bean.getIsDefault()));
    }

    @Override
    public void tofinish() {
        finish();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil and keeps it, and later
        // calls reshow that kept instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Skips the dismiss when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
