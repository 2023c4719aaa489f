// Stand-in for GDCompress (JPEG image compressor): only the members this project calls.
package com.wgd.gdcp.gdcplibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses on a worker thread and calls back there: the image is sampled down until its longer
 * side is at most MAX_SIDE and written as JPEG to targetPath (a blank target writes to the cache
 * directory; the target may be the source).
 */
public class GDCompress {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public GDCompress(Context context, final String sourcePath, String targetPath, final GDCompressImageListener listener) {
        final String target = targetPath == null || targetPath.trim().isEmpty()
                ? new File(context.getCacheDir(), "gdcp_" + System.currentTimeMillis() + ".jpg").getPath()
                : targetPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                compress(sourcePath, target, listener);
            }
        }).start();
    }

    private static void compress(String sourcePath, String target, GDCompressImageListener listener) {
        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(sourcePath, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = decode(sourcePath, options);
        } catch (IOException e) {
            listener.OnError(1, e.getMessage());
            return;
        }
        if (bitmap == null) {
            listener.OnError(1, "无法读取图片：" + sourcePath);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            listener.OnError(2, e.getMessage());
            return;
        } finally {
            bitmap.recycle();
        }
        listener.OnSuccess(target);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
