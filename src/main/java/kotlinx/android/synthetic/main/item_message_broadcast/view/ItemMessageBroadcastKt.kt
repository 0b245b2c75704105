/*
 * Gives any View typed access to the same five ids through findViewById, which searches the view
 * and its descendants on each read and returns null when no match exists.
 */
package kotlinx.android.synthetic.main.item_message_broadcast.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bradevik.elvalio.minemodule.R

val View.ivCover
    get() = findViewById<ImageView>(R.id.iv_cover)
val View.parent
    get() = findViewById<CardView>(R.id.parent)
val View.tvCheck
    get() = findViewById<TextView>(R.id.tv_check)
val View.tvTime
    get() = findViewById<TextView>(R.id.tv_time)
val View.tvTitle
    get() = findViewById<TextView>(R.id.tv_title)
