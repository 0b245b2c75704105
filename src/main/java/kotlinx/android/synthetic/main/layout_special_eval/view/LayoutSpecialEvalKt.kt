/*
 * Gives any View typed, nullable getters for the same widget ids, resolved from the housemodule R
 * class, by calling findViewById on the receiver. The search covers the receiver and its
 * descendants and yields null when no view carries the id. That lets these getters work on an
 * inflated item or included layout without any AndroidExtensionsBase receiver. Being inline, each
 * call is copied into its caller.
 */
package kotlinx.android.synthetic.main.layout_special_eval.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * If the receiver itself carries iv_call, findViewById returns the receiver instead of a child.
 */
public inline fun View.getIvCall(): ImageView? = findViewById<ImageView>(R.id.iv_call)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getIvChat(): ImageView? = findViewById<ImageView>(R.id.iv_chat)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getIvQuestionAvatar(): SimpleDraweeView? =
        findViewById<SimpleDraweeView>(R.id.iv_question_avatar)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getRvEval(): RecyclerView? = findViewById<RecyclerView>(R.id.rv_eval)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getTvMore(): BltTextView? = findViewById<BltTextView>(R.id.tv_more)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getTvTokerDesc(): TextView? = findViewById<TextView>(R.id.tv_toker_desc)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getTvTokerName(): MediumBoldTextView? =
        findViewById<MediumBoldTextView>(R.id.tv_toker_name)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getViewLine(): View? = findViewById<View>(R.id.view_line)

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * Returns null when the receiver's tree lacks view_space, for example when called on a view
 * inflated from another layout.
 */
public inline fun View.getViewSpace(): View? = findViewById<View>(R.id.view_space)
