/*
 * onResourceReady passes each loaded drawable to applyImage. applyImage rebuilds the view's text
 * from what the view currently shows, gives the drawable a fixed size and binds it to a trailing
 * placeholder character.
 */
package cn.tellerex.shipper.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.application.BaseApplication;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that appends the loaded drawable as an inline icon after the TextView's current
 * text. The request is kept on the TextView, so a later load into it or a clear cancels it.
 */
public class TextViewImageTarget extends ViewTarget<TextView, Drawable> {
    private TextView textView;

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        applyImage(resource);
    }

    /**
     * The text is read at load time. For a view showing "abc ", the trimmed text plus two spaces
     * and a placeholder is "abc  1" (length 6), and the span covers index 5 to 6. Because the
     * current text is read again each time, a second load into the same view adds another
     * placeholder, so set the text before each load.
     */
    private void applyImage(Drawable resource) {
        //在文本末尾追加空格和一个占位字符，最后一个字符将被替换为图片
        String string = textView.getText().toString().trim() + "  1";

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(string);

        DynamicDrawableSpan imageSpan = new DynamicDrawableSpan() {
            @Override
            public Drawable getDrawable() {
                return null;
            }
        };

        //设置图标的宽高，需要在后边加上setBounds，不然width，height都为0
        resource.setBounds(0, 0, BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.x96), BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.y69));
        // ALIGN_BASELINE puts the bottom of the icon on the text baseline.
        imageSpan = new ImageSpan(resource, ImageSpan.ALIGN_BASELINE);

        //把图标设置到字符串的最后一个字符上
        ssb.setSpan(imageSpan, ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        textView.setText(ssb);
    }

    public TextViewImageTarget(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
