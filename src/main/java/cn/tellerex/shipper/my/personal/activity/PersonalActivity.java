/*
 * Shows the user's profile and routes taps to the screens that change each part. Every onResume
 * asks the presenter for the detail and the account-update state. The presenter answers through
 * setData(UserBean) for avatar, name, company and phone, setData(DetailsBean) for the region and
 * the bailor row, updateFailed for the face and phone markers, and updateDetailSuccess, whose JSON
 * the phone-row click reads. Child screens opened with request code 206 trigger a marker refresh
 * when they return.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.DetailsBean;
import cn.tellerex.shipper.bean.UpdateDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.contract.PersonalContract;
import cn.tellerex.shipper.my.personal.presenter.PersonalPresenter;
import cn.tellerex.shipper.utils.DataUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.PhoneUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import greendao.bean.UserBean;

import java.util.List;

public class PersonalActivity extends MVPActivity<PersonalContract.IView, PersonalPresenter> implements PersonalContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_car)
    TextView ivCar;
    @BindView(R.id.iv_phone)
    TextView ivPhone;
    @BindView(R.id.sign_face)
    View vSignFace;
    @BindView(R.id.iv_locality)
    TextView ivLocality;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rl_locality)
    RelativeLayout rlLocality;
    private Dialog loadingDialog;
    @BindView(R.id.rl_weituo)
    RelativeLayout rlWeituo;
    @BindView(R.id.sign)
    View ivWeituo;
    @BindView(R.id.sign_phone)
    View vSignPhone;

    /**
     * Raw JSON from updateDetailSuccess; it stays null until the presenter answers, and a
     * phone-row tap before then does nothing.
     */
    private String updateDetailJson;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("个人资料");
        // Both markers default to hidden when the starting intent carries no extra; updateFailed
        // may later change them.
        vSignFace.setVisibility(getIntent().getBooleanExtra("signFace", false) ? View.VISIBLE : View.GONE);
        vSignPhone.setVisibility(getIntent().getBooleanExtra("signPhone",false)? View.VISIBLE:View.GONE);
    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running both loads on every resume refreshes the profile after returning from any child
        // screen, including those opened with plain startActivity.
        presenter.getDetail();
        presenter.loadUserAccountDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_locality, R.id.rl_weituo, R.id.rl_evaluate, R.id.rl_face, R.id.rl_phone, R.id.rl_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_locality:
                startActivityOf(LocalityActivity.class);
                break;
            case R.id.rl_weituo:
                startActivityOf(BailorActivity.class);
                break;
            case R.id.rl_evaluate:
                startActivityOf(EvaluateManageActivity.class);
                break;
            case R.id.rl_face:
                // The face screen opens only when Util.getIfTo returns true; otherwise the tap is
                // ignored.
                if (Util.getIfTo())
                    startActivityForResult(new Intent(this,ChangeFaceActivity.class),206);
                break;
            case R.id.rl_phone:
                if (TextUtils.isEmpty(updateDetailJson)) return;
                UpdateDetailBean updateDetailBean = JSONObject.parseObject(updateDetailJson, UpdateDetailBean.class);
                String auditStatus = updateDetailBean.getAuditStatus();
                // A non-empty status other than "1" opens the show screen with the stored JSON; an
                // empty status or "1" opens the change-phone screen directly.
                if (!TextUtils.isEmpty(auditStatus) && !"1".equals(auditStatus)) {
                    Intent intent = new Intent(this, ChangePhoneShowActivity.class);
                    intent.putExtra("UpdateDetailBean", updateDetailJson);
                    startActivityForResult(intent, 206);
                } else {
                    Intent intent = new Intent(this, ChangePhoneActivity.class);
                    startActivityForResult(intent, 206);
                }
                break;
            case R.id.rl_choose:
                startActivityOf(ShoppingAddressActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The face and phone screens both use code 206, so returning from either asks the
        // presenter to reload the failed-update markers.
        if (206 == requestCode) {
            presenter.initUpdateFailed();
        }

    }

    @Override
    public void setData(UserBean data) {
        // A null user leaves all four fields as they were.
        if (data == null)
            return;


        // The same mipmap serves as placeholder while loading and as fallback on error, so a
        // missing URL still shows a face.
        Glide.with(this).load(data.getHeadImageUrl()).apply(new RequestOptions().error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(ivFace);
        ivName.setText(data.getTrueName());
        ivCar.setText(data.getCompanyName());
        // The mobile number is shown through PhoneUtil.getPhoneShow, not as raw text.
        ivPhone.setText(PhoneUtil.getPhoneShow(data.getMobile()));
    }

    @Override
    public void setData(DetailsBean detailsBean) {
        if (detailsBean != null) {
            // Each part is added only if the one before it is non-blank: province "A", city "B",
            // blank district gives "A B"; a blank province gives "" even if city and district are
            // set.
            ivLocality.setText(StringUtils.isBlank(detailsBean.getProvince()) ? "" : detailsBean.getProvince() + (StringUtils.isBlank(detailsBean.getCity()) ? "" : (" " + detailsBean.getCity() + (StringUtils.isBlank(detailsBean.getDistrict()) ? "" : (" " + detailsBean.getDistrict())))));
            // Only the exact string "true" shows the bailor row; equals is called on getIsBailor's
            // value, so it must not be null.
            if (detailsBean.getIsBailor().equals("true")){
                // The marker inside the row shows for a non-blank count other than "0", such as
                // "3", and hides for blank or "0".
                if (!StringUtils.isBlank(detailsBean.getBailorOnConfirmedCount())&& !detailsBean.getBailorOnConfirmedCount().equals("0")){
                    ivWeituo.setVisibility(View.VISIBLE);
                }else {
                    ivWeituo.setVisibility(View.GONE);
                }
                rlWeituo.setVisibility(View.VISIBLE);
            }else {
                rlWeituo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    private void startActivityOf(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
    @Override
    public void updateFailed(List<String> updateFailedList) {
        // An empty list hides both markers, overriding what the intent extras set.
        if (DataUtil.isEmpty(updateFailedList)) {
            vSignFace.setVisibility(View.GONE);
            vSignPhone.setVisibility(View.GONE);
            return;
        }

        // "1" shows the face marker and "2" the phone marker; the loop never hides a marker, so
        // one already visible stays visible.
        for (String str : updateFailedList) {
            if ("1".equals(str)) {
                vSignFace.setVisibility(View.VISIBLE);
            }
            if ("2".equals(str)) {
                vSignPhone.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateDetailSuccess(String json) {
        // Only caches the JSON; it is parsed when the phone row is tapped.
        updateDetailJson = json;
    }
}
