/*
 * Shows a submitted phone-number change request, read as JSON from the intent extra
 * "UpdateDetailBean". The audit status sets the status text and whether the resubmit button shows.
 * The detail entries fill in the new number and two ID photos. initView parses the extra once and
 * keeps the raw JSON in detailJson. The resubmit click forwards that JSON unchanged to
 * ChangePhoneActivityTwo, which is opened for result and can close this screen too when it
 * returns.
 */
package cn.tellerex.shipper.my.personal.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.UpdateDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.contract.ChangePhoneContract2;
import cn.tellerex.shipper.my.personal.presenter.ChangePhoneShowPresenter;
import cn.tellerex.shipper.utils.PhotoUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * @Description 修改手机页面
 */
public class ChangePhoneShowActivity extends MVPActivity<ChangePhoneContract2.SView,ChangePhoneShowPresenter>{

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_iden)
    ImageView tvIden;
    @BindView(R.id.tv_iden_hand)
    ImageView tvIdenHand;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.bt_login)
    Button btLogin;

    /**
     * Raw extra as read, kept so the resubmit click can pass the same JSON on. If initView returns
     * early it holds null or an empty string, and that is what gets forwarded.
     */
    private String detailJson;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("修改手机号码");
        detailJson = getIntent().getStringExtra("UpdateDetailBean");
        // With no extra only the title is set, and every other view keeps what the layout gives
        // it.
        if(TextUtils.isEmpty(detailJson)){
            return;
        }
        UpdateDetailBean updateDetailBean = JSONObject.parseObject(detailJson,UpdateDetailBean.class);
        // A null bean or an empty status skips both the status text and the whole detail list.
        if(updateDetailBean != null &&  !TextUtils.isEmpty(updateDetailBean.getAuditStatus())){
            // "-1" shows the button and a rejection message ending with the audit remark. "0"
            // hides the button and shows an under-review message. Any other status leaves both
            // views as the layout has them, but the details below are still filled in.
            switch (updateDetailBean.getAuditStatus()){
                case "-1":
                    btLogin.setVisibility(View.VISIBLE);
                    tvStatue.setVisibility(View.VISIBLE);
                    tvStatue.setText("您提交的申请审核未通过" + "\n" + "失败原因：" + updateDetailBean.getAuditRemark());
                    break;
                case "0":
                    btLogin.setVisibility(View.GONE);
                    tvStatue.setVisibility(View.VISIBLE);
                    tvStatue.setText("您提交的申请正在审核中，请耐心等待");
                    break;
            }
            // Entries are matched by field name, and only three names are used; any other name is
            // ignored. If a name repeats, the later entry wins, because each match writes to the
            // same view.
            List<UpdateDetailBean.DataBean> list = updateDetailBean.getDetailList();
            for(UpdateDetailBean.DataBean dataBean:list){
                // An entry with an empty field name is skipped, and later entries are still
                // shown. The check also keeps null out of the string switch.
                if(TextUtils.isEmpty(dataBean.getFieldName())){
                    continue;
                }
                switch (dataBean.getFieldName()){
                    case "Mobile":
                        String phoneNumble = dataBean.getFieldUpdatedValue();
                        tvPhone.setText(phoneNumble);
                        break;
                    case "IdCardFrontPic":
                        // The stored value goes through PhotoUtil.getImageUrl before Glide loads
                        // it. The same drawable serves as the placeholder while loading and as the
                        // fallback on error.
                        String imagePath = PhotoUtil.getImageUrl(dataBean.getFieldUpdatedValue());
                        Glide.with(this)
                            .load(imagePath)
                            .apply(new RequestOptions()
                            .error(R.mipmap.change_phone)
                            .placeholder(R.mipmap.change_phone))
                            .into(tvIden);
                        break;
                    case "IdCardFrontPicHold":
                        String imagePathHand = PhotoUtil.getImageUrl(dataBean.getFieldUpdatedValue());
                        Glide.with(this)
                            .load(imagePathHand)
                            .apply(new RequestOptions()
                            .error(R.mipmap.change_phone)
                            .placeholder(R.mipmap.change_phone))
                            .into(tvIdenHand);
                        break;
                }

            }
        }
    }

    @Override
    protected ChangePhoneShowPresenter createPresenter() {
        return new ChangePhoneShowPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_login:
                // The same JSON goes on under the same extra key, so the next screen can read the
                // request this one showed.
                Intent intent = new Intent(this,ChangePhoneActivityTwo.class);
                intent.putExtra("UpdateDetailBean",detailJson);
                startActivityForResult(intent,210);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen closes only when request 210 comes back with result 208. Any other result,
        // including the user backing out, leaves it open.
        if(requestCode == 210 && resultCode == 208){
            finish();
        }
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone_show;
    }
}
