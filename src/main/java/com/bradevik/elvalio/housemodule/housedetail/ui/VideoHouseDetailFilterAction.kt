/*
 * Reloads the house list from page 1 and then closes the filter dialog.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

internal class VideoHouseDetailFilterAction(
	private val fragment: VideoHouseDetailFragment,
	private val dialog: VideoHouseDetailFilterDialog
) : () -> Unit {

	override fun invoke() {
		fragment.loadHouseList(1)
		dialog.dismiss()
	}
}
