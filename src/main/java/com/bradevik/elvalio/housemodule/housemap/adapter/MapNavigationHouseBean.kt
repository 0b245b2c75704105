/*
 * Row entry whose type selects the layout, with data and desc as row content.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

class MapNavigationHouseBean(var type: Int, var data: Any?, var desc: String? = null) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
