/*
 * Typed accessors for the views of the add-bank-card layout, each id from minemodule's R. Every id
 * comes in three forms. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase, then behave exactly like the AndroidExtensionsBase getter, passing the
 * same object as both target and first argument of findViewByIdCached. A receiver that does not
 * implement AndroidExtensionsBase therefore throws ClassCastException from every Activity and
 * Fragment getter here.
 */
package kotlinx.android.synthetic.main.activity_add_bank_card

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.cl_choice_type: ConstraintLayout
    get() {
        // A failed cast throws before any lookup runs, so the Activity must implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ConstraintLayout>(base, R.id.cl_choice_type)
    }

public val Fragment.cl_choice_type: ConstraintLayout
    get() {
        // Fragments take no separate path: the Fragment itself is cast and used as the lookup
        // owner.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ConstraintLayout>(base, R.id.cl_choice_type)
    }

/**
 * The base form needs no cast and can be called directly from inside an AndroidExtensionsBase
 * implementation.
 */
public val AndroidExtensionsBase.cl_choice_type: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_choice_type)

public val Activity.et_card_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        // The type argument sets the declared return type, so it must match the widget the layout
        // declares under et_card_num.
        return base.findViewByIdCached<EditText>(base, R.id.et_card_num)
    }

public val Fragment.et_card_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_card_num)
    }

public val AndroidExtensionsBase.et_card_num: EditText
    get() = findViewByIdCached<EditText>(this, R.id.et_card_num)

public val Activity.et_identity_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        // The identity, name and phone fields share this shape; only the id and type argument
        // change from one trio to the next.
        return base.findViewByIdCached<EditText>(base, R.id.et_identity_num)
    }

public val Fragment.et_identity_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_identity_num)
    }

public val AndroidExtensionsBase.et_identity_num: EditText
    get() = findViewByIdCached<EditText>(this, R.id.et_identity_num)

public val Activity.et_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_name)
    }

public val Fragment.et_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_name)
    }

public val AndroidExtensionsBase.et_name: EditText
    get() = findViewByIdCached<EditText>(this, R.id.et_name)

public val Activity.et_phone_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_phone_num)
    }

public val Fragment.et_phone_num: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<EditText>(base, R.id.et_phone_num)
    }

/**
 * When renaming or retyping a field, change all three getters together, since callers may reach it
 * through any of the receiver types.
 */
public val AndroidExtensionsBase.et_phone_num: EditText
    get() = findViewByIdCached<EditText>(this, R.id.et_phone_num)

public val Activity.ivCardTypeArrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Declared as ImageView here and in its two sibling getters; a different widget in the
        // layout needs all three type arguments changed.
        return base.findViewByIdCached<ImageView>(base, R.id.ivCardTypeArrow)
    }

public val Fragment.ivCardTypeArrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.ivCardTypeArrow)
    }

public val AndroidExtensionsBase.ivCardTypeArrow: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.ivCardTypeArrow)

public val Activity.ll_add_tips: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        // Returned as LinearLayout, so LinearLayout members are usable on the result without a
        // further cast.
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_add_tips)
    }

public val Fragment.ll_add_tips: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.ll_add_tips)
    }

public val AndroidExtensionsBase.ll_add_tips: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_add_tips)

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        // Typed as SimpleToolbar from componentmodule, not a platform toolbar class.
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

public val Activity.tvCardName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvCardName)
    }

public val Fragment.tvCardName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvCardName)
    }

public val AndroidExtensionsBase.tvCardName: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvCardName)

public val Activity.tvCardType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // tvCardType and tv_card_type_name are separate ids; each getter maps to its own R entry
        // only.
        return base.findViewByIdCached<TextView>(base, R.id.tvCardType)
    }

public val Fragment.tvCardType: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tvCardType)
    }

public val AndroidExtensionsBase.tvCardType: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvCardType)

public val Activity.tv_bank_branch: TextView
    get() {
        val base = this as AndroidExtensionsBase
        // Like the other TextView getters, this returns the view itself; its text is read or set
        // by the caller.
        return base.findViewByIdCached<TextView>(base, R.id.tv_bank_branch)
    }

public val Fragment.tv_bank_branch: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_bank_branch)
    }

public val AndroidExtensionsBase.tv_bank_branch: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_bank_branch)

public val Activity.tv_card_type_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_card_type_name)
    }

public val Fragment.tv_card_type_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_card_type_name)
    }

public val AndroidExtensionsBase.tv_card_type_name: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_card_type_name)

public val Activity.tv_commit: Button
    get() {
        val base = this as AndroidExtensionsBase
        // The id keeps its tv_ name but is typed as Button; since Button extends TextView, text
        // calls still apply.
        return base.findViewByIdCached<Button>(base, R.id.tv_commit)
    }

public val Fragment.tv_commit: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<Button>(base, R.id.tv_commit)
    }

/**
 * Last base getter; like the rest it passes this as the owner argument to findViewByIdCached.
 */
public val AndroidExtensionsBase.tv_commit: Button
    get() = findViewByIdCached<Button>(this, R.id.tv_commit)
