/*
 * Shows a fixed web page in a WebView under a title bar and closes when the back icon is tapped.
 * The base MVPActivity gets the layout id and root LinearLayout through the overridden setters,
 * and initView then sets the title and starts the page load.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.my.setting.prisenter.AboutPresenter;

public class IntroductionActivity extends MVPActivity {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.wv)
    WebView wv;
    /**
     * Read only in initView, so the page is loaded once per activity instance.
     */
    private String url ="http://www.logistics-platform.example/";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("平台介绍");
        wv.loadUrl(url);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_introduction;
    }

    @Override
    protected AboutPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        // Only the back icon is bound to this method, so the id check simply ignores any other
        // caller.
        if (view.getId() == R.id.iv_title_back2) {
            finish();
        }
    }
}
