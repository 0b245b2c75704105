/*
 * Gives the same add-delivery-address widgets as the Activity and Fragment accessors, but from any
 * View that holds them, using findViewById with the same R.id values. Return types are inferred
 * from the generic argument, each read searches the subtree again, and an id that is absent yields
 * null.
 */
package kotlinx.android.synthetic.main.activity_add_delivery_address.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

internal val View.btSaveAddress
    get() = findViewById<Button>(R.id.bt_save_address)

internal val View.etAddressDetail
    get() = findViewById<EditText>(R.id.et_address_detail)

internal val View.receiverAddressLl
    get() = findViewById<LinearLayout>(R.id.receiver_address_ll)

internal val View.receiverMobileLl
    get() = findViewById<LinearLayout>(R.id.receiver_mobile_ll)

internal val View.receiverNameLl
    get() = findViewById<LinearLayout>(R.id.receiver_name_ll)

internal val View.toolBar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

internal val View.tvReceiverAddress
    get() = findViewById<TextView>(R.id.tv_receiver_address)

internal val View.tvReceiverMobile
    get() = findViewById<TextView>(R.id.tv_receiver_mobile)

internal val View.tvReceiverName
    get() = findViewById<TextView>(R.id.tv_receiver_name)
