/*
 * Extension functions on View that look up child views of the confirm-lease form by resource id.
 * Each returns the match typed as the widget expected at that id, or null when the receiver's
 * subtree has no view with that id.
 */
package kotlinx.android.synthetic.main.confirm_lease_form2.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * The search covers the receiver and its descendants, so call these on the inflated form root or
 * an ancestor of the target views.
 */
public inline fun View.findIvAdvanceRentArrow(): ImageView? = findViewById(R.id.iv_advance_rent_arrow)

public inline fun View.findPayLeaseDateLl(): LinearLayout? = findViewById(R.id.pay_lease_date_ll)

public inline fun View.findTransferleaseCheckinTimeDivider(): View? =
        findViewById(R.id.transferlease_checkin_time_divider)

public inline fun View.findTransferleaseCheckinTimeLl(): LinearLayout? =
        findViewById(R.id.transferlease_checkin_time_ll)

public inline fun View.findTransferleaseCheckinTimeTv(): TextView? =
        findViewById(R.id.transferlease_checkin_time_tv)

public inline fun View.findTransferleaseNextrentTimeDivider(): View? =
        findViewById(R.id.transferlease_nextrent_time_divider)

public inline fun View.findTransferleaseNextrentTimeLl(): LinearLayout? =
        findViewById(R.id.transferlease_nextrent_time_ll)

public inline fun View.findTransferleaseNextrentTimeTv(): TextView? =
        findViewById(R.id.transferlease_nextrent_time_tv)

/**
 * The return type is EditText rather than TextView, so callers get the editable widget type for
 * this id.
 */
public inline fun View.findTvPayLeaseDate(): EditText? = findViewById(R.id.tv_pay_lease_date)
