/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the quick-filter
 * item's tv_filter and view_space views. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass the receiver and the id to e.
 */
package kotlinx.android.synthetic.main.item_house_list_quick_filter

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase.
 */
val Activity.tv_filter: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_filter)

val Fragment.tv_filter: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_filter)

val AndroidExtensionsBase.tv_filter: BltTextView
    get() = e<BltTextView>(this, R.id.tv_filter)

val Activity.view_space: View
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_space)

val Fragment.view_space: View
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_space)

val AndroidExtensionsBase.view_space: View
    get() = e<View>(this, R.id.view_space)
