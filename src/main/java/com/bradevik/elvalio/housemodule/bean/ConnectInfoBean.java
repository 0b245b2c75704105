/*
 * Carries one string, connect_desc, which is read and written through a single getter and setter
 * pair.
 */
package com.bradevik.elvalio.housemodule.bean;

public class ConnectInfoBean {

  /**
   * connect_desc : 未绑7542的&0:1$绑定7542&1:0$
   */

  private String connect_desc;

  public String getConnect_desc() {
    return connect_desc;
  }

  public void setConnect_desc(String connect_desc) {
    this.connect_desc = connect_desc;
  }
}
