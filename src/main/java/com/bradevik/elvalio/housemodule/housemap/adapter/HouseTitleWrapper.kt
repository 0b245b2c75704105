/*
 * Header row shown above the recommended houses, reporting the tip layout id as its item type.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.housemodule.R

class HouseTitleWrapper(val title: String) : MultiItemEntity {
    override fun getItemType(): Int = R.layout.item_rec_tip
}
