/*
 * Hosts three pages in a ViewPager2 with swiping turned off, plus a row of three custom tabs that
 * switch pages on click. Each page change restyles the tabs, back icon, status bar and toolbar,
 * and page 2 is drawn in white on a transparent toolbar. The activity opens on page 2 and hides
 * the tab row unless the cached show_moment value is "1". A comment container sits apart from the
 * pager. showComment reveals it and passes a moment to the fragment tagged CommentFragment, and
 * hideContainer hides it again.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.ExpertsRecommendedFocusResp
import com.bradevik.elvalio.housemodule.houselist.ui.ExpertsRecommendVideoFragment

class ExpertsRecommendedHouseListActivity :
    BaseActivity() {
    /**
     * Both properties are lazy, so their construction and findViewById calls run at first use in
     * onCreate, after setContentView has set the layout.
     */
    val pageAdapter by lazy { ExpertsRecommendedHouseListActivity.PageAdapter(this) }
    /**
     * A tab's index in this list equals the page position it selects and styles, so the order must
     * match PageAdapter.
     */
    private val tabs by lazy {
        listOf(
            findViewById<LinearLayout>(R.id.llFocus),
            findViewById<LinearLayout>(R.id.llExplore),
            findViewById<LinearLayout>(R.id.llRecommended)
        )
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    fun hideContainer() {
        this.findViewById<FragmentContainerView>(R.id.containerView).setVisibility(View.GONE)
    }

    /**
     * Page 2 draws everything in white; the other pages use the dark and gray shades.
     */
    private fun selectTab(position: Int) {
        (this.findViewById<View>(R.id.ivBack) as AppCompatImageView).getDrawable()
            .setTint(if (position == 2) Color.WHITE else Color.parseColor("#333333"))
        if (position == 2) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        val inactiveTextColor = if (position == 2) Color.WHITE else Color.parseColor("#999999")
        val activeTextColor = if (position == 2) Color.WHITE else Color.parseColor("#333333")
        val circleColor = if (position == 2) Color.WHITE else Color.parseColor("#333333")
        // Each tab must hold a MediumBoldTextView as child 0 and an indicator with a
        // GradientDrawable background as child 1, or the casts below fail.
        var index = 0
        val iterator: Iterator<*> = this.tabs.iterator()

        while (iterator.hasNext()) {
            val tab = iterator.next() as LinearLayout
            // index++ compares before it increments. For position 1, the first tab (index 0) goes
            // inactive and the second (index 1) active.
            if (index++ == position) {
                val tv = tab.getChildAt(0) as MediumBoldTextView
                tv.setTextColor(activeTextColor)
                tab.getChildAt(1).setVisibility(View.VISIBLE)
                tv.setMediumBold(true)
                (tab.getChildAt(1).getBackground() as GradientDrawable).setColor(circleColor)
            } else {
                val tv = tab.getChildAt(0) as MediumBoldTextView
                tv.setTextColor(inactiveTextColor)
                // View.INVISIBLE keeps the indicator's space so the tab layout doesn't shift.
                tab.getChildAt(1).setVisibility(View.INVISIBLE)
                tv.setMediumBold(false)
            }
        }
    }

    fun showComment(moment: ExpertsRecommendedFocusResp.Moment?, showKeyboard: Boolean) {
        // A null moment does nothing. If no CommentFragment is found, the container is still shown
        // but receives no moment.
        if (moment != null) {
            this.findViewById<FragmentContainerView>(R.id.containerView).setVisibility(View.VISIBLE)
            val fragment =
                supportFragmentManager.findFragmentByTag("CommentFragment") as? ExpertsRecommendedHouseListCommentFragment
            fragment?.setMoment(moment, showKeyboard)
        }
    }

    fun switchPage(index: Int) {
        val viewPager =
            this.findViewById<View>(R.id.viewPager2) as ViewPager2
        // Jumps without animation, and the page-change callback still runs and restyles the tabs.
        viewPager.setCurrentItem(index, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_experts_recommended_house_list)
        StatusBarUtil.setToolbarPadding(this, this.findViewById<FrameLayout>(R.id.flToolbar))
        (this.findViewById<View>(R.id.ivBack) as AppCompatImageView).setOnClickListener { v ->
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        (this.findViewById<View>(R.id.viewPager2) as ViewPager2).setAdapter(pageAdapter)
        (this.findViewById<View>(R.id.viewPager2) as ViewPager2).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tab, icon and status-bar styling follows the selected page, whether the change
                // came from a tab click or from switchPage.
                selectTab(position)
                // From position 2, a limit of 2 keeps pages 0 and 1 alive as well. The toolbar is
                // transparent on page 2 and white elsewhere.
                if (position == 2) {
                    findViewById<ViewPager2>(R.id.viewPager2)
                        .setOffscreenPageLimit(2)
                    findViewById<FrameLayout>(R.id.flToolbar)
                        .setBackgroundColor(Color.TRANSPARENT)
                } else {
                    findViewById<FrameLayout>(R.id.flToolbar)
                        .setBackgroundColor(Color.WHITE)
                }
            }
        })
        (this.findViewById<View>(R.id.viewPager2) as ViewPager2).setUserInputEnabled(false)
        var i = 0
        val iterator: Iterator<*> = this.tabs.iterator()

        while (iterator.hasNext()) {
            val tab = iterator.next() as LinearLayout
            // Copying i into a val gives each listener its own index. Capturing the var i itself
            // would leave all three listeners reading its final value, 3.
            val tabIndex = i++
            tab.setOnClickListener { v ->
                switchPage(tabIndex)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

        val pager = this.findViewById<View>(R.id.viewPager2) as ViewPager2
        // The callback is registered first, so this jump fires onPageSelected(2) and applies the
        // white styling and offscreen limit from the start.
        pager.setCurrentItem(2, false)
        // When the tab row is hidden, no tab remains to leave page 2, since swiping is also off.
        if ("1" != SharedPreUtil.getCacheInfo("show_moment", "")) {
            this.findViewById<LinearLayout>(R.id.llTabs).setVisibility(View.GONE)
        }
    }

    class PageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 0 or 1 yields the video fragment; getItemCount keeps
            // positions within 0 to 2.
            return when (position) {
                0 -> ExpertsRecommendedFocusFragment()
                1 -> ExpertsRecommendedExploreFragment()
                else -> ExpertsRecommendVideoFragment()
            }
        }
    }
}
