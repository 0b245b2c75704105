/*
 * Declares read-only extension properties that hand out typed views of the community detail screen
 * by resource id, grouped by receiver: Activity, Fragment and AndroidExtensionsBase. Every getter
 * passes its receiver and an id from the house module's R to e and, unless the declared type is
 * plain View, casts the result to that type; the Activity and Fragment getters first cast their
 * receiver to AndroidExtensionsBase. None has a backing field, so each read repeats the call and
 * this file holds no state. A receiver or result of the wrong type ends the read with an
 * exception.
 */
package kotlinx.android.synthetic.main.activity_community_detail

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.

public val Activity.rv_community_info: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_community_info) as RecyclerView

/**
 * Reading this on a Fragment that is not an AndroidExtensionsBase throws ClassCastException at the
 * receiver cast, before e is called. The result cast accepts TextView or any subclass of it, so
 * the layout may hold a TextView subtype under tv_route.
 */
public val Fragment.tv_route: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_route) as TextView

/**
 * The Activity, Fragment and AndroidExtensionsBase forms of iv_im_message all use
 * R.id.iv_im_message and differ only in receiver, so renaming that id in the layout means changing
 * all three getters together.
 */
public val Activity.iv_im_message: ImageView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_im_message) as ImageView

/**
 * Same id as the Activity form of rv_community_info; the fragment goes to e unchanged once its
 * cast succeeds, and the result must be a RecyclerView or a subclass of it.
 */
public val Fragment.rv_community_info: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_community_info) as RecyclerView

public val Fragment.iv_im_message: ImageView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_im_message) as ImageView

/**
 * The result must be a BltTextView or a subclass; if e returns, say, a plain
 * android.widget.TextView for R.id.tv_telephone_service, the cast throws ClassCastException, so
 * the layout's view class and this declared type must change together.
 */
public val Activity.tv_telephone_service: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_telephone_service) as BltTextView

/**
 * With no backing field, every read of rv_house_questions calls e and casts again; code that
 * touches the RecyclerView many times in a row, such as inside a scroll listener, can read it once
 * into a local.
 */
public val Activity.rv_house_questions: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_house_questions) as RecyclerView

public val Fragment.tv_telephone_service: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_telephone_service) as BltTextView

/**
 * The declared type is Fresco's SimpleDraweeView, so callers reach its image API, such as
 * setImageURI, with no cast of their own; a plain ImageView under R.id.iv_map would make this cast
 * throw.
 */
public val Activity.iv_map: SimpleDraweeView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_map) as SimpleDraweeView

public val Fragment.rv_house_questions: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_house_questions) as RecyclerView

public val Fragment.iv_map: SimpleDraweeView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_map) as SimpleDraweeView

/**
 * Worked trace: activity.tv_title casts activity to AndroidExtensionsBase, calls e(activity,
 * R.id.tv_title) and casts the returned object to MediumBoldTextView; if that object is of another
 * class, ClassCastException is raised here rather than later where the text is set.
 */
public val Activity.tv_title: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as MediumBoldTextView

/**
 * Declared as NoScrollRecyclerView rather than RecyclerView, so callers can use that class's own
 * members directly; swapping the layout element to a plain RecyclerView would make this cast fail.
 */
public val Activity.rv_line_list: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_line_list) as NoScrollRecyclerView

public val Fragment.tv_title: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as MediumBoldTextView

public val Activity.iv_share: ImageView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_share) as ImageView

public val Fragment.rv_line_list: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_line_list) as NoScrollRecyclerView

public val Fragment.iv_share: ImageView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_share) as ImageView

public val Activity.tv_title_around: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_around) as MediumBoldTextView

public val Activity.rv_photo: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_photo) as RecyclerView

public val Fragment.tv_title_around: MediumBoldTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_around) as MediumBoldTextView

/**
 * Cast to android.widget.Space, which draws nothing; the layout must keep a Space, not any other
 * view class, under line_near_hosue for this getter to succeed.
 */
public val Activity.line_near_hosue: Space get() = (this as AndroidExtensionsBase).e(this, R.id.line_near_hosue) as Space

public val Fragment.rv_photo: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_photo) as RecyclerView

public val Fragment.line_near_hosue: Space get() = (this as AndroidExtensionsBase).e(this, R.id.line_near_hosue) as Space

/**
 * The getter sits on its own line only for length; it behaves the same as the one-line forms,
 * running e and the cast on every read.
 */
public val Activity.tv_title_community_info: MediumBoldTextView
        get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_info) as MediumBoldTextView

public val Activity.rv_quickly_know_questions: RecyclerView
        get() = (this as AndroidExtensionsBase).e(this, R.id.rv_quickly_know_questions) as RecyclerView

public val Fragment.tv_title_community_info: MediumBoldTextView
        get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_info) as MediumBoldTextView

/**
 * Property names copy the R.id names as written, mixing camelCase such as llAroundSubdistricts
 * with snake_case; renaming an id in the layout needs the same rename here, since the old R.id
 * reference would no longer exist and this file would not compile.
 */
public val Activity.llAroundSubdistricts: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llAroundSubdistricts) as LinearLayout

public val Fragment.rv_quickly_know_questions: RecyclerView
        get() = (this as AndroidExtensionsBase).e(this, R.id.rv_quickly_know_questions) as RecyclerView

public val Fragment.llAroundSubdistricts: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llAroundSubdistricts) as LinearLayout

public val Activity.tv_unreadMessage: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_unreadMessage) as TextView

/**
 * Cast to BltNestedScrollView from the component module, so the layout element under scroll_view
 * must be that class or a subclass of it, even for callers that only need plain scrolling.
 */
public val Activity.scroll_view: BltNestedScrollView get() = (this as AndroidExtensionsBase).e(this, R.id.scroll_view) as BltNestedScrollView

public val Fragment.tv_unreadMessage: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_unreadMessage) as TextView

public val Activity.llAveragePrice: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llAveragePrice) as LinearLayout

public val Fragment.scroll_view: BltNestedScrollView get() = (this as AndroidExtensionsBase).e(this, R.id.scroll_view) as BltNestedScrollView

public val Fragment.llAveragePrice: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llAveragePrice) as LinearLayout

public val Activity.tv_wgj: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_wgj) as TextView

public val Activity.space_bottom_questions: Space get() = (this as AndroidExtensionsBase).e(this, R.id.space_bottom_questions) as Space

public val Fragment.tv_wgj: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_wgj) as TextView

/**
 * The cast targets BLLinearLayout from com.noober.background rather than
 * android.widget.LinearLayout, so a plain LinearLayout under llHelpFindHouse throws here.
 */
public val Activity.llHelpFindHouse: BLLinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llHelpFindHouse) as BLLinearLayout

public val Fragment.space_bottom_questions: Space get() = (this as AndroidExtensionsBase).e(this, R.id.space_bottom_questions) as Space

public val Fragment.llHelpFindHouse: BLLinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llHelpFindHouse) as BLLinearLayout

/**
 * Declared as View with no result cast, so this getter cannot fail on the view's class; a caller
 * needing a subtype's members must cast the result itself and takes on that failure instead.
 */
public val Activity.viewDivider: View get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

/**
 * space_know is typed View while space_bottom_questions is typed Space, so only the latter checks
 * that its view is a Space; any view class under R.id.space_know passes.
 */
public val Activity.space_know: View get() = (this as AndroidExtensionsBase).e(this, R.id.space_know)

public val Fragment.viewDivider: View get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

public val Activity.llHouseList: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseList) as LinearLayout

public val Fragment.space_know: View get() = (this as AndroidExtensionsBase).e(this, R.id.space_know)

public val Fragment.llHouseList: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.llHouseList) as LinearLayout

public val Activity.view_alpha_bg: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_alpha_bg)

public val Activity.tvAveragePriceTitle: MediumBoldTextView
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvAveragePriceTitle) as MediumBoldTextView

public val Fragment.view_alpha_bg: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_alpha_bg)

public val Activity.ll_bottom: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom) as LinearLayout

public val Fragment.tvAveragePriceTitle: MediumBoldTextView
        get() = (this as AndroidExtensionsBase).e(this, R.id.tvAveragePriceTitle) as MediumBoldTextView

/**
 * The cast names androidx.constraintlayout.widget.ConstraintLayout; a ConstraintLayout class from
 * any other package is a different class and would not pass it.
 */
public val Activity.cl_community_info: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.cl_community_info) as ConstraintLayout

public val Fragment.ll_bottom: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom) as LinearLayout

public val Activity.view_bg_line: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_bg_line)

public val Fragment.cl_community_info: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.cl_community_info) as ConstraintLayout

public val Activity.tvHouseAll: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseAll) as TextView

public val Fragment.view_bg_line: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_bg_line)

public val Activity.ll_header: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_header) as LinearLayout

public val Fragment.tvHouseAll: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tvHouseAll) as TextView

/**
 * Go by the type, not the cl prefix: cl_question comes back as plain View, so using
 * ConstraintLayout members on it needs an explicit cast by the caller.
 */
public val Activity.cl_question: View get() = (this as AndroidExtensionsBase).e(this, R.id.cl_question)

public val Fragment.ll_header: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_header) as LinearLayout

public val Activity.view_community_info: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_community_info)

public val Fragment.cl_question: View get() = (this as AndroidExtensionsBase).e(this, R.id.cl_question)

/**
 * tv_collecting and tv_collection are separate ids with separate getters; they differ by a few
 * letters, so check which one a change is meant for.
 */
public val Activity.tv_collecting: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_collecting) as TextView

public val Fragment.view_community_info: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_community_info)

public val Activity.ll_hosue: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_hosue) as LinearLayout

public val Fragment.tv_collecting: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_collecting) as TextView

public val Fragment.ll_hosue: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_hosue) as LinearLayout

public val Activity.cl_quickly_know: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.cl_quickly_know) as ConstraintLayout

public val Activity.view_divider_bottom_questions: View
        get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider_bottom_questions)

public val Fragment.cl_quickly_know: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.cl_quickly_know) as ConstraintLayout

public val Fragment.view_divider_bottom_questions: View
        get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider_bottom_questions)

public val Activity.tv_collection: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_collection) as TextView

/**
 * Despite the ll prefix, ll_questions is cast to ConstraintLayout; a LinearLayout under this id
 * would throw, and callers receive ConstraintLayout members.
 */
public val Activity.ll_questions: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_questions) as ConstraintLayout

public val Fragment.tv_collection: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_collection) as TextView

/**
 * Returned as View with no cast, like cl_question; the receiver cast is the only check made on
 * this read.
 */
public val Activity.cl_special_eval: View get() = (this as AndroidExtensionsBase).e(this, R.id.cl_special_eval)

public val Fragment.ll_questions: ConstraintLayout get() = (this as AndroidExtensionsBase).e(this, R.id.ll_questions) as ConstraintLayout

public val Activity.view_divider_zero_fee: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider_zero_fee)

public val Fragment.cl_special_eval: View get() = (this as AndroidExtensionsBase).e(this, R.id.cl_special_eval)

public val Activity.tv_community_detail: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_community_detail) as BltTextView

public val Fragment.view_divider_zero_fee: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider_zero_fee)

/**
 * ll_recommended_agents is typed View, not LinearLayout, so LinearLayout-specific calls such as
 * setOrientation need a cast at the call site.
 */
public val Activity.ll_recommended_agents: View get() = (this as AndroidExtensionsBase).e(this, R.id.ll_recommended_agents)

public val Fragment.tv_community_detail: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_community_detail) as BltTextView

/**
 * The result is cast to DragFloatActionButton from the component module, giving callers that
 * class's members; the layout must use that class or a subclass under dragView.
 */
public val Activity.dragView: DragFloatActionButton get() = (this as AndroidExtensionsBase).e(this, R.id.dragView) as DragFloatActionButton

public val Fragment.ll_recommended_agents: View get() = (this as AndroidExtensionsBase).e(this, R.id.ll_recommended_agents)

public val Activity.view_map_info: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_map_info)

public val Fragment.dragView: DragFloatActionButton get() = (this as AndroidExtensionsBase).e(this, R.id.dragView) as DragFloatActionButton

public val Activity.tv_location: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_location) as TextView

public val Fragment.view_map_info: View get() = (this as AndroidExtensionsBase).e(this, R.id.view_map_info)

/**
 * lv_relative is cast to NoScrollRecyclerView, the same type as rv_line_list and rvSurroundSubs,
 * whatever its prefix suggests.
 */
public val Activity.lv_relative: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.lv_relative) as NoScrollRecyclerView

public val Fragment.tv_location: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_location) as TextView

/**
 * Cast to android.widget.FrameLayout; subclasses of FrameLayout in the layout also pass the cast.
 */
public val Activity.flTokers: FrameLayout get() = (this as AndroidExtensionsBase).e(this, R.id.flTokers) as FrameLayout

public val Fragment.lv_relative: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.lv_relative) as NoScrollRecyclerView

/**
 * Unlike the other view_ properties, which are typed View, view_top_bg is cast to LinearLayout, so
 * a different container class under this id throws here.
 */
public val Activity.view_top_bg: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.view_top_bg) as LinearLayout

public val Fragment.flTokers: FrameLayout get() = (this as AndroidExtensionsBase).e(this, R.id.flTokers) as FrameLayout

public val Activity.tv_order_see: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_order_see) as TextView

public val Fragment.view_top_bg: LinearLayout get() = (this as AndroidExtensionsBase).e(this, R.id.view_top_bg) as LinearLayout

public val Activity.rvSurroundSubs: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rvSurroundSubs) as NoScrollRecyclerView

public val Fragment.tv_order_see: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_order_see) as TextView

public val Activity.header_divider: View get() = (this as AndroidExtensionsBase).e(this, R.id.header_divider)

public val Fragment.rvSurroundSubs: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rvSurroundSubs) as NoScrollRecyclerView

/**
 * The property yields the ViewStub itself. Under the Android ViewStub contract, inflate() removes
 * the stub from its parent and returns the inflated view, so after inflation keep working with
 * that returned view.
 */
public val Activity.vs_specialEval_askQuestion: ViewStub get() = (this as AndroidExtensionsBase).e(this, R.id.vs_specialEval_askQuestion) as ViewStub

public val Fragment.header_divider: View get() = (this as AndroidExtensionsBase).e(this, R.id.header_divider)

public val Activity.tv_quickly_know_ques: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_quickly_know_ques) as BltTextView

/**
 * Same ViewStub rule as the Activity form: the cast only checks that the result is a ViewStub and
 * says nothing about whether the stub has been inflated yet.
 */
public val Fragment.vs_specialEval_askQuestion: ViewStub
        get() = (this as AndroidExtensionsBase).e(this, R.id.vs_specialEval_askQuestion) as ViewStub

public val Activity.rvTransportWays: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rvTransportWays) as RecyclerView

public val Fragment.tv_quickly_know_ques: BltTextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_quickly_know_ques) as BltTextView

/**
 * Cast to android.widget.RelativeLayout; any other layout class under hosue_detail_container
 * throws at this cast.
 */
public val Activity.hosue_detail_container: RelativeLayout get() = (this as AndroidExtensionsBase).e(this, R.id.hosue_detail_container) as RelativeLayout

public val Fragment.rvTransportWays: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rvTransportWays) as RecyclerView

public val Fragment.hosue_detail_container: RelativeLayout get() = (this as AndroidExtensionsBase).e(this, R.id.hosue_detail_container) as RelativeLayout

public val Activity.tv_quickly_know_title: MediumBoldTextView
        get() = (this as AndroidExtensionsBase).e(this, R.id.tv_quickly_know_title) as MediumBoldTextView

/**
 * rv_category returns a plain RecyclerView, so adapter and layout manager calls work without a
 * further cast.
 */
public val Activity.rv_category: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_category) as RecyclerView

public val Fragment.tv_quickly_know_title: MediumBoldTextView
        get() = (this as AndroidExtensionsBase).e(this, R.id.tv_quickly_know_title) as MediumBoldTextView

public val Activity.iv_back: ImageView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_back) as ImageView

public val Fragment.rv_category: RecyclerView get() = (this as AndroidExtensionsBase).e(this, R.id.rv_category) as RecyclerView

public val Fragment.iv_back: ImageView get() = (this as AndroidExtensionsBase).e(this, R.id.iv_back) as ImageView

/**
 * Activity counterpart of the Fragment.tv_route property declared at the start; both read
 * R.id.tv_route and cast to TextView, and the AndroidExtensionsBase form follows directly below.
 */
public val Activity.tv_route: TextView get() = (this as AndroidExtensionsBase).e(this, R.id.tv_route) as TextView

/**
 * From here the receiver is AndroidExtensionsBase itself, so there is no receiver cast and e is
 * called directly; these forms work for any object of that type, including ones that are neither
 * Activity nor Fragment. The fully qualified cast targets name the same classes as the imports, so
 * declared and cast types match.
 */
public val AndroidExtensionsBase.iv_back: ImageView get() = e(this, R.id.iv_back) as android.widget.ImageView

public val AndroidExtensionsBase.tv_route: TextView get() = e(this, R.id.tv_route) as android.widget.TextView

/**
 * The body is wrapped after get() = only for line length; e and the cast still run on every read.
 */
public val AndroidExtensionsBase.rv_community_info: RecyclerView get() =
        e(this, R.id.rv_community_info) as androidx.recyclerview.widget.RecyclerView

public val AndroidExtensionsBase.iv_im_message: ImageView get() = e(this, R.id.iv_im_message) as android.widget.ImageView

/**
 * The cast must agree with the declared BltTextView, as in the other two tv_telephone_service
 * forms; changing the view class in the layout means updating all three.
 */
public val AndroidExtensionsBase.tv_telephone_service: BltTextView
        get() = e(this, R.id.tv_telephone_service) as com.bradevik.elvalio.componentmodule.view.base.BltTextView

public val AndroidExtensionsBase.rv_house_questions: RecyclerView get() =
        e(this, R.id.rv_house_questions) as androidx.recyclerview.widget.RecyclerView

public val AndroidExtensionsBase.iv_map: SimpleDraweeView get() =
        e(this, R.id.iv_map) as com.facebook.drawee.view.SimpleDraweeView

public val AndroidExtensionsBase.tv_title: MediumBoldTextView get() =
        e(this, R.id.tv_title) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val AndroidExtensionsBase.rv_line_list: NoScrollRecyclerView get() =
        e(this, R.id.rv_line_list) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView

public val AndroidExtensionsBase.iv_share: ImageView get() = e(this, R.id.iv_share) as android.widget.ImageView

public val AndroidExtensionsBase.tv_title_around: MediumBoldTextView get() =
        e(this, R.id.tv_title_around) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val AndroidExtensionsBase.rv_photo: RecyclerView get() =
        e(this, R.id.rv_photo) as androidx.recyclerview.widget.RecyclerView

/**
 * Like the Activity and Fragment forms, this checks that the view is an android.widget.Space.
 */
public val AndroidExtensionsBase.line_near_hosue: Space get() =
        e(this, R.id.line_near_hosue) as android.widget.Space

public val AndroidExtensionsBase.tv_title_community_info: MediumBoldTextView get() =
        e(this, R.id.tv_title_community_info) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val AndroidExtensionsBase.rv_quickly_know_questions: RecyclerView get() =
        e(this, R.id.rv_quickly_know_questions) as androidx.recyclerview.widget.RecyclerView

public val AndroidExtensionsBase.llAroundSubdistricts: LinearLayout get() =
        e(this, R.id.llAroundSubdistricts) as android.widget.LinearLayout

public val AndroidExtensionsBase.tv_unreadMessage: TextView get() =
        e(this, R.id.tv_unreadMessage) as android.widget.TextView

public val AndroidExtensionsBase.scroll_view: BltNestedScrollView get() =
        e(this, R.id.scroll_view) as com.bradevik.elvalio.componentmodule.view.BltNestedScrollView

public val AndroidExtensionsBase.llAveragePrice: LinearLayout get() =
        e(this, R.id.llAveragePrice) as android.widget.LinearLayout

public val AndroidExtensionsBase.tv_wgj: TextView get() = e(this, R.id.tv_wgj) as android.widget.TextView

public val AndroidExtensionsBase.space_bottom_questions: Space get() =
        e(this, R.id.space_bottom_questions) as android.widget.Space

/**
 * Same BLLinearLayout cast as the other llHelpFindHouse forms, written with its full package name.
 */
public val AndroidExtensionsBase.llHelpFindHouse: BLLinearLayout get() =
        e(this, R.id.llHelpFindHouse) as com.noober.background.view.BLLinearLayout

/**
 * No cast on the result: the View from e is returned as is, matching the View-typed Activity and
 * Fragment forms of viewDivider.
 */
public val AndroidExtensionsBase.viewDivider: View get() = e(this, R.id.viewDivider)

public val AndroidExtensionsBase.space_know: View get() = e(this, R.id.space_know)

public val AndroidExtensionsBase.llHouseList: LinearLayout get() =
        e(this, R.id.llHouseList) as android.widget.LinearLayout

public val AndroidExtensionsBase.view_alpha_bg: View get() = e(this, R.id.view_alpha_bg)

public val AndroidExtensionsBase.tvAveragePriceTitle: MediumBoldTextView get() =
        e(this, R.id.tvAveragePriceTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val AndroidExtensionsBase.ll_bottom: LinearLayout get() =
        e(this, R.id.ll_bottom) as android.widget.LinearLayout

/**
 * Unlike cl_question and cl_special_eval, cl_community_info does check its class: the result must
 * be an androidx ConstraintLayout.
 */
public val AndroidExtensionsBase.cl_community_info: ConstraintLayout get() =
        e(this, R.id.cl_community_info) as androidx.constraintlayout.widget.ConstraintLayout

public val AndroidExtensionsBase.view_bg_line: View get() = e(this, R.id.view_bg_line)

public val AndroidExtensionsBase.tvHouseAll: TextView get() = e(this, R.id.tvHouseAll) as android.widget.TextView

public val AndroidExtensionsBase.ll_header: LinearLayout get() =
        e(this, R.id.ll_header) as android.widget.LinearLayout

/**
 * Returned as View without a cast, as in its Activity and Fragment forms.
 */
public val AndroidExtensionsBase.cl_question: View get() = e(this, R.id.cl_question)

public val AndroidExtensionsBase.view_community_info: View get() = e(this, R.id.view_community_info)

public val AndroidExtensionsBase.tv_collecting: TextView get() =
        e(this, R.id.tv_collecting) as android.widget.TextView

public val AndroidExtensionsBase.ll_hosue: LinearLayout get() =
        e(this, R.id.ll_hosue) as android.widget.LinearLayout

/**
 * The line break falls after as, but the cast still applies to the whole e call; Kotlin reads the
 * next line as the cast's target type.
 */
public val AndroidExtensionsBase.cl_quickly_know: ConstraintLayout get() = e(this, R.id.cl_quickly_know) as
        androidx.constraintlayout.widget.ConstraintLayout

public val AndroidExtensionsBase.view_divider_bottom_questions: View get() =
        e(this, R.id.view_divider_bottom_questions)

public val AndroidExtensionsBase.tv_collection: TextView get() =
        e(this, R.id.tv_collection) as android.widget.TextView

/**
 * ll_questions keeps its ConstraintLayout cast in this form too, so all three forms fail the same
 * way on a different layout class.
 */
public val AndroidExtensionsBase.ll_questions: ConstraintLayout get() =
        e(this, R.id.ll_questions) as androidx.constraintlayout.widget.ConstraintLayout

public val AndroidExtensionsBase.cl_special_eval: View get() = e(this, R.id.cl_special_eval)

public val AndroidExtensionsBase.view_divider_zero_fee: View get() = e(this, R.id.view_divider_zero_fee)

public val AndroidExtensionsBase.tv_community_detail: BltTextView get() =
        e(this, R.id.tv_community_detail) as com.bradevik.elvalio.componentmodule.view.base.BltTextView

public val AndroidExtensionsBase.ll_recommended_agents: View get() = e(this, R.id.ll_recommended_agents)

public val AndroidExtensionsBase.dragView: DragFloatActionButton get() =
        e(this, R.id.dragView) as com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton

public val AndroidExtensionsBase.view_map_info: View get() = e(this, R.id.view_map_info)

public val AndroidExtensionsBase.tv_location: TextView get() = e(this, R.id.tv_location) as android.widget.TextView

public val AndroidExtensionsBase.lv_relative: NoScrollRecyclerView get() =
        e(this, R.id.lv_relative) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView

public val AndroidExtensionsBase.flTokers: FrameLayout get() = e(this, R.id.flTokers) as android.widget.FrameLayout

public val AndroidExtensionsBase.view_top_bg: LinearLayout get() =
        e(this, R.id.view_top_bg) as android.widget.LinearLayout

public val AndroidExtensionsBase.tv_order_see: TextView get() = e(this, R.id.tv_order_see) as android.widget.TextView

public val AndroidExtensionsBase.rvSurroundSubs: NoScrollRecyclerView get() =
        e(this, R.id.rvSurroundSubs) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView

public val AndroidExtensionsBase.header_divider: View get() = e(this, R.id.header_divider)

/**
 * Gives the ViewStub as the other two forms do; once inflate() has run, the ViewStub contract
 * removes the stub from its parent, and this cast still only checks the class of what e returns.
 */
public val AndroidExtensionsBase.vs_specialEval_askQuestion: ViewStub get() =
        e(this, R.id.vs_specialEval_askQuestion) as android.view.ViewStub

public val AndroidExtensionsBase.tv_quickly_know_ques: BltTextView get() =
        e(this, R.id.tv_quickly_know_ques) as com.bradevik.elvalio.componentmodule.view.base.BltTextView

public val AndroidExtensionsBase.rvTransportWays: RecyclerView get() =
        e(this, R.id.rvTransportWays) as androidx.recyclerview.widget.RecyclerView

public val AndroidExtensionsBase.hosue_detail_container: RelativeLayout get() =
        e(this, R.id.hosue_detail_container) as android.widget.RelativeLayout

public val AndroidExtensionsBase.tv_quickly_know_title: MediumBoldTextView get() =
        e(this, R.id.tv_quickly_know_title) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

/**
 * rv_category is cast to RecyclerView as in its Activity and Fragment forms; every id used in this
 * file must exist in the house module's R, or the file fails to compile.
 */
public val AndroidExtensionsBase.rv_category: RecyclerView get() =
        e(this, R.id.rv_category) as androidx.recyclerview.widget.RecyclerView
