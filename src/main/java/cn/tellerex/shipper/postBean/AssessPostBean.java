/*
 * Rating body with an id, an integer score and text. There are no setters, so values come only
 * from the three-argument constructor. The no-argument one leaves id and content null and score 0.
 */
package cn.tellerex.shipper.postBean;

public class AssessPostBean {
    private String id;
    private int score;
    private String content;

    public AssessPostBean() {
    }

    public AssessPostBean(String id, int score, String content) {
        this.id = id;
        this.score = score;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
