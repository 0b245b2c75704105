/*
 * Gives typed access to twenty views of one layout through extension properties, each keyed by an
 * id from the imported R class. The twenty are declared three times: on Activity, on Fragment and
 * on AndroidExtensionsBase. Every getter ends in the same call, e with the view type as type
 * argument, the receiver and the id, so all three sets share one lookup path. The Activity and
 * Fragment getters first cast the receiver to AndroidExtensionsBase, so their receivers must
 * implement it. No property has a backing field, so each read runs the getter again, and because
 * the getters are inline their bodies are copied into the calling code.
 */
package kotlinx.android.synthetic.main.contract_info_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase makes this getter
 * throw ClassCastException rather than return null. The same holds for every Activity and Fragment
 * property below.
 */
public val Activity.tv_bill_amount
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_bill_amount)

public val Activity.tv_derate_guarantee_fee_notice
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_derate_guarantee_fee_notice)

public val Activity.tv_is_derate_guarantee_fee
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_is_derate_guarantee_fee)

/**
 * The type argument fixes the result type the caller gets, here NoScrollListView. A change to this
 * id's view class therefore has to be made in the Activity, Fragment and AndroidExtensionsBase
 * declarations alike to keep them in step.
 */
public val Activity.lv_bill_info
  inline get() = (this as AndroidExtensionsBase).e<NoScrollListView>(this, R.id.lv_bill_info)

public val Activity.tv_old_pay_month
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_month)

public val Activity.tv_old_pay_way
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_way)

public val Activity.ll_old_pay_method
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_old_pay_method)

public val Activity.tv_month_text
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_text)

/**
 * Not every name here carries a view-type prefix, and this one gives no hint that the getter
 * returns an ImageView, so the type argument is the only place to check it.
 */
public val Activity.new_month_pay_tip
  inline get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.new_month_pay_tip)

public val Activity.tv_month_pay
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_pay)

public val Activity.rl_new_pay_method
  inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.rl_new_pay_method)

public val Activity.tv_renter_start_date
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_start_date)

public val Activity.tv_renter_end_date
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_end_date)

public val Activity.tv_renter_term
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_term)

public val Activity.tv_renter_pay_way
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_pay_way)

public val Activity.ll_renter_pay_method
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_renter_pay_method)

public val Activity.tv_yuefu_discount
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_yuefu_discount)

public val Activity.iv_yuefu_discount
  inline get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_yuefu_discount)

public val Activity.yuefu_discount_content_ll
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.yuefu_discount_content_ll)

public val Activity.yuefu_discount_ll
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.yuefu_discount_ll)

/**
 * The Fragment set repeats the Activity set id for id and type for type, in the same order. Only
 * the receiver differs: the cast is what makes e callable, and the receiver itself is also passed
 * as the first argument.
 */
public val Fragment.tv_bill_amount
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_bill_amount)

public val Fragment.tv_derate_guarantee_fee_notice
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_derate_guarantee_fee_notice)

public val Fragment.tv_is_derate_guarantee_fee
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_is_derate_guarantee_fee)

public val Fragment.lv_bill_info
  inline get() = (this as AndroidExtensionsBase).e<NoScrollListView>(this, R.id.lv_bill_info)

public val Fragment.tv_old_pay_month
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_month)

public val Fragment.tv_old_pay_way
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_old_pay_way)

public val Fragment.ll_old_pay_method
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_old_pay_method)

public val Fragment.tv_month_text
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_text)

public val Fragment.new_month_pay_tip
  inline get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.new_month_pay_tip)

/**
 * tv_month_pay and tv_month_text are separate ids, so each getter resolves its own view, and
 * reading both makes two calls to e.
 */
public val Fragment.tv_month_pay
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_month_pay)

public val Fragment.rl_new_pay_method
  inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.rl_new_pay_method)

public val Fragment.tv_renter_start_date
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_start_date)

public val Fragment.tv_renter_end_date
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_end_date)

public val Fragment.tv_renter_term
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_term)

public val Fragment.tv_renter_pay_way
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_renter_pay_way)

public val Fragment.ll_renter_pay_method
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_renter_pay_method)

public val Fragment.tv_yuefu_discount
  inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_yuefu_discount)

public val Fragment.iv_yuefu_discount
  inline get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_yuefu_discount)

public val Fragment.yuefu_discount_content_ll
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.yuefu_discount_content_ll)

public val Fragment.yuefu_discount_ll
  inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.yuefu_discount_ll)

/**
 * Here the receiver already is an AndroidExtensionsBase, so e is called on it directly, with no
 * cast and no ClassCastException path. Any class that implements it can use these names without
 * being an Activity or Fragment.
 */
public val AndroidExtensionsBase.tv_bill_amount
  inline get() = e<TextView>(this, R.id.tv_bill_amount)

public val AndroidExtensionsBase.tv_derate_guarantee_fee_notice
  inline get() = e<TextView>(this, R.id.tv_derate_guarantee_fee_notice)

public val AndroidExtensionsBase.tv_is_derate_guarantee_fee
  inline get() = e<TextView>(this, R.id.tv_is_derate_guarantee_fee)

/**
 * This declaration has the same id and the same NoScrollListView type as the Activity and Fragment
 * versions. Keeping all three in step is what lets code move between receiver kinds without
 * changing property names.
 */
public val AndroidExtensionsBase.lv_bill_info
  inline get() = e<NoScrollListView>(this, R.id.lv_bill_info)

public val AndroidExtensionsBase.tv_old_pay_month
  inline get() = e<TextView>(this, R.id.tv_old_pay_month)

public val AndroidExtensionsBase.tv_old_pay_way
  inline get() = e<TextView>(this, R.id.tv_old_pay_way)

public val AndroidExtensionsBase.ll_old_pay_method
  inline get() = e<LinearLayout>(this, R.id.ll_old_pay_method)

public val AndroidExtensionsBase.tv_month_text
  inline get() = e<TextView>(this, R.id.tv_month_text)

public val AndroidExtensionsBase.new_month_pay_tip
  inline get() = e<ImageView>(this, R.id.new_month_pay_tip)

public val AndroidExtensionsBase.tv_month_pay
  inline get() = e<TextView>(this, R.id.tv_month_pay)

public val AndroidExtensionsBase.rl_new_pay_method
  inline get() = e<RelativeLayout>(this, R.id.rl_new_pay_method)

public val AndroidExtensionsBase.tv_renter_start_date
  inline get() = e<TextView>(this, R.id.tv_renter_start_date)

public val AndroidExtensionsBase.tv_renter_end_date
  inline get() = e<TextView>(this, R.id.tv_renter_end_date)

public val AndroidExtensionsBase.tv_renter_term
  inline get() = e<TextView>(this, R.id.tv_renter_term)

public val AndroidExtensionsBase.tv_renter_pay_way
  inline get() = e<TextView>(this, R.id.tv_renter_pay_way)

public val AndroidExtensionsBase.ll_renter_pay_method
  inline get() = e<LinearLayout>(this, R.id.ll_renter_pay_method)

public val AndroidExtensionsBase.tv_yuefu_discount
  inline get() = e<TextView>(this, R.id.tv_yuefu_discount)

public val AndroidExtensionsBase.iv_yuefu_discount
  inline get() = e<ImageView>(this, R.id.iv_yuefu_discount)

public val AndroidExtensionsBase.yuefu_discount_content_ll
  inline get() = e<LinearLayout>(this, R.id.yuefu_discount_content_ll)

/**
 * This is the last of the twenty. Adding a view means adding one property with the same name, type
 * and id to each of the three sets.
 */
public val AndroidExtensionsBase.yuefu_discount_ll
  inline get() = e<LinearLayout>(this, R.id.yuefu_discount_ll)
