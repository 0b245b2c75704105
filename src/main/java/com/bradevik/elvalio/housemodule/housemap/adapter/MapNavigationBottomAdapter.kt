/*
 * Binds route search results into cards: each item's data is checked against the four AMap path
 * types to fill a title, a description and two sub-lines, and item.desc is used only for the
 * driving fare text. Taps on the external navigation button are passed to the adapter's
 * child-click listener.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import com.amap.api.services.route.BusPath
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.WalkPath
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.map.util.MapUtil
import com.bradevik.elvalio.housemodule.R

class MapNavigationBottomAdapter :
    BaseQuickAdapter<MapNavigationBottom<*>, BaseViewHolder>(R.layout.item_map_navigation_bottom) {

    /**
     * Either argument may be null; a null skips binding entirely. Data that matches none of the
     * four path types leaves the text views as the recycled holder last set them, but the click
     * child is still registered.
     */
    override fun convert(helper: BaseViewHolder?, item: MapNavigationBottom<*>?) {
        helper?.let { helper ->
            item?.let { item ->

                when (val data = item.data) {
                    is BusPath -> {
                        helper.setText(R.id.tvTitle, MapUtil.getBusPathTitle(data))
                        helper.setText(R.id.tvDesc, MapUtil.getBusPathDesc(data))
                        // Bus cards pass false to setGone, which hides both sub-lines; the title
                        // and description come from MapUtil's bus helpers.
                        helper.setGone(R.id.tvSubTitle, false)
                        helper.setGone(R.id.tvSubDesc, false)
                    }
                    is DrivePath -> {

                        // Driving, walking and riding cards pass true, which shows the sub-lines
                        // again on a holder that was last bound as a bus card.
                        helper.setGone(R.id.tvSubTitle, true)
                        helper.setGone(R.id.tvSubDesc, true)

                        // Duration and distance are truncated to Int before formatting, so a
                        // distance of 1234.9f becomes 1234.
                        val duration = data.duration.toInt()
                        val distance = data.distance.toInt()

                        helper.setText(R.id.tvTitle, MapUtil.formatDuration(duration))
                        helper.setText(R.id.tvSubTitle, MapUtil.formatDistance(distance))

                        helper.setText(R.id.tvDesc, "红绿灯${data.totalTrafficlights}个")
                        // The fare is inserted from item.desc as it is; a null desc appears as the
                        // text null.
                        helper.setText(R.id.tvSubDesc, "打车约${item.desc}元")
                    }

                    is WalkPath -> {

                        val duration = data.duration.toInt()
                        val distance = data.distance.toInt()

                        helper.setGone(R.id.tvSubTitle, true)
                        helper.setGone(R.id.tvSubDesc, true)

                        helper.setText(R.id.tvTitle, MapUtil.formatDuration(duration))
                        helper.setText(R.id.tvSubTitle, MapUtil.formatDistance(distance))
                        helper.setText(R.id.tvDesc, "红绿灯${data.steps.size}个")
                        // The calorie figure comes from MapUtil.getCalorie on the truncated
                        // distance and fills the %s slot.
                        helper.setText(
                            R.id.tvSubDesc,
                            String.format("燃烧%s大卡能量", MapUtil.getCalorie(distance))
                        )

                    }

                    is RidePath -> {

                        // Riding cards fill the same fields in the same way as walking cards, with
                        // the step count in the description.
                        val duration = data.duration.toInt()
                        val distance = data.distance.toInt()

                        helper.setGone(R.id.tvSubTitle, true)
                        helper.setGone(R.id.tvSubDesc, true)

                        helper.setText(R.id.tvTitle, MapUtil.formatDuration(duration))
                        helper.setText(R.id.tvSubTitle, MapUtil.formatDistance(distance))
                        helper.setText(R.id.tvDesc, "红绿灯${data.steps.size}个")
                        helper.setText(
                            R.id.tvSubDesc,
                            String.format("燃烧%s大卡能量", MapUtil.getCalorie(distance))
                        )
                    }
                }

                // Registers tvExternalNavigation for child clicks, so the adapter's
                // OnItemChildClickListener receives taps on it together with this row's position.
                helper.addOnClickListener(R.id.tvExternalNavigation)
            }
        }
    }
}
