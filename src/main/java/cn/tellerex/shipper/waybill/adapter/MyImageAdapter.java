/*
 * Pages through a list of image URLs. Each page is created on demand as a PhotoView, gets its
 * image from Glide, and closes the hosting activity when tapped. instantiateItem adds the view to
 * the container and returns it as the page key, which isViewFromObject matches by identity and
 * destroyItem removes. Because getItemPosition answers POSITION_NONE, a notifyDataSetChanged
 * rebuilds every page.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import cn.tellerex.shipper.view.PhotoView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {

    public static final String TAG = "MyImageAdapter";

    private List<String> imageUrls;
    private AppCompatActivity activity;
    public MyImageAdapter(List<String> imageUrls, AppCompatActivity activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imageUrls.get(position);

        PhotoView imageView = new PhotoView(activity);
        imageView.enable();
        Glide.with(activity)
                .load(url)
                .into(imageView);

        // The page must be added to the container here, because destroyItem removes this same view
        // object.
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               activity.finish();
            }
        });

        return imageView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return  imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * 重写开启刷新
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
