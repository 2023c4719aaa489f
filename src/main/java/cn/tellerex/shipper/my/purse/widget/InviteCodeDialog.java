/*
 * Dialog that shows an invite code, its optional description and a QR code for the invite URL, and
 * can save a snapshot of the code area as an image. bindView reads the bean passed to the
 * BaseDialog constructor, fills the text views and starts QR generation. The QR load and the save
 * both run as RxJava subscriptions held in one CompositeSubscription, which onStop clears so that
 * results arriving after the dialog stops are no longer delivered.
 */
package cn.tellerex.shipper.my.purse.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.InviteCodeBean;
import cn.tellerex.shipper.framework.rx.RxSubscriber;
import cn.tellerex.shipper.framework.transformer.SwitchSchedulers;
import cn.tellerex.shipper.utils.PhotoUtil;
import cn.tellerex.shipper.utils.QRcodeUtils;
import cn.tellerex.shipper.utils.ToastUtil;
import cn.tellerex.shipper.view.BaseDialog;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class InviteCodeDialog extends BaseDialog {

    private String inviteCode;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.iv_code)
    ImageView ivCode;

    @BindView(R.id.tv_code_tip)
    TextView tvCodeTip;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.rl_code)
    View rlCode;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    String logTag = "InviteCodeDialog.class";

    public InviteCodeDialog(@NonNull Context context) {
        super(context);
    }

    public InviteCodeDialog(@NonNull Context context, Object object) {
        super(context, object);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_invite_code_save);
    }

    @Override
    public void bindView() {
        // The object must be an InviteCodeBean, or this cast throws ClassCastException. When the
        // description is empty, the tip keeps its layout text.
        InviteCodeBean bean = (InviteCodeBean) object;
        inviteCode = bean.getInviteCode();
        tvCode.setText(String.format(context.getResources().getString(R.string.ask_code), inviteCode));
        String des = bean.getInviteDescription();
        if (!TextUtils.isEmpty(des)) {
            tvCodeTip.setText(des);
        }
        loadQrCode(bean);
    }

    private void loadQrCode(InviteCodeBean bean) {
        // The QR bitmap is sized from the x460 dimension and carries the launcher icon as its
        // logo. Observable.just receives the bitmap already built, so generation happens here on
        // the calling thread, and SwitchSchedulers only governs how the result is delivered.
        Observable<Bitmap> observable = Observable.just(QRcodeUtils.createQRCodeBitmap(bean.getInviteUrl(),
                (int) context.getResources().getDimension(R.dimen.x460),
                ((BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap(),
                20));

        subscriptions.add(observable
                .compose(new SwitchSchedulers<Bitmap>())
                .subscribe(new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object o) {
                        showQrCode((Bitmap) o);
                    }

                    protected void showQrCode(Bitmap bitmap) {
                        // A null bitmap is only logged, and the image view is left unchanged.
                        if (bitmap != null) {
                            ivCode.setImageBitmap(bitmap);
                        } else {
                            Log.i(logTag, "二维码图片生成失败；");
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtil.showShortToastCenter(message);
                    }
                }));
    }

    @OnClick({R.id.btn_ok, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                break;
            case R.id.btn_save:
                // The snapshot is taken immediately, because just() evaluates captureView before
                // anything subscribes; only the map step that writes the file runs inside the
                // composed stream.
                Observable<File> observable = Observable.just(captureView(rlCode)).map(new Func1<Bitmap, File>() {
                    @Override
                    public File call(Bitmap bitmap) {
                        return saveCapture(bitmap);
                    }

                    public File saveCapture(Bitmap bitmap) {
                        if (bitmap != null) {
                            return PhotoUtil.saveBitmap3(context, bitmap);
                        }
                        // With no bitmap, a null File is passed on to the subscriber.
                        return null;
                    }
                });

                subscriptions.add(observable.compose(new SwitchSchedulers<File>())
                        .subscribe(new RxSubscriber() {

                            @Override
                            protected void onSuccess(Object o) {
                                handleSaveResult((File) o);
                            }

                            protected void handleSaveResult(File file) {
                                ToastUtil.showShortToastCenter("保存成功");
                                // Once saving reports success, the drawing cache of rlCode is
                                // released and the dialog closes.
                                rlCode.destroyDrawingCache();
                                InviteCodeDialog.this.dismiss();
                            }

                            @Override
                            protected void onFailure(String message) {
                                ToastUtil.showShortToastCenter(message);
                            }
                        }));
                break;
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; a view with zero width or
     * height makes Bitmap.createBitmap throw IllegalArgumentException. Laying the view out at 0,0
     * first makes the drawing start at the bitmap's top-left corner.
     */
    private Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        final Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return screenshot;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear unsubscribes everything but, unlike unsubscribe, leaves the composite usable, so
        // the dialog can add new subscriptions if it is shown again.
        if (null != subscriptions && subscriptions.hasSubscriptions()) {
            subscriptions.clear();
        }
    }
}
