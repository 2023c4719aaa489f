/*
 * Pairs a score with the money it converts to, plus a choose flag. setChoose accepts any int, not
 * just the two codes listed on the field.
 */
package cn.tellerex.shipper.bean;

public class GetPointBean {
    // 积分
    private String score;
    // 积分兑换的钱数
    private String money;
    // 选中了哪一个
    private int choose = 0; // 0未操作，1选中

    public void setScore(String score) {
        this.score = score;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getScore() {
        return score;
    }

    public String getMoney() {
        return money;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }
}
