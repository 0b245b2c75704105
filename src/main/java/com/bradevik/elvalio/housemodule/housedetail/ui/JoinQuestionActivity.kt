/*
 * Shows a screen with up to three tabs, each backed by a fragment in fl_container that showTab
 * switches by hiding and showing fragments found by tag. On creation, initView wires the click
 * handlers and calls loadQuestionList. If the specialAnswerList request returns a non-empty list,
 * tab 1 opens; otherwise the tab 1 header is removed and tab 2 opens. Clicking a header calls
 * showTab, then recolors all three headers and underlines so only the chosen one is highlighted.
 * Fragments are created the first time their tab is shown and then reused by tag, so each keeps
 * its state across tab switches.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.noober.background.BackgroundLibrary
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.SpecialAnswerListBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import kotlinx.android.synthetic.main.activity_join_question.*

/**
 * 功能：参与问答
 */
@WakeAppFromOuter(source = ["/BLTHouseModule/myHouseQuestionPage"], target = "/house/question_my_joined")
@Route(path = "/house/question_my_joined")
class JoinQuestionActivity : BaseActivity(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    // Each tab branch swaps the fragment first and then restyles the headers. Once the tab 1
    // header is set to GONE it cannot be clicked, so its branch is not reached after that.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llBack -> finish()
            R.id.tv_special_eval -> {//专属测评
                showTab(1)
                tv_special_eval.setTextColor(resources.getColor(R.color.black_333333))
                tv_question.setTextColor(resources.getColor(R.color.color_666666))
                tv_answer.setTextColor(resources.getColor(R.color.color_666666))
                view_special_eval.visibility = View.VISIBLE
                view_question.visibility = View.INVISIBLE
                view_answer.visibility = View.INVISIBLE
            }
            R.id.tv_question -> {//我的提问
                showTab(2)
                tv_special_eval.setTextColor(resources.getColor(R.color.color_666666))
                tv_question.setTextColor(resources.getColor(R.color.black_333333))
                tv_answer.setTextColor(resources.getColor(R.color.color_666666))
                view_special_eval.visibility = View.INVISIBLE
                view_question.visibility = View.VISIBLE
                view_answer.visibility = View.INVISIBLE
            }
            R.id.tv_answer -> {//我的答疑
                showTab(3)
                tv_special_eval.setTextColor(resources.getColor(R.color.color_666666))
                tv_question.setTextColor(resources.getColor(R.color.color_666666))
                tv_answer.setTextColor(resources.getColor(R.color.black_333333))
                view_special_eval.visibility = View.INVISIBLE
                view_question.visibility = View.INVISIBLE
                view_answer.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView, so it is in place before the layout
        // is inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_join_question)
        initView()
    }

    fun initView() {
        initLoadingViewById(R.id.cl_root)
        StatusBarUtil.fitStatusBarView(this, view_line)
        StatusBarUtil.applyStatusBarStyle(this)

        llBack.setOnClickListener(this)
        tv_special_eval.setOnClickListener(this)
        tv_question.setOnClickListener(this)
        tv_answer.setOnClickListener(this)
        //判断是否有专属测评
        loadQuestionList()
    }

    fun loadQuestionList() {
        // P and S are sent with fixed string values on every call.
        val parms = hashMapOf<String, Any>()
        parms["P"] = "1"
        parms["S"] = "10"
        RetrofitUtil.getRetrofit()
            .create(HouseApiService::class.java)
            .specialAnswerList(parms)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<SpecialAnswerListBean>(this) {
                // A message reported through this path also switches the screen to the error view,
                // not only to a toast.
                override fun showToast(msg: String?) {
                    super.showToast(msg)
                    showErrorView()
                }

                override fun onSuccess(data: SpecialAnswerListBean?) {
                    super.onSuccess(data)
                    showContentView()
                    // Any result this check rejects, including a missing list, falls to the branch
                    // that drops tab 1.
                    if (Util.isListNotEmpty(data?.list)) {
                        showTab(1)
                    } else {
                        // GONE collapses the header's space. Tab 2's header is highlighted here by
                        // hand because this path skips onClick, which normally does the styling.
                        tv_special_eval.setVisibility(View.GONE)
                        view_special_eval.setVisibility(View.GONE)
                        tv_question.setTextColor(resources.getColor(R.color.black_333333))
                        view_question.setVisibility(View.VISIBLE)
                        showTab(2)
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    showErrorView()
                }
            })
    }

    /**
     * tab 1-专属评测，2-我的提问，3-我的答疑
     */
    fun showTab(tag: Int) {
        // All three tags are looked up on every call, the other two fragments are hidden if
        // present, and the chosen one is shown or added. For example, showTab(2) adds the question
        // fragment, showTab(3) then hides it and adds the answer fragment, and a later showTab(2)
        // hides the answer fragment and shows the existing question fragment. Any other tag value
        // commits an empty transaction.
        val ft = supportFragmentManager.beginTransaction()
        val specialEvalFragment = supportFragmentManager.findFragmentByTag("specialEval")
        val questionFragment = supportFragmentManager.findFragmentByTag("question")
        val answerFragment = supportFragmentManager.findFragmentByTag("answer")
        when (tag) {
            1 -> {
                if (questionFragment != null) {
                    ft.hide(questionFragment)
                }
                if (answerFragment != null) {
                    ft.hide(answerFragment)
                }
                if (specialEvalFragment == null) {
                    // The tag passed to add must match the string used in findFragmentByTag, or a
                    // new fragment would be added on every call.
                    ft.add(R.id.fl_container, SpecialEvalFragment(), "specialEval")
                } else {
                    ft.show(specialEvalFragment)
                }
            }
            2 -> {
                if (specialEvalFragment != null) {
                    ft.hide(specialEvalFragment)
                }
                if (answerFragment != null) {
                    ft.hide(answerFragment)
                }
                if (questionFragment == null) {
                    // Tabs 2 and 3 use the same QuestionListFragment class, told apart only by
                    // their status and entrance arguments and their tag.
                    val mBundle = Bundle()
                    mBundle.putString("status", "1")
                    mBundle.putString("entrance", "4")
                    val questionListFragment = QuestionListFragment()
                    questionListFragment.arguments = mBundle
                    ft.add(R.id.fl_container, questionListFragment, "question")
                } else {
                    ft.show(questionFragment)
                }
            }
            3 -> {
                if (specialEvalFragment != null) {
                    ft.hide(specialEvalFragment)
                }
                if (questionFragment != null) {
                    ft.hide(questionFragment)
                }
                if (answerFragment == null) {
                    val mBundle = Bundle()
                    mBundle.putString("status", "2")
                    mBundle.putString("entrance", "5")
                    val questionListFragment = QuestionListFragment()
                    questionListFragment.arguments = mBundle
                    ft.add(R.id.fl_container, questionListFragment, "answer")
                } else {
                    ft.show(answerFragment)
                }
            }
        }
        // commitAllowingStateLoss lets the commit run even after the activity has saved its state,
        // for example when the response arrives while the screen is in the background. Changes
        // made then can be lost on restore.
        ft.commitAllowingStateLoss()
    }
}
