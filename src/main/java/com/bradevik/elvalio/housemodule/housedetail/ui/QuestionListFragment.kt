/*
 * Shows a paged list of questions or answers from HouseApiService.myQuestionList, ten items per
 * page, in a RecyclerView inside a BltRefreshLayout. initView reads the status and entrance
 * arguments, wires pull-to-refresh and load-more to requestQuestions, and makes the first request.
 * Each successful response goes to onSuccess and then applyPageData, which replaces the list on
 * page 1 and appends on later pages. currentPage holds the next page to fetch and advances only
 * when a page returns items. Tapping an item's root view opens the question detail route with that
 * question's id and the entrance value.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.QuestionAnswerListBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.housedetail.adapter.QuestionAnswerAdapter

class QuestionListFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Re-requests the page held in currentPage, so a failed first load retries page 1 and a failed
     * load-more retries the same later page.
     */
    override fun retryLoad() {
        super.retryLoad()
        requestQuestions(currentPage)
    }

    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh, and moves one past any page
     * that comes back with items.
     */
    private var currentPage = 1
    private var status = "1"// 为 "2" 时空列表提示暂无回答

    private var entrance = "4"// 跳转问答详情时透传


    /**
     * Only clicks on a child with id cl_root navigate. The item at position is cast to
     * QuestionAnswerBean, so the adapter must hold that type.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.cl_root) {
            val data = adapter?.getItem(position) as QuestionAnswerListBean.QuestionAnswerBean
            val bundle = Bundle().apply {
                putString("question_id", data.question_id)
                putString("entrance", entrance)
            }
            BltRouterManager.startActivity(activity, "/house/question_detail", bundle)
        }
    }


    /**
     * Writes the same three keys into the shared queryParams map on every call, overwriting
     * earlier values. A response with items goes to applyPageData; an empty one goes to the
     * end-of-list branch.
     */
    private fun requestQuestions(pageIndex: Int) {
        queryParams["P"] = currentPage
        queryParams["S"] = "10"
        queryParams["status"] = status
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java)
            .myQuestionList(queryParams)
            .compose(composeLifecycle())
            .subscribe(object : HttpObserver<QuestionAnswerListBean>(activity) {
                override fun onSuccess(t: QuestionAnswerListBean?) {
                    super.onSuccess(t)
                    showLoadingView()
                    // Example: on page 2 with items, currentPage becomes 3 and the items are
                    // appended. With no items, currentPage stays put and load-more is switched
                    // off.
                    if (Util.hasItems(t?.list)) {
                        currentPage = pageIndex + 1
                        applyPageData(pageIndex, t)
                    } else {
                        // An empty first page clears the adapter so its empty view is shown.
                        if (pageIndex == 1) {
                            adapter.setNewData(null)
                        }
                        findViewByIdCached<BltRefreshLayout>(this@QuestionListFragment, R.id.refreshLayout)?.apply {
                            completeRefresh()
                            completeLoadMore(true)
                            setLoadMoreEnable(false)
                        }
                    }
                }

                // A network error and a server message shown as a toast both switch to the error
                // view, from which retryLoad can restart the request.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showErrorView()
                }

                override fun showToast(msg: String?) {
                    super.showToast(msg)
                    showErrorView()
                }
            })
    }

    /**
     * Page 1 ends the refresh, turns load-more back on (an earlier empty page may have turned it
     * off) and replaces the data. Later pages append any items and end the load-more.
     */
    private fun applyPageData(pageIndex: Int, t: QuestionAnswerListBean?) {
        findViewByIdCached<BltRefreshLayout>(this, R.id.refreshLayout)?.apply {
            if (pageIndex == 1) {
                completeRefresh()
                setLoadMoreEnable(true)
                adapter.setNewData(t?.list)
            } else {
                t?.list?.let {
                    adapter.addData(it)
                }
                completeLoadMore(true)
            }
        }
    }


    /**
     * Reused across requests; this class writes only the keys P, S and status.
     */
    var queryParams: HashMap<String, Any> = HashMap()
    private val adapter = QuestionAnswerAdapter()


    override fun initView() {

        setupLoadingViewById(rootView, R.id.refreshLayout)
        // status is taken from the arguments only when it is non-empty; otherwise it keeps its
        // default of "1".
        arguments?.let {
            if (it.getString("status")?.isNotEmpty() == true) {
                status = it.getString("status") ?: "1"
            }
        }

        // A missing entrance argument falls back to "4".
        entrance = arguments?.getString("entrance") ?: "4"

        // Refresh restarts from page 1, while load-more asks for whatever page currentPage points
        // to. The !! means the layout must contain refreshLayout.
        findViewByIdCached<BltRefreshLayout>(this, R.id.refreshLayout)!!.setOnRefreshListener {
            currentPage = 1
            requestQuestions(currentPage)
        }
        findViewByIdCached<BltRefreshLayout>(this, R.id.refreshLayout)!!.setOnLoadMoreListener {
            requestQuestions(currentPage)
        }

        adapter.bindToRecyclerView(findViewByIdCached<RecyclerView>(this, R.id.rv_ques))
        // The empty view's tip depends on status, so status must be read from the arguments before
        // this point.
        val emptyView = View.inflate(activity, R.layout.no_eval_list, null)
        if ("2" == status) {
            emptyView.findViewById<TextView>(R.id.tv_tips).text = "暂无回答"
        } else {
            emptyView.findViewById<TextView>(R.id.tv_tips).text = "暂无提问"
        }

        adapter.emptyView = emptyView


        adapter.onItemChildClickListener = this

        requestQuestions(currentPage)

    }

    override fun initData() {
    }

    /**
     * Set in onCreateView and used by initView to set up the loading view over refreshLayout.
     */
    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_question_list, container, false)
        return rootView
    }

    override fun onClick(v: View?) {

    }
}
