/*
 * Wraps a list of the core module's NewHouseRes items under house_list, which stays null until it
 * is set.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

public class DetailHouseListBean {

  private List<NewHouseRes> house_list;

  public List<NewHouseRes> getHouse_list() {
    return house_list;
  }

  public void setHouse_list(List<NewHouseRes> house_list) {
    this.house_list = house_list;
  }
}
