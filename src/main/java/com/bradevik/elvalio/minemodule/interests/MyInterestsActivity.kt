/*
 * Shows the user's guarantee page. onCreate inflates the layout, attaches an
 * InterestsContentAdapter and calls loadData, which fetches the guarantee info inside a lifecycle
 * coroutine. A response with code 0 switches to the content view, and bindData fills the avatar,
 * the icon, the two status texts and the rights list. Any other result shows the error view
 * instead. The loading container gets loadData as its callback, so the same fetch path can run
 * again from there.
 */
package com.bradevik.elvalio.minemodule.interests

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.util.setRoundedRectOutline
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.minemodule.bean.MyInterestsResp
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.databinding.ActivityMyInterestsBinding
import kotlinx.coroutines.launch

@WakeAppFromOuter(
    source = ["/BLTCustomerServiceModule/myGuaraanteePage"],
    target = "/mine/myGuaraanteePage"
)
@Route(path = "/mine/myGuaraanteePage")
class MyInterestsActivity : BaseActivity() {

    private lateinit var binding: ActivityMyInterestsBinding
    /**
     * One adapter lives for the whole activity: it is attached to the list before any data exists
     * and is later filled through setNewData.
     */
    private val contentAdapter = InterestsContentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInterestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvInterests.adapter = contentAdapter

        // The avatar is clipped to a circle once here, so every image that bindData loads into it
        // later shows round.
        binding.ivAvatar.setRoundedRectOutline(isCircle = true)
        setLoadingView(binding.nsvContainer) {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            dismissLoadingView()
            val result =
                MineApis.getService().getMyGuaranteeInfo()
                    .safeAwait()
            // A null result has a null code, which is not equal to 0, so it takes the error branch
            // just as a non-zero code does.
            if (result?.code == 0) {
                showContentView()
                // When the code is 0 but the payload is null or not a HttpResultBase, the
                // coroutine returns here after showContentView, and bindData is not called.
                val data = (result as? HttpResultBase<MyInterestsResp>)?.result?:return@launch
                bindData(data)
            } else {
                showErrorView()
            }
        }
    }

    private fun bindData(data: MyInterestsResp) {
        GlideUtil.loadTrimmedImageSafely(this, data.headPicUrl, binding.ivAvatar)
        GlideUtil.loadTrimmedImageSafely(this, data.guaranteeNameUrl, binding.ivIcon)
        binding.tvRightsStatus.text = data.rightStatusDesc
        binding.tvInterestsCnt.text = data.rightsDesc
        // setNewData replaces the whole dataset, so rows from an earlier load do not remain after
        // a reload.
        contentAdapter.setNewData(data.rightsList)
    }
}
