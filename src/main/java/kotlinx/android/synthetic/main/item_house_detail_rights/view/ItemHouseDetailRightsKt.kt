/*
 * Does the same id lookups as the Activity and Fragment versions, but on a View receiver through
 * findViewById, which searches that view and its children each time the property is read.
 */
@file:JvmName("ItemHouseDetailRightsKt")

package kotlinx.android.synthetic.main.item_house_detail_rights.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.ivIcon: ImageView?
    get() = findViewById<View>(R.id.iv_icon) as ImageView?

val View.tvContent: TextView?
    get() = findViewById<View>(R.id.tv_content) as TextView?

val View.tvTitle: TextView?
    get() = findViewById<View>(R.id.tv_title) as TextView?
