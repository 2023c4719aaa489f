/*
 * Holds one item with an id, a name, a cover image URL and two price-like values, score and money.
 * All are strings that stay null until set.
 */
package cn.tellerex.shipper.bean;

public class MyPointShop {
    private String id;
    private String name;
    private String coverImageUrl;
    /**
     * This and money are kept as text, so no rounding happens here. A value such as "9.90" keeps
     * its trailing zero.
     */
    private String score;
    private String money;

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
}
