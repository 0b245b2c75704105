/*
 * Gives Activities, Fragments and AndroidExtensionsBase objects typed access to the views of a
 * banner layout. Each view has three variants. The Activity and Fragment ones cast their receiver
 * to AndroidExtensionsBase and repeat the e(base, id) call the third variant makes, and every
 * variant casts the result to the view's widget type. Outer and Inside ids exist for both the
 * indicator container and the number indicator, and each has its own helper.
 */
package kotlinx.android.synthetic.main.banner

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public fun Activity.findBannerTitleInActivity(): TextView? {
    // Casting an Activity that is not an AndroidExtensionsBase throws ClassCastException here,
    // before any lookup happens.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bannerTitle) as TextView?
}

/**
 * The Fragment variant adds nothing beyond the two casts. It passes the Fragment itself as both
 * receiver and first argument of e, just as findBannerTitle does.
 */
public fun Fragment.findBannerTitleInFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bannerTitle) as TextView?
}

public fun AndroidExtensionsBase.findBannerTitle(): TextView? = this.e(this, R.id.bannerTitle) as
    TextView?

public fun Activity.findIndicatorInActivity(): LinearLayout? {
    // indicator and indicatorInside are separate ids cast to the same LinearLayout type. Picking
    // the wrong helper still compiles and type-checks, and it hands back the other container.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.indicator) as LinearLayout?
}

public fun Fragment.findIndicatorInFragment(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.indicator) as LinearLayout?
}

public fun AndroidExtensionsBase.findIndicator(): LinearLayout? = this.e(this, R.id.indicator) as
    LinearLayout?

public fun Activity.findIndicatorInsideInActivity(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.indicatorInside) as LinearLayout?
}

public fun Fragment.findIndicatorInsideInFragment(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.indicatorInside) as LinearLayout?
}

public fun AndroidExtensionsBase.findIndicatorInside(): LinearLayout? = this.e(this,
    R.id.indicatorInside) as LinearLayout?

public fun Activity.findNumIndicatorInActivity(): TextView? {
    // The same outer and Inside pairing holds for numIndicator and numIndicatorInside, both cast
    // to TextView, so a mix-up is not caught by the compiler.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.numIndicator) as TextView?
}

public fun Fragment.findNumIndicatorInFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.numIndicator) as TextView?
}

public fun AndroidExtensionsBase.findNumIndicator(): TextView? = this.e(this, R.id.numIndicator) as
    TextView?

public fun Activity.findNumIndicatorInsideInActivity(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.numIndicatorInside) as TextView?
}

public fun Fragment.findNumIndicatorInsideInFragment(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.numIndicatorInside) as TextView?
}

public fun AndroidExtensionsBase.findNumIndicatorInside(): TextView? = this.e(this,
    R.id.numIndicatorInside) as TextView?

public fun Activity.findTitleViewInActivity(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.titleView) as LinearLayout?
}

public fun Fragment.findTitleViewInFragment(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.titleView) as LinearLayout?
}

public fun AndroidExtensionsBase.findTitleView(): LinearLayout? = this.e(this, R.id.titleView) as
    LinearLayout?

public fun Activity.findViewpagerInActivity(): ViewPager? {
    // A view under viewpager that is not a ViewPager or a subclass of it throws
    // ClassCastException, while a null result is returned as null.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewpager) as ViewPager?
}

public fun Fragment.findViewpagerInFragment(): ViewPager? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewpager) as ViewPager?
}

public fun AndroidExtensionsBase.findViewpager(): ViewPager? = this.e(this, R.id.viewpager) as
    ViewPager?
