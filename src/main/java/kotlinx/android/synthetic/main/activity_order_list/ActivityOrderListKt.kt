/*
 * Gives typed, nullable access to the views of one layout by resource id, with one property per
 * view for Activity, Fragment and AndroidExtensionsBase receivers. The Activity and Fragment forms
 * cast the receiver to AndroidExtensionsBase and call its e with the receiver and the id. The
 * AndroidExtensionsBase forms call e directly. Typed properties then narrow the result with a
 * nullable cast, so a null passes through, while a view of another class throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_order_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches view lookups.
public val Activity.exchangeDivider: View?
    get() {
        // This compiles for any Activity, but an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here on first access, before any lookup
        // is made.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.exchange_divider)
    }

public val Fragment.exchangeDivider: View?
    get() {
        // The Fragment subclass itself must implement AndroidExtensionsBase; it is not enough for
        // only its host Activity to implement it, because the cast is applied to the fragment.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.exchange_divider)
    }

public val Activity.flContent: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        // For example, if fl_content resolved to a LinearLayout, this cast would throw rather than
        // return null.
        return base.e(base, R.id.fl_content) as FrameLayout?
    }

public val Fragment.flContent: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fl_content) as FrameLayout?
    }

public val Activity.orerDivider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.orer_divider)
    }

public val Fragment.orerDivider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.orer_divider)
    }

public val Activity.toolBar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

public val Fragment.toolBar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

public val Activity.tvExchangeList: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_exchange_list) as TextView?
    }

public val Fragment.tvExchangeList: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_exchange_list) as TextView?
    }

public val Activity.tvOrderList: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_order_list) as TextView?
    }

public val Fragment.tvOrderList: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_order_list) as TextView?
    }

/**
 * No receiver cast is needed here because the receiver already has the required type. The receiver
 * is passed both as the object called on and as the first argument, the same shape as the Activity
 * and Fragment forms.
 */
public val AndroidExtensionsBase.exchangeDivider: View?
    get() = e(this, R.id.exchange_divider)

public val AndroidExtensionsBase.flContent: FrameLayout?
    get() = e(this, R.id.fl_content) as FrameLayout?

public val AndroidExtensionsBase.orerDivider: View?
    get() = e(this, R.id.orer_divider)

/**
 * toolBar, like the other names here, is also declared for View receivers in the view subpackage,
 * so imports must choose one package or use an alias.
 */
public val AndroidExtensionsBase.toolBar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

public val AndroidExtensionsBase.tvExchangeList: TextView?
    get() = e(this, R.id.tv_exchange_list) as TextView?

public val AndroidExtensionsBase.tvOrderList: TextView?
    get() = e(this, R.id.tv_order_list) as TextView?
