/*
 * Looks up the calendar, the two date-navigation frames, the cancel and confirm labels, two text
 * labels and a loading view of a check-out calendar layout by calling findViewById on any View
 * with the matching R id. Nothing is cached, so each call searches the receiver again.
 */
package kotlinx.android.synthetic.main.view_calendar_check_out.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.haibin.calendarview.CalendarView
import com.bradevik.elvalio.lifemodule.R

/**
 * findViewById returns a platform type, so this result is null at run time when the receiver's
 * tree has no view with this id, even though Kotlin does not infer a nullable type.
 */
fun View.findCalendarView() = findViewById<CalendarView>(R.id.calendar_view)

fun View.findFlDateForward() = findViewById<FrameLayout>(R.id.fl_date_forward)

fun View.findFlDateNext() = findViewById<FrameLayout>(R.id.fl_date_next)

fun View.findTvCancel() = findViewById<TextView>(R.id.tv_cancel)

fun View.findTvSevenDaysDesc() = findViewById<TextView>(R.id.tv_seven_days_desc)

fun View.findTvSure() = findViewById<TextView>(R.id.tv_sure)

fun View.findTvTitleDate() = findViewById<TextView>(R.id.tv_title_date)

fun View.findViewLoading() = findViewById<View>(R.id.view_loading)
