/*
 * Shows an order form for a product passed in through the intent, keeps a running points-and-cash
 * total as the quantity changes, and submits the order through the presenter. initView reads the
 * ProductDetailBean extra, hides the address row for non-physical goods, caps the quantity picker
 * and renders the first total. The amount listener keeps amountSum, scoreLabel and moneyLabel
 * current for the confirm dialog and the submit. The delivery address comes either from
 * ShoppingAddressActivity through onActivityResult or from the presenter through refreshView, and
 * both set addressId only for physical goods. orderAdd receives the submit outcome and either
 * returns result 10 and finishes or shows the message.
 */
package cn.tellerex.shipper.my.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.bean.ProductDetailBean;
import cn.tellerex.shipper.bean.ShoppingAddressBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.personal.activity.ShoppingAddressActivity;
import cn.tellerex.shipper.my.shop.contract.ProductOrderConstract;
import cn.tellerex.shipper.my.shop.presenter.ProductOrderPresenter;
import cn.tellerex.shipper.postBean.ProductDetailsBean;
import cn.tellerex.shipper.utils.DoubleUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.AmountView;
import cn.tellerex.shipper.view.BaseDialog;
import cn.tellerex.shipper.view.ImageTipDialog;
import cn.tellerex.shipper.view.OrderToDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ProductOrderActivity extends MVPActivity<ProductOrderConstract.IView,ProductOrderPresenter> implements ProductOrderConstract.IView{
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_point)
    TextView tvGoodPoint;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;
    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    /**
     * Quantity sent with the order. It starts at 1 and only the amount listener updates it.
     */
    public int amountSum=1;
    private ProductDetailBean productDetail;
    private Dialog loadingDialog;
    @BindView(R.id.layout_position)
    RelativeLayout layoutPosition;

    private String score;           //积分价格
    private String scoreBackup;     //备份的Score
    private String scoreLabel;      //合计积分
    private String moneyLabel;      //合计现金
    @BindView(R.id.v)
    View v;
    /**
     * "0" marks that no address has been picked. For physical goods, submit refuses a blank or "0"
     * value.
     */
    private String addressId="0";    //用户收货地址ID
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_product_order));
        // Every later step reads productDetail without a null check, so the caller must supply
        // this extra.
        productDetail = getIntent().getParcelableExtra("ProductDetailBean");
        String scoreValue = productDetail.getScore();
        String moneyValue = productDetail.getMoney();
        this.score=productDetail.getScore();
        this.scoreBackup=productDetail.getScore();      //备份Score
        // A blank goodsType or "1" counts as a physical item. Any other value hides both the
        // address row and its divider v.
        if (!StringUtils.isBlank(productDetail.getGoodsType())&&!productDetail.getGoodsType().equals("1")){//非实物，地址隐藏
            layoutPosition.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }else{//实物，地址展示
            layoutPosition.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
        }

        // The picker is capped at limitCount when limitCount compares unequal to "0" and leftCount
        // does not compare as -1 against it; otherwise it is capped at leftCount. Both values go
        // through Integer.valueOf, so text that is not an integer throws NumberFormatException.
        if (DoubleUtil.compare("0",productDetail.getLimitCount())!=0&&-1!=DoubleUtil.compare(productDetail.getLeftCount(),productDetail.getLimitCount())){
            amountView.setGoods_storage(Integer.valueOf(productDetail.getLimitCount()));
            amountView.setIsLimit(true);
        }else{
            amountView.setGoods_storage(Integer.valueOf(productDetail.getLeftCount()));
            amountView.setIsLimit(false);
        }
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The values set here are the ones the confirm dialog and the submit request read
                // later.
                amountSum=amount;
                //计算总积分
                double result = DoubleUtil.multiply(scoreValue,amount+"");
                //计算总金额
                double result2 = DoubleUtil.multiply(moneyValue,amount+"");

                // The points total is floored and cast to int, so a result of 30.0 becomes "30积分".
                // The cash total keeps the double's text, so 7.5 becomes "+7.5元". A zero total
                // gives an empty label.
                scoreLabel = DoubleUtil.compare(0.0,result)==0?"":(int)Math.floor(result)+"积分";
                moneyLabel = DoubleUtil.compare(0.0,result2)==0?"":"+"+result2+"元";

                // When both totals are zero the label falls back to "0积分", so the sum text is
                // never empty.
                if (StringUtils.isBlank(moneyLabel)&&StringUtils.isBlank(scoreLabel)){
                    scoreLabel="0积分";
                }
                tvSum.setText(scoreLabel+moneyLabel);
            }
        });
        Glide.with(this).load(productDetail.getCoverImageUrl()).apply(new RequestOptions().error(R.mipmap.bg_goods)
                .placeholder(R.mipmap.bg_goods)).into(ivHead);
        tvGoodName.setText(productDetail.getName());
        tvGoodPoint.setText("积分价："+scoreValue);
        tvGoodPrice.setText("现金价："+moneyValue);

        // The starting labels for quantity 1 use the raw score and money strings, unlike the
        // listener, which formats the computed products.
        scoreLabel = DoubleUtil.compare("0",scoreValue)==0?"":scoreValue+"积分";
        moneyLabel = DoubleUtil.compare("0",moneyValue)==0?"":"+"+moneyValue+"元";

        if (StringUtils.isBlank(moneyLabel)&&StringUtils.isBlank(scoreLabel)){
            scoreLabel="0积分";
        }
        tvSum.setText(scoreLabel+moneyLabel);
    }

    @Override
    protected ProductOrderPresenter createPresenter() {
        return new ProductOrderPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.layout_position, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                this.finish();
                break;
            case R.id.layout_position:
                Intent intent=new Intent(this, ShoppingAddressActivity.class);
                // Request code 201 is matched in onActivityResult, which acts only when the result
                // code is also 201.
                intent.putExtra("source", 206);
                startActivityForResult(intent,201);
                break;
            case R.id.btn_submit:
                //如果是实体物品，收货地址为空，提示用户设置收货地址
                if (StringUtils.isBlank(productDetail.getGoodsType())||productDetail.getGoodsType().equals("1")){
                    if (StringUtils.isBlank(addressId)||"0".equals(addressId)){
                        ToastUtil.showShortToastCenter("请选择收货地址！");
                        return;
                    }
                }
                //提示用户确认兑换支出
                OrderToDialog orderDialog = new OrderToDialog(this,"您将花费"+scoreLabel+moneyLabel+"兑换"+productDetail.getName());
                orderDialog.setClickListener(new BaseDialog.ClickListener() {
                    @Override
                    public void ok() {
                        // The request carries the product id, amountSum as text and addressId. For
                        // non-physical goods addressId is still "0" here.
                        orderDialog.dismiss();

                        ProductDetailsBean productDetailsBean=new ProductDetailsBean();
                        productDetailsBean.setId(productDetail.getId());                  //商品主键ID
                        productDetailsBean.setCount(String.valueOf(amountSum));             //数量
                        productDetailsBean.setAddressId(addressId);                       //收货地址ID
                        presenter.mallOrderAdd(productDetailsBean);//调用兑换接口
                    }
                    @Override
                    public void cancle() {
                    }
                });
                orderDialog.show();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The consignee name and phone are shown for any goods type, but addressId and the address
        // text change only for physical goods.
        if (201==requestCode&&201==resultCode){
            ShoppingAddressBean.ShopingAddress shopingAddress=data.getParcelableExtra("ShopingAddress");
            tvName.setText(shopingAddress.getConsigneeName()+"  "+shopingAddress.getTelephone());
            if (!StringUtils.isBlank(productDetail.getGoodsType())&&!productDetail.getGoodsType().equals("1")){//非实物，地址隐藏
                return;
            }
            addressId = shopingAddress.getId();
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(shopingAddress.getProvince()+"  "+shopingAddress.getCity()+"  "
                    +shopingAddress.getDistrict()+"  "+shopingAddress.getDetailAddress());
        }
    }

    @Override
    public void refreshView(ShoppingAddressBean.ShopingAddress address) {
        // This mirrors onActivityResult, but the presenter supplies the address instead of the
        // address screen.
        tvName.setText(address.getConsigneeName()+"  "+address.getTelephone());
        if (!StringUtils.isBlank(productDetail.getGoodsType())&&!productDetail.getGoodsType().equals("1")){//非实物，地址隐藏
            return;
        }
        addressId = address.getId();
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText(address.getProvince()+"  "+address.getCity()+"  "
                +address.getDistrict()+"  "+address.getDetailAddress());
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil and calls no show here.
        // Later calls reuse the same dialog and show it.
        if(loadingDialog == null){
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this,"加载中");
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void orderAdd(boolean status,String msg) {
        if (status){
            // On success an application-wide refresh flag is set. Confirming the dialog then sets
            // result code 10 and closes the screen.
            BaseApplication.getInstance().setIfRef(true); //设置点击兑换后返回刷新
            String title = this.getResources().getString(R.string.product_detail_title);
            String content = this.getResources().getString(R.string.product_detail_content);
            String ok = this.getResources().getString(R.string.ok);

            ImageTipDialog imageTipDialog=new ImageTipDialog(this,R.mipmap.icon_success,
                    title,content,ok, new ImageTipDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    setResult(10);
                    finish();
                }
            });
            imageTipDialog.show();
        }else {
            String title = this.getResources().getString(R.string.product_detail_title1);
            String ok = this.getResources().getString(R.string.ok);
            // On failure the dialog shows msg and the activity stays open, so the user can submit
            // again.
            ImageTipDialog imageTipDialog=new ImageTipDialog(this,R.mipmap.icon_error,
                    title,msg,ok);
            imageTipDialog.show();

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_order;
    }
}
