/*
 * Provides TextView accessors for four ids, from the life module's R class, on Activity, Fragment
 * and AndroidExtensionsBase receivers. Every getter ends in a call to e with the receiver as
 * AndroidExtensionsBase and the id. The Activity and Fragment forms add only the cast.
 */
package kotlinx.android.synthetic.main.dialog_show_landlord_info

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline val Activity.lanlord_info_account: TextView
    get() {
        // Receivers that are not AndroidExtensionsBase fail here with ClassCastException, and the
        // same holds for every Activity and Fragment getter below.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lanlord_info_account)
    }
public inline val Fragment.lanlord_info_account: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lanlord_info_account)
    }
public inline val Activity.lanlord_info_bank: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lanlord_info_bank)
    }
public inline val Fragment.lanlord_info_bank: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lanlord_info_bank)
    }
public inline val Activity.lanlord_info_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lanlord_info_name)
    }
public inline val Fragment.lanlord_info_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lanlord_info_name)
    }
/**
 * ok is also declared with the same receivers and R.id.ok in the dialog_show_calc_fomula package.
 * A file importing both packages must alias one or import only one.
 */
public inline val Activity.ok: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ok)
    }
public inline val Fragment.ok: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ok)
    }
public inline val AndroidExtensionsBase.lanlord_info_account: TextView
    get() = e(this, R.id.lanlord_info_account)
public inline val AndroidExtensionsBase.lanlord_info_bank: TextView
    get() = e(this, R.id.lanlord_info_bank)
public inline val AndroidExtensionsBase.lanlord_info_name: TextView
    get() = e(this, R.id.lanlord_info_name)
public inline val AndroidExtensionsBase.ok: TextView
    get() = e(this, R.id.ok)
