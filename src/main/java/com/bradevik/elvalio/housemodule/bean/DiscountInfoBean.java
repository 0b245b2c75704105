/*
 * Describes a discount as a money amount, a rent length and a list of timed entries, and lets it
 * move between Android components as a Parcelable. The object is written in writeToParcel and read
 * back in the Parcel constructor, and CREATOR is the entry point the platform calls to rebuild it.
 * The nested InfoBean follows the same pattern for each list entry.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DiscountInfoBean implements Parcelable {


  /**
   * dis_money : 50
   * rent_long : 1
   * info : [{"time":"2019/08/16 23:10:32","yuan":"100"},{"time":"2019/08/16 23:10:40","yuan":"100"}]
   */

  private String dis_money;
  private String rent_long;
  private List<InfoBean> info;

  /**
   * Reads fields in exactly the order writeToParcel writes them: dis_money, rent_long, then the
   * list. Reordering either side shifts every later value.
   */
  public DiscountInfoBean(Parcel in) {
    this.dis_money = in.readString();
    this.rent_long = in.readString();
    // A fresh list is needed because readList adds into an existing list rather than creating one.
    // InfoBean's class loader lets it find the CREATOR for each element.
    this.info = new ArrayList<>();
    in.readList(this.info, InfoBean.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.dis_money);
    dest.writeString(this.rent_long);
    dest.writeList(this.info);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<DiscountInfoBean> CREATOR = new Creator<DiscountInfoBean>() {
    @Override
    public DiscountInfoBean createFromParcel(Parcel source) {
      return new DiscountInfoBean(source);
    }

    @Override
    public DiscountInfoBean[] newArray(int size) {
      return new DiscountInfoBean[size];
    }
  };

  public String getDis_money() {
    return dis_money;
  }

  public List<InfoBean> getInfo() {
    return info;
  }

  public String getRent_long() {
    return rent_long;
  }

  public void setDis_money(String dis_money) {
    this.dis_money = dis_money;
  }

  public void setInfo(List<InfoBean> info) {
    this.info = info;
  }

  public void setRent_long(String rent_long) {
    this.rent_long = rent_long;
  }

  public static class InfoBean implements Parcelable {
    /**
     * time : 2019/08/16 23:10:32
     * yuan : 100
     */

    private String time;
    private String yuan;


    /**
     * Mirrors writeToParcel below: time first, then yuan.
     */
    public InfoBean(Parcel in) {
      this.time = in.readString();
      this.yuan = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.time);
      dest.writeString(this.yuan);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
      @Override
      public InfoBean createFromParcel(Parcel source) {
        return new InfoBean(source);
      }

      @Override
      public InfoBean[] newArray(int size) {
        return new InfoBean[size];
      }
    };

    public String getTime() {
      return time;
    }

    public String getYuan() {
      return yuan;
    }

    public void setTime(String time) {
      this.time = time;
    }

    public void setYuan(String yuan) {
      this.yuan = yuan;
    }
  }
}
