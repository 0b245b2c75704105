/*
 * Exposes the views of one list-item layout as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers, each found by calling e with the receiver and an id from
 * lifemodule.R. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase, then
 * make the same call as the direct AndroidExtensionsBase getters.
 */
package kotlinx.android.synthetic.main.recycle_item_open_door_record_content

import android.app.Activity
import android.widget.TextView
import android.view.View

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase, or if the view found
 * is not a TextView; a null result passes through.
 */
val Activity.tvPswMobile: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvPswMobile) } as TextView?

val Fragment.tvPswMobile: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvPswMobile) } as TextView?

val Activity.tvPswUser: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvPswUser) } as TextView?

val Fragment.tvPswUser: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvPswUser) } as TextView?

val Activity.tvTime: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTime) } as TextView?

val Fragment.tvTime: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTime) } as TextView?

val Activity.viewDivider: View?
inline get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.viewDivider) }

val Fragment.viewDivider: View?
inline get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.viewDivider) }

/**
 * No receiver cast is needed here, so only a result of the wrong view type throws.
 */
val AndroidExtensionsBase.tvPswMobile: TextView?
inline get() = e(this, R.id.tvPswMobile) as TextView?

val AndroidExtensionsBase.tvPswUser: TextView?
inline get() = e(this, R.id.tvPswUser) as TextView?

val AndroidExtensionsBase.tvTime: TextView?
inline get() = e(this, R.id.tvTime) as TextView?

val AndroidExtensionsBase.viewDivider: View?
inline get() = e(this, R.id.viewDivider)
