/*
 * Gives any View typed access to the seven dialog_date_time_picer widgets through findViewById on
 * that view. The lookup covers only that view and its descendants and needs no
 * AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.dialog_date_time_picer.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.coremodule.R

/**
 * The type argument of findViewById is taken from the declared property type, here DataPickerView.
 */
public val View.dataPickerViewDay: DataPickerView
    get() = findViewById(R.id.dataPickerViewDay)

public val View.dataPickerViewHour: DataPickerView
    get() = findViewById(R.id.dataPickerViewHour)

public val View.dataPickerViewMinute: DataPickerView
    get() = findViewById(R.id.dataPickerViewMinute)

public val View.dataPickerViewMonth: DataPickerView
    get() = findViewById(R.id.dataPickerViewMonth)

public val View.dataPickerViewYear: DataPickerView
    get() = findViewById(R.id.dataPickerViewYear)

public val View.tvCancel: TextView
    get() = findViewById(R.id.tvCancel)

public val View.tvConfirm: TextView
    get() = findViewById(R.id.tvConfirm)
