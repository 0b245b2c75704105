/*
 * Supplies typed accessors for the booking time-picker dialog: three DataPickerView wheels for
 * day, hour and minute, plus cancel and confirm text views. Each id gets Activity, Fragment and
 * AndroidExtensionsBase properties; the first two cast the receiver, and all three delegate to
 * findViewByIdCached. The ids come from the house module's R, not the life module's R used by the
 * bill dialogs.
 */
package kotlinx.android.synthetic.main.dialog_book_time_picker

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.housemodule.R

/**
 * The day, hour and minute wheels are separate views, so reading all three means three independent
 * lookups, one per property.
 */
val Activity.dataPickerViewDay: DataPickerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dataPickerViewDay)

/**
 * As with the Activity form, a Fragment that is not an AndroidExtensionsBase fails this cast at
 * runtime.
 */
val Fragment.dataPickerViewDay: DataPickerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dataPickerViewDay)

val AndroidExtensionsBase.dataPickerViewDay: DataPickerView
    get() = findViewByIdCached(this, R.id.dataPickerViewDay)

val Activity.dataPickerViewHour: DataPickerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dataPickerViewHour)

val Fragment.dataPickerViewHour: DataPickerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dataPickerViewHour)

val AndroidExtensionsBase.dataPickerViewHour: DataPickerView
    get() = findViewByIdCached(this, R.id.dataPickerViewHour)

val Activity.dataPickerViewMinute: DataPickerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dataPickerViewMinute)

val Fragment.dataPickerViewMinute: DataPickerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dataPickerViewMinute)

val AndroidExtensionsBase.dataPickerViewMinute: DataPickerView
    get() = findViewByIdCached(this, R.id.dataPickerViewMinute)

val Activity.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCancel)

val Fragment.tvCancel: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvCancel)

val AndroidExtensionsBase.tvCancel: TextView
    get() = findViewByIdCached(this, R.id.tvCancel)

/**
 * This shares its name with the BLTextView tvConfirm in the bill dialog packages, so importing
 * both into one file needs an alias.
 */
val Activity.tvConfirm: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConfirm)

val Fragment.tvConfirm: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConfirm)

val AndroidExtensionsBase.tvConfirm: TextView
    get() = findViewByIdCached(this, R.id.tvConfirm)
