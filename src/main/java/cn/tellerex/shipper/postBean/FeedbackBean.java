/*
 * Feedback payload with a type code, text content and a list of image URL strings.
 */
package cn.tellerex.shipper.postBean;

import java.util.List;

public class FeedbackBean {
    private String feedbackTypeCode;
    private String content;
    /**
     * Stored by reference from the setter; it is null, not empty, until setImageUrlList is called.
     */
    private List<String> imageUrlList;

    public String getFeedbackTypeCode() {
        return feedbackTypeCode;
    }

    public void setFeedbackTypeCode(String feedbackTypeCode) {
        this.feedbackTypeCode = feedbackTypeCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
