/*
 * Shows a list of image strings from the intent in a PhotoViewPager through MyImageAdapter,
 * starting at a given index. It keeps a one-based "current/total" counter in step with the
 * selected page. The screen fades in on open and fades out on finish.
 */
package cn.tellerex.shipper.waybill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.waybill.adapter.MyImageAdapter;
import cn.tellerex.shipper.waybill.widget.PhotoViewPager;

import java.util.List;

public class PhotoViewActivity extends AppCompatActivity {

  private PhotoViewPager viewPager;//图片容器
  private TextView countText;//当前图片的张数

  private int currentPosition;//该照片的位置
  private List<String> imageList;

  private MyImageAdapter imageAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Set as the first step so that the fade-in is used for this activity's entrance.
    overridePendingTransition(R.anim.anim_fade_in, 0);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_view);

    initViews();
    initData();
  }

  private void initViews() {
    viewPager = (PhotoViewPager) findViewById(R.id.view_pager_photo);
    countText = (TextView) findViewById(R.id.tv_image_count);
  }

  private void initData() {
    Intent intent = getIntent();
    currentPosition = intent.getIntExtra("currentPosition", 0);
    // The caller must supply dataList; without it imageList is null and the size call below
    // throws.
    imageList = intent.getStringArrayListExtra("dataList");
    imageAdapter = new MyImageAdapter(imageList, this);
    viewPager.setAdapter(imageAdapter);
    // Passing false jumps straight to the page with no scroll animation.
    viewPager.setCurrentItem(currentPosition, false);
    // The counter is one-based: starting index 2 in a list of 5 shows "3/5".
    countText.setText((currentPosition + 1) + "/" + imageList.size());
    //viewPager页面发生改变
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        currentPosition = position;
        countText.setText((currentPosition + 1) + "/" + imageList.size());
      }
    });
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so that the fade-out replaces the default exit animation.
    overridePendingTransition(0, R.anim.anim_fade_out);
  }

}
