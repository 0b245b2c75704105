/*
 * Typed accessors for seven R.id constants, each defined for an Activity, a Fragment and an
 * AndroidExtensionsBase receiver. The Activity and Fragment forms cast their receiver to
 * AndroidExtensionsBase and then make the same call as the third form: they pass the receiver and
 * the id to e and cast the result to the declared widget type. All functions are inline, so this
 * cast chain is copied into each call site, and nothing is stored here between calls.
 */
package kotlinx.android.synthetic.main.activity_pay_type

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The receiver must be an AndroidExtensionsBase. An Activity that is not one makes the first cast
 * throw before e is reached. Inside run, this is the cast receiver, so e gets that receiver rather
 * than the Activity reference.
 */
public inline fun Activity.getClAddAlipay(): ConstraintLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.cl_add_alipay) as ConstraintLayout }

public inline fun Activity.getClAddCard(): ConstraintLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.cl_add_card) as ConstraintLayout }

public inline fun Activity.getIvArrow(): ImageView =
    (this as AndroidExtensionsBase).run { e(this, R.id.iv_arrow) as ImageView }

/**
 * This id is mListView, not snake_case like its neighbours. Renaming it in the layout must be
 * matched here, in the Fragment and AndroidExtensionsBase forms, and in the view-package property.
 */
public inline fun Activity.getMListView(): NoScrollListView =
    (this as AndroidExtensionsBase).run { e(this, R.id.mListView) as NoScrollListView }

public inline fun Activity.getPayTypeContent(): LinearLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.pay_type_content) as LinearLayout }

public inline fun Activity.getToolBar(): SimpleToolbar =
    (this as AndroidExtensionsBase).run { e(this, R.id.tool_bar) as SimpleToolbar }

public inline fun Activity.getTvAlipayAccount(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tv_alipay_account) as TextView }

/**
 * Mirrors the Activity form; here a Fragment that is not an AndroidExtensionsBase fails at the
 * receiver cast.
 */
public inline fun Fragment.getClAddAlipay(): ConstraintLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.cl_add_alipay) as ConstraintLayout }

public inline fun Fragment.getClAddCard(): ConstraintLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.cl_add_card) as ConstraintLayout }

public inline fun Fragment.getIvArrow(): ImageView =
    (this as AndroidExtensionsBase).run { e(this, R.id.iv_arrow) as ImageView }

public inline fun Fragment.getMListView(): NoScrollListView =
    (this as AndroidExtensionsBase).run { e(this, R.id.mListView) as NoScrollListView }

public inline fun Fragment.getPayTypeContent(): LinearLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.pay_type_content) as LinearLayout }

public inline fun Fragment.getToolBar(): SimpleToolbar =
    (this as AndroidExtensionsBase).run { e(this, R.id.tool_bar) as SimpleToolbar }

public inline fun Fragment.getTvAlipayAccount(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tv_alipay_account) as TextView }

/**
 * The receiver is already typed, so only the result cast remains. Anything other than a
 * ConstraintLayout, null included, makes it throw.
 */
public inline fun AndroidExtensionsBase.getClAddAlipay(): ConstraintLayout =
    e(this, R.id.cl_add_alipay) as ConstraintLayout

public inline fun AndroidExtensionsBase.getClAddCard(): ConstraintLayout =
    e(this, R.id.cl_add_card) as ConstraintLayout

public inline fun AndroidExtensionsBase.getIvArrow(): ImageView =
    e(this, R.id.iv_arrow) as ImageView

public inline fun AndroidExtensionsBase.getMListView(): NoScrollListView =
    e(this, R.id.mListView) as NoScrollListView

public inline fun AndroidExtensionsBase.getPayTypeContent(): LinearLayout =
    e(this, R.id.pay_type_content) as LinearLayout

public inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar =
    e(this, R.id.tool_bar) as SimpleToolbar

public inline fun AndroidExtensionsBase.getTvAlipayAccount(): TextView =
    e(this, R.id.tv_alipay_account) as TextView
