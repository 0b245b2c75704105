/*
 * Typed shortcuts to the views of one list-item layout, with one property per view id, each
 * declared three times: on Activity, on Fragment and on AndroidExtensionsBase. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and then do what the
 * AndroidExtensionsBase getters do, which is to call e with the receiver and an id from the
 * coremodule R class. No state is kept here. What e returns for that receiver and id decides the
 * result, and the property's declared type is the type the caller gets back.
 */
package kotlinx.android.synthetic.main.recycle_item_new_house_list_toker_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Every Activity getter follows this pattern, using the id that matches the property name, so
 * cl_toker_card asks for R.id.cl_toker_card and returns it as a ConstraintLayout.
 */
public val Activity.cl_toker_card: ConstraintLayout
    get() {
        // This is a plain as cast, so an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException on the first access; call these getters only on activities
        // that implement it.
        val base = this as AndroidExtensionsBase
        // The cast value is both the receiver of e and its first argument, which matches the
        // AndroidExtensionsBase getters below, where both are this.
        return base.e(base, R.id.cl_toker_card)
    }

public val Activity.iv_address_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_address_icon)
    }

public val Activity.iv_avatar: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_avatar)
    }

public val Activity.iv_call: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_call)
    }

public val Activity.iv_chat: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_chat)
    }

public val Activity.ll_tips_and_wechat: BLLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_tips_and_wechat)
    }

public val Activity.textSwitcher_tips: TextSwitcher
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textSwitcher_tips)
    }

public val Activity.tv_house_number: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_number)
    }

public val Activity.tv_location: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_location)
    }

public val Activity.tv_toker_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_toker_desc)
    }

public val Activity.tv_toker_name: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_toker_name)
    }

public val Activity.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_divider)
    }

/**
 * The Fragment getters repeat the Activity ones with the same ids and the same cast, so a Fragment
 * must also implement AndroidExtensionsBase. Adding a view to the layout means adding its property
 * to all three groups here, and also to the View group in the view subpackage, to keep the names
 * in step.
 */
public val Fragment.cl_toker_card: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_toker_card)
    }

public val Fragment.iv_address_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_address_icon)
    }

public val Fragment.iv_avatar: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_avatar)
    }

public val Fragment.iv_call: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_call)
    }

public val Fragment.iv_chat: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_chat)
    }

public val Fragment.ll_tips_and_wechat: BLLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_tips_and_wechat)
    }

public val Fragment.textSwitcher_tips: TextSwitcher
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textSwitcher_tips)
    }

public val Fragment.tv_house_number: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_number)
    }

public val Fragment.tv_location: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_location)
    }

public val Fragment.tv_toker_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_toker_desc)
    }

public val Fragment.tv_toker_name: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_toker_name)
    }

public val Fragment.view_divider: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_divider)
    }

/**
 * These getters need no cast because the receiver already is an AndroidExtensionsBase. They call e
 * on this and also pass this as the first argument, and the Activity and Fragment getters above
 * end in this same call.
 */
public val AndroidExtensionsBase.cl_toker_card: ConstraintLayout
    get() {
        return e(this, R.id.cl_toker_card)
    }

public val AndroidExtensionsBase.iv_address_icon: ImageView
    get() {
        return e(this, R.id.iv_address_icon)
    }

public val AndroidExtensionsBase.iv_avatar: SimpleDraweeView
    get() {
        return e(this, R.id.iv_avatar)
    }

public val AndroidExtensionsBase.iv_call: ImageView
    get() {
        return e(this, R.id.iv_call)
    }

public val AndroidExtensionsBase.iv_chat: ImageView
    get() {
        return e(this, R.id.iv_chat)
    }

public val AndroidExtensionsBase.ll_tips_and_wechat: BLLinearLayout
    get() {
        return e(this, R.id.ll_tips_and_wechat)
    }

public val AndroidExtensionsBase.textSwitcher_tips: TextSwitcher
    get() {
        return e(this, R.id.textSwitcher_tips)
    }

public val AndroidExtensionsBase.tv_house_number: TextView
    get() {
        return e(this, R.id.tv_house_number)
    }

public val AndroidExtensionsBase.tv_location: MediumBoldTextView
    get() {
        return e(this, R.id.tv_location)
    }

public val AndroidExtensionsBase.tv_toker_desc: TextView
    get() {
        return e(this, R.id.tv_toker_desc)
    }

public val AndroidExtensionsBase.tv_toker_name: MediumBoldTextView
    get() {
        return e(this, R.id.tv_toker_name)
    }

/**
 * view_divider is typed as plain View, so callers get only the base View API and must cast it
 * themselves for anything more specific.
 */
public val AndroidExtensionsBase.view_divider: View
    get() {
        return e(this, R.id.view_divider)
    }
