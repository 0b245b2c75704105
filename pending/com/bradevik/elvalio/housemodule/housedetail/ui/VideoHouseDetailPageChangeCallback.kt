package com.bradevik.elvalio.housemodule.housedetail.ui

import androidx.viewpager2.widget.ViewPager2
import com.bradevik.elvalio.housemodule.housedetail.adapter.VideoHouseDetailTabsPagerContentAdapter

class VideoHouseDetailPageChangeCallback(
	private val tabsAdapter: VideoHouseDetailTabsPagerContentAdapter?,
	private val fragment: VideoHouseDetailFragment
) : ViewPager2.OnPageChangeCallback() {

	override fun onPageSelected(position: Int) {
		// Ignores page changes unless this adapter's player is the one currently active.
		if (tabsAdapter?.videoPlayer != fragment.getCurrentPlayer()) {
			return
		}
		// Video plays only on the first tab; other tabs pause it.
		if (position == 0) {
			fragment.getCurrentPlayer()?.resumePlayback()
		} else {
			fragment.getCurrentPlayer()?.pausePlayback()
		}
		tabsAdapter?.let { adapter ->
			fragment.syncTabSelectionFrom(adapter.getItem(position))
		}
	}
}
