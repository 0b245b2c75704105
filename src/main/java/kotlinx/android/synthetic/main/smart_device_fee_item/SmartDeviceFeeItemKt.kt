/*
 * Exposes eight views of one layout as read-only extension properties on Fragment, Activity and
 * AndroidExtensionsBase, each identified by an id from the imported R class. The Fragment and
 * Activity getters cast their receiver to AndroidExtensionsBase and pass it, with the id, to its e
 * method. The AndroidExtensionsBase getters call e directly. Each result is then cast to the
 * property's declared widget type, so the receiver must implement AndroidExtensionsBase and the id
 * must resolve to a matching widget, or the read throws. Every read repeats the call, and these
 * properties store nothing themselves.
 */
package kotlinx.android.synthetic.main.smart_device_fee_item

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

val Fragment.et_fee_amount: EditText
    get() {
        // This unchecked cast throws ClassCastException when the Fragment does not implement
        // AndroidExtensionsBase; the same base object is then passed as both the receiver and the
        // first argument of e.
        val base = this as AndroidExtensionsBase
        // The cast to EditText throws if e returns null or a view of another type, for example
        // when the id belongs to a different kind of widget.
        return base.e(base, R.id.et_fee_amount) as EditText
    }


val Fragment.electric_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // Unlike the other getters, the result is returned without a narrowing cast, because the
        // property is declared as a plain View.
        return base.e(base, R.id.electric_divider)
    }


val Fragment.iv_fee_type: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_fee_type) as ImageView
    }


val Fragment.tv_fee_unit_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_unit_price) as TextView
    }


val Fragment.iv_charge_fee: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_charge_fee) as ImageView
    }


val Fragment.smart_device_rl: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.smart_device_rl) as RelativeLayout
    }


val Fragment.tv_this_time_charge: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_this_time_charge) as TextView
    }


val Fragment.tv_fee_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_type) as TextView
    }


val Activity.et_fee_amount: EditText
    get() {
        val base = this as AndroidExtensionsBase
        // The same two casts apply as in the Fragment getters: a receiver that is not an
        // AndroidExtensionsBase fails at the first cast, and a mismatched widget fails at the
        // second.
        return base.e(base, R.id.et_fee_amount) as EditText
    }


val Activity.electric_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.electric_divider)
    }


val Activity.iv_fee_type: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_fee_type) as ImageView
    }


val Activity.tv_fee_unit_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_unit_price) as TextView
    }


val Activity.iv_charge_fee: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_charge_fee) as ImageView
    }


val Activity.smart_device_rl: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.smart_device_rl) as RelativeLayout
    }


val Activity.tv_this_time_charge: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_this_time_charge) as TextView
    }


val Activity.tv_fee_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_type) as TextView
    }


val AndroidExtensionsBase.et_fee_amount: EditText
    get() {
        // The receiver is already an AndroidExtensionsBase, so only the cast to the widget type
        // can fail here.
        return e(this, R.id.et_fee_amount) as EditText
    }


val AndroidExtensionsBase.electric_divider: View
    get() {
        return e(this, R.id.electric_divider)
    }


val AndroidExtensionsBase.iv_fee_type: ImageView
    get() {
        return e(this, R.id.iv_fee_type) as ImageView
    }


val AndroidExtensionsBase.tv_fee_unit_price: TextView
    get() {
        return e(this, R.id.tv_fee_unit_price) as TextView
    }


val AndroidExtensionsBase.iv_charge_fee: ImageView
    get() {
        return e(this, R.id.iv_charge_fee) as ImageView
    }


val AndroidExtensionsBase.smart_device_rl: RelativeLayout
    get() {
        return e(this, R.id.smart_device_rl) as RelativeLayout
    }


val AndroidExtensionsBase.tv_this_time_charge: TextView
    get() {
        return e(this, R.id.tv_this_time_charge) as TextView
    }


val AndroidExtensionsBase.tv_fee_type: TextView
    get() {
        return e(this, R.id.tv_fee_type) as TextView
    }
