/*
 * Adds View extensions for the offer item's three text views, and each read repeats findViewById
 * over the receiver's subtree. Each name is shared with the host-based property one package up.
 */
package kotlinx.android.synthetic.main.item_landord_offer.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_discounted_month: TextView
  inline get() = findViewById<TextView>(R.id.tv_discounted_month)

public val View.tv_discounted_price: TextView
  inline get() = findViewById<TextView>(R.id.tv_discounted_price)

public val View.tv_lease_time: TextView
  inline get() = findViewById<TextView>(R.id.tv_lease_time)
