/*
 * Adds typed getters for the basic-info layout's title bar, content area, step views and
 * navigation text to Activity, Fragment and AndroidExtensionsBase receivers. Each view id gets
 * three getters: the Activity and Fragment ones cast their receiver to AndroidExtensionsBase and
 * then make the same findViewByIdCached call as the third, passing the receiver itself as the
 * owner argument. So an Activity or Fragment that uses these getters must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.activity_find_mate_basic_info

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R

public val Activity.flContent: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flContent)

/**
 * Fragment receivers go through the same cast, so a Fragment that does not implement
 * AndroidExtensionsBase fails here even when its view exists.
 */
public val Fragment.flContent: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flContent)

/**
 * Receivers that already implement AndroidExtensionsBase call findViewByIdCached directly, with no
 * cast.
 */
public val AndroidExtensionsBase.flContent: FrameLayout
    get() = findViewByIdCached(this, R.id.flContent)

public val Activity.flTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTitle)

public val Fragment.flTitle: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flTitle)

public val AndroidExtensionsBase.flTitle: ConstraintLayout
    get() = findViewByIdCached(this, R.id.flTitle)

public val Activity.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBack)

public val Fragment.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivBack)

public val AndroidExtensionsBase.ivBack: ImageView
    get() = findViewByIdCached(this, R.id.ivBack)

/**
 * step1 is typed as plain View, so callers get no widget-specific API from it and must cast it
 * themselves if they need one.
 */
public val Activity.step1: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.step1)

public val Fragment.step1: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.step1)

public val AndroidExtensionsBase.step1: View
    get() = findViewByIdCached(this, R.id.step1)

/**
 * A ViewStub takes itself out of the hierarchy when inflated, so this getter is for the stub
 * before inflation.
 */
public val Activity.stupStep2: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.stupStep2)

public val Fragment.stupStep2: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.stupStep2)

public val AndroidExtensionsBase.stupStep2: ViewStub
    get() = findViewByIdCached(this, R.id.stupStep2)

/**
 * tvNextStep and tvTitle are typed MediumBoldTextView, while tvSkip and tvSubtitle are plain
 * TextView.
 */
public val Activity.tvNextStep: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNextStep)

public val Fragment.tvNextStep: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNextStep)

public val AndroidExtensionsBase.tvNextStep: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tvNextStep)

public val Activity.tvSkip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSkip)

public val Fragment.tvSkip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSkip)

public val AndroidExtensionsBase.tvSkip: TextView
    get() = findViewByIdCached(this, R.id.tvSkip)

public val Activity.tvSubtitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSubtitle)

public val Fragment.tvSubtitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvSubtitle)

public val AndroidExtensionsBase.tvSubtitle: TextView
    get() = findViewByIdCached(this, R.id.tvSubtitle)

public val Activity.tvTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

public val Fragment.tvTitle: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

/**
 * Like every getter here, this takes its id from the findmatemodule R class imported above.
 */
public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tvTitle)
