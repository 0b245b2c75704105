/*
 * Extension properties that reach a pay item's delete icon, divider and three text views (detail,
 * money, name) from an Activity, a Fragment or an AndroidExtensionsBase. Every getter hands the
 * receiver and an id to e. The Activity and Fragment forms first cast the receiver, and all forms
 * except the divider then cast the result to the declared type. Because the getters are inline,
 * each body is copied into its callers, so the lookup runs again on every read and a changed
 * getter needs its callers rebuilt.
 */
package kotlinx.android.synthetic.main.pay_item_content

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Activities and fragments are treated as AndroidExtensionsBase so views come from its cached lookup.
public inline val Activity.iv_pay_item_delete: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Ids here come from com.bradevik.elvalio.lifemodule.R, not the minemodule R used by the
        // points-mall properties.
        return base.e(base, R.id.iv_pay_item_delete) as ImageView
    }

/**
 * The Fragment form mirrors the Activity one. A Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public inline val Fragment.iv_pay_item_delete: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_pay_item_delete) as ImageView
    }

public inline val Activity.pay_item_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        // The divider is typed as plain View, so the result of e is returned without a cast,
        // unlike the other properties.
        return base.e(base, R.id.pay_item_divider)
    }

public inline val Fragment.pay_item_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.pay_item_divider)
    }

public inline val Activity.tv_pay_item_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_item_detail) as TextView
    }

public inline val Fragment.tv_pay_item_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_item_detail) as TextView
    }

public inline val Activity.tv_pay_item_money: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_item_money) as TextView
    }

public inline val Fragment.tv_pay_item_money: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_item_money) as TextView
    }

public inline val Activity.tv_pay_item_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_item_name) as TextView
    }

public inline val Fragment.tv_pay_item_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_item_name) as TextView
    }

/**
 * These forms take an AndroidExtensionsBase receiver directly, so they need no receiver cast. A
 * view of another class under the id still makes the result cast throw ClassCastException.
 */
public inline val AndroidExtensionsBase.iv_pay_item_delete: ImageView get() = e(this, R.id.iv_pay_item_delete) as ImageView

public inline val AndroidExtensionsBase.pay_item_divider: View get() = e(this, R.id.pay_item_divider)

public inline val AndroidExtensionsBase.tv_pay_item_detail: TextView get() = e(this, R.id.tv_pay_item_detail) as TextView

public inline val AndroidExtensionsBase.tv_pay_item_money: TextView get() = e(this, R.id.tv_pay_item_money) as TextView

public inline val AndroidExtensionsBase.tv_pay_item_name: TextView get() = e(this, R.id.tv_pay_item_name) as TextView
