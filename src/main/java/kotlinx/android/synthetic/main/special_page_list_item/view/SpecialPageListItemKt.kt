/*
 * Gives any View typed access to three child widgets by resource id, searching the receiver and
 * its descendants.
 */
package kotlinx.android.synthetic.main.special_page_list_item.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R

/**
 * No backing field, so every read searches again.
 */
val View.findHouseImageView: SimpleDraweeView
get() = findViewById(R.id.iv_house_image)

val View.findSpecialPageDescView: TextView
get() = findViewById(R.id.tv_special_page_desc)

val View.findSpecialPageTitleView: TextView
get() = findViewById(R.id.tv_special_page_title)
