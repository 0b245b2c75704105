/*
 * Shows a list of cities fetched from the server. A tap returns that city's id to the caller as
 * the "cityId" extra with RESULT_OK, then closes the page. loadData runs once in onCreate and
 * again whenever the callback passed to setLoadingView is invoked. A response code of 0 shows the
 * content and fills the adapter; any other code shows the error view and a toast with the server
 * message.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.bean.FindMateCityEntity
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMatePickCityBinding
import com.bradevik.elvalio.findmatemodule.R
import kotlinx.coroutines.launch

/**
 * 找室友 - 选择城市页面
 */
class FindMatePickCityActivity : BaseActivity() {

    private lateinit var binding: ActivityFindMatePickCityBinding

    private val cityAdapter = PickCityListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFindMatePickCityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLoadingView(binding.rvCityList) {
            loadData()
        }

        binding.rvCityList.adapter = cityAdapter
        // getItem may return null, in which case a null cityId is still returned with RESULT_OK.
        cityAdapter.setOnItemClickListener { _, _, position ->
            val data = cityAdapter.getItem(position)
            val intent = Intent()
            intent.putExtra("cityId", data?.city_id)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        loadData()
    }

    private fun loadData() {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it returns.
        lifecycleScope.launch {
            dismissLoadingView()
            val response = FindMateApis.service.getCityList().safeAwait()
            if (response.code == 0) {
                showContentView()
                cityAdapter.setNewData(response.result.list)
            } else {
                showErrorView()
                ToastUtil.show(response.msg)
            }
        }
    }

    private class PickCityListAdapter :
        BaseQuickAdapter<FindMateCityEntity, BaseViewHolder>(R.layout.item_find_mate_city_list) {

        /**
         * Each row shows only city_name; city_id is read in the click handler.
         */
        override fun convert(helper: BaseViewHolder, item: FindMateCityEntity) {
            helper.setText(R.id.tv_city_name, item.city_name)
        }
    }
}
