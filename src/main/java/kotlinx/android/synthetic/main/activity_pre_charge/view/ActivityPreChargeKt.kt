/*
 * Reads the same four pre-charge widgets from any View, such as an inflated layout root, by
 * calling findViewById on that view and its descendants. Each widget type comes from the
 * property's declared type, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.activity_pre_charge.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.btn_save_fee: Button
  get() = findViewById(R.id.btn_save_fee)

public val View.fee_items_lv: NoScrollListView
  get() = findViewById(R.id.fee_items_lv)

public val View.no_pre_charge_ll: LinearLayout
  get() = findViewById(R.id.no_pre_charge_ll)

public val View.tool_bar: SimpleToolbar
  get() = findViewById(R.id.tool_bar)
