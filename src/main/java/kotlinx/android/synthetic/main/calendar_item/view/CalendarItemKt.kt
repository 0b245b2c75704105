package kotlinx.android.synthetic.main.calendar_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Kace synthetic getter for R.id.tv_calendar_item
 */
val View.tv_calendar_item: TextView?
  get() = findViewById<TextView>(R.id.tv_calendar_item)
