/*
 * Exposes twelve views, ten TextViews, one LinearLayout and the SimpleToolbar, as extension
 * properties keyed by minemodule's R ids. Each property is declared for three receivers: Activity,
 * Fragment and AndroidExtensionsBase. Every getter ends in a single findViewByIdCached call with
 * the matching id. The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase, so they only work on classes that implement it. The getters hold no state
 * of their own and can be read in any order.
 */
package kotlinx.android.synthetic.main.activity_respect_members

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The type argument TextView sets the declared result type. The lookup itself is keyed only by the
 * receiver and R.id.tv_title.
 */
public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_title)
    }

/**
 * Even when the host activity implements AndroidExtensionsBase, this throws ClassCastException if
 * the fragment's own class does not.
 */
public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_title)
    }

/**
 * Each read calls findViewByIdCached again; this getter stores no view in a field of its own.
 */
public val Activity.tv_use_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_use_date)
    }

public val Fragment.tv_use_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_use_date)
    }

public val Activity.tv_vip_explain: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_vip_explain)
    }

public val Fragment.tv_vip_explain: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_vip_explain)
    }

/**
 * This is the only LinearLayout here. If the layout changes this container's type, change the type
 * argument and the declared type with it.
 */
public val Activity.ll_parent: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_parent)
    }

public val Fragment.ll_parent: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_parent)
    }

/**
 * Other packages in this set also declare Activity.tool_bar, one of them against lifemodule's R.
 * The caller's import decides which getter, and which R.id.tool_bar, applies.
 */
public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

/**
 * Like its neighbours, this getter differs from the Fragment form below only in the receiver that
 * is cast.
 */
public val Activity.tv_content_coupon: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_content_coupon)
    }

public val Fragment.tv_content_coupon: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_content_coupon)
    }

public val Activity.tv_coupon_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_coupon_amount)
    }

public val Fragment.tv_coupon_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_coupon_amount)
    }

public val Activity.tv_open_vip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_open_vip)
    }

public val Fragment.tv_open_vip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_open_vip)
    }

/**
 * The property name matches the R.id name exactly. Renaming the id in the layout means renaming
 * the property as well.
 */
public val Activity.tv_original_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_original_price)
    }

public val Fragment.tv_original_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_original_price)
    }

public val Activity.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_price)
    }

public val Fragment.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_price)
    }

public val Activity.tv_rmb_unit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_rmb_unit)
    }

public val Fragment.tv_rmb_unit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_rmb_unit)
    }

/**
 * In the Activity and Fragment pairs tv_save_amount is declared last, but among the
 * AndroidExtensionsBase forms it comes first. Declaration order has no effect on lookup.
 */
public val Activity.tv_save_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_save_amount)
    }

public val Fragment.tv_save_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_save_amount)
    }

/**
 * Code already typed as AndroidExtensionsBase can use this form and skip the runtime cast done by
 * the Activity and Fragment variants.
 */
public val AndroidExtensionsBase.tv_save_amount: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_save_amount)
    }

public val AndroidExtensionsBase.tv_title: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_title)
    }

public val AndroidExtensionsBase.tv_use_date: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_use_date)
    }

public val AndroidExtensionsBase.tv_vip_explain: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_vip_explain)
    }

public val AndroidExtensionsBase.ll_parent: LinearLayout
    get() {
        return findViewByIdCached<LinearLayout>(this, R.id.ll_parent)
    }

/**
 * This getter resolves minemodule's R.id.tool_bar because of this file's R import, not
 * lifemodule's id of the same name.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() {
        return findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
    }

public val AndroidExtensionsBase.tv_content_coupon: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_content_coupon)
    }

public val AndroidExtensionsBase.tv_coupon_amount: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_coupon_amount)
    }

public val AndroidExtensionsBase.tv_open_vip: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_open_vip)
    }

public val AndroidExtensionsBase.tv_original_price: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_original_price)
    }

public val AndroidExtensionsBase.tv_price: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_price)
    }

public val AndroidExtensionsBase.tv_rmb_unit: TextView
    get() {
        // As in every getter here, the receiver appears twice in the call: once as the object
        // findViewByIdCached is called on, and once as its first argument.
        return findViewByIdCached<TextView>(this, R.id.tv_rmb_unit)
    }
