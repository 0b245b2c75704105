/*
 * Extension getters that look up child views of the confirm-lease form layout on any View, by
 * resource id. Each call searches the receiver's view tree again with findViewById, so nothing is
 * kept between calls. The search runs only from the receiver down, so it must be that layout's
 * root view or an ancestor of it. The getters do not depend on each other and can be called in any
 * order.
 */
package kotlinx.android.synthetic.main.confirm_lease_form1.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * The declared return type is the widget class that the id is expected to have in the layout, so a
 * different class behind the id is a mismatch.
 */
public inline fun View.getPrepayFeeTv(): TextView = findViewById<TextView>(R.id.prepay_fee_tv)

public inline fun View.getFixedFeeTv(): TextView = findViewById<TextView>(R.id.fixed_fee_tv)

public inline fun View.getOneTimeFeeTv(): TextView = findViewById<TextView>(R.id.one_time_fee_tv)

public inline fun View.getFeeTotal(): TextView = findViewById<TextView>(R.id.fee_total)

/**
 * Unlike its neighbours ending in Tv, this one returns an EditText, so callers can read or change
 * its input directly.
 */
public inline fun View.getLeaseDeductionTv(): EditText = findViewById<EditText>(R.id.lease_deduction_tv)

public inline fun View.getLeaseCouponNum(): TextView = findViewById<TextView>(R.id.lease_coupon_num)

/**
 * The LinearLayout getters return row containers, which callers can use to show or hide a whole
 * row at once.
 */
public inline fun View.getLeasePrepayFee(): LinearLayout = findViewById<LinearLayout>(R.id.lease_prepay_fee)

public inline fun View.getLeaseFixedFee(): LinearLayout = findViewById<LinearLayout>(R.id.lease_fixed_fee)

public inline fun View.getLeaseOneTimeFee(): LinearLayout = findViewById<LinearLayout>(R.id.lease_one_time_fee)

public inline fun View.getLeaseDeductionLl(): LinearLayout = findViewById<LinearLayout>(R.id.lease_deduction_ll)

public inline fun View.getLeaseCouponLl(): LinearLayout = findViewById<LinearLayout>(R.id.lease_coupon_ll)

/**
 * Returns a RelativeLayout, the one container of that type in this group.
 */
public inline fun View.getCalculateFomula(): RelativeLayout = findViewById<RelativeLayout>(R.id.calculate_fomula)
