/*
 * Drives the settings screen. initView restores saved choices from SPUtil into the widgets, where
 * text size is stored as "1", "2" or "3" and reminders as a boolean, and then attaches listeners
 * that write each change back. Clicks go through onViewClicked to navigation, a background cache
 * clear, a presenter call or the update screen. The presenter answers through the
 * SettingContract.IView methods: versions decides whether the update row opens UploadActivity, and
 * showInvite blanks the token and restarts at login. The cache clear runs on a worker thread and
 * reports to the main thread through handler as message 0 or 1.
 */
package cn.tellerex.shipper.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.MainActivity;
import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.Constant;
import cn.tellerex.shipper.bean.VersionBean;
import cn.tellerex.shipper.framework.mvp.MVPActivity;
import cn.tellerex.shipper.login.activity.ChangePassActivity;
import cn.tellerex.shipper.login.activity.LoginActivity;
import cn.tellerex.shipper.my.setting.contract.SettingContract;
import cn.tellerex.shipper.my.setting.prisenter.SettingPresenter;
import cn.tellerex.shipper.upload.UploadActivity;
import cn.tellerex.shipper.utils.AppManager;
import cn.tellerex.shipper.utils.CacheDataManager;
import cn.tellerex.shipper.utils.LoadingDialogUtil;
import cn.tellerex.shipper.utils.NotificationsUtils;
import cn.tellerex.shipper.utils.SPUtil;
import cn.tellerex.shipper.utils.ToastUtil;

import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 *    desc   : 设置页面
 */
public class SettingActivity extends MVPActivity<SettingContract.IView, SettingPresenter> implements CompoundButton.OnCheckedChangeListener, SettingContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.cb_remind)
    CheckBox cbRemind;

    /**
     * Set only by versions; until the presenter reports, tapping the update row shows the
     * already-latest toast.
     */
    private boolean hasNewVersion = false;
    @BindView(R.id.tv_app_code)
    TextView tvAppCode;
    @BindView(R.id.iv_new)
    ImageView tvNew;
    @BindView(R.id.tv_huancun)
    TextView tvHuancun;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;
    private Dialog loadingDialog;
    private Dialog cleanDialog;
    /**
     * Passed as the "bean" extra to UploadActivity, and only read while hasNewVersion is true.
     */
    private VersionBean latestVersion;
    private String tag = "SettingActivity.class";
    @BindView(R.id.cb_text)
    RadioGroup cbText;
    @BindView(R.id.rb_xiao)
    RadioButton rbXiao;
    @BindView(R.id.rb_zhong)
    RadioButton rbZhong;
    @BindView(R.id.rb_da)
    RadioButton rbDa;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_setting));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvAppCode.setText(QMUIPackageHelper.getAppVersion(this));
        cbRemind.setOnCheckedChangeListener(this);
        // A missing setting defaults to "2", the medium button; a stored value other than "1", "2"
        // or "3" leaves no button checked.
        String textType = (String) SPUtil.get(this, Constant.Setting.BIGTEXT, "2");
        switch (textType) {
            case "1":
                cbText.check(R.id.rb_xiao);
                break;
            case "2":
                cbText.check(R.id.rb_zhong);
                break;
            case "3":
                cbText.check(R.id.rb_da);
                break;
        }


        // Attached after the initial check call, so restoring the saved size neither rewrites the
        // preference nor shows the restart prompt.
        cbText.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_xiao:
                        SPUtil.put(SettingActivity.this, Constant.Setting.BIGTEXT, "1");
                        break;
                    case R.id.rb_zhong:
                        SPUtil.put(SettingActivity.this, Constant.Setting.BIGTEXT, "2");
                        break;
                    case R.id.rb_da:
                        SPUtil.put(SettingActivity.this, Constant.Setting.BIGTEXT, "3");
                        break;
                }
                // The prompt follows every change and the preference is already saved; choosing
                // restart finishes all activities and opens MainActivity so screens are rebuilt
                // with the new size.
                LoadingDialogUtil.showDialog2(SettingActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        AppManager.finishAllActivity();
                        openActivity(MainActivity.class);
                    }
                }, "部分页面重启生效，是否重启？");
            }
        });
        // Reminders default to true; the checked-change listener is already attached, so if
        // setChecked changes the box's state the listener writes the same value back.
        boolean booleanValue = (boolean) SPUtil.get(this, Constant.Setting.REMIND, true);
        cbRemind.setChecked(booleanValue);
        // If measuring the cache fails, the size label keeps its layout text.
        try {
            tvHuancun.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_change_pass, R.id.rl_about_us, R.id.rl_clean, R.id.bt_finish, R.id.rl_new, R.id.rl_feedback, R.id.rl_push, R.id.rl_tszx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_change_pass:
                openActivity(ChangePassActivity.class);
                break;
            case R.id.rl_about_us:
                openActivity(AboutActivity.class);
                break;
            case R.id.rl_clean:
                // 清除缓存
                cleanDialog = LoadingDialogUtil.createLoadingDialog(this, "清理中...");
                new Thread(new ClearCacheTask()).start();
                break;
            case R.id.bt_finish:
                presenter.setRead();
                break;
            case R.id.rl_new:
                // hasNewVersion is true only after versions saw a need-upgrade value of 1 or 2,
                // and that same branch stores latestVersion, so it is non-null here.
                if (hasNewVersion) {
                    Intent intent = new Intent(this, UploadActivity.class);
                    intent.putExtra("bean", latestVersion);
                    startActivity(intent);
                } else ToastUtil.showShortToastCenter("已经是最新版本啦");
                break;
            case R.id.rl_feedback:
                openActivity(FeedbackActivity.class);
                break;
            case R.id.rl_tszx:
                openActivity(TSZXActivity.class);
                break;
            case R.id.rl_push:
                NotificationsUtils.openNotification(this);
                break;
        }
    }

    /**
     * Plain navigation without extras, shared by every menu row that only opens another screen.
     */
    private void openActivity(Class<?> Class) {
        startActivity(new Intent(this, Class));
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created once and kept; later calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showInvite() {
        // The token is overwritten with an empty string before every activity is closed, so
        // LoginActivity opens with the token blanked.
        SPUtil.put(this, Constant.TOKEN, "");
        AppManager.finishAllActivity();
        openActivity(LoginActivity.class);
    }

    @Override
    public void versions(VersionBean bean) {
        // 0 hides the new-version badge; 1 and 2 both show it and keep the bean. Any other value
        // changes nothing, so the previous badge state and flag remain.
        switch (bean.getNeedUpgrade()) {
            case 0:
                tvNew.setVisibility(View.GONE);
                hasNewVersion = false;
                break;
            case 1:
            case 2:
                tvNew.setVisibility(View.VISIBLE);
                latestVersion = bean;
                hasNewVersion = true;
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the remind box reports here; the text-size group has its own anonymous listener in
        // initView.
        switch (buttonView.getId()) {
            case R.id.cb_remind:
                SPUtil.put(this, Constant.Setting.REMIND, isChecked);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(tag, "通知权限已经被打开" + "\n" + "手机型号:" + android.os.Build.MODEL + "\n" + "SDK版本:" + android.os.Build.VERSION.SDK
                + "\n" + "系统版本:" + android.os.Build.VERSION.RELEASE + "\n" + "软件包名:" + getPackageName());
        // Checked on every resume, so the row offering to open notification settings disappears
        // once the user comes back with notifications enabled.
        boolean notification = NotificationsUtils.isNotificationEnabled();
        rlPush.setVisibility(notification ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs off the UI thread. It clears the cache, waits 3000 ms, and posts message 0. If an
     * exception is thrown, it posts message 1 instead.
     */
    class ClearCacheTask implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(SettingActivity.this);/* 开始清除 */
                Thread.sleep(3000);
                handler.sendEmptyMessage(0);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(1);
            }
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage may touch views that ClearCacheTask cannot.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // ClearCacheTask sends message 0 on success and message 1 on failure.
            if (msg.what == 0) {
                if (cleanDialog != null && cleanDialog.isShowing()) cleanDialog.dismiss();
                Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                try {
                    // Re-reads the size after clearing so the label shows what remains.
                    tvHuancun.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 1) {
                if (cleanDialog != null && cleanDialog.isShowing()) cleanDialog.dismiss();
                Toast.makeText(SettingActivity.this, "清理失败", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
