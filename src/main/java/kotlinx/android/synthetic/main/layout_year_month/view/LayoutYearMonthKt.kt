/*
 * Gives any View typed, nullable accessors for a year picker and a month picker, each searching
 * that view and its descendants by an id from the core module's R on every read.
 */
package kotlinx.android.synthetic.main.layout_year_month.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.wheel.date.MonthPicker
import com.bradevik.elvalio.componentmodule.view.wheel.date.YearPicker
import com.bradevik.elvalio.coremodule.R

public val View.yearPicker_layout_year_month: YearPicker?
    get() = findViewById<YearPicker>(R.id.yearPicker_layout_year_month)

public val View.monthPicker_layout_year_month: MonthPicker?
    get() = findViewById<MonthPicker>(R.id.monthPicker_layout_year_month)
