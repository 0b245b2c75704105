/*
 * Gives typed properties for the views of the theme detail layout, each bound to the R.id of the
 * same name. Every view has a pair of properties: the Fragment form casts the fragment to
 * AndroidExtensionsBase and reads the base form, which passes its id to findViewByIdCached. Both
 * forms must name the same id, so renaming a view means editing both.
 */
package kotlinx.android.synthetic.main.activity_topic_theme_detail

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.


val Fragment.theme_detail_container: CoordinatorLayout
 get() = (this as AndroidExtensionsBase).theme_detail_container

/**
 * The declared type, CoordinatorLayout, is the type this lookup must yield, so a layout that puts
 * another view class under this id fails when the property is read.
 */
val AndroidExtensionsBase.theme_detail_container: CoordinatorLayout
 get() = findViewByIdCached(this, R.id.theme_detail_container)


/**
 * Like every Fragment accessor here, this uses as rather than as?, so reading it from a fragment
 * that does not implement AndroidExtensionsBase throws ClassCastException instead of giving null.
 */
val Fragment.tool_bar: SimpleToolbar
 get() = (this as AndroidExtensionsBase).tool_bar

val AndroidExtensionsBase.tool_bar: SimpleToolbar
 get() = findViewByIdCached(this, R.id.tool_bar)


val Fragment.tv_theme_content: TextView
 get() = (this as AndroidExtensionsBase).tv_theme_content

val AndroidExtensionsBase.tv_theme_content: TextView
 get() = findViewByIdCached(this, R.id.tv_theme_content)


/**
 * The counter views use BltTextView while the title and content use TextView, so callers reach
 * different APIs on them.
 */
val Fragment.tv_topic_comments_num: BltTextView
 get() = (this as AndroidExtensionsBase).tv_topic_comments_num

val AndroidExtensionsBase.tv_topic_comments_num: BltTextView
 get() = findViewByIdCached(this, R.id.tv_topic_comments_num)


val Fragment.tv_topic_title: TextView
 get() = (this as AndroidExtensionsBase).tv_topic_title

val AndroidExtensionsBase.tv_topic_title: TextView
 get() = findViewByIdCached(this, R.id.tv_topic_title)


val Fragment.tv_topic_views_num: BltTextView
 get() = (this as AndroidExtensionsBase).tv_topic_views_num

val AndroidExtensionsBase.tv_topic_views_num: BltTextView
 get() = findViewByIdCached(this, R.id.tv_topic_views_num)


val Fragment.appbar_layout: AppBarLayout
 get() = (this as AndroidExtensionsBase).appbar_layout

val AndroidExtensionsBase.appbar_layout: AppBarLayout
 get() = findViewByIdCached(this, R.id.appbar_layout)


val Fragment.bltTvCheck: BltTextView
 get() = (this as AndroidExtensionsBase).bltTvCheck

val AndroidExtensionsBase.bltTvCheck: BltTextView
 get() = findViewByIdCached(this, R.id.bltTvCheck)


/**
 * etName is typed EditText, so callers can edit its text without a cast.
 */
val Fragment.etName: EditText
 get() = (this as AndroidExtensionsBase).etName

val AndroidExtensionsBase.etName: EditText
 get() = findViewByIdCached(this, R.id.etName)


val Fragment.iv_header_bg: ImageView
 get() = (this as AndroidExtensionsBase).iv_header_bg

val AndroidExtensionsBase.iv_header_bg: ImageView
 get() = findViewByIdCached(this, R.id.iv_header_bg)


val Fragment.iv_join_theme: ImageView
 get() = (this as AndroidExtensionsBase).iv_join_theme

val AndroidExtensionsBase.iv_join_theme: ImageView
 get() = findViewByIdCached(this, R.id.iv_join_theme)


val Fragment.ll_ed_name: LinearLayout
 get() = (this as AndroidExtensionsBase).ll_ed_name

val AndroidExtensionsBase.ll_ed_name: LinearLayout
 get() = findViewByIdCached(this, R.id.ll_ed_name)


val Fragment.ll_theme_top: LinearLayout
 get() = (this as AndroidExtensionsBase).ll_theme_top

val AndroidExtensionsBase.ll_theme_top: LinearLayout
 get() = findViewByIdCached(this, R.id.ll_theme_top)


/**
 * A new view from this layout is added as another pair in the same shape: a Fragment cast plus a
 * base lookup by id.
 */
val Fragment.rv_topic_list: RecyclerView
 get() = (this as AndroidExtensionsBase).rv_topic_list

val AndroidExtensionsBase.rv_topic_list: RecyclerView
 get() = findViewByIdCached(this, R.id.rv_topic_list)
