/*
 * Gives any View typed, nullable lookups for the banner's child widgets: each function searches
 * the receiver and its descendants with findViewById by resource id, then casts the hit to the
 * widget class it returns.
 */
@file:JvmName("BannerKt")

package kotlinx.android.synthetic.main.banner.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bradevik.elvalio.coremodule.R

/**
 * A missing id gives null through the nullable cast. A view found under this id but of another
 * class throws ClassCastException instead.
 */
public fun View.findTitleView(): LinearLayout? = findViewById<View>(R.id.titleView) as LinearLayout?

public fun View.findViewpager(): ViewPager? = findViewById<View>(R.id.viewpager) as ViewPager?

public fun View.findBannerTitle(): TextView? = findViewById<View>(R.id.bannerTitle) as TextView?

public fun View.findNumIndicator(): TextView? = findViewById<View>(R.id.numIndicator) as TextView?

public fun View.findNumIndicatorInside(): TextView? = findViewById<View>(R.id.numIndicatorInside) as TextView?

public fun View.findIndicator(): LinearLayout? = findViewById<View>(R.id.indicator) as LinearLayout?

public fun View.findIndicatorInside(): LinearLayout? = findViewById<View>(R.id.indicatorInside) as LinearLayout?
