/*
 * Shows an app update prompt built from a VersionBean passed in the launching intent under "bean",
 * downloads the new package on request and hands it to the system installer. onCreate chooses
 * between a cancellable mode and a forced mode, and that choice, held in cancellable, drives the
 * back button, whether progress is reported, and which views appear after success or failure. The
 * upload click starts one download at a time, guarded by downloading; progress arrives through
 * progressListener, is posted to handler and drawn on the bar. Subscriptions are collected in
 * addSubscription and unsubscribed in onDestroy.
 */
package cn.tellerex.shipper.upload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.net.ServiceFactory;
import cn.tellerex.shipper.net.interceptor.DownLoadManager;
import cn.tellerex.shipper.net.interceptor.ProgressListener;
import cn.tellerex.shipper.utils.FileUtil;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import java.io.File;
import java.text.NumberFormat;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class UploadActivity extends Activity {

    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_upload)
    Button btUpload;
    @BindView(R.id.tv_new)
    TextView tvNew;
    private Dialog loadingDialog;
    private VersionBean version;
    private CompositeSubscription subscriptions;
    /**
     * Set in onCreate from the version data; false means forced mode, with no cancel button, back
     * ignored and progress shown inline.
     */
    private boolean cancellable = true;
    /**
     * True from the moment a download starts until onSuccess or onFailure runs, so repeated taps
     * cannot start a second download at the same time.
     */
    private boolean downloading = false;

    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;//下载进度
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.ll_gengxin)
    LinearLayout llGengxin;
    @BindView(R.id.tv_gengxin_tixing)
    TextView tvGengxinTixing;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.bt_anzhuang)
    Button btAnzhuang;

    /**
     * Used both for the disk write and by installApk to locate the file, so the two resolve the
     * same name.
     */
    String apkName="shipper.apk";
    private ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(long bytesRead, long contentLength, boolean done) {
            // Progress is forwarded only in forced mode, the one mode that shows the bar; the
            // percent uses integer division, e.g. 512000 of 2048000 bytes gives 51200000 / 2048000
            // = 25.
            if (!cancellable) {
                Message message=new Message();
                message.what=100;
                message.arg1=((int) (bytesRead * 100 / contentLength));
                handler.sendMessage(message);
            }
        }
    };
    /**
     * A Handler created without a Looper binds to the thread that builds the activity; the what
     * code 100 marks a progress update whose arg1 carries the percent.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(final Message message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (message.what){
                        case 100:
                            progressBarH.setProgress(message.arg1);
                            tvJindu.setText(message.arg1+"%");
                            break;
                    }
                }
            });
        }
    };
    private NumberFormat percentFormat = NumberFormat.getPercentInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView inflates the layout; the stored setting
        // defaults to "2", and any value other than the three cases keeps the declared theme.
        String size = (String) SPUtil.get(UploadActivity.this,Constant.Setting.BIGTEXT,"2");
        switch (size){
            case "1":
                setTheme(R.style.Default_TextSize_Small);
                break;
            case "2":
                setTheme(R.style.Default_TextSize_Big);
                break;
            case "3":
                setTheme(R.style.Default_TextSize_Big_Big);
                break;
        }
        setContentView(R.layout.activity_upload);
        ButterKnife.bind(this);
        // Touches outside the window do not close the activity, so it is left only through the
        // buttons or the back handling below.
        setFinishOnTouchOutside(false);

        // The launching intent must carry a VersionBean under "bean"; without it version is null
        // and the dereference on the next line throws.
        version = getIntent().getParcelableExtra("bean");
        tvUpload.setText(version.getDesciption());
        // A needUpgrade value of 2 selects forced mode; every other value leaves the dialog
        // cancellable.
        if (version.getNeedUpgrade() == 2) {
            cancellable = false;
            btCancel.setVisibility(View.GONE);
        } else {
            cancellable = true;
            btCancel.setVisibility(View.VISIBLE);
        }
        tvNew.setText(version.getVersionNumber());
    }

    /**
     * 显示loading
     */
    public void showLoadingDialog() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    /**
     * 隐藏Loading
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @OnClick({R.id.bt_cancel, R.id.bt_upload, R.id.bt_anzhuang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_anzhuang:
                //安装
                installApk(apkName);
                break;
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.bt_upload:
                //更新
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    ToastUtil.showShortToastCenter("SD卡不可用，请检查SD卡状态");
                    return;
                }
                if (downloading) {
                    return;
                }
                downloading = true;
                // Cancellable mode sends the whole task to the background and lets the download
                // run unseen; forced mode swaps the buttons for the progress area, reset to 0 of
                // 100.
                if (cancellable) {
                    ToastUtil.showShortToastCenter("已经开始为您下载新版本， 您可以继续浏览");
                    moveTaskToBack(true);
                } else {
                    llBtn.setVisibility(View.GONE);
                    tvGengxinTixing.setVisibility(View.VISIBLE);
                    llGengxin.setVisibility(View.VISIBLE);
                    progressBarH.setMax(100);
                    progressBarH.setProgress(0);
                }

                // The response body is written to disk inside map, so the subscriber receives only
                // whether the write succeeded; byte progress comes from the listener passed to the
                // service.
                addSubscription(ServiceFactory.getDownLoadService(progressListener).downloadFile(version.getDownloadUrl()).map(new Func1<ResponseBody, Boolean>() {
                    @Override
                    public Boolean call(ResponseBody body) {
                        return DownLoadManager.writeResponseBodyToDisk(body,apkName);
                    }
                }), new RxSubscriber<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        downloading = false;
                        handleResult(aBoolean);
                    }

                    protected void handleResult(Boolean aBoolean) {
                        // On success the installer opens at once; in forced mode the progress area
                        // is replaced by the install button, so the user can open it again after
                        // returning without installing.
                        if (aBoolean) {
                            //下载成功
                            installApk(apkName);
                            if (!cancellable) {
                                //强制升级
                                llBtn.setVisibility(View.VISIBLE);
                                btUpload.setVisibility(View.GONE);
                                btCancel.setVisibility(View.GONE);
                                tvGengxinTixing.setVisibility(View.GONE);
                                llGengxin.setVisibility(View.GONE);
                                btAnzhuang.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A failed write goes through onFailure, so the flag reset and view
                            // restore are the same as for a network error.
                            onFailure("下载失败，请检查SD卡是否有足够的空间！");
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        downloading = false;
                        ToastUtil.showShortToastCenter(msg);
                        // Forced mode restores the button row and hides progress so the user can
                        // retry.
                        if (!cancellable) {
                            llBtn.setVisibility(View.VISIBLE);
                            tvGengxinTixing.setVisibility(View.GONE);
                            llGengxin.setVisibility(View.GONE);
                        }
                    }
                });

                break;
        }
    }
    private void installApk(String fileName) {
        File file = new File(FileUtil.fileDirPath, fileName);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "cn.tellerex.shipper.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // Clears the saved token entry before launching, so later reads of Constant.TOKEN find it
        // cleared.
        SPUtil.put(BaseApplication.getAppContext(), Constant.TOKEN, "");
        startActivityForResult(intent, 100);
    }


    /**
     * Creates the composite on first use and adds each subscription to it, so onDestroy can
     * unsubscribe all of them at once.
     */
    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        Subscription subscribe = observable.compose(new SwitchSchedulers<T>()).subscribe(subscriber);
        subscriptions.add(subscribe);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity; in forced mode the press is
        // ignored.
        if (cancellable) {
            //将应用转至后台（不杀死应用，退回到桌面）
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes every held subscription, which stops a running download from
        // delivering to this destroyed activity.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }
}
