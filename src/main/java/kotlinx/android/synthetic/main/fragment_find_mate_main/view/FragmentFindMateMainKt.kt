// Lets the stdlib-internal LowPriorityInOverloadResolution annotation be used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.android.synthetic.main.fragment_find_mate_main.view

/**
 * Searches the receiver and its descendants for findmatemodule's R.id.bottomNavigationBar and
 * casts the match to BltRadioGroup. Nothing is cached, so each read repeats the search.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.bottomNavigationBar: com.bradevik.elvalio.coremodule.widget.BltRadioGroup
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.bottomNavigationBar) as com.bradevik.elvalio.coremodule.widget.BltRadioGroup

/**
 * The result type is non-null. If no view with ctv_home exists under the receiver, the cast throws
 * NullPointerException. If the match is not a CheckedTextView, it throws ClassCastException.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.ctv_home: android.widget.CheckedTextView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.ctv_home) as android.widget.CheckedTextView

/**
 * The low-priority annotation means another extension named ctv_message that is also in scope wins
 * overload resolution over this one.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.ctv_message: android.widget.CheckedTextView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.ctv_message) as android.widget.CheckedTextView

/**
 * Reading ctv_mine from a view whose subtree lacks that id fails at the cast instead of yielding
 * null.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.ctv_mine: android.widget.CheckedTextView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.ctv_mine) as android.widget.CheckedTextView

/**
 * If several descendants carry iv_home, findViewById returns the first one its search reaches.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.iv_home: com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.iv_home) as com.bradevik.elvalio.componentmodule.view.base.CheckedImageView

/**
 * Each access walks the hierarchy again, so code that reads iv_message many times can keep the
 * result in a local.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.iv_message: com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.iv_message) as com.bradevik.elvalio.componentmodule.view.base.CheckedImageView

/**
 * The match must be a CheckedImageView, as it must for the other iv_ accessors.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.iv_mine: com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.iv_mine) as com.bradevik.elvalio.componentmodule.view.base.CheckedImageView

/**
 * Same lookup and cast as the other iv_ accessors, using the iv_publish id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.iv_publish: com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.iv_publish) as com.bradevik.elvalio.componentmodule.view.base.CheckedImageView

/**
 * The match must be a CheckedWrapperLinearLayout, the type shared by all four ll accessors.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.llHome: com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.llHome) as com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout

/**
 * Same lookup as llHome, using the llMessage id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.llMessage: com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.llMessage) as com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout

/**
 * Same lookup as llHome, using the llMine id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.llMine: com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.llMine) as com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout

/**
 * Same lookup as llHome, using the llPublish id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.llPublish: com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.llPublish) as com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout

/**
 * Returns the androidx ViewPager2 found under the receiver.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.viewPager2: androidx.viewpager2.widget.ViewPager2
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.viewPager2) as androidx.viewpager2.widget.ViewPager2
