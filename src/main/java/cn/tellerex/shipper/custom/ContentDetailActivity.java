/*
 * Shows the title and HTML body of one content item. Two launch paths are decoded from the "from"
 * extra: 1 carries a top item from CustomFragment, and 2 carries a list item plus its category
 * from CategoryActivity. initView extracts the id, alias and category, and the getters expose them
 * to the presenter through the view contract. The presenter's result comes back in refreshData,
 * which renders both fields as HTML.
 */
package cn.tellerex.shipper.custom;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.ContentBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.custom.constract.ContentDetailConstract;
import cn.tellerex.shipper.custom.presenter.ContentDetailPresnet;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.URLImageParser;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;

public class ContentDetailActivity extends MVPActivity<ContentDetailConstract.IView, ContentDetailPresnet> implements ContentDetailConstract.IView {

    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_content_detail)
    TextView tvContentDetail;
    /**
     * Set only by the from == 1 or from == 2 branches; otherwise it stays null.
     */
    private String contentId;
    private String alias;
    private Dialog loadingDialog;
    /**
     * Rebuilt from the top item's own category fields on path 1 and passed in as an extra on path
     * 2, so getCategoryCode behaves the same for both.
     */
    private CustomCategoryBean category;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        Intent i = getIntent();
        // The default is 0 when the extra is absent, which falls to the else branch: only a toast
        // is shown, and the activity stays open with null fields.
        int from = i.getIntExtra("from", 0);
        if (from == 1) {
            CustomTopBean topBean = i.getParcelableExtra("content");
            contentId = topBean.getId();
            alias = topBean.getTitle();
            category = new CustomCategoryBean(topBean.getCategoryCode(), topBean.getCategoryName());
            tvTitleTitle.setText(getResources().getString(R.string.custom_you));
        } else if (from == 2) {
            ContentBean.ListBean listBean = i.getParcelableExtra("content");
            contentId = listBean.getId();
            alias = listBean.getTitle();
            category = i.getParcelableExtra("code");
            // The category extra may be absent on this path, so the title falls back to empty
            // text.
            tvTitleTitle.setText(category == null ? "" : category.getName());
        } else {
            ToastUtil.showShortToastCenter("非法跳转");
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_content_detail;
    }

    @Override
    protected ContentDetailPresnet createPresenter() {
        return new ContentDetailPresnet();
    }

    @Override
    public String getId() {
        return contentId;
    }

    @Override
    public String getCategoryCode() {
        // Both a missing category and the special code give an empty string, so callers never
        // receive null here.
        if (category != null) {
            if (category.getCode().equals("cainixiangwen")) {
                //"猜你想问" 分类不返回分类编码
                return "";
            } else {
                return category.getCode();
            }
        }
        return "";
    }

    @Override
    public String getAlias() {
        return alias;
    }


    @Override
    public void refreshData(ContentDetailBean data) {
        // The title is parsed as HTML too, so markup in it is rendered rather than shown as text.
        tvTitleContent.setText(Html.fromHtml(data.getTitle()));
        String detail = data.getDetail() == null ? "" : data.getDetail();
        // Html.fromHtml treats a newline as plain whitespace, so line breaks become <br> to
        // survive. A missing detail shows as empty text.
        if (!TextUtils.isEmpty(detail)) {
            detail = detail.replace("\n", "<br>");
        }
        // URLImageParser serves as the ImageGetter that Html.fromHtml calls for each img tag in
        // the detail.
        tvContentDetail.setText(Html.fromHtml(detail, new URLImageParser(tvContentDetail, this), null));
    }

    @Override
    public void showLoadingDialog() {
        // Each call puts a new dialog in the field, so hideLoadingDialog can only dismiss the most
        // recently created one.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();

    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
