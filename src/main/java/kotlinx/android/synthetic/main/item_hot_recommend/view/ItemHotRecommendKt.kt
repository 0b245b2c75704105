/*
 * View extensions for the same eleven ids as the typed accessors, resolved through the find-mate
 * module's R. Each read calls findViewById on the receiver and its descendants, with no caching
 * and no null check.
 */
package kotlinx.android.synthetic.main.item_hot_recommend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.findmatemodule.R

val View.iv_bed
    get() = findViewById<ImageView>(R.id.iv_bed)

val View.iv_house_image
    get() = findViewById<SimpleDraweeView>(R.id.iv_house_image)

val View.iv_roommate_req
    get() = findViewById<ImageView>(R.id.iv_roommate_req)

val View.rent_type
    get() = findViewById<TextView>(R.id.rent_type)

val View.tvContent
    get() = findViewById<TextView>(R.id.tvContent)

val View.tv_bed
    get() = findViewById<TextView>(R.id.tv_bed)

val View.tv_checkin_date
    get() = findViewById<TextView>(R.id.tv_checkin_date)

val View.tv_price
    get() = findViewById<TextView>(R.id.tv_price)

val View.tv_publish_date
    get() = findViewById<TextView>(R.id.tv_publish_date)

val View.tv_roommate_req
    get() = findViewById<TextView>(R.id.tv_roommate_req)

/**
 * Here tv_subdistrict_name is a plain TextView, matching the typed getters in the sibling package.
 */
val View.tv_subdistrict_name
    get() = findViewById<TextView>(R.id.tv_subdistrict_name)
