/*
 * Wraps a single agency user id string with its getter and setter and nothing else.
 */
package com.bradevik.elvalio.housemodule.bean;

public class CustomFindHouseIM {
  private String agency_user_id;

  public String getAgency_user_id() {
    return agency_user_id;
  }

  public void setAgency_user_id(String agency_user_id) {
    this.agency_user_id = agency_user_id;
  }
}
