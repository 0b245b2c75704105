/*
 * Gives any View typed getters for the monthly fee item's children, found by resource id. Use
 * these when code holds the inflated item view itself rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.monthly_fee_item.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

/**
 * Each read walks the view's subtree again without caching. If the id is missing, or its widget is
 * not an EditText, the read throws.
 */
val View.et_fee_amount: EditText
        get() = findViewById(R.id.et_fee_amount)

val View.et_meter_reading: EditText
        get() = findViewById(R.id.et_meter_reading)

val View.fee_item_photo: SimpleDraweeView
        get() = findViewById(R.id.fee_item_photo)

val View.fee_name_divider: View
        get() = findViewById(R.id.fee_name_divider)

val View.iv_charge_fee: ImageView
        get() = findViewById(R.id.iv_charge_fee)

val View.iv_fee_type: ImageView
        get() = findViewById(R.id.iv_fee_type)

val View.tv_fee_type: TextView
        get() = findViewById(R.id.tv_fee_type)

val View.tv_fee_unit_price: TextView
        get() = findViewById(R.id.tv_fee_unit_price)
