/*
 * Loads the user's address orders from HouseApis into a list and opens a detail screen for the
 * tapped row. onCreate inflates the binding, attaches the adapter and its click handler, registers
 * loadData with setLoadingView, then calls loadData once. loadData runs in lifecycleScope and
 * awaits the request. On success it fills the adapter, adding an empty view when there are no
 * items; otherwise it shows the error view.
 */
package com.bradevik.elvalio.housemodule.maipu

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AddressOrderListResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityFindNearbyAgentsRecordBinding
import kotlinx.coroutines.launch

@WakeAppFromOuter(
    source = ["/BLTHouseModule/myCallOrderListPage"],
    target = "/BLTHouseModule/myCallOrderListPage",
    login = true
)
@Route(path = "/BLTHouseModule/myCallOrderListPage")
class FindNearbyAgentsRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityFindNearbyAgentsRecordBinding
    private val recordAdapter = RecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindNearbyAgentsRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvRecords.adapter = recordAdapter
        recordAdapter.setOnItemClickListener { _, _, position ->
            val item = recordAdapter.getItem(position)
            val intent = Intent(this, FindNearbyAgentsRecordDetailActivity::class.java)
            // The safe call passes a null order id when getItem yields no item for the position.
            intent.putExtra("order_id", item?.orderId)
            startActivity(intent)
        }
        // The block given here calls loadData again, so the same request can be repeated from the
        // loading view.
        setLoadingView(binding.rvRecords) {
            loadData()
        }
        loadData()
    }

    fun loadData() {
        lifecycleScope.launch {
            dismissLoadingView()
            val result =
                HouseApis.getService().getAddressOrderList().safeAwait()
            // Only code 0 counts as success; every other code shows the error view and leaves the
            // adapter's previous rows in place.
            if (result.code == 0) {
                showContentView()
                val data = result.result
                // setNewData replaces the current rows, so repeated loads do not stack duplicates.
                recordAdapter.setNewData(data.list)
                // A null list and an empty list both get the empty layout.
                if (data.list.isNullOrEmpty()) {
                    recordAdapter.setEmptyView(R.layout.empty_view, binding.rvRecords)
                }
            } else {
                showErrorView()
            }

        }
    }


    class RecordAdapter : BaseQuickAdapter<AddressOrderListResp.Item, BaseViewHolder>(
        R.layout.item_find_nearby_agents_record
    ) {
        override fun convert(helper: BaseViewHolder, item: AddressOrderListResp.Item) {
            // Each row shows the item's address, then its onCreate value as text.
            helper.setText(R.id.text1, item.address)
                .setText(R.id.text2, item.onCreate)
        }
    }

}
