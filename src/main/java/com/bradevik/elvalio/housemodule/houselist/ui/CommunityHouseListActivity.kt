/*
 * Shows the houses of one community (subdistrict) as a vertical list, opened through the router
 * path below. onCreate sets up the layout, then initView binds the toolbar and RecyclerView to an
 * initially empty adapter, and initData fetches the list. The fetch is keyed by the subdistrict_id
 * intent extra, and its results are appended to that adapter. Child clicks on rows only raise
 * debug toasts.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.common.bean.NewCommunityHouseBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.util.IntentTool
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.houselist.adapter.CommunityHouseListAdapter
import kotlinx.android.synthetic.main.activity_community_house_list.rv_content
import kotlinx.android.synthetic.main.activity_community_house_list.tool_bar

@Route(path = "/house/community_house_list")
class CommunityHouseListActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Created on its first access in initView with an empty list, and filled later by addData once
     * the request succeeds.
     */
    val houseAdapter by lazy { CommunityHouseListAdapter(this, arrayListOf()) }

    companion object{
        @JvmStatic
        fun logItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View,position:Int){
            // Three toasts are shown in a row, so on most devices only the last one stays visible
            // long enough to read.
            ToastUtil.showToast("adapter data size: ${adapter.data.size}")
            ToastUtil.showToast("adapter view id: ${view.id}")
            ToastUtil.showToast("adapter data position: $position")
        }
    }

    fun initData() {
        showDefaultProgress()

        val houseId = IntentTool.getStringExtra(intent, "house_id", "")
        val fromPage = IntentTool.getIntExtra(intent, "entrance", 0)
        // The only request parameter is "id". A missing subdistrict_id extra becomes "", and the
        // request is still sent with that empty id.
        val map =
            mutableMapOf("id" to IntentTool.getStringExtra(intent, "subdistrict_id", ""))

        RetrofitUtil.getRetrofit()
            .create(HouseApiService::class.java)
            .subdistrictHouse(map as Map<String, String>)
            .compose(lifecycleTransformer())
            .subscribe(object :HttpObserver<NewCommunityHouseBean>(this){
                override fun onSuccess(data: NewCommunityHouseBean) {
                    Log.d("TAG", "onSuccess: $data")
                    // With an empty list the toolbar keeps its existing title, and nothing is
                    // added to the list.
                    if(data.list.size >0){

                        // The first element is cast to NewHouseRes; if the list holds another
                        // type, this throws ClassCastException.
                        tool_bar!!.setTitle((data.list[0] as NewHouseRes).subdistrict_name)

                    }
                    // addData appends rather than replaces, so running initData twice would show
                    // every house twice.
                    houseAdapter.addData(data.list)
                }
            })
    }

    fun initView() {
        StatusBarUtil.transparentStatusBar(this)
        // Must follow transparentStatusBar so the toolbar is offset below the now-transparent
        // status bar.
        StatusBarUtil.fitToolbar(this, tool_bar!!)
        tool_bar!!.setNavigationIcon(R.drawable.ic_back_black)

        rv_content!!.apply {
            adapter = houseAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CommunityHouseListActivity)
        }

        // Only fires for child views that the adapter registers with addOnClickListener.
        houseAdapter.setOnItemChildClickListener{ adapter, view, position -> logItemChildClick(adapter,view,position)}

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContentView and initView, so injected fields are ready before
        // any view setup uses them.
        InjectProcessor.injectActivity(this)
        setContentView(R.layout.activity_community_house_list)
        // initView runs first so the RecyclerView already has its adapter when the asynchronous
        // data arrives.
        initView()
        initData()
    }
}
