/*
 * Exposes a View named divider and three TextViews of the item_platform_refund_detail layout to
 * Activities, Fragments and AndroidExtensionsBase instances, using lifemodule ids. Each view has
 * three getters, and every one ends in findViewByIdCached. Activity and Fragment receivers are
 * first cast to AndroidExtensionsBase, so a receiver that does not implement it fails with
 * ClassCastException. The divider is typed as plain View, so callers get no widget-specific API
 * from it.
 */
package kotlinx.android.synthetic.main.item_platform_refund_detail

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.divider: View
  get() {
    // The base is passed as both the call's receiver and its first argument, matching the direct
    // AndroidExtensionsBase getter below.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider)
  }

public val Fragment.divider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider)
  }

/**
 * Direct form: a receiver already typed as AndroidExtensionsBase skips the cast and its
 * ClassCastException.
 */
public val AndroidExtensionsBase.divider: View
  get() = findViewByIdCached(this, R.id.divider)

public val Activity.tv_fee_amount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_fee_amount)
  }

public val Fragment.tv_fee_amount: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_fee_amount)
  }

public val AndroidExtensionsBase.tv_fee_amount: TextView
  get() = findViewByIdCached(this, R.id.tv_fee_amount)

public val Activity.tv_fee_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_fee_desc)
  }

public val Fragment.tv_fee_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_fee_desc)
  }

public val AndroidExtensionsBase.tv_fee_desc: TextView
  get() = findViewByIdCached(this, R.id.tv_fee_desc)

/**
 * tv_fee_name follows the same three-getter pattern as tv_fee_amount and tv_fee_desc, with all of
 * them resolved from lifemodule ids.
 */
public val Activity.tv_fee_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_fee_name)
  }

public val Fragment.tv_fee_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_fee_name)
  }

public val AndroidExtensionsBase.tv_fee_name: TextView
  get() = findViewByIdCached(this, R.id.tv_fee_name)
