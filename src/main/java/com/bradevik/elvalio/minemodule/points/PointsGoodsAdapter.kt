/*
 * Binds one reward-points product per row of the points-mall goods grid: the cover image from a
 * URL, the title, the point cost and a market-price line that shows only when the product has a
 * related amount.
 */
package com.bradevik.elvalio.minemodule.points

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.RewardPointsProduct

class PointsGoodsAdapter :
    BaseQuickAdapter<RewardPointsProduct, BaseViewHolder>(R.layout.recycle_item_points_mall_goods) {

    override fun convert(helper: BaseViewHolder, item: RewardPointsProduct) {
        helper.getView<SimpleDraweeView>(R.id.ivCover).setImageURI(item.img_url)
        // A null point cost renders as the bare suffix "积分", and the price row is hidden whenever
        // relation_amount is null or empty.
        helper.setText(R.id.tvGoodsTitle, item.title)
            .setText(R.id.tvPoints, "${item.points_cost ?: ""}积分")
            .setText(R.id.tvPrice, "市场价：¥${item.relation_amount}")
            .setVisible(R.id.tvPrice, !item.relation_amount.isNullOrEmpty())
    }
}
