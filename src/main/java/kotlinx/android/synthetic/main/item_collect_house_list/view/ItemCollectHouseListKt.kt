/*
 * Offers the same five item_collect_house_list views as direct View extensions, for code holding
 * an inflated row. Each read runs findViewById anew, with no cache, and gives null when the id is
 * absent.
 */
@file:JvmName("ItemCollectHouseListKt")

package kotlinx.android.synthetic.main.item_collect_house_list.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.wishlistmodule.R

/**
 * View lookups for the item_collect_house_list layout.
 */
val View.iv_del: ImageView?
    get() = findViewById<ImageView>(R.id.iv_del)

val View.view_image: View?
    get() = findViewById<View>(R.id.view_image)

val View.iv_house_status: ImageView?
    get() = findViewById<ImageView>(R.id.iv_house_status)

val View.iv_add_trip: ImageView?
    get() = findViewById<ImageView>(R.id.iv_add_trip)

val View.iv_contact: ImageView?
    get() = findViewById<ImageView>(R.id.iv_contact)
