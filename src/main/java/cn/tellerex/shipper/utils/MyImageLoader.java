/*
 * Lets the banner load each image with Glide using the application context; each path must be a
 * String, or the cast fails.
 */
package cn.tellerex.shipper.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide
        Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
    }
}
