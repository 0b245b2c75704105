/*
 * Declares view properties for one set of ids on three receiver kinds. Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and hand it with the id to e.
 * AndroidExtensionsBase getters call e on themselves. For each id, the Activity, Fragment and base
 * variants declare the same view type, so switching receivers never changes the returned type. No
 * getter caches; whatever e returns is passed straight back.
 */
package kotlinx.android.synthetic.main.item_find_mate_mine_topic

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase; the
 * BLTextView type argument fixes the property's type.
 */
val Activity.tvType
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvType)
/**
 * Here the Fragment itself, not its host Activity, must implement AndroidExtensionsBase for the
 * cast to succeed.
 */
val Fragment.tvType
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvType)
/**
 * Typed as BLConstraintLayout, so callers reach that class's API without another cast.
 */
val Activity.clContainer
    get() = (this as AndroidExtensionsBase).e<BLConstraintLayout>(this, R.id.clContainer)
val Fragment.clContainer
    get() = (this as AndroidExtensionsBase).e<BLConstraintLayout>(this, R.id.clContainer)
val Activity.ivCover
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivCover)
val Fragment.ivCover
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivCover)
val Activity.tvDate
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvDate)
val Fragment.tvDate
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvDate)
/**
 * tvDelete and tvEdit both use IconTextView and differ only in the id passed to e.
 */
val Activity.tvDelete
    get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvDelete)
val Fragment.tvDelete
    get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvDelete)
val Activity.tvEdit
    get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvEdit)
val Fragment.tvEdit
    get() = (this as AndroidExtensionsBase).e<IconTextView>(this, R.id.tvEdit)
val Activity.tvHouseRoomNumber
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHouseRoomNumber)
val Fragment.tvHouseRoomNumber
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHouseRoomNumber)
val Activity.tvLocation
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvLocation)
val Fragment.tvLocation
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvLocation)
val Activity.tvMonthRent
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvMonthRent)
val Fragment.tvMonthRent
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvMonthRent)
val Activity.tvTitleText
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvTitleText)
val Fragment.tvTitleText
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvTitleText)
/**
 * The base-receiver group lists ids in a different order than the Activity and Fragment group,
 * which has no effect because each property is independent.
 */
val  AndroidExtensionsBase.tvTitleText
    get() = e<MediumBoldTextView>(this, R.id.tvTitleText)
val  AndroidExtensionsBase.tvType
    get() = e<BLTextView>(this, R.id.tvType)
val  AndroidExtensionsBase.clContainer
    get() = e<BLConstraintLayout>(this, R.id.clContainer)
val  AndroidExtensionsBase.ivCover
    get() = e<ImageView>(this, R.id.ivCover)
val  AndroidExtensionsBase.tvDate
    get() = e<TextView>(this, R.id.tvDate)
val  AndroidExtensionsBase.tvDelete
    get() = e<IconTextView>(this, R.id.tvDelete)
val  AndroidExtensionsBase.tvEdit
    get() = e<IconTextView>(this, R.id.tvEdit)
val  AndroidExtensionsBase.tvHouseRoomNumber
    get() = e<TextView>(this, R.id.tvHouseRoomNumber)
/**
 * Keeps MediumBoldTextView for tvLocation, matching its Activity and Fragment getters.
 */
val  AndroidExtensionsBase.tvLocation
    get() = e<MediumBoldTextView>(this, R.id.tvLocation)
val  AndroidExtensionsBase.tvMonthRent
    get() = e<MediumBoldTextView>(this, R.id.tvMonthRent)
