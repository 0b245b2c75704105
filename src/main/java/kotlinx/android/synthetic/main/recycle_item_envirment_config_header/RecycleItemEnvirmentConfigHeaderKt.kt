/*
 * Gives Activities, Fragments and AndroidExtensionsBase instances typed, nullable access to four
 * views of the recycle_item_envirment_config_header layout: blt_tv_fast_to_product,
 * blt_tv_fast_to_test, clGroup and tv_title. Each view comes in three inline forms, and each form
 * ends in a call to e with the receiver and the view's id from the core module's R. The Activity
 * and Fragment forms cast themselves to AndroidExtensionsBase first, so they work only on hosts
 * that implement it. Nothing is cached in this code; every property read repeats the lookup.
 */
package kotlinx.android.synthetic.main.recycle_item_envirment_config_header

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * A non-null result of the wrong class makes the BltTextView? cast throw ClassCastException, while
 * null passes through as null. clGroup and tv_title follow the same rule with ConstraintLayout and
 * TextView.
 */
public inline val Activity.blt_tv_fast_to_product: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_fast_to_product) as BltTextView?

public inline val Fragment.blt_tv_fast_to_product: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_fast_to_product) as BltTextView?

public inline val AndroidExtensionsBase.blt_tv_fast_to_product: BltTextView?
  get() = e(this, R.id.blt_tv_fast_to_product) as BltTextView?

public inline val Activity.blt_tv_fast_to_test: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_fast_to_test) as BltTextView?

public inline val Fragment.blt_tv_fast_to_test: BltTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_fast_to_test) as BltTextView?

public inline val AndroidExtensionsBase.blt_tv_fast_to_test: BltTextView?
  get() = e(this, R.id.blt_tv_fast_to_test) as BltTextView?

public inline val Activity.clGroup: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.clGroup) as ConstraintLayout?

public inline val Fragment.clGroup: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.clGroup) as ConstraintLayout?

public inline val AndroidExtensionsBase.clGroup: ConstraintLayout?
  get() = e(this, R.id.clGroup) as ConstraintLayout?

public inline val Activity.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?

public inline val Fragment.tv_title: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?

public inline val AndroidExtensionsBase.tv_title: TextView?
  get() = e(this, R.id.tv_title) as TextView?
