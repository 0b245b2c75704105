/*
 * Gives any View read-only properties that look up eight child widgets by id with findViewById,
 * which searches that view and its descendants. Each read performs a new search, and the expected
 * widget type is taken from the property's declared type.
 */
package kotlinx.android.synthetic.main.smart_device_fee_item.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.et_fee_amount: EditText get() {
    return findViewById(R.id.et_fee_amount)
}


val View.electric_divider: View get() {
    return findViewById(R.id.electric_divider)
}


val View.iv_fee_type: ImageView get() {
    return findViewById(R.id.iv_fee_type)
}


val View.tv_fee_unit_price: TextView get() {
    return findViewById(R.id.tv_fee_unit_price)
}


val View.iv_charge_fee: ImageView get() {
    return findViewById(R.id.iv_charge_fee)
}


val View.smart_device_rl: RelativeLayout get() {
    return findViewById(R.id.smart_device_rl)
}


val View.tv_this_time_charge: TextView get() {
    return findViewById(R.id.tv_this_time_charge)
}


val View.tv_fee_type: TextView get() {
    return findViewById(R.id.tv_fee_type)
}
