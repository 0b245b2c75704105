/*
 * Declares typed view accessors for the bill detail layout, each id exposed three ways: on
 * Activity, on Fragment and on AndroidExtensionsBase. The Activity and Fragment forms cast their
 * receiver to AndroidExtensionsBase and make the same call as the base form, so every lookup ends
 * in a call to e with the base and an id from the lifemodule R. The result is then cast to the
 * declared widget type. Nothing is cached here; each property read makes a new call to e.
 */
package kotlinx.android.synthetic.main.activity_bill_detail

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver is cast with as, not as?, so an Activity that is not an AndroidExtensionsBase
 * throws ClassCastException here rather than yielding null; the base is then passed to e both as
 * receiver and as first argument.
 */
val Activity.iv_stamp: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_stamp) as ImageView }
/**
 * Same shape as the Activity form; the cast is applied to the Fragment itself and not to its host
 * Activity, so the Fragment must implement AndroidExtensionsBase.
 */
val Fragment.iv_stamp: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_stamp) as ImageView }
/**
 * Base form, used when the receiver is already typed as AndroidExtensionsBase, so only the result
 * cast remains; a null or differently typed result from e makes that cast throw.
 */
val AndroidExtensionsBase.iv_stamp: ImageView
    get() = this.e(this, R.id.iv_stamp) as ImageView
val Activity.llSplitBill: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llSplitBill) as LinearLayout }
val Fragment.llSplitBill: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.llSplitBill) as LinearLayout }
val AndroidExtensionsBase.llSplitBill: LinearLayout
    get() = this.e(this, R.id.llSplitBill) as LinearLayout
/**
 * The cast target is NoScrollListView, so the layout entry for lv_bill_detail must be that class
 * or a subclass for the cast to pass.
 */
val Activity.lv_bill_detail: NoScrollListView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.lv_bill_detail) as NoScrollListView }
val Fragment.lv_bill_detail: NoScrollListView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.lv_bill_detail) as NoScrollListView }
val AndroidExtensionsBase.lv_bill_detail: NoScrollListView
    get() = this.e(this, R.id.lv_bill_detail) as NoScrollListView
/**
 * Like every accessor here, this one calls e on each read; code that touches rvSplitBill
 * repeatedly repeats that call each time, so holding the result in a local avoids the extra calls.
 */
val Activity.rvSplitBill: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rvSplitBill) as NoScrollRecyclerView }
val Fragment.rvSplitBill: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rvSplitBill) as NoScrollRecyclerView }
val AndroidExtensionsBase.rvSplitBill: NoScrollRecyclerView
    get() = this.e(this, R.id.rvSplitBill) as NoScrollRecyclerView
val Activity.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.scroll_view) as NestedScrollView }
val Fragment.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.scroll_view) as NestedScrollView }
val AndroidExtensionsBase.scroll_view: NestedScrollView
    get() = this.e(this, R.id.scroll_view) as NestedScrollView
/**
 * Resolves R.id.tool_bar from the lifemodule R, so it is distinct from the View.tool_bar accessor
 * in the bank card verify package, which uses the minemodule R and findViewById.
 */
val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar }
val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar }
val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = this.e(this, R.id.tool_bar) as SimpleToolbar
/**
 * The declared type is BltTextView, so callers receive tvRePay with that type and need no further
 * cast.
 */
val Activity.tvRePay: BltTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvRePay) as BltTextView }
val Fragment.tvRePay: BltTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvRePay) as BltTextView }
val AndroidExtensionsBase.tvRePay: BltTextView
    get() = this.e(this, R.id.tvRePay) as BltTextView
val Activity.tvSplitBillNotice: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvSplitBillNotice) as TextView }
val Fragment.tvSplitBillNotice: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvSplitBillNotice) as TextView }
val AndroidExtensionsBase.tvSplitBillNotice: TextView
    get() = this.e(this, R.id.tvSplitBillNotice) as TextView
val Activity.tv_bill_comment_tip: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_bill_comment_tip) as TextView }
val Fragment.tv_bill_comment_tip: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_bill_comment_tip) as TextView }
val AndroidExtensionsBase.tv_bill_comment_tip: TextView
    get() = this.e(this, R.id.tv_bill_comment_tip) as TextView
/**
 * Typed as RelativeLayout; if the widget class in the layout changes but this cast does not, every
 * read of bill_amount_rl throws ClassCastException.
 */
val Activity.bill_amount_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_amount_rl) as RelativeLayout }
val Fragment.bill_amount_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_amount_rl) as RelativeLayout }
val AndroidExtensionsBase.bill_amount_rl: RelativeLayout
    get() = this.e(this, R.id.bill_amount_rl) as RelativeLayout
val Activity.tv_pay_time: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_pay_time) as TextView }
val Fragment.tv_pay_time: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_pay_time) as TextView }
val AndroidExtensionsBase.tv_pay_time: TextView
    get() = this.e(this, R.id.tv_pay_time) as TextView
/**
 * Typed as LinearLayout, the same cast target as llSplitBill; the two differ only in the id passed
 * to e.
 */
val Activity.bill_detail_container: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_detail_container) as LinearLayout }
val Fragment.bill_detail_container: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_detail_container) as LinearLayout }
val AndroidExtensionsBase.bill_detail_container: LinearLayout
    get() = this.e(this, R.id.bill_detail_container) as LinearLayout
val Activity.bill_paid_total_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_paid_total_amount) as TextView }
val Fragment.bill_paid_total_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_paid_total_amount) as TextView }
val AndroidExtensionsBase.bill_paid_total_amount: TextView
    get() = this.e(this, R.id.bill_paid_total_amount) as TextView
val Activity.bill_status: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_status) as TextView }
val Fragment.bill_status: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_status) as TextView }
val AndroidExtensionsBase.bill_status: TextView
    get() = this.e(this, R.id.bill_status) as TextView
val Activity.bill_total_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_total_amount) as TextView }
val Fragment.bill_total_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.bill_total_amount) as TextView }
val AndroidExtensionsBase.bill_total_amount: TextView
    get() = this.e(this, R.id.bill_total_amount) as TextView
/**
 * The Button cast succeeds for any Button subclass in the layout, since as checks assignability
 * rather than exact class.
 */
val Activity.btn_bill_comment: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_bill_comment) as Button }
val Fragment.btn_bill_comment: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_bill_comment) as Button }
val AndroidExtensionsBase.btn_bill_comment: Button
    get() = this.e(this, R.id.btn_bill_comment) as Button
val Activity.btn_el_bill_receipt: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_el_bill_receipt) as Button }
val Fragment.btn_el_bill_receipt: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_el_bill_receipt) as Button }
val AndroidExtensionsBase.btn_el_bill_receipt: Button
    get() = this.e(this, R.id.btn_el_bill_receipt) as Button
/**
 * coupon_amount is exposed as a plain TextView; this accessor only finds the view and holds no
 * value of its own.
 */
val Activity.coupon_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.coupon_amount) as TextView }
val Fragment.coupon_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.coupon_amount) as TextView }
val AndroidExtensionsBase.coupon_amount: TextView
    get() = this.e(this, R.id.coupon_amount) as TextView
/**
 * Despite the iv_ prefix, the cast target is TextView, so the id iv_bill_amount must name a
 * TextView or subclass in the layout; an ImageView there would make every read throw.
 */
val Activity.iv_bill_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_bill_amount) as TextView }
val Fragment.iv_bill_amount: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_bill_amount) as TextView }
val AndroidExtensionsBase.iv_bill_amount: TextView
    get() = this.e(this, R.id.iv_bill_amount) as TextView
