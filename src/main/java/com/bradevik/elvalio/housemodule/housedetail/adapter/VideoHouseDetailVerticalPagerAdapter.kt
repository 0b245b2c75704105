/*
 * Binds a vertical pager of house pages with two item types, keyed by their layout ids: a video
 * page whose value is a NewHouseRes, and a closing page whose value is a Boolean. For each video
 * page it fills a nested horizontal ViewPager2 (video player first, then photos), the like state,
 * the text fields, the question list, the action buttons and the agent pop-up, all from the
 * NewHouseRes plus the maps given to the constructor. The per-position expanded state of the
 * question list is kept in a SparseBooleanArray that is cleared whenever new data is set. The
 * player set and prepare callback are only passed on to each nested adapter.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.VerticalMarqueeView
import com.bradevik.elvalio.coremodule.bean.QuestionBean
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.housedetail.ui.VideoHouseDetailFragment

class VideoHouseDetailVerticalPagerAdapter(
    private val onVideoPrepareListener: (BltVideoPlayer) -> Unit,
    private val allVideoPlayer: MutableSet<BltVideoPlayer>,
    private val houseImagesMap: Map<String, List<NewHouseDetailBean.HouseImage>>,
    private val houseDetailMap: Map<String, NewHouseDetailBean>,
    private val onQuestionClickListener: (QuestionBean) -> Unit,
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Read only inside bindVideoPage, so a new value shows on a page only after that page is bound
     * again.
     */
    var helpFindHouse: NewHouseListBean.HelpFindHouse? = null
    var onCountDownTipsBound: ((TextView) -> Unit)? = null
    /**
     * Runs on every bind of position 0, including rebinds caused by toggling the question list, so
     * it can fire more than once.
     */
    var onFirstItemBound: (() -> Unit)? = null

    /**
     * Each item type maps to the layout of the same id, so an item's itemType must be one of these
     * two layout ids.
     */
    init {
        addItemType(
            R.layout.item_video_house_detail_pager,
            R.layout.item_video_house_detail_pager
        )

        addItemType(
            R.layout.item_video_house_detail_pager_empty,
            R.layout.item_video_house_detail_pager_empty
        )
    }

    /**
     * Keyed by adapter position and read with get(), which yields false for positions never
     * toggled, so every question list starts collapsed.
     */
    private val expandedStates = SparseBooleanArray()

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Any item that is not a SimpleMultiItemEntity throws here, and the value casts below also
        // throw if the value type does not match the item type.
        val itemSimpleMultiItemEntity = item as SimpleMultiItemEntity<*>
        if (itemSimpleMultiItemEntity.itemType == R.layout.item_video_house_detail_pager) {
            val itemValue = item.value as NewHouseRes
            bindVideoPage(helper, itemValue)
            if (helper.bindingAdapterPosition == 0) {
                onFirstItemBound?.invoke()
            }
        } else {
            // BaseViewHolder.setGone shows the view when the flag is true and hides it when false,
            // so a true value shows both the countdown tips and llMore.
            val isVisible = item.value as Boolean
            helper.setGone(R.id.tvCountDownTips, isVisible)
                .setText(R.id.tvCountDownTips, "（5s) 后自动进入推荐房源")
                .setGone(R.id.llMore, isVisible)
            // Only the closing page at position 0 passes its countdown TextView to the callback.
            if (helper.bindingAdapterPosition == 0) {
                onCountDownTipsBound?.invoke(helper.getView(R.id.tvCountDownTips))
            }
        }
    }

    private fun bindVideoPage(helper: BaseViewHolder, item: NewHouseRes) {
        val viewPager2VI = helper.getView<ViewPager2>(R.id.viewPager2VI)
        // The nested adapter is created once per view holder and reused on later binds, which only
        // replace its data.
        if (viewPager2VI.adapter == null) {
            viewPager2VI.adapter = VideoHouseDetailTabsPagerContentAdapter(
                viewPager2VI.context,
                onVideoPrepareListener,
                allVideoPlayer
            )
        }
        val adapter = viewPager2VI.adapter as VideoHouseDetailTabsPagerContentAdapter
        // A null house_id looks up the empty-string key; a house with no photos still gets a
        // one-page list holding just the video player.
        val items = houseImagesMap[item.house_id.orEmpty()] ?: emptyList()
        val newDataList = if (items.isEmpty()) {
            listOf<MultiItemEntity>(
                SimpleMultiItemEntity(item, R.layout.pager_video_house_detail_video_player)
            )
        } else {
            mutableListOf<MultiItemEntity>().apply {
                add(SimpleMultiItemEntity(item, R.layout.pager_video_house_detail_video_player))
                addAll(
                    items.map {
                        SimpleMultiItemEntity(it, R.layout.pager_video_house_detail_photo)
                    }
                )
            }

        }

        val iconLike = helper.getView<IconFontView>(R.id.iconLike)
        // Only the exact string "1" counts as collected; any other value, including null, gets the
        // white icon.
        if (item.is_collect == "1") {
            iconLike.setIconColorRes(R.color.color_ff3e33)
        } else {
            iconLike.setIconColorRes(R.color.pick_white)
        }

        helper.setText(R.id.tvHouseTitle, item.house_title)
            .setText(R.id.tvHouseDesc, item.house_desc)
            .setText(R.id.tvHouseMonthRent, item.month_rent)
            .setText(R.id.tvHouseAddressDesc, item.house_address_desc)
            .setGone(R.id.llHouseAddressDesc, !item.house_address_desc.isNullOrEmpty())
            .addOnClickListener(R.id.llLike)
            .addOnClickListener(R.id.llBook)
            .addOnClickListener(R.id.llConsult)
            .addOnClickListener(R.id.llLookHouseDetail)

        adapter.setNewData(newDataList.map { it as SimpleMultiItemEntity<*> })

        // The question block is hidden when there is no detail entry for this house or its
        // question list is null or empty.
        val questionList = houseDetailMap[item.house_id.orEmpty()]?.question
        helper.setGone(R.id.llQuestions, !questionList.isNullOrEmpty())
        if (!questionList.isNullOrEmpty()) {
            val rvQuestions = helper.getView<NoScrollRecyclerView>(R.id.rvQuestions)
            rvQuestions.fadingEdgeBottom = false
            // The layout manager and adapter are set only the first time, so a recycled holder
            // keeps its existing question adapter.
            var questionAdapter = rvQuestions.adapter as VideoHouseDetailFragment.QuestionAdapter?
            if (questionAdapter == null) {
                rvQuestions.layoutManager =
                    VerticalMarqueeView.ScrollSpeedLinearLayoutManger(mContext)
                questionAdapter = VideoHouseDetailFragment.QuestionAdapter(onQuestionClickListener)
                rvQuestions.adapter = questionAdapter
            }

            questionAdapter.data = questionList
            questionAdapter.notifyDataSetChanged()
            // For example, after one tap on llFastQuestion at position 2 this reads true, showing
            // tvQuestion and rvQuestions with the down arrow; a second tap sets it back to false
            // and hides them.
            val isExpanded = expandedStates.get(helper.bindingAdapterPosition)
            helper.setGone(R.id.tvQuestion, !isExpanded)
                .setGone(R.id.rvQuestions, !isExpanded)
            helper.getView<ImageView>(R.id.ivFastQuestion)
                .setImageResource(if (isExpanded) R.drawable.ic_video_house_detail_arrow_down else R.drawable.ic_video_house_detail_arrow_up2)

            // 快速提问展开状态
            helper.getView<View>(R.id.llFastQuestion).setOnClickListener {
                toggleQuestionExpanded(helper)
            }
            // 滚动到最后一个问题
            rvQuestions.post {
                scrollToBottom(rvQuestions)
            }
        }

        val videoSiteHaggle = item.video_site_haggle
        // The bargain row is shown only when im_text is non-empty, and its click listener is
        // registered only in that case.
        if (!videoSiteHaggle?.im_text.isNullOrEmpty()) {
            helper.addOnClickListener(R.id.llHelpBargain)
                .setGone(R.id.llHelpBargain, true)
        } else {
            helper.setGone(R.id.llHelpBargain, false)
        }

        val videoSiteNotWorry = item.video_site_not_worry
        if (!videoSiteNotWorry?.im_text.isNullOrEmpty()) {
            helper.addOnClickListener(R.id.llVideoSiteNotWorry)
                .setGone(R.id.llVideoSiteNotWorry, true)
        } else {
            helper.setGone(R.id.llVideoSiteNotWorry, false)
        }
        val tvOneKeyFindHouseText = helper.getView<TextView>(R.id.tvOneKeyFindHouseText)
        // The help-find-house text takes priority; the item's recommendation text is used only
        // when it is empty, and with neither the bottom tips row is hidden.
        when {
            !helpFindHouse?.find_show_text.isNullOrEmpty() -> {
                tvOneKeyFindHouseText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_video_house_detail_one_key_find_house,
                    0,
                    0,
                    0
                )
                helper.setText(R.id.tvOneKeyFindHouseText, helpFindHouse?.find_show_text)
                    .setText(R.id.tvOneKeyFindHouseButton, "一键找房")
                    .addOnClickListener(R.id.tvOneKeyFindHouseButton)
                    .setVisible(R.id.llBottomTips, true)
            }

            else -> {
                val videoSiteRec = item.video_site_rec
                if (!videoSiteRec?.show_text.isNullOrEmpty()) {
                    tvOneKeyFindHouseText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_video_detail_help_rec,
                        0,
                        0,
                        0
                    )
                    helper.setText(R.id.tvOneKeyFindHouseText, item.video_site_rec?.show_text)
                        .setText(R.id.tvOneKeyFindHouseButton, "帮我推荐")
                        .addOnClickListener(R.id.tvOneKeyFindHouseButton)
                        .setVisible(R.id.llBottomTips, true)
                } else {
                    helper.setGone(R.id.llBottomTips, false)
                }
            }
        }
        val videoSiteImPop = item.video_site_im_pop
        // The agent pop-up is filled only when look_text is non-empty; otherwise its views keep
        // whatever an earlier bind of this holder set.
        if (videoSiteImPop != null && videoSiteImPop.look_text.isNullOrEmpty().not()) {
            val quickQuestions = videoSiteImPop.quick_ask_text
            // At most the first two quick questions are used; a missing one leaves its view
            // hidden.
            val question1 = quickQuestions.getOrNull(0)
            val question2 = quickQuestions.getOrNull(1)
            helper.setText(R.id.tvAgentDesc, videoSiteImPop.operator_text)
                .setText(R.id.tvAgentQuestion1, question1)
                .setText(R.id.tvAgentQuestion2, question2)
                .setGone(R.id.tvAgentQuestion1, !question1.isNullOrEmpty())
                .setGone(R.id.tvAgentQuestion2, !question2.isNullOrEmpty())
                .addOnClickListener(R.id.tvLook)
                .addOnClickListener(R.id.tvAgentQuestion1)
                .addOnClickListener(R.id.tvAgentQuestion2)
            helper.getView<View>(R.id.flQuestionCover).setOnClickListener {
                helper.setGone(R.id.flQuestionCover, false)

            }
            val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
            // ic_logo is passed for both fallback drawables of the avatar load.
            GlideUtil.loadImageIfValid(
                mContext,
                videoSiteImPop.avatar,
                ivAvatar,
                R.drawable.ic_logo,
                R.drawable.ic_logo
            )
        }
        // Runs after both branches, so flQuestionCover is hidden at the end of every bind.
        helper.setGone(R.id.flQuestionCover, false)
    }

    /**
     * The stored states are keyed by position in the old list, so clearing them keeps a new list
     * from inheriting expanded questions at the same positions.
     */
    override fun setNewData(data: MutableList<MultiItemEntity>?) {
        super.setNewData(data)
        expandedStates.clear()
    }

    /**
     * Flips the stored state and asks for a rebind of that position with a true payload, so the
     * new state is applied by the adapter's bind path.
     */
    private fun toggleQuestionExpanded(helper: BaseViewHolder) {
        val isExpanded = expandedStates.get(helper.bindingAdapterPosition)
        expandedStates.put(helper.bindingAdapterPosition, !isExpanded)
        notifyItemChanged(helper.bindingAdapterPosition, true)
    }

    private fun scrollToBottom(rvQuestions: NoScrollRecyclerView) {
        // Passes Int.MAX_VALUE as the target position, so the smooth scroll heads past the last
        // question instead of to a computed index.
        rvQuestions.smoothScrollToPosition(Int.MAX_VALUE)
    }


}
