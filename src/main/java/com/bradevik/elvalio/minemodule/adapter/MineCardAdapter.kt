/*
 * Renders the profile screen's list of cards from one MineResp. setMineResp keeps the response and
 * feeds its modules to the list, and each module's itemType picks one of ten layouts registered in
 * init. convert casts each module to ModulesResp and sends it to a bind method for that type. Most
 * bind methods read their content from the stored response rather than from the module, and bind
 * nothing when that part is null. Cards holding a row of entries fill a nested RecyclerView with
 * an item adapter, and taps either open a URL directly, go to childClickListener, or are
 * registered as child clicks for the host to handle.
 */
package com.bradevik.elvalio.minemodule.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.common.DrawableCreator
import com.elvalio.baseui.dpToPx
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.MarqueeView
import com.bradevik.elvalio.componentmodule.view.banner.BannerCommonAdapter
import com.bradevik.elvalio.componentmodule.view.banner.BannerCommonViewHolder
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.MineResp
import com.zhpan.bannerview.BannerViewPager

/**
 * Starts with no data; cards appear only after setMineResp is called.
 */
class MineCardAdapter(private val activity: Activity) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Called by the menu card with the card's adapter position and the tapped entry's index; while
     * null, menu taps in those cards do nothing.
     */
    var childClickListener: ((parentPosition: Int, childPosition: Int) -> Unit)? = null
    /**
     * Read by the banner, deposit, contract, service, feedback and safeguard binds; null until
     * setMineResp runs, so those cards bind nothing before then.
     */
    private var mineResp: MineResp? = null

    /**
     * Each itemType is paired with its layout here; a module whose itemType is not registered has
     * no layout to inflate.
     */
    init {
        addItemType(TYPE_MINE_MENU_CARD, R.layout.recycle_item_mine_grid_card)
        addItemType(TYPE_MINE_CONTRACT_CARD, R.layout.recycle_item_mine_contract_card)
        addItemType(TYPE_MINE_BANNER, R.layout.recycle_item_mine_banner_card)
        addItemType(TYPE_MINE_DEPOSIT_CARD, R.layout.recycle_item_mine_deposit_card)
        addItemType(TYPE_MINE_SERVICE_CENTER, R.layout.recycle_item_service_center)
        addItemType(TYPE_MINE_FEEDBACK_PROGRESS, R.layout.recycle_item_feedback_progress)
        addItemType(TYPE_MINE_GUARANTEE, R.layout.recycle_item_guarantee)
        addItemType(TYPE_MINE_USER_SCORE, R.layout.recycle_item_mine_user_score_info)
        addItemType(TYPE_MINE_USER_MOUDLE, R.layout.recycle_item_mine_horzontal_scroll_card)
        addItemType(TYPE_MINE_HORZTONTAL_MENU, R.layout.recycle_item_mine_horzontal_menu)
    }

    /**
     * Replaces the whole list at once; null modules give an empty list, so every card disappears.
     */
    fun setMineResp(data: MineResp) {
        // Stored before setNewData so the binds that follow the new data read this response and
        // not the previous one.
        mineResp = data
        // Builds a mutable list typed as MultiItemEntity, the element type setNewData expects.
        val multiItemEntity: MutableList<MultiItemEntity> = arrayListOf()
        multiItemEntity.addAll(data.modules ?: emptyList())
        setNewData(multiItemEntity)
    }

    /**
     * Every known type casts the item to ModulesResp, so the module list may only hold that class;
     * an unknown type binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            TYPE_MINE_MENU_CARD -> convertMenuCard(helper, item as MineResp.ModulesResp)
            TYPE_MINE_CONTRACT_CARD -> convertContractCard(helper, item as MineResp.ModulesResp)
            TYPE_MINE_DEPOSIT_CARD -> convertDepositCard(helper, item as MineResp.ModulesResp)
            TYPE_MINE_BANNER -> convertBannerCard(helper, item as MineResp.ModulesResp)
            TYPE_MINE_SERVICE_CENTER -> convertServiceCenter(helper, item as MineResp.ModulesResp)
            TYPE_MINE_FEEDBACK_PROGRESS -> convertFeedbackProgress(helper, item as MineResp.ModulesResp)
            TYPE_MINE_GUARANTEE -> convertGuaranteeCard(helper, item as MineResp.ModulesResp)
            TYPE_MINE_USER_SCORE -> convertScoreCard(helper, item as MineResp.ModulesResp)
            TYPE_MINE_USER_MOUDLE -> convertGridMenuCard(helper, item as MineResp.ModulesResp)
            TYPE_MINE_HORZTONTAL_MENU -> convertHorizontalMenuCard(helper, item as MineResp.ModulesResp)
            else -> {
            }
        }
    }

    /**
     * Puts all sub-modules in one row: the column count equals their number, and each cell gets
     * the fixed quarter-screen width with zero uniform padding.
     */
    private fun convertGridMenuCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        helper.getView<RecyclerView>(R.id.rvMenus).apply {
            layoutManager = GridLayoutManager(mContext, item.subModules.size)
        }
        MineMenuAdapter().also {
            it.enableFixedWidth(true)
            it.enableUniformPadding(0)
            it.bindToRecyclerView(helper.getView(R.id.rvMenus))
            it.setNewData(item.subModules)
            // Opens the tapped entry's moduleUrl directly instead of going through
            // childClickListener.
            it.setOnItemClickListener { adapter, _, position ->
                WakeAppInterceptor.getInstance().openUrl(activity, item.subModules?.get(position)?.moduleUrl)
            }
        }
    }

    /**
     * A new item adapter is attached on every bind; no layout manager is set here, so the
     * RecyclerView has to get one from its layout for entries to show.
     */
    private fun convertHorizontalMenuCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        helper.getView<RecyclerView>(R.id.rvMenus)
                .also {
                    MineCardHorizontalMenuAdapter().also { adapter ->
                        adapter.setNewData(item.subModules)
                        it.adapter = adapter
                    }
                }
    }

    /**
     * 服务公告卡片
     */
    private fun convertGuaranteeCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        // Binds nothing when the response has no safeguard info; the module itself is not read.
        val safeguardInfo = mineResp?.safeguardInfo ?: return
        // The tap is reported as a child click of this adapter, for the host's child-click
        // listener to handle.
        helper.addOnClickListener(R.id.llNotice)
        helper.getView<MarqueeView>(R.id.tvNoticeDesc).setData(safeguardInfo.desc)
    }

    /**
     * 用户积分信息卡片
     */
    private fun convertScoreCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        // A non-positive itemsPerRow falls back to one column; for example 0 gives a single-column
        // list and 3 gives three columns.
        val rvScore = helper.getView<RecyclerView>(R.id.rv_score).also {
            it.layoutManager = GridLayoutManager(
                mContext,
                if (item.itemsPerRow > 0) item.itemsPerRow else 1
            )
        }
        MineScoreAdapter().also {
            it.bindToRecyclerView(rvScore)
            it.setNewData(item.subModules)
            // Only entries with a non-empty moduleUrl navigate; with an empty one the tap does
            // nothing.
            it.setOnItemChildClickListener { adapter, view, position ->
                (adapter.getItem(position) as MineResp.SubModulesResp).let {
                    if (it.moduleUrl.isNotEmpty()) {
                        WakeAppInterceptor.getInstance().openUrl(activity, it.moduleUrl)
                    }
                }
            }
        }
    }

    /**
     * 内容触顶报障卡片
     */
    private fun convertFeedbackProgress(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        // Reads the steps from the stored response; without feedback info the card is left
        // unbound.
        val info = mineResp?.feedbackProgressInfo ?: return
        helper.setText(R.id.tvTitle, info.title)
                .addOnClickListener(R.id.bltTvCheckDetail)
                .addOnClickListener(R.id.bltTvContactService)
        helper.getView<RecyclerView>(R.id.rvProgress).apply {
            // Up to four steps share the width as one grid row, e.g. 3 steps give 3 columns; from
            // 5 steps on, the list scrolls horizontally instead.
            if (info.progressList.size < 5) {
                layoutManager = GridLayoutManager(mContext, info.progressList.size)
            } else {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            }
        }.let { rv ->
            ComplainProgressAdapter().also {
                it.bindToRecyclerView(rv)
                it.setNewData(info.progressList)
            }
        }
    }

    /**
     * 关于我们，反馈与帮助信息卡片
     */
    private fun convertServiceCenter(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        // Tip and consult button are visible only when CityUtil.isKeyCity() is true; otherwise
        // they stay hidden but still get their text and click registration.
        mineResp?.customerServiceInfo?.let {
            helper.setText(R.id.tvServiceTips, it.detail)
                .setVisible(R.id.tvServiceTips, CityUtil.isKeyCity())
                .setText(R.id.bltTvConsult, it.title)
                .setVisible(R.id.bltTvConsult, CityUtil.isKeyCity())
                .addOnClickListener(R.id.bltTvConsult)
                .setVisible(R.id.bltTvConsult, CityUtil.isKeyCity())
        }
    }


    /**
     * 轮播 banner 卡片
     */
    private fun convertBannerCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        // Without a banner list nothing is bound.
        mineResp?.bannerList?.also { bannerList ->
            val bannerView: BannerViewPager<Any, BannerCommonViewHolder> = helper.getView(R.id.banner)
            // The banner is configured and created only on the first bind of this view; later
            // binds reuse that adapter and only swap the data.
            if (bannerView.adapter == null) {
                val color1 = Color.parseColor("#FF1E00")
                val color = Color.parseColor("#C3C3C3")
                // Indicator slider width and gap are both 7dp, and pages auto-play and loop.
                bannerView.setIndicatorStyle(0).setIndicatorSliderWidth(dpToPx(7).toInt()).setIndicatorSliderGap(dpToPx(7).toInt()).setAutoPlay(true).setCanLoop(true)
                    .setIndicatorSliderColor(color, color1).setAdapter(object : BannerCommonAdapter() {
                        // Titles come only from BannerListResp entries; any other kind of data
                        // gets no description.
                        override fun getItemDescription(position: Int): CharSequence? {
                            val item = bannerView.data[position]
                            return if (item is MineResp.BannerListResp) item.title else null
                        }
                    }).setOnPageClickListener { _, i ->
                        val shownList = bannerView.data
                        // Ignores the tap when Util.isClickAllowed() refuses it or the index is
                        // past the data currently shown, so an index cannot outrun the list after
                        // refreshData.
                        if (!Util.isClickAllowed() || i >= shownList.size)
                            return@setOnPageClickListener

                        // Navigation happens only when checkLogin returns true.
                        if (CoreModuleUtil.checkLogin(activity)) {
                            val bannerData = shownList[i] as? MineResp.BannerListResp ?: return@setOnPageClickListener
                            val webUrl = bannerData.webUrl
                            // A non-blank webUrl wins and opens as a web page with its title, URL
                            // and login flag; only otherwise is moduleUrl used, and if both are
                            // blank nothing opens.
                            if (!webUrl.isNullOrBlank()) {
                                val shareInfo = ShareInfo().also {
                                    it.title = bannerData.title
                                    it.web_url = bannerData.webUrl
                                    it.need_login = bannerData.needLogin.toString()
                                }
                                WebInterceptorManager.getInstance().openWebUrl(activity, shareInfo, 0, 1)
                            } else {
                                val moduleUrl = bannerData.moduleUrl
                                if (!moduleUrl.isNullOrBlank()) {
                                    WakeAppInterceptor.getInstance().openUrl(activity, bannerData.moduleUrl)
                                }
                            }
                        }
                    }

                // The list is kept in the view's tag so later binds can tell whether the data
                // changed.
                bannerView.create(bannerList)
                bannerView.tag = bannerList
            } else if (bannerView.tag != bannerList) {
                // The tag check uses equals, so rebinding with an equal list skips refreshData and
                // leaves the banner as it is.
                bannerView.refreshData(bannerList)
                bannerView.tag = bannerList
            }
        }
    }

    /**
     * Shows the current deposit amount and the total description; without deposit info nothing is
     * bound.
     */
    private fun convertDepositCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        mineResp?.depositInfo?.also {
            helper.setText(R.id.tvPrice, it.currentDepositAmount)
                .setText(R.id.tvTotalDealAmount, it.totalDepositDesc)

        }
    }

    /**
     * 功能宫格卡片
     *
     * @param helper BaseViewHolder
     * @param item ModulesResp
     */
    private fun convertMenuCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        val rvMenu = helper.getView<View>(R.id.rvMenus) as RecyclerView
        val cardParent = helper.getView<View>(R.id.clContainer)
        val tvHead = helper.getView<View>(R.id.tvHead) as TextView
        tvHead.text = item.title
        tvHead.visibility = if (item.title.isNullOrBlank()) View.GONE else View.VISIBLE
        // A titled card gets 5dp top and 10dp bottom margins and 8dp rounded corners; an untitled
        // one sits flush, with no margins and a plain white background.
        if (item.title.isNullOrBlank()) {
            (cardParent.layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = 0
                it.bottomMargin = 0
                cardParent.layoutParams = it
            }
            cardParent.background = DrawableCreator.Builder().setSolidColor(Color.WHITE).build()
        } else {
            (cardParent.layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = Util.dip2px(mContext, 5f)
                it.bottomMargin = Util.dip2px(mContext, 10f)
                cardParent.layoutParams = it
            }
            cardParent.background = DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, android.R.color.white))
                .setCornersRadius(Util.dip2px(mContext, 8f).toFloat())
                .build()
        }
        //首个子项 type 为 2 时 padding 不一样
        val specialType = item.subModules?.firstOrNull()?.type == 2
        // 10dp top and 18dp bottom padding when the first sub-module has type 2, otherwise 15dp
        // and 12dp; both branches set padding, so a recycled view never keeps the other case's
        // values.
        if (specialType) {
            helper.itemView.setPadding(0, dpToPx(10).toInt(), 0, dpToPx(18).toInt())
        } else {
            helper.itemView.setPadding(0, dpToPx(15).toInt(), 0, dpToPx(12).toInt())
        }

        // Fewer entries than itemsPerRow lay out in one horizontal row, e.g. 3 entries with 4 per
        // row; 8 entries with 4 per row give a grid of two rows.
        if (item.subModules.size < item.itemsPerRow) {
            rvMenu.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        } else {
            rvMenu.layoutManager = GridLayoutManager(mContext, item.itemsPerRow)
        }
        MineMenuAdapter().also {
            it.bindToRecyclerView(helper.getView(R.id.rvMenus))
            it.setNewData(item.subModules)
            // Forwards the card's own position and the tapped index, so the host can find the
            // entry among this card's sub-modules.
            it.setOnItemClickListener { _, _, position ->
                childClickListener?.invoke(helper.adapterPosition, position)
            }
        }
    }

    private fun convertContractCard(helper: BaseViewHolder, item: MineResp.ModulesResp) {
        // Returns early without contract info, which also means the later mineResp!! accesses see
        // a non-null response.
        val contractInfo = mineResp?.contractInfo ?: return
        // Falls back to a fixed default heading when the module title is blank.
        helper.setText(R.id.tvHead, if (item.title.isNullOrBlank()) "我的租约" else item.title)
            .setText(R.id.tvPayDayRent, contractInfo.payDate)
            .setText(R.id.tvPrice, contractInfo.address)
            .setText(R.id.tvTotalDealAmount, contractInfo.termDesc)
            .setText(R.id.bltAction, contractInfo.actionTitle)
            .setText(R.id.bltTvSpecialTip, contractInfo.specialTip)
            .setGone(R.id.bltTvSpecialTip, !contractInfo.specialTip.isNullOrBlank())
            .setGone(R.id.bltTvSwitchContract, contractInfo.isSingleContract != 1)
            .addOnClickListener(R.id.bltTvSwitchContract)
            .addOnClickListener(R.id.clContractCard)
        // The repair row is bound only when the equipment check, its title and its moduleUrl are
        // all present; imageUrl is loaded without a check.
        if (mineResp!!.contractInfo.roomEquipmentCheck != null && mineResp!!.contractInfo.roomEquipmentCheck!!.title != null && mineResp!!.contractInfo.roomEquipmentCheck!!.moduleUrl != null) {
            helper.setText(R.id.tvDesc, mineResp!!.contractInfo.roomEquipmentCheck!!.title)
            GlideApp.with(mContext).load(mineResp!!.contractInfo.roomEquipmentCheck!!.imageUrl).into(helper.getView<ImageView>(R.id.ivRepair))
            helper.addOnClickListener(R.id.clRepair)
        }
    }

    /**
     * Inner, so enableFixedWidth can measure the screen through the outer activity.
     */
    inner class MineMenuAdapter : BaseQuickAdapter<MineResp.SubModulesResp, BaseViewHolder>(R.layout.recycle_item_mine_menu) {
        private var fixedWidth = false
        /**
         * One params object, built by enableFixedWidth and assigned to every item's container
         * while fixedWidth is on.
         */
        private var itemLayoutParams: ConstraintLayout.LayoutParams? = null
        private var padding = 0
        private var hasPadding = false

        fun enableUniformPadding(paddingValue: Int) {
            hasPadding = true
            padding = paddingValue
        }

        private fun applyPadding(v: View, padding: Int) {
            if (v.paddingTop != padding)
                v.setPadding(padding, padding, padding, padding)
        }

        /**
         * Each type branch sets both the title color and the paddings, so a recycled row never
         * keeps the other type's styling.
         */
        override fun convert(helper: BaseViewHolder, item: MineResp.SubModulesResp) {
            Glide.with(mContext).load(item.imageUrl).fitCenter().into(helper.getView<ImageView>(R.id.ivIcon))
            helper.setText(R.id.tvTitle, item.title)
            val clParent: View = helper.getView(R.id.cl_parent)
            if (hasPadding) {
                val padding2 = padding
                val v = helper.getView<View>(R.id.cl_parent)
                v.setPadding(padding2, padding2, padding2, padding2)
            }
            if (item.type == 2) {//type = 2 的时候标题颜色和 padding 特殊化
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.black_333333))
                helper.getView<View>(R.id.tvTitle).apply {
                    // Adds 3dp above the title only when it has none yet; the other branch clears
                    // it back to zero.
                    if (paddingTop == 0) {
                        setPadding(0, dpToPx(3).toInt(), 0, 0)
                    }
                }
                clParent.setPadding(dpToPx(16).toInt(), dpToPx(8).toInt(), dpToPx(16).toInt(), dpToPx(8).toInt())
            } else {
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_7a7a7a))
                helper.getView<View>(R.id.tvTitle).apply {
                    if (paddingTop != 0) {
                        setPadding(0, 0, 0, 0)
                    }
                }
                clParent.setPadding(dpToPx(13).toInt(), dpToPx(8).toInt(), dpToPx(13).toInt(), dpToPx(8).toInt())
            }
            // The shared fixed width is applied only after enableFixedWidth has built the params.
            if (fixedWidth && (itemLayoutParams != null)) clParent.layoutParams = itemLayoutParams
        }

        /**
         * Width is a quarter of the screen minus 30dp, e.g. a 1080px screen at density 3 gives
         * (1080 − 90) / 4 = 247px per item; it is computed once, when this is called.
         */
        fun enableFixedWidth(isSetParams: Boolean) {
            fixedWidth = isSetParams
            itemLayoutParams = ConstraintLayout.LayoutParams((ScreenUtil.getScreenWidth(activity) - Util.dip2px(activity, 30f)) / 4, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Nested rather than inner: it uses no outer state and takes its context from mContext.
     */
    class MineCardHorizontalMenuAdapter : BaseQuickAdapter<MineResp.SubModulesResp, BaseViewHolder>(R.layout.recycle_subitem_mine_horzontal_menu) {

        override fun convert(helper: BaseViewHolder, item: MineResp.SubModulesResp) {
            val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
            GlideUtil.loadTrimmedImageSafely(mContext, item.imageUrl, ivIcon)
            helper.setText(R.id.tvText, item.title)
            // The listener is set on each bind so it captures the current item, and the click is
            // also passed to the analytics auto-track helper.
            helper.itemView.setOnClickListener {
                WakeAppInterceptor.getInstance().openUrl(mContext, item.moduleUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * These values must match the itemType carried by each module; TYPE_MINE_USER_MOUDLE binds the
     * single-row grid and TYPE_MINE_HORZTONTAL_MENU the horizontal list.
     */
    companion object {
        private const val TYPE_MINE_MENU_CARD = 0
        private const val TYPE_MINE_CONTRACT_CARD = 1
        private const val TYPE_MINE_BANNER = 2
        private const val TYPE_MINE_DEPOSIT_CARD = 3
        private const val TYPE_MINE_SERVICE_CENTER = 4
        private const val TYPE_MINE_FEEDBACK_PROGRESS = 5
        private const val TYPE_MINE_GUARANTEE = 6
        private const val TYPE_MINE_USER_SCORE = 7
        private const val TYPE_MINE_USER_MOUDLE = 8
        private const val TYPE_MINE_HORZTONTAL_MENU = 9
    }
}
