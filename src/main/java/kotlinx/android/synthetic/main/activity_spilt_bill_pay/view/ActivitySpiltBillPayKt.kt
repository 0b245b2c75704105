/*
 * findViewById lookups of the three split-bill views from any View, using life-module ids. Each
 * returns null when the id is not in the receiver's subtree.
 */
package kotlinx.android.synthetic.main.activity_spilt_bill_pay.view

import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.tool_bar: SimpleToolbar? get() = findViewById(R.id.tool_bar)

val View.split_size: TextView? get() = findViewById(R.id.split_size)

val View.spilt_bill_list: ListView? get() = findViewById(R.id.spilt_bill_list)
