/*
 * Binds each booked on-site viewing: a nested list of its houses, the cancel button's state, the
 * agent's avatar and name, and the viewing time and address. House taps go to the onHouseClick
 * callback. Taps on the four action views are only registered here and reach whoever listens for
 * item child clicks on this adapter. The nested HouseAdapter is created once per row view and
 * reused when the row is rebound.
 */
package com.bradevik.elvalio.housemodule.viewing

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dp
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.GlideRequests
import com.bradevik.elvalio.coremodule.widget.ItemOffsetDecoration
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LookListResp
import kotlin.math.roundToInt

class MyOnSiteHouseViewingAdapter(
    private val glideRequests: GlideRequests,
    private val onHouseClick: (house:LookListResp.House)->Unit
) : BaseQuickAdapter<LookListResp.Item, BaseViewHolder>(R.layout.item_my_on_site_house_viewing) {
    override fun convert(helper: BaseViewHolder, item: LookListResp.Item) {
        val rvHouses = helper.getView<RecyclerView>(R.id.rv_houses)
        // A recycled row already holds its HouseAdapter, so the listener and the 12dp bottom
        // decoration are added only on the first bind; without this check, decorations would pile
        // up on every rebind.
        val houseAdapter = (rvHouses.adapter as? HouseAdapter) ?: HouseAdapter(glideRequests).also {houseAdapter->
            rvHouses.adapter = houseAdapter
            houseAdapter.setOnItemClickListener { adapter, view, position ->
                onHouseClick(houseAdapter.getItem(position)!!)
            }
            rvHouses.addItemDecoration(
                ItemOffsetDecoration(
                    bottom = 12.dp().roundToInt()
                )
            )
        }
        // The house list is replaced on every bind, so a reused row never shows the previous
        // item's houses.
        houseAdapter.setNewData(item.house_list)

        val tvCancel = helper.getView<TextView>(R.id.tv_cancel)
        // The layout's background must be a GradientDrawable or this cast throws; setColor changes
        // that drawable's fill.
        val bg = tvCancel.background as GradientDrawable
        // Only look_status "1" shows the grey cancelled style. Any other value, including null,
        // shows the red cancel action. Both branches set the text, text colour and fill, so no
        // style carries over from a recycled row.
        if (item.look_status == "1"){
            helper.setText(R.id.tv_cancel,"已取消预约")
                .setTextColor(R.id.tv_cancel,Color.parseColor("#BBBBBB"))
            bg.setColor(Color.parseColor("#EEEEEE"))
        }else{
            helper.setText(R.id.tv_cancel,"取消预约")
                .setTextColor(R.id.tv_cancel,Color.parseColor("#ff3e33"))
            bg.setColor(Color.parseColor("#FFE6E4"))
        }

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        // A missing avatar is passed as an empty string, and both placeholder and error use the
        // default head portrait.
        glideRequests
            .load(item.agency?.head_portrait ?: "")
            .placeholder(R.drawable.ic_toker_head_portrait)
            .error(R.drawable.ic_toker_head_portrait)
            .into(ivAvatar)
        helper.setText(R.id.tv_nickname, item.agency?.nickname)
            .setText(R.id.tv_time, "看房时间：${item.look_time_desc ?: ""}")
            .setText(R.id.tv_address, "看房地址：${item.meet_place ?: ""}")
            .addOnClickListener(R.id.tv_cancel)
            .addOnClickListener(R.id.tv_modify_time)
            .addOnClickListener(R.id.tv_copy_address)
            .addOnClickListener(R.id.btn_chat)
    }

    private class HouseAdapter(
        private val glideRequests: GlideRequests
    ) :
        BaseQuickAdapter<LookListResp.House, BaseViewHolder>(R.layout.item_my_on_site_house_viewing_house) {
        override fun convert(helper: BaseViewHolder, item: LookListResp.House) {
            helper.setText(R.id.tv_desc, item.title)
                .setText(R.id.tv_month_rent, item.month_rent)
            glideRequests.load(item.house_main_image ?: "")
                .placeholder(R.mipmap.loadingpic)
                .error(R.mipmap.loadingpic)
                .into(helper.getView<ImageView>(R.id.iv_photo))
        }

        /**
         * The rounded 4dp outline is set once when the holder is created rather than on every
         * bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
            val ivPhoto = baseViewHolder.getView<View>(R.id.iv_photo)
            ivPhoto.setRoundedRectOutline(4.dp())
            return baseViewHolder
        }
    }
}
