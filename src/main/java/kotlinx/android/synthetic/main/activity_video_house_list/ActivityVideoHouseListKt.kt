/*
 * Exposes views from the house module's layout ids as typed extension properties on Fragment,
 * Activity and AndroidExtensionsBase, so callers can write rvHouseList instead of doing an id
 * lookup. Every getter ends in a call to e on an AndroidExtensionsBase, passing that base and an
 * R.id, with the expected view class as the type argument. The Fragment and Activity forms first
 * cast the receiver to AndroidExtensionsBase, so they work only on classes that implement it. The
 * AndroidExtensionsBase forms call e on this directly. Nothing is stored here; each property read
 * calls e again.
 */
package kotlinx.android.synthetic.main.activity_video_house_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

val Fragment.rvHouseList
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvHouseList) }

/**
 * Several ids come as a trio sharing one suffix: a MediumBoldTextView with the tv_ prefix, a
 * LinearLayout with no prefix, and an ImageView with the iv_ prefix. The location, house type,
 * more and rent groups all follow this shape.
 */
val Fragment.tv_house_filter_location
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_location) }

val Fragment.house_filter_location
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_location) }

val Fragment.iv_house_filter_location
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_location) }

/**
 * The house type trio is declared in the same text, LinearLayout, ImageView order as the location
 * trio above.
 */
val Fragment.tv_house_filter_house_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_house_type) }

val Fragment.house_filter_house_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_house_type) }

val Fragment.iv_house_filter_house_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_house_type) }

/**
 * The more trio repeats the same three view types, and each AndroidExtensionsBase and Activity
 * form further down uses the identical type arguments.
 */
val Fragment.tv_house_filter_more
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_more) }

val Fragment.house_filter_more
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_more) }

val Fragment.iv_house_filter_more
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_more) }

/**
 * SmartRefreshLayout is the container class from the com.scwang refresh library imported above,
 * and it is looked up like any other view.
 */
val Fragment.refreshLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SmartRefreshLayout>(base, R.id.refreshLayout) }

/**
 * These use the same ids and type arguments as the Fragment block. Because the receiver already is
 * an AndroidExtensionsBase, there is no cast, and this is passed as both receiver and first
 * argument of e.
 */
val AndroidExtensionsBase.rvHouseList
    get() = e<RecyclerView>(this, R.id.rvHouseList)

val AndroidExtensionsBase.tv_house_filter_location
    get() = e<MediumBoldTextView>(this, R.id.tv_house_filter_location)

val AndroidExtensionsBase.house_filter_location
    get() = e<LinearLayout>(this, R.id.house_filter_location)

val AndroidExtensionsBase.iv_house_filter_location
    get() = e<ImageView>(this, R.id.iv_house_filter_location)

val AndroidExtensionsBase.tv_house_filter_house_type
    get() = e<MediumBoldTextView>(this, R.id.tv_house_filter_house_type)

val AndroidExtensionsBase.house_filter_house_type
    get() = e<LinearLayout>(this, R.id.house_filter_house_type)

val AndroidExtensionsBase.iv_house_filter_house_type
    get() = e<ImageView>(this, R.id.iv_house_filter_house_type)

val AndroidExtensionsBase.tv_house_filter_more
    get() = e<MediumBoldTextView>(this, R.id.tv_house_filter_more)

val AndroidExtensionsBase.house_filter_more
    get() = e<LinearLayout>(this, R.id.house_filter_more)

val AndroidExtensionsBase.iv_house_filter_more
    get() = e<ImageView>(this, R.id.iv_house_filter_more)

val AndroidExtensionsBase.refreshLayout
    get() = e<SmartRefreshLayout>(this, R.id.refreshLayout)

/**
 * If an Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException on
 * the first read of any property here, before e is reached.
 */
val Activity.rvHouseList
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvHouseList) }

val Activity.tv_house_filter_location
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_location) }

val Activity.house_filter_location
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_location) }

val Activity.iv_house_filter_location
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_location) }

val Activity.tv_house_filter_house_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_house_type) }

val Activity.house_filter_house_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_house_type) }

val Activity.iv_house_filter_house_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_house_type) }

val Activity.tv_house_filter_more
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_more) }

val Activity.house_filter_more
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_more) }

val Activity.iv_house_filter_more
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_more) }

val Activity.refreshLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SmartRefreshLayout>(base, R.id.refreshLayout) }

/**
 * From this point the properties are grouped by id, not by receiver, with the
 * AndroidExtensionsBase form followed by the Fragment form. A new id needs all three receiver
 * forms, each with the same view type, or it is missing for some callers.
 */
val AndroidExtensionsBase.ll_sort
    get() = e<LinearLayout>(this, R.id.ll_sort)

val Fragment.ll_sort
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.ll_sort) }

/**
 * The rent trio follows the same text, LinearLayout, ImageView shape as the earlier filter trios.
 */
val AndroidExtensionsBase.tv_house_filter_rent
    get() = e<MediumBoldTextView>(this, R.id.tv_house_filter_rent)

val Fragment.tv_house_filter_rent
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_rent) }

val AndroidExtensionsBase.house_filter_rent
    get() = e<LinearLayout>(this, R.id.house_filter_rent)

val Fragment.house_filter_rent
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_rent) }

val AndroidExtensionsBase.iv_house_filter_rent
    get() = e<ImageView>(this, R.id.iv_house_filter_rent)

val Fragment.iv_house_filter_rent
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_rent) }

/**
 * This id is typed IconFontView, unlike the other tv_house_filter_ ids, which are
 * MediumBoldTextView. Its type argument has to match the class actually placed under this id.
 */
val AndroidExtensionsBase.tv_house_filter_sort
    get() = e<IconFontView>(this, R.id.tv_house_filter_sort)

val Fragment.tv_house_filter_sort
    get() = (this as AndroidExtensionsBase).let { base -> base.e<IconFontView>(base, R.id.tv_house_filter_sort) }

/**
 * This FrameLayout is the only FrameLayout exposed here, which is why FrameLayout is imported.
 */
val AndroidExtensionsBase.flFilterContainer
    get() = e<FrameLayout>(this, R.id.flFilterContainer)

val Fragment.flFilterContainer
    get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterContainer) }

/**
 * These are the Activity forms for the ids added in the per-id block above. They carry the same
 * cast and the same failure on receivers that do not implement AndroidExtensionsBase.
 */
val Activity.ll_sort
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.ll_sort) }

val Activity.tv_house_filter_rent
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_house_filter_rent) }

val Activity.house_filter_rent
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_rent) }

val Activity.iv_house_filter_rent
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ImageView>(base, R.id.iv_house_filter_rent) }

val Activity.flFilterContainer
    get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterContainer) }

/**
 * This keeps IconFontView, matching the AndroidExtensionsBase and Fragment forms of this id.
 * Changing only one form would give different types depending on the receiver.
 */
val Activity.tv_house_filter_sort
    get() = (this as AndroidExtensionsBase).let { base -> base.e<IconFontView>(base, R.id.tv_house_filter_sort) }

/**
 * The toolbar id maps to SimpleToolbar from the component module, declared here with the same
 * three receiver forms as every other id.
 */
val AndroidExtensionsBase.toolbar
    get() = e<SimpleToolbar>(this, R.id.toolbar)

val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.toolbar) }

/**
 * This LinearLayout id is separate from the per-filter house_filter_ containers; it has its own id
 * and property.
 */
val AndroidExtensionsBase.house_filter_layout
    get() = e<LinearLayout>(this, R.id.house_filter_layout)

val Fragment.house_filter_layout
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_layout) }

val Activity.toolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.toolbar) }

/**
 * This is the last Activity form; every id in the file has one property on each of the three
 * receiver types.
 */
val Activity.house_filter_layout
    get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.house_filter_layout) }
