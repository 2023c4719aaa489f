/*
 * Builds full image URLs from stored names and saves bitmaps as JPEG files in a shipper folder
 * under the public Pictures directory. Each saved file is broadcast to the media scanner so
 * galleries list it.
 */
package cn.tellerex.shipper.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import cn.tellerex.shipper.application.BaseApplication;
import cn.tellerex.shipper.application.Constant;

public class PhotoUtil {

    /**
     * 图片地址：OSS 上的文件名拼上图片服务器地址，完整的 http(s) 地址原样返回
     */
    public static String getImageUrl(String url) {
        // Blank input and full http or https URLs are returned as they are; only other names get
        // the prefix.
        if (StringUtils.isBlank(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return Constant.IMAGEURL + url;
    }

    /**
     * 通知图库扫描新图片
     */
    public static void galleryAddPic(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        BaseApplication.getAppContext().sendBroadcast(intent);
    }

    /**
     * 保存图片到相册
     */
    public static File saveBitmap3(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "shipper");
        dir.mkdirs();
        // The file name comes from the current time down to the second, framed by IMG_ and .jpg.
        File file = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            // A write failure is rethrown as an unchecked exception, so the media scan and the
            // return are skipped.
            throw new RuntimeException(e);
        }
        galleryAddPic(file);
        return file;
    }
}
