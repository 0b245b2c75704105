/*
 * Extension getters for the views of a horizontal load-more footer: an end view, a fail view, a
 * loading row with a progress bar and text, and a prompt text. Each view id has three overloads
 * with the same body. The Activity and Fragment overloads first cast their receiver to
 * AndroidExtensionsBase. All three then pass that receiver and a housemodule id to e and cast the
 * result to the nullable view type.
 */
@file:JvmName("HorizontalLoadMoreLoadingKt")

package kotlinx.android.synthetic.main.horizontal_load_more_loading

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase; views are looked up through it.

fun Activity.getLoadMoreLoadEndView(): FrameLayout? = (this as AndroidExtensionsBase).let { it.e(it, R.id.load_more_load_end_view) as FrameLayout? }

/**
 * If the fragment does not implement AndroidExtensionsBase, this cast throws a ClassCastException
 * before the id is ever used. The Activity overload fails the same way.
 */
fun Fragment.getLoadMoreLoadEndView(): FrameLayout? = (this as AndroidExtensionsBase).let { it.e(it, R.id.load_more_load_end_view) as FrameLayout? }

/**
 * Casting with as FrameLayout? lets a null result through unchanged. A non-null value of any other
 * class throws a ClassCastException.
 */
fun AndroidExtensionsBase.getLoadMoreLoadEndView(): FrameLayout? = this.e(this, R.id.load_more_load_end_view) as FrameLayout?

fun Activity.getLoadMoreLoadFailView(): FrameLayout? = (this as AndroidExtensionsBase).let { it.e(it, R.id.load_more_load_fail_view) as FrameLayout? }

/**
 * The fail view shares the FrameLayout type of the end view, so both can be handled by the same
 * code.
 */
fun Fragment.getLoadMoreLoadFailView(): FrameLayout? = (this as AndroidExtensionsBase).let { it.e(it, R.id.load_more_load_fail_view) as FrameLayout? }

fun AndroidExtensionsBase.getLoadMoreLoadFailView(): FrameLayout? = this.e(this, R.id.load_more_load_fail_view) as FrameLayout?

fun Activity.getLoadMoreLoadingView(): LinearLayout? = (this as AndroidExtensionsBase).let { it.e(it, R.id.load_more_loading_view) as LinearLayout? }

/**
 * The loading row is cast to LinearLayout, not FrameLayout like the end and fail views. A caller
 * that stores these views in one variable must use a common supertype.
 */
fun Fragment.getLoadMoreLoadingView(): LinearLayout? = (this as AndroidExtensionsBase).let { it.e(it, R.id.load_more_loading_view) as LinearLayout? }

fun AndroidExtensionsBase.getLoadMoreLoadingView(): LinearLayout? = this.e(this, R.id.load_more_loading_view) as LinearLayout?

fun Activity.getLoadingProgress(): ProgressBar? = (this as AndroidExtensionsBase).let { it.e(it, R.id.loading_progress) as ProgressBar? }

/**
 * The progress bar and text come back as separate nullable results. A caller must check each one
 * for null.
 */
fun Fragment.getLoadingProgress(): ProgressBar? = (this as AndroidExtensionsBase).let { it.e(it, R.id.loading_progress) as ProgressBar? }

fun AndroidExtensionsBase.getLoadingProgress(): ProgressBar? = this.e(this, R.id.loading_progress) as ProgressBar?

fun Activity.getLoadingText(): TextView? = (this as AndroidExtensionsBase).let { it.e(it, R.id.loading_text) as TextView? }

fun Fragment.getLoadingText(): TextView? = (this as AndroidExtensionsBase).let { it.e(it, R.id.loading_text) as TextView? }

fun AndroidExtensionsBase.getLoadingText(): TextView? = this.e(this, R.id.loading_text) as TextView?

fun Activity.getTvPrompt(): TextView? = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_prompt) as TextView? }

fun Fragment.getTvPrompt(): TextView? = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_prompt) as TextView? }

/**
 * The prompt text shares the TextView type with the loading text but has its own id, so each
 * lookup returns a different view.
 */
fun AndroidExtensionsBase.getTvPrompt(): TextView? = this.e(this, R.id.tv_prompt) as TextView?
