/*
 * Gives an Activity, a Fragment or an AndroidExtensionsBase typed access to the views of one
 * screen, keyed by ids from the core module's R class. The Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and call its findViewByIdCached, passing that same
 * object as the first argument. The getters declared on AndroidExtensionsBase make that same call
 * directly. Each id therefore appears three times, and a new id needs all three getters so that
 * every receiver can reach it.
 */
package kotlinx.android.synthetic.main.activity_pay_success

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

val Activity.btn_pay_success_comment: Button
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so this getter works only on activities that do.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_pay_success_comment)
    }

/**
 * Same lookup as the Activity version. The cast is applied to this, so the Fragment itself, not
 * its host activity, must implement AndroidExtensionsBase.
 */
val Fragment.btn_pay_success_comment: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_pay_success_comment)
    }

val Activity.icon_pay_result: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.icon_pay_result)
    }

val Fragment.icon_pay_result: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.icon_pay_result)
    }

val Activity.pay_result: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pay_result)
    }

val Fragment.pay_result: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pay_result)
    }

val Activity.pay_result_info_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pay_result_info_ll)
    }

val Fragment.pay_result_info_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pay_result_info_ll)
    }

val Activity.reward_points_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reward_points_info)
    }

val Fragment.reward_points_info: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reward_points_info)
    }

/**
 * Returns the component module's SimpleToolbar rather than a platform widget, so the view behind
 * R.id.tool_bar has to be of that type for the typed result to hold.
 */
val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

val Activity.tv_next_lease_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_next_lease_date)
    }

val Fragment.tv_next_lease_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_next_lease_date)
    }

val Activity.tv_pay_success_comment: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pay_success_comment)
    }

val Fragment.tv_pay_success_comment: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pay_success_comment)
    }

val Activity.tv_pay_success_tip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pay_success_tip)
    }

val Fragment.tv_pay_success_tip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pay_success_tip)
    }

/**
 * The receiver-typed variants start here. They need no cast, so any class implementing
 * AndroidExtensionsBase can use them. They make the identical findViewByIdCached call the Activity
 * and Fragment getters make for the same id.
 */
val AndroidExtensionsBase.tv_pay_success_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_pay_success_tip)

val AndroidExtensionsBase.btn_pay_success_comment: Button
    get() = findViewByIdCached(this, R.id.btn_pay_success_comment)

val AndroidExtensionsBase.icon_pay_result: ImageView
    get() = findViewByIdCached(this, R.id.icon_pay_result)

val AndroidExtensionsBase.pay_result: TextView
    get() = findViewByIdCached(this, R.id.pay_result)

val AndroidExtensionsBase.pay_result_info_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.pay_result_info_ll)

val AndroidExtensionsBase.reward_points_info: TextView
    get() = findViewByIdCached(this, R.id.reward_points_info)

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)

val AndroidExtensionsBase.tv_next_lease_date: TextView
    get() = findViewByIdCached(this, R.id.tv_next_lease_date)

/**
 * Last of the nine ids. Each listed id has exactly one Activity, one Fragment and one
 * AndroidExtensionsBase getter, all resolving the same R.id.
 */
val AndroidExtensionsBase.tv_pay_success_comment: TextView
    get() = findViewByIdCached(this, R.id.tv_pay_success_comment)
