/*
 * Holds one product's details as eleven strings plus two lists of image strings, and makes them
 * Parcelable so Android can pass a copy between components. writeToParcel writes the eleven
 * strings and then the two lists in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the entry point Android uses to rebuild instances. Adding or
 * reordering a field means changing both methods together.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDetailBean implements Parcelable {
    private String id;
    private String name;
    private String coverImageUrl;
    private String goodsType;
    /**
     * Score, price and count values are kept as strings, so callers must parse them before doing
     * arithmetic; a null or non-numeric value fails at that parse.
     */
    private String score;
    private String money;
    private String originalPrice;
    private String totalCount;
    private String leftCount;
    private String limitCount;
    /**
     * countdown is a String here, while ShopListBean.Goods stores its countdown as an int.
     */
    private String countdown;
    private List<String> imageList;
    private List<String> detailImageList;

    /**
     * The no-argument constructor leaves every field null and is separate from the protected
     * Parcel constructor.
     */
    public ProductDetailBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getLeftCount() {
        return leftCount;
    }

    public void setLeftCount(String leftCount) {
        this.leftCount = leftCount;
    }

    public String getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(String limitCount) {
        this.limitCount = limitCount;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getDetailImageList() {
        return detailImageList;
    }

    public void setDetailImageList(List<String> detailImageList) {
        this.detailImageList = detailImageList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and a mismatch shifts every
     * later value. createStringArrayList returns null when a null list was written.
     */
    protected ProductDetailBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.coverImageUrl = in.readString();
        this.goodsType = in.readString();
        this.score = in.readString();
        this.money = in.readString();
        this.originalPrice = in.readString();
        this.totalCount = in.readString();
        this.leftCount = in.readString();
        this.limitCount = in.readString();
        this.countdown = in.readString();
        this.imageList = in.createStringArrayList();
        this.detailImageList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverImageUrl);
        dest.writeString(this.goodsType);
        dest.writeString(this.score);
        dest.writeString(this.money);
        dest.writeString(this.originalPrice);
        dest.writeString(this.totalCount);
        dest.writeString(this.leftCount);
        dest.writeString(this.limitCount);
        dest.writeString(this.countdown);
        // writeStringList accepts null and records it, so the reader recreates null rather than an
        // empty list.
        dest.writeStringList(this.imageList);
        dest.writeStringList(this.detailImageList);
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection to unparcel the
     * class; renaming it breaks unmarshalling.
     */
    public static final Creator<ProductDetailBean> CREATOR = new Creator<ProductDetailBean>() {
        @Override
        public ProductDetailBean createFromParcel(Parcel source) {
            return new ProductDetailBean(source);
        }

        @Override
        public ProductDetailBean[] newArray(int size) {
            // Allocates an array of the requested size with every slot null, for Parcel array
            // reads.
            return new ProductDetailBean[size];
        }
    };
}
