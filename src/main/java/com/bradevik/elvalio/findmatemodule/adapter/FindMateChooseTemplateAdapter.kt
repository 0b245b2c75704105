/*
 * Lists template strings, each under a heading built from its row position.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.findmatemodule.R

class FindMateChooseTemplateAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_mate_choose_template) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // layoutPosition is zero-based, so the first row is labeled 模板1 and the second 模板2.
        helper.setText(R.id.tvName, "模板${helper.layoutPosition + 1}")
            .setText(R.id.tvContent, item)
    }

}
