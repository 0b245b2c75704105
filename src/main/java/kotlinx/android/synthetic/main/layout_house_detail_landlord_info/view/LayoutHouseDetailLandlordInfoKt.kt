/*
 * Exposes the views of the landlord info layout as nullable extension properties on any View, and
 * each read does a new findViewById on the receiver. A result is null when the id is not in the
 * receiver's subtree, and the cast throws ClassCastException when the found view has another
 * class. Barrier and Group are ConstraintLayout helpers, so those getters return helper objects
 * rather than visible content. vs_land_renting_house returns the ViewStub only until the stub is
 * inflated, because inflation replaces the stub in the hierarchy and later lookups of its id
 * return null.
 */
package kotlinx.android.synthetic.main.layout_house_detail_landlord_info.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * tv_top_rank, like every getter below, searches only downward from the receiver. Call these on
 * the inflated landlord info root or one of its ancestors, because a lookup started from a child
 * of that root returns null. Each read walks the subtree again, so reading the same property many
 * times in one bind pass repeats the search each time. Keeping the result in a local variable
 * avoids that.
 */
public val View.tv_top_rank: BltTextView?
    get() = findViewById(R.id.tv_top_rank) as BltTextView?
public val View.viewDivider: View?
    get() = findViewById(R.id.viewDivider) as View?
public val View.view_lanlord_info_line: View?
    get() = findViewById(R.id.view_lanlord_info_line) as View?
public val View.vs_land_renting_house: ViewStub?
    get() = findViewById(R.id.vs_land_renting_house) as ViewStub?
public val View.barrier: Barrier?
    get() = findViewById(R.id.barrier) as Barrier?
public val View.cl_comment: ConstraintLayout?
    get() = findViewById(R.id.cl_comment) as ConstraintLayout?
public val View.cl_lan_info: ConstraintLayout?
    get() = findViewById(R.id.cl_lan_info) as ConstraintLayout?
public val View.fl_landlord_houses: FrameLayout?
    get() = findViewById(R.id.fl_landlord_houses) as FrameLayout?
public val View.group_eval: Group?
    get() = findViewById(R.id.group_eval) as Group?
public val View.iv_landlord_pic: ImageView?
    get() = findViewById(R.id.iv_landlord_pic) as ImageView?
public val View.iv_rent_better_right_info: ImageView?
    get() = findViewById(R.id.iv_rent_better_right_info) as ImageView?
public val View.lay_lan_info: ConstraintLayout?
    get() = findViewById(R.id.lay_lan_info) as ConstraintLayout?
public val View.line_landlord_info: View?
    get() = findViewById(R.id.line_landlord_info) as View?
public val View.ll_labels: LinearLayout?
    get() = findViewById(R.id.ll_labels) as LinearLayout?
public val View.rv_comment: RecyclerView?
    get() = findViewById(R.id.rv_comment) as RecyclerView?
public val View.space: Space?
    get() = findViewById(R.id.space) as Space?
public val View.space_comment_info: View?
    get() = findViewById(R.id.space_comment_info) as View?
public val View.space_landlord_info: View?
    get() = findViewById(R.id.space_landlord_info) as View?
public val View.tvEvaluationCount: MediumBoldTextView?
    get() = findViewById(R.id.tvEvaluationCount) as MediumBoldTextView?
public val View.tvEvaluationCountText: TextView?
    get() = findViewById(R.id.tvEvaluationCountText) as TextView?
public val View.tvPositiveRatio: MediumBoldTextView?
    get() = findViewById(R.id.tvPositiveRatio) as MediumBoldTextView?
public val View.tvPositiveRatioText: TextView?
    get() = findViewById(R.id.tvPositiveRatioText) as TextView?
public val View.tv_brand_apartment_label: BltTextView?
    get() = findViewById(R.id.tv_brand_apartment_label) as BltTextView?
public val View.tv_check_comment: BltTextView?
    get() = findViewById(R.id.tv_check_comment) as BltTextView?
public val View.tv_comment_title: MediumBoldTextView?
    get() = findViewById(R.id.tv_comment_title) as MediumBoldTextView?
public val View.tv_join_days: TextView?
    get() = findViewById(R.id.tv_join_days) as TextView?
public val View.tv_landlord_name: MediumBoldTextView?
    get() = findViewById(R.id.tv_landlord_name) as MediumBoldTextView?
public val View.tv_num_comment: TextView?
    get() = findViewById(R.id.tv_num_comment) as TextView?
public val View.tv_optimization_apartment_label: BltTextView?
    get() = findViewById(R.id.tv_optimization_apartment_label) as BltTextView?
public val View.tv_profession: BltTextView?
    get() = findViewById(R.id.tv_profession) as BltTextView?
