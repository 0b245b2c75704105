/*
 * Shows each description string in tvContent of an item_interests_upgrade_desc row, and skips
 * binding when the helper is null.
 */
package com.bradevik.elvalio.minemodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.minemodule.R

class InterestsUpgradeDescAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_interests_upgrade_desc){
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tvContent,item)
    }
}
