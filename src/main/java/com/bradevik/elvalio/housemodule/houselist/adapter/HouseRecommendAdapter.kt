/*
 * Fills each recommended-area card with its title, a house count followed by 套, an HTML-formatted
 * description and up to two cover images. Images go left then right in img_urls order, each with a
 * loading placeholder and an error image. Any slot that has no URL gets a fixed placeholder image
 * instead.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.housemodule.bean.AreaBean

class HouseRecommendAdapter(data: MutableList<AreaBean>) :
    BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_house_recommend_content, data) {


    override fun convert(helper: BaseViewHolder?, item: AreaBean?) {

        if (helper != null && item != null) {
            helper.setText(R.id.tvAddress, item.title)
            helper.setText(R.id.tvCount, "${item.house_cnt}套")
            // Single quotes in desc become double quotes before HTML parsing, so an attribute
            // written as color='#f00' reaches Html.fromHtml as color="#f00". A null desc yields
            // empty text.
            helper.setText(
                R.id.tvTime,
                Html.fromHtml(item.desc?.replace('\'', '"', false) ?: "")
            )

            val ivCoverLeft = helper.getView<ImageView>(R.id.ivCoverLeft)
            val ivCoverRight = helper.getView<ImageView>(R.id.ivCoverRight)
            if (!item.img_urls.isNullOrEmpty()) {


                GlideUtil.loadImageWithErrorAndPlaceholder(
                    mContext,
                    item.img_urls!![0],
                    ivCoverLeft,
                    R.mipmap.ic_load_error,
                    R.mipmap.ic_loading
                )
                // With exactly one URL, only the left cover loads and the right one shows the
                // placeholder. URLs from the third one on are ignored.
                if (item.img_urls!!.size > 1)
                    GlideUtil.loadImageWithErrorAndPlaceholder(
                        mContext,
                        item.img_urls!![1],
                        ivCoverRight,
                        R.mipmap.ic_load_error,
                        R.mipmap.ic_loading
                    )
                else
                    ivCoverRight.setImageResource(R.mipmap.loadingpic)
            } else {
                ivCoverLeft.setImageResource(R.mipmap.loadingpic)
                ivCoverRight.setImageResource(R.mipmap.loadingpic)
            }

        }
    }
}
