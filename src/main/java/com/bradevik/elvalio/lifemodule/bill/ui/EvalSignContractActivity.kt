/*
 * Shows a rating page for a signing operator: onCreate inflates the layout, wires three rating
 * bars and the submit button in initView, then loads the operator's photo and name through
 * loadContractDetail. Each rating bar writes to shared state: a raw rating that starts at -1f,
 * meaning not yet rated, and a score entity tagged "1", "2" or "3". Submit is allowed only when
 * all three ratings are positive. submitEvaluation then posts the collected scores as one JSON
 * array and closes the page on success.
 */
package com.bradevik.elvalio.lifemodule.bill.ui

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.GsonUtil
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.EvalSignContractDetailEntity
import com.bradevik.elvalio.lifemodule.bean.EvalSignContractScoreEntity
import com.bradevik.elvalio.lifemodule.config.LifeApiService

@Route(path = "/life/eval_sign_contract_page")
@WakeAppFromOuter(
    login = true,
    source = ["/BLTContractModule/signContractEvaluatePage"],
    target = "/life/eval_sign_contract_page"
)
class EvalSignContractActivity : BaseActivity() {
    /**
     * Five labels picked by star count minus one, so a rating of 3f shows the third label.
     */
    val ratingLabels = listOf("非常差", "差", "一般", "满意", "非常满意")

    /**
     * Each stays null until its rating bar first changes, and submitEvaluation skips null entries.
     */
    var butlerEvalScore: EvalSignContractScoreEntity? = null
    var houseDescEvalScore: EvalSignContractScoreEntity? = null
    var butlerServiceEvalScore: EvalSignContractScoreEntity? = null
    /**
     * -1f is the unrated sentinel; submit and highlight checks test for values above zero.
     */
    var butlerRating: Float = -1f
    var houseDescRating: Float = -1f
    var butlerServiceRating: Float = -1f


    fun loadContractDetail() {
        // bindToLifecycle ties the request to the activity lifecycle so the callback does not
        // outlive the page.
        RetrofitUtil.getRetrofit().create(LifeApiService::class.java).getEvalOperatorDetail()
            .compose(bindToLifecycle())
            .subscribe(
                object : HttpObserver<EvalSignContractDetailEntity>(this) {
                    override fun onSuccess(data: EvalSignContractDetailEntity) {
                        showContentView()
                        GlideUtil.loadTrimmedImageSafely(
                            this@EvalSignContractActivity,
                            data.sign_operator_head_image,
                            findViewById<CircleImageView>(R.id.ivHeadPortrait)
                        )
                        findViewById<TextView>(R.id.tvName).text = data.sign_operator_name
                    }
                }
            )
    }

    fun initView() {
        // Registers clContainer as the area that showContentView reveals once the detail request
        // succeeds.
        initLoadingViewById(R.id.clContainer)

        findViewById<RatingBar>(R.id.rbButlerEval).setOnRatingChangeListener {
            butlerRating = it
            updateSubmitButton()
            // toInt truncates the float rating, so 4.0f becomes score 4; the tag "1" keeps this
            // score apart from the "2" and "3" entries.
            butlerEvalScore = EvalSignContractScoreEntity(butlerRating.toInt(), "1")
            // it - 1 turns a 1-based rating into a list index; 5f selects index 4, the last label.
            findViewById<TextView>(R.id.tvButlerEval).text = ratingLabels[it.toInt() - 1]
        }

        findViewById<RatingBar>(R.id.rbHouseDescEval).setOnRatingChangeListener {
            houseDescRating = it
            updateSubmitButton()
            houseDescEvalScore = EvalSignContractScoreEntity(houseDescRating.toInt(), "2")
            findViewById<TextView>(R.id.tvHouseDescEvalEval).text = ratingLabels[it.toInt() - 1]
        }

        findViewById<RatingBar>(R.id.rbButlerServiceEval).setOnRatingChangeListener {
            butlerServiceRating = it
            updateSubmitButton()
            butlerServiceEvalScore = EvalSignContractScoreEntity(butlerServiceRating.toInt(), "3")
            findViewById<TextView>(R.id.tvButlerServiceEval).text = ratingLabels[it.toInt() - 1]
        }

        findViewById<BltTextView>(R.id.tvSubmit).setOnClickListener {
            // All three bars must have moved off their -1f start before anything is sent.
            if (butlerRating > 0 && houseDescRating > 0 && butlerServiceRating > 0) {
                submitEvaluation()
            } else {
                ToastUtil.showWarning("请对签约过程进行评价")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eval_sign_contract)
        initView()
        loadContractDetail()
    }

    /**
     * Called after every rating change and highlights submit once all three are positive, for
     * example after the third bar is set.
     */
    fun updateSubmitButton() {
        if (butlerRating > 0 && houseDescRating > 0 && butlerServiceRating > 0) {
            findViewById<BltTextView>(R.id.tvSubmit).setSolidColorRes(R.color.color_ff3e33)
        }
    }

    fun submitEvaluation() {
        // Entries are added in fixed order: butler, house description, then butler service.
        val list = mutableListOf<EvalSignContractScoreEntity>()
        butlerEvalScore?.let { list.add(it) }
        houseDescEvalScore?.let { list.add(it) }
        butlerServiceEvalScore?.let { list.add(it) }
        // Serialized as a JSON array of up to three score objects, which addEvalOperator receives
        // as one string.
        val json = GsonUtil.getGson().toJson(list)
        showDefaultProgress()
        RetrofitUtil.getRetrofit().create(LifeApiService::class.java).addEvalOperator(json)
            .compose(bindToLifecycle())
            .subscribe(
                object : HttpObserver<String>(this) {
                    override fun onSuccess(data: String) {
                        ToastUtil.showSuccess("感谢您的评价")
                        // Closes the page only after the server confirms the submission.
                        finish()
                    }
                }
            )
    }
}
