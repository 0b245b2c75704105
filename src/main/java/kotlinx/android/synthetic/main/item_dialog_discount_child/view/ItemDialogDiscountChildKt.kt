/*
 * Looks up tv_amount and tv_date under a View; findViewById returns null when no descendant has
 * the id.
 */
package kotlinx.android.synthetic.main.item_dialog_discount_child.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public inline val View.tv_amount: TextView?
  get() = this.findViewById<TextView>(R.id.tv_amount)
public inline val View.tv_date: TextView?
  get() = this.findViewById<TextView>(R.id.tv_date)
