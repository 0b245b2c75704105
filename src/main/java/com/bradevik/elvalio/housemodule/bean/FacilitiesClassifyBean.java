/*
 * Describes one facility category: a text label, a url and a list of item strings. These are
 * stored as given with no defaults, so each field is null until set.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.List;

public class FacilitiesClassifyBean {

  /**
   * text : 洗衣机
   */

  private List<String> item;
  private String text;
  private String url;

  public List<String> getItem() {
    return item;
  }

  public String getText() {
    return text;
  }

  public String getUrl() {
    return url;
  }

  public void setItem(List<String> item) {
    this.item = item;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
