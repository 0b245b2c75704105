/*
 * Maps the contract photo layout's four views onto Activity and Fragment properties. The public
 * getters appear before the private AndroidExtensionsBase accessors they call, which is allowed
 * because top-level declaration order does not matter in Kotlin. Every read casts the receiver and
 * then hands the lifemodule R.id to e.
 */
package kotlinx.android.synthetic.main.activity_contract_photo

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * auto generated from Kace Kotlin gradle plugin for Activity, Fragment
 */

val Activity.gv_photo: PhotoGridView get() = (this as AndroidExtensionsBase).gv_photo

/**
 * Throws ClassCastException when the Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.gv_photo: PhotoGridView get() = (this as AndroidExtensionsBase).gv_photo

val Activity.tv_save: BltTextView get() = (this as AndroidExtensionsBase).tv_save

val Fragment.tv_save: BltTextView get() = (this as AndroidExtensionsBase).tv_save

val Activity.tool_bar: SimpleToolbar get() = (this as AndroidExtensionsBase).tool_bar

val Fragment.tool_bar: SimpleToolbar get() = (this as AndroidExtensionsBase).tool_bar

val Activity.divider: View get() = (this as AndroidExtensionsBase).divider

val Fragment.divider: View get() = (this as AndroidExtensionsBase).divider

/**
 * Private and inline, so only this file's getters can use it, and its lookup call is copied into
 * each of them.
 */
private inline val AndroidExtensionsBase.gv_photo: PhotoGridView get() = e(this, R.id.gv_photo)

private inline val AndroidExtensionsBase.tv_save: BltTextView get() = e(this, R.id.tv_save)

private inline val AndroidExtensionsBase.tool_bar: SimpleToolbar get() = e(this, R.id.tool_bar)

private inline val AndroidExtensionsBase.divider: View get() = e(this, R.id.divider)
