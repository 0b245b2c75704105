/*
 * Exposes the contract list item's children from three kinds of receiver: Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment forms cast their receiver and then call
 * findViewByIdCached, passing the same object both as receiver and as argument. As a result, every
 * form for one id ends in the same lookup. Names carry an activity, fragment or base prefix so the
 * three forms for one view never clash.
 */
package kotlinx.android.synthetic.main.contract_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

public val Activity.activityContractStatus: BltTextView
  get() {
    // An unchecked cast: an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here on first read, before any lookup.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btv_contract_status)
  }

public val Fragment.fragmentContractStatus: BltTextView
  get() {
    // Same cast for fragments; the Fragment and Activity forms differ only in receiver type and
    // use identical ids.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btv_contract_status)
  }

public val Activity.activityContractList: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_contract_list)
  }

public val Fragment.fragmentContractList: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_contract_list)
  }

public val Activity.activitySelectIcon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_select)
  }

public val Fragment.fragmentSelectIcon: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_select)
  }

public val Activity.activityAddressText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_address)
  }

public val Fragment.fragmentAddressText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_address)
  }

public val Activity.activityDateText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_date)
  }

public val Fragment.fragmentDateText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_date)
  }

public val Activity.activityNameText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_name)
  }

public val Fragment.fragmentNameText: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_name)
  }

/**
 * Needs no cast because the receiver already is an AndroidExtensionsBase, so it also serves any
 * other type that implements that interface.
 */
public val AndroidExtensionsBase.baseContractStatus: BltTextView
  get() = findViewByIdCached(this, R.id.btv_contract_status)

public val AndroidExtensionsBase.baseContractList: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_contract_list)

public val AndroidExtensionsBase.baseSelectIcon: ImageView
  get() = findViewByIdCached(this, R.id.iv_select)

public val AndroidExtensionsBase.baseAddressText: TextView
  get() = findViewByIdCached(this, R.id.tv_address)

public val AndroidExtensionsBase.baseDateText: TextView
  get() = findViewByIdCached(this, R.id.tv_date)

/**
 * As with every accessor here, the declared widget type is what the generic lookup casts to, so
 * tv_name must inflate as a TextView.
 */
public val AndroidExtensionsBase.baseNameText: TextView
  get() = findViewByIdCached(this, R.id.tv_name)
