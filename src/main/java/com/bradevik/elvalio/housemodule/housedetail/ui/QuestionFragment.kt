/*
 * Shows a paged list of questions for one subdistrict and entrance, fetched from HouseApiService
 * ten at a time into a QuestionListAdapter inside a BltRefreshLayout. A pull-to-refresh, a
 * subdistrict picked through the hosting QuestionListActivity callback, an EventBus RefreshList
 * event, or an OK result from the ask screen each reset page to 1 and reload, while load-more
 * requests the stored page. Each non-null response is also posted on EventBus as a "question"
 * PostObject. Tapping an item's ask button passes a login check before opening the ask screen, and
 * tapping the item opens its detail page.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.coremodule.common.bean.PostObject
import com.bradevik.elvalio.coremodule.common.bean.RefreshList
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.QuestionListBean
import com.bradevik.elvalio.housemodule.bean.QuestionListBean.QuestionBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.housedetail.adapter.QuestionListAdapter
import de.greenrobot.event.EventBus

class QuestionFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener, QuestionListActivity.Callback {

    companion object{

        /**
         * The two arguments stored here are read back in onCreateView when no saved state holds
         * them.
         */
        fun newInstance(subdistrictId: String, entrance: String): QuestionFragment {
            val fragment = QuestionFragment()
            val args = Bundle()
            args.putString("subdistrictId", subdistrictId)
            args.putString("entrance", entrance)
            fragment.arguments = args
            return fragment
        }
    }



    private var subdistrictId: String? = null// 小区id
    private var entrance: String? = null// 门户
    private var selectedQuestion: QuestionBean? = null
    private var subdistrictName: String?= null

    /**
     * Next page to request; it only advances when a response carries a non-empty list, so an empty
     * or failed page is asked for again on the next load-more.
     */
    private var page: Int = 1
    private var adapter: QuestionListAdapter = QuestionListAdapter()
    /**
     * One map is reused by every request, and each load overwrites all four keys before sending.
     */
    var requestParams: MutableMap<String, Any> = HashMap()

    override fun onSubdistrictSelected(subdistrictId: String) {
        this.subdistrictId = subdistrictId
        page = 1
        loadData(page)
    }

    /**
     * The parameter decides whether the loading dialog shows and whether results replace or
     * append, while "P" is read from the field; every caller passes the field, so the two agree.
     */
    private fun loadData(page: Int) {
        if (page == 1) {
            showLoadingDialog()
        }
        requestParams["subdistrict_id"] = subdistrictId ?: ""
        requestParams["P"] = this.page
        requestParams["S"] = 10
        requestParams["entrance"] = entrance?: ""
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java)
                .getQuestionList(requestParams)
                .compose(composeLifecycle())
                .subscribe(object : HttpObserver<QuestionListBean>(activity as FragmentActivity) {
                    override fun onSuccess(data: QuestionListBean?) {
                        super.onSuccess(data)
                        if (data != null) {
                            EventBus.getDefault().post(PostObject("question", data))
                        }
                        subdistrictName = data?.subdistrict_name
                        if (Util.isNotEmpty(data?.list)) {
                            // The new page is derived from the parameter, e.g. loading page 1 with
                            // ten items sets the field to 2, so the next load-more sends P=2.
                            this@QuestionFragment.page = page + 1
                            showQuestionList(page, data)
                        } else {
                            // An empty list ends both refresh and load-more and turns load-more
                            // off until a later first page turns it back on.
                            val refreshLayout = this@QuestionFragment.view?.findViewById<BltRefreshLayout>(R.id.refreshLayout)
                            refreshLayout?.run {
                                refreshLayout.finishRefresh()
                                refreshLayout.finishLoadMore(true)
                                refreshLayout.setLoadMoreEnable(false)
                            }
                            // The field is still unchanged here, so on the first page the adapter
                            // is cleared and its empty view shows.
                            if (this@QuestionFragment.page == 1) {
                                adapter.setNewData(null)
                            }

                        }
                    }

                    // This runs after every request, not only first-page ones.
                    override fun onCompleted() {
                        super.onCompleted()
                        dismissProgressDialog()
                    }
                })
    }

    /**
     * 开始问答页面
     */
    private fun startAskAnswer(selectedQuestion: QuestionBean?) {
        // A null question opens nothing; request code 272 is matched in onActivityResult to reload
        // the list.
        selectedQuestion?.run{
            val bundle = Bundle()
            bundle.putString("showQues", "1")
            bundle.putString("quesContent", selectedQuestion.content)
            bundle.putString("subdistrict_name", subdistrictName)
            bundle.putString("question_id", selectedQuestion.question_id)
            bundle.putString("entrance", "101")
            BltRouterManager.startActivityForResult(activity, "/house/ask_answer_question", bundle, 272)
        }

    }

    /**
     * Page 1 replaces the adapter data and turns load-more back on, since an earlier empty
     * response may have turned it off; later pages are appended.
     */
    private fun showQuestionList(page: Int, data: QuestionListBean?) {
        val refreshLayout: BltRefreshLayout? = view?.findViewById<BltRefreshLayout>(R.id.refreshLayout)
        refreshLayout?.run{
            if (page == 1) {
                refreshLayout.finishRefresh()
                refreshLayout.setLoadMoreEnable(true)
                adapter.setNewData(data?.list)
            } else {
                data?.list?.let { adapter.addData(it) }
                refreshLayout.finishLoadMore(true)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        EventBus.getDefault().register(this)

        // requireView needs the view inflated in onCreateView to exist when this runs.
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_ques))
        adapter.onItemChildClickListener = this

        // The adapter shows this view whenever its list is empty, for example after
        // setNewData(null).
        val emptyView = View.inflate(activity, R.layout.no_eval_list, null)
        val tv_tips: TextView = emptyView.findViewById(R.id.tv_tips)
        tv_tips.text = "暂无提问"
        emptyView.findViewById<View>(R.id.ll_empty_root).setBackgroundColor(resources.getColor(R.color.pick_white))
        adapter.setEmptyView(emptyView)
        (activity as QuestionListActivity).callback = this

        val refreshLayout = requireView().findViewById<BltRefreshLayout>(R.id.refreshLayout)
        // Refresh restarts from page 1, while load-more uses whatever page the last non-empty
        // response set.
        refreshLayout.setOnRefreshListener { _: RefreshLayout ->
            page = 1
            loadData(page)
        }
        refreshLayout.setOnLoadMoreListener { _: RefreshLayout ->
            loadData(page)
        }


        loadData(page)
    }


    /**
     * 272 comes back from the ask screen and reloads from page 1; 277 comes back from the login
     * check and resumes asking with the question stored on the tap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 272) {
                page = 1
                loadData(page)
            } else if (requestCode == 277) {
                startAskAnswer(selectedQuestion)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Saved state wins over the arguments, so a subdistrict changed by selection or event
        // outlives recreation.
        subdistrictId = savedInstanceState?.getString("subdistrictId") ?: arguments?.getString("subdistrictId")
        entrance = savedInstanceState?.getString("entrance") ?: arguments?.getString("entrance")
        return inflater.inflate(R.layout.fragment_question, container, false)

    }


    /**
     * Pairs with the register call in initView, so each view lifetime registers exactly once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Only the "question_request" key with a String value is handled; that value becomes the new
     * subdistrict id and the list reloads from page 1.
     */
    fun onEventMainThread(refreshList: RefreshList){
        if ("question_request" == refreshList.getKey()){
            if (refreshList.getValue() is String){
                page = 1
                subdistrictId = refreshList.getValue() as String

                loadData(page)
            }
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val model = (adapter?.getItem(position) as QuestionBean)
        // Stored before branching so a later 277 login result can continue with this question.
        selectedQuestion = model
        if(view?.id == R.id.tv_to_question){
            // When the check returns false, the ask screen opens later from onActivityResult with
            // request code 277.
            if (CoreModuleUtil.checkLoginForResult(activity, 277)) {
                startAskAnswer(selectedQuestion)
            }
        }else if(view?.id == R.id.cl_item){
            val bundle = Bundle()
            bundle.putString("question_id", selectedQuestion?.question_id)
            bundle.putString("entrance", "2")
            BltRouterManager.startActivity(activity, "/house/question_detail", bundle)
        }

    }

    /**
     * Keeps the two values that onCreateView prefers over the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("subdistrictId", subdistrictId)
        outState.putString("entrance", entrance)
    }

    override fun onClick(v: View?) {
    }
}
