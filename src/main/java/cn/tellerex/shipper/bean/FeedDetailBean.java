/*
 * Carries one feedback record as strings plus a list of image URLs, and the block comment above
 * the class describes each key. Every accessor reads or writes its field directly. The time and
 * status values are never parsed.
 */
package cn.tellerex.shipper.bean;

import java.util.List;

/*
    "id"            反馈信息id
    "content"       反馈内容
    "feedbackType"  反馈类型
    "status"        状态信息
    "createTime"    创建时间
    "updateTime"    更新时间
    "statusDesc"    状态信息描述
    "imageUrlList"  图片url列表
*/
public class FeedDetailBean {
    /**
     * The list is kept as given and a null stays null, so callers must check it before iterating.
     */
    private List<String> imageUrlList;
    private String statusDesc;
    /**
     * Both times are plain strings, and no format or ordering between them is enforced here.
     */
    private String createTime;
    private String updateTime;
    private String id;
    private String feedbackType;
    private String content;
    private String status;
    /**
     * This field is not among the keys in the block comment above, but it is read and written like
     * the others.
     */
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getId() {
        return id;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }
}
