/*
 * Shows either a live web page or server-held HTML in one WebView, under a title bar with a back
 * button. initView wires the views, then reads the "url" extra. An http(s) address is loaded
 * directly, and the page's own title is shown through onReceivedTitle. Any other value goes to
 * loadPage, which requests the content detail and sets both the title and the HTML itself. Back
 * walks the WebView history first and finishes the activity only when none is left.
 */
package cn.tellerex.shipper;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * Shows the page named by the "url" extra: a web address is opened as it is; any other value is
 * a page code whose text (Content/Details, category "Rule") is shown under its title.
 */
public class WebActivity extends MVPActivity {
    private TextView tvTitle;
    private WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return findViewById(R.id.fist);
    }

    @Override
    protected MVPPresenter createPresenter() {
        // No presenter is made here; loadPage calls the API service itself.
        return null;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title_title);
        webView = findViewById(R.id.wv);
        findViewById(R.id.iv_title_back2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // JavaScript is turned on so that scripted pages run.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                String pageUrl = view.getUrl();
                // Only real web pages set the title. HTML loaded through loadDataWithBaseURL has
                // no http(s) URL, so the title taken from the content detail is not overwritten.
                if (pageUrl != null && (pageUrl.startsWith("http://") || pageUrl.startsWith("https://"))) {
                    tvTitle.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url);
        } else {
            loadPage(url);
        }
    }

    @SuppressWarnings("unchecked")
    private void loadPage(String pageCode) {
        // The token saved under Constant.TOKEN, or "" if there is none, goes to the service
        // factory. The request asks for category "Rule" with the given code. The subscription is
        // handed to addSubscription so the activity holds it.
        addSubscription(ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(this, Constant.TOKEN, ""))
                .contentDetail(new ContentDetailPostBean("Rule", pageCode)), new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean bean) {
                // A reply with success false shows the server's message; errors in transport
                // arrive in onFailure instead.
                if (bean.isSuccess()) {
                    // data arrives as JSON text and is parsed here into the detail bean.
                    ContentDetailBean detail = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    tvTitle.setText(detail.getTitle());
                    webView.loadDataWithBaseURL(null, detail.getDetail(), "text/html", "utf-8", null);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView, and leaves the screen only
        // when there is no history.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
