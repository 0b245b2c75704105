/*
 * Exposes the life-pay layout's views as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters first cast the receiver to
 * AndroidExtensionsBase, then pass it and the view's resource id to its e method. The
 * AndroidExtensionsBase getters make the same call on themselves without a cast. All three forms
 * of a name therefore end in the same call with the same id. They differ only in which receiver
 * types the compiler accepts.
 */
package kotlinx.android.synthetic.main.activity_life_pay

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment receivers are expected to be AndroidExtensionsBase instances, which cache the looked-up views.
public val Activity.tv_pay_obj: TextView
    get() {
        // The type system does not check this cast. An Activity that does not implement
        // AndroidExtensionsBase throws a ClassCastException here on the first read, before e is
        // ever called.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_obj)
    }

/**
 * This is the Fragment counterpart of the getter above. The fragment itself, not its host
 * Activity, must implement AndroidExtensionsBase, because the fragment is what gets cast and
 * passed.
 */
public val Fragment.tv_pay_obj: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_pay_obj)
    }

public val Activity.iv_life_pay_type: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_life_pay_type)
    }

public val Fragment.iv_life_pay_type: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_life_pay_type)
    }

public val Activity.life_pay_add: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.life_pay_add)
    }

public val Fragment.life_pay_add: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.life_pay_add)
    }

public val Activity.life_pay_container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.life_pay_container)
    }

public val Fragment.life_pay_container: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.life_pay_container)
    }

public val Activity.ll_pay_obj: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_pay_obj)
    }

public val Fragment.ll_pay_obj: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_pay_obj)
    }

/**
 * The two radio buttons and their group each get their own property, so callers can read one
 * button's state or the group's selection.
 */
public val Activity.rb_private_meter: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rb_private_meter)
    }

public val Fragment.rb_private_meter: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rb_private_meter)
    }

public val Activity.rb_public_meter: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rb_public_meter)
    }

public val Fragment.rb_public_meter: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rb_public_meter)
    }

public val Activity.rg_meter_type: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rg_meter_type)
    }

public val Fragment.rg_meter_type: RadioGroup
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rg_meter_type)
    }

/**
 * The value from e is used as the module's SimpleToolbar, so the view at tool_bar in the layout
 * must be that class.
 */
public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Activity.tv_life_pay_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_life_pay_type)
    }

public val Fragment.tv_life_pay_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_life_pay_type)
    }

/**
 * This is the direct receiver form. No cast is needed because the receiver already has e, and this
 * is passed as the first argument, just as base is above.
 */
public val AndroidExtensionsBase.tv_life_pay_type: TextView
    get() = e(this, R.id.tv_life_pay_type)

public val AndroidExtensionsBase.tv_pay_obj: TextView
    get() = e(this, R.id.tv_pay_obj)

public val AndroidExtensionsBase.iv_life_pay_type: ImageView
    get() = e(this, R.id.iv_life_pay_type)

public val AndroidExtensionsBase.life_pay_add: Button
    get() = e(this, R.id.life_pay_add)

public val AndroidExtensionsBase.life_pay_container: FrameLayout
    get() = e(this, R.id.life_pay_container)

public val AndroidExtensionsBase.ll_pay_obj: LinearLayout
    get() = e(this, R.id.ll_pay_obj)

public val AndroidExtensionsBase.rb_private_meter: RadioButton
    get() = e(this, R.id.rb_private_meter)

public val AndroidExtensionsBase.rb_public_meter: RadioButton
    get() = e(this, R.id.rb_public_meter)

public val AndroidExtensionsBase.rg_meter_type: RadioGroup
    get() = e(this, R.id.rg_meter_type)

/**
 * Each id in this direct block matches one Activity and Fragment pair above, so adding a view to
 * the layout means adding all three getters.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)
