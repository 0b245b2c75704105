/*
 * Gives Activities, Fragments and AndroidExtensionsBase holders typed access to the views of the
 * calendar check out layout: a CalendarView, two FrameLayouts, four TextViews and a plain View.
 * Every property passes its life module id to findViewByIdCached. The Activity and Fragment forms
 * first cast the receiver to AndroidExtensionsBase. The last eight properties make the same
 * lookups on a receiver that already has that type. Names match the layout ids as they stand.
 */
package kotlinx.android.synthetic.main.view_calendar_check_out

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.haibin.calendarview.CalendarView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * CalendarView comes from com.haibin.calendarview, so the view under calendar_view must be that
 * class for the result to be usable as a CalendarView.
 */
public val Activity.calendar_view: CalendarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.calendar_view)

/**
 * The Fragment itself must implement AndroidExtensionsBase. Otherwise the cast throws
 * ClassCastException, even when its host Activity implements it.
 */
public val Fragment.calendar_view: CalendarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.calendar_view)

/**
 * Both date frames share the FrameLayout type, so the compiler cannot tell them apart, and only
 * the property name selects which id is read.
 */
public val Activity.fl_date_forward: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_date_forward)

public val Fragment.fl_date_forward: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_date_forward)

public val Activity.fl_date_next: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_date_next)

public val Fragment.fl_date_next: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_date_next)

public val Activity.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancel)

public val Fragment.tv_cancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_cancel)

public val Activity.tv_seven_days_desc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_seven_days_desc)

public val Fragment.tv_seven_days_desc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_seven_days_desc)

public val Activity.tv_sure: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sure)

public val Fragment.tv_sure: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sure)

public val Activity.tv_title_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_date)

public val Fragment.tv_title_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_date)

/**
 * view_loading is typed only as View, so callers get just View members, such as visibility,
 * without a further cast.
 */
public val Activity.view_loading: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_loading)

public val Fragment.view_loading: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_loading)

/**
 * No cast is made here because the receiver's static type already provides findViewByIdCached, so
 * this form cannot throw ClassCastException on the receiver.
 */
public val AndroidExtensionsBase.calendar_view: CalendarView
    get() = findViewByIdCached(this, R.id.calendar_view)

public val AndroidExtensionsBase.fl_date_forward: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_date_forward)

public val AndroidExtensionsBase.fl_date_next: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_date_next)

public val AndroidExtensionsBase.tv_cancel: TextView
    get() = findViewByIdCached(this, R.id.tv_cancel)

public val AndroidExtensionsBase.tv_seven_days_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_seven_days_desc)

public val AndroidExtensionsBase.tv_sure: TextView
    get() = findViewByIdCached(this, R.id.tv_sure)

public val AndroidExtensionsBase.tv_title_date: TextView
    get() = findViewByIdCached(this, R.id.tv_title_date)

/**
 * Same lookup as the Activity and Fragment view_loading properties, and it returns a plain View.
 */
public val AndroidExtensionsBase.view_loading: View
    get() = findViewByIdCached(this, R.id.view_loading)
