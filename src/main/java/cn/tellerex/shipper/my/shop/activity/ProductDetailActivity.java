/*
 * Product detail screen that shows a product's header and detail images in one list and controls a
 * redeem button by stock and a sale countdown. initView reads the product id from the launching
 * intent, and getId exposes it to the presenter, which delivers the product bean to setData.
 * setData stores the bean and fills the photo adapter. It then disables the button, enables it, or
 * starts a CountDownTimer that keeps it disabled until the countdown ends. Pressing the button
 * opens ProductOrderActivity with the bean for a result, a result code of 10 closes this screen,
 * and onDestroy cancels the timer.
 */
package cn.tellerex.shipper.my.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.WebActivity;
import cn.tellerex.shipper.bean.ProductDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.shop.adapter.GoodPhotosAdapter;
import cn.tellerex.shipper.my.shop.contract.ProductDetailContract;
import cn.tellerex.shipper.my.shop.presenter.ProductDetailPresenter;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.TimeTools;
import cn.tellerex.shipper.view.FullyLinearLayoutManager;

import java.util.ArrayList;

public class ProductDetailActivity extends MVPActivity<ProductDetailContract.IView, ProductDetailPresenter> implements ProductDetailContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.lv_photo)
    RecyclerView lvPhoto;
    @BindView(R.id.bt_duihuan)
    Button btDuihuan;
    @BindView(R.id.ll_pass_login)
    LinearLayout llPassLogin;
    /**
     * Package-private adapter holding the product header and the detail image list.
     */
    GoodPhotosAdapter photoAdapter;
    private Dialog loadingDialog;
    /**
     * Null until setData receives a non-null bean; while it is null the redeem click does nothing.
     */
    private ProductDetailBean productDetail;
    /**
     * Set only when setData starts a countdown; it is cancelled and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private String productId;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        // When the "id" extra is absent, productId and getId are null.
        productId = getIntent().getStringExtra("id");
        tvTitleTitle.setText("商品详情");
        tvTitleLogin.setText("兑换说明");
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        photoAdapter = new GoodPhotosAdapter(this, new ArrayList<>());
        lvPhoto.setLayoutManager(new FullyLinearLayoutManager(this));
        lvPhoto.setAdapter(photoAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_duihuan, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_duihuan:
                if (productDetail == null) return;
                Intent intent = new Intent(this, ProductOrderActivity.class);
                // The bean travels as an intent extra, so ProductDetailBean must be Serializable
                // or Parcelable for this overload to exist.
                intent.putExtra("ProductDetailBean", productDetail);
                // Request code 10 is the one matched in onActivityResult.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_title_login:
                Intent intent2 = new Intent(this, WebActivity.class);
                // Passes this fixed key string as the "url" extra.
                intent2.putExtra("url", "ProductExchangeRule_Android");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls show that
        // same instance again.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(ProductDetailBean body) {
        if (body != null) {
            productDetail = body;
            // Header and image list are set first, then one notifyDataSetChanged redraws both.
            photoAdapter.setHeaderData(body);
            photoAdapter.setList(body.getDetailImageList());
            photoAdapter.notifyDataSetChanged();
            // A DoubleUtil.compare result below 1 means the left count is not above "0": the
            // button becomes unclickable with the color_CCCCCC background, and the countdown is
            // not checked.
            if (DoubleUtil.compare(body.getLeftCount(), "0") < 1) {//商品数量为0
                btDuihuan.setClickable(false);
                btDuihuan.setBackgroundResource(R.color.color_CCCCCC);
            } else {
                // With stock left, a countdown not above "0" means the sale is open and the button
                // is enabled at once.
                if (DoubleUtil.compare(body.getCountdown(), "0") < 1) {
                    btDuihuan.setText("立即兑换");
                    btDuihuan.setClickable(true);
                    btDuihuan.setBackgroundResource(R.color.color_15D075);
                } else {
                    // The countdown is in seconds, and multiplying by 1000L makes the product a
                    // long; a countdown of "90" runs 90,000 ms with a tick every 1,000 ms.
                    // Integer.valueOf needs a whole-number string here.
                    countDownTimer = new CountDownTimer(Integer.valueOf(body.getCountdown()) * 1000L, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Each tick keeps the button disabled on the color_FF6160 background
                            // and shows the remaining time as formatted by TimeTools.
                            btDuihuan.setClickable(false);
                            btDuihuan.setBackgroundResource(R.color.color_FF6160);
                            btDuihuan.setText("抢购倒计时" + TimeTools.getCountTimeByLong(l));
                        }

                        @Override
                        public void onFinish() {
                            // When the time runs out, the button gets the same enabled state as a
                            // sale with no countdown.
                            btDuihuan.setText("立即兑换");
                            btDuihuan.setClickable(true);
                            btDuihuan.setBackgroundResource(R.color.color_15D075);
                        }
                    }.start();
                }

            }
        }
    }

    @Override
    public String getId() {
        return productId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from touching the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 10 under request code 10 closes the detail screen; any other
        // result returns to it.
        if (requestCode == 10 && resultCode == 10) {
            finish();
        }

    }
}
