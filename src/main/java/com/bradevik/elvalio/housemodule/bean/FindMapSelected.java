/*
 * Pairs a map marker with the amount, month_rent and name strings tied to it. The marker is kept
 * by reference, so changes made to it through the map show in the object returned by getMarker.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.amap.api.maps.model.Marker;

/**
 * 作用: 点击选中的maker
 */

public class FindMapSelected {
  private Marker mMarker;
  private String amount;
  private String month_rent;
  private String name;

  public String getAmount() {
    return amount;
  }

  public Marker getMarker() {
    return mMarker;
  }

  public String getMonth_rent() {
    return month_rent;
  }

  public String getName() {
    return name;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setMarker(Marker marker) {
    mMarker = marker;
  }

  public void setMonth_rent(String month_rent) {
    this.month_rent = month_rent;
  }

  public void setName(String name) {
    this.name = name;
  }
}
