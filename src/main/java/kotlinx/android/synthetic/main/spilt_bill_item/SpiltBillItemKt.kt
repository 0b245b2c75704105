/*
 * Offers each of five split bill item widgets through three extension properties, one each on
 * Activity, Fragment and AndroidExtensionsBase, and all of them resolve the id through the base's
 * e function. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass
 * it as both receiver and first argument, so they reach the same lookup as the third form. The ids
 * come from the life module's R class.
 */
package kotlinx.android.synthetic.main.spilt_bill_item

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such activities may read this property.
 */
val Activity.findSpiltBillDivider: View
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_bill_divider)
}

val Fragment.findSpiltBillDivider: View
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_bill_divider)
}

/**
 * Here the receiver already is the base, so no cast is needed.
 */
val AndroidExtensionsBase.findSpiltBillDivider: View
get() = e(this, R.id.spilt_bill_divider)

val Activity.findSpiltItemAlreadyPaidLayout: LinearLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_already_paied_ll)
}

val Fragment.findSpiltItemAlreadyPaidLayout: LinearLayout
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_already_paied_ll)
}

val AndroidExtensionsBase.findSpiltItemAlreadyPaidLayout: LinearLayout
get() = e(this, R.id.spilt_item_already_paied_ll)

val Activity.findSpiltItemName: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_name)
}

val Fragment.findSpiltItemName: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_name)
}

val AndroidExtensionsBase.findSpiltItemName: TextView
get() = e(this, R.id.spilt_item_name)

val Activity.findSpiltItemNeedPayButton: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_need_pay_bt)
}

val Fragment.findSpiltItemNeedPayButton: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_need_pay_bt)
}

val AndroidExtensionsBase.findSpiltItemNeedPayButton: TextView
get() = e(this, R.id.spilt_item_need_pay_bt)

val Activity.findSpiltItemNum: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_num)
}

val Fragment.findSpiltItemNum: TextView
get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.spilt_item_num)
}

/**
 * Each read calls e again, because the property holds no value of its own.
 */
val AndroidExtensionsBase.findSpiltItemNum: TextView
get() = e(this, R.id.spilt_item_num)
