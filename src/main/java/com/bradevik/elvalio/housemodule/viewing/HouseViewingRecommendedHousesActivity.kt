/*
 * Shows the houses tied to a send id and lets the user open a house's detail page or, after a
 * server check on the group id, open the on-site viewing booking screen. onCreate reads the send
 * id and group id from intent extras, wires the adapter's click handler, and calls loadHouses both
 * directly and from the loading view's retry callback. loadHouses runs in the lifecycle coroutine
 * scope and either fills the adapter or shows the error view with the server message. checkStatus
 * runs an Rx call on an IO thread, handles the result on the main thread, and dismisses its
 * loading dialog in each of the three handlers.
 */
package com.bradevik.elvalio.housemodule.viewing

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.bean.CheckCgfUserResp
import com.bradevik.elvalio.coremodule.common.adapter.NewHouseListAdapter
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.CoreApis
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityHouseViewingRecommentedHousesBinding
import kotlinx.coroutines.launch
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 线下看房推荐房源列表页面
 */
@Route(path = "/house/bookTripRecommendHouseListPage")
@WakeAppFromOuter(
    source = ["/BLTHouseModule/bookTripRecommendHouseListPage"],
    target = "/house/bookTripRecommendHouseListPage",
    login = true
)
class HouseViewingRecommendedHousesActivity : BaseActivity() {
    private lateinit var binding: ActivityHouseViewingRecommentedHousesBinding
    /**
     * Built on first access in onCreate, starting with empty lists; rows appear only after
     * loadHouses calls setHouses.
     */
    private val houseListAdapter by lazy {
        NewHouseListAdapter(this, arrayListOf(), arrayListOf(), null, JSONObject())
    }

    /**
     * 推荐房源发送id
     */
    private var sendId: String? = null

    /**
     * 群id
     */
    private var groupId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseViewingRecommentedHousesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Two extra names are accepted, and the second is read only when the first is null or
        // empty, so callers may use either key.
        sendId = intent.getStringExtra("send_id")
        if (sendId.isNullOrEmpty()) {
            sendId = intent.getStringExtra("sendId")
        }
        // Same fallback as the send id; this may still be null, and the appointment click then
        // sends an empty string.
        groupId = intent.getStringExtra("im_group_id")
        if (groupId.isNullOrEmpty()) {
            groupId = intent.getStringExtra("groupId")
        }
        binding.rvHouses.adapter = houseListAdapter
        houseListAdapter.setSelectMode(true)
        // The clicked position indexes mainHouses directly, so both branches read the house id of
        // the row that was tapped.
        houseListAdapter.setItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_make_an_appointment -> {
                    // Booking always goes through checkStatus first, and navigation happens only
                    // when the check succeeds.
                    checkStatus(
                        groupId ?: "",
                        houseListAdapter.mainHouses[position].house_id
                    )
                }
                R.id.cl_house_item -> {
                    val bundle = Bundle()
                    bundle.putString("house_id", houseListAdapter.mainHouses[position].house_id)
                    bundle.putString("view_from", "79")
                    // The position is sent 1-based, so the first row sends "1".
                    bundle.putString("position", (position + 1).toString())
                    BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
                }
            }
        }
        // The retry callback reruns the same load, so a failed request can be repeated from the
        // error view.
        setLoadingView(binding.rvHouses) {
            loadHouses()
        }
        loadHouses()
    }

    private fun checkStatus(groupId: String, houseId: String) {
        // Each call creates its own dialog; every handler below dismisses it, so a failed check
        // never leaves it on screen.
        val dialog = CoreDialogUtil.createLoadingDialog(this)
        dialog.show()
        CoreApis.getService()
            .checkCgfUser(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleHttpObserver<CheckCgfUserResp>() {
                override fun onResultError(httpResultBase: HttpResultBase<CheckCgfUserResp>) {
                    super.onResultError(httpResultBase)
                    ToastUtil.show(httpResultBase.msg)
                    dialog.dismiss()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtil.show(getString(R.string.net_error))
                    dialog.dismiss()
                }

                // The dialog is dismissed before navigation; data may be null, and then the
                // chugefang_user_id extra is null too.
                override fun onSuccess(data: CheckCgfUserResp?) {
                    dialog.dismiss()
                    //去预约看房页面
                    try {
                        val intent =
                            Intent(this@HouseViewingRecommendedHousesActivity, OnSiteHouseViewingDetailActivity::class.java)
                        intent.putExtra("house_id", houseId)
                        intent.putExtra("im_group_id", groupId)
                        intent.putExtra("chugefang_user_id", data?.chugefang_user_id)
                        this@HouseViewingRecommendedHousesActivity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun loadHouses() {
        lifecycleScope.launch {
            dismissLoadingView()
            // A response code of 0 counts as success, and any other code goes to the error view.
            val resp = HouseApis.getService().showSendHouse(sendId).safeAwait()
            if (resp.code == 0){
                showContentView()
                // A null result or house list is replaced by an empty list, so success with no
                // data shows an empty content view rather than an error.
                houseListAdapter.setHouses(resp.result?.house_list ?: arrayListOf(), emptyList())
            }else{
                showErrorView()
                ToastUtil.show(resp.msg)
            }
        }
    }
}
