/*
 * Shows the agent assignments for one address order and lets the user call an assigned agent. The
 * order id comes from the saved state or the launching intent. loadData fetches the address and
 * allotment list into ItemAdapter. After the first successful load, startTimeLooper reloads the
 * list every 5 seconds. A row's call button runs requestCall, which asks the server for a number
 * for that allotment and dials it.
 */
package com.bradevik.elvalio.housemodule.maipu

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AddressOrderAllotListResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityFindNearbyAgentsRecordDetailBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@WakeAppFromOuter(
    login = true,
    source = ["/BLTHouseModule/callOrderDetailPage"],
    target = "/BLTHouseModule/callOrderDetailPage"
)
@Route(path = "/BLTHouseModule/callOrderDetailPage")
class FindNearbyAgentsRecordDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityFindNearbyAgentsRecordDetailBinding

    /**
     * Null makes loadData return without a request; onSaveInstanceState stores it under
     * "order_id".
     */
    private var orderId: String? = null
    private val adapter = ItemAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindNearbyAgentsRecordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state wins over intent extras, so a recreated activity keeps the id it saved.
        orderId = savedInstanceState?.getString("order_id") ?: intent.extras?.getString("order_id")

        binding.rvRecords.adapter = adapter

        // ItemAdapter registers only tvCall as a child click, so any child click here requests a
        // call for that row.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.getItem(position)?.let { requestCall(it) }
        }

        // Retrying from the loading view reloads as a first-time load, so a success there also
        // starts a polling loop.
        setLoadingView(binding.llContainer) {
            loadData(true)
        }

        loadData(true)

        // loadData has already returned for a null id; a null or empty id closes the screen.
        if (orderId.isNullOrEmpty()) {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("order_id", orderId)
    }

    private fun requestCall(item: AddressOrderAllotListResp.Item) {
        lifecycleScope.launch {
            showDefaultProgress()
            // The progress dialog is dismissed after the call whatever its code; a non-zero code
            // shows the server's message.
            val response = HouseApis.getService().addressOrderCall(item.allotId).safeAwait()
            dismissProgressDialog()
            if (response.code == 0) {
                val connectMobile = response.result.connectMobile
                if (connectMobile.isNullOrEmpty()) {
                    ToastUtil.show("没有获取到号码")
                } else {
                    Util.callPhone(this@FindNearbyAgentsRecordDetailActivity, connectMobile)
                }
            } else {
                ToastUtil.show(response.msg)
            }

        }
    }

    private fun loadData(isFirstTimeLoad: Boolean) {
        // The local copy is non-null after the check and is the value the coroutine uses.
        val orderId = this.orderId
        if (orderId == null) {
            return
        }
        lifecycleScope.launch {
            // Only a first-time load touches the loading and error views or starts polling; a
            // failed poll leaves the current list on screen.
            if (isFirstTimeLoad) {
                dismissLoadingView()
            }
            val response = HouseApis.getService().getAddressOrderAllotList(orderId).safeAwait()
            if (response.code == 0) {
                showContentView()
                val result = response.result
                binding.text1.text = result.address
                adapter.setNewData(result.list)
                // The adapter emptyView check means the empty view is inflated only once, not on
                // every poll.
                if (result.list.isNullOrEmpty() && adapter.emptyView == null) {
                    val emptyView = layoutInflater.inflate(
                        R.layout.empty_view,
                        binding.rvRecords,
                        false
                    )
                    emptyView.background = null
                    emptyView.findViewById<TextView>(R.id.tvMsg).text = "等待经纪人接单\n最快10s响应～"
                    adapter.emptyView = emptyView
                }
                if (isFirstTimeLoad) {
                    startTimeLooper()
                }
            } else {
                if (isFirstTimeLoad) {
                    showErrorView()
                }
            }
        }
    }

    // Reloads the list every 5 seconds until the activity is finishing.
    private fun startTimeLooper() {
        lifecycleScope.launch {
            // isFinishing is read after each reload; lifecycleScope also cancels the loop when the
            // activity is destroyed.
            while (!isFinishing) {
                delay(5000)
                loadData(false)
            }
        }
    }

    class ItemAdapter :
        BaseQuickAdapter<AddressOrderAllotListResp.Item, BaseViewHolder>(R.layout.item_find_nearby_agents_record_detail) {
        /**
         * Fills name, order time and address, and makes tvCall report clicks to the activity's
         * child click listener.
         */
        override fun convert(helper: BaseViewHolder, item: AddressOrderAllotListResp.Item) {
            helper.setText(R.id.tvName, item.kdyNickname)
                .setText(R.id.tvOrderTime, item.orderTime)
                .setText(R.id.tvAddress, item.kdyAddress)
                .addOnClickListener(R.id.tvCall)
        }
    }
}
