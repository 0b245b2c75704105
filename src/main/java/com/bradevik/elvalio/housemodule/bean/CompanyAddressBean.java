/*
 * Holds a company address with its latitude and longitude, all kept as strings through plain
 * getters and setters. It implements Serializable, so it can be passed or stored in serialized
 * form, and needs no setup before use.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.io.Serializable;

/**
 * 作用: 公司地址实体类
 */

public class CompanyAddressBean implements Serializable {

  private String company_address;
  private String company_lat;
  private String company_lon;

  public String getCompany_address() {
    return company_address;
  }

  public String getCompany_lat() {
    return company_lat;
  }

  public String getCompany_lon() {
    return company_lon;
  }

  public void setCompany_address(String company_address) {
    this.company_address = company_address;
  }

  public void setCompany_lat(String company_lat) {
    this.company_lat = company_lat;
  }

  public void setCompany_lon(String company_lon) {
    this.company_lon = company_lon;
  }
}
