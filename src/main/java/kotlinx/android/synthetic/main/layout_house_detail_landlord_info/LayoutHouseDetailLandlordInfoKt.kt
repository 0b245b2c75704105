/*
 * Exposes typed accessors for the views of the landlord info layout, one group per view id, each
 * group offering the same property on three receivers: Activity, Fragment and
 * AndroidExtensionsBase. Every getter looks up its R.id through e on an AndroidExtensionsBase and
 * then casts the returned object to the declared widget type. The Activity and Fragment forms
 * first cast the receiver itself to AndroidExtensionsBase, so all three forms end up in the same
 * call. Nothing is stored here, and each property read calls e again. The declared types must
 * match the widgets in the layout, or the read fails at runtime with a ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_house_detail_landlord_info

import android.app.Activity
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity form compiles for any Activity, but the cast of this to AndroidExtensionsBase is
 * checked only when the property is read, so an Activity that does not implement it throws a
 * ClassCastException then.
 */
public val Activity.tv_top_rank: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_top_rank) as BltTextView
/**
 * The Fragment form has the same rule: the Fragment must implement AndroidExtensionsBase, or the
 * first read of the property throws instead of returning a view.
 */
public val Fragment.tv_top_rank: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_top_rank) as BltTextView
/**
 * This form needs no receiver cast and is the call the Activity and Fragment forms reduce to, so
 * changes to the lookup belong in e rather than in these getters.
 */
public val AndroidExtensionsBase.tv_top_rank: BltTextView
    get() = e(this, R.id.tv_top_rank) as BltTextView
/**
 * The result is cast to LinearLayout, so if the element with this id becomes another ViewGroup
 * type in the layout, every read through any of the three receivers throws.
 */
public val Activity.ll_labels: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_labels) as LinearLayout
public val Fragment.ll_labels: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_labels) as LinearLayout
public val AndroidExtensionsBase.ll_labels: LinearLayout
    get() = e(this, R.id.ll_labels) as LinearLayout
/**
 * Getters typed as plain View carry no cast, so they accept whatever widget has this id, and a
 * caller that needs a narrower type must cast it itself.
 */
public val Activity.viewDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)
public val Fragment.viewDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)
public val AndroidExtensionsBase.viewDivider: View
    get() = e(this, R.id.viewDivider)
/**
 * The cast ties this id to a RecyclerView; an adapter and layout manager still have to be set on
 * the returned instance by the caller.
 */
public val Activity.rv_comment: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_comment) as RecyclerView
public val Fragment.rv_comment: RecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_comment) as RecyclerView
public val AndroidExtensionsBase.rv_comment: RecyclerView
    get() = e(this, R.id.rv_comment) as RecyclerView
/**
 * The property and id keep the spelling view_lanlord_info_line, and this is a separate id from
 * line_landlord_info further down, so the two resolve to different views.
 */
public val Activity.view_lanlord_info_line: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_lanlord_info_line)
public val Fragment.view_lanlord_info_line: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_lanlord_info_line)
public val AndroidExtensionsBase.view_lanlord_info_line: View
    get() = e(this, R.id.view_lanlord_info_line)
/**
 * Kotlin reports an ambiguity if another imported file also declares an extension property named
 * space on the same receiver, so callers may need an import alias.
 */
public val Activity.space: Space
    get() = (this as AndroidExtensionsBase).e(this, R.id.space) as Space
public val Fragment.space: Space
    get() = (this as AndroidExtensionsBase).e(this, R.id.space) as Space
public val AndroidExtensionsBase.space: Space
    get() = e(this, R.id.space) as Space
/**
 * A standard ViewStub removes itself from its parent when inflate() is called, so this accessor is
 * meant for the stub before inflation, and a read after inflation depends on what e then returns
 * for this id.
 */
public val Activity.vs_land_renting_house: ViewStub
    get() = (this as AndroidExtensionsBase).e(this, R.id.vs_land_renting_house) as ViewStub
public val Fragment.vs_land_renting_house: ViewStub
    get() = (this as AndroidExtensionsBase).e(this, R.id.vs_land_renting_house) as ViewStub
public val AndroidExtensionsBase.vs_land_renting_house: ViewStub
    get() = e(this, R.id.vs_land_renting_house) as ViewStub
/**
 * This property is declared as View even though its name suggests a spacer, so Space-specific
 * members need an explicit cast by the caller.
 */
public val Activity.space_comment_info: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.space_comment_info)
public val Fragment.space_comment_info: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.space_comment_info)
public val AndroidExtensionsBase.space_comment_info: View
    get() = e(this, R.id.space_comment_info)
/**
 * The View type here works like space_comment_info above: any widget under this id is accepted
 * without a cast.
 */
public val Activity.space_landlord_info: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.space_landlord_info)
public val Fragment.space_landlord_info: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.space_landlord_info)
public val AndroidExtensionsBase.space_landlord_info: View
    get() = e(this, R.id.space_landlord_info)
/**
 * The cast to the MediumBoldTextView subclass fails if the layout uses a plain TextView for this
 * id.
 */
public val Activity.tvEvaluationCount: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvEvaluationCount) as MediumBoldTextView
public val Fragment.tvEvaluationCount: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvEvaluationCount) as MediumBoldTextView
public val AndroidExtensionsBase.tvEvaluationCount: MediumBoldTextView
    get() = e(this, R.id.tvEvaluationCount) as MediumBoldTextView
/**
 * This property is typed as TextView, so it accepts any TextView subclass for this id, including
 * MediumBoldTextView, and it is looser than the tvEvaluationCount getters above.
 */
public val Activity.tvEvaluationCountText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvEvaluationCountText) as TextView
public val Fragment.tvEvaluationCountText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvEvaluationCountText) as TextView
public val AndroidExtensionsBase.tvEvaluationCountText: TextView
    get() = e(this, R.id.tvEvaluationCountText) as TextView
/**
 * tvPositiveRatio follows the same rule as tvEvaluationCount: the widget under this id must be a
 * MediumBoldTextView.
 */
public val Activity.tvPositiveRatio: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvPositiveRatio) as MediumBoldTextView
public val Fragment.tvPositiveRatio: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvPositiveRatio) as MediumBoldTextView
public val AndroidExtensionsBase.tvPositiveRatio: MediumBoldTextView
    get() = e(this, R.id.tvPositiveRatio) as MediumBoldTextView
public val Activity.tvPositiveRatioText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvPositiveRatioText) as TextView
public val Fragment.tvPositiveRatioText: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvPositiveRatioText) as TextView
public val AndroidExtensionsBase.tvPositiveRatioText: TextView
    get() = e(this, R.id.tvPositiveRatioText) as TextView
/**
 * A ConstraintLayout Barrier takes its position from its referenced views, so reading it here
 * mainly lets code change that reference list at runtime.
 */
public val Activity.barrier: Barrier
    get() = (this as AndroidExtensionsBase).e(this, R.id.barrier) as Barrier
public val Fragment.barrier: Barrier
    get() = (this as AndroidExtensionsBase).e(this, R.id.barrier) as Barrier
public val AndroidExtensionsBase.barrier: Barrier
    get() = e(this, R.id.barrier) as Barrier
public val Activity.tv_brand_apartment_label: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_brand_apartment_label) as BltTextView
public val Fragment.tv_brand_apartment_label: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_brand_apartment_label) as BltTextView
public val AndroidExtensionsBase.tv_brand_apartment_label: BltTextView
    get() = e(this, R.id.tv_brand_apartment_label) as BltTextView
/**
 * cl_comment and cl_lan_info are separate ConstraintLayout ids, and each is cast on its own.
 */
public val Activity.cl_comment: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_comment) as ConstraintLayout
public val Fragment.cl_comment: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_comment) as ConstraintLayout
public val AndroidExtensionsBase.cl_comment: ConstraintLayout
    get() = e(this, R.id.cl_comment) as ConstraintLayout
public val Activity.tv_check_comment: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_check_comment) as BltTextView
public val Fragment.tv_check_comment: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_check_comment) as BltTextView
public val AndroidExtensionsBase.tv_check_comment: BltTextView
    get() = e(this, R.id.tv_check_comment) as BltTextView
public val Activity.cl_lan_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_lan_info) as ConstraintLayout
public val Fragment.cl_lan_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_lan_info) as ConstraintLayout
public val AndroidExtensionsBase.cl_lan_info: ConstraintLayout
    get() = e(this, R.id.cl_lan_info) as ConstraintLayout
public val Activity.tv_comment_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_comment_title) as MediumBoldTextView
public val Fragment.tv_comment_title: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_comment_title) as MediumBoldTextView
public val AndroidExtensionsBase.tv_comment_title: MediumBoldTextView
    get() = e(this, R.id.tv_comment_title) as MediumBoldTextView
/**
 * A FrameLayout accessor returns the container only, so code that fills fl_landlord_houses adds
 * its child views to the returned instance.
 */
public val Activity.fl_landlord_houses: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.fl_landlord_houses) as FrameLayout
public val Fragment.fl_landlord_houses: FrameLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.fl_landlord_houses) as FrameLayout
public val AndroidExtensionsBase.fl_landlord_houses: FrameLayout
    get() = e(this, R.id.fl_landlord_houses) as FrameLayout
public val Activity.tv_join_days: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_join_days) as TextView
public val Fragment.tv_join_days: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_join_days) as TextView
public val AndroidExtensionsBase.tv_join_days: TextView
    get() = e(this, R.id.tv_join_days) as TextView
/**
 * In ConstraintLayout, setting the visibility of a Group applies it to every view the group
 * references, so changing group_eval changes several views at once.
 */
public val Activity.group_eval: Group
    get() = (this as AndroidExtensionsBase).e(this, R.id.group_eval) as Group
public val Fragment.group_eval: Group
    get() = (this as AndroidExtensionsBase).e(this, R.id.group_eval) as Group
public val AndroidExtensionsBase.group_eval: Group
    get() = e(this, R.id.group_eval) as Group
public val Activity.tv_landlord_name: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_landlord_name) as MediumBoldTextView
public val Fragment.tv_landlord_name: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_landlord_name) as MediumBoldTextView
public val AndroidExtensionsBase.tv_landlord_name: MediumBoldTextView
    get() = e(this, R.id.tv_landlord_name) as MediumBoldTextView
public val Activity.iv_landlord_pic: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_landlord_pic) as ImageView
public val Fragment.iv_landlord_pic: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_landlord_pic) as ImageView
public val AndroidExtensionsBase.iv_landlord_pic: ImageView
    get() = e(this, R.id.iv_landlord_pic) as ImageView
public val Activity.tv_num_comment: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_num_comment) as TextView
public val Fragment.tv_num_comment: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_num_comment) as TextView
public val AndroidExtensionsBase.tv_num_comment: TextView
    get() = e(this, R.id.tv_num_comment) as TextView
public val Activity.iv_rent_better_right_info: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_rent_better_right_info) as ImageView
public val Fragment.iv_rent_better_right_info: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_rent_better_right_info) as ImageView
public val AndroidExtensionsBase.iv_rent_better_right_info: ImageView
    get() = e(this, R.id.iv_rent_better_right_info) as ImageView
public val Activity.tv_optimization_apartment_label: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_optimization_apartment_label) as BltTextView
public val Fragment.tv_optimization_apartment_label: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_optimization_apartment_label) as BltTextView
public val AndroidExtensionsBase.tv_optimization_apartment_label: BltTextView
    get() = e(this, R.id.tv_optimization_apartment_label) as BltTextView
/**
 * lay_lan_info is another ConstraintLayout with its own id, distinct from cl_lan_info, so the two
 * properties are not interchangeable.
 */
public val Activity.lay_lan_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.lay_lan_info) as ConstraintLayout
public val Fragment.lay_lan_info: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.lay_lan_info) as ConstraintLayout
public val AndroidExtensionsBase.lay_lan_info: ConstraintLayout
    get() = e(this, R.id.lay_lan_info) as ConstraintLayout
public val Activity.tv_profession: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_profession) as BltTextView
public val Fragment.tv_profession: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_profession) as BltTextView
public val AndroidExtensionsBase.tv_profession: BltTextView
    get() = e(this, R.id.tv_profession) as BltTextView
/**
 * line_landlord_info is typed View and has no cast, like viewDivider; it is a different id from
 * view_lanlord_info_line.
 */
public val Activity.line_landlord_info: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.line_landlord_info)
public val Fragment.line_landlord_info: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.line_landlord_info)
/**
 * This is the last AndroidExtensionsBase getter, and it passes its own receiver straight to e, as
 * the other base-receiver forms do.
 */
public val AndroidExtensionsBase.line_landlord_info: View
    get() = e(this, R.id.line_landlord_info)
