/*
 * Groups trade history by year and month as one row for a multi-item list adapter. Each group
 * holds TradeInfo entries, and each TradeInfo holds a module url and Content pairs made of an
 * upper and a lower text line. The adapter reads getItemType to choose the row layout.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HistoryTradeInfo implements MultiItemEntity {

  /**
   * year : 2019
   * month : 5-6月
   */

  private String year;
  private String month;
  private List<TradeInfo> history_list;

  public List<TradeInfo> getHistory_list() {
    return history_list;
  }

  @Override
  public int getItemType() {
    // This is a fixed view type for every instance, independent of the data. It must stay distinct
    // from the other item types fed to the same adapter, such as HomeBanner's 1.
    return 15;
  }

  public String getMonth() {
    return month;
  }

  public String getYear() {
    return year;
  }

  public void setHistory_list(List<TradeInfo> history_list) {
    this.history_list = history_list;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public void setYear(String year) {
    this.year = year;
  }

  public static class TradeInfo {

    private String module_url;
    private List<Content> show_list;

    public String getModule_url() {
      return module_url;
    }

    public List<Content> getShow_list() {
      return show_list;
    }

    public void setModule_url(String module_url) {
      this.module_url = module_url;
    }

    public void setShow_list(List<Content> show_list) {
      this.show_list = show_list;
    }
  }

  public static class Content {
    /**
     * up_content : 20827
     * low_content : 单位：元／月
     */

    private String up_content;
    private String low_content;

    public String getLow_content() {
      return low_content;
    }

    public String getUp_content() {
      return up_content;
    }

    public void setLow_content(String low_content) {
      this.low_content = low_content;
    }

    public void setUp_content(String up_content) {
      this.up_content = up_content;
    }
  }
}
