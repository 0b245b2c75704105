/*
 * Loads a house's live-viewing details and lets the user book a slot by picking a time and a
 * contact channel, then submits both. The house id is injected in onCreate before loadDetail
 * requests the details. showDetail fills the header views and hands the time options and contact
 * channels to two adapters. Those adapters hold the user's choices, which submitData reads back to
 * check them and build the request. The activity finishes only when the server answers with code
 * 0.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LiveHouseInfo
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityPreLiveHouseBinding
import com.bradevik.elvalio.housemodule.housedetail.adapter.PreLiveContactChannelAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.PreLiveTimeAdapter
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@WakeAppFromOuter(login = true, source = ["/BLTHouseModule/livingBookPage"], target = "/house/housePreLive")
@Route(path = "/house/housePreLive")
class PreLiveHouseActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityPreLiveHouseBinding

    /**
     * Filled by InjectProcessor.injectActivity from the "house_id" key, so it is read only after
     * onCreate has run that call; submitData sends "" in its place if it is null.
     */
    @Inject(name = "house_id")
    var houseId: String? = ""

    /**
     * Both adapters are created lazily, on first access in onCreate, and keep the current
     * selection that submitData reads.
     */
    private val timeAdapter by lazy { PreLiveTimeAdapter() }

    private val channelAdapter by lazy { PreLiveContactChannelAdapter() }

    private fun showDetail(detail: LiveHouseInfo) {
        binding.tvName.text = detail.title
        RichTextHelper.from(this, detail.monthRent)
            .addText("元")
            .setTextSize(11)
            .setTypeface(Typeface.DEFAULT)
            .applyTo(binding.tvMonthRent)
        // Corner radius is 4dp converted to pixels for the current screen density.
        GlideUtil.loadRoundedImage(
            this,
            detail.houseMainImage,
            binding.ivCover,
            Util.dpToPx(this, 4.0f).toFloat()
        )
        binding.tvTime.text = detail.playTime?.title
        // A missing playTime passes null to setNewData, the same as for the contact items below.
        timeAdapter.setNewData(detail.playTime?.time)
        binding.tvContact.text = detail.contact?.title
        binding.tvSubContact.text = detail.contact?.desc
        channelAdapter.setNewData(detail.contact?.item)
    }

    private fun submitData() {
        val selectedDateTime = timeAdapter.getSelectedDateTime()
        // Null or empty means no time slot is chosen, so a toast is shown and nothing is sent.
        if (selectedDateTime.isNullOrEmpty()) {
            ToastUtil.show("请先选择预约时间")
            return
        }
        // A contact type of zero or less counts as no channel chosen.
        if (channelAdapter.getSelectedContactType() <= 0) {
            ToastUtil.show("请先选择联系方式")
            return
        }
        // Both response branches dismiss this progress dialog, so it does not stay on screen after
        // a reply.
        showDefaultProgress()
        lifecycleScope.launch {
            val map = mutableMapOf("house_id" to (houseId ?: ""))
            map["date_time"] = timeAdapter.getSelectedDateTime()
            map["contact_type"] = channelAdapter.getSelectedContactType().toString()
            HouseApis.getService().liveBroadcastData(
                map
            ).safeAwait().apply {
                // Code 0 closes the screen; any other code shows the server's msg and keeps the
                // screen open so the user can change the choices and submit again.
                if (code == 0) {
                    dismissProgressDialog()
                    finish()
                } else {
                    dismissProgressDialog()
                    ToastUtil.show(msg)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreLiveHouseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before loadDetail, which passes houseId to the request.
        InjectProcessor.injectActivity(this)

        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rv.adapter = timeAdapter
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each item gets 2dp on both sides, so neighbouring time items sit 4dp apart.
                outRect.left = 2.dpToPx().roundToInt()
                outRect.right = 2.dpToPx().roundToInt()
            }
        })
        binding.rvContact.adapter = channelAdapter
        binding.tvSubmit.setOnClickListener(this)
        loadDetail()
    }

    private fun loadDetail() {
        lifecycleScope.launch {
            dismissLoadingView()
            HouseApis.getService().liveBroadcast(
                houseId
            ).safeAwait().apply {
                // On success a null result still shows the content view, but the header and lists
                // stay unfilled.
                if (code == 0) {
                    showContentView()
                    result?.let { showDetail(it) }
                } else {
                    showErrorView()
                }
            }
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSubmit -> {
                submitData()
            }
        }
        // The click is reported to the tracker for every view id, after the click has been
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
