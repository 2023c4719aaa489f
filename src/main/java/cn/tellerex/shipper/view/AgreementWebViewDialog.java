/*
 * Both buttons are wired in bindView, which then starts a contentDetail request with the stored
 * token. The reply fills the title and the web view, and onStop cancels the request. The
 * subscription field links these steps: bindView must have run before onStop, or the unsubscribe
 * call in onStop meets a null field. A failed request or an unsuccessful reply only shows a toast,
 * so the user can still answer with an empty page.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.BaseBean;
import cn.tellerex.shipper.bean.ContentDetailBean;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.apiservice.CustomApiService;
import cn.tellerex.shipper.postBean.ContentDetailPostBean;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import rx.Subscription;

/**
 * Loads the rule page named by pageCode (Content/Details, category "Rule") into a web view and
 * asks the user to agree or refuse; either answer closes the dialog.
 */
public class AgreementWebViewDialog extends BaseDialog {
    private String pageCode;
    private OpteritonListener listener;
    /**
     * Held so onStop can cancel a request that is still running.
     */
    private Subscription subscription;

    public AgreementWebViewDialog(Context context, String pageCode, OpteritonListener listener) {
        super(context);
        this.pageCode = pageCode;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_agreement_webview);
    }

    @Override
    public void bindView() {
        // The back key and outside taps cannot close the dialog, so the user must agree or refuse.
        setCancelable(false);
        final TextView tvTitle = findViewById(R.id.tv_title);
        final WebView wv = findViewById(R.id.wv);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses before calling the listener, so the listener sees the
                // dialog closed.
                dismiss();
                listener.makeSure();
            }
        });
        findViewById(R.id.btn_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.makeCancle();
            }
        });
        // The token comes from SPUtil under Constant.TOKEN, with an empty string when none is
        // stored, and the request asks for the page pageCode in the "Rule" category.
        subscription = ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .contentDetail(new ContentDetailPostBean("Rule", pageCode))
                .compose(new SwitchSchedulers<BaseBean>())
                .subscribe(new RxSubscriber<BaseBean>() {
                    @Override
                    protected void onSuccess(BaseBean bean) {
                        // A reply can arrive but still report failure; then its message is shown
                        // and the page stays blank.
                        if (bean.isSuccess()) {
                            // getData is parsed with fastjson into a ContentDetailBean holding the
                            // title and the HTML body.
                            ContentDetailBean detail = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                            tvTitle.setText(detail.getTitle());
                            // A null base URL leaves relative links in the HTML with no base; the
                            // body is loaded as UTF-8 HTML.
                            wv.loadDataWithBaseURL(null, detail.getDetail(), "text/html", "utf-8", null);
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
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps a late reply from writing into the views of a dialog that has
        // stopped.
        subscription.unsubscribe();
    }

    public interface OpteritonListener {
        void makeSure();

        void makeCancle();
    }
}
