/*
 * Typed accessors for the views of a topic subject layout, reachable from an Activity, a Fragment
 * or an AndroidExtensionsBase receiver. Each getter passes the receiver and a resource id from the
 * findmatemodule R class to the e member of AndroidExtensionsBase, with the expected widget class
 * as the type argument. The Activity and Fragment forms cast their receiver first, so they only
 * work on hosts that also implement AndroidExtensionsBase. Each of the ten ids has exactly one
 * accessor per receiver kind, and its widget type is the same in all three.
 */
package kotlinx.android.synthetic.main.item_topic_subject

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The cast is checked only at runtime: an Activity that does not implement AndroidExtensionsBase
 * compiles fine but throws ClassCastException on the first read.
 */
val Activity.tv_upvote_num
    get() = (this as AndroidExtensionsBase).e<CheckedTextView>(this, R.id.tv_upvote_num)

/**
 * The Fragment itself is what gets cast and passed, so a host Activity that implements
 * AndroidExtensionsBase does not help a Fragment that doesn't.
 */
val Fragment.tv_upvote_num
    get() = (this as AndroidExtensionsBase).e<CheckedTextView>(this, R.id.tv_upvote_num)

val Activity.cl_reply_content
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_reply_content)

val Fragment.cl_reply_content
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_reply_content)

val Activity.iv_header
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_header)

val Fragment.iv_header
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_header)

val Activity.rv_topic_comment
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_topic_comment)

val Fragment.rv_topic_comment
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_topic_comment)

val Activity.rv_topic_photo
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_topic_photo)

val Fragment.rv_topic_photo
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_topic_photo)

val Activity.tv_comments_num
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_comments_num)

val Fragment.tv_comments_num
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_comments_num)

/**
 * The id keeps the spelling tv_conent, so callers must use that exact name in all three receiver
 * forms and in the View-scoped file.
 */
val Activity.tv_conent
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_conent)

val Fragment.tv_conent
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_conent)

val Activity.tv_create_time
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_create_time)

val Fragment.tv_create_time
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_create_time)

val Activity.tv_nick_name
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_nick_name)

val Fragment.tv_nick_name
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_nick_name)

val Activity.tv_reply_nums
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_reply_nums)

val Fragment.tv_reply_nums
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_reply_nums)

/**
 * These receivers are already typed as AndroidExtensionsBase, so the getter does no cast; they
 * serve any other class that implements that interface.
 */
val AndroidExtensionsBase.tv_reply_nums
    get() = e<BltTextView>(this, R.id.tv_reply_nums)

val AndroidExtensionsBase.tv_upvote_num
    get() = e<CheckedTextView>(this, R.id.tv_upvote_num)

val AndroidExtensionsBase.cl_reply_content
    get() = e<ConstraintLayout>(this, R.id.cl_reply_content)

val AndroidExtensionsBase.iv_header
    get() = e<ImageView>(this, R.id.iv_header)

val AndroidExtensionsBase.rv_topic_comment
    get() = e<RecyclerView>(this, R.id.rv_topic_comment)

val AndroidExtensionsBase.rv_topic_photo
    get() = e<RecyclerView>(this, R.id.rv_topic_photo)

val AndroidExtensionsBase.tv_comments_num
    get() = e<BltTextView>(this, R.id.tv_comments_num)

val AndroidExtensionsBase.tv_conent
    get() = e<TextView>(this, R.id.tv_conent)

val AndroidExtensionsBase.tv_create_time
    get() = e<TextView>(this, R.id.tv_create_time)

val AndroidExtensionsBase.tv_nick_name
    get() = e<TextView>(this, R.id.tv_nick_name)
