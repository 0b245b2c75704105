/*
 * Loads evaluations for one subdistrict page by page and shows them in a RecyclerView inside a
 * pull-to-refresh layout. requestPage sends the query, and onSuccess broadcasts each non-null
 * response on EventBus. Non-empty lists go to bindEvalData, which turns each entry into one of two
 * item types and then either replaces or appends the adapter's data. The field page holds the next
 * page to fetch. A new subdistrict, whether from the host activity's callback or from a
 * RefreshList event, resets page to 1. initView needs the inflated view and registers with
 * EventBus, and onDestroyView undoes that registration.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.coremodule.common.bean.PostObject
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.SpecialAnswerListBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.housedetail.adapter.NormalEvalBean
import com.bradevik.elvalio.housemodule.housedetail.adapter.SpecialAnswerListAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.SpecialEvalBean

import de.greenrobot.event.EventBus

class EvalFragment :
    BaseFragment, QuestionListActivity.Callback {
    /**
     * Next page to request. It starts at 1 and moves to p + 1 only after a non-empty page arrives,
     * so an empty reply leaves it unchanged.
     */
    var page = 1
    var requestParams: MutableMap<String, Any>
    var subdistrictId: String
    val entrance: String
    var adapter: SpecialAnswerListAdapter
    /**
     * Holds the items of the most recent page only, because bindEvalData replaces this list on
     * every call instead of accumulating pages.
     */
    var evalItems: MutableList<MultiItemEntity>

    constructor(subdistrictId: String, entrance: String) {
        this.requestParams = HashMap<String, Any>()
        this.adapter = SpecialAnswerListAdapter()
        this.evalItems = ArrayList<MultiItemEntity>()
        this.subdistrictId = subdistrictId
        this.entrance = entrance
    }

    override fun onSubdistrictSelected(subdistrictId: String) {
        this.subdistrictId = subdistrictId
        page = 1
        requestPage(1)
    }

    /**
     * Only a first-page request shows the loading dialog, while onCompleted dismisses the dialog
     * after every request.
     */
    fun requestPage(p: Int) {
        if (p == 1) {
            showLoadingDialog()
        }
        // The parameter map is reused, so each key is overwritten on every call. The page sent
        // comes from the field page, which every caller in this class sets equal to p beforehand.
        this.requestParams["subdistrict_id"] = subdistrictId
        // P: page number, S: page size
        this.requestParams["P"] = page
        this.requestParams["S"] = 10
        this.requestParams["entrance"] = this.entrance
        RetrofitUtil.getRetrofit().create(
            HouseApiService::class.java
        ).specialAnswerList(this.requestParams)
            .compose(composeLifecycle())
            .subscribe(object : HttpObserver<SpecialAnswerListBean>(
                activity as FragmentActivity
            ) {
                override fun onSuccess(data: SpecialAnswerListBean?) {
                    super.onSuccess(data)
                    if (data != null) {
                        // Posted even when the list is empty, so listeners see every non-null
                        // response.
                        EventBus.getDefault().post(PostObject("eval", data))
                    }
                    if (Util.isNotEmpty(data?.list)) {
                        // Example: page 2 comes back with ten entries, so page becomes 3 and the
                        // next load-more fetches page 3.
                        page = p + 1
                        bindEvalData(p, data)
                    } else {
                        val view = this@EvalFragment.view?.findViewById<BltRefreshLayout>(
                            R.id.refreshLayout
                        )
                        if (view != null) {
                            // An empty page ends both refresh and load-more and turns load-more
                            // off until a later first-page bind enables it again.
                            view.completeRefresh()
                            view.completeLoadMore(true)
                            view.setLoadMoreEnable(false)
                        }
                        // Only an empty first page clears the list; an empty later page keeps the
                        // rows already shown.
                        if (page == 1) {
                            adapter.setNewData(null as List<MultiItemEntity?>?)
                        }
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissProgressDialog()
                }
            })
    }

    fun bindEvalData(p: Int, data: SpecialAnswerListBean?) {
        this.evalItems = ArrayList<MultiItemEntity>()
        if (data != null) {
            var item: MultiItemEntity
            val list = data.list
            if (list != null) {
                for (bean in list) {
                    // Type "1" builds a NormalEvalBean from content; every other type, null
                    // included, builds a SpecialEvalBean from answer.
                    if (bean.answer_type == "1") {
                        item = NormalEvalBean(
                            bean.answer_type,
                            bean.user,
                            bean.content,
                            bean.image,
                            bean.answer_state_desc
                        )
                    } else {
                        item = SpecialEvalBean(
                            bean.answer_type,
                            bean.user,
                            bean.answer,
                            bean.image,
                            bean.answer_state_desc
                        )
                    }
                    this.evalItems.add(item)
                }
            }
        }
        val view = this.view?.findViewById<BltRefreshLayout>(R.id.refreshLayout)
        // Without a view, the items built above are dropped and nothing is bound.
        if (view != null) {
            // Page 1 replaces the adapter's data and re-enables load-more after an earlier empty
            // page; later pages are appended instead.
            if (p == 1) {
                view.completeRefresh()
                view.setLoadMoreEnable(true)
                this.adapter.setNewData(this.evalItems as List<MultiItemEntity?>?)
            } else {
                this.adapter.addData(this.evalItems as Collection<MultiItemEntity?>)
                view.completeLoadMore(true)
            }
        }
    }

    override fun initView() {
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        this.adapter.bindToRecyclerView(this.requireView().findViewById<RecyclerView>(R.id.rv_ques))
        val view = View.inflate(this.activity, R.layout.no_eval_list, null)
        view.findViewById<TextView>(R.id.tv_tips).setText("\u6682\u65e0\u8bc4\u4ef7")
        view.findViewById<View>(R.id.ll_empty_root).setBackgroundColor(this.getResources().getColor(R.color.pick_white))
        this.adapter.setEmptyView(view)
        (this.activity as QuestionListActivity).callback = this
        val refreshLayout = this.requireView().findViewById<BltRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener {
            this.page = 1
            this.requestPage(page)
        }
        // Load-more asks for the page that the last successful bind advanced to.
        refreshLayout.setOnLoadMoreListener {
            this.requestPage(page)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_eval, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this for posted RefreshList objects. Only the question_request key with a
     * String value switches the subdistrict and reloads from page 1; every other event is ignored.
     */
    fun onEvent(refreshList: RefreshList) {
        if ("question_request" == refreshList.key && refreshList.value is String) {
            this.page = 1
            val value = refreshList.value
            this.subdistrictId = value as String
            this.requestPage(page)
        }
    }

    override fun initData() {
        this.requestPage(page)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only reports the click to analytics; no other click handling happens here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
