/*
 * Provides typed access to the views of the question-list layout from an Activity, a Fragment or
 * an AndroidExtensionsBase, with three properties per view id. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and call its e with that same object as the first
 * argument and the view id as the second. The AndroidExtensionsBase getters skip the cast and call
 * e directly. All ids come from the house module's R, and each property's declared type is the
 * type the caller gets back.
 */
package kotlinx.android.synthetic.main.activity_question_list

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.tvTips: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_tips) }

/**
 * The cast with as throws ClassCastException when the Fragment does not implement
 * AndroidExtensionsBase, so a plain Fragment cannot use these properties; the same holds for every
 * Activity variant.
 */
public val Fragment.tvTips: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_tips) }

public val AndroidExtensionsBase.tvTips: TextView
  /**
   * An inline getter is copied into each caller, so it adds no call of its own and e must stay
   * reachable from those call sites; a change here reaches callers only once they are recompiled.
   */
  inline get() = e(this, R.id.tv_tips)

/**
 * Inside let, it is the cast receiver itself, so passing it both as target and as first argument
 * sends e the same pair the AndroidExtensionsBase form sends.
 */
public val Activity.tvTitle: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_title) }

public val Fragment.tvTitle: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_title) }

public val AndroidExtensionsBase.tvTitle: BltTextView
  inline get() = e(this, R.id.tv_title)

public val Activity.tvToQues: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_to_ques) }

public val Fragment.tvToQues: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_to_ques) }

public val AndroidExtensionsBase.tvToQues: BltTextView
  inline get() = e(this, R.id.tv_to_ques)

/**
 * viewBottomSpace, viewSpace and clRoot also exist with View receivers in the question-detail view
 * package, but an Activity or Fragment is not a View, so only these versions apply to them.
 */
public val Activity.viewBottomSpace: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_bottom_space) }

public val Fragment.viewBottomSpace: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_bottom_space) }

public val AndroidExtensionsBase.viewBottomSpace: View
  inline get() = e(this, R.id.view_bottom_space)

public val Activity.viewLine: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line) }

public val Fragment.viewLine: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line) }

public val AndroidExtensionsBase.viewLine: View
  inline get() = e(this, R.id.view_line)

public val Activity.viewLineEval: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line_eval) }

public val Fragment.viewLineEval: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line_eval) }

public val AndroidExtensionsBase.viewLineEval: View
  inline get() = e(this, R.id.view_line_eval)

public val Activity.viewLineQuestion: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line_question) }

public val Fragment.viewLineQuestion: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line_question) }

public val AndroidExtensionsBase.viewLineQuestion: View
  inline get() = e(this, R.id.view_line_question)

public val Activity.viewLineSpace: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line_space) }

public val Fragment.viewLineSpace: View
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line_space) }

public val AndroidExtensionsBase.viewLineSpace: View
  inline get() = e(this, R.id.view_line_space)

/**
 * Here view_space is typed as a Space from androidx.legacy, whereas the question-detail properties
 * type their view_space as a plain View; code moved between the two screens must keep the matching
 * type.
 */
public val Activity.viewSpace: Space
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_space) }

public val Fragment.viewSpace: Space
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_space) }

public val AndroidExtensionsBase.viewSpace: Space
  inline get() = e(this, R.id.view_space)

public val Activity.clRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_root) }

public val Fragment.clRoot: ConstraintLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_root) }

public val AndroidExtensionsBase.clRoot: ConstraintLayout
  inline get() = e(this, R.id.cl_root)

public val Activity.flContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.fl_container) }

public val Fragment.flContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.fl_container) }

public val AndroidExtensionsBase.flContainer: FrameLayout
  inline get() = e(this, R.id.fl_container)

public val Activity.flHead: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.fl_head) }

public val Fragment.flHead: FrameLayout
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.fl_head) }

public val AndroidExtensionsBase.flHead: FrameLayout
  inline get() = e(this, R.id.fl_head)

public val Activity.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_back) }

public val Fragment.ivBack: ImageView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_back) }

public val AndroidExtensionsBase.ivBack: ImageView
  inline get() = e(this, R.id.iv_back)

/**
 * The RecyclerView comes back bare; it shows no rows until the caller gives it a layout manager
 * and an adapter.
 */
public val Activity.rvAddress: RecyclerView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_address) }

public val Fragment.rvAddress: RecyclerView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_address) }

public val AndroidExtensionsBase.rvAddress: RecyclerView
  inline get() = e(this, R.id.rv_address)

public val Activity.tvCountEval: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_count_eval) }

public val Fragment.tvCountEval: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_count_eval) }

public val AndroidExtensionsBase.tvCountEval: TextView
  inline get() = e(this, R.id.tv_count_eval)

/**
 * tvEval, tvJoined and tvQuestion are BltTextView while tvCountEval is a plain TextView, so only
 * the first three expose what that component class adds.
 */
public val Activity.tvEval: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_eval) }

public val Fragment.tvEval: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_eval) }

public val AndroidExtensionsBase.tvEval: BltTextView
  inline get() = e(this, R.id.tv_eval)

public val Activity.tvJoined: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_joined) }

public val Fragment.tvJoined: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_joined) }

public val AndroidExtensionsBase.tvJoined: BltTextView
  inline get() = e(this, R.id.tv_joined)

public val Activity.tvQuestion: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_question) }

public val Fragment.tvQuestion: BltTextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_question) }

/**
 * Like every AndroidExtensionsBase variant here, this getter has no cast, so the receiver's type
 * alone cannot make it throw.
 */
public val AndroidExtensionsBase.tvQuestion: BltTextView
  inline get() = e(this, R.id.tv_question)
