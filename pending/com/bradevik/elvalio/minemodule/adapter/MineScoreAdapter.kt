package com.bradevik.elvalio.minemodule.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.MineResp

class MineScoreAdapter : BaseQuickAdapter<MineResp.SubModulesResp, BaseViewHolder>(R.layout.item_mine_score){
    override fun convert(helper: BaseViewHolder, item: MineResp.SubModulesResp) {
        helper.setText(R.id.tv_tips_integrate,item.desc)
        // The action button shows only when actionTitle is non-empty. Its taps and the whole
        // card's taps go to the adapter's child click listener.
        helper.setText(R.id.tv_exchange_integrate,item.actionTitle)
            .setGone(R.id.tv_exchange_integrate,item.actionTitle.isNotEmpty())
            .addOnClickListener(R.id.tv_exchange_integrate)
            .addOnClickListener(R.id.cl_integral)
        RichTextHelper.from(mContext, item.title)
            .attr(item.titleAtt)
            .setTextColorRes(R.color.color_ff3e33)
            .applyTo(helper.getView<TextView>(R.id.tv_num_integrate))
        // Falls back to the sign-in icon when the image cannot be loaded.
        Glide.with(mContext)
            .load(item.imageUrl)
            .error(R.drawable.ic_sign_in_integrate)
            .into(helper.getView<ImageView>(R.id.iv_integrate))
    }
}
