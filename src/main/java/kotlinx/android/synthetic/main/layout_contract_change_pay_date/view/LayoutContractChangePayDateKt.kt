/*
 * Exposes views of a pay-date change layout as extension properties on any View. Each getter calls
 * findViewById on the receiver every time it is read, and nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.layout_contract_change_pay_date.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The lookup searches the receiver and its descendants. The type is inferred from findViewById, so
 * reading it where the id is absent yields null rather than failing here.
 */
public val View.btv_change_tip
  get() = findViewById<BltTextView>(R.id.btv_change_tip)

public val View.cl_choose_new_pay_date
  get() = findViewById<ConstraintLayout>(R.id.cl_choose_new_pay_date)

public val View.divider
  get() = findViewById<View>(R.id.divider)

public val View.ll_new_pay_date
  get() = findViewById<LinearLayout>(R.id.ll_new_pay_date)

public val View.tv_change_item
  get() = findViewById<TextView>(R.id.tv_change_item)

public val View.tv_choose_new_pay_date
  get() = findViewById<TextView>(R.id.tv_choose_new_pay_date)

public val View.tv_new_next_pay_date
  get() = findViewById<TextView>(R.id.tv_new_next_pay_date)

public val View.tv_new_pay_date
  get() = findViewById<TextView>(R.id.tv_new_pay_date)

public val View.tv_new_pay_date_hint
  get() = findViewById<TextView>(R.id.tv_new_pay_date_hint)

public val View.tv_old_next_pay_date
  get() = findViewById<TextView>(R.id.tv_old_next_pay_date)

public val View.tv_old_pay_date
  get() = findViewById<TextView>(R.id.tv_old_pay_date)

/**
 * If the view found under this id is not a TextView, the getter throws ClassCastException.
 */
public val View.tv_old_pay_date_hint
  get() = findViewById<TextView>(R.id.tv_old_pay_date_hint)
