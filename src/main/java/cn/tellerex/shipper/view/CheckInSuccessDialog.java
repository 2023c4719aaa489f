/*
 * Dialog shown after a successful check-in that reports the points earned. The points arrive as
 * the base object and are rendered in bindView as styled HTML text. The confirm button calls the
 * listener and closes, while the close icon only closes.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.shipper.R;

public class CheckInSuccessDialog extends BaseDialog {
    @BindView(R.id.tv_data)
    TextView tvData;

    private OperateClickListener listener;

    @Override
    public void initView() {
        setContentView(R.layout.dialog_checkin_success);
    }

    public CheckInSuccessDialog(@NonNull Context context, String object, OperateClickListener listener) {
        super(context, object);
        this.listener = listener;
    }

    @Override
    public void bindView() {
        // The points value goes inside a colored font tag with a unit suffix, and 0 is used when
        // the value is null. A line break then starts the closing line. For example, an object of
        // "5" gives a highlighted "5积分".
        Spanned text = Html.fromHtml("恭喜您，获得" + "<font color=\"#5C71FF\">" + ((object == null) ? "0积分" : object.toString() + "积分") + "</font>" + "<br>明天继续加油！");
        tvData.setText(text);
    }

    @OnClick({R.id.tv_ok, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (listener != null) {
                    listener.opertateDetail();
                }
                if (this != null)
                    dismiss();
                break;
            case R.id.iv_close:
                if (this != null)
                    dismiss();
                break;
        }
    }

    public interface OperateClickListener {
        void opertateDetail();
    }
}
