/*
 * Provides id lookups for six views: a SimpleDraweeView, two TextViews, two indicator Views and a
 * divider. Each id has three variants, for an Activity, a Fragment and an AndroidExtensionsBase,
 * and every variant calls the e method with the receiver and that id. The Activity and Fragment
 * forms first cast their receiver to AndroidExtensionsBase. The widget lookups then apply a
 * nullable cast to the result, and the plain View lookups return it uncast.
 */
package kotlinx.android.synthetic.main.view_stub_activity_special_house_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity must implement AndroidExtensionsBase, otherwise the cast below throws
 * ClassCastException.
 */
public fun Activity.findSimpleDraweeView(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.simpleDraweeView) as SimpleDraweeView?
}

/**
 * The Fragment must also implement AndroidExtensionsBase for this cast to succeed.
 */
public fun Fragment.findSimpleDraweeView(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.simpleDraweeView) as SimpleDraweeView?
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
/**
 * This inline form skips the receiver cast because the receiver already has the needed type. The
 * suppressed warnings cover inlining without lambda parameters and the result cast.
 */
public inline fun AndroidExtensionsBase.findSimpleDraweeView(): SimpleDraweeView? =
        this.e(this, R.id.simpleDraweeView) as SimpleDraweeView?

public fun Activity.findTvHousesOfGoodLandlord(): TextView? {
    val base = this as AndroidExtensionsBase
    // A null result passes the nullable cast, while a view of another type throws
    // ClassCastException.
    return base.e(base, R.id.tvHousesOfGoodLandlord) as TextView?
}

public fun Fragment.findTvHousesOfGoodLandlord(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvHousesOfGoodLandlord) as TextView?
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
public inline fun AndroidExtensionsBase.findTvHousesOfGoodLandlord(): TextView? =
        this.e(this, R.id.tvHousesOfGoodLandlord) as TextView?

public fun Activity.findTvNewHouses(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvNewHouses) as TextView?
}

public fun Fragment.findTvNewHouses(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvNewHouses) as TextView?
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
public inline fun AndroidExtensionsBase.findTvNewHouses(): TextView? = this.e(this, R.id.tvNewHouses) as TextView?

public fun Activity.findViewIndicatorHousesOfGoodLandlord(): View? {
    val base = this as AndroidExtensionsBase
    // No cast is written here, so the call accepts any View found for this id.
    return base.e(base, R.id.viewIndicatorHousesOfGoodLandlord)
}

public fun Fragment.findViewIndicatorHousesOfGoodLandlord(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewIndicatorHousesOfGoodLandlord)
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
/**
 * The inline form also returns the result without a cast.
 */
public inline fun AndroidExtensionsBase.findViewIndicatorHousesOfGoodLandlord(): View? =
        this.e(this, R.id.viewIndicatorHousesOfGoodLandlord)

public fun Activity.findViewIndicatorNewHouses(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewIndicatorNewHouses)
}

public fun Fragment.findViewIndicatorNewHouses(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewIndicatorNewHouses)
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
public inline fun AndroidExtensionsBase.findViewIndicatorNewHouses(): View? =
        this.e(this, R.id.viewIndicatorNewHouses)

public fun Activity.findViewDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_divider)
}

/**
 * Fails the same way as the Activity form when the Fragment lacks AndroidExtensionsBase.
 */
public fun Fragment.findViewDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.view_divider)
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
public inline fun AndroidExtensionsBase.findViewDivider(): View? = this.e(this, R.id.view_divider)
