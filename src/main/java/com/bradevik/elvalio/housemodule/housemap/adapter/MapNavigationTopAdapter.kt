/*
 * Shows a row of travel-mode tabs. The row at selectedPosition shows its showIcon and divider, and
 * every other row shows its hideIcon with the divider hidden. Each row also gets an analytics
 * property holding the mode name from getTypeLabel.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.housemodule.R

class MapNavigationTopAdapter(data: List<MapNavigationBean>) :
    BaseQuickAdapter<MapNavigationBean, BaseViewHolder>(R.layout.item_map_navigation_top, data) {


    /**
     * Setting this rebinds every row, so the previous tab loses its highlight and the new one
     * gains it.
     */
    var selectedPosition: Int = 0
        set(position) {
            field = position
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder?, item: MapNavigationBean?) {

        helper?.let { helper ->
            item?.let { item ->

                if (helper.adapterPosition == selectedPosition) {
                    helper.setImageResource(R.id.ivNavigationIcon, item.showIcon)
                    helper.setVisible(R.id.ivNavigationDivider, true)
                } else {
                    helper.setImageResource(R.id.ivNavigationIcon, item.hideIcon)
                    helper.setVisible(R.id.ivNavigationDivider, false)
                }

                // Tags the row view through SensorsAnalysisUtil with the escaped literal key
                // $element_content and the tab's mode label.
                SensorsAnalysisUtil.setViewProperty(
                    mContext,
                    helper.itemView,
                    "\$element_content",
                    getTypeLabel(item.type)
                )
            }
        }
    }

    /**
     * Type 2 maps to the taxi label, 3 to walking and 4 to riding; every other value falls through
     * to the bus label.
     */
    fun getTypeLabel(type: Int): String {

        val label = when (type) {
            2 -> {
                "打车"
            }
            3 -> {
                "步行"
            }

            4 -> {
                "骑车"
            }

            else -> {
                "公交"
            }
        }

        return label

    }
}
