/*
 * Gives typed, nullable access to the views of the good-house recommendation dialog layout by
 * resource id, from an Activity, a Fragment or any AndroidExtensionsBase. Each Activity and
 * Fragment getter casts its receiver to AndroidExtensionsBase. It then calls that type's e method
 * with the receiver and the id, and narrows the result with a nullable cast. The
 * AndroidExtensionsBase getters make the same call on themselves. The getters store nothing
 * themselves, so each read repeats the call to e.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Reads the view with id tv_no_interest as a TextView. If the Activity does not implement
 * AndroidExtensionsBase, the cast below throws ClassCastException instead of yielding null.
 */
val Activity.tv_no_interest: TextView?
    get() {
        // A hard cast is needed because the receiver is typed only as Activity. It succeeds only
        // when the concrete class implements AndroidExtensionsBase.
        val androidExtensionsBase = this as AndroidExtensionsBase
        // The receiver serves both as the object whose e is called and as e's first argument. The
        // nullable cast passes a null result through as null, but a non-null view of another class
        // throws ClassCastException.
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_no_interest) as TextView?
    }

/**
 * Fragment counterpart of the getter above, with the same rule: the concrete Fragment class must
 * implement AndroidExtensionsBase.
 */
val Fragment.tv_no_interest: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_no_interest) as TextView?
    }

/**
 * Typed as BltTextView rather than TextView. The view under this id must be a BltTextView
 * instance, or the cast in the getter throws.
 */
val Activity.blt_have_see: BltTextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.blt_have_see) as BltTextView?
    }

val Fragment.blt_have_see: BltTextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.blt_have_see) as BltTextView?
    }

/**
 * Returns the view under this id as a ConstraintLayout. Changing that view's class in the layout
 * breaks this cast and the Fragment one below.
 */
val Activity.cl_good_house_info: ConstraintLayout?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.cl_good_house_info) as ConstraintLayout?
    }

val Fragment.cl_good_house_info: ConstraintLayout?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.cl_good_house_info) as ConstraintLayout?
    }

/**
 * Image view lookup. As with every getter here, a null result means e returned null for this id.
 */
val Activity.iv_bg: ImageView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.iv_bg) as ImageView?
    }

val Fragment.iv_bg: ImageView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.iv_bg) as ImageView?
    }

val Activity.tv_good_house_info: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_info) as TextView?
    }

val Fragment.tv_good_house_info: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_info) as TextView?
    }

/**
 * Each id is looked up through the same path: the receiver is cast, e is called with the id, and
 * the result is cast to the declared type.
 */
val Activity.tv_good_house_new_shelves: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_new_shelves) as TextView?
    }

val Fragment.tv_good_house_new_shelves: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_new_shelves) as TextView?
    }

val Activity.tv_good_house_recommend: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_recommend) as TextView?
    }

val Fragment.tv_good_house_recommend: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_recommend) as TextView?
    }

/**
 * Same pattern for the rent-range text. Callers must handle null, since the property type is
 * nullable.
 */
val Activity.tv_good_house_recommend_rent_range: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_recommend_rent_range) as TextView?
    }

val Fragment.tv_good_house_recommend_rent_range: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_recommend_rent_range) as TextView?
    }

val Activity.tv_good_house_tip: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_tip) as TextView?
    }

val Fragment.tv_good_house_tip: TextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_good_house_tip) as TextView?
    }

/**
 * Declared as BltTextView despite the tv_ prefix. The cast follows the declared type, not the
 * name.
 */
val Activity.tv_nearby_house_num: BltTextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_nearby_house_num) as BltTextView?
    }

val Fragment.tv_nearby_house_num: BltTextView?
    get() {
        val androidExtensionsBase = this as AndroidExtensionsBase
        return androidExtensionsBase.e(androidExtensionsBase, R.id.tv_nearby_house_num) as BltTextView?
    }

/**
 * Receiver-side variants: here the receiver already is AndroidExtensionsBase, so only the result
 * of e is cast. The remaining properties below follow the same form for the other ids.
 */
val AndroidExtensionsBase.tv_nearby_house_num: BltTextView?
    get() = e(this, R.id.tv_nearby_house_num) as BltTextView?

val AndroidExtensionsBase.tv_no_interest: TextView?
    get() = e(this, R.id.tv_no_interest) as TextView?

val AndroidExtensionsBase.blt_have_see: BltTextView?
    get() = e(this, R.id.blt_have_see) as BltTextView?

val AndroidExtensionsBase.cl_good_house_info: ConstraintLayout?
    get() = e(this, R.id.cl_good_house_info) as ConstraintLayout?

val AndroidExtensionsBase.iv_bg: ImageView?
    get() = e(this, R.id.iv_bg) as ImageView?

val AndroidExtensionsBase.tv_good_house_info: TextView?
    get() = e(this, R.id.tv_good_house_info) as TextView?

val AndroidExtensionsBase.tv_good_house_new_shelves: TextView?
    get() = e(this, R.id.tv_good_house_new_shelves) as TextView?

val AndroidExtensionsBase.tv_good_house_recommend: TextView?
    get() = e(this, R.id.tv_good_house_recommend) as TextView?

val AndroidExtensionsBase.tv_good_house_recommend_rent_range: TextView?
    get() = e(this, R.id.tv_good_house_recommend_rent_range) as TextView?

val AndroidExtensionsBase.tv_good_house_tip: TextView?
    get() = e(this, R.id.tv_good_house_tip) as TextView?
