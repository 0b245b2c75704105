/*
 * Shows the detail page of one find-mate topic, fetched by a topic id. onCreate resolves the id,
 * wires the description, photo and facility adapters and the pager indicator, and then calls
 * loadData, as does the callback given to setLoadingView. loadData requests the topic in
 * lifecycleScope and, on code 0 with a detail present, hands it to bindDetail. bindDetail fills
 * every view and keeps the detail in a field. onClick later reads that field for the chat partner,
 * so chatting only works after a successful bind.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.GlideRequests
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.adapter.PhotoAdapter
import com.bradevik.elvalio.findmatemodule.bean.TopicDetailResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateTopicDetailBinding
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@WakeAppFromOuter(
    source = ["/BLTFindRoommateModule/topicDetailPage"],
    target = "/findmate/topic_detail",
    login = false
)
class FindMateTopicDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Resolved in onCreate and written back in onSaveInstanceState under "topicId", so a recreated
     * activity reads it from the saved bundle before it looks at the intent.
     */
    private var topicId: String? = null

    /**
     * Lazy, so the Glide request manager is built from this activity when onCreate first uses it
     * rather than while the activity is being constructed.
     */
    private val facilityAdapter by lazy {
        FacilityAdapter(GlideApp.with(this))
    }

    class FacilityAdapter constructor(
        private val glideRequest: GlideRequests,
    ) : BaseQuickAdapter<TopicDetailResp.Facility, BaseViewHolder>(
        R.layout.item_find_mate_topic_detail_facility
    ) {
        /**
         * Each facility row loads its icon through the shared Glide requests and puts its name in
         * text1.
         */
        override fun convert(helper: BaseViewHolder, item: TopicDetailResp.Facility) {
            glideRequest
                .load(item.icon)
                .into(helper.getView<ImageView>(R.id.iv_icon))
            helper.setText(R.id.text1, item.name)
        }
    }

    private val photoAdapter = PhotoAdapter()
    private val descAdapter = DescAdapter()

    /**
     * Stays null until bindDetail runs; onClick depends on it to find the chat partner.
     */
    private var detail: TopicDetailResp.Detail? = null

    private lateinit var binding: ActivityFindMateTopicDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMateTopicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setTitleBar(this, binding.toolbar)
        // The saved bundle takes priority over the intent extra; both use the key "topicId".
        topicId = savedInstanceState?.getString("topicId") ?: intent.getStringExtra("topicId")
        // A null or empty id from the first lookup falls back to the "topic_id" extra.
        if (topicId.isNullOrEmpty()) {
            topicId = intent.getStringExtra("topic_id")
        }
        // Without an id there is nothing to request, so the screen closes and all view setup is
        // skipped.
        if (topicId.isNullOrEmpty()) {
            finish()
            return
        }
        binding.houseDescList.adapter = descAdapter
        binding.photoPager.adapter = photoAdapter
        binding.photoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Passes the page and its scroll fraction so the indicator follows the drag;
                // halfway from page 1 to page 2 reports (1, 0.5).
                binding.photoIndicator.setCurrentPosition(position, positionOffset)
            }
        })
        binding.facilitiesList.adapter = facilityAdapter
        binding.chatFrame.setOnClickListener(this)
        setLoadingView(binding.scrollContainer) {
            loadData()
        }
        // First request; later ones come only from the loading view's callback.
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("topicId", topicId)
    }

    private fun loadData() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it answers.
        lifecycleScope.launch {
            dismissLoadingView()
            val resp = FindMateApis.service.getTopicDetailInfo(topicId).safeAwait()
            // Code 0 counts as success. Content and the bottom bar are shown before the detail is
            // checked.
            if (resp.code == 0) {
                showContentView()
                binding.bottomContainer.visibility = View.VISIBLE
                // A successful response without a detail leaves the content views unfilled and the
                // detail field null.
                val detail = resp.result?.detail ?: return@launch
                bindDetail(detail)
            } else {
                showErrorView()
            }
        }
    }

    private fun bindDetail(detail: TopicDetailResp.Detail) {
        // Stored first so that onClick can reach the user's IM id.
        this.detail = detail
        // A null or empty title leaves the toolbar title as it was.
        detail.title?.let {
            if (!it.isNullOrEmpty()) {
                // Titles longer than 10 characters are cut. A 12-character title shows its first
                // 10 characters followed by "…".
                if (it.length > 10) {
                    binding.toolbar.setCustomTitle(it.substring(0, 10) + "…")
                } else {
                    binding.toolbar.setCustomTitle(it)
                }
            }
        }
        descAdapter.setNewData(detail.topicDesc)
        GlideApp.with(this)
            .load(detail.userInfo?.headPortrait.orEmpty())
            .placeholder(R.mipmap.icon_header_default)
            .error(R.mipmap.icon_header_default)
            .into(binding.avatarImage)
        binding.nameText.text = detail.userInfo?.nickname
        // Gender colours are painted onto the layout's background, which must be a
        // GradientDrawable for this cast to succeed.
        val bgdDrawable = binding.genderAgeLayout.background as GradientDrawable
        // Only "2" and "1" show the badge. Any other value, null included, hides it and clears the
        // icon.
        when (detail.userInfo?.gender) {
            "2" -> {
                binding.genderAgeLayout.visibility = View.VISIBLE
                binding.genderIcon.setIcon(R.string.blt_xingbei_nan1)
                bgdDrawable.setColor(Color.parseColor("#5CCDF2"))
            }
            "1" -> {
                binding.genderAgeLayout.visibility = View.VISIBLE
                binding.genderIcon.setIcon(R.string.blt_xingbei_nu1)
                bgdDrawable.setColor(Color.parseColor("#F873A7"))
            }
            else -> {
                binding.genderAgeLayout.visibility = View.GONE
                binding.genderIcon.clearIcon()

            }
        }
        // A null age becomes "0". Then "0" or an empty string hides the age, and "25" shows as
        // "25岁".
        val ageText = detail.userInfo?.age ?: "0"
        if (ageText != "0" && ageText.isNotEmpty()) {
            binding.ageText.visibility = View.VISIBLE
            binding.ageText.text = "${ageText}岁"
        } else {
            binding.ageText.visibility = View.GONE
        }
        var typeDrawable: Drawable? = null
        // The type decides the section labels, what fills the area slot, and the icon. Types "4"
        // and unknown types leave typeDrawable null, so no icon is shown.
        when (detail.type) {
            "1" -> {
                binding.typeText.text = "找合拍室友"
                binding.houseDescTitleText.text = "房源描述"
                binding.rentTitleText.text = "招租描述"
                binding.monthRentTitleText.text = "租金"
                binding.areaTitleText.text = "面积"
                // Only type "1" formats the area, with 0 standing in for null, as in "0㎡".
                binding.areaText.text = "${detail.rentArea ?: 0}㎡"
                typeDrawable =
                    ContextCompat.getDrawable(this, R.drawable.ic_find_mate_detail_topic_type3)
            }
            "2" -> {
                binding.typeText.text = "求租找房"
                binding.houseDescTitleText.text = "求租描述"
                // For type "2" the rent heading holds the topic title and the area slot shows
                // hireWayName.
                binding.rentTitleText.text = detail.title
                binding.monthRentTitleText.text = "预算"
                binding.areaTitleText.text = "类型"
                binding.areaText.text = detail.hireWayName
                typeDrawable =
                    ContextCompat.getDrawable(this, R.drawable.ic_find_mate_detail_topic_type1)
            }
            "3" -> {
                binding.typeText.text = "个人转租"
                binding.houseDescTitleText.text = "房源描述"
                binding.rentTitleText.text = "招租描述"
                binding.monthRentTitleText.text = "租金"
                binding.areaTitleText.text = "面积"
                binding.areaText.text = detail.rentArea
                typeDrawable =
                    ContextCompat.getDrawable(this, R.drawable.ic_find_mate_detail_topic_type2)
            }
            "4" -> {
                binding.typeText.text = "业主出租"
                binding.houseDescTitleText.text = "房源描述"
                binding.rentTitleText.text = "招租描述"
                binding.monthRentTitleText.text = "租金"
                binding.areaTitleText.text = "面积"
                binding.areaText.text = detail.rentArea
            }
            else -> {
                binding.typeText.text = "其他类型"
                binding.houseDescTitleText.text = "房源描述"
                binding.rentTitleText.text = "招租描述"
                binding.monthRentTitleText.text = "租金"
                binding.areaTitleText.text = "面积"
                binding.areaText.text = detail.rentArea
            }
        }
        // Compound drawables are drawn at their own bounds, so the icon is given a 15dp square
        // first; a null drawable removes the start icon.
        typeDrawable?.setBounds(0, 0, 15.dpToPx().roundToInt(), 15.dpToPx().roundToInt())
        binding.typeText.setCompoundDrawablesRelative(typeDrawable, null, null, null)
        facilityAdapter.setNewData(detail.facilitiesList)

        // A missing photo list becomes an empty mutable list so the video entry can still be
        // inserted.
        val photoList = detail.photo?.map{
            PhotoAdapter.Photo(it)
        }?.toMutableList() ?: mutableListOf()

        // The video, if any, is shown first, using its cover image or else its own url
        if (!detail.videoInfo?.url.isNullOrEmpty()) {

            // Without a cover image, the video's own url is loaded as its thumbnail.
            val imgUrl = if (detail.videoInfo?.coverImgUrl.isNullOrEmpty()) {
                detail.videoInfo!!.url!!
            } else {
                detail.videoInfo!!.coverImgUrl!!
            }
            // The video goes in front as a flagged entry carrying its url. Three photos plus a
            // video give four pages, with the video first.
            photoList.add(
                0, PhotoAdapter.Photo(
                    imgUrl,
                    true,
                    detail.videoInfo!!.url,
                )
            )
        }
        // The indicator count includes the video entry, so it matches the pager's page count.
        binding.photoIndicator.setIndicatorCnt(photoList.size)
        photoAdapter.setNewData(photoList)
        binding.genderLimitText.text = detail.idealRoommate
        binding.genderLimitText.visibility = if (detail.idealRoommate.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val interestText = StringBuilder()
        // Interests are joined with "·", so ["a","b","c"] becomes "a·b·c"; a null list leaves the
        // text empty.
        detail.userInfo?.interestText?.forEachIndexed { index, it ->
            if (index == 0) {
                interestText.append(it)
            } else {
                interestText.append("·" + it)
            }
        }
        binding.interestsText.text = interestText
        binding.monthRentText.text = "${detail.rentAmount}元/月"
        binding.houseLocationText.text = detail.areaInfo
        // The location's parent row is hidden as a whole when areaInfo is null or empty; this cast
        // assumes the parent is a View.
        binding.houseLocationText.parent
            .let { it as View }
            .visibility = if (detail.areaInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The rent heading and its text share one rule: both are hidden when describe is null or
        // empty.
        binding.rentTitleText.visibility =
            if (detail.describe.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rentDescText.visibility =
            if (detail.describe.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.facilitiesList.visibility =
            if (detail.facilitiesData.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.facilitiesTitleText.visibility =
            if (detail.facilitiesData.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rentDescText.text = detail.describe
    }

    /**
     * Only flChat is handled. It needs an IM id from the bound detail and shows a toast if the id
     * is missing. It then requires login and refuses to open a chat with the current user's own
     * id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.flChat -> {
                val imUid = detail?.userInfo?.imUid
                if (imUid.isNullOrEmpty()) {
                    ToastUtil.show("用户id为空")
                } else {
                    if (CoreModuleUtil.checkLogin(this)) {
                        if (imUid == CommonTool.getUserId(this)) {
                            ToastUtil.show("不能给自己发送消息")
                        } else {
                            RongIMManager.getInstance().startPrivateChat(this, imUid)
                        }
                    }
                }
            }
        }
    }

    class DescAdapter : BaseQuickAdapter<TopicDetailResp.Desc, BaseViewHolder>(
        R.layout.item_find_mate_topic_detail_desc
    ) {
        /**
         * Each description row shows its title in text1 and its content in text2.
         */
        override fun convert(helper: BaseViewHolder, item: TopicDetailResp.Desc) {
            helper.setText(R.id.text1, item.title)
                .setText(R.id.text2, item.content)
        }
    }
}
