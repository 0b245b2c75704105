/*
 * Gives typed access to the views of one header layout from an Activity, a Fragment or an
 * AndroidExtensionsBase receiver. All three forms of a property pass the receiver and the same id
 * to e. The Activity and Fragment forms first cast the receiver to AndroidExtensionsBase, which
 * throws ClassCastException if the host does not implement it. Most forms then cast the result to
 * the declared widget class. A layout that binds an id to a different class therefore fails at
 * that cast on first read, not later where the widget is used. The getters keep no state, so every
 * read repeats the call.
 */
package kotlinx.android.synthetic.main.header_wish_list

import android.app.Activity
import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.wishlistmodule.R
import com.bradevik.elvalio.wishlistmodule.widget.GradientStrokeConstraintLayout

public val Activity.tvFindHouseNumber: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouseNumber) as MediumBoldTextView

/**
 * The Fragment itself is cast, not its view or its activity, so the Fragment subclass must
 * implement AndroidExtensionsBase.
 */
public val Fragment.tvFindHouseNumber: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouseNumber) as MediumBoldTextView

/**
 * No receiver cast is needed here, and this is passed both as receiver and as the first argument
 * to e.
 */
public val AndroidExtensionsBase.tvFindHouseNumber: MediumBoldTextView
    get() = e(this, R.id.tvFindHouseNumber) as MediumBoldTextView

public val Activity.tvGoAndCreate: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvGoAndCreate) as MediumBoldTextView

public val Fragment.tvGoAndCreate: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvGoAndCreate) as MediumBoldTextView

public val AndroidExtensionsBase.tvGoAndCreate: MediumBoldTextView
    get() = e(this, R.id.tvGoAndCreate) as MediumBoldTextView

public val Activity.tvLocation: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocation) as MediumBoldTextView

public val Fragment.tvLocation: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLocation) as MediumBoldTextView

public val AndroidExtensionsBase.tvLocation: MediumBoldTextView
    get() = e(this, R.id.tvLocation) as MediumBoldTextView

public val Activity.tvPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvPrice) as MediumBoldTextView

public val Fragment.tvPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvPrice) as MediumBoldTextView

public val AndroidExtensionsBase.tvPrice: MediumBoldTextView
    get() = e(this, R.id.tvPrice) as MediumBoldTextView

/**
 * viewCover and viewDivider skip the result cast and return what e gives as a plain View. A change
 * of view class at these ids in the layout therefore cannot break these getters.
 */
public val Activity.viewCover: android.view.View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewCover)

public val Fragment.viewCover: android.view.View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewCover)

public val AndroidExtensionsBase.viewCover: android.view.View
    get() = e(this, R.id.viewCover)

public val Activity.viewDivider: android.view.View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

public val Fragment.viewDivider: android.view.View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

public val AndroidExtensionsBase.viewDivider: android.view.View
    get() = e(this, R.id.viewDivider)

/**
 * Reads the Barrier helper object itself, so the constraint logic it carries can be adjusted at
 * runtime through its own API.
 */
public val Activity.barrier: Barrier
    get() = (this as AndroidExtensionsBase).e(this, R.id.barrier) as Barrier

public val Fragment.barrier: Barrier
    get() = (this as AndroidExtensionsBase).e(this, R.id.barrier) as Barrier

public val AndroidExtensionsBase.barrier: Barrier
    get() = e(this, R.id.barrier) as Barrier

/**
 * clCard1 and clCard2 share one class and differ only by id. Swapping the ids in a caller returns
 * the other card with no error.
 */
public val Activity.clCard1: GradientStrokeConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clCard1) as GradientStrokeConstraintLayout

public val Fragment.clCard1: GradientStrokeConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clCard1) as GradientStrokeConstraintLayout

public val AndroidExtensionsBase.clCard1: GradientStrokeConstraintLayout
    get() = e(this, R.id.clCard1) as GradientStrokeConstraintLayout

public val Activity.clCard2: GradientStrokeConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clCard2) as GradientStrokeConstraintLayout

public val Fragment.clCard2: GradientStrokeConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clCard2) as GradientStrokeConstraintLayout

public val AndroidExtensionsBase.clCard2: GradientStrokeConstraintLayout
    get() = e(this, R.id.clCard2) as GradientStrokeConstraintLayout

/**
 * The three IconFontView getters follow one pattern. Each read repeats the call to e rather than
 * keeping the widget anywhere in this file.
 */
public val Activity.iconEdit: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconEdit) as IconFontView

public val Fragment.iconEdit: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconEdit) as IconFontView

public val AndroidExtensionsBase.iconEdit: IconFontView
    get() = e(this, R.id.iconEdit) as IconFontView

public val Activity.iconLocation: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconLocation) as IconFontView

public val Fragment.iconLocation: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconLocation) as IconFontView

public val AndroidExtensionsBase.iconLocation: IconFontView
    get() = e(this, R.id.iconLocation) as IconFontView

public val Activity.iconPrice: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconPrice) as IconFontView

public val Fragment.iconPrice: IconFontView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconPrice) as IconFontView

public val AndroidExtensionsBase.iconPrice: IconFontView
    get() = e(this, R.id.iconPrice) as IconFontView

/**
 * Returned as Space rather than View, so replacing the Space in the layout with another view class
 * breaks this cast at runtime.
 */
public val Activity.spaceBottom: Space
    get() = (this as AndroidExtensionsBase).e(this, R.id.spaceBottom) as Space

public val Fragment.spaceBottom: Space
    get() = (this as AndroidExtensionsBase).e(this, R.id.spaceBottom) as Space

public val AndroidExtensionsBase.spaceBottom: Space
    get() = e(this, R.id.spaceBottom) as Space

/**
 * These two getters cast to plain TextView, unlike the MediumBoldTextView getters above. Any
 * TextView subclass placed at this id also passes.
 */
public val Activity.tvFindHouseCardSubtitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouseCardSubtitle) as TextView

public val Fragment.tvFindHouseCardSubtitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouseCardSubtitle) as TextView

public val AndroidExtensionsBase.tvFindHouseCardSubtitle: TextView
    get() = e(this, R.id.tvFindHouseCardSubtitle) as TextView

/**
 * Same three-form pattern as the subtitle.
 */
public val Activity.tvFindHouseCardTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouseCardTitle) as TextView

public val Fragment.tvFindHouseCardTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFindHouseCardTitle) as TextView

public val AndroidExtensionsBase.tvFindHouseCardTitle: TextView
    get() = e(this, R.id.tvFindHouseCardTitle) as TextView
