/*
 * Gives typed access to the views of one screen layout from three kinds of receiver: an Activity,
 * a Fragment, or anything implementing AndroidExtensionsBase. For every id, the Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and pass it, with the resource id,
 * to its e method. The third getter calls e directly, so all three routes share one lookup. The
 * result is then cast to the declared widget type, except for ids declared as plain View. Which
 * getter a caller uses depends only on the receiver's static type; the id and the result cast are
 * the same for all three.
 */
package kotlinx.android.synthetic.main.activity_ask_question

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this getter works only on hosts that do. The trailing cast to the
 * non-null ConstraintLayout throws if the lookup returns null or a view of another class.
 */
public val Activity.cl_question: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_question) as ConstraintLayout

/**
 * Same rule as the Activity form: the Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase, since the cast is applied to this.
 */
public val Fragment.cl_question: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_question) as ConstraintLayout

/**
 * No receiver cast is needed here, so only the result cast to ConstraintLayout can fail.
 */
public val AndroidExtensionsBase.cl_question: ConstraintLayout
    get() = e(this, R.id.cl_question) as ConstraintLayout

public val Activity.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_root) as ConstraintLayout

public val Fragment.cl_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_root) as ConstraintLayout

public val AndroidExtensionsBase.cl_root: ConstraintLayout
    get() = e(this, R.id.cl_root) as ConstraintLayout

public val Activity.et_question: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_question) as EditText

public val Fragment.et_question: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_question) as EditText

public val AndroidExtensionsBase.et_question: EditText
    get() = e(this, R.id.et_question) as EditText

/**
 * PhotoGridView comes from a separate widget package. The layout must declare this class or a
 * subclass under gv_photo, or the cast fails on every read.
 */
public val Activity.gv_photo: PhotoGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.gv_photo) as PhotoGridView

public val Fragment.gv_photo: PhotoGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.gv_photo) as PhotoGridView

public val AndroidExtensionsBase.gv_photo: PhotoGridView
    get() = e(this, R.id.gv_photo) as PhotoGridView

public val Activity.iv_header_portrait: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_header_portrait) as ImageView

public val Fragment.iv_header_portrait: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_header_portrait) as ImageView

public val AndroidExtensionsBase.iv_header_portrait: ImageView
    get() = e(this, R.id.iv_header_portrait) as ImageView

public val Activity.iv_ic_ques: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_ques) as ImageView

public val Fragment.iv_ic_ques: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_ic_ques) as ImageView

public val AndroidExtensionsBase.iv_ic_ques: ImageView
    get() = e(this, R.id.iv_ic_ques) as ImageView

public val Activity.ll_inviter_info: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_inviter_info) as LinearLayout

public val Fragment.ll_inviter_info: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_inviter_info) as LinearLayout

public val AndroidExtensionsBase.ll_inviter_info: LinearLayout
    get() = e(this, R.id.ll_inviter_info) as LinearLayout

/**
 * Its id is tool_bar, which is distinct from the toolbar id used by the View accessors for the
 * area-or-subway layout, so the two properties are not interchangeable.
 */
public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

/**
 * Declared as BltTextView rather than TextView, so the layout's tv_address element must be that
 * component class for the cast to succeed.
 */
public val Activity.tv_address: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address) as BltTextView

public val Fragment.tv_address: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_address) as BltTextView

public val AndroidExtensionsBase.tv_address: BltTextView
    get() = e(this, R.id.tv_address) as BltTextView

public val Activity.tv_input_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_input_tips) as TextView

public val Fragment.tv_input_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_input_tips) as TextView

public val AndroidExtensionsBase.tv_input_tips: TextView
    get() = e(this, R.id.tv_input_tips) as TextView

public val Activity.tv_invite_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_invite_tips) as TextView

public val Fragment.tv_invite_tips: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_invite_tips) as TextView

public val AndroidExtensionsBase.tv_invite_tips: TextView
    get() = e(this, R.id.tv_invite_tips) as TextView

public val Activity.tv_nickname: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_nickname) as TextView

public val Fragment.tv_nickname: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_nickname) as TextView

public val AndroidExtensionsBase.tv_nickname: TextView
    get() = e(this, R.id.tv_nickname) as TextView

public val Activity.tv_ques: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_ques) as TextView

public val Fragment.tv_ques: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_ques) as TextView

public val AndroidExtensionsBase.tv_ques: TextView
    get() = e(this, R.id.tv_ques) as TextView

public val Activity.tv_title_add_pic: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_add_pic) as TextView

public val Fragment.tv_title_add_pic: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_add_pic) as TextView

public val AndroidExtensionsBase.tv_title_add_pic: TextView
    get() = e(this, R.id.tv_title_add_pic) as TextView

/**
 * Ids declared as plain View skip the result cast, so no ClassCastException can come from the
 * widget type; only the receiver cast can fail.
 */
public val Activity.view_et_ques: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_et_ques)

public val Fragment.view_et_ques: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_et_ques)

public val AndroidExtensionsBase.view_et_ques: View
    get() = e(this, R.id.view_et_ques)

public val Activity.view_question_desc_line: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_question_desc_line)

public val Fragment.view_question_desc_line: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_question_desc_line)

public val AndroidExtensionsBase.view_question_desc_line: View
    get() = e(this, R.id.view_question_desc_line)

/**
 * Each read calls e again with this id; nothing is stored in the property itself.
 */
public val Activity.view_toolbar_line: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_toolbar_line)

public val Fragment.view_toolbar_line: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_toolbar_line)

/**
 * This is the last of the three forms for view_toolbar_line. Adding an id to this layout means
 * adding all three getters, so that Activity, Fragment and AndroidExtensionsBase callers stay in
 * step.
 */
public val AndroidExtensionsBase.view_toolbar_line: View
    get() = e(this, R.id.view_toolbar_line)
