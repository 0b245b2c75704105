package kotlinx.android.synthetic.main.layout_change_house_fee_info

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * 普通变量（Activity）
 */
public val Activity.btn_add_fee
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_add_fee)

/**
 * 普通变量（Fragment）
 */
public val Fragment.btn_add_fee
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.btn_add_fee)

/**
 * 普通变量（Activity）
 */
public val Activity.cl_house_fee_info
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_fee_info)

/**
 * 普通变量（Fragment）
 */
public val Fragment.cl_house_fee_info
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_fee_info)

/**
 * 普通变量（Activity）
 */
public val Activity.divider_three
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.divider_three)

/**
 * 普通变量（Fragment）
 */
public val Fragment.divider_three
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.divider_three)

/**
 * 普通变量（Activity）
 */
public val Activity.divider_two
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.divider_two)

/**
 * 普通变量（Fragment）
 */
public val Fragment.divider_two
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.divider_two)

/**
 * 普通变量（Activity）
 */
public val Activity.et_room_rent
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_room_rent)

/**
 * 普通变量（Fragment）
 */
public val Fragment.et_room_rent
    get() = (this as AndroidExtensionsBase).e<EditText>(this, R.id.et_room_rent)

/**
 * 普通变量（Activity）
 */
public val Activity.ll_add_fixed_fee
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_add_fixed_fee)

/**
 * 普通变量（Fragment）
 */
public val Fragment.ll_add_fixed_fee
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_add_fixed_fee)

/**
 * 普通变量（Activity）
 */
public val Activity.tv_room_fixed_fee
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_room_fixed_fee)

/**
 * 普通变量（Fragment）
 */
public val Fragment.tv_room_fixed_fee
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_room_fixed_fee)

/**
 * 普通变量（Activity）
 */
public val Activity.tv_room_rent
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_room_rent)

/**
 * 普通变量（Fragment）
 */
public val Fragment.tv_room_rent
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_room_rent)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.btn_add_fee
    get() = e<Button>(this, R.id.btn_add_fee)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.cl_house_fee_info
    get() = e<ConstraintLayout>(this, R.id.cl_house_fee_info)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.divider_three
    get() = e<View>(this, R.id.divider_three)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.divider_two
    get() = e<View>(this, R.id.divider_two)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.et_room_rent
    get() = e<EditText>(this, R.id.et_room_rent)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.ll_add_fixed_fee
    get() = e<LinearLayout>(this, R.id.ll_add_fixed_fee)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.tv_room_fixed_fee
    get() = e<TextView>(this, R.id.tv_room_fixed_fee)

/**
 * 普通变量（AndroidExtensionsBase）
 */
public val AndroidExtensionsBase.tv_room_rent
    get() = e<TextView>(this, R.id.tv_room_rent)
