/*
 * Counts five seconds down and then moves the video pager one page forward, but only while the
 * user stays on the page where the count started.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bradevik.elvalio.housemodule.R
import kotlinx.coroutines.delay

suspend fun VideoHouseDetailFragment.countDownCallback(
	currentItem: Int,
	fragment: VideoHouseDetailFragment,
	tvCountDownTips: TextView
) {
	for (index in 5 downTo 1) {
		// Leaving the starting page ends the count early.
		if (currentItem != requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem) {
			break
		}
		delay(1000)
		// The tip shows index minus one, so it reads 4s after the first second and 0s after the
		// fifth.
		tvCountDownTips.text = "（${index - 1}s) 后自动进入推荐房源"
	}
	if (currentItem == requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem) {
		requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(currentItem + 1)
	}
}
