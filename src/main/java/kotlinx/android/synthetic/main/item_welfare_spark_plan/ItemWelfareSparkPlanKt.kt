/*
 * Provides typed accessors for the spark plan welfare item's award banner, content container,
 * amount rows and counters, on Activity, Fragment and AndroidExtensionsBase receivers. Each view
 * has three properties. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase
 * and read the matching property of that form, which hands the receiver and a resource ID to e.
 * Adding a view means adding all three, with the same type on each.
 */
package kotlinx.android.synthetic.main.item_welfare_spark_plan

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which does the view lookup.
public val Activity.tv_win_award_info
    get() = (this as AndroidExtensionsBase).tv_win_award_info

/**
 * The cast throws ClassCastException when the Fragment's class does not implement
 * AndroidExtensionsBase, and the same holds for every Activity and Fragment form here.
 */
public val Fragment.tv_win_award_info
    get() = (this as AndroidExtensionsBase).tv_win_award_info

/**
 * The type argument given to e sets this property's type, so it must match the view class the
 * layout declares under this ID.
 */
public val AndroidExtensionsBase.tv_win_award_info
    get() = e<TextView>(this, R.id.tv_win_award_info)

public val Activity.cl_welfare_child_content
    get() = (this as AndroidExtensionsBase).cl_welfare_child_content

public val Fragment.cl_welfare_child_content
    get() = (this as AndroidExtensionsBase).cl_welfare_child_content

/**
 * Looks up the same R.id.cl_welfare_child_content that the child item's View extension uses, but
 * here through e rather than findViewById.
 */
public val AndroidExtensionsBase.cl_welfare_child_content
    get() = e<ConstraintLayout>(this, R.id.cl_welfare_child_content)

public val Activity.fl_win_award_info
    get() = (this as AndroidExtensionsBase).fl_win_award_info

public val Fragment.fl_win_award_info
    get() = (this as AndroidExtensionsBase).fl_win_award_info

public val AndroidExtensionsBase.fl_win_award_info
    get() = e<FrameLayout>(this, R.id.fl_win_award_info)

public val Activity.iv_activity_spread
    get() = (this as AndroidExtensionsBase).iv_activity_spread

public val Fragment.iv_activity_spread
    get() = (this as AndroidExtensionsBase).iv_activity_spread

public val AndroidExtensionsBase.iv_activity_spread
    get() = e<ImageView>(this, R.id.iv_activity_spread)

public val Activity.ll_customer_amount
    get() = (this as AndroidExtensionsBase).ll_customer_amount

public val Fragment.ll_customer_amount
    get() = (this as AndroidExtensionsBase).ll_customer_amount

/**
 * The customer, partner and remaining amount rows are all typed as LinearLayout, apart from the
 * TextView counters declared after them.
 */
public val AndroidExtensionsBase.ll_customer_amount
    get() = e<LinearLayout>(this, R.id.ll_customer_amount)

public val Activity.ll_partner_amount
    get() = (this as AndroidExtensionsBase).ll_partner_amount

public val Fragment.ll_partner_amount
    get() = (this as AndroidExtensionsBase).ll_partner_amount

public val AndroidExtensionsBase.ll_partner_amount
    get() = e<LinearLayout>(this, R.id.ll_partner_amount)

public val Activity.ll_remainging_amount
    get() = (this as AndroidExtensionsBase).ll_remainging_amount

public val Fragment.ll_remainging_amount
    get() = (this as AndroidExtensionsBase).ll_remainging_amount

public val AndroidExtensionsBase.ll_remainging_amount
    get() = e<LinearLayout>(this, R.id.ll_remainging_amount)

public val Activity.tv_customer_num
    get() = (this as AndroidExtensionsBase).tv_customer_num

public val Fragment.tv_customer_num
    get() = (this as AndroidExtensionsBase).tv_customer_num

/**
 * Each access runs the getter again and calls e with the receiver. Nothing in these getters keeps
 * the result, so code that reads a view often can hold it in a local.
 */
public val AndroidExtensionsBase.tv_customer_num
    get() = e<TextView>(this, R.id.tv_customer_num)

public val Activity.tv_partner_num
    get() = (this as AndroidExtensionsBase).tv_partner_num

public val Fragment.tv_partner_num
    get() = (this as AndroidExtensionsBase).tv_partner_num

public val AndroidExtensionsBase.tv_partner_num
    get() = e<TextView>(this, R.id.tv_partner_num)

public val Activity.tv_remaining_amount
    get() = (this as AndroidExtensionsBase).tv_remaining_amount

public val Fragment.tv_remaining_amount
    get() = (this as AndroidExtensionsBase).tv_remaining_amount

public val AndroidExtensionsBase.tv_remaining_amount
    get() = e<TextView>(this, R.id.tv_remaining_amount)
