/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable properties for four
 * views by resource id. The Activity and Fragment forms cast their receiver to
 * AndroidExtensionsBase and then make the same e call as the third form, passing the receiver both
 * as target and as first argument.
 */
package kotlinx.android.synthetic.main.dialog_bottom_interests_choice

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.findmatemodule.R

// Activities and fragments are looked up through their own view cache as AndroidExtensionsBase.

val Activity.`llTop`: LinearLayout?
    get() {
        // Throws ClassCastException when the activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // A null result stays null under the nullable cast, but a non-null value of another class
        // throws ClassCastException.
        return base.e(base, R.id.llTop) as LinearLayout?
    }

/**
 * Matches androidx Fragment receivers only, not the platform android.app.Fragment.
 */
val Fragment.`llTop`: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llTop) as LinearLayout?
    }

/**
 * The receiver already has the needed type, so no receiver cast is done.
 */
val AndroidExtensionsBase.`llTop`: LinearLayout?
    get() = e(this, R.id.llTop) as LinearLayout?

val Activity.`rvInterests`: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvInterests) as NoScrollRecyclerView?
    }

/**
 * As with llTop, the receiver cast fails for a fragment that does not implement
 * AndroidExtensionsBase.
 */
val Fragment.`rvInterests`: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvInterests) as NoScrollRecyclerView?
    }

val AndroidExtensionsBase.`rvInterests`: NoScrollRecyclerView?
    get() = e(this, R.id.rvInterests) as NoScrollRecyclerView?

val Activity.`tvCancel`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCancel) as TextView?
    }

val Fragment.`tvCancel`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCancel) as TextView?
    }

val AndroidExtensionsBase.`tvCancel`: TextView?
    get() = e(this, R.id.tvCancel) as TextView?

val Activity.`tvConfirm`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm) as TextView?
    }

val Fragment.`tvConfirm`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm) as TextView?
    }

val AndroidExtensionsBase.`tvConfirm`: TextView?
    get() = e(this, R.id.tvConfirm) as TextView?
