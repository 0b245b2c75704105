/*
 * Gives any View its date-picker dialog buttons and DatePicker by id. Each read runs a fresh
 * findViewById over that view and its descendants, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.dialog_find_mate_date_picker.view

import android.view.View
import android.widget.Button

import com.bradevik.elvalio.componentmodule.view.wheel.date.DatePicker
import com.bradevik.elvalio.findmatemodule.R

val View.btn_dialog_date_cancel: Button
    get() = findViewById(R.id.btn_dialog_date_cancel)

val View.btn_dialog_date_decide: Button
    get() = findViewById(R.id.btn_dialog_date_decide)

val View.dayPicker_dialog: DatePicker
    get() = findViewById(R.id.dayPicker_dialog)
