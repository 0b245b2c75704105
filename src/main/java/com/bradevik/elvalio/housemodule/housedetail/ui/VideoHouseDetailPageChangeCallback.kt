/*
 * Pauses or resumes the fragment's current player as tab pages change, and keeps the fragment's
 * tab selection in step with the pager.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import androidx.viewpager2.widget.ViewPager2
import com.bradevik.elvalio.housemodule.housedetail.adapter.VideoHouseDetailTabsPagerContentAdapter

class VideoHouseDetailPageChangeCallback(
	private val tabsAdapter: VideoHouseDetailTabsPagerContentAdapter?,
	private val fragment: VideoHouseDetailFragment
) : ViewPager2.OnPageChangeCallback() {

	override fun onPageSelected(position: Int) {
		// Goes on only when this adapter's player is the fragment's current one. A null adapter
		// matches only when there is no current player.
		if (tabsAdapter?.getVideoPlayer() != fragment.currentPlayer) {
			return
		}
		// Playback runs only on page 0 and is paused on every other page.
		if (position == 0) {
			fragment.currentPlayer?.resumePlayback()
		} else {
			fragment.currentPlayer?.pausePlayback()
		}
		tabsAdapter?.let { adapter ->
			fragment.syncTabSelection(adapter.getItem(position))
		}
	}
}
