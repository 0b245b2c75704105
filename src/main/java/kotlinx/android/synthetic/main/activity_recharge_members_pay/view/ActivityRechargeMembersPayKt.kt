/*
 * Typed getters for the pay screen's views that can be read from any View. Each read runs
 * findViewById on the receiver, so it searches that view and its descendants, and the getter
 * itself stores nothing.
 */
package kotlinx.android.synthetic.main.activity_recharge_members_pay.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The ids come from the life module's R, so the receiver has to hold a layout with these ids for a
 * lookup to find anything.
 */
public val View.tool_bar: SimpleToolbar
  inline get() = findViewById(R.id.tool_bar)

public val View.ll_parent: LinearLayout
  inline get() = findViewById(R.id.ll_parent)

public val View.tv_original_price: TextView
  inline get() = findViewById(R.id.tv_original_price)

public val View.tv_price: TextView
  inline get() = findViewById(R.id.tv_price)

public val View.tv_rmb_unit: TextView
  inline get() = findViewById(R.id.tv_rmb_unit)

public val View.tv_vip_coupon_amount: TextView
  inline get() = findViewById(R.id.tv_vip_coupon_amount)

public val View.ll_expand_more_pay_method: LinearLayout
  inline get() = findViewById(R.id.ll_expand_more_pay_method)

/**
 * The getter's return type forces a cast, so the view at this id has to be a NoScrollListView or
 * the read throws ClassCastException.
 */
public val View.bill_pay_way_list: NoScrollListView
  inline get() = findViewById(R.id.bill_pay_way_list)

public val View.tv_pay: TextView
  inline get() = findViewById(R.id.tv_pay)
