/*
 * Extension properties that find child views by resource id on any View receiver. Each getter
 * calls findViewById on every read, which searches the receiver and its descendants and returns
 * null when no view with that id is present. No result is stored between reads, so a caller that
 * reads one property many times repeats the search each time.
 */
package kotlinx.android.synthetic.main.layout_lease_sign.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.lifemodule.R

public val View.lease_date: TextView?
    get() = findViewById(R.id.lease_date)

/**
 * Typed as RecyclerView, so callers can set an adapter or layout manager on the result without a
 * cast.
 */
public val View.rv_deposit: RecyclerView?
    get() = findViewById(R.id.rv_deposit)

public val View.sign_advance_pay_rent: TextView?
    get() = findViewById(R.id.sign_advance_pay_rent)

public val View.sign_confirmed_fee: TextView?
    get() = findViewById(R.id.sign_confirmed_fee)

public val View.sign_cover_charge: TextView?
    get() = findViewById(R.id.sign_cover_charge)

public val View.sign_emergency_contact: TextView?
    get() = findViewById(R.id.sign_emergency_contact)

public val View.sign_emergency_contact_phone: TextView?
    get() = findViewById(R.id.sign_emergency_contact_phone)

public val View.sign_number_occupants: TextView?
    get() = findViewById(R.id.sign_number_occupants)

public val View.sign_one_time_charge: TextView?
    get() = findViewById(R.id.sign_one_time_charge)

public val View.sign_pay_lease_way: TextView?
    get() = findViewById(R.id.sign_pay_lease_way)

public val View.sign_rent: TextView?
    get() = findViewById(R.id.sign_rent)

public val View.sign_renter_name: TextView?
    get() = findViewById(R.id.sign_renter_name)

public val View.sign_renter_phone: TextView?
    get() = findViewById(R.id.sign_renter_phone)

public val View.tv_add_deposit: TextView?
    get() = findViewById(R.id.tv_add_deposit)

public val View.tv_fixed_costs_edit: TextView?
    get() = findViewById(R.id.tv_fixed_costs_edit)

public val View.tv_fixed_costs_text: TextView?
    get() = findViewById(R.id.tv_fixed_costs_text)

public val View.tv_landlord_edit_rent: TextView?
    get() = findViewById(R.id.tv_landlord_edit_rent)

public val View.tv_last_deposit: TextView?
    get() = findViewById(R.id.tv_last_deposit)

public val View.tv_lease_period_text: TextView?
    get() = findViewById(R.id.tv_lease_period_text)

/**
 * The property is named view, so someView.view returns the descendant with R.id.view (or null),
 * not the receiver itself.
 */
public val View.view: View?
    get() = findViewById(R.id.view)
