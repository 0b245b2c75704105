/*
 * Exposes eight views identified by mine module ids as properties on activities, fragments and
 * AndroidExtensionsBase holders. Every property follows one pattern: the Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and call its e with the receiver and the id,
 * while the third form calls e directly. Nothing is stored by these getters, so each read repeats
 * the call.
 */
package kotlinx.android.synthetic.main.activity_delete_bank

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.card_type: LinearLayout
    get() {
        // Because the cast comes first, an activity that lacks AndroidExtensionsBase throws
        // ClassCastException on the first read of any property here.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.card_type)
    }

public val Fragment.card_type: LinearLayout
    get() {
        // The fragment itself is cast, not its host activity, so the fragment class must implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.card_type)
    }

public val AndroidExtensionsBase.card_type: LinearLayout
    get() = e(this, R.id.card_type)

public val Activity.card_type_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.card_type_tv)
    }

public val Fragment.card_type_tv: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.card_type_tv)
    }

public val AndroidExtensionsBase.card_type_tv: TextView
    get() = e(this, R.id.card_type_tv)

public val Activity.edit_bankinfo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.edit_bankinfo)
    }

public val Fragment.edit_bankinfo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.edit_bankinfo)
    }

public val AndroidExtensionsBase.edit_bankinfo: TextView
    get() = e(this, R.id.edit_bankinfo)

/**
 * Typed as Fresco's SimpleDraweeView, so callers can hand it an image URI directly instead of a
 * bitmap.
 */
public val Activity.iv_bank: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_bank)
    }

public val Fragment.iv_bank: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_bank)
    }

public val AndroidExtensionsBase.iv_bank: SimpleDraweeView
    get() = e(this, R.id.iv_bank)

public val Activity.ll_bank: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_bank)
    }

public val Fragment.ll_bank: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_bank)
    }

public val AndroidExtensionsBase.ll_bank: LinearLayout
    get() = e(this, R.id.ll_bank)

/**
 * Declared as LinearLayout, so a read returns the container view rather than a text view.
 */
public val Activity.paytype_name: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.paytype_name)
    }

public val Fragment.paytype_name: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.paytype_name)
    }

public val AndroidExtensionsBase.paytype_name: LinearLayout
    get() = e(this, R.id.paytype_name)

/**
 * This tool_bar uses the mine module id. The same-named property in the conversation list package
 * uses the core module R, and the caller's import decides which one runs.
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

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

public val Activity.tv_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_desc)
    }

public val Fragment.tv_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_desc)
    }

/**
 * The AndroidExtensionsBase forms skip the cast, so they only accept receivers already of that
 * type.
 */
public val AndroidExtensionsBase.tv_desc: TextView
    get() = e(this, R.id.tv_desc)

public val Activity.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name)
    }

public val Fragment.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name)
    }

/**
 * Each read repeats the e call with the same id, as every other getter here does.
 */
public val AndroidExtensionsBase.tv_name: TextView
    get() = e(this, R.id.tv_name)
