/*
 * Lists notices in a RecyclerView. Assigning noticeItems stores the list and redraws every row,
 * and getItemCount treats a null list as empty. Each bound row shows the item's content and
 * reports taps through itemClickListener.
 */
package com.bradevik.elvalio.minemodule.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.MineNoticeListResp

class MineNoticeAdapter : RecyclerView.Adapter<MineNoticeAdapter.NoticeViewHolder>() {
    var noticeItems: List<MineNoticeListResp.Item>? = null
        set(value) {
            field = value

            // Refreshes every row, since the whole list may have been replaced.
            notifyDataSetChanged()
        }

    var itemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        return NoticeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_mine_notice, parent, false))
    }

    override fun getItemCount(): Int {
        return noticeItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 for a null list, so no row is bound then.
        holder.noticeText.text = noticeItems!![position].content
        holder.itemView.setOnClickListener {
            // Reads the position at tap time, so the reported index stays current if rows moved
            // after binding.
            itemClickListener?.invoke(holder.adapterPosition)
        }
    }

    class NoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val noticeText: BltTextView = itemView.findViewById(R.id.bltTvNotice)
    }
}
