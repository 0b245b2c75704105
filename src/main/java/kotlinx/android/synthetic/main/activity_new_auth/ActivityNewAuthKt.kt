/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the auth screen's
 * views by layout id. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase
 * and pass it, with the id, to its e method. The AndroidExtensionsBase forms call e directly. The
 * result is cast to the declared view class, so null passes through while a view of another class
 * throws.
 */
package kotlinx.android.synthetic.main.activity_new_auth

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups.
public fun Activity.findLlName(): LinearLayout? {
    // This throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
    // and no null is returned in that case.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_name) as LinearLayout?
}

public fun Fragment.findLlName(): LinearLayout? {
    // This is the same cast as in the Activity form, so a Fragment without AndroidExtensionsBase
    // fails here.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_name) as LinearLayout?
}

public fun Activity.findLlShenfen(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_shenfen) as LinearLayout?
}

public fun Fragment.findLlShenfen(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_shenfen) as LinearLayout?
}

public fun Activity.findLlXinyong(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_xinyong) as LinearLayout?
}

public fun Fragment.findLlXinyong(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_xinyong) as LinearLayout?
}

public fun Activity.findNameTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.name_tv) as TextView?
}

public fun Fragment.findNameTv(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.name_tv) as TextView?
}

public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * Receivers already typed as AndroidExtensionsBase skip the receiver cast and pass themselves
 * straight to e.
 */
public fun AndroidExtensionsBase.findLlName(): LinearLayout? = e(this, R.id.ll_name) as LinearLayout?

public fun AndroidExtensionsBase.findLlShenfen(): LinearLayout? = e(this, R.id.ll_shenfen) as LinearLayout?

public fun AndroidExtensionsBase.findLlXinyong(): LinearLayout? = e(this, R.id.ll_xinyong) as LinearLayout?

public fun AndroidExtensionsBase.findNameTv(): TextView? = e(this, R.id.name_tv) as TextView?

public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? = e(this, R.id.tool_bar) as SimpleToolbar?
