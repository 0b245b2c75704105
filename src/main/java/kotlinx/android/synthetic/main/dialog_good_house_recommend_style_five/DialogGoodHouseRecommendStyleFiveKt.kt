/*
 * Typed extension properties let an Activity, a Fragment or any AndroidExtensionsBase reach the
 * widgets of the good-house recommend dialog layout by id. Each Activity and Fragment getter first
 * casts its receiver to AndroidExtensionsBase. Every getter then passes that object and an R.id
 * constant to its method e, and casts the result to the widget class the property declares. The
 * file keeps no state, so every read of a property calls e again.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_five

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * This getter applies only when the receiver's static type is Activity, because Kotlin picks
 * extension properties by declared type, not runtime class; the Fragment twin below covers
 * fragments.
 */
val Activity.tv_nearby_house_num: BltTextView
    get() {
        // Precondition: the Activity must implement AndroidExtensionsBase, otherwise this cast
        // throws ClassCastException before e is reached.
        val base = this as AndroidExtensionsBase
        // The same object is both the receiver and the first argument of e. The cast to the
        // non-null type BltTextView throws if e yields null, and throws ClassCastException if it
        // yields a different class.
        return base.e(base, R.id.tv_nearby_house_num) as BltTextView
    }

/**
 * A Fragment whose class does not implement AndroidExtensionsBase fails at the first cast in this
 * getter.
 */
val Fragment.tv_nearby_house_num: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nearby_house_num) as BltTextView
    }

val Activity.tv_no_interest: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_no_interest) as TextView
    }

val Fragment.tv_no_interest: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_no_interest) as TextView
    }

val Activity.blt_have_see: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.blt_have_see) as BltTextView
    }

val Fragment.blt_have_see: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.blt_have_see) as BltTextView
    }

val Activity.iv_map_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_map_bg) as ImageView
    }

val Fragment.iv_map_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_map_bg) as ImageView
    }

val Activity.iv_map_dot: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_map_dot) as ImageView
    }

val Fragment.iv_map_dot: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_map_dot) as ImageView
    }

val Activity.iv_map_logo: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_map_logo) as ImageView
    }

val Fragment.iv_map_logo: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_map_logo) as ImageView
    }

/**
 * The declared type is RelativeLayout, so if the layout changed rl_map to another ViewGroup class,
 * this read would throw even though the id still matches.
 */
val Activity.rl_map: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rl_map) as RelativeLayout
    }

val Fragment.rl_map: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rl_map) as RelativeLayout
    }

/**
 * The cast accepts MediumBoldTextView or a subclass of it; a plain TextView at this id would throw
 * ClassCastException.
 */
val Activity.tv_good_house_info: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_info) as MediumBoldTextView
    }

val Fragment.tv_good_house_info: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_info) as MediumBoldTextView
    }

val Activity.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_new_shelves) as MediumBoldTextView
    }

val Fragment.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_new_shelves) as MediumBoldTextView
    }

/**
 * This property is typed as plain TextView, so any TextView subclass found at this id passes the
 * cast.
 */
val Activity.tv_good_house_recommend: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_recommend) as TextView
    }

val Fragment.tv_good_house_recommend: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_recommend) as TextView
    }

val Activity.tv_good_house_recommend_rent_range: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_recommend_rent_range) as TextView
    }

val Fragment.tv_good_house_recommend_rent_range: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_good_house_recommend_rent_range) as TextView
    }

/**
 * The AndroidExtensionsBase-receiver variants skip the receiver cast, so only the cast of e's
 * result can fail; they serve code that holds that type directly.
 */
val AndroidExtensionsBase.tv_good_house_recommend_rent_range: TextView
    get() {
        return this.e(this, R.id.tv_good_house_recommend_rent_range) as TextView
    }

val AndroidExtensionsBase.tv_nearby_house_num: BltTextView
    get() {
        return this.e(this, R.id.tv_nearby_house_num) as BltTextView
    }

val AndroidExtensionsBase.tv_no_interest: TextView
    get() {
        return this.e(this, R.id.tv_no_interest) as TextView
    }

val AndroidExtensionsBase.blt_have_see: BltTextView
    get() {
        return this.e(this, R.id.blt_have_see) as BltTextView
    }

val AndroidExtensionsBase.iv_map_bg: ImageView
    get() {
        return this.e(this, R.id.iv_map_bg) as ImageView
    }

val AndroidExtensionsBase.iv_map_dot: ImageView
    get() {
        return this.e(this, R.id.iv_map_dot) as ImageView
    }

val AndroidExtensionsBase.iv_map_logo: ImageView
    get() {
        return this.e(this, R.id.iv_map_logo) as ImageView
    }

val AndroidExtensionsBase.rl_map: RelativeLayout
    get() {
        return this.e(this, R.id.rl_map) as RelativeLayout
    }

val AndroidExtensionsBase.tv_good_house_info: MediumBoldTextView
    get() {
        return this.e(this, R.id.tv_good_house_info) as MediumBoldTextView
    }

val AndroidExtensionsBase.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        return this.e(this, R.id.tv_good_house_new_shelves) as MediumBoldTextView
    }

/**
 * Each of the eleven ids appears in exactly three getters here (Activity, Fragment,
 * AndroidExtensionsBase), so a new widget needs all three to be reachable from every receiver.
 */
val AndroidExtensionsBase.tv_good_house_recommend: TextView
    get() {
        return this.e(this, R.id.tv_good_house_recommend) as TextView
    }
