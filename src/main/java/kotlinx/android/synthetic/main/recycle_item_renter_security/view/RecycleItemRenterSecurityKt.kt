/*
 * Looks up the renter-security item's icon, content and title under any View using findViewById.
 * Each read searches again, and a missing id yields null.
 */
@file:JvmName("RecycleItemRenterSecurityKt")

package kotlinx.android.synthetic.main.recycle_item_renter_security.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

@get:JvmName("getIvIcon")
val View.ivIcon
get() = findViewById<ImageView>(R.id.ivIcon)


@get:JvmName("getTvContent")
val View.tvContent
get() = findViewById<TextView>(R.id.tvContent)


@get:JvmName("getTvTitle")
val View.tvTitle
get() = findViewById<TextView>(R.id.tvTitle)
