/*
 * Draws a QR code into a square ARGB bitmap with ZXing, colouring dark modules from a solid colour
 * or from a scaled source image, and can paint a smaller logo over the centre. The short overload
 * fills in UTF-8, error level H, margin 4, black and white, and no source image. Empty content, a
 * size of zero or less, or an encoding error gives null.
 */
package cn.tellerex.shipper.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 类描述：生成二维码的工具类
 */

public class QRcodeUtils {
    /**
     * Passes null as the source image, so dark modules are always plain black on white.
     */
    public static Bitmap createQRCodeBitmap(String content, int size, @Nullable Bitmap overlay,float overLayScale) {
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4",
                Color.BLACK, Color.WHITE, null, overlay,overLayScale);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size,
                                            @Nullable String character_set, @Nullable String error_correction, @Nullable String margin,
                                            @ColorInt int color_black, @ColorInt int color_white,
                                            @Nullable Bitmap src, @Nullable Bitmap overlay,float overLayScale) {
        // Empty content or a non-positive size returns null before any encoding work.
        if (TextUtils.isEmpty(content)){return null;}
        if (size <= 0){ return null; }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // Hints are added only when non-empty, so a null or empty value leaves ZXing at its
            // own default for that setting.
            if (!TextUtils.isEmpty(character_set))
                hints.put(EncodeHintType.CHARACTER_SET,character_set);
            //容错级别
            if (!TextUtils.isEmpty(error_correction))
                hints.put(EncodeHintType.ERROR_CORRECTION,error_correction);
            //设置空白边距的宽度
            if (!TextUtils.isEmpty(margin))
                hints.put(EncodeHintType.MARGIN,margin);

            // The matrix is requested at size by size pixels, so each cell maps one to one to a
            // pixel of the final bitmap.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, size, size, hints);
            //将源图缩放到二维码尺寸
            if (src != null)
                src = Bitmap.createScaledBitmap(src, size, size, false);

            //就是根据矩阵将像素画出来
            int[] pixels = new int[size * size];
            // Fills the pixel array row by row at index y*size+x; for size 3 the pixel (x=1, y=2)
            // is stored at 7.
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        // With a source image, dark modules take the colour of the scaled source
                        // pixel at the same spot, while light modules always use color_white.
                        if (src != null)
                            pixels[y * size + x] = src.getPixel(x, y);
                        else
                            pixels[y * size + x] = color_black;
                    } else pixels[y * size + x] = color_white;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // Stride is size because the array holds exactly one row of size pixels per line.
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            //添加 logo
            if (overlay != null)
                return overlayCenter(bitmap,overlay,overLayScale);
            // Without an overlay the plain code bitmap is returned.
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException from encode.
        return null;
    }

    @Nullable
    private static Bitmap overlayCenter(@Nullable Bitmap result, @Nullable Bitmap overlay,float overLayScale) {
        if (result == null) return null;
        if (overlay == null)
        return result;
        // A scale outside 0 to 1 is replaced with 0.2.
        if(overLayScale<0||overLayScale>1){
            overLayScale=0.2f;
        }
        int resultW = result.getWidth();
        int resultH = result.getHeight();
        int overlayW = overlay.getWidth();
        int overlayH = overlay.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(resultW, resultH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(result, 0, 0, null);
        //放大缩小绘制 logo 图片的宽高缩放
        canvas.scale(resultW * overLayScale / overlayW, resultH * overLayScale / overlayH,
                resultW / 2,
                resultH / 2);
        canvas.drawBitmap(overlay, resultW / 2 - overlayW / 2, resultH / 2 - overlayH / 2, null);
        return bitmap;
    }
}
