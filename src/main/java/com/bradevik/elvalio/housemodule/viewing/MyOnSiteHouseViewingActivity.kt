/*
 * Shows the user's paged list of on-site house viewing appointments and lets them cancel one, copy
 * its meeting place, change its time or open its group chat. The refresh layout drives every load:
 * refresh calls loadData with page 1 and load-more calls it with currentPage plus one. A
 * successful cancel or time change triggers autoRefresh, so the list reloads from page 1. All
 * network calls run in lifecycleScope and read the response code, where 0 means success.
 */
package com.bradevik.elvalio.housemodule.viewing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.toast.ToastUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.view.wheel.DateTimePickerDialog
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.coremodule.widget.ItemOffsetDecoration
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LookListResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityMyOnSiteHouseViewingBinding
import io.rong.imkit.RongIM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@WakeAppFromOuter(source = ["/BLTHouseModule/myAppointTripListPage"], target = "/house/myAppointTripListPage", login = true)
@Route(path = "/house/myAppointTripListPage")
class MyOnSiteHouseViewingActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var binding: ActivityMyOnSiteHouseViewingBinding
    /**
     * Last page loaded successfully. loadData changes it only after a successful response, so a
     * failed load-more asks for the same next page again.
     */
    private var currentPage = 1
    /**
     * Lazy, so GlideApp.with(this) runs only on first use, once the activity exists. The lambda
     * handles a tap on a whole item by routing to the house detail with the item's house_id and a
     * fixed view_from value.
     */
    private val adapter by lazy { MyOnSiteHouseViewingAdapter(GlideApp.with(this)) { itemData ->
        val bundle = Bundle().apply {
            putString("house_id", itemData.house_id)
            putString("view_from", "77")
        }
        BltRouterManager.startActivity(this, "/house/new_house_detail", bundle)
    }}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOnSiteHouseViewingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The retry action switches back to content and restarts the refresh, which ends in
        // loadData(1).
        setLoadingView(binding.refreshLayout) { showContentView(); binding.refreshLayout.autoRefresh() }
        showContentView()
        initViews()
    }

    private fun initViews() {
        binding.houseViewings.apply {
            addItemDecoration(ItemOffsetDecoration(bottom = dpToPx(10).roundToInt()))
            adapter = this@MyOnSiteHouseViewingActivity.adapter
        }
        // Cancel is silently ignored for cancelled entries, copy and modify show a toast for them,
        // and chat works in any status. A null item from getItem ends the handler.
        adapter.setOnItemChildClickListener { _, view, position ->
            val itemData = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // look_status "1" marks an appointment that has already been cancelled
            when(view.id){
                R.id.tv_cancel -> {
                    if(itemData.look_status != "1"){
                        val messageDialog = BltMessageDialog().apply {
                            title = "提示"
                            message = "确认取消预约吗？"
                            setButtonMode(2)
                            // A which of 0 is taken as confirmation, and the dialog closes
                            // whichever button was pressed.
                            setOnButtonClickListener { _, which ->
                                if(which == 0) cancelLook(itemData)
                                dismissSafely()
                            }
                        }
                        messageDialog.showWithDefaultTag(supportFragmentManager)
                    }
                }
                R.id.tv_copy_address -> {
                    if(itemData.look_status == "1"){
                        ToastUtil.show("行程已取消，无法操作")
                        return@setOnItemChildClickListener
                    }
                    // The clipboard is written, and the success toast shown, only when the service
                    // is available.
                    val cmb: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    if(cmb != null){
                        cmb.setPrimaryClip(ClipData.newPlainText(null, itemData.meet_place))
                        ToastUtil.showSuccess("复制成功！")
                    }
                }
                R.id.tv_modify_time -> {
                    if(itemData.look_status == "1"){
                        ToastUtil.show("行程已取消，无法操作")
                        return@setOnItemChildClickListener
                    }
                    showModifyTimePicker(itemData)
                }
                R.id.btn_chat -> {
                    RongIM.getInstance().startGroupChat(this@MyOnSiteHouseViewingActivity, itemData.im_group_id, "")
                }
            }
        }
        binding.refreshLayout.apply {
            setOnRefreshListener { loadData(1) }
            setOnLoadMoreListener { loadData(currentPage+1) }
            // Starts the first load, because autoRefresh fires the refresh listener above.
            autoRefresh()
        }
    }

    /**
     * A null look_id is sent as an empty string. The progress dialog is hidden before the result
     * is checked, so it closes on failure too.
     */
    private fun cancelLook(itemData: LookListResp.Item){
        showProgressWithMessage("正在取消...")
        lifecycleScope.launch {
            val resp = HouseApis.getService().cancelLook(itemData.look_id ?: "").safeAwait()
            dismissProgressDialog()
            if(resp.code == 0){
                ToastUtil.show("取消成功！")
                binding.refreshLayout.autoRefresh()
            }else{
                ToastUtil.show(resp.msg)
            }
        }
    }

    private fun showModifyTimePicker(itemData: LookListResp.Item){
        // The year range runs from the current year to the year 15 days ahead. It only reaches the
        // next year when today is within the last 15 days of the year.
        val calendar = Calendar.getInstance()
        val startYear = calendar[Calendar.YEAR]
        calendar.add(Calendar.DATE, 15)
        val dateTimePickerDialog = DateTimePickerDialog.newInstance(
            startYear,
            calendar[Calendar.YEAR],
            Date()
        )
        dateTimePickerDialog.setOnConfirmListener { _, year, month, day, hour, min ->
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // The month is inserted as the picker gives it, so only a 1-based month yields the
            // intended date. The !! throws if parsing fails.
            val date = format.parse(String.format("%d-%02d-%02d %02d:%02d", year, month, day, hour, min))!!
            // the server expects the time in seconds
            val lookTime = date.time/1000
            // A display form with the full weekday name in Chinese, set between full-width
            // parentheses, is sent along with the seconds value.
            val lookTimeDesc = SimpleDateFormat("yyyy-MM-dd（EEEE）HH:mm", Locale.CHINA).format(date)
            modifyLookTime(itemData, lookTime, lookTimeDesc)
            dateTimePickerDialog.dismiss()
        }
        dateTimePickerDialog.show(supportFragmentManager)
    }

    private fun modifyLookTime(itemData: LookListResp.Item, lookTime: Long, lookTimeDesc: String){
        lifecycleScope.launch {
            // Unlike cancelLook, this builds its own loading dialog inside the coroutine. The
            // dialog is dismissed before the response code is checked.
            val progressDialog = CoreDialogUtil.createLoadingDialog(this@MyOnSiteHouseViewingActivity)
            progressDialog.show()
            val resp = HouseApis.getService().editLookTime(itemData.look_id ?: "", lookTime.toString(), lookTimeDesc).safeAwait()
            progressDialog.dismiss()
            if(resp.code == 0){
                ToastUtil.show("修改成功！")
                binding.refreshLayout.autoRefresh()
            }else{
                ToastUtil.show(resp.msg)
            }
        }
    }

    /**
     * Requests pages of 20. On success, page 1 replaces the list and later pages are appended. On
     * failure, page 1 shows the error view, while a later page only ends load-more as failed.
     */
    private fun loadData(page: Int) {
        lifecycleScope.launch {
            val resp =
                HouseApis.getService().getLookList(page, 20).safeAwait()
            if (resp.code == 0) {
                // A null result counts as an empty page.
                val lookList = resp.getResult()?.look_list ?: emptyList()
                if (page == 1) {
                    showContentView()
                    adapter.setNewData(lookList)
                    binding.refreshLayout.finishRefresh()
                    // The emptyView check attaches the empty layout only once, however many empty
                    // refreshes follow.
                    if(lookList.isEmpty() && adapter.emptyView == null){
                        adapter.setEmptyView(R.layout.empty_view, binding.houseViewings)
                    }
                } else {
                    adapter.addData(lookList)
                    binding.refreshLayout.finishLoadMore()
                }
                // A short page ends paging. For example, 13 items on page 3 is fewer than 20, so
                // load-more is disabled until the next refresh.
                binding.refreshLayout.setNoMoreData(lookList.size < 20)
                currentPage = page
            } else{
                if (page == 1) {
                    binding.refreshLayout.finishRefresh(false)
                    ToastUtil.show(resp.msg)
                    showErrorView()
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

}
