/*
 * Wraps one image URL string, stored and returned as given and null until set.
 */
package cn.tellerex.shipper.bean;

public class ImageUrlBean {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
