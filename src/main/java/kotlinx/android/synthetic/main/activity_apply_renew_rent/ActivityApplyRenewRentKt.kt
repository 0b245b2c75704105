/*
 * Gives typed access to fourteen views by resource id, each as a read-only extension property on
 * Activity, Fragment and AndroidExtensionsBase. Every getter passes the receiver and an id from
 * the imported R to e, then casts the result to the declared view type. The Activity and Fragment
 * forms first cast the receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement it. The getters hold no state of their own and run on every read, so whether a view is
 * reused across reads depends on e alone.
 */
package kotlinx.android.synthetic.main.activity_apply_renew_rent

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The result cast throws when e returns null or a view that is not a
 * TextView, for example if the id names another kind of widget.
 */
val Activity.tvRenewRent: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvRenewRent) as TextView
/**
 * Uses the same lookup and the same id as the Activity form, so a Fragment host must also
 * implement AndroidExtensionsBase.
 */
val Fragment.tvRenewRent: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvRenewRent) as TextView

val Activity.tvTips: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips) as TextView
val Fragment.tvTips: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips) as TextView

/**
 * Because the result is cast to MediumBoldTextView, changing that widget's class in the layout
 * also needs the type here changed, or every read fails at run time.
 */
val Activity.tvTitleFinishRenewRent: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitleFinishRenewRent) as MediumBoldTextView
val Fragment.tvTitleFinishRenewRent: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitleFinishRenewRent) as MediumBoldTextView

val Activity.tvTitleRenewRent: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitleRenewRent) as MediumBoldTextView
val Fragment.tvTitleRenewRent: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitleRenewRent) as MediumBoldTextView

/**
 * No cast is applied here, so this property's View type comes straight from what e is declared to
 * return.
 */
val Activity.viewLine: View get() = (this as AndroidExtensionsBase).e(this, R.id.viewLine)
val Fragment.viewLine: View get() = (this as AndroidExtensionsBase).e(this, R.id.viewLine)

val Activity.clContent: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.clContent) as ConstraintLayout
val Fragment.clContent: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.clContent) as ConstraintLayout

/**
 * Typed as BLConstraintLayout rather than the plain ConstraintLayout used for clContent, so
 * callers can reach that subclass's members without casting.
 */
val Activity.clInfo: BLConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.clInfo) as BLConstraintLayout
val Fragment.clInfo: BLConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.clInfo) as BLConstraintLayout

val Activity.toolBar: SimpleToolbar get() = (this as AndroidExtensionsBase).e(this, R.id.toolBar) as SimpleToolbar
val Fragment.toolBar: SimpleToolbar get() = (this as AndroidExtensionsBase).e(this, R.id.toolBar) as SimpleToolbar

val Activity.tvAddress: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress) as MediumBoldTextView
val Fragment.tvAddress: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress) as MediumBoldTextView

val Activity.tvApply: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvApply) as BltTextView
val Fragment.tvApply: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvApply) as BltTextView

val Activity.tvContractInfo: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvContractInfo) as BltTextView
val Fragment.tvContractInfo: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvContractInfo) as BltTextView

val Activity.tvDetailAddress: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvDetailAddress) as TextView
val Fragment.tvDetailAddress: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvDetailAddress) as TextView

val Activity.tvNoticeDesc: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvNoticeDesc) as BltTextView
val Fragment.tvNoticeDesc: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvNoticeDesc) as BltTextView

val Activity.tvRenewDate: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvRenewDate) as TextView
val Fragment.tvRenewDate: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvRenewDate) as TextView

/**
 * The receiver already is AndroidExtensionsBase, so e is called directly and only the result cast
 * can fail.
 */
val AndroidExtensionsBase.tvRenewDate: TextView get() = this.e(this, R.id.tvRenewDate) as TextView

val AndroidExtensionsBase.tvRenewRent: TextView get() = this.e(this, R.id.tvRenewRent) as TextView

val AndroidExtensionsBase.tvTips: TextView get() = this.e(this, R.id.tvTips) as TextView

val AndroidExtensionsBase.tvTitleFinishRenewRent: MediumBoldTextView get() = this.e(this, R.id.tvTitleFinishRenewRent) as MediumBoldTextView

val AndroidExtensionsBase.tvTitleRenewRent: MediumBoldTextView get() = this.e(this, R.id.tvTitleRenewRent) as MediumBoldTextView

/**
 * Like the Activity and Fragment forms of viewLine, this returns e's result uncast.
 */
val AndroidExtensionsBase.viewLine: View get() = this.e(this, R.id.viewLine)

val AndroidExtensionsBase.clContent: ConstraintLayout get() = this.e(this, R.id.clContent) as ConstraintLayout

val AndroidExtensionsBase.clInfo: BLConstraintLayout get() = this.e(this, R.id.clInfo) as BLConstraintLayout

val AndroidExtensionsBase.toolBar: SimpleToolbar get() = this.e(this, R.id.toolBar) as SimpleToolbar

val AndroidExtensionsBase.tvAddress: MediumBoldTextView get() = this.e(this, R.id.tvAddress) as MediumBoldTextView

val AndroidExtensionsBase.tvApply: BltTextView get() = this.e(this, R.id.tvApply) as BltTextView

val AndroidExtensionsBase.tvContractInfo: BltTextView get() = this.e(this, R.id.tvContractInfo) as BltTextView

val AndroidExtensionsBase.tvDetailAddress: TextView get() = this.e(this, R.id.tvDetailAddress) as TextView

/**
 * Every id in the first block has a matching property in this block, so adding a view means adding
 * all three forms with the same id and type.
 */
val AndroidExtensionsBase.tvNoticeDesc: BltTextView get() = this.e(this, R.id.tvNoticeDesc) as BltTextView
