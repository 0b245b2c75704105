/*
 * Moves the video pager one page forward when a player reports it is done, unless the pager
 * already shows its last page.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import androidx.viewpager2.widget.ViewPager2
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.housemodule.R

internal class VideoHouseDetailNextPageAction(
	private val fragment: VideoHouseDetailFragment
) : Function1<BltVideoPlayer, Unit> {

	override fun invoke(p1: BltVideoPlayer) {
		// With 3 items and current item 2, the check is 3 > 3, which is false, so the pager stays
		// put.
		if (fragment.verticalPagerAdapter.itemCount > fragment.requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem + 1) {
			fragment.requireView().findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(
				fragment.requireView().findViewById<ViewPager2>(R.id.viewPager2).currentItem + 1
			)
		}
	}
}
