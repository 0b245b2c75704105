/*
 * Shows topic photos, sizing each ImageView by type before loading the URL with a placeholder.
 * "theme" fits four photos across the screen width, and any other type gets a fixed 120×90dp.
 */
package com.bradevik.elvalio.coremodule.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.coremodule.R

class TopicThemePhotoAdapter(data: List<String>, val type: String) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic_theme_photo, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        if (THEME == type) {
            var lps = ivPhoto?.layoutParams
            // Screen width minus 80dp is split four ways, and height is width/1.2; for example, a
            // 1080px screen with 80dp = 240px gives 210 by 175.
            lps?.width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(80f)) / 4
            lps?.height = lps?.width?.div(1.2)?.toInt() ?: 0
            ivPhoto.layoutParams = lps
        } else {
            var lps = ivPhoto?.layoutParams
            lps?.width = ScreenUtil.dp2px(120f)
            lps?.height = ScreenUtil.dp2px(90f)
            ivPhoto?.layoutParams = lps
        }
        GlideUtil.loadImageWithPlaceholder(mContext, item, ivPhoto!!)
    }

    companion object {
        const val THEME = "theme"
    }
}
