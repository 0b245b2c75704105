/*
 * Listener that receives a recommended house's number, city, district and subdistrict ids,
 * recommend type, source and a check flag.
 */
package com.bradevik.elvalio.housemodule.interfaces;

/**
 * 好房推荐点击监听器
 */
public interface OnGoodHouseRecommendListener {
    void onGoodHouseRecommend(String houseNumber, String cityId, String districtId, String subdistrictId, String recommendType, String source, boolean check);
}
