/*
 * Exposes the bill list layout's child views as extension properties on any View, each resolving
 * its child by id from this module's R class. Every read calls findViewById on the receiver again,
 * searching it and its descendants with no caching, so repeated reads repeat the tree walk. Each
 * property is nullable because the lookup yields null when the receiver holds no view with that
 * id.
 */
package kotlinx.android.synthetic.main.activity_bill_list.view

import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The declared type sets findViewById's type argument, so a view of another class under this id
 * throws ClassCastException instead of yielding null.
 */
public val View.tv_bill_all: TextView?
    get() = findViewById(R.id.tv_bill_all)

public val View.tv_bill_fee_filter: TextView?
    get() = findViewById(R.id.tv_bill_fee_filter)

public val View.tv_bill_rent_filter: TextView?
    get() = findViewById(R.id.tv_bill_rent_filter)

public val View.tv_bill_unpaied_filter: TextView?
    get() = findViewById(R.id.tv_bill_unpaied_filter)

public val View.tv_bill_paied_filter: TextView?
    get() = findViewById(R.id.tv_bill_paied_filter)

/**
 * The view under this id must be SimpleToolbar or a subclass for this getter to return it.
 */
public val View.tool_bar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar)

public val View.bill_all_divider: View?
    get() = findViewById(R.id.bill_all_divider)

public val View.bill_fee_filter_divider: View?
    get() = findViewById(R.id.bill_fee_filter_divider)

public val View.bill_rent_filter_divider: View?
    get() = findViewById(R.id.bill_rent_filter_divider)

public val View.bill_unpaied_filter_divider: View?
    get() = findViewById(R.id.bill_unpaied_filter_divider)

public val View.bill_paied_filter_divider: View?
    get() = findViewById(R.id.bill_paied_filter_divider)

public val View.no_bill_ll: LinearLayout?
    get() = findViewById(R.id.no_bill_ll)

public val View.iv_acitivty: ImageView?
    get() = findViewById(R.id.iv_acitivty)

public val View.filter_bill_ll: LinearLayout?
    get() = findViewById(R.id.filter_bill_ll)

public val View.filter_bill_divider_ll: LinearLayout?
    get() = findViewById(R.id.filter_bill_divider_ll)

/**
 * Typed as ExpandableListView, so the layout must place that class under this id.
 */
public val View.lv_my_bill: ExpandableListView?
    get() = findViewById(R.id.lv_my_bill)

public val View.bill_together_pay_ll: LinearLayout?
    get() = findViewById(R.id.bill_together_pay_ll)

public val View.tv_bill_pay_total_money: TextView?
    get() = findViewById(R.id.tv_bill_pay_total_money)

public val View.bill_pay_confirm: Button?
    get() = findViewById(R.id.bill_pay_confirm)

public val View.flContent: RelativeLayout?
    get() = findViewById(R.id.flContent)

/**
 * The same rules hold here for BltRefreshLayout: the result is null unless the receiver contains
 * the view.
 */
public val View.refresh_list_view_frame: BltRefreshLayout?
    get() = findViewById(R.id.refresh_list_view_frame)
