/*
 * Gives any View typed properties for the child widgets of a complaint list item, each looked up
 * by an id from the module's R class. Every property is a getter with no backing field, so each
 * read runs findViewById again over the receiver and its descendants. Code that reads the same
 * widget many times while binding an item can keep the result in a local variable.
 */
package kotlinx.android.synthetic.main.recycle_item_complains_list.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group

import com.bradevik.elvalio.componentmodule.view.base.CountDownTextView
import com.bradevik.elvalio.minemodule.R

val View.tv_coupons: TextView
    get() = findViewById(R.id.tv_coupons)
val View.barrier: Barrier
    get() = findViewById(R.id.barrier)
val View.tv_submit_time: TextView
    get() = findViewById(R.id.tv_submit_time)
val View.tv_tag_status: TextView
    get() = findViewById(R.id.tv_tag_status)
val View.spacer: Space
    get() = findViewById(R.id.spacer)
val View.tv_consult: TextView
    get() = findViewById(R.id.tv_consult)
val View.tv_submit_time_title: TextView
    get() = findViewById(R.id.tv_submit_time_title)
val View.tv_submit_replay_title: TextView
    get() = findViewById(R.id.tv_submit_replay_title)
/**
 * The declared CountDownTextView type becomes findViewById's type argument. If the view with this
 * id is some other class, this read fails with ClassCastException.
 */
val View.tv_deal_status: CountDownTextView
    get() = findViewById(R.id.tv_deal_status)
val View.view_divider2: View
    get() = findViewById(R.id.view_divider2)
val View.view_deal_status_background: View
    get() = findViewById(R.id.view_deal_status_background)
val View.iv_triangle: ImageView
    get() = findViewById(R.id.iv_triangle)
val View.view_bg: View
    get() = findViewById(R.id.view_bg)
val View.tv_deal_status_text: TextView
    get() = findViewById(R.id.tv_deal_status_text)
val View.view_divider: View
    get() = findViewById(R.id.view_divider)
val View.tv_submit_replay: TextView
    get() = findViewById(R.id.tv_submit_replay)
/**
 * A ConstraintLayout Group applies its visibility to the views the layout lists for it, so one
 * call on group_coupons shows or hides that whole set.
 */
val View.group_coupons: Group
    get() = findViewById(R.id.group_coupons)
val View.tv_title: TextView
    get() = findViewById(R.id.tv_title)
