/*
 * Accessors for the children of the dialog_sign_in_share layout, built on three receivers per id
 * in the same way. The AndroidExtensionsBase getter hands itself and the id to e. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase before making the same call with
 * an explicit type argument. Results are never held here, so each read runs the call again and
 * casts its result with a nullable cast. The names tv_title, tv_money, tv_discount_title and
 * tv_share also appear as View extensions in the coupon dialog's view package, which use the same
 * R.id values through findViewById.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_share

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The cast to TextView? accepts any TextView subclass. A non-TextView under this id throws
 * ClassCastException.
 */
public val AndroidExtensionsBase.tv_title: TextView?
    get() = e(this, R.id.tv_title) as TextView?

public val Activity.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_title) as TextView? }

/**
 * Fragment receivers must implement AndroidExtensionsBase, or the cast on this line throws
 * ClassCastException before any lookup happens.
 */
public val Fragment.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_title) as TextView? }

public val AndroidExtensionsBase.tv_tips: TextView?
    get() = e(this, R.id.tv_tips) as TextView?

public val Activity.tv_tips: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_tips) as TextView? }

public val Fragment.tv_tips: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_tips) as TextView? }

public val AndroidExtensionsBase.tv_money: TextView?
    get() = e(this, R.id.tv_money) as TextView?

public val Activity.tv_money: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_money) as TextView? }

public val Fragment.tv_money: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_money) as TextView? }

public val AndroidExtensionsBase.tv_discount_title: TextView?
    get() = e(this, R.id.tv_discount_title) as TextView?

public val Activity.tv_discount_title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_title) as TextView? }

public val Fragment.tv_discount_title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_title) as TextView? }

public val AndroidExtensionsBase.tv_share: TextView?
    get() = e(this, R.id.tv_share) as TextView?

public val Activity.tv_share: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_share) as TextView? }

public val Fragment.tv_share: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_share) as TextView? }

/**
 * iv_friend2 is declared before iv_friend1, but declaration order has no effect, because each
 * property is an independent lookup by its own id.
 */
public val AndroidExtensionsBase.iv_friend2: ImageView?
    get() = e(this, R.id.iv_friend2) as ImageView?

public val Activity.iv_friend2: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_friend2) as ImageView? }

public val Fragment.iv_friend2: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_friend2) as ImageView? }

public val AndroidExtensionsBase.iv_friend1: ImageView?
    get() = e(this, R.id.iv_friend1) as ImageView?

public val Activity.iv_friend1: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_friend1) as ImageView? }

public val Fragment.iv_friend1: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_friend1) as ImageView? }

/**
 * ll_friend is typed LinearLayout, so the layout element with this id must be a LinearLayout or a
 * subclass for a read to succeed.
 */
public val AndroidExtensionsBase.ll_friend: LinearLayout?
    get() = e(this, R.id.ll_friend) as LinearLayout?

public val Activity.ll_friend: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_friend) as LinearLayout? }

public val Fragment.ll_friend: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_friend) as LinearLayout? }

/**
 * The four tv_discount_time getters, numbered 1 to 4, map to four distinct ids. For example,
 * reading tv_discount_time3 passes only R.id.tv_discount_time3 and touches none of the other
 * three.
 */
public val AndroidExtensionsBase.tv_discount_time1: TextView?
    get() = e(this, R.id.tv_discount_time1) as TextView?

public val Activity.tv_discount_time1: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time1) as TextView? }

public val Fragment.tv_discount_time1: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time1) as TextView? }

public val AndroidExtensionsBase.tv_discount_time2: TextView?
    get() = e(this, R.id.tv_discount_time2) as TextView?

public val Activity.tv_discount_time2: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time2) as TextView? }

public val Fragment.tv_discount_time2: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time2) as TextView? }

public val AndroidExtensionsBase.tv_discount_time3: TextView?
    get() = e(this, R.id.tv_discount_time3) as TextView?

public val Activity.tv_discount_time3: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time3) as TextView? }

public val Fragment.tv_discount_time3: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time3) as TextView? }

/**
 * tv_discount_time4 is the last of the numbered set. Adding a fifth needs a new id in the layout
 * plus its own three getters.
 */
public val AndroidExtensionsBase.tv_discount_time4: TextView?
    get() = e(this, R.id.tv_discount_time4) as TextView?

public val Activity.tv_discount_time4: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time4) as TextView? }

public val Fragment.tv_discount_time4: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_discount_time4) as TextView? }

/**
 * ll_discount_time, like ll_friend, is cast to LinearLayout. Because the type is nullable, callers
 * still need a null check before calling methods on it.
 */
public val AndroidExtensionsBase.ll_discount_time: LinearLayout?
    get() = e(this, R.id.ll_discount_time) as LinearLayout?

public val Activity.ll_discount_time: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_discount_time) as LinearLayout? }

/**
 * Same receiver cast precondition as the other Fragment getters, with LinearLayout given
 * explicitly as the type argument to e.
 */
public val Fragment.ll_discount_time: LinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.ll_discount_time) as LinearLayout? }
