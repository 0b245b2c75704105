/*
 * Gives typed access to the views of the lease history layout from any View that contains them,
 * with one extension property per view id. Each getter runs findViewById on its receiver at every
 * read, searching the receiver and its descendants, so nothing is cached and a repeated read
 * repeats the search. The declared type of each property sets the type findViewById returns, so
 * the view bearing that id must be of that class or a subclass.
 */
package kotlinx.android.synthetic.main.activity_lease_history.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.cl_fixed_fee: ConstraintLayout
    get() = this.findViewById(R.id.cl_fixed_fee)

public val View.iv_history_lease_stamp: ImageView
    get() = this.findViewById(R.id.iv_history_lease_stamp)

public val View.lease_room_detail: TextView
    get() = this.findViewById(R.id.lease_room_detail)

public val View.lease_subdistrict_address: MediumBoldTextView
    get() = this.findViewById(R.id.lease_subdistrict_address)

public val View.ll_content: LinearLayout
    get() = this.findViewById(R.id.ll_content)

public val View.ll_deposit_info: LinearLayout
    get() = this.findViewById(R.id.ll_deposit_info)

/**
 * tool_bar is also declared as a View extension for the list layout in another package, so a file
 * that imports both packages by wildcard must qualify or alias the one it uses.
 */
public val View.tool_bar: SimpleToolbar
    get() = this.findViewById(R.id.tool_bar)

public val View.tvCheckList: BltTextView
    get() = this.findViewById(R.id.tvCheckList)

public val View.tvTitleList: TextView
    get() = this.findViewById(R.id.tvTitleList)

public val View.tv_contract_photo: BltTextView
    get() = this.findViewById(R.id.tv_contract_photo)

public val View.tv_fixed_cost: TextView
    get() = this.findViewById(R.id.tv_fixed_cost)

public val View.tv_pay_way: TextView
    get() = this.findViewById(R.id.tv_pay_way)

public val View.tv_recover_lease: BltTextView
    get() = this.findViewById(R.id.tv_recover_lease)

public val View.tv_rent_date: TextView
    get() = this.findViewById(R.id.tv_rent_date)

public val View.tv_rent_price: TextView
    get() = this.findViewById(R.id.tv_rent_price)

public val View.tv_title_contract_photo: TextView
    get() = this.findViewById(R.id.tv_title_contract_photo)

public val View.tv_title_fixed_cost: MediumBoldTextView
    get() = this.findViewById(R.id.tv_title_fixed_cost)

public val View.tv_title_pay_way: MediumBoldTextView
    get() = this.findViewById(R.id.tv_title_pay_way)

public val View.tv_title_rent_date: MediumBoldTextView
    get() = this.findViewById(R.id.tv_title_rent_date)

public val View.tv_title_rent_price: MediumBoldTextView
    get() = this.findViewById(R.id.tv_title_rent_price)

/**
 * Typed as plain View, so any view class with this id is accepted, and callers get no
 * widget-specific members without their own cast.
 */
public val View.viewList: View
    get() = this.findViewById(R.id.viewList)
