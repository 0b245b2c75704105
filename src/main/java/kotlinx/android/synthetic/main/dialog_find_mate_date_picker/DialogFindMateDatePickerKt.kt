/*
 * Exposes the date-picker dialog's two buttons and its DatePicker as typed properties on an
 * Activity or Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads a
 * private twin that resolves the id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_find_mate_date_picker

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.date.DatePicker
import com.bradevik.elvalio.findmatemodule.R

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase. The cast
 * also makes the name resolve to the private getter below, not back into this one.
 */
val Activity.btn_dialog_date_cancel: Button
    get() = (this as AndroidExtensionsBase).btn_dialog_date_cancel

/**
 * Both the Activity and Fragment getters of this name end here, so the lookup is written once.
 */
private inline val AndroidExtensionsBase.btn_dialog_date_cancel: Button
    get() = findViewByIdCached<Button>(this, R.id.btn_dialog_date_cancel)

val Fragment.btn_dialog_date_cancel: Button
    get() = (this as AndroidExtensionsBase).btn_dialog_date_cancel

val Activity.btn_dialog_date_decide: Button
    get() = (this as AndroidExtensionsBase).btn_dialog_date_decide

private inline val AndroidExtensionsBase.btn_dialog_date_decide: Button
    get() = findViewByIdCached<Button>(this, R.id.btn_dialog_date_decide)

val Fragment.btn_dialog_date_decide: Button
    get() = (this as AndroidExtensionsBase).btn_dialog_date_decide

val Activity.dayPicker_dialog: DatePicker
    get() = (this as AndroidExtensionsBase).dayPicker_dialog

private inline val AndroidExtensionsBase.dayPicker_dialog: DatePicker
    get() = findViewByIdCached<DatePicker>(this, R.id.dayPicker_dialog)

val Fragment.dayPicker_dialog: DatePicker
    get() = (this as AndroidExtensionsBase).dayPicker_dialog
