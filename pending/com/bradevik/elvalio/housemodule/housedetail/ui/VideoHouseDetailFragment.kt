package com.bradevik.elvalio.housemodule.housedetail.ui

import android.view.View

import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.config.houseApi

/**
 * Page 1 replaces the pager contents and resets playback, while later pages are appended. Only
 * page 1 shows the loading indicator.
 */
suspend fun VideoHouseDetailFragment.loadHouseList(page: Int, params: Map<String, Any>) {
    if (page == 1) {
        progressLoading.visibility = View.VISIBLE
    }

    val data = houseApi().getNewMainHouseList(params).safeAwait()
    setLoading(false)
    if (data.code == 0) {
        setPage(page)

        val list = arrayListOf<SimpleMultiItemEntity<*>>().apply {
            //video house data list
            data.result?.list?.run {
                filter { !it.house_id.isNullOrEmpty() }
                    .map { SimpleMultiItemEntity(it, R.layout.item_video_house_detail_pager) }
            }?.run {
                addAll(this)
            }
            //empty view type data
            var helpFindHouse: NewHouseListBean.HelpFindHouse? = null
            // Page 1 with no houses always adds the empty item. A later empty page adds it only if
            // pendingRefresh is false. Adding it sets the flag, so it appears once until a page 1
            // with houses clears it.
            if (data.result?.list.isNullOrEmpty() && (page == 1 || !pendingRefresh)) {
                // The empty item's payload is whether recommended houses follow it in the same
                // list.
                var hasHousData = !data.result?.rec_list.isNullOrEmpty()
                pendingRefresh = true
                add(SimpleMultiItemEntity(hasHousData, R.layout.item_video_house_detail_pager_empty))
            } else if (page == 1) {
                pendingRefresh = false
            }
            //recommend data
            data.result?.rec_list?.run {
                filter { !it.house_id.isNullOrEmpty() }
                    .map { SimpleMultiItemEntity(it, R.layout.item_video_house_detail_pager) }
            }?.run {
                addAll(this)
            }
            // help find house data
            if (page == 1) {
                verticalPagerAdapter.setHelpFindHouse(if (data.result?.list?.isNotEmpty() == true) data.result?.help_find_house else helpFindHouse)
                // Reset the position and pause the current player before the new items replace
                // what it was playing.
                lastPosition = -1
                val curVideoPlayer = currentPlayer
                curVideoPlayer?.pausePlayback()
                verticalPagerAdapter.setNewData(this)
                if (isNotEmpty()) {
                    viewPager2.setCurrentItem(0, false)
                }
                flEmptyView.visibility =
                    if (this@apply.isEmpty()) View.VISIBLE else View.GONE
                progressLoading.visibility = View.GONE
            } else {
                verticalPagerAdapter.addData(this)
            }
            // A batch with no houses, no empty item and no recommendations ends paging.
            if (isEmpty()) {
                hasMore = false
            }
        }


    }
}

suspend fun VideoHouseDetailFragment.haggleConsult(houseDetail: NewHouseDetailBean, consultText: String) {
    bookHelperFrom.consult(houseDetail, consultText, sensorNeedInfo ?: "", false)
}
