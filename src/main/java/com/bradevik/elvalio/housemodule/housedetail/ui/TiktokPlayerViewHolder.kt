/*
 * Holds the views of one feed row, each looked up once when the holder is built, so an adapter can
 * bind the player, rent, collect controls, detail link, labels and texts without searching the
 * tree again. Each field has a non-null type, so construction fails if the row layout lacks any of
 * these ids.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

class TiktokPlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val player: BltVideoPlayer = itemView.findViewById(R.id.playerView)
    val monthRent: TextView = itemView.findViewById(R.id.tv_month_rent)
    /**
     * collectText shows the collect state, and collectLayout is its surrounding container.
     */
    val collectText: BltTextView = itemView.findViewById(R.id.blt_tv_collect)
    val collectLayout: View = itemView.findViewById(R.id.fl_collect)
    val goDetail: View = itemView.findViewById(R.id.tv_go_detail)
    /**
     * A nested list, so the code that binds this holder has to give it an adapter.
     */
    val labels: RecyclerView = itemView.findViewById(R.id.rv_labels)
    val houseDesc: TextView = itemView.findViewById(R.id.tv_house_desc)
    val houseTitle: TextView = itemView.findViewById(R.id.tv_house_title)
    val locationDesc: TextView = itemView.findViewById(R.id.tv_location_desc)
}
