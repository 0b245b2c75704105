/*
 * Exposes child views of a pay item layout as extension properties on any View. Each getter calls
 * findViewById on the receiver with a fixed id on every read and keeps no cached result.
 */
package kotlinx.android.synthetic.main.life_pay_item.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

public val View.life_pay_photo: SimpleDraweeView
    get() = findViewById(R.id.life_pay_photo)

public val View.fee_name_divider: View
    get() = findViewById(R.id.fee_name_divider)

public val View.et_fee_amount: EditText
    get() = findViewById(R.id.et_fee_amount)

public val View.et_fee_name: EditText
    get() = findViewById(R.id.et_fee_name)

public val View.fee_name_ll: LinearLayout
    get() = findViewById(R.id.fee_name_ll)
