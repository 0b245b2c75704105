/*
 * Gives any View typed access to the children of the recommended-house list item layout, looked up
 * by resource id. Each property calls findViewById on every read, searching the receiver and its
 * descendants. Nothing is cached, so a holder that reads a property often pays for the tree walk
 * each time. The receiver should be the inflated item root, because on a view without the id the
 * getter returns null.
 */
@file:JvmName("RecycleItemRecommendedHouseKt")

package kotlinx.android.synthetic.main.recycle_item_recommended_house.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The type argument acts as a cast, so if the layout gives this id a different widget class, using
 * the result throws ClassCastException.
 */
@get:JvmName("getClParent")
val View.cl_parent
get() = findViewById<ConstraintLayout>(R.id.cl_parent)


@get:JvmName("getFlHotHouseCover")
val View.flHotHouseCover
get() = findViewById<BLFrameLayout>(R.id.flHotHouseCover)


@get:JvmName("getIvCollect")
val View.iv_collect
get() = findViewById<ImageView>(R.id.iv_collect)


@get:JvmName("getIvHouseImage")
val View.iv_house_image
get() = findViewById<SimpleDraweeView>(R.id.iv_house_image)


@get:JvmName("getSpaceEnd")
val View.space_end
get() = findViewById<Space>(R.id.space_end)


@get:JvmName("getTvHotHouseCoverScore")
val View.tvHotHouseCoverScore
get() = findViewById<MediumBoldTextView>(R.id.tvHotHouseCoverScore)


@get:JvmName("getTvDistance")
val View.tv_distance
get() = findViewById<BltTextView>(R.id.tv_distance)


@get:JvmName("getTvHouseDesc")
val View.tv_house_desc
get() = findViewById<TextView>(R.id.tv_house_desc)


@get:JvmName("getTvPrice")
val View.tv_price
get() = findViewById<TextView>(R.id.tv_price)


@get:JvmName("getTvTitle")
val View.tv_title
get() = findViewById<TextView>(R.id.tv_title)


@get:JvmName("getTvUnit")
val View.tv_unit
get() = findViewById<TextView>(R.id.tv_unit)
