/*
 * Holds one content item's id, title and detail text as strings, each set and read back unchanged
 * with no checks.
 */
package cn.tellerex.shipper.bean;

public class ContentDetailBean {

  private String id;
  private String title;
  private String detail;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDetail() {
    return detail;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }
}
