package kotlinx.android.synthetic.main.dialog_choose_repair_date

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.lifemodule.R

/**
 * @return [TextView] with id [R.id.tvCancel].
 */
public val Activity.tvCancel: TextView?
    inline get() = (this as AndroidExtensionsBase).tvCancel

/**
 * @return [TextView] with id [R.id.tvCancel].
 */
public val Fragment.tvCancel: TextView?
    inline get() = (this as AndroidExtensionsBase).tvCancel

/**
 * @return [TextView] with id [R.id.tvCancel].
 */
public val AndroidExtensionsBase.tvCancel: TextView?
    inline get() = e(this, R.id.tvCancel) as TextView?

/**
 * @return [TextView] with id [R.id.tvConfirm].
 */
public val Activity.tvConfirm: TextView?
    inline get() = (this as AndroidExtensionsBase).tvConfirm

/**
 * @return [TextView] with id [R.id.tvConfirm].
 */
public val Fragment.tvConfirm: TextView?
    inline get() = (this as AndroidExtensionsBase).tvConfirm

/**
 * @return [TextView] with id [R.id.tvConfirm].
 */
public val AndroidExtensionsBase.tvConfirm: TextView?
    inline get() = e(this, R.id.tvConfirm) as TextView?

/**
 * @return [DataPickerView] with id [R.id.wheel_view_date].
 */
public val Activity.wheel_view_date: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).wheel_view_date

/**
 * @return [DataPickerView] with id [R.id.wheel_view_date].
 */
public val Fragment.wheel_view_date: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).wheel_view_date

/**
 * @return [DataPickerView] with id [R.id.wheel_view_date].
 */
public val AndroidExtensionsBase.wheel_view_date: DataPickerView?
    inline get() = e(this, R.id.wheel_view_date) as DataPickerView?

/**
 * @return [DataPickerView] with id [R.id.wheel_view_time].
 */
public val Activity.wheel_view_time: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).wheel_view_time

/**
 * @return [DataPickerView] with id [R.id.wheel_view_time].
 */
public val Fragment.wheel_view_time: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).wheel_view_time

/**
 * @return [DataPickerView] with id [R.id.wheel_view_time].
 */
public val AndroidExtensionsBase.wheel_view_time: DataPickerView?
    inline get() = e(this, R.id.wheel_view_time) as DataPickerView?
