/*
 * Shows a two-tab screen, reviews and user questions, for one subdistrict, above a horizontal
 * strip of communities built from the houses passed in the intent. onCreate fills the injected
 * fields before initView, because initView reads them to build the strip and to pick the starting
 * tab. Each tab's fragment is added once by switchTab, then only hidden or shown. Tapping a
 * community posts a request over EventBus and notifies callback. Replies arrive in onEvent, which
 * updates the count label and may add a default community.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.noober.background.BackgroundLibrary
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.common.bean.PostObject
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CommunityInfoBean
import com.bradevik.elvalio.housemodule.bean.QuestionListBean
import com.bradevik.elvalio.housemodule.bean.SpecialAnswerListBean
import com.bradevik.elvalio.housemodule.housedetail.adapter.ChoiceCommunityAdapter
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_question_list.*

@Route(path = "/house/question_list")
@WakeAppFromOuter(
    source = ["/BLTHouseModule/houseQuestionListPage"],
    target = "/house/question_list"
)
class QuestionListActivity : BaseActivity(), View.OnClickListener,
    AndroidExtensions {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    // Both tags serve twice: as fragment manager tags and as keys for updateTabStyles, which
    // styles any value other than TAG_EVAL as the question tab.
    companion object {
        const val TAG_EVAL = "FRAGMENT_TAG_EVAL"
        const val TAG_QUESTION = "FRAGMENT_TAG_QUESTION"

    }

    // 0 means the eval tab and 1 the question tab. switchTab overwrites it, and it decides which
    // request a community tap posts and which reply updates the count.
    @Inject(name = "selPosition")
    var selPosition = 0
    private var selectedQuestion: QuestionListBean.QuestionBean? = null

    private var evalFragment: Fragment? = null
    private var questionFragment: Fragment? = null
    private var questionList: QuestionListBean? = null
    private var specialAnswerList: SpecialAnswerListBean? = null
    private var houseList: ArrayList<NewHouseRes>? = null

    // Called after every community tap; this class never assigns it, so it stays null unless set
    // from outside.
    var callback: Callback? = null

    // Replaced by the first remaining house in initView when the intent carries a non-empty
    // houseList.
    @Inject(name = "subdistrict_id")
    var subdistrictId = ""

    @Inject(name = "subdistrict_name")
    var subdistrictName = ""

    // Passed to both fragments, while openAskQuestion sends "2" instead.
    @Inject(name = "entrance")
    val entrance = "1"

    var params: MutableMap<String, Any> = HashMap()

    private val communityAdapter: ChoiceCommunityAdapter =
        ChoiceCommunityAdapter()
    // Backs the adapter after setNewData; both initView and addDefaultCommunity append to it.
    private val communityList: MutableList<CommunityInfoBean> =
        ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so it is in place when the layout is
        // inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_list)
        // Registration comes before initView, so replies posted while the first fragment starts
        // can reach onEvent.
        EventBus.getDefault().register(this)
        // Must come before initView, which reads selPosition, subdistrictId and subdistrictName.
        InjectProcessor.injectActivity(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_joined -> {
                // The page opens here only when the check returns true; request code 276 lets
                // onActivityResult open it after a login finishes.
                if (CoreModuleUtil.checkLoginForResult(this, 276)) {
                    startActivity(Intent(this, JoinQuestionActivity::class.java))
                }
            }

            R.id.tv_to_ques -> {
                // Code 275 has no branch in onActivityResult, so its result is handed to
                // questionFragment.
                if (CoreModuleUtil.checkLoginForResult(this, 275)) {
                    openAskQuestion()
                }
            }

            R.id.tv_eval -> {

                views.tvEval.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                views.tvQuestion.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                updateTabStyles(TAG_EVAL)
                switchTab(TAG_EVAL)
                // Skipped until the first "eval" reply arrives. For total_num 12 the label is "12"
                // plus the suffix, with "12" recoloured through addText.
                if (specialAnswerList != null) {
                    RichTextHelper.from(
                        this,
                        specialAnswerList?.total_num.toString() + "条租客特评"
                    )
                        .addText(specialAnswerList?.total_num)
                        .setTextColorRes(R.color.color_ffce48)
                        .applyTo(views.tvCountEval)
                }
            }

            R.id.tv_question -> {

                views.tvEval.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                views.tvQuestion.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                updateTabStyles(TAG_QUESTION)
                switchTab(TAG_QUESTION)
                if (questionList != null) {
                    RichTextHelper.from(
                        this,
                        questionList?.total_num.toString() + "条用户提问"
                    )
                        .addText(questionList?.total_num)
                        .setTextColorRes(R.color.color_ffce48)
                        .applyTo(views.tvCountEval)
                }
            }
        }
        // Runs for every click, after the branch has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initView() {
        StatusBarUtil.fitHeaderView(this, views.flHead)
        views.ivBack.setOnClickListener(this)
        views.tvJoined.setOnClickListener(this)
        views.tvToQues.setOnClickListener(this)
        views.tvEval.setOnClickListener(this)
        views.tvQuestion.setOnClickListener(this)

        houseList = intent.getParcelableArrayListExtra<NewHouseRes>("houseList")
        if (!houseList.isNullOrEmpty()) {
            // Drop houses without a subdistrict id or with one already seen
            val iterator = houseList?.iterator()
            val ids = ArrayList<Any>()
            // Example: ids "a", "", "a", "b" leave two houses, "a" and "b".
            while (iterator != null && iterator.hasNext()) {
                val house = iterator.next()
                if (house.subdistrict_id.isNullOrEmpty() || ids.contains(house.subdistrict_id)) {
                    iterator.remove()
                } else {
                    ids.add(house.subdistrict_id)
                }
            }
            // The first remaining house becomes the selected community and overrides the injected
            // subdistrictId and subdistrictName.
            var index = 0
            houseList!!.forEach {
                val bean = CommunityInfoBean()
                if (index == 0) {
                    subdistrictId = it.subdistrict_id
                    subdistrictName = it.subdistrict_name
                    bean.isSelected = true
                } else {
                    bean.isSelected = false
                }
                bean.address = it.subdistrict_name
                bean.communityId = it.subdistrict_id
                communityList.add(bean)
                index++
            }

        }

        views.rvAddress.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        communityAdapter.bindToRecyclerView(views.rvAddress)

        // Repeats the first item's id and selection, then hands communityList to the adapter.
        if (communityList.isNotEmpty()) {
            subdistrictId = communityList[0].communityId.toString()
            communityList[0].isSelected = true
            communityAdapter.setNewData(communityList)
        }

        // A tap moves the selection, stores the tapped community's id and address, and asks for
        // fresh data for that id.
        communityAdapter.setOnItemChildClickListener { _, _, position ->
            communityAdapter.selectPosition(position)
            val bean = communityAdapter.data[position] as CommunityInfoBean
            subdistrictId = bean.communityId.toString()
            subdistrictName = bean.address.toString()
            // The request key follows the tab that is visible now, so only that tab's data is
            // requested.
            if (selPosition == 0) {
                EventBus.getDefault()
                    .post(PostObject("eval_request", subdistrictId))
            } else {
                EventBus.getDefault().post(PostObject("question_request", subdistrictId))
            }
            callback?.onSubdistrictSelected(subdistrictId)
        }

        // 1 opens the question tab and any other value opens eval. The eval branch leaves
        // typefaces and styles as the layout defines them.
        if (selPosition == 1) {
            views.tvEval.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            views.tvQuestion.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            updateTabStyles(TAG_QUESTION)
            switchTab(TAG_QUESTION)
        } else {
            switchTab(TAG_EVAL)
        }
    }

    // The active tab gets 18sp text in the accent colour and a visible underline; the other gets
    // 15sp in the dark colour and a hidden underline.
    private fun updateTabStyles(tag: String) {
        when (tag) {
            TAG_EVAL -> {
                views.tvEval.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                views.tvEval.setTextColor(resources.getColor(R.color.color_ff3e33))

                views.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                views.tvQuestion.setTextColor(resources.getColor(R.color.color_333333))

                views.viewLineEval.visibility = View.VISIBLE
                views.viewLineQuestion.visibility = View.INVISIBLE
            }

            else -> {
                views.tvEval.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                views.tvEval.setTextColor(resources.getColor(R.color.color_333333))

                views.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                views.tvQuestion.setTextColor(resources.getColor(R.color.color_ff3e33))

                views.viewLineEval.visibility = View.INVISIBLE
                views.viewLineQuestion.visibility = View.VISIBLE
            }
        }
    }

    // Fragments are looked up by tag so existing ones (including ones restored after recreation)
    // are shown again instead of added twice. Each tab is added at most once, built with the
    // subdistrictId current at that moment. The fields keep the result of this lookup;
    // questionFragment also keeps the fragment added below.
    private fun switchTab(tag: String) {
        evalFragment = supportFragmentManager.findFragmentByTag(TAG_EVAL)
        questionFragment = supportFragmentManager.findFragmentByTag(TAG_QUESTION)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (tag == TAG_EVAL) {
            selPosition = 0
            if (questionFragment != null) {
                transaction.hide(questionFragment!!)
            }
            if (evalFragment == null) {
                // The new EvalFragment is not kept in evalFragment, so that field stays null until
                // the next switchTab lookup finds it by tag.
                transaction.add(R.id.fl_container, EvalFragment(subdistrictId, entrance), TAG_EVAL)
            } else {
                transaction.show(evalFragment!!)
            }
        } else {
            selPosition = 1
            if (evalFragment != null) {
                transaction.hide(evalFragment!!)
            }
            if (questionFragment == null) {
                // Kept in the field so onActivityResult can forward results to it right away.
                questionFragment = QuestionFragment.newInstance(subdistrictId, entrance)
                transaction.add(
                    R.id.fl_container,
                    questionFragment!!,
                    TAG_QUESTION
                )
            } else {
                transaction.show(questionFragment!!)
            }
        }
        // Commits even after the state has been saved, and a change committed that late can be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    // Sends the current subdistrict and entrance "2". The 272 result returns through
    // onActivityResult to questionFragment.
    private fun openAskQuestion() {
        val bundle = Bundle()
        bundle.putString("subdistrict_name", subdistrictName)
        bundle.putString("subdistrict_id", subdistrictId)
        bundle.putString("entrance", "2")
        BltRouterManager.startActivityForResult(
            this,
            "/house/ask_answer_question",
            bundle,
            272
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 276 is the login request sent from tv_joined. Every other code, including 272 from
        // openAskQuestion, is passed to questionFragment, which stays null until switchTab has
        // found or added it.
        if (requestCode == 276 && resultCode == RESULT_OK) {
            val intent = Intent(this, JoinQuestionActivity::class.java)
            startActivity(intent)
        } else {
            questionFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Receives the id of each community tapped in the strip.
    interface Callback {
        fun onSubdistrictSelected(
            subdistrictId: String
        )
    }

    // Adds a single entry from the current subdistrict name and id, only when no houses came in
    // the intent and the adapter is still empty. Once added, the adapter is no longer empty, so
    // later replies add nothing more.
    private fun addDefaultCommunity() {
        if (houseList.isNullOrEmpty() && communityAdapter.data.size <= 0) {
            val bean = CommunityInfoBean()
            bean.isSelected = true
            bean.address = subdistrictName
            bean.communityId = subdistrictId
            communityList.add(bean)
            communityAdapter.setNewData(communityList)
        }
    }

    // greenrobot EventBus 2 delivers to this method by its name. Every PostObject reaches it,
    // including the "eval_request" and "question_request" this class posts, which carry strings
    // and so match neither branch.
    fun onEvent(refreshList: PostObject) {
        if (refreshList.key == "eval" && refreshList.value is SpecialAnswerListBean) {
            specialAnswerList = refreshList.value as SpecialAnswerListBean
            // A null subdistrict_name becomes the text "null" here, and addDefaultCommunity may
            // then use it as the address.
            subdistrictName = specialAnswerList?.subdistrict_name.toString()
            // The reply is stored either way, but the label is rewritten only while the eval tab
            // is active. Otherwise the tab click draws it later from the stored value.
            if (selPosition == 0) {
                RichTextHelper.from(
                    this,
                    specialAnswerList?.total_num.toString() + "条租客特评"
                )
                    .addText(specialAnswerList?.total_num)
                    .setTextColorRes(R.color.color_ffce48)
                    .applyTo(views.tvCountEval)
            }
            addDefaultCommunity()
        } else if (refreshList.key == "question" && refreshList.value is QuestionListBean) {
            questionList = refreshList.value as QuestionListBean
            subdistrictName = questionList?.subdistrict_name.toString()
            // As with eval, the question count is drawn only while its tab is active.
            if (selPosition == 1) {
                RichTextHelper.from(
                    this,
                    questionList?.total_num.toString() + "条用户提问"
                )
                    .addText(questionList?.total_num)
                    .setTextColorRes(R.color.color_ffce48)
                    .applyTo(views.tvCountEval)
            }
            addDefaultCommunity()
        }


    }

    // Resolves the layout's synthetic views reached through views.
    private val extensionsImpl: AndroidExtensionsImpl = AndroidExtensionsImpl()

    // Every synthetic view lookup for this activity passes through here to extensionsImpl.
    override fun <T : View?> e(owner: AndroidExtensionsBase, viewId: Int): T? {
        return extensionsImpl.e<T>(owner, viewId)
    }


}
