/*
 * Exposes the year, month, day, hour and minute wheels and the cancel and confirm text views of
 * the dialog_date_time_picer layout as typed properties on AndroidExtensionsBase, Activity and
 * Fragment receivers. Every getter makes the same call to e with the receiver and an R id,
 * followed by a cast to the declared type. The Activity and Fragment forms only add a cast of the
 * receiver to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_date_time_picer

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.coremodule.R

/**
 * All five wheels share the DataPickerView type, so swapping two ids here would still compile and
 * pass the cast; only the id ties each property to its wheel.
 */
public val AndroidExtensionsBase.dataPickerViewDay: DataPickerView
    get() = this.e(this, R.id.dataPickerViewDay) as DataPickerView

public val AndroidExtensionsBase.dataPickerViewHour: DataPickerView
    get() = this.e(this, R.id.dataPickerViewHour) as DataPickerView

public val AndroidExtensionsBase.dataPickerViewMinute: DataPickerView
    get() = this.e(this, R.id.dataPickerViewMinute) as DataPickerView

public val AndroidExtensionsBase.dataPickerViewMonth: DataPickerView
    get() = this.e(this, R.id.dataPickerViewMonth) as DataPickerView

public val AndroidExtensionsBase.dataPickerViewYear: DataPickerView
    get() = this.e(this, R.id.dataPickerViewYear) as DataPickerView

/**
 * tvCancel and tvConfirm are cast to TextView, so a null result from e, or a view that is not a
 * TextView, throws at access.
 */
public val AndroidExtensionsBase.tvCancel: TextView
    get() = this.e(this, R.id.tvCancel) as TextView

public val AndroidExtensionsBase.tvConfirm: TextView
    get() = this.e(this, R.id.tvConfirm) as TextView

/**
 * Throws if this Activity is not an AndroidExtensionsBase, since the receiver cast runs before e
 * is reached.
 */
public val Activity.dataPickerViewDay: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewDay) as DataPickerView }

public val Activity.dataPickerViewHour: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewHour) as DataPickerView }

public val Activity.dataPickerViewMinute: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewMinute) as DataPickerView }

public val Activity.dataPickerViewMonth: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewMonth) as DataPickerView }

public val Activity.dataPickerViewYear: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewYear) as DataPickerView }

public val Activity.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvCancel) as TextView }

public val Activity.tvConfirm: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvConfirm) as TextView }

/**
 * Same receiver rule as the Activity form: the Fragment itself must implement
 * AndroidExtensionsBase, or the cast throws.
 */
public val Fragment.dataPickerViewDay: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewDay) as DataPickerView }

public val Fragment.dataPickerViewHour: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewHour) as DataPickerView }

public val Fragment.dataPickerViewMinute: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewMinute) as DataPickerView }

public val Fragment.dataPickerViewMonth: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewMonth) as DataPickerView }

public val Fragment.dataPickerViewYear: DataPickerView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.dataPickerViewYear) as DataPickerView }

public val Fragment.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvCancel) as TextView }

public val Fragment.tvConfirm: TextView
    get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvConfirm) as TextView }
