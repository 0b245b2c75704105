/*
 * Callback interface for filter choices: sort and rent types as ints, position with no data, and a
 * combined choice of five strings plus a sort type.
 */
package com.peldeza.zhaofang.houselist.listener;

public interface HouseFilterListener {

	void onHouseSortChoose(int sortType);

	void onHouseRentChoose(int rentType);

	void onHousePositionChoose();

	void onHouseMoreChoose(String electricPrice, String apartmentId,
			String roomCount, String rentType, String rigionType,int sortType);
}
