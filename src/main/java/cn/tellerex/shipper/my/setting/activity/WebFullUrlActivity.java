/*
 * Shows a web page full-screen inside the app. The launching Intent supplies the page title and
 * address under the extras "titleName" and "fullUrl". initView configures a WebView and loads that
 * address. The title-bar back icon and the hardware back key both step back through the WebView's
 * history before they close the screen.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.framework.mvp.MVPPresenter;

public class WebFullUrlActivity extends MVPActivity {
    @BindView(R.id.wv)
    WebView mWebView;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    private String titleName;
    private String fullUrl;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    /**
     * No presenter is used; the screen needs only the view setup done in initView.
     */
    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_fullurl;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Both extras are read once, here; an intent without them leaves the title and the address
        // null.
        titleName = intent.getStringExtra("titleName");
        fullUrl = intent.getStringExtra("fullUrl");
        tvTitleTitle.setText(titleName);
        // Every link the page follows loads in this same WebView, so its history grows, and the
        // back handling below can walk it.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前WebView内加载链接，而不是交给外部浏览器
                view.loadUrl(url);//通知系统宿主读取参数里的地址(即url)
                return true;//已由当前WebView处理
            }
        });
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);//支持js
        //允许js的window.open自动打开新窗口
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        // In this mode cached copies are used even after they expire, so a changed page can keep
        // showing stale content until the cache is cleared.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存LOAD_CACHE_ELSE_NETWORK
        setting.setSupportZoom(true);//支持变焦，双击放大
        setting.setUseWideViewPort(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setDisplayZoomControls(true);//显示缩放控件
        setting.setTextZoom(100);//字体缩放百分比
        mWebView.loadUrl(fullUrl);
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon follows the same rule as the back key: go back one page while history
            // exists, otherwise finish the activity.
            case R.id.iv_title_back2:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    //点击返回键，网页能后退时回到上一页而不是直接关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键退回
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();//后退——goForward()-前进
            return true;//已处理
        }
        // Other keys, and a back press with no history left, go to the superclass handling.
        return super.onKeyDown(keyCode, event);
    }
}
