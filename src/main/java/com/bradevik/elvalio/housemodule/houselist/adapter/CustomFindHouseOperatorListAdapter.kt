/*
 * Binds each operator entry into a card with avatar, name, joined descriptions, price, labels and
 * a bottom tip. The call and chat buttons are registered as child clicks for the owner's listener
 * to handle.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CustomFindHouseInfo

class CustomFindHouseOperatorListAdapter : BaseQuickAdapter<CustomFindHouseInfo.Operator, BaseViewHolder>(
    R.layout.recyle_item_custom_find_house_operator
) {

    override fun convert(helper: BaseViewHolder, itemData: CustomFindHouseInfo.Operator) {
        val ivAvatar = helper.getView<SimpleDraweeView>(R.id.ivAvatar)
        ivAvatar.setImageURI(itemData.head_img)

        val stringBuilder = StringBuilder()
        // Each entry is followed by two spaces, so ["a","b"] becomes "a  b  ". A null list leaves
        // the line empty.
        itemData.desc_list?.let {
            for (i in it) {
                stringBuilder.append(i+ "  ")
            }
        }
        helper.setText(R.id.tv_name,itemData.nickname)
                .setText(R.id.tv_job_title,stringBuilder.toString())
                .setText(R.id.tv_desc,itemData.text_desc)
                .setText(R.id.tv_month_rent,"¥${itemData.price ?: 0}")
                .setText(R.id.tv_label2,itemData.label)
                .setText(R.id.tv_label,itemData.hire_way)
                .setText(R.id.tvHouseDesc,itemData.bottom_tip)
                .setGone(R.id.iv_call,itemData.operator_id != "0")
                .setVisible(R.id.tv_label,!itemData.hire_way.isNullOrBlank())
                .addOnClickListener(R.id.iv_call)
                .addOnClickListener(R.id.iv_chat)
    }
}
