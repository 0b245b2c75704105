/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to the
 * renew-apply layout's widgets by ids from the life module's R class. The Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and then take the same route as the third
 * group: they call e with that base and the id, then cast the result to the widget type. All three
 * groups repeat one set of ids, so a new widget needs a getter in each group.
 */
package kotlinx.android.synthetic.main.activity_renew_apply

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Activities and fragments are expected to be AndroidExtensionsBase, whose view cache does the lookup.

public val Activity.llContent: LinearLayout?
    get() {
        // An Activity that is not an AndroidExtensionsBase makes this cast throw
        // ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        // The receiver is both the object e is called on and its first argument; the cast to
        // LinearLayout? lets null through but throws ClassCastException if a non-null result has
        // another class.
        return base.e(base, R.id.llContent) as LinearLayout?
    }

public val Activity.tvNotice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvNotice) as TextView?
    }

public val Activity.tvAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddress) as TextView?
    }

public val Activity.tvContentTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContentTitle) as MediumBoldTextView?
    }

public val Activity.rvRules: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRules) as NoScrollRecyclerView?
    }

public val Activity.flBottomContainer: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.flBottomContainer) as FrameLayout?
    }

/**
 * Resolves through the life module's R class, while the register layout's tool_bar getter uses the
 * user module's R instead.
 */
public val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

public val Activity.bltTvApplyRenew: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvApplyRenew) as BltTextView?
    }

/**
 * Fragment getters mirror the Activity ones id for id; a Fragment that is not an
 * AndroidExtensionsBase fails at the cast on every call.
 */
public val Fragment.llContent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContent) as LinearLayout?
    }

public val Fragment.tvNotice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvNotice) as TextView?
    }

public val Fragment.tvAddress: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddress) as TextView?
    }

public val Fragment.tvContentTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContentTitle) as MediumBoldTextView?
    }

public val Fragment.rvRules: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRules) as NoScrollRecyclerView?
    }

public val Fragment.flBottomContainer: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.flBottomContainer) as FrameLayout?
    }

public val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

public val Fragment.bltTvApplyRenew: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvApplyRenew) as BltTextView?
    }

/**
 * Receivers already typed as AndroidExtensionsBase need no cast of the receiver: e is called on
 * this with this as its first argument, and only the result is cast.
 */
public val AndroidExtensionsBase.llContent: LinearLayout?
    get() {
        return e(this, R.id.llContent) as LinearLayout?
    }

public val AndroidExtensionsBase.tvNotice: TextView?
    get() {
        return e(this, R.id.tvNotice) as TextView?
    }

public val AndroidExtensionsBase.tvAddress: TextView?
    get() {
        return e(this, R.id.tvAddress) as TextView?
    }

public val AndroidExtensionsBase.tvContentTitle: MediumBoldTextView?
    get() {
        return e(this, R.id.tvContentTitle) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.rvRules: NoScrollRecyclerView?
    get() {
        return e(this, R.id.rvRules) as NoScrollRecyclerView?
    }

public val AndroidExtensionsBase.flBottomContainer: FrameLayout?
    get() {
        return e(this, R.id.flBottomContainer) as FrameLayout?
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() {
        return e(this, R.id.tool_bar) as SimpleToolbar?
    }

/**
 * Whatever e returns for this id, null stays null through the nullable cast and any
 * non-BltTextView result throws, so callers must handle null.
 */
public val AndroidExtensionsBase.bltTvApplyRenew: BltTextView?
    get() {
        return e(this, R.id.bltTvApplyRenew) as BltTextView?
    }
