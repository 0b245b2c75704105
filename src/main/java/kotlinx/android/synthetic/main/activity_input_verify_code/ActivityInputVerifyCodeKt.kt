/*
 * Gives each view of the verify-code screen three access paths, with ids from the user module's R
 * class: on AndroidExtensionsBase directly, on Activity and on Fragment. The Activity and Fragment
 * forms cast the receiver to AndroidExtensionsBase. They then make the same e call as the base
 * form, passing that value both as receiver and as first argument. All three paths therefore end
 * in one call per id, and only the receiver type picks which declaration a call site uses.
 */
package kotlinx.android.synthetic.main.activity_input_verify_code

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView
import com.bradevik.elvalio.usermodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase for cached lookups
public val AndroidExtensionsBase.tv_mobile
    get() = e<TextView>(this, R.id.tv_mobile)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the as-cast throws
 * ClassCastException on the first access, before any lookup happens.
 */
public val Activity.tv_mobile
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tv_mobile) }

/**
 * The Fragment follows the same cast rule; inside let, base is both the receiver of e and its
 * first argument, matching the this passed in the base form above.
 */
public val Fragment.tv_mobile
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tv_mobile) }

public val AndroidExtensionsBase.et_verify_code
    get() = e<VerifyCodeView>(this, R.id.et_verify_code)

public val Activity.et_verify_code
    get() = (this as AndroidExtensionsBase).let { base -> base.e<VerifyCodeView>(base, R.id.et_verify_code) }

public val Fragment.et_verify_code
    get() = (this as AndroidExtensionsBase).let { base -> base.e<VerifyCodeView>(base, R.id.et_verify_code) }

public val AndroidExtensionsBase.tv_count_down
    get() = e<TextView>(this, R.id.tv_count_down)

public val Activity.tv_count_down
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tv_count_down) }

public val Fragment.tv_count_down
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tv_count_down) }

public val AndroidExtensionsBase.tv_input_code_title
    get() = e<MediumBoldTextView>(this, R.id.tv_input_code_title)

public val Activity.tv_input_code_title
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_input_code_title) }

public val Fragment.tv_input_code_title
    get() = (this as AndroidExtensionsBase).let { base -> base.e<MediumBoldTextView>(base, R.id.tv_input_code_title) }

/**
 * A View extension with the same name lives in the view subpackage; since the receivers differ, an
 * Activity or Fragment binds here and a View binds there, depending on the imports.
 */
public val AndroidExtensionsBase.tool_bar
    get() = e<SimpleToolbar>(this, R.id.tool_bar)

public val Activity.tool_bar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.tool_bar) }

public val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.tool_bar) }

/**
 * Each view needs all three forms, so adding or renaming one means editing the base, Activity and
 * Fragment declarations together.
 */
public val AndroidExtensionsBase.btnSmartFill
    get() = e<Button>(this, R.id.btnSmartFill)

public val Activity.btnSmartFill
    get() = (this as AndroidExtensionsBase).let { base -> base.e<Button>(base, R.id.btnSmartFill) }

public val Fragment.btnSmartFill
    get() = (this as AndroidExtensionsBase).let { base -> base.e<Button>(base, R.id.btnSmartFill) }
