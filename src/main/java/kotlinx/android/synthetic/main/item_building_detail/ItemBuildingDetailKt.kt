/*
 * Exposes three views by id from the house module's R class on an Activity or Fragment: one
 * ImageView and two MediumBoldTextViews. Each getter casts its receiver to AndroidExtensionsBase
 * and reads the view through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_building_detail

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

private inline val AndroidExtensionsBase.icon
    get() = findViewByIdCached<ImageView>(this, R.id.icon)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.icon
    get() = (this as AndroidExtensionsBase).icon

val Fragment.icon
    get() = (this as AndroidExtensionsBase).icon

private inline val AndroidExtensionsBase.tvHireWay
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvHireWay)

val Activity.tvHireWay
    get() = (this as AndroidExtensionsBase).tvHireWay

val Fragment.tvHireWay
    get() = (this as AndroidExtensionsBase).tvHireWay

private inline val AndroidExtensionsBase.tvMonthRent
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvMonthRent)

val Activity.tvMonthRent
    get() = (this as AndroidExtensionsBase).tvMonthRent

/**
 * The Fragment must implement AndroidExtensionsBase as well.
 */
val Fragment.tvMonthRent
    get() = (this as AndroidExtensionsBase).tvMonthRent
