/*
 * Gives any View typed, nullable access to the topic theme detail screen's child views. Each is an
 * inline extension that calls findViewById on the receiver with an id from the findmatemodule R
 * class. Every call searches the receiver and its descendants again and keeps nothing, so a caller
 * that needs a view often should hold on to the result; null comes back when no view with that id
 * lies under the receiver.
 */
package kotlinx.android.synthetic.main.activity_topic_theme_detail.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * Inlining copies the findViewById call into each caller; the suppression only silences the
 * warning that an inline function without lambda parameters gains little.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvHeaderBg(): ImageView? = findViewById(R.id.iv_header_bg)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getAppbarLayout(): AppBarLayout? = findViewById(R.id.appbar_layout)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getLlEdName(): LinearLayout? = findViewById(R.id.ll_ed_name)

/**
 * The declared return type fixes the type findViewById is cast to, so a view with this id of
 * another class fails with ClassCastException at the call site instead of returning null.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getEtName(): EditText? = findViewById(R.id.etName)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getBltTvCheck(): BltTextView? = findViewById(R.id.bltTvCheck)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getLlThemeTop(): LinearLayout? = findViewById(R.id.ll_theme_top)

/**
 * Both counters use BltTextView rather than TextView, so the view behind each id must be that
 * class or a subclass.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvTopicViewsNum(): BltTextView? = findViewById(R.id.tv_topic_views_num)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvTopicCommentsNum(): BltTextView? = findViewById(R.id.tv_topic_comments_num)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvTopicTitle(): TextView? = findViewById(R.id.tv_topic_title)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvThemeContent(): TextView? = findViewById(R.id.tv_theme_content)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getThemeDetailContainer(): CoordinatorLayout? = findViewById(R.id.theme_detail_container)

/**
 * Null here means the receiver's subtree holds no rv_topic_list, for example when this is called
 * on a view below the list itself.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getRvTopicList(): RecyclerView? = findViewById(R.id.rv_topic_list)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvJoinTheme(): ImageView? = findViewById(R.id.iv_join_theme)
