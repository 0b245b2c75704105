/*
 * Exposes tv_title and rv_filter as View properties, each resolved by a fresh findViewById call on
 * the receiver.
 */
package kotlinx.android.synthetic.main.item_home_quick_filter.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.housemodule.R

public val View.tv_title get() = findViewById<TextView>(R.id.tv_title)

public val View.rv_filter get() = findViewById<RecyclerView>(R.id.rv_filter)
