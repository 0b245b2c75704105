/*
 * Exposes each view of the new life-pay layout as a typed extension property on any View. Every
 * read calls findViewById on the receiver, which searches the receiver and its descendants and
 * returns null when no view in that subtree has the id. Nothing is cached, so each access repeats
 * the tree walk. Callers that touch a view often should keep the result in a local. The ids
 * resolve against the life module's R class, so the receiver must be a view inflated from that
 * layout or one that contains it.
 */
package kotlinx.android.synthetic.main.activity_new_life_pay.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The getter is typed as View, so no cast happens here and any view carrying this id is returned.
 */
public val View.electric_divider
  get() = findViewById<View>(R.id.electric_divider)

public val View.electric_ll
  get() = findViewById<LinearLayout>(R.id.electric_ll)

public val View.iv_show_pay_item_list
  get() = findViewById<ImageView>(R.id.iv_show_pay_item_list)

public val View.life_pay_confirm
  get() = findViewById<Button>(R.id.life_pay_confirm)

public val View.life_pay_cover
  get() = findViewById<View>(R.id.life_pay_cover)

/**
 * The element type given to findViewById must match the class declared in the layout, or the
 * caller fails when it uses the result.
 */
public val View.lv_pay_items
  get() = findViewById<NoScrollListView>(R.id.lv_pay_items)

public val View.net_divider
  get() = findViewById<View>(R.id.net_divider)

public val View.net_ll
  get() = findViewById<LinearLayout>(R.id.net_ll)

public val View.next_rent_rl
  get() = findViewById<RelativeLayout>(R.id.next_rent_rl)

public val View.other_ll
  get() = findViewById<LinearLayout>(R.id.other_ll)

public val View.pay_items_ll
  get() = findViewById<LinearLayout>(R.id.pay_items_ll)

public val View.pay_with_rent_ll
  get() = findViewById<LinearLayout>(R.id.pay_with_rent_ll)

public val View.show_and_pay_rl
  get() = findViewById<RelativeLayout>(R.id.show_and_pay_rl)

public val View.tool_bar
  get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tv_life_pay_total_money
  get() = findViewById<TextView>(R.id.tv_life_pay_total_money)

public val View.tv_next_rent_date
  get() = findViewById<TextView>(R.id.tv_next_rent_date)

public val View.tv_next_rent_money
  get() = findViewById<TextView>(R.id.tv_next_rent_money)

public val View.tv_next_rent_tip
  get() = findViewById<TextView>(R.id.tv_next_rent_tip)

public val View.tv_pay_bill
  get() = findViewById<TextView>(R.id.tv_pay_bill)

public val View.tv_pay_items
  get() = findViewById<TextView>(R.id.tv_pay_items)

public val View.water_divider
  get() = findViewById<View>(R.id.water_divider)

/**
 * Like every accessor here, this searches downward from the receiver, so calling it on a child
 * view cannot find a sibling or a parent.
 */
public val View.water_ll
  get() = findViewById<LinearLayout>(R.id.water_ll)
