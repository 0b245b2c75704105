/*
 * Provides typed lookups for the five views of the lease coupons layout: one arrow ImageView, one
 * LinearLayout and three TextViews. Each is offered through Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter passes the receiver and an id from the life
 * module's R to e. The properties have no backing field, so each read calls e again.
 */
package kotlinx.android.synthetic.main.confirm_lease_coupons_ll

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.coupon_arrow_iv
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.coupon_arrow_iv)

/**
 * A Fragment that is not an AndroidExtensionsBase makes this cast throw ClassCastException, so the
 * host fragment must be of that type before these properties are read.
 */
public val Fragment.coupon_arrow_iv
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.coupon_arrow_iv)

/**
 * Needs no cast, so this is the form to use in code already typed as AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.coupon_arrow_iv
  get() = e<ImageView>(this, R.id.coupon_arrow_iv)

public val Activity.coupons_num_tv
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.coupons_num_tv)

public val Fragment.coupons_num_tv
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.coupons_num_tv)

public val AndroidExtensionsBase.coupons_num_tv
  get() = e<TextView>(this, R.id.coupons_num_tv)

public val Activity.coupons_title_tv
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.coupons_title_tv)

public val Fragment.coupons_title_tv
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.coupons_title_tv)

public val AndroidExtensionsBase.coupons_title_tv
  get() = e<TextView>(this, R.id.coupons_title_tv)

public val Activity.lease_coupons_ll
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_coupons_ll)

public val Fragment.lease_coupons_ll
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_coupons_ll)

public val AndroidExtensionsBase.lease_coupons_ll
  get() = e<LinearLayout>(this, R.id.lease_coupons_ll)

public val Activity.lease_coupons_tv
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_coupons_tv)

public val Fragment.lease_coupons_tv
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_coupons_tv)

public val AndroidExtensionsBase.lease_coupons_tv
  get() = e<TextView>(this, R.id.lease_coupons_tv)
