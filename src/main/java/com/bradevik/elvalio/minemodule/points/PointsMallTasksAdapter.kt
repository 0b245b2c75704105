/*
 * Binds one task button per row of the points-mall task list, with its icon, title, description
 * and an action label that the user can tap.
 */
package com.bradevik.elvalio.minemodule.points

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.SignInListResp

class PointsMallTasksAdapter :
    BaseQuickAdapter<SignInListResp.Button, BaseViewHolder>(R.layout.recycle_item_points_mall_do_tasks) {

    override fun convert(helper: BaseViewHolder, button: SignInListResp.Button) {
        val view = helper.getView<SimpleDraweeView>(R.id.ivIcon)
        view.setImageURI(button.icon ?: "")
        helper.setText(R.id.tvSubdistrictName, button.title)
            .setText(R.id.tvSubdistrictDesc, button.desc)
            .setText(R.id.tvDesc, button.actionTitle)
            .addOnClickListener(R.id.tvDesc)
    }
}
