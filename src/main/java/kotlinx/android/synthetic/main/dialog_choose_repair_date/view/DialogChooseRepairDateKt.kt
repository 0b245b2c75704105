package kotlinx.android.synthetic.main.dialog_choose_repair_date.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.lifemodule.R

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
 * @return [DataPickerView] with id [R.id.wheel_view_date].
 */
public val View.wheel_view_date: DataPickerView?
    inline get() = findViewById(R.id.wheel_view_date)

/**
 * @return [DataPickerView] with id [R.id.wheel_view_time].
 */
public val View.wheel_view_time: DataPickerView?
    inline get() = findViewById(R.id.wheel_view_time)
