/*
 * Finds the fee name and fee amount TextViews below any View with findViewById, and returns null
 * when one is missing.
 */
package kotlinx.android.synthetic.main.item_bill_pay_confirm_again.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.tvFeeAmount: TextView?
  get() = findViewById(R.id.tvFeeAmount)

val View.tvFeeName: TextView?
  get() = findViewById(R.id.tvFeeName)
