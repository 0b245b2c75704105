/*
 * Gives typed access to views by resource id: each property pairs one R.id from the house module
 * with the view class that callers get back, and its getter passes the receiver and that id to e.
 * The first group extends AndroidExtensionsBase directly and lets Kotlin infer e's type argument
 * from the declared property type. The second group declares each property again for Activity and
 * Fragment receivers. Those versions cast the receiver to AndroidExtensionsBase and pass the view
 * type explicitly, so the receiver must implement that interface at run time. No property stores
 * anything, so every read calls e again.
 */
package kotlinx.android.synthetic.main.activity_new_house_detail

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.HouseDetailChengduCheckInfoView
import com.bradevik.elvalio.housemodule.view.HouseDetailShanghaiCheckInfoView

/**
 * Extension properties cannot have a backing field, so this getter has no cache of its own.
 * Whether a found view is reused between reads depends entirely on e.
 */
public val AndroidExtensionsBase.findClQuicklyKnow: ConstraintLayout
  get() = e(this, R.id.cl_quickly_know)

/**
 * The type argument for e is inferred from the declared BltTextView here. Changing the declared
 * type alone therefore also changes the type e is asked to produce.
 */
public val AndroidExtensionsBase.findTvName: BltTextView
  get() = e(this, R.id.tvName)

/**
 * The property is typed as NoScrollRecyclerView rather than RecyclerView, so callers can reach
 * that subclass's members without a cast. Declaring it as RecyclerView would hide those members.
 */
public val AndroidExtensionsBase.findRvFaq: NoScrollRecyclerView
  get() = e(this, R.id.rvFaq)

public val AndroidExtensionsBase.findTvUnreadMessage: TextView
  get() = e(this, R.id.tv_unreadMessage)

/**
 * The property is declared as plain View, so callers get only View members. Anything specific to a
 * layout class needs a cast at the call site.
 */
public val AndroidExtensionsBase.findLine: View
  get() = e(this, R.id.line)

public val AndroidExtensionsBase.findTvOrderSee: BltTextView
  get() = e(this, R.id.tv_order_see)

/**
 * Like findLine, this is typed only as View. A caller that casts it to a container class gets a
 * ClassCastException at run time if the view is another class.
 */
public val AndroidExtensionsBase.findClSpecialEval: View
  get() = e(this, R.id.cl_special_eval)

public val AndroidExtensionsBase.findTvNameTips: BltTextView
  get() = e(this, R.id.tvNameTips)

/**
 * A RecyclerView shows no items until it has both a LayoutManager and an adapter. Code that reads
 * this property must set both before the list can appear.
 */
public val AndroidExtensionsBase.findRvCategory: RecyclerView
  get() = e(this, R.id.rv_category)

public val AndroidExtensionsBase.findTvWgj: TextView
  get() = e(this, R.id.tv_wgj)

/**
 * The property returns the BLLinearLayout class, as findBtnJoinGroups also does under a different
 * id. Swapping the two ids would still compile, so the id in each getter is the only thing tying a
 * name to its view.
 */
public val AndroidExtensionsBase.findLlJoinGroups: BLLinearLayout
  get() = e(this, R.id.llJoinGroups)

public val AndroidExtensionsBase.findTvOrientation: MediumBoldTextView
  get() = e(this, R.id.tv_orientation)

public val AndroidExtensionsBase.findFaqLine: View
  get() = e(this, R.id.faq_line)

/**
 * The property declares only TextView, whereas several other text properties in this file declare
 * the module's own classes. Callers of this one get only TextView members.
 */
public val AndroidExtensionsBase.findTvTips: TextView
  get() = e(this, R.id.tvTips)

public val AndroidExtensionsBase.findRvFacilities: NoScrollRecyclerView
  get() = e(this, R.id.rv_facilities)

public val AndroidExtensionsBase.findViewDividerBottomQuestions: View
  get() = e(this, R.id.view_divider_bottom_questions)

public val AndroidExtensionsBase.findLlBannerBottom: LinearLayout
  get() = e(this, R.id.ll_banner_bottom)

public val AndroidExtensionsBase.findTvOrientationTitle: TextView
  get() = e(this, R.id.tv_orientation_title)

/**
 * A FlexboxLayout wraps its children onto a new line when a row runs out of width. Views added to
 * it from code need no manual row breaking.
 */
public val AndroidExtensionsBase.findFlHouseTag: FlexboxLayout
  get() = e(this, R.id.fl_house_tag)

public val AndroidExtensionsBase.findTvActivityDesc: TextView
  get() = e(this, R.id.tv_activity_desc)

public val AndroidExtensionsBase.findRvFacilitiesClassify: NoScrollRecyclerView
  get() = e(this, R.id.rv_facilities_classify)

/**
 * A ViewStub is a zero-sized placeholder. Its inflate() builds the stub's layout, puts the new
 * view into the stub's place in the parent, and returns that view.
 */
public val AndroidExtensionsBase.findViewStubRecommendSteward: ViewStub
  get() = e(this, R.id.view_stub_recommend_steward)

public val AndroidExtensionsBase.findLlBannerTop: LinearLayout
  get() = e(this, R.id.ll_banner_top)

public val AndroidExtensionsBase.findTvOriginalHouseRent: TextView
  get() = e(this, R.id.tv_original_house_rent)

public val AndroidExtensionsBase.findHeaderDivider: View
  get() = e(this, R.id.header_divider)

public val AndroidExtensionsBase.findTvCollection: BltTextView
  get() = e(this, R.id.tv_collection)

public val AndroidExtensionsBase.findRvFacilitiesQuestions: RecyclerView
  get() = e(this, R.id.rv_facilities_questions)

/**
 * Setting a ViewStub to VISIBLE or INVISIBLE also inflates it. A visibility change therefore uses
 * up the one inflation the stub allows.
 */
public val AndroidExtensionsBase.findVsFee: ViewStub
  get() = e(this, R.id.vs_fee)

public val AndroidExtensionsBase.findLlBottom: LinearLayout
  get() = e(this, R.id.ll_bottom)

public val AndroidExtensionsBase.findTvPayText: TextView
  get() = e(this, R.id.tv_pay_text)

/**
 * The property is typed as FrameLayout. Children added to it stack in the top-left corner unless
 * their layout params give a gravity or margins.
 */
public val AndroidExtensionsBase.findHosueDetailContainer: FrameLayout
  get() = e(this, R.id.hosue_detail_container)

public val AndroidExtensionsBase.findTvConsult: BltTextView
  get() = e(this, R.id.tv_consult)

public val AndroidExtensionsBase.findRvHouseQuestions: RecyclerView
  get() = e(this, R.id.rv_house_questions)

/**
 * After inflation the stub is detached from its parent. Code that needs the inflated content later
 * should keep the View that inflate() returned.
 */
public val AndroidExtensionsBase.findVsHouseAttrInfo: ViewStub
  get() = e(this, R.id.vs_house_attr_info)

public val AndroidExtensionsBase.findLlBottomActionRented: LinearLayout
  get() = e(this, R.id.ll_bottom_action_rented)

public val AndroidExtensionsBase.findTvPayWay: BltTextView
  get() = e(this, R.id.tv_pay_way)

public val AndroidExtensionsBase.findIvActiveLabel: ImageView
  get() = e(this, R.id.ivActiveLabel)

public val AndroidExtensionsBase.findTvConsultHadRent: TextView
  get() = e(this, R.id.tv_consult_had_rent)

/**
 * This is a plain RecyclerView type, unlike the NoScrollRecyclerView used by findRvFaq and the
 * facilities lists. Only RecyclerView members are reachable here without a cast.
 */
public val AndroidExtensionsBase.findRvPhoto: RecyclerView
  get() = e(this, R.id.rv_photo)

/**
 * The stub's layout resource decides what inflate() builds. The returned View is the root of that
 * layout, not the stub.
 */
public val AndroidExtensionsBase.findVsHousePublishInfo: ViewStub
  get() = e(this, R.id.vs_house_publish_info)

public val AndroidExtensionsBase.findLlBottomTab: LinearLayout
  get() = e(this, R.id.ll_bottom_tab)

public val AndroidExtensionsBase.findTvPreLive: BltTextView
  get() = e(this, R.id.tv_pre_live)

/**
 * The declared type is what e is asked for, so the iv prefix of the id has no effect on the class
 * returned. Callers get a DragFloatActionButton.
 */
public val AndroidExtensionsBase.findIvAddWechat: DragFloatActionButton
  get() = e(this, R.id.ivAddWechat)

public val AndroidExtensionsBase.findTvFacilitieQues: BltTextView
  get() = e(this, R.id.tv_facilitie_ques)

public val AndroidExtensionsBase.findRvQuicklyKnowQuestions: RecyclerView
  get() = e(this, R.id.rv_quickly_know_questions)

/**
 * Calling inflate() a second time on the same stub throws IllegalStateException, because the stub
 * no longer has a parent. Code that may run twice has to know whether inflation already happened.
 */
public val AndroidExtensionsBase.findVsLandlordHistoryTradeInfo: ViewStub
  get() = e(this, R.id.vs_landlord_history_trade_info)

public val AndroidExtensionsBase.findLlCollection: LinearLayout
  get() = e(this, R.id.ll_collection)

public val AndroidExtensionsBase.findTvQuicklyKnowQues: BltTextView
  get() = e(this, R.id.tv_quickly_know_ques)

/**
 * This property shares its type with findIvAddWechat. The two getters differ only in the id they
 * pass to e.
 */
public val AndroidExtensionsBase.findIvHouseAsk: DragFloatActionButton
  get() = e(this, R.id.ivHouseAsk)

public val AndroidExtensionsBase.findTvFacilitiesEmptyText: TextView
  get() = e(this, R.id.tv_facilities_empty_text)

/**
 * The property is declared with the module's BltNestedScrollView type, so callers can use that
 * class's members directly. Typing it as a base class would force casts at each use.
 */
public val AndroidExtensionsBase.findScrollView: BltNestedScrollView
  get() = e(this, R.id.scroll_view)

/**
 * A stub can name an inflatedId. When it does, that id rather than vs_landlord_info identifies the
 * inflated root after inflation.
 */
public val AndroidExtensionsBase.findVsLandlordInfo: ViewStub
  get() = e(this, R.id.vs_landlord_info)

public val AndroidExtensionsBase.findLlHeader: ConstraintLayout
  get() = e(this, R.id.ll_header)

public val AndroidExtensionsBase.findTvQuicklyKnowTitle: MediumBoldTextView
  get() = e(this, R.id.tv_quickly_know_title)

public val AndroidExtensionsBase.findIvRightActivityIcon: ImageView
  get() = e(this, R.id.ivRightActivityIcon)

public val AndroidExtensionsBase.findTvFacilitiesTitle: MediumBoldTextView
  get() = e(this, R.id.tv_facilities_title)

public val AndroidExtensionsBase.findBltTvTelephoneService: BltTextView
  get() = e(this, R.id.blt_tv_telephone_service)

/**
 * This property returns a view class from the house module, so that class's own members are usable
 * without a cast. Its id differs from the one behind findChengduCheckInfoView.
 */
public val AndroidExtensionsBase.findShanghaiCheckInfoView: HouseDetailShanghaiCheckInfoView
  get() = e(this, R.id.shanghaiCheckInfoView)

public val AndroidExtensionsBase.findVsNearybyHouse: ViewStub
  get() = e(this, R.id.vs_nearyby_house)

public val AndroidExtensionsBase.findLlHosue: LinearLayout
  get() = e(this, R.id.ll_hosue)

public val AndroidExtensionsBase.findTvRedpackContent: TextView
  get() = e(this, R.id.tv_redpack_content)

public val AndroidExtensionsBase.findIvActivity: ImageView
  get() = e(this, R.id.iv_activity)

public val AndroidExtensionsBase.findTvFaqTitle: TextView
  get() = e(this, R.id.tv_faq_title)

public val AndroidExtensionsBase.findBtnJoinGroups: BLLinearLayout
  get() = e(this, R.id.btnJoinGroups)

public val AndroidExtensionsBase.findSpace: View
  get() = e(this, R.id.space)

/**
 * A ViewStub hands its own layout parameters to the view it inflates. Width, height and margins
 * set on this stub in XML therefore apply to the inflated content.
 */
public val AndroidExtensionsBase.findVsPlatformService: ViewStub
  get() = e(this, R.id.vs_platform_service)

public val AndroidExtensionsBase.findLlImMessage: LinearLayout
  get() = e(this, R.id.ll_im_message)

public val AndroidExtensionsBase.findTvRedpackText: MediumBoldTextView
  get() = e(this, R.id.tv_redpack_text)

public val AndroidExtensionsBase.findIvBack: ImageView
  get() = e(this, R.id.iv_back)

public val AndroidExtensionsBase.findTvFeedbackTitle: TextView
  get() = e(this, R.id.tv_feedback_title)

/**
 * This is a second house-module view class used as a property type, with its own id
 * chengduCheckInfoView. Its members are reachable from any AndroidExtensionsBase receiver without
 * a cast.
 */
public val AndroidExtensionsBase.findChengduCheckInfoView: HouseDetailChengduCheckInfoView
  get() = e(this, R.id.chengduCheckInfoView)

public val AndroidExtensionsBase.findSpaceBottomQuestions: View
  get() = e(this, R.id.space_bottom_questions)

/**
 * Each vs_ property is typed ViewStub for every receiver, so none of them exposes the inflated
 * content's class. That class is known only from the stub's layout resource.
 */
public val AndroidExtensionsBase.findVsRecordInfo: ViewStub
  get() = e(this, R.id.vs_record_info)

public val AndroidExtensionsBase.findLlQuestions: ConstraintLayout
  get() = e(this, R.id.ll_questions)

public val AndroidExtensionsBase.findTvReport: BltTextView
  get() = e(this, R.id.tv_report)

public val AndroidExtensionsBase.findIvBannerBottom: ImageView
  get() = e(this, R.id.iv_banner_bottom)

public val AndroidExtensionsBase.findTvFloor: MediumBoldTextView
  get() = e(this, R.id.tv_floor)

public val AndroidExtensionsBase.findClYearsActive: ConstraintLayout
  get() = e(this, R.id.clYearsActive)

public val AndroidExtensionsBase.findSpaceKnow: View
  get() = e(this, R.id.space_know)

/**
 * The mixed-case resource name vs_specialEval_askQuestion must be matched exactly by R.id.
 * Renaming the resource means editing this getter and both receiver versions further down.
 */
public val AndroidExtensionsBase.findVsSpecialEvalAskQuestion: ViewStub
  get() = e(this, R.id.vs_specialEval_askQuestion)

/**
 * The declared type is View, so the container class in the layout can change without touching this
 * property, as long as callers use only View members.
 */
public val AndroidExtensionsBase.findLlRecommendedAgents: View
  get() = e(this, R.id.ll_recommended_agents)

public val AndroidExtensionsBase.findTvRoute: TextView
  get() = e(this, R.id.tv_route)

public val AndroidExtensionsBase.findIvHadRent: ImageView
  get() = e(this, R.id.iv_had_rent)

public val AndroidExtensionsBase.findTvFloorTitle: TextView
  get() = e(this, R.id.tv_floor_title)

public val AndroidExtensionsBase.findClFaq: BLConstraintLayout
  get() = e(this, R.id.cl_faq)

/**
 * Fresco must be initialized before any SimpleDraweeView is inflated. The layout that holds this
 * view can only be created after that set-up has run.
 */
public val AndroidExtensionsBase.findTokerHeaderImage: SimpleDraweeView
  get() = e(this, R.id.tokerHeaderImage)

public val AndroidExtensionsBase.findLlRedpack: BLLinearLayout
  get() = e(this, R.id.ll_redpack)

public val AndroidExtensionsBase.findTvShowAllFacilities: BltTextView
  get() = e(this, R.id.tv_show_all_facilities)

public val AndroidExtensionsBase.findIvImMessage: ImageView
  get() = e(this, R.id.iv_im_message)

public val AndroidExtensionsBase.findTvHosuePrice: MediumBoldTextView
  get() = e(this, R.id.tv_hosue_price)

public val AndroidExtensionsBase.findClHistorySub: View
  get() = e(this, R.id.cl_history_sub)

public val AndroidExtensionsBase.findTvFaqExpand: TextView
  get() = e(this, R.id.tvFaqExpand)

public val AndroidExtensionsBase.findLlTelephoneService: LinearLayout
  get() = e(this, R.id.ll_telephone_service)

public val AndroidExtensionsBase.findTvTelephoneService: TextView
  get() = e(this, R.id.tv_telephone_service)

public val AndroidExtensionsBase.findIvRedPack: ImageView
  get() = e(this, R.id.iv_red_pack)

public val AndroidExtensionsBase.findTvHouseArea: MediumBoldTextView
  get() = e(this, R.id.tv_house_area)

public val AndroidExtensionsBase.findClHouseBaseInfo: ConstraintLayout
  get() = e(this, R.id.cl_house_base_info)

/**
 * BLTextView comes from the background library package and is a different imported class from the
 * module's BltTextView. Their similar names do not make them interchangeable.
 */
public val AndroidExtensionsBase.findTvGoFaq: BLTextView
  get() = e(this, R.id.tvGoFaq)

public val AndroidExtensionsBase.findLlToker: ConstraintLayout
  get() = e(this, R.id.ll_toker)

public val AndroidExtensionsBase.findTvTitle: TextView
  get() = e(this, R.id.tv_title)

public val AndroidExtensionsBase.findIvShare: ImageView
  get() = e(this, R.id.iv_share)

public val AndroidExtensionsBase.findTvHouseAreaTitle: TextView
  get() = e(this, R.id.tv_house_area_title)

public val AndroidExtensionsBase.findClHouseFacilities: ConstraintLayout
  get() = e(this, R.id.cl_house_facilities)

public val AndroidExtensionsBase.findTvJoinGroups: TextView
  get() = e(this, R.id.tvJoinGroups)

public val AndroidExtensionsBase.findRlFeedback: ConstraintLayout
  get() = e(this, R.id.rl_feedback)

public val AndroidExtensionsBase.findTvUnit: TextView
  get() = e(this, R.id.tv_unit)

public val AndroidExtensionsBase.findIvTopBanner: ImageView
  get() = e(this, R.id.iv_top_banner)

/**
 * This is the last AndroidExtensionsBase property. Each property in this group has an Activity and
 * a Fragment version below with the same name, id and type, and all three must be kept in step.
 */
public val AndroidExtensionsBase.findTvLocation: TextView
  get() = e(this, R.id.tv_location)

/**
 * Casting the Activity to AndroidExtensionsBase lets it call e. An Activity that does not
 * implement that interface compiles fine but throws ClassCastException on the first read of any
 * property in this group.
 */
public val Activity.findClQuicklyKnow: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_quickly_know)

/**
 * The Fragment is cast the same way and is also passed as the first argument, so e receives the
 * Fragment itself, not its host Activity. The Fragment's class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.findClQuicklyKnow: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_quickly_know)

/**
 * Here the view type is written out as e's type argument instead of being inferred. It has to
 * match the declared BltTextView and the type in the AndroidExtensionsBase version.
 */
public val Activity.findTvName: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tvName)

public val Fragment.findTvName: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tvName)

/**
 * Changing the type behind rvFaq means editing three declarations named findRvFaq: the
 * AndroidExtensionsBase one, this Activity one and the Fragment one below. Both explicit type
 * arguments must change too.
 */
public val Activity.findRvFaq: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvFaq)

public val Fragment.findRvFaq: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvFaq)

public val Activity.findTvUnreadMessage: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unreadMessage)

public val Fragment.findTvUnreadMessage: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unreadMessage)

/**
 * This asks e only for View, matching the AndroidExtensionsBase version. A narrower type argument
 * paired with a View declaration would make the two receiver versions disagree about the same id.
 */
public val Activity.findLine: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line)

public val Fragment.findLine: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line)

public val Activity.findTvOrderSee: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_order_see)

public val Fragment.findTvOrderSee: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_order_see)

public val Activity.findClSpecialEval: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.cl_special_eval)

public val Fragment.findClSpecialEval: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.cl_special_eval)

public val Activity.findTvNameTips: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tvNameTips)

public val Fragment.findTvNameTips: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tvNameTips)

/**
 * Each read of this getter calls e again with the Activity. Code that touches the list several
 * times in a row can hold the result in a local value rather than re-reading the property.
 */
public val Activity.findRvCategory: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_category)

public val Fragment.findRvCategory: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_category)

public val Activity.findTvWgj: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_wgj)

public val Fragment.findTvWgj: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_wgj)

/**
 * The id llJoinGroups is the only difference from findBtnJoinGroups, which uses the same
 * BLLinearLayout type argument. A wrong id here would still compile.
 */
public val Activity.findLlJoinGroups: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.llJoinGroups)

public val Fragment.findLlJoinGroups: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.llJoinGroups)

public val Activity.findTvOrientation: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_orientation)

public val Fragment.findTvOrientation: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_orientation)

public val Activity.findFaqLine: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.faq_line)

public val Fragment.findFaqLine: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.faq_line)

public val Activity.findTvTips: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTips)

public val Fragment.findTvTips: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTips)

/**
 * The property is kept as NoScrollRecyclerView in all three receiver versions, so Activity code
 * and Fragment code see the same members on this list.
 */
public val Activity.findRvFacilities: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rv_facilities)

public val Fragment.findRvFacilities: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rv_facilities)

public val Activity.findViewDividerBottomQuestions: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_divider_bottom_questions)

public val Fragment.findViewDividerBottomQuestions: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_divider_bottom_questions)

public val Activity.findLlBannerBottom: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_banner_bottom)

public val Fragment.findLlBannerBottom: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_banner_bottom)

public val Activity.findTvOrientationTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_orientation_title)

public val Fragment.findTvOrientationTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_orientation_title)

public val Activity.findFlHouseTag: FlexboxLayout
  get() = (this as AndroidExtensionsBase).e<FlexboxLayout>(this, R.id.fl_house_tag)

public val Fragment.findFlHouseTag: FlexboxLayout
  get() = (this as AndroidExtensionsBase).e<FlexboxLayout>(this, R.id.fl_house_tag)

public val Activity.findTvActivityDesc: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_activity_desc)

public val Fragment.findTvActivityDesc: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_activity_desc)

public val Activity.findRvFacilitiesClassify: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rv_facilities_classify)

public val Fragment.findRvFacilitiesClassify: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rv_facilities_classify)

/**
 * For an Activity this returns the stub, not the inflated content. Code that wants the content
 * calls inflate() or keeps the view it returned.
 */
public val Activity.findViewStubRecommendSteward: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.view_stub_recommend_steward)

/**
 * This Fragment version reads the same id as the Activity version. If both reads reach the same
 * stub, inflating from each counts as two inflate() calls on one stub, and the second throws.
 */
public val Fragment.findViewStubRecommendSteward: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.view_stub_recommend_steward)

public val Activity.findLlBannerTop: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_banner_top)

public val Fragment.findLlBannerTop: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_banner_top)

public val Activity.findTvOriginalHouseRent: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_original_house_rent)

public val Fragment.findTvOriginalHouseRent: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_original_house_rent)

public val Activity.findHeaderDivider: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.header_divider)

public val Fragment.findHeaderDivider: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.header_divider)

public val Activity.findTvCollection: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_collection)

public val Fragment.findTvCollection: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_collection)

public val Activity.findRvFacilitiesQuestions: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_facilities_questions)

public val Fragment.findRvFacilitiesQuestions: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_facilities_questions)

/**
 * Because inflate() detaches the stub, Activity code that needs the inflated content later must
 * hold on to the view that inflate() returned.
 */
public val Activity.findVsFee: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_fee)

public val Fragment.findVsFee: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_fee)

public val Activity.findLlBottom: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_bottom)

public val Fragment.findLlBottom: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_bottom)

public val Activity.findTvPayText: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_pay_text)

public val Fragment.findTvPayText: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_pay_text)

/**
 * The property returns the FrameLayout behind hosue_detail_container. The id must be spelled
 * exactly as the resource name, and the property name repeats that spelling.
 */
public val Activity.findHosueDetailContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.hosue_detail_container)

public val Fragment.findHosueDetailContainer: FrameLayout
  get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.hosue_detail_container)

public val Activity.findTvConsult: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_consult)

public val Fragment.findTvConsult: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_consult)

public val Activity.findRvHouseQuestions: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_house_questions)

public val Fragment.findRvHouseQuestions: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_house_questions)

/**
 * A stub's layout resource can be changed with setLayoutResource only before inflation. Once
 * inflated, the stub is out of its parent, and later changes do not alter the content already
 * built.
 */
public val Activity.findVsHouseAttrInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_house_attr_info)

public val Fragment.findVsHouseAttrInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_house_attr_info)

public val Activity.findLlBottomActionRented: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_bottom_action_rented)

public val Fragment.findLlBottomActionRented: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_bottom_action_rented)

public val Activity.findTvPayWay: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_pay_way)

public val Fragment.findTvPayWay: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_pay_way)

public val Activity.findIvActiveLabel: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivActiveLabel)

public val Fragment.findIvActiveLabel: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivActiveLabel)

public val Activity.findTvConsultHadRent: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_consult_had_rent)

public val Fragment.findTvConsultHadRent: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_consult_had_rent)

public val Activity.findRvPhoto: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_photo)

public val Fragment.findRvPhoto: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_photo)

/**
 * getInflatedId on this stub returns the id the inflated root will receive. When that is
 * View.NO_ID, the root keeps whatever id its own layout file gives it.
 */
public val Activity.findVsHousePublishInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_house_publish_info)

public val Fragment.findVsHousePublishInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_house_publish_info)

public val Activity.findLlBottomTab: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_bottom_tab)

public val Fragment.findLlBottomTab: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_bottom_tab)

public val Activity.findTvPreLive: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_pre_live)

public val Fragment.findTvPreLive: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_pre_live)

/**
 * For an Activity, DragFloatActionButton is passed as e's type argument. As in the
 * AndroidExtensionsBase version, the iv prefix of the id does not decide the returned type.
 */
public val Activity.findIvAddWechat: DragFloatActionButton
  get() = (this as AndroidExtensionsBase).e<DragFloatActionButton>(this, R.id.ivAddWechat)

public val Fragment.findIvAddWechat: DragFloatActionButton
  get() = (this as AndroidExtensionsBase).e<DragFloatActionButton>(this, R.id.ivAddWechat)

public val Activity.findTvFacilitieQues: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_facilitie_ques)

public val Fragment.findTvFacilitieQues: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_facilitie_ques)

public val Activity.findRvQuicklyKnowQuestions: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_quickly_know_questions)

public val Fragment.findRvQuicklyKnowQuestions: RecyclerView
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_quickly_know_questions)

/**
 * A listener set with setOnInflateListener on this stub runs once, at the moment the stub is
 * replaced by its inflated content.
 */
public val Activity.findVsLandlordHistoryTradeInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_landlord_history_trade_info)

public val Fragment.findVsLandlordHistoryTradeInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_landlord_history_trade_info)

public val Activity.findLlCollection: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_collection)

public val Fragment.findLlCollection: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_collection)

public val Activity.findTvQuicklyKnowQues: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_quickly_know_ques)

public val Fragment.findTvQuicklyKnowQues: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_quickly_know_ques)

public val Activity.findIvHouseAsk: DragFloatActionButton
  get() = (this as AndroidExtensionsBase).e<DragFloatActionButton>(this, R.id.ivHouseAsk)

public val Fragment.findIvHouseAsk: DragFloatActionButton
  get() = (this as AndroidExtensionsBase).e<DragFloatActionButton>(this, R.id.ivHouseAsk)

public val Activity.findTvFacilitiesEmptyText: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_facilities_empty_text)

public val Fragment.findTvFacilitiesEmptyText: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_facilities_empty_text)

/**
 * The module's BltNestedScrollView is passed as the type argument. Activity code can therefore
 * call its members without a cast, the same as through the AndroidExtensionsBase version.
 */
public val Activity.findScrollView: BltNestedScrollView
  get() = (this as AndroidExtensionsBase).e<BltNestedScrollView>(this, R.id.scroll_view)

public val Fragment.findScrollView: BltNestedScrollView
  get() = (this as AndroidExtensionsBase).e<BltNestedScrollView>(this, R.id.scroll_view)

/**
 * A read after this stub was inflated still passes vs_landlord_info to e. What e returns then is
 * up to e, since the stub is no longer attached to the layout.
 */
public val Activity.findVsLandlordInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_landlord_info)

public val Fragment.findVsLandlordInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_landlord_info)

public val Activity.findLlHeader: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.ll_header)

public val Fragment.findLlHeader: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.ll_header)

public val Activity.findTvQuicklyKnowTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_quickly_know_title)

public val Fragment.findTvQuicklyKnowTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_quickly_know_title)

public val Activity.findIvRightActivityIcon: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivRightActivityIcon)

public val Fragment.findIvRightActivityIcon: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivRightActivityIcon)

public val Activity.findTvFacilitiesTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_facilities_title)

public val Fragment.findTvFacilitiesTitle: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_facilities_title)

public val Activity.findBltTvTelephoneService: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.blt_tv_telephone_service)

public val Fragment.findBltTvTelephoneService: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.blt_tv_telephone_service)

/**
 * The type argument is the module's HouseDetailShanghaiCheckInfoView, so Activity code gets that
 * class directly. It must match the type used in the AndroidExtensionsBase version.
 */
public val Activity.findShanghaiCheckInfoView: HouseDetailShanghaiCheckInfoView
  get() = (this as AndroidExtensionsBase).e<HouseDetailShanghaiCheckInfoView>(this, R.id.shanghaiCheckInfoView)

public val Fragment.findShanghaiCheckInfoView: HouseDetailShanghaiCheckInfoView
  get() = (this as AndroidExtensionsBase).e<HouseDetailShanghaiCheckInfoView>(this, R.id.shanghaiCheckInfoView)

/**
 * The id keeps the spelling vs_nearyby_house. The R.id reference must match the resource name
 * exactly, and the property name follows it as written.
 */
public val Activity.findVsNearybyHouse: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_nearyby_house)

public val Fragment.findVsNearybyHouse: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_nearyby_house)

public val Activity.findLlHosue: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_hosue)

public val Fragment.findLlHosue: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_hosue)

public val Activity.findTvRedpackContent: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_redpack_content)

public val Fragment.findTvRedpackContent: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_redpack_content)

public val Activity.findIvActivity: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_activity)

public val Fragment.findIvActivity: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_activity)

public val Activity.findTvFaqTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_faq_title)

public val Fragment.findTvFaqTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_faq_title)

public val Activity.findBtnJoinGroups: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.btnJoinGroups)

public val Fragment.findBtnJoinGroups: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.btnJoinGroups)

public val Activity.findSpace: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space)

public val Fragment.findSpace: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space)

/**
 * Setting this stub to VISIBLE inflates it once. After that, ViewStub forwards further
 * setVisibility calls to the inflated view.
 */
public val Activity.findVsPlatformService: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_platform_service)

public val Fragment.findVsPlatformService: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_platform_service)

public val Activity.findLlImMessage: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_im_message)

public val Fragment.findLlImMessage: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_im_message)

public val Activity.findTvRedpackText: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_redpack_text)

public val Fragment.findTvRedpackText: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_redpack_text)

public val Activity.findIvBack: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_back)

public val Fragment.findIvBack: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_back)

public val Activity.findTvFeedbackTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_feedback_title)

public val Fragment.findTvFeedbackTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_feedback_title)

/**
 * This follows the same pattern as findShanghaiCheckInfoView: a house-module view class passed as
 * e's type argument, read through its own id chengduCheckInfoView.
 */
public val Activity.findChengduCheckInfoView: HouseDetailChengduCheckInfoView
  get() = (this as AndroidExtensionsBase).e<HouseDetailChengduCheckInfoView>(this, R.id.chengduCheckInfoView)

public val Fragment.findChengduCheckInfoView: HouseDetailChengduCheckInfoView
  get() = (this as AndroidExtensionsBase).e<HouseDetailChengduCheckInfoView>(this, R.id.chengduCheckInfoView)

public val Activity.findSpaceBottomQuestions: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_bottom_questions)

public val Fragment.findSpaceBottomQuestions: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_bottom_questions)

public val Activity.findVsRecordInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_record_info)

public val Fragment.findVsRecordInfo: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_record_info)

public val Activity.findLlQuestions: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.ll_questions)

public val Fragment.findLlQuestions: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.ll_questions)

public val Activity.findTvReport: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_report)

public val Fragment.findTvReport: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_report)

public val Activity.findIvBannerBottom: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_banner_bottom)

public val Fragment.findIvBannerBottom: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_banner_bottom)

public val Activity.findTvFloor: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_floor)

public val Fragment.findTvFloor: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_floor)

public val Activity.findClYearsActive: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clYearsActive)

public val Fragment.findClYearsActive: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.clYearsActive)

public val Activity.findSpaceKnow: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_know)

public val Fragment.findSpaceKnow: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_know)

/**
 * The mixed-case id is passed exactly as the resource names it. Renaming that resource means
 * editing this getter, the Fragment one below and the AndroidExtensionsBase one.
 */
public val Activity.findVsSpecialEvalAskQuestion: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_specialEval_askQuestion)

public val Fragment.findVsSpecialEvalAskQuestion: ViewStub
  get() = (this as AndroidExtensionsBase).e<ViewStub>(this, R.id.vs_specialEval_askQuestion)

/**
 * The property is typed only as View, whatever class the layout holds there. Methods of a specific
 * layout class need an explicit cast, which throws ClassCastException if the class differs.
 */
public val Activity.findLlRecommendedAgents: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.ll_recommended_agents)

public val Fragment.findLlRecommendedAgents: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.ll_recommended_agents)

public val Activity.findTvRoute: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_route)

public val Fragment.findTvRoute: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_route)

public val Activity.findIvHadRent: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_had_rent)

public val Fragment.findIvHadRent: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_had_rent)

public val Activity.findTvFloorTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_floor_title)

public val Fragment.findTvFloorTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_floor_title)

public val Activity.findClFaq: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).e<BLConstraintLayout>(this, R.id.cl_faq)

public val Fragment.findClFaq: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).e<BLConstraintLayout>(this, R.id.cl_faq)

/**
 * SimpleDraweeView is passed as e's type argument. Images set on it through its URI setters load
 * asynchronously, after the setter has returned.
 */
public val Activity.findTokerHeaderImage: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.tokerHeaderImage)

public val Fragment.findTokerHeaderImage: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.tokerHeaderImage)

/**
 * ll_redpack returns BLLinearLayout, the same type as findLlJoinGroups and findBtnJoinGroups. The
 * same members are available on all three.
 */
public val Activity.findLlRedpack: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.ll_redpack)

public val Fragment.findLlRedpack: BLLinearLayout
  get() = (this as AndroidExtensionsBase).e<BLLinearLayout>(this, R.id.ll_redpack)

public val Activity.findTvShowAllFacilities: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_show_all_facilities)

public val Fragment.findTvShowAllFacilities: BltTextView
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_show_all_facilities)

public val Activity.findIvImMessage: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_im_message)

public val Fragment.findIvImMessage: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_im_message)

public val Activity.findTvHosuePrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_hosue_price)

public val Fragment.findTvHosuePrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_hosue_price)

/**
 * This is declared View, like its AndroidExtensionsBase version. Keeping the declared type
 * identical across receivers stops Activity code and Fragment code from depending on different
 * classes for one id.
 */
public val Activity.findClHistorySub: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.cl_history_sub)

public val Fragment.findClHistorySub: View
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.cl_history_sub)

public val Activity.findTvFaqExpand: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvFaqExpand)

public val Fragment.findTvFaqExpand: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvFaqExpand)

public val Activity.findLlTelephoneService: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_telephone_service)

public val Fragment.findLlTelephoneService: LinearLayout
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_telephone_service)

public val Activity.findTvTelephoneService: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_telephone_service)

public val Fragment.findTvTelephoneService: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_telephone_service)

public val Activity.findIvRedPack: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_red_pack)

public val Fragment.findIvRedPack: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_red_pack)

public val Activity.findTvHouseArea: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_area)

public val Fragment.findTvHouseArea: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_house_area)

public val Activity.findClHouseBaseInfo: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_base_info)

public val Fragment.findClHouseBaseInfo: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_base_info)

/**
 * The type argument is the background library's BLTextView, not the module's BltTextView imported
 * from another package. Choosing the wrong one changes what callers can do with the view.
 */
public val Activity.findTvGoFaq: BLTextView
  get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvGoFaq)

public val Fragment.findTvGoFaq: BLTextView
  get() = (this as AndroidExtensionsBase).e<BLTextView>(this, R.id.tvGoFaq)

/**
 * ll_toker is typed ConstraintLayout. Children added to a ConstraintLayout from code need
 * constraints, or they sit at the parent's top-left corner.
 */
public val Activity.findLlToker: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.ll_toker)

public val Fragment.findLlToker: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.ll_toker)

public val Activity.findTvTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)

public val Fragment.findTvTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)

public val Activity.findIvShare: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_share)

public val Fragment.findIvShare: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_share)

public val Activity.findTvHouseAreaTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_area_title)

public val Fragment.findTvHouseAreaTitle: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_area_title)

public val Activity.findClHouseFacilities: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_facilities)

public val Fragment.findClHouseFacilities: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_facilities)

public val Activity.findTvJoinGroups: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvJoinGroups)

public val Fragment.findTvJoinGroups: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvJoinGroups)

/**
 * rl_feedback is declared ConstraintLayout despite its rl_ prefix. Getting another container class
 * from this id would mean changing the type in all three declarations of findRlFeedback.
 */
public val Activity.findRlFeedback: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.rl_feedback)

public val Fragment.findRlFeedback: ConstraintLayout
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.rl_feedback)

public val Activity.findTvUnit: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unit)

public val Fragment.findTvUnit: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_unit)

public val Activity.findIvTopBanner: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_top_banner)

public val Fragment.findIvTopBanner: ImageView
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_top_banner)

/**
 * This is the last Activity property. Like every Activity version here, it relies on the run-time
 * cast of the Activity to AndroidExtensionsBase before e is reached.
 */
public val Activity.findTvLocation: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_location)

/**
 * This final Fragment property pairs with the Activity one above and the AndroidExtensionsBase one
 * earlier. All three read R.id.tv_location and declare TextView, so they must change together.
 */
public val Fragment.findTvLocation: TextView
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_location)
