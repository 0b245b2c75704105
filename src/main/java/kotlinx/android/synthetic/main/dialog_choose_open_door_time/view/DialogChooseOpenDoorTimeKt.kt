package kotlinx.android.synthetic.main.dialog_choose_open_door_time.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.lifemodule.R

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewMonth].
 */
public val View.dataPickerViewMonth: DataPickerView?
    inline get() = findViewById(R.id.dataPickerViewMonth)

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewYear].
 */
public val View.dataPickerViewYear: DataPickerView?
    inline get() = findViewById(R.id.dataPickerViewYear)

/**
 * @return [TextView] with id [R.id.tvCancel].
 */
public val View.tvCancel: TextView?
    inline get() = findViewById(R.id.tvCancel)

/**
 * @return [TextView] with id [R.id.tvConfirm].
 */
public val View.tvConfirm: TextView?
    inline get() = findViewById(R.id.tvConfirm)

/**
 * @return [View] with id [R.id.viewDivider].
 */
public val View.viewDivider: View?
    inline get() = findViewById(R.id.viewDivider)
