/*
 * Shows the user's followed areas and subway lines in a list, loaded from the wish-list service
 * into a single CollectionListAdapter. Tapping a row opens its detail screen, and the delete view
 * unfollows it through the house service and then reloads the list. Login, logout and
 * follow-status events arrive over EventBus and trigger a reload. If the fragment is paused or
 * hidden when such an event arrives, the reload is deferred through a flag that onResume or
 * onHiddenChanged consumes.
 */
package com.bradevik.elvalio.wishlistmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.wishlistmodule.R
import com.bradevik.elvalio.wishlistmodule.bean.FocusAreaOrSubwayListBean
import com.bradevik.elvalio.wishlistmodule.config.WishListApis
import de.greenrobot.event.EventBus

class AreaOrSubwayCollectionListFragment : BaseFragment() {
    /**
     * One adapter for the fragment's lifetime, so an empty view set by one load stays in place for
     * later loads.
     */
    private val adapter = CollectionListAdapter()
    /**
     * Set when a refresh event arrives while the list is not visible; cleared once the deferred
     * reload runs.
     */
    private var needsRefresh = false

    override fun retryLoad() {
        super.retryLoad()
        loadCollections()
    }

    private fun loadCollections() {
        // hideLoadingView runs before the request; showLoadingView runs once a result or result
        // error comes back, and a network failure calls showErrorView instead.
        hideLoadingView()
        WishListApis.getService().getFocusList().compose(composeLifecycle()).subscribe(object :
            SimpleHttpObserver<FocusAreaOrSubwayListBean>() {
            override fun onResultError(result: HttpResultBase<FocusAreaOrSubwayListBean>?) {
                super.onResultError(result)
                // Inflates with the RecyclerView as parent but without attaching it, so the view
                // gets list layout params; the adapter then shows it in place of rows.
                val emptyView = LayoutInflater.from(activity).inflate(
                    R.layout.empty_view,
                    requireView().findViewById<RecyclerView>(R.id.rvCollectionList),
                    false
                )
                emptyView.findViewById<TextView>(R.id.tvMsg).text = result?.msg
                adapter.emptyView = emptyView
                // Clearing the data makes the message-bearing empty view visible.
                adapter.setNewData(null)
                showLoadingView()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                showErrorView()
            }

            override fun onSuccess(data: FocusAreaOrSubwayListBean?) {
                showLoadingView()
                adapter.setNewData(data?.list)
                // The default empty layout is installed only if no empty view exists yet, so a
                // message from an earlier result error keeps showing on later empty successes.
                if (data?.list.isNullOrEmpty() && adapter.emptyView == null) {
                    adapter.setEmptyView(
                        R.layout.empty_view,
                        requireView().findViewById<RecyclerView>(R.id.rvCollectionList)
                    )
                }
            }
        })
    }

    private fun unfocus(areaId: String?, subwayId: String?) {
        // The loading dialog stays up until the request ends and is dismissed on every outcome.
        val dialog = CoreDialogUtil.createLoadingDialog(activity)
        dialog.show()
        // Passes 0 as the last argument; only a successful response reloads the list.
        HouseApis.getService().focusSubArea(null, areaId, subwayId, 0).compose(composeLifecycle()).subscribe(object : SimpleHttpObserver<String>() {
            override fun onResultError(result: HttpResultBase<String>?) {
                super.onResultError(result)
                dialog.dismiss()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                dialog.dismiss()
            }

            override fun onSuccess(data: String?) {
                dialog.dismiss()
                loadCollections()
            }
        })
    }

    override fun initView() {
        setupLoadingViewById(requireView().findViewById<RecyclerView>(R.id.rvCollectionList), R.id.rvCollectionList)
        requireView().findViewById<RecyclerView>(R.id.rvCollectionList).adapter = adapter
        // Row ids are registered as child clicks by the adapter; getItem can return null, so the
        // ids below are read null-safely.
        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.getItem(position)
            when (view.id) {
                R.id.clContent -> {
                    val bundle = Bundle()
                    bundle.putString("subway_id", data?.subway_id)
                    bundle.putString("area_id", data?.area_id)
                    // Marks this screen as the caller of the detail page.
                    bundle.putString("entrance", "2")
                    BltRouterManager.startActivity(activity, "/house/area_subway_detail", bundle)
                }
                R.id.tv_delete_item -> {
                    unfocus(data?.area_id, data?.subway_id)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_area_or_subway_collection_list, container, false)
    }

    override fun onDestroyView() {
        // Unregistering here pairs with registration in onViewCreated, so no reload, which calls
        // requireView, starts after the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        loadCollections()
    }

    override fun onClick(v: View?) {}

    /**
     * 登录成功、退出登录时会收到此事件，需要刷新列表
     */
    fun onEventMainThread(data: RefreshList) {
        // Example: a login_success event while another tab hides this fragment only sets
        // needsRefresh; the reload happens when the fragment is shown again.
        if (data.targetType == "refresh_logout" || data.targetType == "login_success"
            || data.targetType == "refreshAreaSubwayCollectStattus"
        ) {
            if (isResumed && !isHidden) {
                loadCollections()
            } else {
                needsRefresh = true
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible while resumed; otherwise the flag waits
        // for onResume.
        if (!hidden && isResumed && needsRefresh) {
            loadCollections()
            needsRefresh = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers an event that arrived while paused; a hidden fragment keeps the flag for
        // onHiddenChanged.
        if (needsRefresh && !isHidden) {
            loadCollections()
            needsRefresh = false
        }
    }
}
