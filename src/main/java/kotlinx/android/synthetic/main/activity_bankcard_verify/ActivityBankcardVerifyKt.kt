/*
 * Typed lookups for the bankcard_verify layout's views: a content container, a confirm button, two
 * input fields, a toolbar and two labels, with ids from the mine module's R. Each id has three
 * forms, for Activity, Fragment and AndroidExtensionsBase receivers. All of them pass the receiver
 * and the id to the receiver's e method and cast what comes back. Nothing is stored in this file,
 * and no function depends on another being called first.
 */
package kotlinx.android.synthetic.main.activity_bankcard_verify

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun Activity.findBankcardVerifyContent(): RelativeLayout? {
    // An Activity that does not implement AndroidExtensionsBase fails here with
    // ClassCastException, not with a null result.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bankcard_verify_content) as RelativeLayout?
}

public fun Fragment.findBankcardVerifyContent(): RelativeLayout? {
    // The receiver of e and its first argument are the same object, the Fragment viewed as
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bankcard_verify_content) as RelativeLayout?
}

/**
 * Calls e with no receiver cast, so types that already implement AndroidExtensionsBase skip the
 * runtime check that the Activity and Fragment forms make.
 */
public fun AndroidExtensionsBase.findBankcardVerifyContent(): RelativeLayout? =
    this.e(this, R.id.bankcard_verify_content) as RelativeLayout?

public fun Activity.findBtnConfirm(): Button? {
    val base = this as AndroidExtensionsBase
    // If the view behind btn_confirm is not a Button, this cast throws instead of returning null.
    return base.e(base, R.id.btn_confirm) as Button?
}

public fun Fragment.findBtnConfirm(): Button? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_confirm) as Button?
}

public fun AndroidExtensionsBase.findBtnConfirm(): Button? =
    this.e(this, R.id.btn_confirm) as Button?

public fun Activity.findEtBankcard(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_bankcard) as EditText?
}

public fun Fragment.findEtBankcard(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_bankcard) as EditText?
}

/**
 * Returns the input field itself; a caller must check for null before reading its text.
 */
public fun AndroidExtensionsBase.findEtBankcard(): EditText? =
    this.e(this, R.id.et_bankcard) as EditText?

public fun Activity.findEtBankcardMobile(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_bankcard_mobile) as EditText?
}

public fun Fragment.findEtBankcardMobile(): EditText? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_bankcard_mobile) as EditText?
}

public fun AndroidExtensionsBase.findEtBankcardMobile(): EditText? =
    this.e(this, R.id.et_bankcard_mobile) as EditText?

public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

/**
 * These share their names with the tool_bar lookups in the bankcard-manage package, so only the
 * import decides which one is called.
 */
public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? =
    this.e(this, R.id.tool_bar) as SimpleToolbar?

public fun Activity.findTvBankcard(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_bankcard) as TextView?
}

public fun Fragment.findTvBankcard(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_bankcard) as TextView?
}

public fun AndroidExtensionsBase.findTvBankcard(): TextView? =
    this.e(this, R.id.tv_bankcard) as TextView?

public fun Activity.findTvBankcardMobile(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_bankcard_mobile) as TextView?
}

public fun Fragment.findTvBankcardMobile(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_bankcard_mobile) as TextView?
}

/**
 * This returns null only when e gives null, because the nullable cast keeps null as it is.
 */
public fun AndroidExtensionsBase.findTvBankcardMobile(): TextView? =
    this.e(this, R.id.tv_bankcard_mobile) as TextView?
