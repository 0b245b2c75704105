/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable tvContent and tvTime
 * properties, read through e with minemodule ids. Here tvContent is a plain TextView, while the
 * housemodule package types it as MediumBoldTextView, so the imported package decides the type.
 */
package kotlinx.android.synthetic.main.recycle_item_complains_content

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.tvContent: TextView?
    get() {
        // This cast throws ClassCastException if the Activity does not implement
        // AndroidExtensionsBase.
        return (this as AndroidExtensionsBase).e(this, R.id.tvContent) as TextView?
    }

val Fragment.tvContent: TextView?
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tvContent) as TextView?
    }

val Activity.tvTime: TextView?
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tvTime) as TextView?
    }

val Fragment.tvTime: TextView?
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tvTime) as TextView?
    }

/**
 * Receivers that already implement AndroidExtensionsBase call e without any cast.
 */
val AndroidExtensionsBase.tvContent: TextView?
    get() {
        return e(this, R.id.tvContent) as TextView?
    }

val AndroidExtensionsBase.tvTime: TextView?
    get() {
        return e(this, R.id.tvTime) as TextView?
    }
