/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to a
 * permissions check box and text view by resource id. Every getter ends in a call to e on an
 * AndroidExtensionsBase, so Activity and Fragment receivers must also be one.
 */
package kotlinx.android.synthetic.main.verify_login_layout

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The receiver cast throws ClassCastException for an Activity that is not an
 * AndroidExtensionsBase, while a null result from e passes the nullable cast and reads as null.
 */
public val Activity.cb_permissions: CheckBox?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<CheckBox>(base, R.id.cb_permissions) } as CheckBox?

public val Fragment.cb_permissions: CheckBox?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<CheckBox>(base, R.id.cb_permissions) } as CheckBox?

public val Activity.tv_permissions: TextView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tv_permissions) } as TextView?

public val Fragment.tv_permissions: TextView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tv_permissions) } as TextView?

public val AndroidExtensionsBase.cb_permissions: CheckBox?
        get() = e(this, R.id.cb_permissions) as CheckBox?

public val AndroidExtensionsBase.tv_permissions: TextView?
        get() = e(this, R.id.tv_permissions) as TextView?
