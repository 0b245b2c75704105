/*
 * Gives the same four views as the Activity and Fragment variant, but from any View, through a
 * plain findViewById call on every access, so a dialog's inflated root can be used directly.
 */
package kotlinx.android.synthetic.main.dialog_bottom_data_picker.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.findmatemodule.R

public val View.btn_dialog_date_cancel
  get() = findViewById<Button>(R.id.btn_dialog_date_cancel)

public val View.btn_dialog_date_decide
  get() = findViewById<Button>(R.id.btn_dialog_date_decide)

public val View.dataPickerView
  get() = findViewById<DataPickerView>(R.id.dataPickerView)

public val View.tvTitle
  get() = findViewById<TextView>(R.id.tvTitle)
