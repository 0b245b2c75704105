/*
 * View-receiver lookups for the two charge text views; each read runs findViewById anew and may
 * return null.
 */
package kotlinx.android.synthetic.main.item_refund_charge.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_charge_money
  inline get() = findViewById<TextView>(R.id.tv_charge_money)

public val View.tv_charge_name
  inline get() = findViewById<TextView>(R.id.tv_charge_name)
