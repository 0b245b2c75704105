/*
 * Shows a paged list of answers from HouseApiService.specialAnswerList inside a refresh layout,
 * with the rows held in rv_ques. initView sets up the loading view on rootView and gives the
 * adapter its empty view. initData then sets the refresh and load-more listeners, binds the
 * adapter and requests the current page. loadPage puts the paging keys into the shared params map,
 * and a non-empty response advances page and goes to showPage. showPage turns each entry into a
 * NormalEvalBean or a SpecialEvalBean, then either replaces the adapter rows (page 1) or appends
 * to them.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.SpecialAnswerListBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.housedetail.adapter.NormalEvalBean
import com.bradevik.elvalio.housemodule.housedetail.adapter.SpecialAnswerListAdapter
import com.bradevik.elvalio.housemodule.housedetail.adapter.SpecialEvalBean

/**
 * 特色点评
 */
class SpecialEvalFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set in onCreateView and passed to setupLoadingViewById by initView, so it stays null until
     * the layout is inflated.
     */
    private var rootView: View? = null
    /**
     * Next page to request, starting at 1. It moves forward only after a non-empty response and
     * goes back to 1 on pull-to-refresh, so after an error or empty result the same number is
     * requested again.
     */
    private var page = 1
    /**
     * Shared query map, reused for every request, so entries that other callers put in it are sent
     * along with "P" and "S".
     */
    var params: HashMap<String, Any> = HashMap()
    private val adapter = SpecialAnswerListAdapter()
    /**
     * Holds only the most recently converted page and is cleared at the start of each showPage
     * call.
     */
    private var items: MutableList<MultiItemEntity> = arrayListOf()
    /**
     * Repeats the last request, because page has not moved forward after a failure.
     */
    override fun retryLoad() {
        super.retryLoad()
        loadPage(page)
    }

    fun loadPage(pageNumber: Int) {
        params["P"] = page
        params["S"] = 10.toString()
        val service = RetrofitUtil.getRetrofit().create(HouseApiService::class.java)
        service.specialAnswerList(params)
            .compose(composeLifecycle())
            .subscribe(object : HttpObserver<SpecialAnswerListBean?>(activity) {
                override fun onSuccess(data: SpecialAnswerListBean?) {
                    super.onSuccess(data)
                    showLoadingView()
                    // A response counts as a loaded page only when Util.isNotEmpty accepts its
                    // list. For example, a non-empty page 2 sets page to 3.
                    if (Util.isNotEmpty(data?.list)) {
                        page = pageNumber + 1
                        showPage(pageNumber, data)
                    } else {
                        // An empty first page removes earlier rows so the adapter's empty view can
                        // appear, while an empty later page keeps the rows already shown.
                        if (pageNumber == 1) {
                            adapter.setNewData(null)
                        }
                        // Ends both refresh and load-more, then turns load-more off so scrolling
                        // asks for nothing more until a refresh turns it back on.
                        view?.findViewById<BltRefreshLayout>(R.id.refreshLayout)?.let {
                            it.completeRefresh()
                            it.completeLoadMore(true)
                            it.setLoadMoreEnable(false)
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Failed requests and server toast messages both switch to the error view,
                    // where retryLoad requests the same page again.
                    showErrorView()
                }

                override fun showToast(msg: String?) {
                    super.showToast(msg)
                    showErrorView()
                }
            })
    }


    private fun showPage(pageNumber: Int, data: SpecialAnswerListBean?) {
        items.clear()
        data?.list?.let {
            for (bean in it) {
                // Only answer_type "1" becomes a NormalEvalBean built from content. Any other
                // value, including null, becomes a SpecialEvalBean built from answer.
                if (bean.answer_type == "1") {
                    items.add(
                        NormalEvalBean(
                            bean.answer_type, bean.user,
                            bean.content, bean.image, bean.answer_state_desc
                        )
                    )
                } else {
                    items.add(
                        SpecialEvalBean(
                            bean.answer_type, bean.user,
                            bean.answer, bean.image, bean.answer_state_desc
                        )
                    )
                }

            }
        }
        view?.findViewById<BltRefreshLayout>(R.id.refreshLayout)?.let {
            // A first page ends the refresh and replaces all rows. Later pages are appended after
            // the existing rows and then end the load-more.
            if (pageNumber == 1) {
                it.completeRefresh()
                // The adapter keeps the list it is given, so hand it a copy of the reused page buffer
                adapter.setNewData(ArrayList(items))
            } else {
                adapter.addData(items)
                it.completeLoadMore(true)
            }
        }
    }

    override fun initData() {
        requireView().findViewById<BltRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { refreshLayout: RefreshLayout ->
                view?.findViewById<BltRefreshLayout>(R.id.refreshLayout)?.setLoadMoreEnable(true)
                page = 1
                loadPage(page)
            }
        requireView().findViewById<BltRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                loadPage(
                    page
                )
            }
        // rv_ques must exist in fragment_question_list for the adapter to show rows and its empty
        // view.
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rv_ques))
        loadPage(page)
    }

    override fun initView() {
        setupLoadingViewById(rootView, R.id.refreshLayout)
        val emptyView = View.inflate(activity, R.layout.no_eval_list, null)
        (emptyView.findViewById<View>(R.id.tv_tips) as TextView).text = "暂无数据哦~"
        adapter.emptyView = emptyView
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_question_list, container, false)
        return rootView
    }

    override fun onClick(v: View?) {}

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {}
}
