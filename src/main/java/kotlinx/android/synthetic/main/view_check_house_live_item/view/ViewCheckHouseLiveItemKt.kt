/*
 * Finds the fee name and fee amount TextViews under any View with findViewById, which gives null
 * when the id is absent.
 */
package kotlinx.android.synthetic.main.view_check_house_live_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

fun View.findTvFeeAmount() = findViewById<TextView>(R.id.tv_fee_amount)

fun View.findTvFeeName() = findViewById<TextView>(R.id.tv_fee_name)
