/*
 * Binds each feedback-progress step to a row of item_complain_progress. convert sets the step
 * title on tvDesc and loads the step icon through GlideUtil. It then colours the arrow and text
 * from the step's isSelect flag, and hides the arrow on the final row of the adapter's data list.
 */
package com.bradevik.elvalio.minemodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.MineResp

class ComplainProgressAdapter : BaseQuickAdapter<MineResp.FeedbackProgressResp.Progress, BaseViewHolder>(R.layout.item_complain_progress){
    override fun convert(helper: BaseViewHolder, item: MineResp.FeedbackProgressResp.Progress?) {

        helper.setText(R.id.tvDesc,item?.title)
        //图标
        val ivProgress = helper.getView<ImageView>(R.id.ivProgress)
        //箭头
        val ivArrow = helper.getView<ImageView>(R.id.ivProgressArrow)
        //文字
        val txDesc = helper.getView<TextView>(R.id.tvDesc)
        GlideUtil.loadTrimmedImageSafely(mContext, item?.imgIcon, ivProgress)

        // Only the exact string "1" takes this branch; a null item or any other value falls to the
        // grey one.
        if(item?.isSelect == "1"){//选中状态
            ivArrow?.setImageResource(R.mipmap.ic_progress_arrow_nor)
            txDesc?.setTextColor(mContext.resources.getColor(R.color.color_333333))
        }else{//未选中状态
            ivArrow?.setImageResource(R.mipmap.ic_progress_arrow_sel)
            txDesc?.setTextColor(mContext.resources.getColor(R.color.color_b9b9b9))
        }
        // 最后一项不显示箭头
        if(helper.getAdapterPosition() == data.size - 1){
            // Reached only at the last index, data.size - 1: with three steps, only position 2
            // hides its arrow.
            ivArrow?.visibility = View.GONE
        }else{
            // Resetting to VISIBLE matters because a recycled view may still carry GONE from an
            // earlier last row.
            ivArrow?.visibility = View.VISIBLE
        }

    }

}
