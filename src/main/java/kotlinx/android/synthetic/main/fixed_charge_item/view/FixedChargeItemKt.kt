/*
 * Gives any View nullable properties for the five fixed-fee item views. Each read searches the
 * View and its descendants by id, and the property is null when the id is absent.
 */
package kotlinx.android.synthetic.main.fixed_charge_item.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.et_fixed_fee_amount: EditText? get() = findViewById<EditText>(R.id.et_fixed_fee_amount)

public val View.fixed_fee_divider: View? get() = findViewById<View>(R.id.fixed_fee_divider)

public val View.fixed_fee_name: TextView? get() = findViewById<TextView>(R.id.fixed_fee_name)

public val View.tv_tuikuan_tip: TextView? get() = findViewById<TextView>(R.id.tv_tuikuan_tip)

public val View.tv_unit: TextView? get() = findViewById<TextView>(R.id.tv_unit)
