/*
 * Exposes the title view of a list-item layout on Activity, Fragment and AndroidExtensionsBase
 * receivers, found by calling e with an id from lifemodule.R.
 */
package kotlinx.android.synthetic.main.recycle_item_open_door_record_title

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
val Activity.tvTitle: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTitle) } as TextView?

val Fragment.tvTitle: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTitle) } as TextView?

val AndroidExtensionsBase.tvTitle: TextView?
inline get() = e(this, R.id.tvTitle) as TextView?
