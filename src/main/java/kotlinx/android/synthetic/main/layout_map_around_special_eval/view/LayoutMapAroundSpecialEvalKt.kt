/*
 * Exposes child views of an inflated layout as read-only extension properties on View. Each getter
 * calls findViewById on the receiver, which searches that view and its descendants, and nothing is
 * cached, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.layout_map_around_special_eval.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * If no descendant has this id, findViewById returns null, and the non-null property type turns
 * that into a NullPointerException on read.
 */
val View.cl_head: ConstraintLayout
    get() = findViewById(R.id.cl_head)

val View.iv_call: ImageView
    get() = findViewById(R.id.iv_call)

val View.iv_chat: ImageView
    get() = findViewById(R.id.iv_chat)

val View.iv_question_avatar: SimpleDraweeView
    get() = findViewById(R.id.iv_question_avatar)

val View.ll_evals: LinearLayout
    get() = findViewById(R.id.ll_evals)

val View.rlSpecialEval: RelativeLayout
    get() = findViewById(R.id.rlSpecialEval)

val View.tv_more: BltTextView
    get() = findViewById(R.id.tv_more)

val View.tv_toker_desc: TextView
    get() = findViewById(R.id.tv_toker_desc)

val View.tv_toker_name: MediumBoldTextView
    get() = findViewById(R.id.tv_toker_name)
