/*
 * Extension properties that reach the sign-in part's reminder switch, rewards list and two text
 * views from an Activity, a Fragment or an AndroidExtensionsBase receiver. Each getter passes the
 * receiver and an id from the minemodule R to e, then casts the result to the declared widget
 * type. The Activity and Fragment forms only add a cast of the receiver, so all three forms end in
 * the same e call.
 */
package kotlinx.android.synthetic.main.part_points_mall_sigin

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.elvalio.baseui.widget.BltSwitch
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

// Activities and fragments are treated as AndroidExtensionsBase so views come from its cached lookup.
public inline val Activity.bltSwitchSignRemind: BltSwitch
    get() {
        // If the Activity does not implement AndroidExtensionsBase, this cast throws
        // ClassCastException on the first read.
        val base = this as AndroidExtensionsBase
        // The receiver is both the object e is called on and its first argument. A view of another
        // class under this id makes the result cast throw.
        return base.e(base, R.id.bltSwitchSignRemind) as BltSwitch
    }

public inline val Fragment.bltSwitchSignRemind: BltSwitch
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltSwitchSignRemind) as BltSwitch
    }

public inline val Activity.rvRewards: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRewards) as RecyclerView
    }

public inline val Fragment.rvRewards: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRewards) as RecyclerView
    }

public inline val Activity.tvSignDays: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSignDays) as MediumBoldTextView
    }

public inline val Fragment.tvSignDays: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSignDays) as MediumBoldTextView
    }

public inline val Activity.tvSignInReminder: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSignInReminder) as TextView
    }

public inline val Fragment.tvSignInReminder: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSignInReminder) as TextView
    }

/**
 * Receivers already typed as AndroidExtensionsBase skip the receiver cast and call e on
 * themselves.
 */
public inline val AndroidExtensionsBase.bltSwitchSignRemind: BltSwitch get() = e(this, R.id.bltSwitchSignRemind) as BltSwitch

public inline val AndroidExtensionsBase.rvRewards: RecyclerView get() = e(this, R.id.rvRewards) as RecyclerView

public inline val AndroidExtensionsBase.tvSignDays: MediumBoldTextView get() = e(this, R.id.tvSignDays) as MediumBoldTextView

public inline val AndroidExtensionsBase.tvSignInReminder: TextView get() = e(this, R.id.tvSignInReminder) as TextView
