/*
 * Binds each service action's title into bltTvProblem and registers that view for child clicks; a
 * null item sets a null title.
 */
package com.bradevik.elvalio.minemodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.MineResp

class ServiceAdapter :BaseQuickAdapter<MineResp.ServiceInfoResp.Action, BaseViewHolder>(R.layout.item_service_problem){
    override fun convert(helper: BaseViewHolder, item: MineResp.ServiceInfoResp.Action?) {
        helper.setText(R.id.bltTvProblem,item?.title).addOnClickListener(R.id.bltTvProblem)
    }
}
