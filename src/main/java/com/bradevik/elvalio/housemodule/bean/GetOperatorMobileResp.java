/*
 * Holds an operator's connect mobile number together with the agency user id it belongs to, both
 * as plain strings set and read through accessors.
 */
package com.bradevik.elvalio.housemodule.bean;

public class GetOperatorMobileResp {

  private String agency_user_id;
  private String connect_mobile;

  public String getAgency_user_id() {
    return agency_user_id;
  }

  public String getConnect_mobile() {
    return connect_mobile;
  }

  public void setAgency_user_id(String agency_user_id) {
    this.agency_user_id = agency_user_id;
  }

  public void setConnect_mobile(String connect_mobile) {
    this.connect_mobile = connect_mobile;
  }
}
