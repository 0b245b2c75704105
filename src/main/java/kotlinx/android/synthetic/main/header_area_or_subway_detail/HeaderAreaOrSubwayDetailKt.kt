/*
 * Exposes the views of one detail header layout as typed, nullable extension properties, declared
 * three times over: for Activity, for AndroidExtensionsBase and for Fragment. The Activity and
 * Fragment versions cast their receiver to AndroidExtensionsBase and pass it, with the view id, to
 * its e member, so the receiver must implement that type. The AndroidExtensionsBase versions call
 * e on themselves directly. Every property goes through e on each access and keeps no state of its
 * own, and all but the two divider properties cast e's result to the declared widget type.
 */
package kotlinx.android.synthetic.main.header_area_or_subway_detail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val Activity.tvLocationLable: TextView?
    get() {
        // This is a non-null cast, so an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException here instead of getting null.
        val base = this as AndroidExtensionsBase
        // The nullable cast passes a null result through as null, but a non-null view of any other
        // class throws ClassCastException.
        return base.e(base, R.id.tvLocationLable) as TextView?
    }

val Activity.viewDivider1: View?
    get() {
        val base = this as AndroidExtensionsBase
        // No result cast is applied, because the declared type is plain View?, so whatever e
        // returns is passed straight back.
        return base.e(base, R.id.viewDivider1)
    }

val Activity.viewDivider2: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewDivider2)
    }

val Activity.draweeViewMap: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.draweeViewMap) as SimpleDraweeView?
    }

/**
 * Group is read like any other id here, and the same nullable cast to Group is applied to e's
 * result.
 */
val Activity.groupSubdistrictViews: Group?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.groupSubdistrictViews) as Group?
    }

val Activity.ivMapAnim: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivMapAnim) as ImageView?
    }

val Activity.llAveragePrice: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llAveragePrice) as LinearLayout?
    }

val Activity.llHelpFindHouse: BLLinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llHelpFindHouse) as BLLinearLayout?
    }

val Activity.rvHotSubdistrict: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvHotSubdistrict) as RecyclerView?
    }

val Activity.tvAveragePriceTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAveragePriceTitle) as MediumBoldTextView?
    }

val Activity.tvHotSubdistrict: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHotSubdistrict) as MediumBoldTextView?
    }

val Activity.tvHouseListTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHouseListTitle) as MediumBoldTextView?
    }

/**
 * Here the receiver already has the base type, so no receiver cast can fail; the receiver passes
 * itself as the first argument of its own e call.
 */
val AndroidExtensionsBase.tvLocationLable: TextView?
    get() = e(this, R.id.tvLocationLable) as TextView?

val AndroidExtensionsBase.viewDivider1: View?
    get() = e(this, R.id.viewDivider1)

/**
 * Like viewDivider1, this returns e's result without a cast, matching the plain View? type.
 */
val AndroidExtensionsBase.viewDivider2: View?
    get() = e(this, R.id.viewDivider2)

val AndroidExtensionsBase.draweeViewMap: SimpleDraweeView?
    get() = e(this, R.id.draweeViewMap) as SimpleDraweeView?

val AndroidExtensionsBase.groupSubdistrictViews: Group?
    get() = e(this, R.id.groupSubdistrictViews) as Group?

val AndroidExtensionsBase.ivMapAnim: ImageView?
    get() = e(this, R.id.ivMapAnim) as ImageView?

val AndroidExtensionsBase.llAveragePrice: LinearLayout?
    get() = e(this, R.id.llAveragePrice) as LinearLayout?

val AndroidExtensionsBase.llHelpFindHouse: BLLinearLayout?
    get() = e(this, R.id.llHelpFindHouse) as BLLinearLayout?

val AndroidExtensionsBase.rvHotSubdistrict: RecyclerView?
    get() = e(this, R.id.rvHotSubdistrict) as RecyclerView?

val AndroidExtensionsBase.tvAveragePriceTitle: MediumBoldTextView?
    get() = e(this, R.id.tvAveragePriceTitle) as MediumBoldTextView?

val AndroidExtensionsBase.tvHotSubdistrict: MediumBoldTextView?
    get() = e(this, R.id.tvHotSubdistrict) as MediumBoldTextView?

val AndroidExtensionsBase.tvHouseListTitle: MediumBoldTextView?
    get() = e(this, R.id.tvHouseListTitle) as MediumBoldTextView?

val Fragment.tvLocationLable: TextView?
    get() {
        // Fragment receivers take the same non-null cast as the Activity versions, so a Fragment
        // that does not implement AndroidExtensionsBase throws ClassCastException on first access.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvLocationLable) as TextView?
    }

val Fragment.viewDivider1: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewDivider1)
    }

val Fragment.viewDivider2: View?
    get() {
        val base = this as AndroidExtensionsBase
        // Same uncast divider lookup as the Activity and base versions, so a null from e comes
        // back as null.
        return base.e(base, R.id.viewDivider2)
    }

val Fragment.draweeViewMap: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.draweeViewMap) as SimpleDraweeView?
    }

val Fragment.groupSubdistrictViews: Group?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.groupSubdistrictViews) as Group?
    }

val Fragment.ivMapAnim: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivMapAnim) as ImageView?
    }

val Fragment.llAveragePrice: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llAveragePrice) as LinearLayout?
    }

val Fragment.llHelpFindHouse: BLLinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llHelpFindHouse) as BLLinearLayout?
    }

/**
 * Returns the list view itself and does no adapter or layout setup, so callers must configure it
 * after reading it.
 */
val Fragment.rvHotSubdistrict: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvHotSubdistrict) as RecyclerView?
    }

val Fragment.tvAveragePriceTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAveragePriceTitle) as MediumBoldTextView?
    }

val Fragment.tvHotSubdistrict: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHotSubdistrict) as MediumBoldTextView?
    }

val Fragment.tvHouseListTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        // This follows the same three steps as the Activity tvHouseListTitle: a receiver cast,
        // then e with the id, then a nullable cast to MediumBoldTextView.
        return base.e(base, R.id.tvHouseListTitle) as MediumBoldTextView?
    }
