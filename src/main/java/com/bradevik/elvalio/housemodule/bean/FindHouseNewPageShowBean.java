/*
 * Maps two server flags onto camel-case fields. @SerializedName ties the JSON keys
 * need_more_submit and need_pop to them, so renaming a Java field leaves the JSON mapping intact.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

public class FindHouseNewPageShowBean {

  /**
   * need_more_submit : 0
   * need_pop : 1
   */

  @SerializedName("need_more_submit")
  private String needMoreSubmit;
  @SerializedName("need_pop")
  private String needPop;

  public String getNeedMoreSubmit() {
    return needMoreSubmit;
  }

  public String getNeedPop() {
    return needPop;
  }

  public void setNeedMoreSubmit(String needMoreSubmit) {
    this.needMoreSubmit = needMoreSubmit;
  }

  public void setNeedPop(String needPop) {
    this.needPop = needPop;
  }
}
