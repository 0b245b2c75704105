/*
 * Gives any View two TextView properties for a bill detail list row; each read runs findViewById
 * again and yields null if the id is missing.
 */
package kotlinx.android.synthetic.main.bill_detail_list_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.bill_detail_list_name
  get() = findViewById<TextView>(R.id.bill_detail_list_name)

val View.bill_detail_list_amount
  get() = findViewById<TextView>(R.id.bill_detail_list_amount)
