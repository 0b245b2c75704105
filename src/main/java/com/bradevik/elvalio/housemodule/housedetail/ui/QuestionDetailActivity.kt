/*
 * Shows one question with its answers page by page, and lets a logged-in user answer it. The
 * screen can be opened by route or by the external wake-up source. onCreate injects question_id
 * and entrance, then initView wires pull-to-refresh and load-more to loadAnswers. loadAnswers
 * posts the shared params map and fills the header and list on success. The page field holds the
 * next page to request. Answering passes through a login check (request 278) and the ask page
 * (request 273), and onActivityResult resumes or reloads afterwards.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.app.Activity
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AnswerDetailBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.housedetail.adapter.QuestionDetailAdapter
import kotlinx.android.synthetic.main.activity_question_detail.*

@Route(path = "/house/question_detail")
@WakeAppFromOuter(
    source = ["/BLTHouseModule/subdistrictQuestionDetailPage"],
    target = "/house/question_detail"
)
class QuestionDetailActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    // Set by InjectProcessor.injectActivity during onCreate; while it is empty, loadAnswers sends
    // no request at all.
    @Inject(name = "question_id")
    val questionId: String = ""

    // Sent unchanged as the "entrance" request parameter; defaults to "1".
    @Inject(name = "entrance")
    val entrance: String = "1"

    // One map reused for every request, so each call overwrites the same four keys.
    var params: MutableMap<String, Any> = HashMap()
    // Next page to request: starts at 1, becomes p+1 after a page that has answers, and is reset
    // to 1 on refresh or after returning from the ask page.
    private var page = 1
    private val adapter=QuestionDetailAdapter()
    // These three values are copied from the last successful response and forwarded to the ask
    // page.
    private var subdistrictName: String?=null
    private var subdistrictId: String?=null
    private var quesContent=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_detail)
        // Injection runs after setContentView and before initView, so questionId is filled before
        // the first loadAnswers call.
        InjectProcessor.injectActivity(this)
        initView()
    }

    private fun initView() {
        initLoadingViewById(R.id.cl_root)
        views.refreshLayout.setOnRefreshListener {
            page = 1
            loadAnswers(page)
        }
        // Load-more reuses page, which already points past the last page that came back with
        // answers.
        views.refreshLayout.setOnLoadMoreListener {
            loadAnswers(page)
        }
        views.tv_to_answer.setOnClickListener(this)
        adapter.bindToRecyclerView(views.rv_answer)
        // Shown by the adapter in place of the list when it holds no answers.
        val emptyView=View.inflate(this,R.layout.no_eval_list,null)
        emptyView.findViewById<TextView>(R.id.tv_tips).text="暂无回答"
        emptyView.findViewById<View>(R.id.ll_empty_root).setBackgroundColor(resources.getColor(R.color.pick_white))
        adapter.emptyView = emptyView
        loadAnswers(page)
    }

    override fun onClick(v: View?) {
        if (v?.id== R.id.tv_to_answer){
            // If login is still needed, 278 lets onActivityResult open the ask page once login
            // succeeds; if already logged in, the ask page opens at once.
            if (CoreModuleUtil.checkLoginForResult(this, 278)) openAskPage()
           }
    }

    private fun openAskPage() {
        val bundle = Bundle()
        bundle.putString("showQues","1")
        bundle.putString("quesContent",quesContent)
        bundle.putString("subdistrict_id", subdistrictId)
        bundle.putString("subdistrict_name", subdistrictName)
        bundle.putString("question_id", questionId)
        // The ask page gets entrance "102" rather than this screen's own entrance, plus showQues
        // "1" and the question text.
        bundle.putString("entrance", "102")
        // Request 273 returns to onActivityResult, which reloads the answers from page 1.
        BltRouterManager.startActivityForResult(this, "/house/ask_answer_question",bundle,273)
    }

    // Retries the same page that failed, since page only advances on success.
    override fun onRetry() {
        super.onRetry()
        loadAnswers(page)
    }

    // Example: a refresh sets page to 1, and a first page with answers then sets page to 2, so the
    // next load-more sends P=2 with S=10.
    fun loadAnswers(p:Int){
        if (questionId.length>0) {
            params["question_id"] = questionId
            params["P"] = page
            params["S"] = 10
            params["entrance"] = entrance
            RetrofitUtil.getRetrofit().create(HouseApiService::class.java)
                .answerList(params)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<AnswerDetailBean>(this) {
                    override fun onSuccess(data: AnswerDetailBean?) {
                        super.onSuccess(data)
                        showContentView()
                        subdistrictName=data?.subdistrict_name
                        subdistrictId=data?.subdistrict_id
                        views.tv_address.text=data?.subdistrict_name
                        views.tv_ques.text=data?.content
                        quesContent= data?.content?:""
                        views.tv_nickname_ask.text="提问人："+data?.nick_name
                        views.tv_date.text=data?.question_time
                        views.tv_title_answer.text="共"+data?.reply_number+"个回复"
                        // A page with no answers ends both refresh and load-more and disables
                        // further load-more; page is left unchanged.
                        if (Util.isNotEmpty(data?.answer)) {
                            page=p+1
                            renderAnswers(p,data)
                        }
                        else {
                          if (views.refreshLayout != null){
                              views.refreshLayout.completeRefresh()
                              views.refreshLayout.completeLoadMore(true)
                              views.refreshLayout.setLoadMoreEnable(false)
                          }
                        }
                    }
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

    }

    private fun renderAnswers(page:Int,data: AnswerDetailBean?) {
        if (views.refreshLayout != null) {
            // Page 1 replaces the whole list and re-enables load-more, which an earlier empty page
            // may have turned off.
            if (page==1) {
                views.refreshLayout.completeRefresh()
                views.refreshLayout.setLoadMoreEnable(true)
                adapter.setNewData(data?.answer)
            }else{
                data?.answer?.let { adapter.addData(it) }
                views.refreshLayout.completeLoadMore(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                278->{
                    openAskPage()
                }
                273->{
                    page=1
                    loadAnswers(page)
                }
            }
        }
    }
}
