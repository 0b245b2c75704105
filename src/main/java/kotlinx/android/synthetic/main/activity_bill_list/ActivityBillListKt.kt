/*
 * Exposes the views of the activity_bill_list layout as typed extension properties, each keyed by
 * an R.id value from the lifemodule R class. Every id gets three getters, on Activity, on Fragment
 * and on AndroidExtensionsBase, and all three pass the receiver and the id to
 * AndroidExtensionsBase.e and return the result as the declared view type. The Activity and
 * Fragment versions first cast the receiver to AndroidExtensionsBase, so they work only on
 * instances of that type; any other receiver throws ClassCastException on first read. Nothing is
 * stored here: every property read calls e again.
 */
package kotlinx.android.synthetic.main.activity_bill_list

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast is not checked at compile time. An Activity that is not an AndroidExtensionsBase
 * compiles against this property but fails when it is read. Callers see the view as
 * RelativeLayout, so that type has to agree with the layout element that carries flContent.
 */
public val Activity.flContent: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.flContent)

/**
 * The Fragment itself, not its host Activity, is the receiver handed to e, so the lookup is made
 * against the Fragment.
 */
public val Fragment.flContent: RelativeLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.flContent)

/**
 * The base form needs no cast, and both the Activity and the Fragment variants above reduce to
 * this same call.
 */
public val AndroidExtensionsBase.flContent: RelativeLayout
  get() = e(this, R.id.flContent)

/**
 * iv_acitivty keeps the spelling of its resource id. Renaming the property is safe on its own, but
 * renaming R.id.iv_acitivty in the layout means updating all three references here.
 */
public val Activity.iv_acitivty: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_acitivty)

public val Fragment.iv_acitivty: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_acitivty)

public val AndroidExtensionsBase.iv_acitivty: ImageView
  get() = e(this, R.id.iv_acitivty)

/**
 * Typed as ExpandableListView, so callers can use its group and child methods without casting.
 */
public val Activity.lv_my_bill: ExpandableListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lv_my_bill)

public val Fragment.lv_my_bill: ExpandableListView
  get() = (this as AndroidExtensionsBase).e(this, R.id.lv_my_bill)

public val AndroidExtensionsBase.lv_my_bill: ExpandableListView
  get() = e(this, R.id.lv_my_bill)

public val Activity.no_bill_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.no_bill_ll)

public val Fragment.no_bill_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.no_bill_ll)

public val AndroidExtensionsBase.no_bill_ll: LinearLayout
  get() = e(this, R.id.no_bill_ll)

/**
 * BltRefreshLayout comes from componentmodule rather than the framework, so this file compiles
 * only with that module available.
 */
public val Activity.refresh_list_view_frame: BltRefreshLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.refresh_list_view_frame)

public val Fragment.refresh_list_view_frame: BltRefreshLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.refresh_list_view_frame)

public val AndroidExtensionsBase.refresh_list_view_frame: BltRefreshLayout
  get() = e(this, R.id.refresh_list_view_frame)

/**
 * SimpleToolbar is likewise a componentmodule view type.
 */
public val Activity.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = e(this, R.id.tool_bar)

/**
 * The ids tv_bill_all, tv_bill_fee_filter, tv_bill_paied_filter, tv_bill_rent_filter and
 * tv_bill_unpaied_filter each have a matching bill_*_divider id further down.
 */
public val Activity.tv_bill_all: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_all)

public val Fragment.tv_bill_all: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_all)

public val AndroidExtensionsBase.tv_bill_all: TextView
  get() = e(this, R.id.tv_bill_all)

public val Activity.tv_bill_fee_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_fee_filter)

public val Fragment.tv_bill_fee_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_fee_filter)

public val AndroidExtensionsBase.tv_bill_fee_filter: TextView
  get() = e(this, R.id.tv_bill_fee_filter)

public val Activity.tv_bill_paied_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_paied_filter)

public val Fragment.tv_bill_paied_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_paied_filter)

public val AndroidExtensionsBase.tv_bill_paied_filter: TextView
  get() = e(this, R.id.tv_bill_paied_filter)

/**
 * Each divider is typed as plain View, so only View members are reachable on it without a cast.
 */
public val Activity.bill_all_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_all_divider)

public val Fragment.bill_all_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_all_divider)

public val AndroidExtensionsBase.bill_all_divider: View
  get() = e(this, R.id.bill_all_divider)

/**
 * Unlike the filter texts, tv_bill_pay_total_money has no divider counterpart.
 */
public val Activity.tv_bill_pay_total_money: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_pay_total_money)

public val Fragment.tv_bill_pay_total_money: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_pay_total_money)

public val AndroidExtensionsBase.tv_bill_pay_total_money: TextView
  get() = e(this, R.id.tv_bill_pay_total_money)

/**
 * This is the divider paired with tv_bill_fee_filter.
 */
public val Activity.bill_fee_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_fee_filter_divider)

public val Fragment.bill_fee_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_fee_filter_divider)

public val AndroidExtensionsBase.bill_fee_filter_divider: View
  get() = e(this, R.id.bill_fee_filter_divider)

public val Activity.tv_bill_rent_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_rent_filter)

public val Fragment.tv_bill_rent_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_rent_filter)

public val AndroidExtensionsBase.tv_bill_rent_filter: TextView
  get() = e(this, R.id.tv_bill_rent_filter)

/**
 * This is the divider paired with tv_bill_paied_filter.
 */
public val Activity.bill_paied_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_paied_filter_divider)

public val Fragment.bill_paied_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_paied_filter_divider)

public val AndroidExtensionsBase.bill_paied_filter_divider: View
  get() = e(this, R.id.bill_paied_filter_divider)

public val Activity.tv_bill_unpaied_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_unpaied_filter)

public val Fragment.tv_bill_unpaied_filter: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_bill_unpaied_filter)

public val AndroidExtensionsBase.tv_bill_unpaied_filter: TextView
  get() = e(this, R.id.tv_bill_unpaied_filter)

/**
 * bill_pay_confirm is the only Button in this set; the other interactive entries are typed
 * TextView.
 */
public val Activity.bill_pay_confirm: Button
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_pay_confirm)

public val Fragment.bill_pay_confirm: Button
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_pay_confirm)

public val AndroidExtensionsBase.bill_pay_confirm: Button
  get() = e(this, R.id.bill_pay_confirm)

/**
 * This is the divider paired with tv_bill_rent_filter.
 */
public val Activity.bill_rent_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_rent_filter_divider)

public val Fragment.bill_rent_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_rent_filter_divider)

public val AndroidExtensionsBase.bill_rent_filter_divider: View
  get() = e(this, R.id.bill_rent_filter_divider)

/**
 * bill_together_pay_ll, filter_bill_divider_ll, filter_bill_ll and no_bill_ll are all typed
 * LinearLayout, which exposes only LinearLayout members and not those of any child view.
 */
public val Activity.bill_together_pay_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_together_pay_ll)

public val Fragment.bill_together_pay_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_together_pay_ll)

public val AndroidExtensionsBase.bill_together_pay_ll: LinearLayout
  get() = e(this, R.id.bill_together_pay_ll)

/**
 * This is the divider paired with tv_bill_unpaied_filter, which completes the five filter and
 * divider pairs.
 */
public val Activity.bill_unpaied_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_unpaied_filter_divider)

public val Fragment.bill_unpaied_filter_divider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.bill_unpaied_filter_divider)

public val AndroidExtensionsBase.bill_unpaied_filter_divider: View
  get() = e(this, R.id.bill_unpaied_filter_divider)

public val Activity.filter_bill_divider_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.filter_bill_divider_ll)

public val Fragment.filter_bill_divider_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.filter_bill_divider_ll)

public val AndroidExtensionsBase.filter_bill_divider_ll: LinearLayout
  get() = e(this, R.id.filter_bill_divider_ll)

/**
 * Like every entry above, the three filter_bill_ll getters differ only in their receiver, so a
 * change to one id has to be made in all three.
 */
public val Activity.filter_bill_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.filter_bill_ll)

public val Fragment.filter_bill_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.filter_bill_ll)

public val AndroidExtensionsBase.filter_bill_ll: LinearLayout
  get() = e(this, R.id.filter_bill_ll)
