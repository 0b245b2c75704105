/*
 * Exposes the widgets of a sign-contract evaluation screen as extension properties, with ids from
 * the life module's R. Each property is defined three times: on Activity, on Fragment and on
 * AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it with the id to e; the third getter calls e on its own
 * receiver, so all three forms reach the same lookup. No property stores a value itself, and every
 * access runs its getter again. The type argument fixes the static type the caller sees.
 */
package kotlinx.android.synthetic.main.activity_eval_sign_contract

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Works only when the Activity also implements AndroidExtensionsBase. Otherwise the cast throws
 * ClassCastException on first access, because the compiler cannot check it.
 */
public val Activity.clContainer
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ConstraintLayout>(base, R.id.clContainer) }

/**
 * A Fragment receiver has the same rule: its class must implement AndroidExtensionsBase, or this
 * getter throws ClassCastException.
 */
public val Fragment.clContainer
    get() = (this as AndroidExtensionsBase).let { base -> base.e<ConstraintLayout>(base, R.id.clContainer) }

/**
 * On an AndroidExtensionsBase receiver no cast is needed, and the receiver itself is passed to e
 * as the first argument along with the id.
 */
public val AndroidExtensionsBase.clContainer
    get() = e<ConstraintLayout>(this, R.id.clContainer)

/**
 * CircleImageView comes from the component module, so callers get that class's API rather than a
 * plain ImageView.
 */
public val Activity.ivHeadPortrait
    get() = (this as AndroidExtensionsBase).let { base -> base.e<CircleImageView>(base, R.id.ivHeadPortrait) }

public val Fragment.ivHeadPortrait
    get() = (this as AndroidExtensionsBase).let { base -> base.e<CircleImageView>(base, R.id.ivHeadPortrait) }

public val AndroidExtensionsBase.ivHeadPortrait
    get() = e<CircleImageView>(this, R.id.ivHeadPortrait)

/**
 * RatingBar in this file is the component module's class from its base package, not
 * android.widget.RatingBar, and the same holds for the other two rating properties.
 */
public val Activity.rbButlerEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RatingBar>(base, R.id.rbButlerEval) }

public val Fragment.rbButlerEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RatingBar>(base, R.id.rbButlerEval) }

public val AndroidExtensionsBase.rbButlerEval
    get() = e<RatingBar>(this, R.id.rbButlerEval)

/**
 * rbButlerEval and rbButlerServiceEval each have matching tv and tvTitle properties with the same
 * name stem, for example tvButlerServiceEval and tvTitleButlerServiceEval. When a layout id
 * changes, the matching trio must be kept in step.
 */
public val Activity.rbButlerServiceEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RatingBar>(base, R.id.rbButlerServiceEval) }

public val Fragment.rbButlerServiceEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RatingBar>(base, R.id.rbButlerServiceEval) }

public val AndroidExtensionsBase.rbButlerServiceEval
    get() = e<RatingBar>(this, R.id.rbButlerServiceEval)

public val Activity.rbHouseDescEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RatingBar>(base, R.id.rbHouseDescEval) }

public val Fragment.rbHouseDescEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RatingBar>(base, R.id.rbHouseDescEval) }

public val AndroidExtensionsBase.rbHouseDescEval
    get() = e<RatingBar>(this, R.id.rbHouseDescEval)

/**
 * SimpleToolbar is the component module's toolbar class, and these getters only return it without
 * setting anything on it.
 */
public val Activity.toolBar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.toolBar) }

public val Fragment.toolBar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.toolBar) }

public val AndroidExtensionsBase.toolBar
    get() = e<SimpleToolbar>(this, R.id.toolBar)

public val Activity.tvButlerEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvButlerEval) }

public val Fragment.tvButlerEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvButlerEval) }

public val AndroidExtensionsBase.tvButlerEval
    get() = e<TextView>(this, R.id.tvButlerEval)

public val Activity.tvButlerServiceEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvButlerServiceEval) }

public val Fragment.tvButlerServiceEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvButlerServiceEval) }

public val AndroidExtensionsBase.tvButlerServiceEval
    get() = e<TextView>(this, R.id.tvButlerServiceEval)

/**
 * The stem here is HouseDescEvalEval, unlike rbHouseDescEval and tvTitleHouseDescEval, so this
 * property has to be looked up under exactly this name.
 */
public val Activity.tvHouseDescEvalEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvHouseDescEvalEval) }

public val Fragment.tvHouseDescEvalEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvHouseDescEvalEval) }

public val AndroidExtensionsBase.tvHouseDescEvalEval
    get() = e<TextView>(this, R.id.tvHouseDescEvalEval)

public val Activity.tvName
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvName) }

public val Fragment.tvName
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvName) }

public val AndroidExtensionsBase.tvName
    get() = e<TextView>(this, R.id.tvName)

/**
 * tvSubmit is typed as the component module's BltTextView rather than TextView, so BltTextView's
 * own members can be used without a cast.
 */
public val Activity.tvSubmit
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvSubmit) }

public val Fragment.tvSubmit
    get() = (this as AndroidExtensionsBase).let { base -> base.e<BltTextView>(base, R.id.tvSubmit) }

public val AndroidExtensionsBase.tvSubmit
    get() = e<BltTextView>(this, R.id.tvSubmit)

public val Activity.tvTitleButlerEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvTitleButlerEval) }

public val Fragment.tvTitleButlerEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvTitleButlerEval) }

public val AndroidExtensionsBase.tvTitleButlerEval
    get() = e<TextView>(this, R.id.tvTitleButlerEval)

public val Activity.tvTitleButlerServiceEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvTitleButlerServiceEval) }

public val Fragment.tvTitleButlerServiceEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvTitleButlerServiceEval) }

public val AndroidExtensionsBase.tvTitleButlerServiceEval
    get() = e<TextView>(this, R.id.tvTitleButlerServiceEval)

public val Activity.tvTitleHouseDescEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvTitleHouseDescEval) }

public val Fragment.tvTitleHouseDescEval
    get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.tvTitleHouseDescEval) }

public val AndroidExtensionsBase.tvTitleHouseDescEval
    get() = e<TextView>(this, R.id.tvTitleHouseDescEval)

/**
 * viewSpaceName is typed as plain View, so only View members can be used unless the caller casts
 * the result to a narrower type.
 */
public val Activity.viewSpaceName
    get() = (this as AndroidExtensionsBase).let { base -> base.e<View>(base, R.id.viewSpaceName) }

public val Fragment.viewSpaceName
    get() = (this as AndroidExtensionsBase).let { base -> base.e<View>(base, R.id.viewSpaceName) }

public val AndroidExtensionsBase.viewSpaceName
    get() = e<View>(this, R.id.viewSpaceName)
