/*
 * Shows a paged, pull-to-refresh list of houses loaded through getList528. Tapping an item opens
 * its detail page, and the two ask buttons start a chat. onCreate turns the launching intent's
 * extras, minus "title", into extraParams, which loadData merges into every request. loadData
 * keeps at most one request running through loadJob, and it moves currentPage forward only after a
 * page loads successfully. The adapter's load-more callback reads currentPage to ask for the next
 * page, while item child clicks go to requestAsk or to the router by view id.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.common.adapter.HouseListAdapter
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.IntentTool
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityHouseListMoreHousesBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

@WakeAppFromOuter(
    login = false,
    source = ["/BLTHouseModule/guangzhouMoreHouseList"],
    target = "/house/houseListMore"
)
@Route(path = "/house/houseListMore")
class HouseListMoreHousesActivity : BaseActivity(),
    AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var binding: ActivityHouseListMoreHousesBinding

    /**
     * Holds the latest load so that a refresh or a load-more can cancel the one before it.
     */
    private var loadJob: Job? = null
    /**
     * Last page that loaded successfully; it starts at 1 because onCreate loads page 1 first.
     */
    private var currentPage = 1
    private val adapter: HouseListAdapter = HouseListAdapter(emptyList(), JSONObject())
    private var extraParams: Map<String, Any> = emptyMap()
    /**
     * Page 1 replaces the list and drives the refresh spinner, while later pages append to the
     * list and report to the adapter's load-more state.
     */
    private fun loadData(page: Int) {
            val params = mutableMapOf<String, Any>(
                Pair("P", page),
                Pair("S", 10),
                Pair("is_list", 1),
                Pair("house_list_from", 2)
            )
            // Extras are added last, so an intent extra with the same key overrides a base value;
            // for example, an extra "S" of 20 replaces the page size of 10.
            params.putAll(extraParams)
            // Clears the spinner here as well, since the cancel below may stop an earlier page-1
            // load before it reaches its own reset.
            binding.refreshLayout.isRefreshing = false
            loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            if (page == 1) {
                binding.refreshLayout.isRefreshing = true
            }
            val result =
                HouseApis.getService().getList528(params).safeAwait()
            if (page == 1) {
                binding.refreshLayout.isRefreshing = false
            }
            // Items with a null or empty house_id are dropped, so a page of 10 that holds two such
            // items shows 8.
            val houseListNew = result.result?.list?.filter {
                !it.house_id.isNullOrEmpty()
            }?.toList() ?: emptyList()
            if (result.code == 0) {
                if (page == 1) {
                    adapter.setNewData(houseListNew)
                    // The empty view is attached only once, on the first page 1 that comes back
                    // empty.
                    if (houseListNew.isEmpty() && adapter.emptyView == null) {
                        adapter.setEmptyView(R.layout.empty_view, binding.rvHouses)
                    }
                } else {
                    adapter.addData(houseListNew)
                    adapter.loadMoreComplete()
                }
                // An empty filtered page, whether first or later, tells the adapter there is
                // nothing more to load.
                if (houseListNew.isEmpty()) {
                    adapter.loadMoreEnd()
                }
                // Only a successful load moves currentPage, so if loading page 4 fails while this
                // is 3, the next load-more asks for page 4 again.
                currentPage = page
            } else {
                // A failed first page shows the server message, while a failed later page only
                // marks the adapter's load-more as failed.
                if (page == 1) {
                    ToastUtil.show(result.msg)
                } else {
                    adapter.loadMoreFail()
                }
            }
        }

    }


    /**
     * Stops here unless checkLogin passes. Button 1 sends is_map_im "2", and any other button
     * sends "3".
     */
    private fun requestAsk(buttonType: Int, item: NewHouseRes) {
        if (!CoreModuleUtil.checkLogin(this)) {
            return
        }
        //聊天接口
        val params = HashMap<String, String>()
        params["to_im_uid"] = item.map_service_id
        params["im_uid"] = CommonTool.getUserId(this)
        if (buttonType == 1) {
            params["is_map_im"] = "2"
        } else {
            params["is_map_im"] = "3"
        }
        params["subdistrict_id"] = item.subdistrict_id
        params["house_id"] = item.house_id
        // The message request is tied to the activity lifecycle and its response is not used; the
        // chat below opens at once without waiting for it.
        HouseApis.getService()
            .autoSendImMsg(params)
            .compose(lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<String>() {
                override fun onSuccess(result: String?) {
                }
            })

        RongIMManager.getInstance().startPrivateChat2(this, item.map_service_id)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseListMoreHousesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title")
        if (title.isNullOrEmpty()) {
            binding.toolbar.setCustomTitle("在租房源")
        } else {
            binding.toolbar.setCustomTitle(title)
        }
        // Removed before the extras are copied, so the title is not sent with the list request.
        intent.removeExtra("title")
        extraParams = IntentTool.bundleToMap(intent.extras)
        binding.rvHouses.adapter = adapter
        adapter.setCollectVisible(false)
        loadData(1)
        binding.refreshLayout.setOnRefreshListener {
            loadData(1)
        }
        // Load-more asks for the page after the last one that loaded successfully.
        adapter.setOnLoadMoreListener({
            this.loadData(currentPage + 1)
        }, binding.rvHouses)
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] ?: return@OnItemChildClickListener
            val houseItem = item as? NewHouseRes ?: return@OnItemChildClickListener
            when (view.id) {
                R.id.tvAsk1 -> {
                    requestAsk(1, houseItem)
                }
                R.id.tvAsk2 -> {
                    requestAsk(2, houseItem)
                }

                R.id.cl_house_item -> {
                    val bundle = Bundle()
                    bundle.putString("house_id", houseItem.house_id)
                    bundle.putString("view_from", "1")
                    // Sent one-based, so the first item in the list goes as "1".
                    bundle.putString("position", (position + 1).toString())
                    BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
                }
            }
        }
    }
}
