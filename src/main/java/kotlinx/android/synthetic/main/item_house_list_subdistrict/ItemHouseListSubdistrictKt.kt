/*
 * Provides typed access to the subdistrict list item's views from Activity, Fragment and
 * AndroidExtensionsBase receivers. Every id here is declared once for each of the three receivers.
 * The Activity and Fragment getters cast to AndroidExtensionsBase and call e with the receiver and
 * the coremodule R.id value. The AndroidExtensionsBase getter calls e on itself. Top-level
 * extension properties resolve regardless of where they appear in the file, so one id's three
 * forms need not sit together.
 */
package kotlinx.android.synthetic.main.item_house_list_subdistrict

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * This AndroidExtensionsBase form sits ahead of its Activity and Fragment counterparts at the end
 * of the file. The order has no effect on which getter a call site picks.
 */
val AndroidExtensionsBase.tvSubdistrictName: MediumBoldTextView
    get() = e<MediumBoldTextView>(this, R.id.tvSubdistrictName)

/**
 * The Fragment receiver is cast as well, so only Fragment subclasses that implement
 * AndroidExtensionsBase can use these getters.
 */
val Activity.tvSubwayDesc: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvSubwayDesc)

val Fragment.tvSubwayDesc: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvSubwayDesc)

val AndroidExtensionsBase.tvSubwayDesc: TextView
    get() = e<TextView>(this, R.id.tvSubwayDesc)

val Activity.ivCover: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.ivCover)

val Fragment.ivCover: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.ivCover)

val AndroidExtensionsBase.ivCover: SimpleDraweeView
    get() = e<SimpleDraweeView>(this, R.id.ivCover)

/**
 * The bottom and top containers are both LinearLayout and are looked up independently. Reading one
 * does not fetch the other.
 */
val Activity.ll_item_bottom_container: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_item_bottom_container)

val Fragment.ll_item_bottom_container: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_item_bottom_container)

val AndroidExtensionsBase.ll_item_bottom_container: LinearLayout
    get() = e<LinearLayout>(this, R.id.ll_item_bottom_container)

val Activity.ll_item_top_container: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_item_top_container)

val Fragment.ll_item_top_container: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_item_top_container)

val AndroidExtensionsBase.ll_item_top_container: LinearLayout
    get() = e<LinearLayout>(this, R.id.ll_item_top_container)

val Activity.tvHistoryTradeCount: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHistoryTradeCount)

val Fragment.tvHistoryTradeCount: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvHistoryTradeCount)

val AndroidExtensionsBase.tvHistoryTradeCount: TextView
    get() = e<TextView>(this, R.id.tvHistoryTradeCount)

/**
 * This BLTextView is imported from the noober background library. It is a different class from the
 * BltTextView used by the quick-filter accessors.
 */
val Activity.tvLabel: BLTextView
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvLabel)

val Fragment.tvLabel: BLTextView
    get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvLabel)

val AndroidExtensionsBase.tvLabel: BLTextView
    get() = e<BLTextView>(this, R.id.tvLabel)

/**
 * Only tvPrice among the three price views is declared as MediumBoldTextView; tvPriceLeft and
 * tvPriceRight are plain TextView.
 */
val Activity.tvPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvPrice)

val Fragment.tvPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvPrice)

val AndroidExtensionsBase.tvPrice: MediumBoldTextView
    get() = e<MediumBoldTextView>(this, R.id.tvPrice)

val Activity.tvPriceLeft: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPriceLeft)

val Fragment.tvPriceLeft: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPriceLeft)

val AndroidExtensionsBase.tvPriceLeft: TextView
    get() = e<TextView>(this, R.id.tvPriceLeft)

val Activity.tvPriceRight: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPriceRight)

val Fragment.tvPriceRight: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvPriceRight)

val AndroidExtensionsBase.tvPriceRight: TextView
    get() = e<TextView>(this, R.id.tvPriceRight)

/**
 * Activity form of tvSubdistrictName. Like every Activity getter here, it throws
 * ClassCastException if the activity is not an AndroidExtensionsBase.
 */
val Activity.tvSubdistrictName: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvSubdistrictName)

/**
 * Fragment form of tvSubdistrictName, which applies the same cast to the Fragment receiver.
 */
val Fragment.tvSubdistrictName: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvSubdistrictName)
