/*
 * Callback pair passing a house id and an untyped object on collect and uncollect.
 */
package com.peldeza.zhaofang.houselist.listener;

public interface HouseCollectedListener {

	void onHouseCollected(String houseId,Object obj);
	void onHouseUncollected(String houseId,Object obj);
}
