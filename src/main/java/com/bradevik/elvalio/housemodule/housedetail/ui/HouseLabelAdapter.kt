/*
 * Binds each NewHouseRes.Label to a row of recyle_item_house_tiktok_label and shows its text in
 * tv_label. HouseTiktokActivity fills it with each house's tags inside a flexbox list.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R

class HouseLabelAdapter :
    BaseQuickAdapter<NewHouseRes.Label, BaseViewHolder>(R.layout.recyle_item_house_tiktok_label) {
    override fun convert(helper: BaseViewHolder, item: NewHouseRes.Label?) {
        helper.setText(R.id.tv_label, item?.text)
    }
}
