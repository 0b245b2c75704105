/*
 * Provides View-receiver getters for the same FAQ item ids as the Activity and Fragment versions
 * in the parent package, so code holding a row view can query it directly. Each call runs
 * findViewById on the receiver and casts to a nullable type.
 */
package kotlinx.android.synthetic.main.item_house_faq.view

import android.view.View
import android.widget.TextView

import com.elvalio.baseui.widget.RoundedImageView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The result is null when the id is absent below the receiver, and a view of another class under
 * this id throws ClassCastException.
 */
public fun View.findRivAvatar(): RoundedImageView? = findViewById(R.id.riv_avatar) as RoundedImageView?
public fun View.findTvName(): TextView? = findViewById(R.id.tvName) as TextView?
public fun View.findTvTime(): TextView? = findViewById(R.id.tvTime) as TextView?
public fun View.findTvAnswer(): TextView? = findViewById(R.id.tv_answer) as TextView?
public fun View.findTvAnswerTitle(): BLTextView? = findViewById(R.id.tv_answer_title) as BLTextView?
public fun View.findTvQuestion(): TextView? = findViewById(R.id.tv_question) as TextView?
public fun View.findTvQuestionTitle(): BLTextView? = findViewById(R.id.tv_question_title) as BLTextView?
