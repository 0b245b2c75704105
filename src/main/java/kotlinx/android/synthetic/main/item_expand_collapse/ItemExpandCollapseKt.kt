/*
 * Resolves the expand_collapse and expandable_text TextViews by their coremodule ids for Activity,
 * Fragment and AndroidExtensionsBase receivers. The first two forms cast the receiver to
 * AndroidExtensionsBase, and all three then call findViewByIdCached with the receiver as both base
 * and owner.
 */
package kotlinx.android.synthetic.main.item_expand_collapse

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Because the getter is inline, the cast and the lookup run at every access site, and the property
 * holds no backing field.
 */
public inline val Activity.expand_collapse: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.expand_collapse)
public inline val Activity.expandable_text: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.expandable_text)
public inline val Fragment.expand_collapse: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.expand_collapse)
public inline val Fragment.expandable_text: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.expandable_text)
/**
 * These forms are used when the receiver is already typed AndroidExtensionsBase.
 */
public inline val AndroidExtensionsBase.expand_collapse: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.expand_collapse)
public inline val AndroidExtensionsBase.expandable_text: TextView
  get() = this.findViewByIdCached<TextView>(this, R.id.expandable_text)
