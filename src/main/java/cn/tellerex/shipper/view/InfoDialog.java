/*
 * Shows a title and four rows, filling each row's icon and text from two arrays by the same index.
 * setLeftIcon and setTextInfo must be called before bindView runs, because the rows are filled
 * only then. Tapping outside or the close icon dismisses the dialog.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.R;

/**
 * Four rows of information, each with an icon on its left, under a title and a close icon.
 */
public class InfoDialog extends BaseDialog {
    /**
     * ICON_IDS[i] and TEXT_IDS[i] belong to the same row, and icons[i] and texts[i] fill them.
     */
    private static final int[] ICON_IDS = {R.id.iv_icon1, R.id.iv_icon2, R.id.iv_icon3, R.id.iv_icon4};
    private static final int[] TEXT_IDS = {R.id.tv_info1, R.id.tv_info2, R.id.tv_info3, R.id.tv_info4};
    private String title;
    /**
     * Until the setters run, each icon is 0 and each text null; TextView shows null as empty text.
     */
    private int[] icons = new int[4];
    private String[] texts = new String[4];

    public InfoDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    /**
     * Replaces all four values at once; later calls change nothing on screen unless bindView runs
     * again.
     */
    public void setLeftIcon(int icon1, int icon2, int icon3, int icon4) {
        icons = new int[]{icon1, icon2, icon3, icon4};
    }

    public void setTextInfo(String text1, String text2, String text3, String text4) {
        texts = new String[]{text1, text2, text3, text4};
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_info);
    }

    @Override
    public void bindView() {
        // Besides the close icon, a tap outside also closes the dialog.
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        for (int i = 0; i < 4; i++) {
            ((ImageView) findViewById(ICON_IDS[i])).setImageResource(icons[i]);
            ((TextView) findViewById(TEXT_IDS[i])).setText(texts[i]);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
