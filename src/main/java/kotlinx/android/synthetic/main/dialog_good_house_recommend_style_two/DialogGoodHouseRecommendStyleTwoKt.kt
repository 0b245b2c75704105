/*
 * Typed lookups for the views of one dialog layout, offered three ways for each resource id: an
 * Activity extension, a Fragment extension and a property on AndroidExtensionsBase. The Activity
 * and Fragment forms cast their receiver to AndroidExtensionsBase and pass it, together with the
 * id, to e. They therefore work only on classes of that type. The property forms skip the cast
 * because their receiver already has that type. Every call or property read goes through e again,
 * and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_two

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The `as` cast is checked only at run time: if this Activity is not an AndroidExtensionsBase, the
 * call throws ClassCastException before any lookup happens.
 */
public fun Activity.findNearbyHouseNumInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_nearby_house_num)
}

/**
 * Same as the Activity form: a Fragment that is not an AndroidExtensionsBase fails with
 * ClassCastException. The base is passed both as receiver and as first argument of e, matching the
 * property getters below that pass this.
 */
public fun Fragment.findNearbyHouseNumInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_nearby_house_num)
}

public fun Activity.findNoInterestInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_no_interest)
}

public fun Fragment.findNoInterestInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_no_interest)
}

/**
 * Declared result is BltTextView, unlike most lookups here, which return plain TextView.
 */
public fun Activity.findBltHaveSeeInActivity(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.blt_have_see)
}

public fun Fragment.findBltHaveSeeInFragment(): BltTextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.blt_have_see)
}

public fun Activity.findClGoodHouseInfoInActivity(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_good_house_info)
}

public fun Fragment.findClGoodHouseInfoInFragment(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cl_good_house_info)
}

public fun Activity.findIvGoodHouseRecommendMapInActivity(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_good_house_recommend_map)
}

public fun Fragment.findIvGoodHouseRecommendMapInFragment(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_good_house_recommend_map)
}

public fun Activity.findIvRadarScanInActivity(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_radar_scan)
}

public fun Fragment.findIvRadarScanInFragment(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_radar_scan)
}

/**
 * Typed as TextView here, while the View extension for the same id in the style-three package
 * returns MediumBoldTextView, so callers of this one see only TextView members.
 */
public fun Activity.findGoodHouseInfoInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_info)
}

public fun Fragment.findGoodHouseInfoInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_info)
}

public fun Activity.findGoodHouseNewShelvesInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_new_shelves)
}

public fun Fragment.findGoodHouseNewShelvesInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_new_shelves)
}

public fun Activity.findGoodHouseRecommendInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_recommend)
}

public fun Fragment.findGoodHouseRecommendInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_recommend)
}

public fun Activity.findGoodHouseRecommendRentRangeInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_recommend_rent_range)
}

public fun Fragment.findGoodHouseRecommendRentRangeInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_recommend_rent_range)
}

public fun Activity.findGoodHouseTipInActivity(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_tip)
}

public fun Fragment.findGoodHouseTipInFragment(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_good_house_tip)
}

/**
 * Property forms: the receiver is already AndroidExtensionsBase, so there is no cast and no
 * ClassCastException path. A custom getter means every read calls e again rather than reading a
 * stored field.
 */
public val AndroidExtensionsBase.findGoodHouseTip: TextView
    get() = e(this, R.id.tv_good_house_tip)

public val AndroidExtensionsBase.findNearbyHouseNum: TextView
    get() = e(this, R.id.tv_nearby_house_num)

public val AndroidExtensionsBase.findNoInterest: TextView
    get() = e(this, R.id.tv_no_interest)

public val AndroidExtensionsBase.findBltHaveSee: BltTextView
    get() = e(this, R.id.blt_have_see)

public val AndroidExtensionsBase.findClGoodHouseInfo: ConstraintLayout
    get() = e(this, R.id.cl_good_house_info)

public val AndroidExtensionsBase.findIvGoodHouseRecommendMap: ImageView
    get() = e(this, R.id.iv_good_house_recommend_map)

public val AndroidExtensionsBase.findIvRadarScan: ImageView
    get() = e(this, R.id.iv_radar_scan)

public val AndroidExtensionsBase.findGoodHouseInfo: TextView
    get() = e(this, R.id.tv_good_house_info)

public val AndroidExtensionsBase.findGoodHouseNewShelves: TextView
    get() = e(this, R.id.tv_good_house_new_shelves)

/**
 * tv_good_house_recommend, cl_good_house_info, iv_good_house_recommend_map and iv_radar_scan have
 * lookups in this file but none among the style-three View extensions.
 */
public val AndroidExtensionsBase.findGoodHouseRecommend: TextView
    get() = e(this, R.id.tv_good_house_recommend)

public val AndroidExtensionsBase.findGoodHouseRecommendRentRange: TextView
    get() = e(this, R.id.tv_good_house_recommend_rent_range)
