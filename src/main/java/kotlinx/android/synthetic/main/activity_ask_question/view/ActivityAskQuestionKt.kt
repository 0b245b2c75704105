/*
 * Extension functions on View that look up the ask-question layout's widgets by id, using ids from
 * the house module's R class. Each function is one findViewById call on the receiver, which
 * searches the receiver and its descendants. They keep no state, and no function needs another to
 * be called first.
 */
package kotlinx.android.synthetic.main.activity_ask_question.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * Returns null rather than throwing when no view under the receiver has this id, for example when
 * it is called on a view from another layout, so callers must check for null.
 */
public fun View.findClQuestion(): ConstraintLayout? =
    findViewById<ConstraintLayout>(R.id.cl_question)

public fun View.findClRoot(): ConstraintLayout? =
    findViewById<ConstraintLayout>(R.id.cl_root)

public fun View.findEtQuestion(): EditText? =
    findViewById<EditText>(R.id.et_question)

public fun View.findGvPhoto(): PhotoGridView? =
    findViewById<PhotoGridView>(R.id.gv_photo)

public fun View.findIvHeaderPortrait(): ImageView? =
    findViewById<ImageView>(R.id.iv_header_portrait)

public fun View.findIvIcQues(): ImageView? =
    findViewById<ImageView>(R.id.iv_ic_ques)

public fun View.findLlInviterInfo(): LinearLayout? =
    findViewById<LinearLayout>(R.id.ll_inviter_info)

/**
 * This shares its name with the tool_bar lookups in the bankcard packages, so the import decides
 * which one runs; this one takes its id from the house module's R.
 */
public fun View.findToolBar(): SimpleToolbar? =
    findViewById<SimpleToolbar>(R.id.tool_bar)

public fun View.findTvAddress(): BltTextView? =
    findViewById<BltTextView>(R.id.tv_address)

public fun View.findTvInputTips(): TextView? =
    findViewById<TextView>(R.id.tv_input_tips)

public fun View.findTvInviteTips(): TextView? =
    findViewById<TextView>(R.id.tv_invite_tips)

public fun View.findTvNickname(): TextView? =
    findViewById<TextView>(R.id.tv_nickname)

public fun View.findTvQues(): TextView? =
    findViewById<TextView>(R.id.tv_ques)

public fun View.findTvTitleAddPic(): TextView? =
    findViewById<TextView>(R.id.tv_title_add_pic)

/**
 * The return type is plain View, so callers must cast the result before using any widget-specific
 * API.
 */
public fun View.findViewEtQues(): View? =
    findViewById<View>(R.id.view_et_ques)

public fun View.findViewQuestionDescLine(): View? =
    findViewById<View>(R.id.view_question_desc_line)

public fun View.findViewToolbarLine(): View? =
    findViewById<View>(R.id.view_toolbar_line)
