/*
 * Feeds complaint content entries to a list. When collapsed, the list gets a one-item copy holding
 * only the first entry; otherwise it gets the full list. The expanded and contents setters both
 * re-apply this rule, so changing either one refreshes the displayed data at once.
 */
package com.bradevik.elvalio.minemodule.suggest.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.ComplaintsDetailBean
import kotlinx.android.synthetic.main.recycle_item_complains_content.view.*

class ComplainsContentAdapter :
    BaseQuickAdapter<ComplaintsDetailBean.ComplaintsContent, BaseViewHolder>(R.layout.recycle_item_complains_content) {

    private var _contents: List<ComplaintsDetailBean.ComplaintsContent>? = null

    override fun convert(helper: BaseViewHolder, item: ComplaintsDetailBean.ComplaintsContent) {
        helper.itemView.run {
            tvContent?.text = item.content
            tvTime?.text = item.time
        }
    }

    // When collapsed, only the first entry is shown
    var expanded = false
        set(value) {
            field = value
            // With three entries and expanded false, the adapter gets a new one-element list. With
            // zero entries, one entry or null, it gets the stored list itself.
            if (!field && contents?.size ?: 0 > 1) {
                setNewData(ArrayList(contents!!.subList(0, 1)))
            } else {
                setNewData(contents)
            }
        }

    var contents: List<ComplaintsDetailBean.ComplaintsContent>?
        get() = _contents
        set(value) {
            _contents = value
            if (!expanded && value?.size ?: 0 > 1) {
                setNewData(ArrayList(value!!.subList(0, 1)))
            } else {
                setNewData(value)
            }
        }

}
