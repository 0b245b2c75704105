/*
 * Finds tv_month under any View with findViewById on each read, with no caching.
 */
package kotlinx.android.synthetic.main.bill_list_month_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.tvMonth: TextView
    get() = findViewById<TextView>(R.id.tv_month);
