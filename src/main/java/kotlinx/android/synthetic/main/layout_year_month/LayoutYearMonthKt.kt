/*
 * Provides typed accessors for the month and year wheel pickers of layout_year_month, using
 * coremodule R ids. Month and year each get Activity, Fragment and AndroidExtensionsBase getters.
 * The Activity and Fragment getters require the receiver to implement AndroidExtensionsBase before
 * they reach findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_year_month

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.date.MonthPicker
import com.bradevik.elvalio.componentmodule.view.wheel.date.YearPicker
import com.bradevik.elvalio.coremodule.R

@get:JvmName(name = "monthPickerForActivity")
val Activity.monthPicker_layout_year_month: MonthPicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.monthPicker_layout_year_month)

@get:JvmName(name = "monthPickerForFragment")
val Fragment.monthPicker_layout_year_month: MonthPicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.monthPicker_layout_year_month)

@get:JvmName(name = "monthPickerForViewHolder")
val AndroidExtensionsBase.monthPicker_layout_year_month: MonthPicker get() = findViewByIdCached(this, R.id.monthPicker_layout_year_month)

/**
 * Each property resolves independently, so reading the year picker does not depend on reading the
 * month picker first.
 */
@get:JvmName(name = "yearPickerForActivity")
val Activity.yearPicker_layout_year_month: YearPicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.yearPicker_layout_year_month)

@get:JvmName(name = "yearPickerForFragment")
val Fragment.yearPicker_layout_year_month: YearPicker get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.yearPicker_layout_year_month)

/**
 * Here no cast is needed, because the receiver already is the AndroidExtensionsBase passed as
 * lookup owner.
 */
@get:JvmName(name = "yearPickerForViewHolder")
val AndroidExtensionsBase.yearPicker_layout_year_month: YearPicker get() = findViewByIdCached(this, R.id.yearPicker_layout_year_month)
