/*
 * Gives activities, fragments and any AndroidExtensionsBase holder typed, read-only properties for
 * the views of the life-pay screen, named after the view ids in R. Each view id has three
 * properties with the same name: an Activity one and a Fragment one, which cast the receiver to
 * AndroidExtensionsBase and pass it with the id to e, and an AndroidExtensionsBase one, which
 * calls e directly. Every getter casts the result to the declared widget type, except the dividers
 * and the cover, which are returned as plain View. No property has a backing field, so each read
 * calls e again and nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.activity_new_life_pay

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException before e is called. The second cast throws ClassCastException if the view
 * under other_ll is not a LinearLayout, and NullPointerException if e returns null, because the
 * target type is non-null.
 */
public val Activity.otherLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.other_ll) as LinearLayout

/**
 * The Fragment form follows the same rules: the fragment itself must implement
 * AndroidExtensionsBase, because the fragment, not its activity, is what is cast and passed to e.
 */
public val Fragment.otherLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.other_ll) as LinearLayout

/**
 * Changing the widget type of pay_items_ll in the layout means changing all three pay_items_ll
 * casts in this file, or every read fails at runtime.
 */
public val Activity.payItemsLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_items_ll) as LinearLayout

public val Fragment.payItemsLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_items_ll) as LinearLayout

public val Activity.payWithRentLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_with_rent_ll) as LinearLayout

public val Fragment.payWithRentLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_with_rent_ll) as LinearLayout

/**
 * The cast is to RelativeLayout exactly. A view of another layout class under show_and_pay_rl
 * fails here on every read, even though the id resolves.
 */
public val Activity.showAndPayRl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.show_and_pay_rl) as RelativeLayout

public val Fragment.showAndPayRl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.show_and_pay_rl) as RelativeLayout

/**
 * The cast only succeeds when the tool_bar view is a SimpleToolbar from the component module or a
 * subclass of it. A platform Toolbar under that id would throw.
 */
public val Activity.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public val Fragment.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

/**
 * All three properties for tv_life_pay_total_money return whatever TextView e yields, so text
 * written through one is seen through the others when e resolves the same view.
 */
public val Activity.tvLifePayTotalMoney: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_life_pay_total_money) as TextView

public val Fragment.tvLifePayTotalMoney: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_life_pay_total_money) as TextView

public val Activity.tvNextRentDate: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_rent_date) as TextView

public val Fragment.tvNextRentDate: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_rent_date) as TextView

public val Activity.tvNextRentMoney: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_rent_money) as TextView

public val Fragment.tvNextRentMoney: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_rent_money) as TextView

public val Activity.tvNextRentTip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_rent_tip) as TextView

/**
 * Dividers have no cast, so any view type under electric_divider is accepted. The only failure is
 * a null or non-View result of e.
 */
public val Activity.electricDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.electric_divider)

public val Fragment.tvNextRentTip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_next_rent_tip) as TextView

public val Fragment.electricDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.electric_divider)

public val Activity.tvPayBill: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay_bill) as TextView

public val Activity.electricLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.electric_ll) as LinearLayout

public val Fragment.tvPayBill: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay_bill) as TextView

public val Fragment.electricLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.electric_ll) as LinearLayout

public val Activity.tvPayItems: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay_items) as TextView

/**
 * The cast accepts ImageView and its subclasses. A plain View under iv_show_pay_item_list throws
 * on read.
 */
public val Activity.ivShowPayItemList: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_show_pay_item_list) as ImageView

public val Fragment.tvPayItems: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay_items) as TextView

public val Fragment.ivShowPayItemList: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_show_pay_item_list) as ImageView

public val Activity.waterDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.water_divider)

/**
 * A Button cast also succeeds for subclasses of Button, but not for a TextView or other view used
 * as a button.
 */
public val Activity.lifePayConfirm: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.life_pay_confirm) as Button

public val Fragment.waterDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.water_divider)

public val Fragment.lifePayConfirm: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.life_pay_confirm) as Button

public val Activity.waterLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.water_ll) as LinearLayout

/**
 * Like the dividers, the cover is returned as View, so the layout may change its class without
 * touching this file.
 */
public val Activity.lifePayCover: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.life_pay_cover)

public val Fragment.waterLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.water_ll) as LinearLayout

public val Fragment.lifePayCover: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.life_pay_cover)

/**
 * The cast needs the list under lv_pay_items to be a NoScrollListView or a subclass. A plain
 * ListView throws ClassCastException here.
 */
public val Activity.lvPayItems: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_pay_items) as NoScrollListView

public val Fragment.lvPayItems: NoScrollListView
    get() = (this as AndroidExtensionsBase).e(this, R.id.lv_pay_items) as NoScrollListView

public val Activity.netDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.net_divider)

public val Fragment.netDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.net_divider)

public val Activity.netLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.net_ll) as LinearLayout

public val Fragment.netLl: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.net_ll) as LinearLayout

public val Activity.nextRentRl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.next_rent_rl) as RelativeLayout

public val Fragment.nextRentRl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.next_rent_rl) as RelativeLayout

/**
 * From here on the receiver already is an AndroidExtensionsBase, so there is no receiver cast. The
 * only runtime failure left is a wrong or null view from e.
 */
public val AndroidExtensionsBase.nextRentRl: RelativeLayout
    get() = e(this, R.id.next_rent_rl) as RelativeLayout

public val AndroidExtensionsBase.otherLl: LinearLayout
    get() = e(this, R.id.other_ll) as LinearLayout

public val AndroidExtensionsBase.payItemsLl: LinearLayout
    get() = e(this, R.id.pay_items_ll) as LinearLayout

public val AndroidExtensionsBase.payWithRentLl: LinearLayout
    get() = e(this, R.id.pay_with_rent_ll) as LinearLayout

public val AndroidExtensionsBase.showAndPayRl: RelativeLayout
    get() = e(this, R.id.show_and_pay_rl) as RelativeLayout

/**
 * Same SimpleToolbar rule as the Activity and Fragment forms: the three toolBar properties must
 * stay in step with the layout's class.
 */
public val AndroidExtensionsBase.toolBar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

public val AndroidExtensionsBase.tvLifePayTotalMoney: TextView
    get() = e(this, R.id.tv_life_pay_total_money) as TextView

public val AndroidExtensionsBase.tvNextRentDate: TextView
    get() = e(this, R.id.tv_next_rent_date) as TextView

public val AndroidExtensionsBase.tvNextRentMoney: TextView
    get() = e(this, R.id.tv_next_rent_money) as TextView

public val AndroidExtensionsBase.tvNextRentTip: TextView
    get() = e(this, R.id.tv_next_rent_tip) as TextView

/**
 * Returned without a cast, as in the other two electricDivider properties.
 */
public val AndroidExtensionsBase.electricDivider: View
    get() = e(this, R.id.electric_divider)

public val AndroidExtensionsBase.tvPayBill: TextView
    get() = e(this, R.id.tv_pay_bill) as TextView

public val AndroidExtensionsBase.electricLl: LinearLayout
    get() = e(this, R.id.electric_ll) as LinearLayout

public val AndroidExtensionsBase.tvPayItems: TextView
    get() = e(this, R.id.tv_pay_items) as TextView

public val AndroidExtensionsBase.ivShowPayItemList: ImageView
    get() = e(this, R.id.iv_show_pay_item_list) as ImageView

public val AndroidExtensionsBase.waterDivider: View
    get() = e(this, R.id.water_divider)

/**
 * Any holder that implements AndroidExtensionsBase can reach the confirm button through this, with
 * no Activity or Fragment needed.
 */
public val AndroidExtensionsBase.lifePayConfirm: Button
    get() = e(this, R.id.life_pay_confirm) as Button

public val AndroidExtensionsBase.waterLl: LinearLayout
    get() = e(this, R.id.water_ll) as LinearLayout

/**
 * Returned as plain View, matching the other two lifePayCover properties.
 */
public val AndroidExtensionsBase.lifePayCover: View
    get() = e(this, R.id.life_pay_cover)

public val AndroidExtensionsBase.lvPayItems: NoScrollListView
    get() = e(this, R.id.lv_pay_items) as NoScrollListView

public val AndroidExtensionsBase.netDivider: View
    get() = e(this, R.id.net_divider)

/**
 * Last of the three net_ll properties. The cast throws unless the view under that id is a
 * LinearLayout.
 */
public val AndroidExtensionsBase.netLl: LinearLayout
    get() = e(this, R.id.net_ll) as LinearLayout
