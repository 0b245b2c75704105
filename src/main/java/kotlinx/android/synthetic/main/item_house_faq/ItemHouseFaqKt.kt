/*
 * Exposes the views of the FAQ item layout to hosts that implement AndroidExtensionsBase, using
 * ids from the house module's R class. Each lookup is written once on AndroidExtensionsBase by
 * passing the host and the id to e and casting the result to a nullable widget type. The Activity
 * and Fragment overloads only cast themselves to AndroidExtensionsBase and forward to that
 * version, so all three receivers share one path.
 */
package kotlinx.android.synthetic.main.item_house_faq

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

/**
 * A null from e passes through the nullable cast as null, while a non-null result of another class
 * throws ClassCastException.
 */
public fun AndroidExtensionsBase.findRivAvatar(): RoundedImageView? {
  return e(this, R.id.riv_avatar) as RoundedImageView?
}

/**
 * This cast throws ClassCastException at call time if the Activity does not implement
 * AndroidExtensionsBase; the compiler does not catch it.
 */
public fun Activity.findRivAvatar(): RoundedImageView? = (this as AndroidExtensionsBase).findRivAvatar()

/**
 * Same precondition as the Activity overload: the Fragment must implement AndroidExtensionsBase or
 * the cast throws.
 */
public fun Fragment.findRivAvatar(): RoundedImageView? = (this as AndroidExtensionsBase).findRivAvatar()

public fun AndroidExtensionsBase.findTvName(): TextView? {
  return e(this, R.id.tvName) as TextView?
}

public fun Activity.findTvName(): TextView? = (this as AndroidExtensionsBase).findTvName()

public fun Fragment.findTvName(): TextView? = (this as AndroidExtensionsBase).findTvName()

public fun AndroidExtensionsBase.findTvTime(): TextView? {
  return e(this, R.id.tvTime) as TextView?
}

public fun Activity.findTvTime(): TextView? = (this as AndroidExtensionsBase).findTvTime()

public fun Fragment.findTvTime(): TextView? = (this as AndroidExtensionsBase).findTvTime()

public fun AndroidExtensionsBase.findTvAnswer(): TextView? {
  return e(this, R.id.tv_answer) as TextView?
}

public fun Activity.findTvAnswer(): TextView? = (this as AndroidExtensionsBase).findTvAnswer()

public fun Fragment.findTvAnswer(): TextView? = (this as AndroidExtensionsBase).findTvAnswer()

/**
 * The title getters cast to BLTextView, so the layout must declare that class for these ids rather
 * than a plain TextView.
 */
public fun AndroidExtensionsBase.findTvAnswerTitle(): BLTextView? {
  return e(this, R.id.tv_answer_title) as BLTextView?
}

public fun Activity.findTvAnswerTitle(): BLTextView? = (this as AndroidExtensionsBase).findTvAnswerTitle()

public fun Fragment.findTvAnswerTitle(): BLTextView? = (this as AndroidExtensionsBase).findTvAnswerTitle()

public fun AndroidExtensionsBase.findTvQuestion(): TextView? {
  return e(this, R.id.tv_question) as TextView?
}

public fun Activity.findTvQuestion(): TextView? = (this as AndroidExtensionsBase).findTvQuestion()

public fun Fragment.findTvQuestion(): TextView? = (this as AndroidExtensionsBase).findTvQuestion()

public fun AndroidExtensionsBase.findTvQuestionTitle(): BLTextView? {
  return e(this, R.id.tv_question_title) as BLTextView?
}

public fun Activity.findTvQuestionTitle(): BLTextView? = (this as AndroidExtensionsBase).findTvQuestionTitle()

public fun Fragment.findTvQuestionTitle(): BLTextView? = (this as AndroidExtensionsBase).findTvQuestionTitle()
