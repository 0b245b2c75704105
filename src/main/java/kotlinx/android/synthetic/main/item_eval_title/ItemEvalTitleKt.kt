/*
 * Provides tvDate for Activity, Fragment and AndroidExtensionsBase receivers, with the id read
 * from minemodule's R class rather than housemodule's.
 */
package kotlinx.android.synthetic.main.item_eval_title

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public inline val Activity.tvDate: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvDate)
/**
 * The Fragment must implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
public inline val Fragment.tvDate: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvDate)
public inline val AndroidExtensionsBase.tvDate: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.tvDate)
