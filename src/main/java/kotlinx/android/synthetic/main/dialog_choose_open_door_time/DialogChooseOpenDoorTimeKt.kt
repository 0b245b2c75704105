package kotlinx.android.synthetic.main.dialog_choose_open_door_time

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.lifemodule.R

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewMonth].
 */
public val Activity.dataPickerViewMonth: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).dataPickerViewMonth

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewMonth].
 */
public val Fragment.dataPickerViewMonth: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).dataPickerViewMonth

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewMonth].
 */
public val AndroidExtensionsBase.dataPickerViewMonth: DataPickerView?
    inline get() = e(this, R.id.dataPickerViewMonth) as DataPickerView?

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewYear].
 */
public val Activity.dataPickerViewYear: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).dataPickerViewYear

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewYear].
 */
public val Fragment.dataPickerViewYear: DataPickerView?
    inline get() = (this as AndroidExtensionsBase).dataPickerViewYear

/**
 * @return [DataPickerView] with id [R.id.dataPickerViewYear].
 */
public val AndroidExtensionsBase.dataPickerViewYear: DataPickerView?
    inline get() = e(this, R.id.dataPickerViewYear) as DataPickerView?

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
 * @return [View] with id [R.id.viewDivider].
 */
public val Activity.viewDivider: View?
    inline get() = (this as AndroidExtensionsBase).viewDivider

/**
 * @return [View] with id [R.id.viewDivider].
 */
public val Fragment.viewDivider: View?
    inline get() = (this as AndroidExtensionsBase).viewDivider

/**
 * @return [View] with id [R.id.viewDivider].
 */
public val AndroidExtensionsBase.viewDivider: View?
    inline get() = e(this, R.id.viewDivider)
