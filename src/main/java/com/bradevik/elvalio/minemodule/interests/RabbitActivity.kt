/*
 * Shows the user's rabbit steward page and follows the same loading pattern as
 * MyInterestsActivity. onCreate inflates the layout, sets up a RabbitAdapter whose rows respond to
 * taps, and calls loadData. loadData fetches the rabbit detail inside lifecycleScope and chooses
 * the content view or the error view based on the response code. A successful payload goes to
 * bindData, which sets the name and skills texts and replaces the adapter's list. Once data is
 * bound, tapping a row opens that row's url through WakeAppInterceptor.
 */
package com.bradevik.elvalio.minemodule.interests

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.RabbitDetailResp
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.databinding.ActivityRabbitBinding
import kotlinx.coroutines.launch

@WakeAppFromOuter(
    source = ["/BLTCustomerServiceModule/myRabbitStewardPage"],
    target = "/mine/myRabbitStewardPage"
)
@Route(path = "/mine/myRabbitStewardPage")
class RabbitActivity : BaseActivity() {

    private lateinit var binding: ActivityRabbitBinding
    private val adapter = RabbitAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRabbitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The null-safe calls cover getItem returning null for the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only a non-empty url leads to navigation; a null item, a null url or an empty url
            // makes the tap do nothing.
            if (!item?.url.isNullOrEmpty()) {
                WakeAppInterceptor.getInstance().openUrl(this, item?.url)
            }
        }
        binding.rvRabbit.adapter = adapter
        // The callback re-runs loadData, so any later fetch goes through the same success and
        // error handling as the first one.
        setLoadingView(binding.clContainer) {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            dismissLoadingView()
            val result = MineApis.getService().getMyTubeRabbitDetail().safeAwait()
            // A null result has a null code, so it falls through to showErrorView exactly as a
            // non-zero code does.
            if (result?.code == 0) {
                showContentView()
                val data =
                    (result as? HttpResultBase<RabbitDetailResp>)?.result ?: return@launch
                bindData(data)
            } else {
                showErrorView()
            }
        }
    }

    private fun bindData(data: RabbitDetailResp) {
        binding.tvRabbitName.text = data.rabbitNickname
        binding.tvRabbitSkill.text = data.rabbitSkillsDesc
        // data.list becomes the whole dataset and replaces any rows left from an earlier load.
        adapter.setNewData(data.list)
    }

    /**
     * The class is inner so that convert can pass the enclosing activity, this@RabbitActivity, to
     * GlideUtil as the context.
     */
    inner class RabbitAdapter :
        BaseQuickAdapter<RabbitDetailResp.Item, BaseViewHolder>(R.layout.item_rabbit) {
        override fun convert(helper: BaseViewHolder, item: RabbitDetailResp.Item) {
            val iv = helper.getView<ImageView>(R.id.icon)
            GlideUtil.loadTrimmedImageSafely(this@RabbitActivity,item.icon, iv)
            helper.setText(R.id.text1, item.title)
        }
    }

}
