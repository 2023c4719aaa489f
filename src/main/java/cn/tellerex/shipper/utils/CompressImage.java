/*
 * Prepares a local photo for upload and returns the path of the prepared copy. compressImageUpload
 * first decodes the image downsampled by its longer side. It then lowers JPEG quality until the
 * image fits a size limit read through SPUtil, and writes the result as PNG into a "laopai" folder
 * on external storage. deleteCacheFile removes that same folder recursively, so both places must
 * build the folder path the same way.
 */
package cn.tellerex.shipper.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import cn.tellerex.shipper.application.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressImage {

    private static Bitmap compressBitmapToUploadSize(Bitmap bitmapRoute) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmapRoute.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        int min = 100;
        // The limit is in kilobytes, stored as a string under "UploadPhoto" with a default of
        // 10240. A non-numeric stored value makes Integer.valueOf throw NumberFormatException.
        int size = Integer.valueOf((String) SPUtil.get(BaseApplication.getAppContext(), "UploadPhoto", "10240"));//默认超过10M进行图片压缩
        // Each pass re-encodes the original bitmap, and the first pass repeats quality 100. For
        // example, 15000 KB at 100 and 9000 KB at 90 stops at quality 90 with a 10240 limit. If
        // even quality 0 is too large, the loop still ends and keeps that last encoding.
        while (byteArrayOutputStream.toByteArray().length / 1024 > size && min >= 0) {
            byteArrayOutputStream.reset();
            bitmapRoute.compress(Bitmap.CompressFormat.JPEG, min, byteArrayOutputStream);
            min = min - 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    private static Bitmap decodeSampledBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 只解析图片边沿，获取宽高
        BitmapFactory.decodeFile(imagePath, options);
        // 计算缩放比
        options.inJustDecodeBounds = false;
        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;
        int be = 1;
        // The sample size comes from the longer side measured against 720 or 1080: a 3000x2000
        // image gives 3000/720 = 4.16, truncated to 4. Square images match neither branch and keep
        // a sample size of 1.
        if (actualWidth > actualHeight && actualWidth > 720f) {
            be = (int) (options.outWidth / 720f);
        } else if (actualWidth < actualHeight && actualHeight > 1080f) {
            be = (int) (options.outHeight / 1080f);
        }
        if (be <= 0) be = 1;
        options.inSampleSize = be;//设置缩放比例
        // 再进行质量压缩
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        bitmap = CompressImage.compressBitmapToUploadSize(bitmap);
        return bitmap;
    }

    private static String saveBitmapToLaopaiDir(String imgeName,
                                                Bitmap bitmap) {
        String directory = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/laopai/";
        File ppDir = new File(directory);
        if (!ppDir.exists()) {
            ppDir.mkdir();
        }
        // Only the bare file name is passed in, so images with the same name from different
        // folders overwrite one another here.
        imgeName = directory + imgeName;
        File f = new File(imgeName);
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            // The PNG format ignores the quality argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when writing failed with an IOException.
        return imgeName;
    }

    public static String compressImageUpload(String imgeName) {
        // Takes the text after the last '/', or the whole string if there is no slash.
        int lastInde = imgeName.lastIndexOf("/");
        String fileName = imgeName.substring(lastInde + 1);

        Bitmap bitmap = CompressImage.decodeSampledBitmap(imgeName);

        String path = CompressImage.saveBitmapToLaopaiDir(fileName, bitmap);
        return path;
    }

    /**
     * 删除照片
     */
    public static void deleteCacheFile() {
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/laopai/";
        File file = new File(path);

        deleteFileRecursively(file);
    }

    /**
     * Directories are emptied before being deleted, because File.delete fails on a non-empty
     * directory. A plain file whose delete fails is neither a directory nor retried, so it is
     * simply left behind.
     */
    private static void deleteFileRecursively(File path) {
        if (path.isFile()) {
            boolean success = path.delete();//直接删除
            if (success)
                return;
        }
        if (path.isDirectory()) {//处理目录
            File[] files = path.listFiles();
            if (null == files || 0 == files.length)//如果是空目录则直接删除
                path.delete();
            else {//否则循环处理文件夹下的文件
                for (File file : files)
                    deleteFileRecursively(file);
                path.delete();
            }
        }
    }
}
