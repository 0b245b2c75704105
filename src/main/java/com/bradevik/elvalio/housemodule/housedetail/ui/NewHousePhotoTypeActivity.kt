/*
 * Builds one vertical list from an optional video entry followed by the photos regrouped by
 * category, plus a horizontal category row whose entries record where each group starts in that
 * list. A tap in the category row jumps the photo list to the stored start, and scroll events map
 * the first visible photo back to a category; the scrollingToCategory flag keeps the two from
 * fighting during a jump. The photos field holds the regrouped pictures without the video, and it
 * is what the image viewer receives. The bottom bar reads houseDetail from the intent. Consulting,
 * booking and collecting check login first, and the collected flag flips only after the server
 * replies.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltVideoPlayer
import com.bradevik.elvalio.componentmodule.view.VideoModel
import com.bradevik.elvalio.coremodule.bean.QuestionBean
import com.bradevik.elvalio.coremodule.common.bean.HousePic
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.bean.OperatorInfo
import com.bradevik.elvalio.housemodule.bean.RecOperatorListResp
import com.bradevik.elvalio.housemodule.bean.VideoBean
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailBottomQuestionAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.HousePhotoCategoryAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoTypeCategoryAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecOperatorListAdapter
import com.bradevik.elvalio.housemodule.util.BookHelper
import kotlinx.android.synthetic.main.activity_new_house_photo_type.*
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The house's album by category (route /house/photo_type).
 * Its caller, the house detail page, hands over the photos as a JSON list of
 * {cagegory_name, photo_url, type}, the house video (a plain URL or a VOD app id, file id and
 * signature), the house detail bean and the bottom questions.
 *
 * The category row on top follows the photo list: tapping a category scrolls to its first photo,
 * and scrolling the photos selects the category in view. A photo opens the full-screen viewer at
 * its place among all photos; the video plays in a full-screen player. The bottom bar consults,
 * books a viewing, calls the first recommended agent or (un)collects the house.
 */
@Route(path = "/house/photo_type")
class NewHousePhotoTypeActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    /**
     * The page's analytics properties, kept in one object so that HousePhotoCategoryAdapter can add
     * what the bound video was (subdistrict_id, house_id, video_type).
     */
    private val pageTrackProperties: JSONObject by lazy { super.getTrackProperties() ?: JSONObject() }

    /**
     * Returns the one lazily built object on every call, so properties added to it stay on it for
     * later calls.
     */
    override fun getTrackProperties(): JSONObject = pageTrackProperties

    /**
     * Category entries are HousePic objects carrying only a name, a photo count and firstPos,
     * which is the index of the group's first entry in the photo list.
     */
    private val categoryAdapter = CategoryAdapterProvider()
    private val photoAdapter = HousePhotoCategoryAdapter()
    private val questionAdapter = HouseDetailBottomQuestionAdapter()
    /**
     * Used only to place the agent call in callAgent; it is never attached to a list.
     */
    private val operatorAdapter = RecOperatorListAdapter(0)
    private val bookHelper by lazy { BookHelper(this) }

    private var houseDetail: NewHouseDetailBean? = null
    /**
     * Regrouped photos without the video entry; openItem counts viewer positions in this list, and
     * setupPhotos resolves scroll_pos against it.
     */
    private val photos = ArrayList<HousePic>()
    /**
     * Empty until applyRecOperatorList runs; callAgent uses only the first entry.
     */
    private var operators: List<RecOperatorListResp.Item> = emptyList()
    private var collected = false
    /**
     * True while a category tap is moving the photo list, so onScrolled does not reselect a
     * category from the photos passing by; it is cleared on the next frame or when scrolling
     * settles.
     */
    private var scrollingToCategory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_house_photo_type)
        // Consulting, booking and collecting return early when this bean is missing, so a page
        // opened without it still shows photos but those buttons do nothing.
        houseDetail = intent.getParcelableExtra("house_detail")
        // Any value other than "1", including a missing bean, starts as not collected.
        collected = "1" == houseDetail?.is_collect
        views.tool_bar.setCustomTitle("房源相册")
        setupPhotos()
        setupQuestions()
        setupBottomBar()
        val houseId = houseDetail?.house_id
        // Agents are requested only with a non-empty house id; otherwise operators stays empty and
        // the phone button shows the no-number toast.
        if (!houseId.isNullOrEmpty()) {
            lifecycleScope.launch {
                loadRecOperatorList(mapOf("house_id" to houseId, "type" to "1"))
            }
        }
    }

    private fun setupPhotos() {
        val items = ArrayList<MultiItemEntity>()
        val videoUrl = intent.getStringExtra("net_video_url")
        val fileId = intent.getStringExtra("fileid")
        // The video entry is added only when a URL or a file id is present, and it goes first, so
        // every photo's index in items is shifted by one.
        if (!videoUrl.isNullOrEmpty() || !fileId.isNullOrEmpty()) {
            items.add(VideoBean(videoUrl, intent.getStringExtra("video_cover_url"), null, houseDetail?.house_id,
                    intent.getStringExtra("video_type"), intent.getStringExtra("appid"), fileId, intent.getStringExtra("psign")))
        }
        val json = intent.getStringExtra("photo_urls")
        if (!json.isNullOrEmpty()) {
            // A null parse result counts as no photos.
            photos.addAll(JSON.parseArray(json, HousePic::class.java) ?: emptyList())
        }
        // Photos of one category sit together in the order the categories first appear.
        val byCategory = LinkedHashMap<String, MutableList<HousePic>>()
        for (photo in photos) {
            // Photos without a category share the empty-string key, and onScrolled and the
            // scroll_pos lookup use the same fallback, so those photos still match a category
            // entry.
            byCategory.getOrPut(photo.cagegory_name ?: "") { ArrayList() }.add(photo)
        }
        // photos is rebuilt in grouped order so its indexes match the viewer list. Example: a
        // video plus photos [X1, Y1, X2] gives items [video, X1, X2, Y1], categories X (firstPos
        // 1, count 2) and Y (firstPos 3, count 1), and photos [X1, X2, Y1].
        photos.clear()
        val categories = ArrayList<HousePic>()
        for ((name, list) in byCategory) {
            list.forEachIndexed { index, photo -> photo.isIs_category_first = index == 0 }
            val category = HousePic()
            category.cagegory_name = name
            category.photo_type_count = list.size
            // Read before the group is appended, so it is the group's own start index in items.
            category.firstPos = items.size
            categories.add(category)
            items.addAll(list)
            photos.addAll(list)
        }
        categoryAdapter.indicatorShown = true
        categoryAdapter.setNewData(categories)
        views.rv_category.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        views.rv_category.adapter = categoryAdapter
        // The row is hidden for a single category or for none, since there is nothing to switch
        // between.
        views.rv_category.visibility = if (categories.size > 1) View.VISIBLE else View.GONE
        categoryAdapter.setOnItemChildClickListener { _, _, position -> scrollToCategory(position) }

        val layoutManager = LinearLayoutManager(this)
        views.rv_photo.layoutManager = layoutManager
        views.rv_photo.adapter = photoAdapter
        photoAdapter.setNewData(items)
        photoAdapter.setOnItemChildClickListener { _, _, position -> openItem(photoAdapter.getItem(position)) }
        views.rv_photo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (scrollingToCategory) {
                    return
                }
                val first = layoutManager.findFirstVisibleItemPosition()
                // Returns when the first visible entry is the video, which keeps the current
                // category; otherwise the category is looked up by name, not by position.
                val item = photoAdapter.getItem(first) as? HousePic ?: return
                val index = categoryAdapter.data.indexOfFirst { it.cagegory_name == (item.cagegory_name ?: "") }
                // Reselects only on a change, which avoids a full row redraw and smooth scroll on
                // every scroll frame.
                if (index >= 0 && index != categoryAdapter.selectedPosition) {
                    selectCategory(index)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollingToCategory = false
                }
            }
        })
        // scroll_pos indexes the regrouped photos, not items. In the example above, scroll_pos 2
        // is Y1, which sits at items index 3. Values outside the photo range leave the list at its
        // top.
        val scrollPos = intent.getIntExtra("scroll_pos", 0)
        if (scrollPos in 0 until photos.size) {
            val target = photos[scrollPos]
            layoutManager.scrollToPositionWithOffset(items.indexOf(target), 0)
            selectCategory(categoryAdapter.data.indexOfFirst { it.cagegory_name == (target.cagegory_name ?: "") })
        }
    }

    private fun selectCategory(index: Int) {
        if (index < 0) {
            return
        }
        categoryAdapter.selectedPosition = index
        categoryAdapter.notifyDataSetChanged()
        views.rv_category.smoothScrollToPosition(index)
    }

    private fun scrollToCategory(index: Int) {
        val category = categoryAdapter.getItem(index) ?: return
        scrollingToCategory = true
        selectCategory(index)
        (views.rv_photo.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(category.firstPos, 0)
        // Clears the flag on the next frame, after the jump has been laid out;
        // onScrollStateChanged also clears it when a scroll settles.
        views.rv_photo.post { scrollingToCategory = false }
    }

    private fun openItem(item: MultiItemEntity?) {
        when (item) {
            is HousePic -> {
                val bundle = Bundle()
                bundle.putString("photo_urls", JSON.toJSONString(photos))
                // The viewer gets photos without the video, so Y1 from the setupPhotos example
                // opens at 2 although it is adapter position 3.
                bundle.putInt("current_photo_position", photos.indexOf(item))
                BltRouterManager.startActivity(this, "/house/show_big_image", bundle)
            }
            is VideoBean -> playVideo(item)
        }
    }

    /** The house video in a full-screen dialog; closing the dialog stops it. */
    private fun playVideo(video: VideoBean) {
        val player = BltVideoPlayer(this)
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(FrameLayout(this).apply {
            addView(player, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        })
        dialog.setOnDismissListener { player.stopPlayback(true) }
        player.setCoverUrl(video.video_cover_url)
        // An app id that is not a whole number falls back to the plain URL. If neither source is
        // usable, nothing is played, yet the dialog still opens.
        val appId = video.appid?.toIntOrNull()
        if (appId != null && !video.fileid.isNullOrEmpty()) {
            player.playVideo(VideoModel(appId, video.fileid!!, video.psign ?: ""))
        } else if (!video.net_video_url.isNullOrEmpty()) {
            player.playUrl(video.net_video_url!!)
        }
        dialog.show()
    }

    private fun setupQuestions() {
        val questions = intent.getParcelableArrayListExtra<QuestionBean>("bottom_questions")
        // Without questions, the whole question strip and its divider are hidden.
        if (questions.isNullOrEmpty()) {
            views.ll_questions.visibility = View.GONE
            views.view_divider_bottom_questions.visibility = View.GONE
            return
        }
        views.rv_house_questions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        views.rv_house_questions.adapter = questionAdapter
        questionAdapter.setNewData(questions)
        questionAdapter.setOnItemClickListener { _, _, position ->
            consult(questionAdapter.getItem(position)?.show_text)
        }
    }

    private fun setupBottomBar() {
        // Both start hidden; applyRecOperatorList shows vmv only when some agent has a propaganda
        // text.
        views.llRecommendedAgents.visibility = View.GONE
        views.vmv.visibility = View.GONE
        showCollected()
        views.tv_consult.setOnClickListener { consult(null) }
        views.iv_ask.setOnClickListener { consult(null) }
        views.tv_ask.setOnClickListener { consult(null) }
        views.tv_order_see.setOnClickListener { orderSee() }
        views.ll_telephone_service.setOnClickListener { callAgent() }
        views.blt_tv_telephone_service.setOnClickListener { callAgent() }
        views.ll_collection.setOnClickListener { toggleCollect() }
    }

    private fun consult(text: String?) {
        val detail = houseDetail ?: return
        if (!CoreModuleUtil.checkLogin(this)) {
            return
        }
        lifecycleScope.launch {
            // A null text is sent as an empty string.
            bookHelper.consult(detail, text ?: "", "", true)
        }
    }

    private fun orderSee() {
        val detail = houseDetail ?: return
        if (CoreModuleUtil.checkLogin(this)) {
            bookHelper.bookHouseNew(detail, "", "", "1", "", "", "")
        }
    }

    private fun callAgent() {
        val operator = operators.firstOrNull()
        if (operator == null) {
            ToastUtil.show("抱歉，暂无手机号")
            return
        }
        operatorAdapter.requestOperatorCall(this, operator, houseDetail?.house_id)
    }

    private fun toggleCollect() {
        val houseId = houseDetail?.house_id ?: return
        if (!CoreModuleUtil.checkLogin(this)) {
            return
        }
        val params = HashMap<String, Any>()
        params["entrance"] = 1001
        // The current flag picks which of the two service calls runs. collected changes only in
        // onSuccess, so a failed request leaves the flag and the label as they were.
        if (collected) {
            HouseApis.getService().collectHouse(houseId, params).compose(lifecycleTransformer())
                    .subscribe(object : SimpleHttpObserver<String?>() {
                        override fun onSuccess(result: String?) {
                            collected = false
                            showCollected()
                            ToastUtil.show("取消收藏成功")
                        }
                    })
        } else {
            HouseApis.getService().addHouseMenuList(houseId, params).compose(lifecycleTransformer())
                    .subscribe(object : SimpleHttpObserver<OperatorInfo?>() {
                        override fun onSuccess(result: OperatorInfo?) {
                            collected = true
                            showCollected()
                            ToastUtil.show("收藏房源成功")
                        }
                    })
        }
    }

    private fun showCollected() {
        views.tv_collection.text = if (collected) "已收藏" else "收藏"
        views.tv_collection.isSelected = collected
    }

    /** The recommended agents of the house (loadRecOperatorList): the phone button calls the first. */
    fun applyRecOperatorList(resp: RecOperatorListResp?) {
        // A null response or null list clears the agents, and the name label becomes empty.
        operators = resp?.list ?: emptyList()
        val first = operators.firstOrNull()
        views.tv_wgj.text = first?.nickname ?: ""
        // Agents without a non-empty text are skipped; the rolling view is shown only when at
        // least one text remains.
        val texts = operators.mapNotNull { it.propagandaText }.filter { Util.isNotEmpty(it) }
        if (texts.isNotEmpty()) {
            views.vmv.visibility = View.VISIBLE
            views.vmv.setData(texts)
        }
    }
}
