/*
 * Binds a two-type answer list: convert casts each entry by its reported type and sends it to the
 * matching bind method. Both bind methods fill the user header and review status, then attach a
 * nested three-column PhotoAdapter grid whose taps open the photo preview route with the full
 * image list. Special entries also join their answers into one tv_desc text, which tv_more expands
 * and collapses through toggleDescription, with the current state kept in tv_desc's tag.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.config.FrescoManager
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R

class SpecialAnswerListAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Maps each item type to the layout inflated for it, so each bind method finds its views in
     * the matching layout.
     */
    init {
        addItemType(TYPE_SPECIAL_EVAL, R.layout.item_special_eval_list)
        addItemType(TYPE_NORMAL_EVAL, R.layout.item_normal_eval_list)
    }

    /**
     * The cast follows the reported type, so an entry with itemType 1 must be a SpecialEvalBean
     * and one with 2 a NormalEvalBean, or the cast throws; any other type binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            TYPE_SPECIAL_EVAL -> {
                bindSpecialEval(helper, item as SpecialEvalBean)
            }
            TYPE_NORMAL_EVAL -> {
                bindNormalEval(helper, item as NormalEvalBean)
            }
        }
    }


    /**
     * view_space is visible on every row except layout position 0, and tv_check_status shows only
     * when answerStateDesc is non-empty. A fresh PhotoAdapter and GridLayoutManager are attached
     * on each bind; for example, 5 images lay out as rows of 3 and 2.
     */
    private fun bindNormalEval(helper: BaseViewHolder, item: NormalEvalBean) {
        val headPortrait = helper.getView<ImageView>(R.id.iv_head_portrait)
        GlideUtil.loadHeaderImage(mContext, item.user.head_portrait, headPortrait)
        helper.setText(R.id.tv_date, item.user.reply_time)
            .setText(R.id.tv_name, item.user.nick_name)
            .setText(R.id.tv_content, item.content).setGone(R.id.view_space, helper.layoutPosition != 0)
            .setText(R.id.tv_check_status, item.answerStateDesc)
            .setGone(R.id.tv_check_status, Util.isNotEmpty(item.answerStateDesc))
        val rvPhotos = helper.getView<RecyclerView>(R.id.rv_photo)
        if (Util.isListNotEmpty(item.image)) {
            rvPhotos.visibility = View.VISIBLE
            helper.setVisible(R.id.view_line, true)
            rvPhotos.layoutManager = GridLayoutManager(mContext, 3)
            val adapter = PhotoAdapter()
            adapter.bindToRecyclerView(rvPhotos)
            adapter.setNewData(item.image)
            // The preview gets the whole image list, opens at the tapped position, with "no" for
            // the delete option.
            adapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    if (Util.isListNotEmpty(item.image)) {
                        val bundle = Bundle()
                        bundle.putSerializable("intent_img_list", item.image)
                        bundle.putString("intent_show_delete", "no")
                        bundle.putInt("curPosition", position)
                        BltRouterManager.startActivity(
                            mContext,
                            "/core/photo_preview",
                            bundle
                        )
                    }
                }
        } else {
            // Without images both the grid and view_line are gone, so a recycled row does not keep
            // the previous item's photos visible.
            rvPhotos.visibility = View.GONE
            helper.setGone(R.id.view_line, false)
        }
    }


    /**
     * Fills the same header, status, spacer and photo grid as bindNormalEval but without
     * tv_content, then builds tv_desc from the answers and rewires tv_more.
     */
    private fun bindSpecialEval(helper: BaseViewHolder, item: SpecialEvalBean) {
        val headPortrait = helper.getView<ImageView>(R.id.iv_head_portrait)
        GlideUtil.loadHeaderImage(mContext, item.user.head_portrait, headPortrait)
        helper.setText(R.id.tv_date, item.user.reply_time)
            .setText(R.id.tv_name, item.user.nick_name)
            .setGone(R.id.view_space, helper.layoutPosition != 0)
            .setText(R.id.tv_check_status, item.answerStateDesc)
            .setGone(R.id.tv_check_status, Util.isNotEmpty(item.answerStateDesc))
        val rvPhotos = helper.getView<RecyclerView>(R.id.rv_photo)
        if (Util.isListNotEmpty(item.image)) {
            rvPhotos.visibility = View.VISIBLE
            helper.setVisible(R.id.view_line, true)
            rvPhotos.layoutManager = GridLayoutManager(mContext, 3)
            val adapter = PhotoAdapter()
            adapter.bindToRecyclerView(rvPhotos)
            adapter.setNewData(item.image)
            // Tapping photo 2 of 5 sends curPosition 2 together with all five URLs in
            // intent_img_list.
            adapter.onItemClickListener =
                OnItemClickListener { _, _, position ->
                    if (Util.isListNotEmpty(item.image)) {
                        val bundle = Bundle()
                        bundle.putSerializable("intent_img_list", item.image)
                        bundle.putString("intent_show_delete", "no")
                        bundle.putInt("curPosition", position)
                        BltRouterManager.startActivity(
                            mContext,
                            "/core/photo_preview",
                            bundle
                        )
                    }
                }
        } else {
            rvPhotos.visibility = View.GONE
            helper.setGone(R.id.view_line, false)
        }
        val descTv = helper.getView<TextView>(R.id.tv_desc)
        // With an empty answer list, tv_desc is cleared.
        if (item.answer.isNotEmpty()) {
            // Each answer adds its title and content on separate lines, with a blank line between
            // answers and one trailing newline after the last; answers T1/C1 and T2/C2 give
            // "T1\nC1\n\nT2\nC2\n".
            val sb = StringBuilder()
            var index = 0
            for (answer in item.answer) {
                if (index < item.answer.size - 1) {
                    sb.append(answer.title + "\n")
                    sb.append(answer.content + "\n\n")
                } else {
                    sb.append(answer.title + "\n")
                    sb.append(answer.content + "\n")
                }
                index++
            }
            // RichTextHelper receives the whole assembled text, then each title with color_333333
            // at size 14 and each content with color_666666 at size 13, in the order the text was
            // built.
            val builder: RichTextHelper.ItemOption = RichTextHelper.from(mContext, sb)
                .addText("")
            for (answer in item.answer) {
                builder.addText(answer.title)
                    .setTextColorRes(R.color.color_333333)
                    .setTextSize(14)
                    .addText(answer.content)
                    .setTextColorRes(R.color.color_666666)
                    .setTextSize(13)
            }
            descTv.setText(builder.build())
        } else {
            descTv.text = ""
        }
        // The listener is set again on every bind, so it always acts on the current row's tv_desc
        // and tv_more.
        val more = helper.getView<BltTextView>(R.id.tv_more)
        more.setOnClickListener {
            toggleDescription(descTv, more, it)
        }
    }

    /**
     * Loads each non-empty photo URL into iv_eval_photo through FrescoManager; empty strings are
     * skipped.
     */
    class PhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_question_eval_photo) {
        override fun convert(helper: BaseViewHolder, item: String) {
            if (Util.isNotEmpty(item)) {
                val itemDraweeview =
                    helper.getView<SimpleDraweeView>(R.id.iv_eval_photo)
                FrescoManager.loadUriImage(
                    Uri.parse(item),
                    itemDraweeview,
                    105,
                    105,
                    true
                )
            }
        }

    }

    companion object {

        /**
         * Returned by each entry's getItemType to choose both the layout and the bind method.
         */
        const val TYPE_SPECIAL_EVAL = 1
        const val TYPE_NORMAL_EVAL = 2

        /**
         * Static for Java callers; flips tv_desc between collapsed and expanded, then reports the
         * clicked view v to the Sensors Data tracker.
         */
        @JvmStatic
        @SensorsDataInstrumented
        fun toggleDescription(descTv: TextView, more: BltTextView, v: View) {
            // tv_desc's tag must already hold a String, because a null tag fails this cast. Since
            // the stored value is inverted on each call, taps alternate between the two states.
            val descState = descTv.tag as String
            // "true" sets 6 lines, label "查看更多" and the down arrow, then stores "false". Anything
            // else sets 50 lines, "收起" and the up arrow, then stores "true".
            descTv.maxLines = if ("true" == descState) 6 else 50
            descTv.tag = if ("true" == descState) "false" else "true"
            more.text = if ("true" == descState) "查看更多" else "收起"
            more.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if ("true" == descState) R.drawable.baseui_album_arrow_down else R.mipmap.baseui_album_arrow_up,
                0
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
