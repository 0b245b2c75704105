/*
 * Gives the same dialog views to an Activity, a Fragment and an AndroidExtensionsBase under one
 * set of names. Each Activity or Fragment property casts its receiver to AndroidExtensionsBase and
 * reads the matching property there. Only the AndroidExtensionsBase properties do the lookup, by
 * passing the receiver and an R.id to findViewByIdCached. So for any name, every path ends in the
 * same call, and changing a view's id or type means editing only the AndroidExtensionsBase
 * property at the end of the file.
 */
package kotlinx.android.synthetic.main.pay_success_bargain_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read.
 */
val Activity.stvTip: SlideTextView
    get() = (this as AndroidExtensionsBase).stvTip

/**
 * This has the same cast as the Activity form, so the Fragment must implement
 * AndroidExtensionsBase or the read fails at run time.
 */
val Fragment.stvTip: SlideTextView
    get() = (this as AndroidExtensionsBase).stvTip

val Activity.tvGet: TextView
    get() = (this as AndroidExtensionsBase).tvGet

val Fragment.tvGet: TextView
    get() = (this as AndroidExtensionsBase).tvGet

val Activity.bltTvDays: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvDays

val Fragment.bltTvDays: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvDays

val Activity.bltTvHourOnes: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvHourOnes

val Fragment.bltTvHourOnes: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvHourOnes

val Activity.bltTvHourTens: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvHourTens

val Fragment.bltTvHourTens: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvHourTens

val Activity.bltTvMinuOnes: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvMinuOnes

val Fragment.bltTvMinuOnes: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvMinuOnes

val Activity.bltTvMinuTens: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvMinuTens

val Fragment.bltTvMinuTens: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvMinuTens

val Activity.bltTvSecOnes: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvSecOnes

val Fragment.bltTvSecOnes: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvSecOnes

val Activity.bltTvSecTens: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvSecTens

val Fragment.bltTvSecTens: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvSecTens

val Activity.ivBg: ImageView
    get() = (this as AndroidExtensionsBase).ivBg

val Fragment.ivBg: ImageView
    get() = (this as AndroidExtensionsBase).ivBg

val Activity.llDowntime: LinearLayout
    get() = (this as AndroidExtensionsBase).llDowntime

val Fragment.llDowntime: LinearLayout
    get() = (this as AndroidExtensionsBase).llDowntime

/**
 * The declared type is the type argument given to findViewByIdCached. The layout's view under
 * R.id.ll_downtime must therefore be a LinearLayout, or the caller gets a mismatched type.
 */
public val AndroidExtensionsBase.llDowntime: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.ll_downtime)

public val AndroidExtensionsBase.stvTip: SlideTextView
    get() = findViewByIdCached<SlideTextView>(this, R.id.stv_tip)

/**
 * This id is written in camelCase like the bltTv ids, while ll_downtime, stv_tip and iv_bg use
 * snake_case. The id must match the layout exactly, whichever style it uses.
 */
public val AndroidExtensionsBase.tvGet: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvGet)

public val AndroidExtensionsBase.bltTvDays: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvDays)

public val AndroidExtensionsBase.bltTvHourOnes: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvHourOnes)

public val AndroidExtensionsBase.bltTvHourTens: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvHourTens)

public val AndroidExtensionsBase.bltTvMinuOnes: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvMinuOnes)

public val AndroidExtensionsBase.bltTvMinuTens: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvMinuTens)

public val AndroidExtensionsBase.bltTvSecOnes: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvSecOnes)

public val AndroidExtensionsBase.bltTvSecTens: BltTextView
    get() = findViewByIdCached<BltTextView>(this, R.id.bltTvSecTens)

/**
 * This is the last of the eleven lookups. Its id, R.id.iv_bg, is the same one used by the
 * View-based ivBg in the view package.
 */
public val AndroidExtensionsBase.ivBg: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.iv_bg)
