/*
 * Exposes nullable, typed getters for clRoot, ivPayMonth, llPay, tvDesc, tvPrice, tvPriceUnit,
 * tvTitle and tvTitleBg. Every id gets three getters, for an Activity, a Fragment and an
 * AndroidExtensionsBase. All three pass an AndroidExtensionsBase and the id to e and cast what
 * comes back. The Activity and Fragment forms reach that base through a plain as on the receiver,
 * so a host that is not an AndroidExtensionsBase throws ClassCastException before e is called.
 */
package kotlinx.android.synthetic.main.item_pay_way

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The nullable cast lets a null result through but throws if clRoot is not a ConstraintLayout, so
 * changing that view's class means changing this return type too.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getClRoot(): ConstraintLayout? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.clRoot) as ConstraintLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getClRoot(): ConstraintLayout? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.clRoot) as ConstraintLayout?
}

/**
 * The receiver already is the base, so it calls e on itself with no receiver cast. This form
 * cannot fail on the receiver's type.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getClRoot(): ConstraintLayout? {
	return e(this, R.id.clRoot) as ConstraintLayout?
}

/**
 * Because the function is inline, each caller compiles in its own copy of the id and the
 * ImageView? cast.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getIvPayMonth(): ImageView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.ivPayMonth) as ImageView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getIvPayMonth(): ImageView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.ivPayMonth) as ImageView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getIvPayMonth(): ImageView? {
	return e(this, R.id.ivPayMonth) as ImageView?
}

/**
 * A view under llPay that is not a LinearLayout, or a subclass of it, fails this cast.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getLlPay(): LinearLayout? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.llPay) as LinearLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getLlPay(): LinearLayout? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.llPay) as LinearLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getLlPay(): LinearLayout? {
	return e(this, R.id.llPay) as LinearLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvDesc(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvDesc) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvDesc(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvDesc) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getTvDesc(): TextView? {
	return e(this, R.id.tvDesc) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvPrice(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvPrice) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvPrice(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvPrice) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getTvPrice(): TextView? {
	return e(this, R.id.tvPrice) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvPriceUnit(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvPriceUnit) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvPriceUnit(): TextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvPriceUnit) as TextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getTvPriceUnit(): TextView? {
	return e(this, R.id.tvPriceUnit) as TextView?
}

/**
 * tvTitle is cast to BltTextView from componentmodule, not to TextView as in the
 * item_operate_house_flow getter, so the imported getTvTitle decides which type a caller gets.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvTitle(): BltTextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvTitle) as BltTextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvTitle(): BltTextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvTitle) as BltTextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getTvTitle(): BltTextView? {
	return e(this, R.id.tvTitle) as BltTextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getTvTitleBg(): BltTextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvTitleBg) as BltTextView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getTvTitleBg(): BltTextView? {
	val base = this as AndroidExtensionsBase
	return base.e(base, R.id.tvTitleBg) as BltTextView?
}

/**
 * Like every getter here, it yields null without throwing when e gives null and throws only on a
 * class mismatch.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getTvTitleBg(): BltTextView? {
	return e(this, R.id.tvTitleBg) as BltTextView?
}
