/*
 * Exposes four TextViews of the item_normal_facility layout as properties on Activity, Fragment
 * and AndroidExtensionsBase receivers. Each view is found by an id from the life module's R class.
 * The Activity and Fragment getters cast the receiver to AndroidExtensionsBase and pass it with
 * the id to e. The AndroidExtensionsBase getters call e directly. No value is stored, so every
 * read makes a fresh call.
 */
package kotlinx.android.synthetic.main.item_normal_facility

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tvTips: TextView
  get() {
    // This cast is not checked at compile time, so an Activity that does not implement
    // AndroidExtensionsBase throws ClassCastException on its first read.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTips)
  }

/**
 * A Fragment receiver must also implement AndroidExtensionsBase, or this cast fails in the same
 * way.
 */
public val Fragment.tvTips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTips)
  }

public val Activity.tv_no_normal_facility: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_no_normal_facility)
  }

public val Fragment.tv_no_normal_facility: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_no_normal_facility)
  }

public val Activity.tv_normal_facility: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_normal_facility)
  }

public val Fragment.tv_normal_facility: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_normal_facility)
  }

public val Activity.tv_normal_facility_tip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_normal_facility_tip)
  }

public val Fragment.tv_normal_facility_tip: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_normal_facility_tip)
  }

/**
 * This does the same lookup as the Activity and Fragment forms, minus the cast, for receivers
 * already typed as AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.tvTips: TextView
  get() = e(this, R.id.tvTips)

public val AndroidExtensionsBase.tv_no_normal_facility: TextView
  get() = e(this, R.id.tv_no_normal_facility)

public val AndroidExtensionsBase.tv_normal_facility: TextView
  get() = e(this, R.id.tv_normal_facility)

public val AndroidExtensionsBase.tv_normal_facility_tip: TextView
  get() = e(this, R.id.tv_normal_facility_tip)
