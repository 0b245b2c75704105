/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable cb_checked and tv_type
 * properties. Every getter calls e with the receiver and a minemodule id.
 */
package kotlinx.android.synthetic.main.recycle_item_choose_complaints_type

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.cb_checked: CheckBox?
    get() {
        // The Activity must implement AndroidExtensionsBase. If it does not, this cast throws
        // ClassCastException before any lookup, rather than returning null.
        return (this as AndroidExtensionsBase).e(this, R.id.cb_checked) as CheckBox?
    }

val Fragment.cb_checked: CheckBox?
    get() {
        // Fragments have the same requirement: a fragment that does not implement
        // AndroidExtensionsBase fails at this cast.
        return (this as AndroidExtensionsBase).e(this, R.id.cb_checked) as CheckBox?
    }

val Activity.tv_type: TextView?
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_type) as TextView?
    }

val Fragment.tv_type: TextView?
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tv_type) as TextView?
    }

/**
 * This receiver needs no cast, so it calls e directly, the same call the Activity and Fragment
 * getters make after casting.
 */
val AndroidExtensionsBase.cb_checked: CheckBox?
    get() {
        return e(this, R.id.cb_checked) as CheckBox?
    }

val AndroidExtensionsBase.tv_type: TextView?
    get() {
        return e(this, R.id.tv_type) as TextView?
    }
