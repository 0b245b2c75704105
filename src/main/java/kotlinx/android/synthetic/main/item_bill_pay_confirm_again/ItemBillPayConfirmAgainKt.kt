/*
 * Exposes the fee name and fee amount TextViews of a bill payment confirmation row, each on
 * Activity, Fragment and AndroidExtensionsBase receivers, using life-module ids.
 */
package kotlinx.android.synthetic.main.item_bill_pay_confirm_again

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The Activity and Fragment forms cast the receiver to AndroidExtensionsBase, so any other
 * receiver throws. All three forms then pass the same id to e.
 */
val Activity.tvFeeAmount: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFeeAmount) as TextView?

val Fragment.tvFeeAmount: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFeeAmount) as TextView?

val AndroidExtensionsBase.tvFeeAmount: TextView?
  get() = e(this, R.id.tvFeeAmount) as TextView?

val Activity.tvFeeName: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFeeName) as TextView?

val Fragment.tvFeeName: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvFeeName) as TextView?

val AndroidExtensionsBase.tvFeeName: TextView?
  get() = e(this, R.id.tvFeeName) as TextView?
