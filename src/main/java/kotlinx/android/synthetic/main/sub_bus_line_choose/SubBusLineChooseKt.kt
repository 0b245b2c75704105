/*
 * Provides six widgets of the sub bus line choose layout, among them two WheelView pickers for bus
 * line and bus station, as extension properties on Activity, Fragment and AndroidExtensionsBase.
 * Every property resolves its house module id through e on an AndroidExtensionsBase. The cast
 * forms pass the cast receiver as both the receiver and the first argument of e.
 */
package kotlinx.android.synthetic.main.sub_bus_line_choose

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException if this Activity is not an AndroidExtensionsBase.
 */
val Activity.findDivider: View
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.divider)
}

/**
 * The Fragment must implement AndroidExtensionsBase, or this read throws.
 */
val Fragment.findDivider: View
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.divider)
}

val AndroidExtensionsBase.findDivider: View
get() = e(this, R.id.divider)

val Activity.findCancelText: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_cancel)
}

val Fragment.findCancelText: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_cancel)
}

val AndroidExtensionsBase.findCancelText: TextView
get() = e(this, R.id.tv_cancel)

val Activity.findSubwayLineText: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_subway_line)
}

val Fragment.findSubwayLineText: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_subway_line)
}

val AndroidExtensionsBase.findSubwayLineText: TextView
get() = e(this, R.id.tv_subway_line)

val Activity.findSureText: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_sure)
}

val Fragment.findSureText: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_sure)
}

val AndroidExtensionsBase.findSureText: TextView
get() = e(this, R.id.tv_sure)

/**
 * The line and station wheels are separate views with separate ids, and each read of either one
 * looks it up again through e.
 */
val Activity.findBusLineWheel: WheelView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wv_bus_line)
}

val Fragment.findBusLineWheel: WheelView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wv_bus_line)
}

val AndroidExtensionsBase.findBusLineWheel: WheelView
get() = e(this, R.id.wv_bus_line)

val Activity.findBusStationWheel: WheelView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wv_bus_station)
}

val Fragment.findBusStationWheel: WheelView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wv_bus_station)
}

/**
 * Used directly when the receiver is already typed as the base, which skips the cast.
 */
val AndroidExtensionsBase.findBusStationWheel: WheelView
get() = e(this, R.id.wv_bus_station)
