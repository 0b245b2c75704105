/*
 * Finds the checkout description and title TextViews under a View, returning null when absent.
 */
package kotlinx.android.synthetic.main.item_checkout_info.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

fun View.getTvCheckoutDesc() = findViewById<TextView>(R.id.tv_checkout_desc)

fun View.getTvCheckoutTitle() = findViewById<TextView>(R.id.tv_checkout_title)
