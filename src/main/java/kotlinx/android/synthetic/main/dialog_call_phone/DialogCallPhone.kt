/*
 * Call and cancel lookups in Activity, Fragment and AndroidExtensionsBase forms, each resolving
 * its id from the house module's R class.
 */
package kotlinx.android.synthetic.main.dialog_call_phone

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.tv_call: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_call)
val Fragment.tv_call: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_call)
val AndroidExtensionsBase.tv_call: TextView?
    get() = e(this, R.id.tv_call)

/**
 * tv_cancel also exists in dialog_can_not_transfer with a life-module id, so the package a caller
 * imports decides which id is looked up.
 */
val Activity.tv_cancel: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_cancel)
val Fragment.tv_cancel: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_cancel)
val AndroidExtensionsBase.tv_cancel: TextView?
    get() = e(this, R.id.tv_cancel)
