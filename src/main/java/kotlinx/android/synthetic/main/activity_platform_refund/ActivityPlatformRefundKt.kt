/*
 * Provides typed lookups for the eight views of the platform refund screen, with ids from the
 * lifemodule R class. Each lookup comes in three forms. The Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and then pass it as both arguments of e, together with the id.
 * The AndroidExtensionsBase forms at the end call e directly. All are inline, so their bodies are
 * copied into callers and callers must be recompiled after a change.
 */
package kotlinx.android.synthetic.main.activity_platform_refund

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public inline fun Activity.getBtnAcceptRefund(): Button? {
  // The cast has no null check and no safe form, so an Activity that does not implement
  // AndroidExtensionsBase throws ClassCastException before any lookup.
  val base = this as AndroidExtensionsBase
  // The nullable cast passes a null result through as null, but a non-null result of another type
  // throws ClassCastException.
  return base.e(base, R.id.btn_accept_refund) as Button?
}

public inline fun Fragment.getBtnAcceptRefund(): Button? {
  // The Fragment itself must implement AndroidExtensionsBase, not just its host Activity.
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.btn_accept_refund) as Button?
}

public inline fun Activity.getFlContainer(): FrameLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.fl_container) as FrameLayout?
}

public inline fun Fragment.getFlContainer(): FrameLayout? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.fl_container) as FrameLayout?
}

public inline fun Activity.getRvRefundList(): RecyclerView? {
  // For this cast to hold, the view found under rv_refund_list must be an androidx RecyclerView or
  // a subclass of it.
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_refund_list) as RecyclerView?
}

public inline fun Fragment.getRvRefundList(): RecyclerView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.rv_refund_list) as RecyclerView?
}

/**
 * The photo screen's package also declares getToolBar. The caller's import decides which one runs,
 * and each one resolves tool_bar against its own module's R.
 */
public inline fun Activity.getToolBar(): SimpleToolbar? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public inline fun Fragment.getToolBar(): SimpleToolbar? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public inline fun Activity.getTvMoneyFlag(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_money_flag) as TextView?
}

public inline fun Fragment.getTvMoneyFlag(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_money_flag) as TextView?
}

public inline fun Activity.getTvRefundAmount(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_refund_amount) as TextView?
}

public inline fun Fragment.getTvRefundAmount(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_refund_amount) as TextView?
}

public inline fun Activity.getTvRefundTitle(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_refund_title) as TextView?
}

public inline fun Fragment.getTvRefundTitle(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_refund_title) as TextView?
}

public inline fun Activity.getTvTips(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_tips) as TextView?
}

public inline fun Fragment.getTvTips(): TextView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tv_tips) as TextView?
}

/**
 * These are for receivers already typed as AndroidExtensionsBase, so only the result cast can
 * fail.
 */
public inline fun AndroidExtensionsBase.getBtnAcceptRefund(): Button? = this.e(this,
    R.id.btn_accept_refund) as Button?

public inline fun AndroidExtensionsBase.getFlContainer(): FrameLayout? = this.e(this,
    R.id.fl_container) as FrameLayout?

public inline fun AndroidExtensionsBase.getRvRefundList(): RecyclerView? = this.e(this,
    R.id.rv_refund_list) as RecyclerView?

public inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? = this.e(this,
    R.id.tool_bar) as SimpleToolbar?

public inline fun AndroidExtensionsBase.getTvMoneyFlag(): TextView? = this.e(this,
    R.id.tv_money_flag) as TextView?

public inline fun AndroidExtensionsBase.getTvRefundAmount(): TextView? = this.e(this,
    R.id.tv_refund_amount) as TextView?

public inline fun AndroidExtensionsBase.getTvRefundTitle(): TextView? = this.e(this,
    R.id.tv_refund_title) as TextView?

public inline fun AndroidExtensionsBase.getTvTips(): TextView? = this.e(this, R.id.tv_tips) as
    TextView?
