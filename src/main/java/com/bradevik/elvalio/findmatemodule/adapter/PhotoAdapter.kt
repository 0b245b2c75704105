/*
 * Shows photo and video thumbnails and routes taps to a viewer. convert loads each thumbnail from
 * url and shows the play icon only for videos. A tap on a video opens the video player route with
 * its videoUrl, while a tap on a photo opens the big-image route with every photo url in the list.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.common.bean.HousePic
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.findmatemodule.R
import kotlin.math.max

class PhotoAdapter() : BaseQuickAdapter<PhotoAdapter.Photo, BaseViewHolder>(R.layout.item_find_mate_topic_detail_photo) {

    init {
        setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Photo) {
        GlideUtil.loadTrimmedImageSafely(helper.itemView.context,item.url,helper.getView(R.id.ivPhoto))
        helper.setVisible(R.id.ivPlay, item.isVideo)
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Unit {
        getItem(position)?.apply {
            if (isVideo) {
                BltRouterManager.startActivity(mContext, "/findmate/play_video", Bundle().apply {
                    putString("videoUrl", videoUrl)
                })
            } else {//大图
                // Videos are left out, so the position passed on is the tapped photo's index among
                // photos only; e.g. photo, video, photo tapped at position 2 gives two urls and
                // index 1.
                val urls = data.filter { !it.isVideo }.map { it.url }
                // indexOf returns -1 when the url is not found, and max turns that into 0 so the
                // viewer opens at the first photo; with duplicate urls the first match wins.
                val bundle = buildPhotoBundle(max(urls.indexOf(url), 0), urls)
                BltRouterManager.startActivity(mContext, "/house/show_big_image", bundle)
            }
        }

    }

    /**
     * Wraps each url in a HousePic, serializes the list to JSON under photo_urls, and stores the
     * start position under current_photo_position.
     */
    fun buildPhotoBundle(
        current_pos: Int, pic_urls: List<String>
    ): Bundle {
        var bundle = Bundle()
        var pictures = ArrayList<HousePic>()
        val iterator = pic_urls.iterator()
        while (iterator.hasNext()) {
            var housePic = HousePic()
            housePic.photo_url = iterator.next()
            pictures.add(housePic)
        }
        bundle.putString("photo_urls", JSON.toJSONString(pictures))
        bundle.putInt("current_photo_position", current_pos)
        return bundle
    }

    /**
     * url is the thumbnail for both kinds of item; videoUrl is read only when isVideo is true.
     */
    class Photo(
        val url: String, val isVideo: Boolean = false, val videoUrl: String? = null
    )

}
