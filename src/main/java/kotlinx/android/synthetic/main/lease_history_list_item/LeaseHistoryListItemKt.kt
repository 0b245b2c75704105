/*
 * Exposes the same ten view accessors on three receivers, Activity, Fragment and
 * AndroidExtensionsBase, so screen code can reach the lease history item views by property name.
 * The Activity and Fragment getters cast their receiver to AndroidExtensionsBase and then follow
 * the same path as the AndroidExtensionsBase getters. That path calls e with the base and an id
 * from the life module's R, then casts the result to the declared widget type. These properties
 * keep no state, and each read calls e again. Keep the three sets in step when adding or removing
 * an id, since they share names and types.
 */
package kotlinx.android.synthetic.main.lease_history_list_item

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R

/**
 * Works only when the Activity also implements AndroidExtensionsBase. Otherwise the unchecked cast
 * in the getter throws ClassCastException on the first read rather than returning null.
 */
public val Activity.lease_main_info_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        // The nullable cast lets a null result pass through as null, but a non-null view of
        // another class, such as a TextView under this id, throws ClassCastException.
        return base.e(base, R.id.lease_main_info_ll) as LinearLayout?
    }

public val Activity.ll_evaluate: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_evaluate) as LinearLayout?
    }

public val Activity.tv_subdistrict_name: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_subdistrict_name) as MediumBoldTextView?
    }

public val Activity.tv_subdistrict_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_subdistrict_address) as TextView?
    }

public val Activity.view_line: View?
    get() {
        val base = this as AndroidExtensionsBase
        // There is no cast here because the declared type is plain View, so the result of e is
        // returned as it is.
        return base.e(base, R.id.view_line)
    }

public val Activity.rb_household_facility: RatingBar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rb_household_facility) as RatingBar?
    }

public val Activity.tv_check_detail: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_check_detail) as TextView?
    }

public val Activity.transferhouse_et_publishWord: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_et_publishWord) as EditText?
    }

public val Activity.tv_evaluate: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_evaluate) as TextView?
    }

public val Activity.lease_history_bottom: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_history_bottom)
    }

/**
 * The Fragment versions mirror the Activity ones id for id and carry the same rule: the Fragment
 * must implement AndroidExtensionsBase or the cast fails.
 */
public val Fragment.lease_main_info_ll: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_main_info_ll) as LinearLayout?
    }

public val Fragment.ll_evaluate: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_evaluate) as LinearLayout?
    }

public val Fragment.tv_subdistrict_name: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_subdistrict_name) as MediumBoldTextView?
    }

public val Fragment.tv_subdistrict_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_subdistrict_address) as TextView?
    }

public val Fragment.view_line: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line)
    }

public val Fragment.rb_household_facility: RatingBar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rb_household_facility) as RatingBar?
    }

public val Fragment.tv_check_detail: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_check_detail) as TextView?
    }

public val Fragment.transferhouse_et_publishWord: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_et_publishWord) as EditText?
    }

public val Fragment.tv_evaluate: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_evaluate) as TextView?
    }

public val Fragment.lease_history_bottom: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lease_history_bottom)
    }

/**
 * The base versions skip the receiver cast and pass this straight to e, which is the step the
 * Activity and Fragment getters reduce to.
 */
public val AndroidExtensionsBase.lease_main_info_ll: LinearLayout?
    get() = e(this, R.id.lease_main_info_ll) as LinearLayout?

public val AndroidExtensionsBase.ll_evaluate: LinearLayout?
    get() = e(this, R.id.ll_evaluate) as LinearLayout?

public val AndroidExtensionsBase.tv_subdistrict_name: MediumBoldTextView?
    get() = e(this, R.id.tv_subdistrict_name) as MediumBoldTextView?

public val AndroidExtensionsBase.tv_subdistrict_address: TextView?
    get() = e(this, R.id.tv_subdistrict_address) as TextView?

public val AndroidExtensionsBase.view_line: View?
    get() = e(this, R.id.view_line)

/**
 * RatingBar here is the component module's own class, not android.widget.RatingBar, so the cast
 * succeeds only for instances of that class or its subclasses.
 */
public val AndroidExtensionsBase.rb_household_facility: RatingBar?
    get() = e(this, R.id.rb_household_facility) as RatingBar?

public val AndroidExtensionsBase.tv_check_detail: TextView?
    get() = e(this, R.id.tv_check_detail) as TextView?

public val AndroidExtensionsBase.transferhouse_et_publishWord: EditText?
    get() = e(this, R.id.transferhouse_et_publishWord) as EditText?

public val AndroidExtensionsBase.tv_evaluate: TextView?
    get() = e(this, R.id.tv_evaluate) as TextView?

public val AndroidExtensionsBase.lease_history_bottom: View?
    get() = e(this, R.id.lease_history_bottom)
