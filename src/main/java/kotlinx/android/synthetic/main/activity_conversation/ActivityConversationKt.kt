/*
 * Exposes the conversation screen's six views from the housemodule layout as properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and reads
 * the private extension of the same name below, which passes the matching R.id to e. The cast
 * fails if the receiver's class does not implement that type. This screen's id is toolbar, not
 * tool_bar as in the other screens' accessors.
 */
package kotlinx.android.synthetic.main.activity_conversation

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * auto generated from Kace Kotlin gradle plugin for Activity, Fragment
 */

val Activity.ivMore: ImageView get() = (this as AndroidExtensionsBase).ivMore

val Fragment.ivMore: ImageView get() = (this as AndroidExtensionsBase).ivMore

val Activity.toolbar: SimpleToolbar get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: SimpleToolbar get() = (this as AndroidExtensionsBase).toolbar

val Activity.container_view: FrameLayout get() = (this as AndroidExtensionsBase).container_view

val Fragment.container_view: FrameLayout get() = (this as AndroidExtensionsBase).container_view

/**
 * Typed as TextView even though the name says button, so callers see only TextView members.
 */
val Activity.btn_add_wechat: TextView get() = (this as AndroidExtensionsBase).btn_add_wechat

val Fragment.btn_add_wechat: TextView get() = (this as AndroidExtensionsBase).btn_add_wechat

val Activity.ll_add_wechat_tips: LinearLayout get() = (this as AndroidExtensionsBase).ll_add_wechat_tips

val Fragment.ll_add_wechat_tips: LinearLayout get() = (this as AndroidExtensionsBase).ll_add_wechat_tips

val Activity.tv_im_status: TextView get() = (this as AndroidExtensionsBase).tv_im_status

val Fragment.tv_im_status: TextView get() = (this as AndroidExtensionsBase).tv_im_status

/**
 * These private inline accessors are visible only in this file, and their bodies are copied into
 * each public getter that reads them.
 */
private inline val AndroidExtensionsBase.ivMore: ImageView get() = e(this, R.id.ivMore)

private inline val AndroidExtensionsBase.toolbar: SimpleToolbar get() = e(this, R.id.toolbar)

private inline val AndroidExtensionsBase.container_view: FrameLayout get() = e(this, R.id.container_view)

private inline val AndroidExtensionsBase.btn_add_wechat: TextView get() = e(this, R.id.btn_add_wechat)

private inline val AndroidExtensionsBase.ll_add_wechat_tips: LinearLayout get() = e(this, R.id.ll_add_wechat_tips)

private inline val AndroidExtensionsBase.tv_im_status: TextView get() = e(this, R.id.tv_im_status)
