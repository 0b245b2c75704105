/*
 * View-based versions of the load-more footer getters. Each one calls findViewById with a
 * housemodule id on the receiver, which searches the receiver and its descendants. It returns the
 * typed view, or null when no view under the receiver has that id.
 */
@file:JvmName("HorizontalLoadMoreLoadingKt")

package kotlinx.android.synthetic.main.horizontal_load_more_loading.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

/**
 * Because the search starts at the receiver, a view inflated from some other layout returns null
 * here instead of raising an error.
 */
fun View.getLoadMoreLoadEndView(): FrameLayout? = this.findViewById<FrameLayout>(R.id.load_more_load_end_view)

fun View.getLoadMoreLoadFailView(): FrameLayout? = this.findViewById<FrameLayout>(R.id.load_more_load_fail_view)

fun View.getLoadMoreLoadingView(): LinearLayout? = this.findViewById<LinearLayout>(R.id.load_more_loading_view)

fun View.getLoadingProgress(): ProgressBar? = this.findViewById<ProgressBar>(R.id.loading_progress)

fun View.getLoadingText(): TextView? = this.findViewById<TextView>(R.id.loading_text)

fun View.getTvPrompt(): TextView? = this.findViewById<TextView>(R.id.tv_prompt)
