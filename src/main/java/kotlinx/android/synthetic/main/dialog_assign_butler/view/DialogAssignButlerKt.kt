/*
 * Extension functions on View that each fetch one child of a single layout by its housemodule R.id
 * and return it as the widget class the layout uses. Each call runs findViewById on the receiver,
 * so the search covers the receiver and its descendants. Nothing is cached, so every call repeats
 * the search, and a missing id gives null.
 */
package kotlinx.android.synthetic.main.dialog_assign_butler.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public fun View.findIvClose(): ImageView? = findViewById<ImageView>(R.id.iv_close)

public fun View.findIvHeadPortrait(): ImageView? = findViewById<ImageView>(R.id.iv_head_portrait)

public fun View.findTvAddWechat(): BltTextView? = findViewById<BltTextView>(R.id.tv_add_wechat)

public fun View.findTvContactButler(): BltTextView? = findViewById<BltTextView>(R.id.tv_contact_butler)

public fun View.findTvContent(): TextView? = findViewById<TextView>(R.id.tv_content)

public fun View.findTvDesc(): TextView? = findViewById<TextView>(R.id.tv_desc)

public fun View.findTvName(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tv_name)

public fun View.findTvTitle(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tv_title)

/**
 * Unlike the other lookups this returns a container, the ConstraintLayout that groups the info
 * views, not a single text or image widget.
 */
public fun View.findViewButlerInfo(): ConstraintLayout? = findViewById<ConstraintLayout>(R.id.view_butler_info)
