/*
 * Request body for feedback: a type code, text, optional image URLs and a category set after
 * construction. The first three have no setters, so they are fixed by the constructor used.
 */
package cn.tellerex.shipper.postBean;

import java.util.ArrayList;
import java.util.List;

public class AddFeedbackPostBean {
    private String feedbackTypeCode;
    private String content;
    private List<String> imageUrlList;
    private String category;

    public AddFeedbackPostBean() {
    }

    /**
     * The list is stored as given, so later changes to it by the caller show up in the body.
     */
    public AddFeedbackPostBean(String feedbackTypeCode, String content, ArrayList<String> imageUrlList) {
        this.feedbackTypeCode = feedbackTypeCode;
        this.content = content;
        this.imageUrlList = imageUrlList;
    }

    /**
     * Leaves imageUrlList null when there are no images.
     */
    public AddFeedbackPostBean(String feedbackTypeCode, String content) {
        this.feedbackTypeCode = feedbackTypeCode;
        this.content = content;
    }

    public String getFeedbackTypeCode() {
        return feedbackTypeCode;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
