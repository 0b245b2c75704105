/*
 * Gives Activities, Fragments and AndroidExtensionsBase instances typed, nullable access to six
 * views of the recycle_item_envirment_config_child layout. These are blt_tv_middle,
 * blt_tv_product, blt_tv_test, cl_container, tv_config_name and view_divider, each keyed by its id
 * in the core module's R. Each property is inline and stores nothing. Every read calls e with the
 * receiver and the id, then casts the result to the declared view type. The Activity and Fragment
 * forms first cast themselves to AndroidExtensionsBase, so each of the three forms ends in the
 * same e call.
 */
package kotlinx.android.synthetic.main.recycle_item_envirment_config_child

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * An Activity that does not implement AndroidExtensionsBase fails with ClassCastException on first
 * access, before e runs; the same holds for the Fragment forms. The cast to BltTextView? passes
 * null through unchanged, but it throws if the id resolves to a view of another class. The other
 * five views follow this same pattern.
 */
public inline val Activity.blt_tv_middle: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_middle) as BltTextView?

public inline val Fragment.blt_tv_middle: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_middle) as BltTextView?

public inline val AndroidExtensionsBase.blt_tv_middle: BltTextView?
  get() = e(this, R.id.blt_tv_middle) as BltTextView?

public inline val Activity.blt_tv_product: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_product) as BltTextView?

public inline val Fragment.blt_tv_product: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_product) as BltTextView?

public inline val AndroidExtensionsBase.blt_tv_product: BltTextView?
  get() = e(this, R.id.blt_tv_product) as BltTextView?

public inline val Activity.blt_tv_test: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_test) as BltTextView?

public inline val Fragment.blt_tv_test: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_test) as BltTextView?

public inline val AndroidExtensionsBase.blt_tv_test: BltTextView?
  get() = e(this, R.id.blt_tv_test) as BltTextView?

public inline val Activity.cl_container: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.cl_container) as ConstraintLayout?

public inline val Fragment.cl_container: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.cl_container) as ConstraintLayout?

public inline val AndroidExtensionsBase.cl_container: ConstraintLayout?
  get() = e(this, R.id.cl_container) as ConstraintLayout?

public inline val Activity.tv_config_name: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_config_name) as TextView?

public inline val Fragment.tv_config_name: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_config_name) as TextView?

public inline val AndroidExtensionsBase.tv_config_name: TextView?
  get() = e(this, R.id.tv_config_name) as TextView?

public inline val Activity.view_divider: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider) as View?

public inline val Fragment.view_divider: View?
  get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider) as View?

public inline val AndroidExtensionsBase.view_divider: View?
  get() = e(this, R.id.view_divider) as View?
