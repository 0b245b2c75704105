/*
 * Wraps one house row. isRecommend is true for houses from the recommended list, and the item type
 * is the house row layout id.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R

class HouseWrapper(val house: NewHouseRes, val isRecommend: Boolean) : MultiItemEntity {
    override fun getItemType(): Int = R.layout.item_horizontal_two_level_house_list
}
