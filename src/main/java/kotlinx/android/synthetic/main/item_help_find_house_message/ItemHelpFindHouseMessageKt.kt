/*
 * Exposes the house image, price text and title of the find-house message item on Activity,
 * Fragment and AndroidExtensionsBase. Every getter passes an AndroidExtensionsBase and a
 * core-module id to e and returns the result as the declared widget type. The Activity and
 * Fragment versions cast their receiver first, and the base versions call e directly on
 * themselves.
 */
package kotlinx.android.synthetic.main.item_help_find_house_message

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.iv_house: SimpleDraweeView
    get() {
        // The cast throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_house)
    }

public val Activity.tv_money: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_money)
    }

/**
 * Unlike tv_money, this property is typed as a plain TextView, so callers get only the TextView
 * API.
 */
public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title)
    }

/**
 * This cast is made on the Fragment itself, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.iv_house: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_house)
    }

public val Fragment.tv_money: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_money)
    }

public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title)
    }

/**
 * This is the uncast form of the same lookup, usable on any AndroidExtensionsBase receiver.
 */
public val AndroidExtensionsBase.iv_house: SimpleDraweeView
    get() = e(this, R.id.iv_house)

public val AndroidExtensionsBase.tv_money: MediumBoldTextView
    get() = e(this, R.id.tv_money)

public val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title)
