/*
 * Repeats the check-in date properties as extensions on View, each calling findViewById on the
 * receiver, which searches the receiver and its descendants. The property names match the parent
 * package, so the import decides which form a caller gets.
 */
package kotlinx.android.synthetic.main.activity_choose_checkin_date.view

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.calendar.views.MonthView
import com.bradevik.elvalio.lifemodule.R

val View.a: TextView
    get() = findViewById(R.id.a)

val View.b: RelativeLayout
    get() = findViewById(R.id.b)

val View.but_submit: Button
    get() = findViewById(R.id.but_submit)

val View.calendar_divider: View
    get() = findViewById(R.id.calendar_divider)

val View.calendar_view: MonthView
    get() = findViewById(R.id.calendar_view)

val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)

val View.top_week: View
    get() = findViewById(R.id.top_week)

val View.tvCurrentMonth: TextView
    get() = findViewById(R.id.tvCurrentMonth)
