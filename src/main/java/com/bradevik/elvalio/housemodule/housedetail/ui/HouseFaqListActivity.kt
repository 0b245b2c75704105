/*
 * Fetches question entries from HouseApis' renterWorkOrder call and shows them in a RecyclerView
 * through HouseFaqListAdapter. onCreate inflates the binding, attaches the adapter and item
 * spacing, then starts a single load. A loading dialog covers the request, and each of the three
 * result callbacks closes it. A server-side error shows the returned message, and a network
 * failure shows a generic error string.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HouseFaqListData
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityHouseFaqListBinding
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFaqListAdapter

/**
 * description 房源详情-问答列表
 */
@Route(path = "/house/myHouseQuestionListPage")
@WakeAppFromOuter(
    source = ["/BLTHouseModule/myHouseQuestionListPage"],
    target = "/house/myHouseQuestionListPage", login = true
)
class HouseFaqListActivity : BaseActivity() {

    private lateinit var binding: ActivityHouseFaqListBinding

    /**
     * Created lazily on first use in onCreate, with this activity as its context. It is refilled
     * by loadFaqList.
     */
    private val faqListAdapter by lazy { HouseFaqListAdapter(this) }

    private fun loadFaqList() {
        // A new dialog is made on each call. It has to be dismissed on every outcome, which is why
        // success, result error and network error each call dismiss.
        val progressDialog: Dialog = CoreDialogUtil.createLoadingDialog(this)
        progressDialog.show()
        HouseApis.getService().renterWorkOrder().compose(this.lifecycleTransformer()).subscribe(object : SimpleHttpObserver<HouseFaqListData>() {
            override fun onResultError(data: HttpResultBase<HouseFaqListData>?) {
                ToastUtil.show(data?.msg)
                progressDialog.dismiss()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                progressDialog.dismiss()
                ToastUtil.show(getString(R.string.net_error))
            }

            override fun onSuccess(data: HouseFaqListData?) {
                // A null body or list is passed through unchanged, so what appears in that case
                // depends on the adapter's setNewData.
                faqListAdapter.setNewData(data?.list)
                progressDialog.dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHouseFaqListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rv.adapter = faqListAdapter
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Each item gets 4dp above and below. Two neighbouring items therefore end up 8dp
                // apart, and the first and last items keep 4dp from the list edges.
                outRect.top = dpToPx(4).toInt()
                outRect.bottom = dpToPx(4).toInt()
            }
        })

        // Runs after the adapter is attached, so the data set by onSuccess lands in a list that is
        // already showing.
        loadFaqList()
    }
}
