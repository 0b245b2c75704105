package kotlinx.android.synthetic.main.calendar_selector.view

import android.view.View
import android.widget.ListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Kace synthetic getter for R.id.lv_calendar
 */
val View.lv_calendar: ListView?
  get() = findViewById<ListView>(R.id.lv_calendar)

/**
 * Kace synthetic getter for R.id.tool_bar
 */
val View.tool_bar: SimpleToolbar?
  get() = findViewById<SimpleToolbar>(R.id.tool_bar)
