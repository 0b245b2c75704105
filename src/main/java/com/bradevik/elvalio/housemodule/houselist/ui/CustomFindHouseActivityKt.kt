/*
 * Gives CustomFindHouseActivity typed view accessors, one extension property per layout id. Each
 * getter runs findViewById on every access and does not cache the result, so repeated use in hot
 * code repeats the tree search. Because Activity.findViewById returns null when the id is not in
 * the current content view, reading these before setContentView, or with a layout lacking the id,
 * gives null. A view whose real class does not match the declared type fails with
 * ClassCastException when first read.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R
import com.zhpan.bannerview.BannerViewPager

val CustomFindHouseActivity.view_center get() = findViewById<BLView>(R.id.view_center)

val CustomFindHouseActivity.flFilterContainer get() = findViewById<FrameLayout>(R.id.flFilterContainer)

val CustomFindHouseActivity.cl_choice_area_card get() = findViewById<ConstraintLayout>(R.id.cl_choice_area_card)

/**
 * Star projections leave the banner's item and holder types open; callers must cast before setting
 * typed adapters or data.
 */
val CustomFindHouseActivity.banner_whole_rent get() = findViewById<BannerViewPager<*, *>>(R.id.banner_whole_rent)

val CustomFindHouseActivity.banner_share_rent get() = findViewById<BannerViewPager<*, *>>(R.id.banner_share_rent)

val CustomFindHouseActivity.tv_subdistrict_name get() = findViewById<BltTextView>(R.id.tv_subdistrict_name)

val CustomFindHouseActivity.tv_commit get() = findViewById<BltTextView>(R.id.tv_commit)

val CustomFindHouseActivity.cl_root get() = findViewById<ConstraintLayout>(R.id.cl_root)

/**
 * This accessor belongs only to CustomFindHouseActivity and is separate from the tool_bar used by
 * the community list screen, even though both look up the same id.
 */
val CustomFindHouseActivity.tool_bar get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val CustomFindHouseActivity.sv get() = findViewById<NestedScrollView>(R.id.sv)

val CustomFindHouseActivity.rv_operator_list get() = findViewById<NoScrollRecyclerView>(R.id.rv_operator_list)

val CustomFindHouseActivity.cl_about_us get() = findViewById<BLLinearLayout>(R.id.cl_about_us)

val CustomFindHouseActivity.iv_operator_list_title get() = findViewById<ImageView>(R.id.iv_operator_list_title)

val CustomFindHouseActivity.tv_consult get() = findViewById<BltTextView>(R.id.tv_consult)

/**
 * ll_content, ll_title and the other BL-prefixed containers come from the background library,
 * which draws shape backgrounds set in XML attributes.
 */
val CustomFindHouseActivity.ll_content get() = findViewById<BLLinearLayout>(R.id.ll_content)

val CustomFindHouseActivity.ll_title get() = findViewById<LinearLayout>(R.id.ll_title)

val CustomFindHouseActivity.space_end get() = findViewById<Space>(R.id.space_end)

val CustomFindHouseActivity.tv_tips get() = findViewById<TextView>(R.id.tv_tips)

val CustomFindHouseActivity.ll_community_info get() = findViewById<LinearLayout>(R.id.ll_community_info)

val CustomFindHouseActivity.tv_selected_other get() = findViewById<BltTextView>(R.id.tv_selected_other)

val CustomFindHouseActivity.tv_selected_area_sub get() = findViewById<BltTextView>(R.id.tv_selected_area_sub)

val CustomFindHouseActivity.ll_choose_other get() = findViewById<BLLinearLayout>(R.id.ll_choose_other)

val CustomFindHouseActivity.ll_button get() = findViewById<BLLinearLayout>(R.id.ll_button)

val CustomFindHouseActivity.ll_choose_area get() = findViewById<BLLinearLayout>(R.id.ll_choose_area)

/**
 * The same id also appears in the community card row layout. findViewById returns the first match
 * in the activity's hierarchy, so results depend on which views are attached at call time.
 */
val CustomFindHouseActivity.iv_house_image get() = findViewById<RoundedImageView>(R.id.iv_house_image)

val CustomFindHouseActivity.iv_head get() = findViewById<ImageView>(R.id.iv_head)

/**
 * iv_head and iv_head2 are two separate lookups of distinct ids and never share a cached view.
 */
val CustomFindHouseActivity.iv_head2 get() = findViewById<ImageView>(R.id.iv_head2)
