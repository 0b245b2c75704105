/*
 * Extension properties on View that reach the widgets of one bill list row by resource id from
 * this module's R class, so an adapter can get at them from the row's root view. Each getter runs
 * findViewById again on every read, searching the receiver and its descendants. Nothing is cached,
 * so callers that read a field many times should keep the result in a local.
 */
package kotlinx.android.synthetic.main.bill_list_item.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * Typed as plain View, so any widget at bill_divider is accepted without a narrower cast.
 */
public val View.billDivider: View
    get() = findViewById<View>(R.id.bill_divider);

public val View.billItemContainerRl: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.bill_item_container_rl);

public val View.billItemRl: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.bill_item_rl);

public val View.billListDivider: View
    get() = findViewById<View>(R.id.bill_list_divider);

/**
 * findViewById casts to CheckBox here, so the view at iv_bill_choice must be a CheckBox or a
 * subclass, or the read throws ClassCastException.
 */
public val View.ivBillChoice: CheckBox
    get() = findViewById<CheckBox>(R.id.iv_bill_choice);

public val View.ivBillType: ImageView
    get() = findViewById<ImageView>(R.id.iv_bill_type);

public val View.ivPaiedStatus: ImageView
    get() = findViewById<ImageView>(R.id.iv_paied_status);

public val View.paiedLl: LinearLayout
    get() = findViewById<LinearLayout>(R.id.paied_ll);

public val View.tvAmount: TextView
    get() = findViewById<TextView>(R.id.tv_amount);

public val View.tvBillDate: TextView
    get() = findViewById<TextView>(R.id.tv_bill_date);

public val View.tvBillMemo: TextView
    get() = findViewById<TextView>(R.id.tv_bill_memo);

public val View.tvBillType: TextView
    get() = findViewById<TextView>(R.id.tv_bill_type);

public val View.tvPaiedStatus: TextView
    get() = findViewById<TextView>(R.id.tv_paied_status);

public val View.tvPointsTip: TextView
    get() = findViewById<TextView>(R.id.tv_points_tip);

public val View.tvRelatedDate: TextView
    get() = findViewById<TextView>(R.id.tv_related_date);

public val View.tvSevenDaysRefund: TextView
    get() = findViewById<TextView>(R.id.tv_seven_days_refund);

public val View.tvSplitBill: TextView
    get() = findViewById<TextView>(R.id.tv_split_bill);

public val View.tvToPayStatus: TextView
    get() = findViewById<TextView>(R.id.tv_to_pay_status);
