/*
 * Gives the shared banner adapter its carousel titles from a banner list response, passing 0 and
 * the given count to the parent constructor.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.componentmodule.view.banner.BannerCommonAdapter
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.findmatemodule.bean.BannerListResp

/**
 * Description 首页轮播图适配器
 */
internal class BannerAdapter(
    private val response: HttpResultBase<BannerListResp>,
    count: Int
) : BannerCommonAdapter(0, count) {
    /**
     * Indexes the response's banner list, so positions must stay below that list's size.
     */
    override fun getItemDescription(position: Int): CharSequence? {
        return response.result!!.banners!![position].title
    }
}
