/*
 * Extension properties give typed access to the six views of the item_vertical_house_list layout
 * from an Activity, a Fragment or any AndroidExtensionsBase. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and forward to the matching base getter. That getter
 * resolves the id from coremodule's R through findViewByIdCached, so every path ends in that one
 * lookup.
 */
package kotlinx.android.synthetic.main.item_vertical_house_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access. The cast expression has type
 * AndroidExtensionsBase, so the property call binds to the getter declared further down rather
 * than back to this one.
 */
val Activity.cl_parent: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_parent

val Activity.iv_house_image: SWImageView
    get() = (this as AndroidExtensionsBase).iv_house_image

val Activity.tv_house_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_house_desc

val Activity.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Activity.tv_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_unit

/**
 * Fragment getters follow the same rule as the Activity ones: the Fragment itself must implement
 * AndroidExtensionsBase, or access fails with ClassCastException.
 */
val Fragment.cl_parent: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_parent

val Fragment.iv_house_image: SWImageView
    get() = (this as AndroidExtensionsBase).iv_house_image

val Fragment.tv_house_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_house_desc

val Fragment.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_unit: TextView
    get() = (this as AndroidExtensionsBase).tv_unit

/**
 * Only these six getters do a lookup. Each passes the receiver and an id from coremodule's R to
 * findViewByIdCached, with the expected view class as the type argument.
 */
val AndroidExtensionsBase.cl_parent: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.cl_parent)

val AndroidExtensionsBase.iv_house_image: SWImageView
    get() = findViewByIdCached<SWImageView>(this, R.id.iv_house_image)

val AndroidExtensionsBase.tv_house_desc: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_house_desc)

val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_price)

val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_title)

val AndroidExtensionsBase.tv_unit: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_unit)
