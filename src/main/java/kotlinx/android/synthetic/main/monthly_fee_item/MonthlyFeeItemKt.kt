/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase read the monthly fee item's views as
 * typed properties: the amount and meter-reading inputs, the photo, the divider, two icons, and
 * the type and unit-price labels. The Activity and Fragment getters only cast the receiver and
 * forward to the AndroidExtensionsBase getter of the same name. That getter calls
 * findViewByIdCached with the lifemodule resource id. Control therefore always ends in
 * findViewByIdCached. The cast is the one precondition: if the receiver does not implement
 * AndroidExtensionsBase, the first read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.monthly_fee_item

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// The activity or fragment must implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.et_fee_amount: EditText
        get() = (this as AndroidExtensionsBase).et_fee_amount

val Activity.et_meter_reading: EditText
        get() = (this as AndroidExtensionsBase).et_meter_reading

val Activity.fee_item_photo: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).fee_item_photo

val Activity.fee_name_divider: View
        get() = (this as AndroidExtensionsBase).fee_name_divider

val Activity.iv_charge_fee: ImageView
        get() = (this as AndroidExtensionsBase).iv_charge_fee

val Activity.iv_fee_type: ImageView
        get() = (this as AndroidExtensionsBase).iv_fee_type

val Activity.tv_fee_type: TextView
        get() = (this as AndroidExtensionsBase).tv_fee_type

val Activity.tv_fee_unit_price: TextView
        get() = (this as AndroidExtensionsBase).tv_fee_unit_price

/**
 * The Fragment getters mirror the Activity ones. The cast checks the Fragment object itself, not
 * its host activity, so the Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.et_fee_amount: EditText
        get() = (this as AndroidExtensionsBase).et_fee_amount

val Fragment.et_meter_reading: EditText
        get() = (this as AndroidExtensionsBase).et_meter_reading

val Fragment.fee_item_photo: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).fee_item_photo

val Fragment.fee_name_divider: View
        get() = (this as AndroidExtensionsBase).fee_name_divider

val Fragment.iv_charge_fee: ImageView
        get() = (this as AndroidExtensionsBase).iv_charge_fee

val Fragment.iv_fee_type: ImageView
        get() = (this as AndroidExtensionsBase).iv_fee_type

val Fragment.tv_fee_type: TextView
        get() = (this as AndroidExtensionsBase).tv_fee_type

val Fragment.tv_fee_unit_price: TextView
        get() = (this as AndroidExtensionsBase).tv_fee_unit_price

/**
 * Both receiver kinds above end in these getters. The ids come from the lifemodule R class, so
 * removing or renaming a view id in that module's resources breaks this file. The declared view
 * type must match the widget in the layout, or the read fails with a cast error.
 */
val AndroidExtensionsBase.et_fee_amount: EditText
        get() = findViewByIdCached(this, R.id.et_fee_amount)

val AndroidExtensionsBase.et_meter_reading: EditText
        get() = findViewByIdCached(this, R.id.et_meter_reading)

val AndroidExtensionsBase.fee_item_photo: SimpleDraweeView
        get() = findViewByIdCached(this, R.id.fee_item_photo)

val AndroidExtensionsBase.fee_name_divider: View
        get() = findViewByIdCached(this, R.id.fee_name_divider)

val AndroidExtensionsBase.iv_charge_fee: ImageView
        get() = findViewByIdCached(this, R.id.iv_charge_fee)

val AndroidExtensionsBase.iv_fee_type: ImageView
        get() = findViewByIdCached(this, R.id.iv_fee_type)

val AndroidExtensionsBase.tv_fee_type: TextView
        get() = findViewByIdCached(this, R.id.tv_fee_type)

val AndroidExtensionsBase.tv_fee_unit_price: TextView
        get() = findViewByIdCached(this, R.id.tv_fee_unit_price)
