/*
 * Exposes a bill info row's two dividers, amount arrow, nested NoScrollListView and period, date
 * and amount TextViews to Activity, Fragment and AndroidExtensionsBase receivers. Every Activity
 * and Fragment property casts its receiver to AndroidExtensionsBase and forwards to e with the
 * matching id, so those receivers must implement that type. tv_amount is also declared for the
 * same receivers and the same id in bill_info_detail_item. Using it with both packages imported
 * makes the name ambiguous.
 */
package kotlinx.android.synthetic.main.bill_info_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

/**
 * Typed as plain View, so callers get no widget-specific API without a further cast.
 */
val Activity.bill_info_divider
  get() = (this as AndroidExtensionsBase).run { e<View>(this, R.id.bill_info_divider) }

val Activity.bill_info_header_divider
  get() = (this as AndroidExtensionsBase).run { e<View>(this, R.id.bill_info_header_divider) }

val Activity.iv_amount_arrow
  get() = (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_amount_arrow) }

val Activity.bill_info_detail
  get() = (this as AndroidExtensionsBase).run { e<NoScrollListView>(this, R.id.bill_info_detail) }

val Activity.tv_period_number
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_period_number) }

val Activity.tv_pay_date
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_pay_date) }

val Activity.tv_amount
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_amount) }

/**
 * The same cast applies to a Fragment, so a Fragment that does not implement AndroidExtensionsBase
 * fails with ClassCastException on the first read of any of these properties.
 */
val Fragment.bill_info_divider
  get() = (this as AndroidExtensionsBase).run { e<View>(this, R.id.bill_info_divider) }

val Fragment.bill_info_header_divider
  get() = (this as AndroidExtensionsBase).run { e<View>(this, R.id.bill_info_header_divider) }

val Fragment.iv_amount_arrow
  get() = (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_amount_arrow) }

val Fragment.bill_info_detail
  get() = (this as AndroidExtensionsBase).run { e<NoScrollListView>(this, R.id.bill_info_detail) }

val Fragment.tv_period_number
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_period_number) }

val Fragment.tv_pay_date
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_pay_date) }

val Fragment.tv_amount
  get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_amount) }

/**
 * These receivers skip the cast and call e with themselves. This is the form that the Activity and
 * Fragment versions reduce to after casting.
 */
val AndroidExtensionsBase.bill_info_divider
  get() = e<View>(this, R.id.bill_info_divider)

val AndroidExtensionsBase.bill_info_header_divider
  get() = e<View>(this, R.id.bill_info_header_divider)

val AndroidExtensionsBase.iv_amount_arrow
  get() = e<ImageView>(this, R.id.iv_amount_arrow)

val AndroidExtensionsBase.bill_info_detail
  get() = e<NoScrollListView>(this, R.id.bill_info_detail)

val AndroidExtensionsBase.tv_period_number
  get() = e<TextView>(this, R.id.tv_period_number)

val AndroidExtensionsBase.tv_pay_date
  get() = e<TextView>(this, R.id.tv_pay_date)

val AndroidExtensionsBase.tv_amount
  get() = e<TextView>(this, R.id.tv_amount)
