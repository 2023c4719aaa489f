/*
 * Shows a web page inside a WebView, taking the address from the "url" intent extra and page
 * options from the "params" extra, which is parsed as JSON into a WebpageBean. initView reads the
 * bean, shows or hides the title bar, and appends to the address a suffix built from the bean's
 * needLogin flag. It then applies the settings and starts loading. The WebViewClient set last
 * replaces the earlier one, so it is the one that handles links and certificate errors. The title
 * back button and the hardware back key both step back through the WebView's history before they
 * close the activity.
 */
package cn.tellerex.shipper.my.etc;

import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.WebpageBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.MyStringUtil;
import cn.tellerex.shipper.utils.StringUtils;
import cn.tellerex.shipper.utils.Util;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ETCWebViewActivity extends MVPActivity {
    /**
     * Handed to the base class through setFistLayoutId.
     */
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.wv)
    WebView mWebView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @Override
    protected MVPPresenter createPresenter() {
        // No presenter; all the work here is done in the activity itself.
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_etc;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        String url = getIntent().getStringExtra("url");
        WebpageBean webpageBean = JSONObject.parseObject(getIntent().getStringExtra("params"), WebpageBean.class);
        // If the params extra does not give a bean, the method returns before any WebView setup,
        // so the title bar stays as the layout has it and nothing is loaded.
        if (webpageBean == null) {
            return;
        }
        // Suffix that is concatenated onto the raw url at load time; it depends on whether the
        // page needs login.
        String s = MyStringUtil.appendRequestHeader(url, webpageBean.isNeedLogin());
        if (webpageBean.isShowTitleBar()) {
            rlTitle.setVisibility(View.VISIBLE);
            tvTitleTitle.setText(webpageBean.getTitle());
            ivClose.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setVisibility(View.GONE);
        }
        mWebView.setWebChromeClient(new WebChromeClient());
        // Keeps every clicked link inside this WebView. The setWebViewClient call further down
        // replaces this client.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = mWebView.getSettings();
        configureWebSettings(settings);
        // The loaded address is url followed directly by s, so s must carry its own separator.
        mWebView.loadUrl(url + s);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A "tel:" link is not loaded. A confirm dialog shows the text after the last
                // colon, and the callback dials it; for example, "tel:10086" gives "10086".
                if (!StringUtils.isBlank(url) && url.contains("tel:")) {
                    LoadingDialogUtil.showDialog(ETCWebViewActivity.this, new LoadingDialogUtil.callBack() {
                        @Override
                        public void callBack() {
                            Util.callPhone(ETCWebViewActivity.this, url.substring(url.lastIndexOf(":") + 1));// 拨号
                        }
                    }, url.substring(url.lastIndexOf(":") + 1));
                    return true;
                }
                // Every other URL falls back to the default WebViewClient behaviour.
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Cancelling makes any page with a certificate error stop loading rather than go on.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时停止加载
                handler.cancel();
            }
        });
    }

    private void configureWebSettings(WebSettings settings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  //设置混合模式
        }
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);                                            //设置是否开启图片加载
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached content is used whenever it exists, even if it is stale; the network is used only
        // on a cache miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);                      //设置缓存模式
        settings.setSupportZoom(true);                                                   //支持缩放
        settings.setUseWideViewPort(true);                                               //将图片调整到适合webView的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);          //设置页面自适应屏幕
        settings.setDisplayZoomControls(true);
        // Fixes text scaling at 100% so the system font size does not resize the page.
        settings.setTextZoom(100);
    }

    /**
     * iv_close always closes the activity, while the back arrow first walks back through the
     * WebView history.
     */
    @OnClick({R.id.iv_title_back2, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:// 关闭
                finish();
                break;
            case R.id.iv_title_back2:
                if (mWebView.canGoBack())
                    mWebView.goBack();
                else
                    finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while there is page history; otherwise the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
