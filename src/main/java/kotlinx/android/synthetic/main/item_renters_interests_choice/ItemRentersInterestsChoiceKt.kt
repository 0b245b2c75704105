/*
 * Exposes each widget of the interest-choice item as a nullable property on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter takes the same path. The Activity and Fragment
 * forms cast the receiver to AndroidExtensionsBase and call its e with the receiver and the view
 * id. The AndroidExtensionsBase form calls e directly. The returned value is then cast to the
 * declared widget type. Nothing is stored here, so every read of a property repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_renters_interests_choice

import android.app.Activity
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Casting this to AndroidExtensionsBase throws ClassCastException when the Activity is not of that
 * type, so these properties work only on hosts that are; the Fragment forms follow the same rule.
 * The cast to a nullable widget type lets a null result through unchanged. It throws if the object
 * returned is of another class, for example if clContent in the layout became a LinearLayout. Each
 * id has three getters, one per receiver type, and all three cast to one widget type. If a
 * widget's type changes in the layout, all three casts must change together.
 */
public val Activity.clContent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContent) as ConstraintLayout?

public val Fragment.clContent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContent) as ConstraintLayout?

public val AndroidExtensionsBase.clContent: ConstraintLayout?
    get() =  e(this, R.id.clContent) as ConstraintLayout?

public val Activity.ivBg: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBg) as ImageView?

public val Fragment.ivBg: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBg) as ImageView?

public val AndroidExtensionsBase.ivBg: ImageView?
    get() =  e(this, R.id.ivBg) as ImageView?

public val Activity.ivBottomLabel: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBottomLabel) as ImageView?

public val Fragment.ivBottomLabel: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivBottomLabel) as ImageView?

public val AndroidExtensionsBase.ivBottomLabel: ImageView?
    get() =  e(this, R.id.ivBottomLabel) as ImageView?

public val Activity.tvAmount: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAmount) as MediumBoldTextView?

public val Fragment.tvAmount: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAmount) as MediumBoldTextView?

public val AndroidExtensionsBase.tvAmount: MediumBoldTextView?
    get() =  e(this, R.id.tvAmount) as MediumBoldTextView?

public val Activity.tvBottomLabel: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBottomLabel) as BLTextView?

public val Fragment.tvBottomLabel: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvBottomLabel) as BLTextView?

public val AndroidExtensionsBase.tvBottomLabel: BLTextView?
    get() =  e(this, R.id.tvBottomLabel) as BLTextView?

public val Activity.tvDesc1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDesc1) as MediumBoldTextView?

public val Fragment.tvDesc1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDesc1) as MediumBoldTextView?

public val AndroidExtensionsBase.tvDesc1: MediumBoldTextView?
    get() =  e(this, R.id.tvDesc1) as MediumBoldTextView?

public val Activity.tvName: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvName) as MediumBoldTextView?

public val Fragment.tvName: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvName) as MediumBoldTextView?

public val AndroidExtensionsBase.tvName: MediumBoldTextView?
    get() =  e(this, R.id.tvName) as MediumBoldTextView?

public val Activity.tvOriginalPrice: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOriginalPrice) as MediumBoldTextView?

public val Fragment.tvOriginalPrice: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOriginalPrice) as MediumBoldTextView?

public val AndroidExtensionsBase.tvOriginalPrice: MediumBoldTextView?
    get() =  e(this, R.id.tvOriginalPrice) as MediumBoldTextView?
