package com.elvalio.baseui.album

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A simple Holder for common ViewHolder.
 *
 */
class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
