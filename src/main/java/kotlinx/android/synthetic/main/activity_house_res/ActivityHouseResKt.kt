/*
 * Exposes the views of a house list screen as typed extension properties, declaring each id three
 * times: on Activity, on Fragment and on AndroidExtensionsBase. Every getter ends in the same
 * call, e(this, id), on an AndroidExtensionsBase receiver. The Activity and Fragment versions
 * first cast the receiver to that type. So any Activity or Fragment that reads one of these must
 * implement AndroidExtensionsBase. Whatever e returns for the id is the property's value, and no
 * other logic runs here. Declaration order carries no meaning, because each property is resolved
 * by its name and receiver type alone.
 */
package kotlinx.android.synthetic.main.activity_house_res

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.GzHouseListCardView
import com.bradevik.elvalio.housemodule.view.HouseListRecommendView

/**
 * The cast is unconditional. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read, before e is reached.
 */
public inline val Activity.item_kf_im_pop: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.item_kf_im_pop)

/**
 * Same rule as the Activity version: the Fragment must itself implement AndroidExtensionsBase, or
 * the cast fails at the first read.
 */
public inline val Fragment.item_kf_im_pop: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.item_kf_im_pop)

/**
 * No cast is needed here. Both variants above reduce to exactly this call, so all three return the
 * same result for R.id.item_kf_im_pop. The type is plain View, so layout-specific members need a
 * cast by the caller.
 */
public inline val AndroidExtensionsBase.item_kf_im_pop: View
  	get() = e(this, R.id.item_kf_im_pop)

/**
 * From here on, each id repeats the triple pattern above; only the id constant and the declared
 * type change between groups.
 */
public inline val Activity.ivBottomFloat: ImageView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ivBottomFloat)

public inline val Fragment.ivBottomFloat: ImageView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ivBottomFloat)

public inline val AndroidExtensionsBase.ivBottomFloat: ImageView
  	get() = e(this, R.id.ivBottomFloat)

public inline val Activity.ivTopImPic: ImageView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ivTopImPic)

public inline val Fragment.ivTopImPic: ImageView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ivTopImPic)

public inline val AndroidExtensionsBase.ivTopImPic: ImageView
  	get() = e(this, R.id.ivTopImPic)

public inline val Activity.ll_find_house: LinearLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ll_find_house)

public inline val Fragment.ll_find_house: LinearLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ll_find_house)

public inline val AndroidExtensionsBase.ll_find_house: LinearLayout
  	get() = e(this, R.id.ll_find_house)

/**
 * The name starts with ll but the declared type is RelativeLayout. Go by the type when using its
 * layout params.
 */
public inline val Activity.ll_list_parent_layout: RelativeLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ll_list_parent_layout)

public inline val Fragment.ll_list_parent_layout: RelativeLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ll_list_parent_layout)

public inline val AndroidExtensionsBase.ll_list_parent_layout: RelativeLayout
  	get() = e(this, R.id.ll_list_parent_layout)

public inline val Activity.ll_quick_tabs: LinearLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ll_quick_tabs)

public inline val Fragment.ll_quick_tabs: LinearLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.ll_quick_tabs)

public inline val AndroidExtensionsBase.ll_quick_tabs: LinearLayout
  	get() = e(this, R.id.ll_quick_tabs)

/**
 * Typed as the module's own HouseListRecommendView, so callers reach its members without casting.
 */
public inline val Activity.recommendView: HouseListRecommendView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.recommendView)

public inline val Fragment.recommendView: HouseListRecommendView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.recommendView)

public inline val AndroidExtensionsBase.recommendView: HouseListRecommendView
  	get() = e(this, R.id.recommendView)

/**
 * Declared as RecyclerView despite the rl prefix.
 */
public inline val Activity.rl_filter_tag: RecyclerView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.rl_filter_tag)

public inline val Fragment.rl_filter_tag: RecyclerView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.rl_filter_tag)

public inline val AndroidExtensionsBase.rl_filter_tag: RecyclerView
  	get() = e(this, R.id.rl_filter_tag)

/**
 * Also declared as a View extension in activity_house_more_list.view. That one calls findViewById
 * on a given View, while this one goes through e on the screen object itself.
 */
public inline val Activity.tool_bar: SimpleToolbar
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/**
 * The appbar_layout triple is interleaved with tool_bar. The pairs are independent declarations,
 * so grouping them differently changes nothing for callers.
 */
public inline val Activity.appbar_layout: AppBarLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.appbar_layout)

public inline val Fragment.tool_bar: SimpleToolbar
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public inline val AndroidExtensionsBase.tool_bar: SimpleToolbar
  	get() = e(this, R.id.tool_bar)

public inline val Fragment.appbar_layout: AppBarLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.appbar_layout)

public inline val AndroidExtensionsBase.appbar_layout: AppBarLayout
  	get() = e(this, R.id.appbar_layout)

/**
 * tv_add_wechat and cl_add_wechat are declared in alternation for each receiver. Each still
 * follows the same cast-then-e rule.
 */
public inline val Activity.tv_add_wechat: BltTextView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_wechat)

public inline val Activity.cl_add_wechat: BLConstraintLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.cl_add_wechat)

public inline val Fragment.tv_add_wechat: BltTextView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tv_add_wechat)

public inline val Fragment.cl_add_wechat: BLConstraintLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.cl_add_wechat)

public inline val AndroidExtensionsBase.tv_add_wechat: BltTextView
  	get() = e(this, R.id.tv_add_wechat)

public inline val AndroidExtensionsBase.cl_add_wechat: BLConstraintLayout
  	get() = e(this, R.id.cl_add_wechat)

public inline val Activity.tv_content: TextView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content)

/**
 * Declared only as View, unlike the typed neighbours, so the caller must cast before using any
 * container-specific API.
 */
public inline val Activity.cl_floating_login_window: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.cl_floating_login_window)

public inline val Fragment.tv_content: TextView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content)

public inline val Fragment.cl_floating_login_window: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.cl_floating_login_window)

public inline val AndroidExtensionsBase.tv_content: TextView
  	get() = e(this, R.id.tv_content)

public inline val AndroidExtensionsBase.cl_floating_login_window: View
  	get() = e(this, R.id.cl_floating_login_window)

public inline val Activity.tv_find_house: BltTextView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tv_find_house)

/**
 * Typed as CollapsingToolbarLayout, alongside the AppBarLayout above.
 */
public inline val Activity.collapse_toolbar: CollapsingToolbarLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.collapse_toolbar)

public inline val Fragment.tv_find_house: BltTextView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.tv_find_house)

public inline val Fragment.collapse_toolbar: CollapsingToolbarLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.collapse_toolbar)

public inline val AndroidExtensionsBase.tv_find_house: BltTextView
  	get() = e(this, R.id.tv_find_house)

public inline val AndroidExtensionsBase.collapse_toolbar: CollapsingToolbarLayout
  	get() = e(this, R.id.collapse_toolbar)

/**
 * viewClose and filter_divider are both typed as plain View.
 */
public inline val Activity.viewClose: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.viewClose)

public inline val Activity.filter_divider: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.filter_divider)

public inline val Fragment.viewClose: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.viewClose)

public inline val Fragment.filter_divider: View
  	get() = (this as AndroidExtensionsBase).e(this, R.id.filter_divider)

public inline val AndroidExtensionsBase.viewClose: View
  	get() = e(this, R.id.viewClose)

public inline val AndroidExtensionsBase.filter_divider: View
  	get() = e(this, R.id.filter_divider)

public inline val Activity.flBottomFloat: FrameLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.flBottomFloat)

public inline val Fragment.flBottomFloat: FrameLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.flBottomFloat)

/**
 * Because these getters are inline, the cast and the e call are copied into each caller. Changing
 * an id or a receiver rule here takes effect only once callers are rebuilt.
 */
public inline val AndroidExtensionsBase.flBottomFloat: FrameLayout
  	get() = e(this, R.id.flBottomFloat)

/**
 * Returns the module's GzHouseListCardView type directly.
 */
public inline val Activity.gzHouseListCardView: GzHouseListCardView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.gzHouseListCardView)

public inline val Fragment.gzHouseListCardView: GzHouseListCardView
  	get() = (this as AndroidExtensionsBase).e(this, R.id.gzHouseListCardView)

public inline val AndroidExtensionsBase.gzHouseListCardView: GzHouseListCardView
  	get() = e(this, R.id.gzHouseListCardView)

public inline val Activity.house_content: FrameLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.house_content)

public inline val Fragment.house_content: FrameLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.house_content)

public inline val AndroidExtensionsBase.house_content: FrameLayout
  	get() = e(this, R.id.house_content)

/**
 * This is the last triple and follows the same pattern. Adding a new view means adding all three
 * receivers, or Fragment and AndroidExtensionsBase callers will not see it.
 */
public inline val Activity.house_filter_pop_ll: LinearLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll)

public inline val Fragment.house_filter_pop_ll: LinearLayout
  	get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll)

public inline val AndroidExtensionsBase.house_filter_pop_ll: LinearLayout
  	get() = e(this, R.id.house_filter_pop_ll)
