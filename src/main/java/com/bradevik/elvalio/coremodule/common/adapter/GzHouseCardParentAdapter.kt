/*
 * Shows each house group as a section with a title, a highlighted rental count, a horizontal list
 * of houses and a "view more" link. On every bind, convert builds a fresh GzHouseCardAdapter for
 * the group's house_list. It wires item clicks to onHouseClick, which opens the house detail
 * route, and the more link to onModuleClick, which opens the group's module_url. Both handlers
 * live in the companion object and get everything they need as parameters.
 */
package com.bradevik.elvalio.coremodule.common.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.util.setElementContent
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.RichTextHelper

class GzHouseCardParentAdapter : BaseQuickAdapter<GzHouseListCardInfoResp.OtherHouse, BaseViewHolder>(R.layout.item_house_res_gz_houses) {
    override fun convert(helper: BaseViewHolder, item: GzHouseListCardInfoResp.OtherHouse) {
        helper.setText(R.id.tvLabel, item.title)
        val tvGetMore = helper.getView<View>(R.id.tvGetMore)
        tvGetMore.setElementContent( "${item.title}-查看更多")

        val tvHouseCnt = helper.getView<TextView>(R.id.tvHouseCnt)
        // The same "0" fallback is used in the sentence and in addText, so the colored text is the
        // count that actually appears in the sentence.
        RichTextHelper.from(
            helper.itemView.context,
            "黄村在租${item.rent_cnt ?: "0"}套"
        ).addText(item.rent_cnt ?: "0").setTextColorRes(R.color.color_ff3e33).applyTo(tvHouseCnt)

        val rvHotHouses = helper.getView<RecyclerView>(R.id.rvHotHouses)
        // A new child adapter is made on each bind, and the listener closes over this item and
        // this adapter. Clicks therefore resolve against the group currently bound to the row.
        val housesAdapter = GzHouseCardAdapter()
        housesAdapter.setNewData(item.house_list)
        housesAdapter.setOnItemClickListener { adapter, view, position ->
            onHouseClick(item, housesAdapter, helper, adapter, view, position)
        }
        rvHotHouses.adapter = housesAdapter

        helper.getView<TextView>(R.id.tvGetMore).setOnClickListener {
            onModuleClick(this, item, it)
        }
    }

    companion object {
        private fun onHouseClick(item: GzHouseListCardInfoResp.OtherHouse, gzHouseCardAdapter: GzHouseCardAdapter, helper: BaseViewHolder, adapter: BaseQuickAdapter<*, *>?, view:View, position: Int) {
            view.setElementContent("${item.title}-房源")
            // If no item exists at the clicked position, nothing opens.
            val house = gzHouseCardAdapter.getItem(position) ?: return
            BltRouterManager.startActivity(
                helper.itemView.context,
                "/house/new_house_detail",
                Bundle().apply {
                    putString("house_id", house.house_id)
                    putString("view_from", "75")
                    // The position is sent 1-based, so the first card sends "1".
                    putString("position", "${position + 1}")
                }
            )
        }

        @SensorsDataInstrumented
        private fun onModuleClick(parentAdapter: GzHouseCardParentAdapter, item: GzHouseListCardInfoResp.OtherHouse, view: View) {
            WakeAppInterceptor.getInstance().openUrl(parentAdapter.mContext, item.module_url)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
