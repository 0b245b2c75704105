/*
 * Lists device options as selectable text chips. The selected flag on each PublishDeviceInfo is
 * the shared state: the click handler writes it, and convert reads it back when rows are redrawn,
 * so callers can read the choices straight from data.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.PublishBasicResp

class FindMateChooseDeviceAdapter @JvmOverloads constructor(
    // true: only one item can be selected; false: each item toggles on its own
    val single: Boolean = false
) : BaseQuickAdapter<PublishBasicResp.PublishDeviceInfo, BaseViewHolder>(R.layout.item_find_mate_choose_device) {

    init {
        setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: PublishBasicResp.PublishDeviceInfo) {
        helper.getView<BLTextView>(R.id.tvContent).apply {
            text = item.text
            isSelected = item.selected
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Unit {
        // In single mode every row's flag is rewritten, so the tapped row becomes the only
        // selected one, even if it was already selected; e.g. tapping position 2 of 4 leaves
        // false, false, true, false, which needs a full refresh.
        if (single) {
            data.forEachIndexed { index, publishDeviceInfo ->
                publishDeviceInfo.selected = index == position
            }
            notifyDataSetChanged()
        } else {
            // Multi mode: a null or false flag becomes true and a true flag becomes false, and
            // only that row is redrawn.
            getItem(position)?.selected = getItem(position)?.selected != true
            notifyItemChanged(position)
        }
    }
}
