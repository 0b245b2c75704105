/*
 * Exposes the offer item's discounted month, discounted price and lease time text views on an
 * Activity or Fragment. Both kinds of host cast themselves to AndroidExtensionsBase, which fails
 * with ClassCastException if the host does not implement it. They then forward to a private
 * property that hands the host and the lifemodule R id to e.
 */
package kotlinx.android.synthetic.main.item_landord_offer

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_discounted_month: TextView
  get() = (this as AndroidExtensionsBase).tv_discounted_month

public val Fragment.tv_discounted_month: TextView
  get() = (this as AndroidExtensionsBase).tv_discounted_month

public val Activity.tv_discounted_price: TextView
  get() = (this as AndroidExtensionsBase).tv_discounted_price

public val Fragment.tv_discounted_price: TextView
  get() = (this as AndroidExtensionsBase).tv_discounted_price

public val Activity.tv_lease_time: TextView
  get() = (this as AndroidExtensionsBase).tv_lease_time

public val Fragment.tv_lease_time: TextView
  get() = (this as AndroidExtensionsBase).tv_lease_time

// Cached lookups through the host, shared by the Activity and Fragment accessors
private val AndroidExtensionsBase.tv_discounted_month: TextView
  /**
   * All three are typed as plain TextView, so any TextView subclass in the layout fits the type
   * argument.
   */
  inline get() = e<TextView>(this, R.id.tv_discounted_month)

private val AndroidExtensionsBase.tv_discounted_price: TextView
  inline get() = e<TextView>(this, R.id.tv_discounted_price)

private val AndroidExtensionsBase.tv_lease_time: TextView
  inline get() = e<TextView>(this, R.id.tv_lease_time)
