/*
 * Lets the user pick one code from a list fetched through FindMateApis and returns it to the
 * caller. onCreate wires up the adapter, the click handler and a retry that reruns loadData, then
 * loads once. loadData awaits the mobileCode request inside lifecycleScope and switches between
 * the content view and the error view by the response code. A tap puts the chosen item's code into
 * the "code" extra with RESULT_OK and finishes the activity.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.MobileCodeResp
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMatePhotoCodeChoiceBinding
import kotlinx.coroutines.launch

class FindMatePhotoCodeChoiceActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    private lateinit var binding: ActivityFindMatePhotoCodeChoiceBinding
    private val photoCodeAdapter: PhotoCodeAdapter = PhotoCodeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityFindMatePhotoCodeChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvItems.adapter = photoCodeAdapter
        // If getItem returns null, the "code" extra is still added and holds null.
        photoCodeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = photoCodeAdapter.getItem(position)
            val data = Intent()
            data.putExtra("code", item?.code)
            setResult(RESULT_OK, data)
            finish()
        }
        // This retry action reloads the list after a failed request.
        setLoadingView(binding.rvItems) {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            dismissLoadingView()
            val observable = FindMateApis.service.mobileCode
            val result = observable.safeAwait()
            // Only code 0 counts as success. Any other code shows the server message as a toast
            // and then the error view, from which the retry can reload.
            if (result.code == 0) {
                showContentView()
                photoCodeAdapter.setNewData(result.result.list)
            } else {
                ToastUtil.show(result.msg)
                showErrorView()
            }

        }
    }

    class PhotoCodeAdapter : BaseQuickAdapter<MobileCodeResp.Item, BaseViewHolder>(R.layout.item_find_mate_photo_code_choice) {
        /**
         * Binds each item's name to text1 and its code to text2.
         */
        override fun convert(helper: BaseViewHolder, item: MobileCodeResp.Item) {
            helper.setText(R.id.text1, item.name)
                    .setText(R.id.text2, item.code)

        }

    }
}
