/*
 * Gives each lanlord_price view as a nullable typed getter on any View, using findViewById with
 * the lifemodule R ids. These getters skip AndroidExtensionsBase and e entirely and search the
 * receiver's hierarchy on every call.
 */
@file:JvmName("LanlordPriceKt")

package kotlinx.android.synthetic.main.lanlord_price.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.lifemodule.R

fun View.getTvLanlordPrice(): TextView? = findViewById(R.id.tv_lanlord_price)

fun View.getLanlordInformation(): RelativeLayout? = findViewById(R.id.lanlord_information)

fun View.getLeaseDepositLl(): LinearLayout? = findViewById(R.id.lease_deposit_ll)

/**
 * findViewById takes EditText from the declared return type, and gives null when the receiver
 * holds no lease_deposit_tv view.
 */
fun View.getLeaseDepositTv(): EditText? = findViewById(R.id.lease_deposit_tv)

fun View.getLeaseRentLl(): LinearLayout? = findViewById(R.id.lease_rent_ll)

fun View.getLeaseRentTv(): EditText? = findViewById(R.id.lease_rent_tv)

fun View.getLeaseRentWayLl(): LinearLayout? = findViewById(R.id.lease_rent_way_ll)

fun View.getLeaseRentWayTv(): TextView? = findViewById(R.id.lease_rent_way_tv)

fun View.getPayWayArrow(): ImageView? = findViewById(R.id.pay_way_arrow)

fun View.getRvDeposit(): RecyclerView? = findViewById(R.id.rv_deposit)
