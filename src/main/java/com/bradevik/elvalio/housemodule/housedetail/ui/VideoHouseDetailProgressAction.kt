/*
 * Passes a player's progress to the fragment's onVideoProgress, together with the page view and
 * house item fixed when the action is built.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.view.View
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes

internal class VideoHouseDetailProgressAction(
	private val fragment: VideoHouseDetailFragment,
	private val page: View,
	private val houseItem: NewHouseRes
) :
	Function3<BltVideoPlayer, Int, Int, Unit> {
	override fun invoke(p1: BltVideoPlayer, p2: Int, p3: Int) {
		// The second argument is taken as percent and the third as position.
		val percent = p2
		val position = p3
		// Nothing is passed while the fragment has no current player. The fragment's player is
		// sent, not the player that reported.
		fragment.currentPlayer?.let { currentPlayer ->
			fragment.onVideoProgress(percent, position, page, currentPlayer, houseItem)
		}
	}
}
