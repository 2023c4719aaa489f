/*
 * Supplies drawables for img tags in HTML text. getDrawable returns an empty placeholder at once
 * and starts a Glide bitmap load. When the bitmap arrives, it is wrapped, sized to the TextView's
 * content width and stored in the placeholder. The TextView's text is then set again so layout
 * picks up the new bounds.
 */
package cn.tellerex.shipper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for Html.fromHtml: each <img> gets a placeholder drawable that is filled when the
 * picture has loaded, scaled down to the text view's width, and the text is laid out again.
 */
public class URLImageParser implements Html.ImageGetter {
    private TextView textView;
    private Context context;

    public URLImageParser(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The placeholder starts with zero bounds, so the image takes no space until it has
        // loaded.
        final URLDrawable urlDrawable = new URLDrawable();
        Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // Images narrower than the content width keep their own size, and so does every
                // image while the width is still 0 before layout.
                if (width <= 0 || width > resource.getWidth()) {
                    width = resource.getWidth();
                }
                // Keeps the aspect ratio: a 1000x500 bitmap in a 400-pixel content width becomes
                // 400x200.
                int height = resource.getHeight() * width / resource.getWidth();
                urlDrawable.drawable = new BitmapDrawable(context.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, width, height);
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the view lay out anew with the placeholder's
                // new size.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    static class URLDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until the finished load fills drawable.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
