/*
 * Lets a logged-in user pick a company location through a routed address-picker screen, then
 * choose between a nearby-distance mode and a transit-commute mode, whose selected value is
 * exposed as commuteDistance or commuteMin. The picked place is held in lat/lon and saved through
 * UserInfoUtil on the IO dispatcher. refreshData runs from init, reads the cached work_place_info
 * JSON and restores the place from it. showAddress reveals the mode chips, the clear button and
 * the selector only for a non-blank address, and resetViews hides them again and clears both the
 * fields and the saved place. commuteType is set by applyCommuteType and decides which public
 * value the selector listener fills.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.elvalio.baseui.album.AlbumListenerFragment
import com.elvalio.baseui.dpToPx
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo
import com.bradevik.elvalio.coremodule.databinding.CompanyFilterViewBinding
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.UserInfoUtil

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompanyFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Set only from a picker result or from the cached record, and cleared by resetViews; callers
     * outside the view can read but not write it.
     */
    var lat: String? = null
        private set
    var lon: String? = null
        private set
    /**
     * 0 means nearby distance and any other value means commute time; it starts at 0, so a
     * selection made before either chip is tapped fills commuteDistance.
     */
    private var commuteType: Int = 0
    /**
     * After any selection exactly one of commuteDistance and commuteMin is non-null; before the
     * first selection both are null.
     */
    var commuteDistance: String? = null
        private set
    var commuteMin: String? = null
        private set

    /**
     * MainScope dispatches on the main thread, so code after each withContext block resumes on the
     * UI thread and may touch views.
     */
    private val coroutineScope = MainScope()
    private val binding: CompanyFilterViewBinding =
        CompanyFilterViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        binding.tvAddress.setOnClickListener(this)
        binding.tvCompanyNearby.setOnClickListener(this)
        binding.tvTransportation.setOnClickListener(this)
        binding.tvClearCompany.setOnClickListener(this)
        // The position is ignored; for example, with commuteType 1 and a value of 30, commuteMin
        // becomes "30" and commuteDistance becomes null.
        binding.filterSelectorView.onItemSelectedListener = { position, value ->
            if (commuteType == 0) {
                commuteMin = null
                commuteDistance = value.toString()
            } else {
                commuteMin = value.toString()
                commuteDistance = null
            }
        }

        // The subtitle passed to addText gets size 11 and color_666666, setting it apart from the
        // first line of the label.
        val sb = "＋添加公司地址\n设置公司地址，查找附近/通勤房源"
        RichTextHelper.from(context, sb).addText("设置公司地址，查找附近/通勤房源")
            .setTextSize(11)
            .setTextColorRes(R.color.color_666666)
            .applyTo(binding.tvAddress)

        RichTextHelper.from(context, "公司附近\n该距离为直线距离").addText("该距离为直线距离")
            .setTextSize(11)
            .setTextColorRes(R.color.color_666666)
            .applyTo(binding.tvCompanyNearby)

        RichTextHelper.from(context, "公交通勤\n不包含步行时间").addText("不包含步行时间")
            .setTextSize(11)
            .setTextColorRes(R.color.color_666666)
            .applyTo(binding.tvTransportation)

        // Runs last, after the binding and listeners exist, because a restored place updates the
        // bound views through showAddress.
        refreshData()
    }

    fun reset() {
        resetViews(binding)
    }

    private fun resetViews(binding: CompanyFilterViewBinding) {
        // This save runs on the calling thread, unlike the save in onClick, which moves to
        // Dispatchers.IO.
        UserInfoUtil.saveWorkPlace(context, "", "", "")
        lat = null
        lon = null
        commuteDistance = null
        commuteMin = null
        binding.tvClearCompany.visibility = GONE
        binding.tvNearby.visibility = GONE
        binding.tvCompanyNearby.visibility = GONE
        binding.tvTransportation.visibility = GONE
        binding.filterSelectorView.visibility = GONE
        // Removes the location and arrow icons that showAddress adds.
        binding.tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        val sb = "＋添加公司地址\n设置公司地址，查找附近/通勤房源"
        RichTextHelper.from(context, sb).addText("设置公司地址，查找附近/通勤房源")
            .setTextSize(11)
            .setTextColorRes(R.color.color_666666)
            .applyTo(binding.tvAddress)
    }

    /**
     * Unwraps ContextThemeWrapper layers through baseContext until it reaches an Activity; any
     * other context on the way, such as an application context, throws IllegalArgumentException.
     */
    fun getActivity(): Activity {
        var context = context
        while (context !is Activity) {
            context = if (context is ContextThemeWrapper) {
                context.baseContext
            } else {
                throw IllegalArgumentException("")
            }
        }
        return context
    }

    /**
     * 刷新展示位置
     * */
    fun showAddress(binding: CompanyFilterViewBinding, companyAddress: String?) {
        // A null or blank address leaves the view as it is, without hiding anything that is
        // already shown.
        if (!companyAddress.isNullOrBlank()) {
            binding.tvAddress.text = companyAddress
            binding.tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.icon_location_nor,
                0,
                R.drawable.arrow_right_red_small,
                0
            )
            binding.tvClearCompany.visibility = VISIBLE
            binding.tvNearby.visibility = VISIBLE
            binding.tvCompanyNearby.visibility = VISIBLE
            binding.tvTransportation.visibility = VISIBLE
            binding.filterSelectorView.visibility = VISIBLE
        }
    }

    /**
     * Type 0 highlights the nearby chip with a color_ffb0ac stroke and a color_fff6f6 fill and
     * greys the transit chip; any other value does the reverse. The stroke is 1dp rounded to
     * pixels, e.g. 3 at density 3.0.
     */
    fun applyCommuteType(binding: CompanyFilterViewBinding, type: Int) {
        // Switching mode keeps the previous commuteDistance or commuteMin until the selector
        // reports a new value.
        commuteType = type
        if (type == 0) {
            binding.tvCompanyNearby.setStrokeColor(
                ContextCompat.getColor(context, R.color.color_ffb0ac), 1.dpToPx().roundToInt()
            )
            binding.tvCompanyNearby.setSolidColorRes(R.color.color_fff6f6)
            binding.tvTransportation.setStrokeColor(
                ContextCompat.getColor(context, R.color.color_F8F8F8), 1.dpToPx().roundToInt()
            )
            binding.tvTransportation.setSolidColorRes(R.color.color_F8F8F8)

            binding.filterSelectorView.setStrsType(0)
        } else {
            binding.tvTransportation.setStrokeColor(
                ContextCompat.getColor(context, R.color.color_ffb0ac), 1.dpToPx().roundToInt()
            )
            binding.tvTransportation.setSolidColorRes(R.color.color_fff6f6)
            binding.tvCompanyNearby.setStrokeColor(
                ContextCompat.getColor(context, R.color.color_F8F8F8), 1.dpToPx().roundToInt()
            )
            binding.tvCompanyNearby.setSolidColorRes(R.color.color_F8F8F8)

            binding.filterSelectorView.setStrsType(1)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_clear_company -> {
                resetViews(binding)
            }
            R.id.tvAddress -> {
                // When checkLogin returns false the tap does nothing.
                if (CoreModuleUtil.checkLogin(context)) {
                    val bundle = Bundle()
                    bundle.putString("title", "公司位置")
                    bundle.putString("search_hint", "请输入公司地址")


                    // The cast throws ClassCastException if the hosting activity is not a
                    // FragmentActivity.
                    val fragment = AlbumListenerFragment.getOrCreate(getActivity() as FragmentActivity)
                    // Must equal the request code passed to startActivityForResult below so that
                    // the result reaches this callback.
                    fragment.pendingRequestCode = 281
                    fragment.activityResultCallback = { resultCode, data ->
                        run {
                            // The result is used only with RESULT_OK and both coordinate extras
                            // present; a blank place_name then discards it, so lat and lon stay
                            // unchanged.
                            if (Activity.RESULT_OK == resultCode && data != null && data.hasExtra("lat") && data.hasExtra("lon")) {
                                val lat = data.getStringExtra("lat")
                                val lon = data.getStringExtra("lon")
                                val placeName = data.getStringExtra("place_name")
                                if (!placeName.isNullOrBlank()) {
                                    // this.lat refers to the view's property, which the local lat
                                    // and lon shadow.
                                    this.lat = lat
                                    this.lon = lon
                                    showAddress(binding, placeName)
                                    // The save is moved to the IO dispatcher so the write does not
                                    // block the UI thread.
                                    coroutineScope.launch {
                                        withContext(Dispatchers.IO) {
                                            UserInfoUtil.saveWorkPlace(
                                                context,
                                                placeName,
                                                lat,
                                                lon
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // completion resolves the route's destination class; an unknown route is
                    // rethrown as RuntimeException, which propagates out of the click handler.
                    val postcard = ARouter.getInstance().build("/main/address_choice")
                    try {
                        LogisticsCenter.completion(postcard)
                    } catch (e: NoRouteFoundException) {
                        throw RuntimeException(e)
                    }
                    // Starting through the fragment sends the picker's result to
                    // activityResultCallback.
                    fragment.startActivityForResult(
                        Intent(
                            context, postcard.destination
                        ), 281
                    )
                }

            }
            R.id.tv_company_nearby -> {//公司附近
                applyCommuteType(binding, 0)
            }
            R.id.tv_transportation -> {//通勤路线
                applyCommuteType(binding, 1)
            }
        }
    }

    fun refreshData() {
        coroutineScope.launch {
            // A missing or empty cache entry yields null; otherwise Gson parses the JSON into
            // WorkPlaceInfo.
            val placeInfo = withContext(Dispatchers.IO) {
                val str =
                    SharedPreUtil.getCacheInfo("work_place_info", "") as String
                if (!TextUtils.isEmpty(str)) {
                    GsonUtil.getGson().fromJson(
                        str,
                        WorkPlaceInfo::class.java
                    )
                } else null
            }
            if (placeInfo != null) {
                // Views update only when the coordinates differ from the current fields; e.g.
                // after a reset lat is null, so any cached coordinates count as new. A blank
                // cached address still updates lat and lon, although showAddress then changes
                // nothing.
                if (this@CompanyFilterView.lat != placeInfo.lat || this@CompanyFilterView.lon != placeInfo.lon) {
                    this@CompanyFilterView.lon = placeInfo.lon
                    this@CompanyFilterView.lat = placeInfo.lat
                    showAddress(
                        binding,
                        placeInfo.work_address
                    )
                }
            }
        }
    }
}
