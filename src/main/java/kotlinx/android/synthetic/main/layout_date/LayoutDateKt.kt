/*
 * Exposes the three date wheel pickers as properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase. They then take the same path as the base getters, calling
 * findViewByIdCached with that base as owner and a core module R id.
 */
package kotlinx.android.synthetic.main.layout_date

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.date.DayPicker
import com.bradevik.elvalio.componentmodule.view.wheel.date.MonthPicker
import com.bradevik.elvalio.componentmodule.view.wheel.date.YearPicker
import com.bradevik.elvalio.coremodule.R

public val Activity.dayPicker_layout_date: DayPicker?
    get() {
        // An Activity whose class does not implement AndroidExtensionsBase fails this cast with
        // ClassCastException, so the lookup never runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<DayPicker>(base, R.id.dayPicker_layout_date)
    }

public val Fragment.dayPicker_layout_date: DayPicker?
    get() {
        // Same precondition for fragments: the Fragment subclass must implement
        // AndroidExtensionsBase, or this read throws.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<DayPicker>(base, R.id.dayPicker_layout_date)
    }

public val Activity.monthPicker_layout_date: MonthPicker?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MonthPicker>(base, R.id.monthPicker_layout_date)
    }

public val Fragment.monthPicker_layout_date: MonthPicker?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<MonthPicker>(base, R.id.monthPicker_layout_date)
    }

public val Activity.yearPicker_layout_date: YearPicker?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<YearPicker>(base, R.id.yearPicker_layout_date)
    }

public val Fragment.yearPicker_layout_date: YearPicker?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<YearPicker>(base, R.id.yearPicker_layout_date)
    }

/**
 * This is the receiver-typed form that the casts above lead to. The receiver is both the call
 * target and the owner argument.
 */
public val AndroidExtensionsBase.dayPicker_layout_date: DayPicker?
    get() = findViewByIdCached<DayPicker>(this, R.id.dayPicker_layout_date)

public val AndroidExtensionsBase.monthPicker_layout_date: MonthPicker?
    get() = findViewByIdCached<MonthPicker>(this, R.id.monthPicker_layout_date)

public val AndroidExtensionsBase.yearPicker_layout_date: YearPicker?
    get() = findViewByIdCached<YearPicker>(this, R.id.yearPicker_layout_date)
