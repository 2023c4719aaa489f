/*
 * Holds a page of titled items: two counts stored as doubles and a list of static nested ListBean
 * entries, each an id and a title. ListBean implements Android's Parcelable, so single entries or
 * lists of them can be written into a Parcel and rebuilt. The outer ContentBean does not implement
 * it, so only the entries travel that way.
 */
package cn.tellerex.shipper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContentBean {

  /**
   * The counts are doubles, so a count of 20 reads back as 20.0; cast it before using it as a size
   * or an index.
   */
  private double totalCount;
  private double currentCount;
  private List<ListBean> list;

  public double getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(double totalCount) {
    this.totalCount = totalCount;
  }

  public double getCurrentCount() {
    return currentCount;
  }

  public void setCurrentCount(double currentCount) {
    this.currentCount = currentCount;
  }

  public List<ListBean> getList() {
    return list;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  public static class ListBean implements Parcelable{

    private String id;
    private String title;
    /**
     * Android finds this public static CREATOR field to rebuild entries. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies a typed array of the requested
     * size.
     */
    public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
      @Override
      public ListBean createFromParcel(Parcel source) {
        ListBean bean=new ListBean(source);
        return bean;
      }

      @Override
      public ListBean[] newArray(int size) {
        return new ListBean[size];
      }
    };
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

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Writes id then title. The Parcel constructor reads them back in that same order, so adding
     * or reordering a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(id);
      dest.writeString(title);
    }

    protected ListBean(Parcel in) {
      id = in.readString();
      title = in.readString();
    }
    public ListBean(String id, String title){
      this.id=id;
      this.title=title;
    }
    public ListBean(){}
  }
}
