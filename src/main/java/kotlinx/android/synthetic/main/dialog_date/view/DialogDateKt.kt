/*
 * Gives any View typed access to the same three dialog_date widgets through findViewById on that
 * view, which searches it and its descendants without an AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.dialog_date.view

import android.view.View
import android.widget.Button

import com.bradevik.elvalio.componentmodule.view.wheel.date.DatePicker
import com.bradevik.elvalio.coremodule.R

public val View.btn_dialog_date_cancel: Button
    get() = findViewById(R.id.btn_dialog_date_cancel)

public val View.btn_dialog_date_decide: Button
    get() = findViewById(R.id.btn_dialog_date_decide)

public val View.dayPicker_dialog: DatePicker
    get() = findViewById(R.id.dayPicker_dialog)
