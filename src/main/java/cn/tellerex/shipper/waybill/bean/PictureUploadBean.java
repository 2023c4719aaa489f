/*
 * Holds one picture for upload as a mutable name and Android Bitmap; the Bitmap-only constructor
 * leaves the name null until setName is called.
 */
package cn.tellerex.shipper.waybill.bean;

import android.graphics.Bitmap;

public class PictureUploadBean {
    private String name;
    private Bitmap bitmap;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public PictureUploadBean() {
    }

    public PictureUploadBean(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
