/*
 * Plain View versions of the three date picker lookups. Each read searches the receiver and its
 * descendants with findViewById and yields null when the id is absent, with nothing cached between
 * reads.
 */
package kotlinx.android.synthetic.main.layout_date.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.wheel.date.DayPicker
import com.bradevik.elvalio.componentmodule.view.wheel.date.MonthPicker
import com.bradevik.elvalio.componentmodule.view.wheel.date.YearPicker
import com.bradevik.elvalio.coremodule.R

public val View.dayPicker_layout_date: DayPicker?
    get() = findViewById(R.id.dayPicker_layout_date)

public val View.monthPicker_layout_date: MonthPicker?
    get() = findViewById(R.id.monthPicker_layout_date)

public val View.yearPicker_layout_date: YearPicker?
    get() = findViewById(R.id.yearPicker_layout_date)
