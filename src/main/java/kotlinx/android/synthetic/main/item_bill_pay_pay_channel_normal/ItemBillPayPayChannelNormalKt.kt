/*
 * Exposes the ten widgets of a bill payment channel row as nullable properties: cover view,
 * service fee icon, icon, expand layout, channel list, tips, title and three fee or reduction
 * texts. Each widget comes in three forms. The Activity and Fragment forms first cast the receiver
 * to AndroidExtensionsBase, and the third form is declared on AndroidExtensionsBase itself. Every
 * getter passes its receiver and a life-module id to e, then casts the returned object to the
 * declared widget class. Several of these classes come from other modules or libraries, including
 * BLView, BLTextView, NoScrollRecyclerView and IconFontView.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_normal

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

/**
 * The Activity and Fragment variants throw ClassCastException when the receiver isn't an
 * AndroidExtensionsBase. Every variant also throws when e returns a non-null object that isn't a
 * BLView. A null from e is returned unchanged because the cast target is nullable, so callers need
 * a safe call, for example viewDisableCover?.visibility = View.GONE, rather than assuming the view
 * exists. The same three-way pattern, with the same failure cases, repeats for each of the
 * following widgets.
 */
val Activity.viewDisableCover: BLView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.viewDisableCover) as BLView?

val Fragment.viewDisableCover: BLView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.viewDisableCover) as BLView?

val AndroidExtensionsBase.viewDisableCover: BLView?
  get() = e(this, R.id.viewDisableCover) as BLView?

val Activity.iconServiceFee: IconFontView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iconServiceFee) as IconFontView?

val Fragment.iconServiceFee: IconFontView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.iconServiceFee) as IconFontView?

val AndroidExtensionsBase.iconServiceFee: IconFontView?
  get() = e(this, R.id.iconServiceFee) as IconFontView?

val Activity.ivIcon: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivIcon) as ImageView?

val Fragment.ivIcon: ImageView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivIcon) as ImageView?

val AndroidExtensionsBase.ivIcon: ImageView?
  get() = e(this, R.id.ivIcon) as ImageView?

val Activity.ll_expand_more_pay_method: LinearLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_expand_more_pay_method) as LinearLayout?

val Fragment.ll_expand_more_pay_method: LinearLayout?
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_expand_more_pay_method) as LinearLayout?

val AndroidExtensionsBase.ll_expand_more_pay_method: LinearLayout?
  get() = e(this, R.id.ll_expand_more_pay_method) as LinearLayout?

val Activity.rvPayChannels: NoScrollRecyclerView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvPayChannels) as NoScrollRecyclerView?

val Fragment.rvPayChannels: NoScrollRecyclerView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvPayChannels) as NoScrollRecyclerView?

val AndroidExtensionsBase.rvPayChannels: NoScrollRecyclerView?
  get() = e(this, R.id.rvPayChannels) as NoScrollRecyclerView?

val Activity.tvPayTips: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPayTips) as TextView?

val Fragment.tvPayTips: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPayTips) as TextView?

val AndroidExtensionsBase.tvPayTips: TextView?
  get() = e(this, R.id.tvPayTips) as TextView?

val Activity.tvPayTitle: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPayTitle) as TextView?

val Fragment.tvPayTitle: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvPayTitle) as TextView?

val AndroidExtensionsBase.tvPayTitle: TextView?
  get() = e(this, R.id.tvPayTitle) as TextView?

val Activity.tvReduceDesc: BLTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvReduceDesc) as BLTextView?

val Fragment.tvReduceDesc: BLTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvReduceDesc) as BLTextView?

val AndroidExtensionsBase.tvReduceDesc: BLTextView?
  get() = e(this, R.id.tvReduceDesc) as BLTextView?

val Activity.tvServiceFee: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceFee) as TextView?

val Fragment.tvServiceFee: TextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceFee) as TextView?

val AndroidExtensionsBase.tvServiceFee: TextView?
  get() = e(this, R.id.tvServiceFee) as TextView?

val Activity.tvServiceFeeReduce: BLTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceFeeReduce) as BLTextView?

val Fragment.tvServiceFeeReduce: BLTextView?
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvServiceFeeReduce) as BLTextView?

val AndroidExtensionsBase.tvServiceFeeReduce: BLTextView?
  get() = e(this, R.id.tvServiceFeeReduce) as BLTextView?
