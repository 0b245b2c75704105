package kotlinx.android.synthetic.main.calendar.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

/**
 * Kace synthetic getter for R.id.gv_calendar_layout
 */
val View.gv_calendar_layout: NoScrollGridView?
  get() = findViewById<NoScrollGridView>(R.id.gv_calendar_layout)

/**
 * Kace synthetic getter for R.id.tv_year_month
 */
val View.tv_year_month: TextView?
  get() = findViewById<TextView>(R.id.tv_year_month)
