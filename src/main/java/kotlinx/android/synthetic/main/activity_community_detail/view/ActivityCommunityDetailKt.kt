/*
 * Adds read-only extension properties on View, one per id from the housemodule R class, and each
 * one resolves its view with findViewById whenever it is read. The lookup searches only the
 * receiver and its descendants, so callers read these properties from the inflated layout root or
 * from an ancestor of the target. Nothing is stored between reads, so code that uses the same
 * property often can keep the returned view in a local. The declared type is applied as a cast at
 * the read site, so it must match the element that the layout uses for that id.
 */
package kotlinx.android.synthetic.main.activity_community_detail.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The subtree is walked again on each read, so scroll or bind callbacks that use this RecyclerView
 * repeatedly can hold it in a local to avoid repeated searches.
 */
public val View.rv_community_info: RecyclerView
    get() = findViewById(R.id.rv_community_info)

public val View.tvAveragePriceTitle: MediumBoldTextView
    get() = findViewById(R.id.tvAveragePriceTitle)

/**
 * This property is typed as plain View, so callers get only View methods through it. Several
 * properties below are typed the same way, and narrowing any of them requires the layout element
 * to match the new type.
 */
public val View.view_alpha_bg: View
    get() = findViewById(R.id.view_alpha_bg)

public val View.cl_community_info: ConstraintLayout
    get() = findViewById(R.id.cl_community_info)

public val View.view_community_info: View
    get() = findViewById(R.id.view_community_info)

public val View.cl_special_eval: View
    get() = findViewById(R.id.cl_special_eval)

public val View.lv_relative: NoScrollRecyclerView
    get() = findViewById(R.id.lv_relative)

public val View.hosue_detail_container: RelativeLayout
    get() = findViewById(R.id.hosue_detail_container)

public val View.header_divider: View
    get() = findViewById(R.id.header_divider)

/**
 * A ViewStub removes itself from its parent when inflate() runs, so this property finds the stub
 * only before inflation. After that, the inflated content has to be reached through its own id.
 */
public val View.vs_specialEval_askQuestion: ViewStub
    get() = findViewById(R.id.vs_specialEval_askQuestion)

public val View.ll_header: LinearLayout
    get() = findViewById(R.id.ll_header)

public val View.iv_back: ImageView
    get() = findViewById(R.id.iv_back)

public val View.tv_title: MediumBoldTextView
    get() = findViewById(R.id.tv_title)

public val View.viewDivider: View
    get() = findViewById(R.id.viewDivider)

public val View.dragView: DragFloatActionButton
    get() = findViewById(R.id.dragView)

public val View.ll_bottom: LinearLayout
    get() = findViewById(R.id.ll_bottom)

public val View.iv_im_message: ImageView
    get() = findViewById(R.id.iv_im_message)

public val View.scroll_view: BltNestedScrollView
    get() = findViewById(R.id.scroll_view)

public val View.view_map_info: View
    get() = findViewById(R.id.view_map_info)

public val View.tv_location: TextView
    get() = findViewById(R.id.tv_location)

public val View.tv_route: TextView
    get() = findViewById(R.id.tv_route)

/**
 * SimpleDraweeView comes from the Fresco library. Any image loading is driven by whoever reads
 * this property, not by the property itself.
 */
public val View.iv_map: SimpleDraweeView
    get() = findViewById(R.id.iv_map)

public val View.ll_hosue: LinearLayout
    get() = findViewById(R.id.ll_hosue)

public val View.line_near_hosue: Space
    get() = findViewById(R.id.line_near_hosue)

public val View.llHouseList: LinearLayout
    get() = findViewById(R.id.llHouseList)

public val View.tvHouseAll: TextView
    get() = findViewById(R.id.tvHouseAll)

public val View.cl_quickly_know: ConstraintLayout
    get() = findViewById(R.id.cl_quickly_know)

public val View.tv_quickly_know_title: MediumBoldTextView
    get() = findViewById(R.id.tv_quickly_know_title)

public val View.iv_share: ImageView
    get() = findViewById(R.id.iv_share)

public val View.tv_telephone_service: BltTextView
    get() = findViewById(R.id.tv_telephone_service)

public val View.tv_community_detail: BltTextView
    get() = findViewById(R.id.tv_community_detail)

public val View.ll_questions: ConstraintLayout
    get() = findViewById(R.id.ll_questions)

public val View.rv_quickly_know_questions: RecyclerView
    get() = findViewById(R.id.rv_quickly_know_questions)

public val View.tv_quickly_know_ques: BltTextView
    get() = findViewById(R.id.tv_quickly_know_ques)

public val View.flTokers: FrameLayout
    get() = findViewById(R.id.flTokers)

public val View.ll_recommended_agents: View
    get() = findViewById(R.id.ll_recommended_agents)

public val View.space_know: View
    get() = findViewById(R.id.space_know)

public val View.llAveragePrice: LinearLayout
    get() = findViewById(R.id.llAveragePrice)

/**
 * tv_collection and tv_collecting are separate ids, so each resolves its own view, and choosing
 * which one shows is left to the caller.
 */
public val View.tv_collection: TextView
    get() = findViewById(R.id.tv_collection)

public val View.tv_collecting: TextView
    get() = findViewById(R.id.tv_collecting)

public val View.tv_order_see: TextView
    get() = findViewById(R.id.tv_order_see)

public val View.tv_wgj: TextView
    get() = findViewById(R.id.tv_wgj)

public val View.rv_photo: RecyclerView
    get() = findViewById(R.id.rv_photo)

public val View.tv_title_around: MediumBoldTextView
    get() = findViewById(R.id.tv_title_around)

public val View.llAroundSubdistricts: LinearLayout
    get() = findViewById(R.id.llAroundSubdistricts)

/**
 * Three properties in this group declare NoScrollRecyclerView. If the layout swaps this element
 * for a different class, the read fails with a cast error.
 */
public val View.rvSurroundSubs: NoScrollRecyclerView
    get() = findViewById(R.id.rvSurroundSubs)

public val View.rvTransportWays: RecyclerView
    get() = findViewById(R.id.rvTransportWays)

public val View.rv_category: RecyclerView
    get() = findViewById(R.id.rv_category)

public val View.tv_title_community_info: MediumBoldTextView
    get() = findViewById(R.id.tv_title_community_info)

public val View.rv_line_list: NoScrollRecyclerView
    get() = findViewById(R.id.rv_line_list)

/**
 * Each read is a fresh lookup, but repeated reads return the same view object, so a change made
 * through one read is visible through the next.
 */
public val View.tv_unreadMessage: TextView
    get() = findViewById(R.id.tv_unreadMessage)

public val View.space_bottom_questions: Space
    get() = findViewById(R.id.space_bottom_questions)

public val View.rv_house_questions: RecyclerView
    get() = findViewById(R.id.rv_house_questions)

public val View.view_divider_bottom_questions: View
    get() = findViewById(R.id.view_divider_bottom_questions)

public val View.cl_question: View
    get() = findViewById(R.id.cl_question)

public val View.view_bg_line: View
    get() = findViewById(R.id.view_bg_line)

public val View.view_divider_zero_fee: View
    get() = findViewById(R.id.view_divider_zero_fee)

public val View.view_top_bg: LinearLayout
    get() = findViewById(R.id.view_top_bg)

/**
 * BLLinearLayout comes from the noober background library. As with the other properties, the
 * declared type must match the layout element, or the cast at the read site fails.
 */
public val View.llHelpFindHouse: BLLinearLayout
    get() = findViewById(R.id.llHelpFindHouse)
