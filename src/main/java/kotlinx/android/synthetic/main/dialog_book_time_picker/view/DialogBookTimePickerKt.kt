/*
 * Exposes the day, hour and minute wheels and the cancel and confirm texts as View properties,
 * with each read running a fresh findViewById search beneath the receiver.
 */
package kotlinx.android.synthetic.main.dialog_book_time_picker.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.housemodule.R

/**
 * Ids resolve through the housemodule R class, not the findmatemodule one.
 */
public val View.dataPickerViewDay
  get() = findViewById<DataPickerView>(R.id.dataPickerViewDay)

public val View.dataPickerViewHour
  get() = findViewById<DataPickerView>(R.id.dataPickerViewHour)

public val View.dataPickerViewMinute
  get() = findViewById<DataPickerView>(R.id.dataPickerViewMinute)

public val View.tvCancel
  get() = findViewById<TextView>(R.id.tvCancel)

public val View.tvConfirm
  get() = findViewById<TextView>(R.id.tvConfirm)
