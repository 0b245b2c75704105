/*
 * Shows the signed-in user's own profile and a paged list of their roommate topics, with swipe
 * refresh, load-more, edit, delete and detail navigation. onCreateView inflates the binding, and
 * onViewCreated then wires the adapter, spacing, listeners and the first loads. loadData is the
 * only path that fetches topics: it keeps currentPage equal to the last page that loaded, drives
 * the refresh spinner for page 1 and drives the adapter's load-more state for later pages.
 * Deletion, swipe refresh, returning from the info editor and EventBus RefreshList events all lead
 * back to loadData(1), loadUserInfo or both.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.setRoundedRectOutline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.GlideRequests
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.FindMateUserInfoResp
import com.bradevik.elvalio.findmatemodule.bean.TopicListResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.FragmentFindMateMineBinding
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The BaseFragment hooks initView and initData are left empty, because setup happens in
 * onViewCreated. The fragment itself is the click listener for tvEditInfo and iconSettings, and
 * those clicks are handled in onClick.
 */
@SensorsDataFragmentTitle(title = "找室友-我的")
class FindMateMineFragment : BaseFragment() {

    override fun initView() {}

    override fun initData() {}

    /**
     * Binds one TopicListResp.Item per row. It takes the fragment's GlideRequests so that image
     * loads follow the fragment's lifecycle.
     */
    class TopicAdapter(private val glideRequests: GlideRequests) :
        BaseQuickAdapter<TopicListResp.Item, BaseViewHolder>(R.layout.item_find_mate_mine_topic) {

        /**
         * Sets the rounded outline once when the holder is created rather than on every bind.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
            return super.onCreateDefViewHolder(parent, viewType).apply {
                getView<View>(R.id.ivCover).setRoundedRectOutline(6.dpToPx())
            }
        }

        override fun convert(helper: BaseViewHolder, item: TopicListResp.Item) {
            // Shows only the first photo. A null or empty photo list becomes an empty-string
            // model, and the placeholder is shown while loading.
            glideRequests.load(item.photo?.firstOrNull() ?: "")
                .placeholder(R.mipmap.loadingpic)
                .into(helper.getView<ImageView>(R.id.ivCover))

            // For example, bedroom 2, livingroom 1 and bathroom 1 give "2室1厅1卫". The three child
            // click ids registered here are handled in onTopicChildClick.
            helper.setText(R.id.tvLocation, item.areaInfo)
                .setText(R.id.tvHouseRoomNumber, "${item.bedroom}室${item.livingroom}厅${item.bathroom}卫")
                .setText(R.id.tvMonthRent, item.rentAmount)
                .setText(R.id.tvType, item.typeName)
                .setText(R.id.tvTitleText, item.title)
                .setText(R.id.tvDate, item.createTime)
                .addOnClickListener(R.id.tvDelete)
                .addOnClickListener(R.id.tvEdit)
                .addOnClickListener(R.id.clContainer)
        }
    }

    private lateinit var binding: FragmentFindMateMineBinding

    /**
     * Request code for the info editor, and it is matched in onActivityResult.
     */
    private val editRequestCode = 1

    /**
     * Lazy so that GlideApp.with(this) runs only when initViews first touches the adapter.
     */
    private val topicAdapter: TopicAdapter by lazy {
        TopicAdapter(GlideApp.with(this))
    }

    /**
     * Changed only after a successful load, so a failed load-more retries the same next page.
     */
    private var currentPage = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Must run after onCreateView has set binding. The EventBus registration here is paired with
     * unregister in onDestroyView.
     */
    private fun initViews() {
        EventBus.getDefault().register(this)

        binding.tvEditInfo.setOnClickListener(this)
        binding.iconSettings.setOnClickListener(this)

        binding.rvTopics.adapter = topicAdapter
        // Extra top spacing above the first topic
        binding.rvTopics.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only adapter position 0 gets the offset, and 4dp is rounded to whole pixels.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 4.dpToPx().roundToInt()
                }
            }
        })
        topicAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTopicChildClick(adapter, view, position)
        }
        topicAdapter.setOnLoadMoreListener({
            onLoadMore()
        }, binding.rvTopics)

        loadData(1)
        loadUserInfo()

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onTopicChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // getItem can return null. Delete then does nothing, while edit and detail still start
        // with null extras.
        val item = topicAdapter.getItem(position)
        when (view.id) {
            R.id.tvDelete -> {
                showDeleteDialog(item ?: return)
            }
            R.id.tvEdit -> {
                val intent = Intent(requireActivity(), FindMatePublishActivity::class.java).apply {
                    putExtra("topicId", item?.id)
                    putExtra("type", item?.type)
                }
                startActivity(intent)
            }
            R.id.clContainer -> {
                val intent =
                    Intent(requireActivity(), FindMateTopicDetailActivity::class.java).apply {
                        putExtra("topicId", item?.id)
                    }
                startActivity(intent)
            }
        }
    }

    private fun onLoadMore() {
        // Requests the page after the last one that loaded successfully.
        loadData(currentPage + 1)
    }

    private fun onRefresh() {
        loadUserInfo()
        loadData(1)
    }

    /**
     * Page size is 20, and it must match the 20 in the loadMoreEnd check below. Page 1 shows the
     * swipe spinner, and later pages report their result through the adapter's load-more
     * callbacks.
     */
    private fun loadData(page: Int) {
        lifecycleScope.launch {
            if (page == 1) {
                binding.refreshLayout.isRefreshing = true
            }
            val result = FindMateApis.service.getMyTopicList(
                mapOf(
                    "P" to page,
                    "S" to 20
                )
            ).safeAwait()
            if (result.code == 0) {
                currentPage = page
                if (page == 1) {
                    binding.refreshLayout.isRefreshing = false
                    // setNewData replaces the whole list, so a refresh drops every page loaded
                    // before.
                    topicAdapter.setNewData(result.result.list)
                } else {
                    topicAdapter.addData(result.result.list ?: listOf())
                    topicAdapter.loadMoreComplete()
                }
                // The empty view is attached once and then left for the adapter to show whenever
                // the data is empty.
                if (result.result.list.isNullOrEmpty() && topicAdapter.emptyView == null) {
                    topicAdapter.setEmptyView(R.layout.empty_view, binding.rvTopics)
                }
                // A page shorter than the page size means there is nothing more to load
                if (result.result.list.isNullOrEmpty() || result.result.list!!.size < 20) {
                    // For example, 20 rows allow another load-more, while 7 rows or none end it.
                    topicAdapter.loadMoreEnd()
                }
            } else {
                // On failure, page 1 stops the spinner and shows the server message. Later pages
                // call loadMoreFail instead, which leaves currentPage unchanged for a retry.
                if (page == 1) {
                    binding.refreshLayout.isRefreshing = false
                    ToastUtil.show(result.msg)
                } else {
                    topicAdapter.loadMoreFail()
                }
            }
        }
    }

    private fun loadUserInfo() {
        lifecycleScope.launch {
            // A failed call or a null result leaves the profile views as they were.
            val result = FindMateApis.service.getUserInfo().safeAwait()
            if (result.code == 0) {
                showUserInfo(result.result ?: return@launch)
            }
        }
    }

    /**
     * Sends the topic id, or an empty string when the id is null, to operateTopic. On success it
     * reloads page 1, which also resets currentPage.
     */
    private fun requestDeleteTopic(item: TopicListResp.Item) {
        showLoadingDialog()
        lifecycleScope.launch {
            val result = FindMateApis.service.operateTopic(
                mapOf(
                    "topic_id" to (item.id ?: ""),
                    "type" to 2
                )
            ).safeAwait()
            // Dismissed before the result is checked, so the progress dialog closes on success and
            // on failure.
            dismissProgressDialog()
            if (result.code == 0) {
                ToastUtil.show("帖子删除成功～")
                loadData(1)
            } else {
                ToastUtil.show(result.msg)
            }
        }
    }

    private fun showDeleteDialog(item: TopicListResp.Item) {
        val dialog = BltMessageDialog()
        dialog.setTitle("提示")
        dialog.setMessage("帖子删除后不可恢复，是否确认删除？")
        dialog.buttonMode = 2
        // Only button position 0 starts the delete. Every button press closes the dialog.
        dialog.setOnButtonClickListener { _, position ->
            if (position == 0) {
                requestDeleteTopic(item)
            }
            dialog.dismissSafely()
        }
        dialog.showWithDefaultTag(childFragmentManager)
    }

    private fun showUserInfo(result: FindMateUserInfoResp) {
        val user = result.userInfo
        // Prefers nickname and falls back to defaultNickname when nickname is null or empty. The
        // avatar below follows the same rule with headPortrait and defaultPortrait.
        if (!user?.nickname.isNullOrEmpty()) {
            binding.tvName.text = user?.nickname
        } else {
            binding.tvName.text = user?.defaultNickname
        }

        binding.ivAvatar.setRoundedRectOutline(isCircle = true)
        GlideApp.with(this)
            .load(
                if (!user?.headPortrait.isNullOrEmpty()) {
                    user?.headPortrait
                } else {
                    user?.defaultPortrait
                } ?: ""
            )
            .placeholder(R.mipmap.icon_header_default)
            .into(binding.ivAvatar)

        // A null age becomes "0". An empty age or "0" clears the text, while for example "25"
        // shows "25岁". The view is made visible in both cases.
        val age = user?.age ?: "0"
        if (age.isNotEmpty() && age != "0") {
            binding.tvAge.text = "${age}岁"
        } else {
            binding.tvAge.text = null
        }
        binding.tvAge.visibility = View.VISIBLE

        // Gender decides the icon and the badge colour behind the age
        val background = binding.tvAge.background as GradientDrawable
        val gender = user?.gender
        if (gender == "1") {
            binding.tvAge.setIconLeft(R.string.blt_xingbei_nu1)
            background.setColor(Color.parseColor("#F873A7"))
        } else if (gender == "2") {
            binding.tvAge.setIconLeft(R.string.blt_xingbei_nan1)
            background.setColor(Color.parseColor("#5CCDF2"))
        } else {
            binding.tvAge.setIconLeft(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the info editor reloads the profile. The topic list is not
        // reloaded.
        if (requestCode == editRequestCode && resultCode == Activity.RESULT_OK) {
            loadUserInfo()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvEditInfo -> {
                startActivityForResult(
                    Intent(requireActivity(), FindMateEditUserInfoActivity::class.java),
                    editRequestCode
                )
            }
            R.id.iconSettings -> {
                startActivity(Intent(requireActivity(), FindMateSettingsActivity::class.java))
            }
        }
        // The tracking call runs after the when block, so it fires for every view routed here,
        // matched or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding, and every later method depends on it.
        binding = FragmentFindMateMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, which matches the registration in initViews.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Both matching cases reload page 1 and the profile. The key is checked before targetType, and
     * any other event is ignored.
     */
    fun onEventMainThread(refreshList: RefreshList) {
        if (refreshList.key == "refresh_find_mate_list") {
            loadData(1)
            loadUserInfo()
        } else if (refreshList.targetType == "login_success") {
            loadData(1)
            loadUserInfo()
        }
    }
}
