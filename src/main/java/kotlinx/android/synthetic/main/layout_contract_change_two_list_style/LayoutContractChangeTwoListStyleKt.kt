/*
 * Exposes each view of this layout as a typed read-only property on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter passes its receiver and the view's id from the
 * life module's R to e, then casts the result to the declared widget class, except for divider.
 * Nothing is stored here, so each access calls e again.
 */
package kotlinx.android.synthetic.main.layout_contract_change_two_list_style

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver is cast to AndroidExtensionsBase first, so an Activity that does not implement it
 * throws ClassCastException on access. That same object is both the target and the first argument
 * of e.
 */
val Activity.tv_old_item_name: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_old_item_name) as TextView }

val Fragment.tv_old_item_name: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_old_item_name) as TextView }

/**
 * Skips the receiver cast and only checks the type of the result.
 */
val AndroidExtensionsBase.tv_old_item_name: TextView get() = e(this, R.id.tv_old_item_name) as TextView

val Activity.tv_new_item_name: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_new_item_name) as TextView }

val Fragment.tv_new_item_name: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_new_item_name) as TextView }

val AndroidExtensionsBase.tv_new_item_name: TextView get() = e(this, R.id.tv_new_item_name) as TextView

val Activity.rv_old_item_content: RecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_old_item_content) as RecyclerView }

val Fragment.rv_old_item_content: RecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_old_item_content) as RecyclerView }

val AndroidExtensionsBase.rv_old_item_content: RecyclerView get() = e(this, R.id.rv_old_item_content) as RecyclerView

val Activity.rv_new_item_content: RecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_new_item_content) as RecyclerView }

val Fragment.rv_new_item_content: RecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_new_item_content) as RecyclerView }

val AndroidExtensionsBase.rv_new_item_content: RecyclerView get() = e(this, R.id.rv_new_item_content) as RecyclerView

/**
 * The result is cast to BltTextView, not TextView, so a view under this id of any other class
 * fails with ClassCastException.
 */
val Activity.btv_change_tip: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btv_change_tip) as BltTextView }

val Fragment.btv_change_tip: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.btv_change_tip) as BltTextView }

val AndroidExtensionsBase.btv_change_tip: BltTextView get() = e(this, R.id.btv_change_tip) as BltTextView

val Activity.tv_change_item: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_change_item) as TextView }

val Fragment.tv_change_item: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_change_item) as TextView }

val AndroidExtensionsBase.tv_change_item: TextView get() = e(this, R.id.tv_change_item) as TextView

/**
 * The result has no cast here: any view class bound to divider is accepted as a plain View.
 */
val Activity.divider: View get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.divider) }

val Fragment.divider: View get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.divider) }

val AndroidExtensionsBase.divider: View get() = e(this, R.id.divider)
