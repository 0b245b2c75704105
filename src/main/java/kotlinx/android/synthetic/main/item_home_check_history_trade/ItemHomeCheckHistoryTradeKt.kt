/*
 * Binds each child view of the item_home_check_history_trade layout to a property name on three
 * receivers: Activity, Fragment and AndroidExtensionsBase. Every id gets the same three getters.
 * The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass it as the
 * owner to findViewByIdCached, while the third form calls findViewByIdCached directly. The
 * property name, the R.id and the generic type match in each getter, so renaming a view in the
 * layout means changing all three getters together.
 */
package kotlinx.android.synthetic.main.item_home_check_history_trade

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SlideView

/**
 * This is typed as a plain TextView, while tv_title below is a MediumBoldTextView. If a view of a
 * different class sits at this id, reading the property throws ClassCastException.
 */
public val Activity.tv_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_sub_title)

public val Fragment.tv_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_sub_title)

public val AndroidExtensionsBase.tv_sub_title: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tv_sub_title)

public val Activity.tv_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public val Fragment.tv_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

public val AndroidExtensionsBase.tv_title: MediumBoldTextView
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tv_title)

/**
 * viewLine is typed as a plain View, so callers get only View members, such as visibility, unless
 * they cast it.
 */
public val Activity.viewLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.viewLine)

public val Fragment.viewLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.viewLine)

public val AndroidExtensionsBase.viewLine: View
    get() = findViewByIdCached<View>(this, R.id.viewLine)

/**
 * The two ConstraintLayout accessors differ only in their id. Swapping R.id.clDate and
 * R.id.clHistoryTrade would still compile but would return the wrong container.
 */
public val Activity.clDate: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clDate)

public val Fragment.clDate: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clDate)

public val AndroidExtensionsBase.clDate: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.clDate)

public val Activity.clHistoryTrade: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clHistoryTrade)

public val Fragment.clHistoryTrade: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.clHistoryTrade)

public val AndroidExtensionsBase.clHistoryTrade: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.clHistoryTrade)

/**
 * SlideView is this module's own view class, so these getters tie this file to housemodule.view,
 * and moving that class means updating the import above.
 */
public val Activity.slideView: SlideView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SlideView>(this, R.id.slideView)

public val Fragment.slideView: SlideView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SlideView>(this, R.id.slideView)

public val AndroidExtensionsBase.slideView: SlideView
    get() = findViewByIdCached<SlideView>(this, R.id.slideView)

/**
 * tvMonth is a MediumBoldTextView, while tvUnitMonth and tvYear are plain TextView, so only
 * tvMonth exposes the MediumBoldTextView API without a cast.
 */
public val Activity.tvMonth: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvMonth)

public val Fragment.tvMonth: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<MediumBoldTextView>(this, R.id.tvMonth)

public val AndroidExtensionsBase.tvMonth: MediumBoldTextView
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tvMonth)

/**
 * The three tvTitle accessors share a prefix but point at separate ids. Their Fragment getters
 * pass the Fragment itself as the owner argument to findViewByIdCached.
 */
public val Activity.tvTitleArea: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleArea)

public val Fragment.tvTitleArea: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleArea)

public val AndroidExtensionsBase.tvTitleArea: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitleArea)

public val Activity.tvTitleCotenancy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleCotenancy)

public val Fragment.tvTitleCotenancy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleCotenancy)

public val AndroidExtensionsBase.tvTitleCotenancy: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitleCotenancy)

public val Activity.tvTitleWholeRent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleWholeRent)

public val Fragment.tvTitleWholeRent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvTitleWholeRent)

public val AndroidExtensionsBase.tvTitleWholeRent: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvTitleWholeRent)

public val Activity.tvUnitMonth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvUnitMonth)

public val Fragment.tvUnitMonth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvUnitMonth)

public val AndroidExtensionsBase.tvUnitMonth: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvUnitMonth)

/**
 * tvYear closes the list. Adding a view to the layout needs a new set of three getters that
 * follows this same pattern.
 */
public val Activity.tvYear: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvYear)

public val Fragment.tvYear: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tvYear)

public val AndroidExtensionsBase.tvYear: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvYear)
