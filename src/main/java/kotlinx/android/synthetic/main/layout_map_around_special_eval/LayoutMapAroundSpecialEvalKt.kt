/*
 * Looks up nine child views by id from the house module's resource class, each exposed three ways:
 * on an Activity, on a Fragment and on an AndroidExtensionsBase. The Activity and Fragment forms
 * cast the receiver to AndroidExtensionsBase and then make the same call to e as the third form,
 * passing the receiver and the id. So a read through any of the three forms reaches the same call
 * with the same arguments. A receiver that is not an AndroidExtensionsBase throws
 * ClassCastException instead of returning null.
 */
package kotlinx.android.synthetic.main.layout_map_around_special_eval

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.cl_head: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_head)

public val Fragment.cl_head: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_head)

/**
 * Used directly when the receiver is already typed as AndroidExtensionsBase, so no cast is needed
 * and it cannot throw ClassCastException.
 */
public val AndroidExtensionsBase.cl_head: ConstraintLayout?
    get() = e(this, R.id.cl_head)

public val Activity.iv_call: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_call)

public val Fragment.iv_call: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_call)

public val AndroidExtensionsBase.iv_call: ImageView?
    get() = e(this, R.id.iv_call)

public val Activity.iv_chat: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_chat)

public val Fragment.iv_chat: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_chat)

public val AndroidExtensionsBase.iv_chat: ImageView?
    get() = e(this, R.id.iv_chat)

/**
 * Typed as the Fresco SimpleDraweeView, so callers can reach its image-loading members on the
 * result without a cast.
 */
public val Activity.iv_question_avatar: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_question_avatar)

public val Fragment.iv_question_avatar: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_question_avatar)

public val AndroidExtensionsBase.iv_question_avatar: SimpleDraweeView?
    get() = e(this, R.id.iv_question_avatar)

public val Activity.ll_evals: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_evals)

public val Fragment.ll_evals: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_evals)

public val AndroidExtensionsBase.ll_evals: LinearLayout?
    get() = e(this, R.id.ll_evals)

/**
 * The property name follows the id's camel-case spelling rather than the underscore style of the
 * other ids, so callers write rlSpecialEval.
 */
public val Activity.rlSpecialEval: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlSpecialEval)

public val Fragment.rlSpecialEval: RelativeLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rlSpecialEval)

public val AndroidExtensionsBase.rlSpecialEval: RelativeLayout?
    get() = e(this, R.id.rlSpecialEval)

/**
 * tv_more and tv_toker_name are typed as the component module's BltTextView and
 * MediumBoldTextView, so those classes' own members are reachable on the result without a cast.
 */
public val Activity.tv_more: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_more)

public val Fragment.tv_more: BltTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_more)

public val AndroidExtensionsBase.tv_more: BltTextView?
    get() = e(this, R.id.tv_more)

public val Activity.tv_toker_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_toker_desc)

public val Fragment.tv_toker_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_toker_desc)

public val AndroidExtensionsBase.tv_toker_desc: TextView?
    get() = e(this, R.id.tv_toker_desc)

public val Activity.tv_toker_name: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_toker_name)

public val Fragment.tv_toker_name: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_toker_name)

/**
 * As with every getter in this file, nothing is kept here between reads, and each access makes a
 * new call to e.
 */
public val AndroidExtensionsBase.tv_toker_name: MediumBoldTextView?
    get() = e(this, R.id.tv_toker_name)
