/*
 * Callback interface with a no-argument change notice plus two methods passing rent and position
 * filter values.
 */
package com.peldeza.zhaofang.houselist.listener;

public interface HouseFilterChangedListener {

	void onHouseFilterChanged();

	void onUpdateFilterCondition(String rentId, int rentType, String rentName);

	void onUpdatePosCondition(String areaId, String subId, String name);
}
