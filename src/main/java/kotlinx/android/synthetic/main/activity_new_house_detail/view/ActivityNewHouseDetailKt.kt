/*
 * Extension properties give typed, nullable access to the child views of the new house detail
 * screen. Each one resolves its id by walking the receiver's view tree with findViewById on every
 * read. Nothing is cached or shared between properties, so a result depends only on the receiver
 * passed and on the hierarchy at that moment. Callers take a view from this layout and read
 * whichever properties they need, in any order.
 */
package kotlinx.android.synthetic.main.activity_new_house_detail.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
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

// View lookups for the new house detail layout; each returns null when the id is absent.
val View.line:View?
    get() = findViewById(R.id.line)
/**
 * The declared type BltTextView fixes the generic parameter of findViewById. If the view carrying
 * this id is of an unrelated class, the read fails with a ClassCastException instead of yielding
 * null; only an absent id gives null.
 */
val View.tv_order_see:BltTextView?
    get() = findViewById(R.id.tv_order_see)
val View.llJoinGroups:BLLinearLayout?
    get() = findViewById(R.id.llJoinGroups)
val View.tv_orientation:MediumBoldTextView?
    get() = findViewById(R.id.tv_orientation)
val View.ll_banner_bottom:LinearLayout?
    get() = findViewById(R.id.ll_banner_bottom)
val View.tv_orientation_title:TextView?
    get() = findViewById(R.id.tv_orientation_title)
val View.ll_banner_top:LinearLayout?
    get() = findViewById(R.id.ll_banner_top)
val View.tv_original_house_rent:TextView?
    get() = findViewById(R.id.tv_original_house_rent)
/**
 * The search is depth-first from the receiver, and the receiver itself is checked first. When two
 * views share an id, the first one reached in that order is returned, and the other cannot be
 * reached through this property.
 */
val View.ll_bottom:LinearLayout?
    get() = findViewById(R.id.ll_bottom)
val View.tv_pay_text:TextView?
    get() = findViewById(R.id.tv_pay_text)
val View.ll_bottom_action_rented:LinearLayout?
    get() = findViewById(R.id.ll_bottom_action_rented)
val View.tv_pay_way:BltTextView?
    get() = findViewById(R.id.tv_pay_way)
val View.ll_bottom_tab:LinearLayout?
    get() = findViewById(R.id.ll_bottom_tab)
val View.tv_pre_live:BltTextView?
    get() = findViewById(R.id.tv_pre_live)
val View.ll_collection:LinearLayout?
    get() = findViewById(R.id.ll_collection)
val View.tv_quickly_know_ques:BltTextView?
    get() = findViewById(R.id.tv_quickly_know_ques)
val View.ll_header:ConstraintLayout?
    get() = findViewById(R.id.ll_header)
val View.tv_quickly_know_title:MediumBoldTextView?
    get() = findViewById(R.id.tv_quickly_know_title)
val View.ll_hosue:LinearLayout?
    get() = findViewById(R.id.ll_hosue)
val View.tv_redpack_content:TextView?
    get() = findViewById(R.id.tv_redpack_content)
val View.ll_im_message:LinearLayout?
    get() = findViewById(R.id.ll_im_message)
val View.tv_redpack_text:MediumBoldTextView?
    get() = findViewById(R.id.tv_redpack_text)
val View.ll_questions:ConstraintLayout?
    get() = findViewById(R.id.ll_questions)
val View.tv_report:BltTextView?
    get() = findViewById(R.id.tv_report)
/**
 * Typed only as View, so callers get just the base View API; any widget-specific call needs an
 * explicit cast where the value is used.
 */
val View.ll_recommended_agents:View?
    get() = findViewById(R.id.ll_recommended_agents)
val View.tv_route:TextView?
    get() = findViewById(R.id.tv_route)
val View.ll_redpack:BLLinearLayout?
    get() = findViewById(R.id.ll_redpack)
val View.tv_show_all_facilities:BltTextView?
    get() = findViewById(R.id.tv_show_all_facilities)
val View.ll_telephone_service:LinearLayout?
    get() = findViewById(R.id.ll_telephone_service)
val View.tv_telephone_service:TextView?
    get() = findViewById(R.id.tv_telephone_service)
val View.ll_toker:ConstraintLayout?
    get() = findViewById(R.id.ll_toker)
val View.tv_title:TextView?
    get() = findViewById(R.id.tv_title)
val View.rl_feedback:ConstraintLayout?
    get() = findViewById(R.id.rl_feedback)
val View.tv_unit:TextView?
    get() = findViewById(R.id.tv_unit)
/**
 * Each read walks the subtree again. Reading this in a loop or on every bind repeats the
 * traversal, so holding the result in a local val avoids that cost.
 */
val View.rvFaq:NoScrollRecyclerView?
    get() = findViewById(R.id.rvFaq)
val View.tv_unreadMessage:TextView?
    get() = findViewById(R.id.tv_unreadMessage)
val View.rv_category:RecyclerView?
    get() = findViewById(R.id.rv_category)
val View.tv_wgj:TextView?
    get() = findViewById(R.id.tv_wgj)
val View.rv_facilities:NoScrollRecyclerView?
    get() = findViewById(R.id.rv_facilities)
val View.view_divider_bottom_questions:View?
    get() = findViewById(R.id.view_divider_bottom_questions)
val View.rv_facilities_classify:NoScrollRecyclerView?
    get() = findViewById(R.id.rv_facilities_classify)
/**
 * As a ViewStub this resolves only until the stub is inflated. inflate() replaces the stub in its
 * parent with the inflated layout, and from then on this property returns null. Calling inflate()
 * again on a stub that has left the hierarchy throws IllegalStateException.
 */
val View.view_stub_recommend_steward:ViewStub?
    get() = findViewById(R.id.view_stub_recommend_steward)
val View.rv_facilities_questions:RecyclerView?
    get() = findViewById(R.id.rv_facilities_questions)
/**
 * The same stub rule applies here. Keep the View returned by inflate(), or find the inflated
 * content by its own id or by the stub's inflatedId if one was set.
 */
val View.vs_fee:ViewStub?
    get() = findViewById(R.id.vs_fee)
val View.rv_house_questions:RecyclerView?
    get() = findViewById(R.id.rv_house_questions)
val View.vs_house_attr_info:ViewStub?
    get() = findViewById(R.id.vs_house_attr_info)
val View.rv_photo:RecyclerView?
    get() = findViewById(R.id.rv_photo)
val View.vs_house_publish_info:ViewStub?
    get() = findViewById(R.id.vs_house_publish_info)
val View.rv_quickly_know_questions:RecyclerView?
    get() = findViewById(R.id.rv_quickly_know_questions)
val View.vs_landlord_history_trade_info:ViewStub?
    get() = findViewById(R.id.vs_landlord_history_trade_info)
/**
 * The receiver sets the search scope. Read from a view inside the scroll content, this returns
 * null, because findViewById only looks downward, never at ancestors or siblings.
 */
val View.scroll_view:BltNestedScrollView?
    get() = findViewById(R.id.scroll_view)
val View.vs_landlord_info:ViewStub?
    get() = findViewById(R.id.vs_landlord_info)
val View.blt_tv_telephone_service:BltTextView?
    get() = findViewById(R.id.blt_tv_telephone_service)
/**
 * Typed as the Shanghai check info view class, so its own members are usable without a cast. The
 * Chengdu variant further down is resolved the same way through a separate id.
 */
val View.shanghaiCheckInfoView:HouseDetailShanghaiCheckInfoView?
    get() = findViewById(R.id.shanghaiCheckInfoView)
val View.vs_nearyby_house:ViewStub?
    get() = findViewById(R.id.vs_nearyby_house)
val View.btnJoinGroups:BLLinearLayout?
    get() = findViewById(R.id.btnJoinGroups)
val View.space:View?
    get() = findViewById(R.id.space)
val View.vs_platform_service:ViewStub?
    get() = findViewById(R.id.vs_platform_service)
val View.chengduCheckInfoView:HouseDetailChengduCheckInfoView?
    get() = findViewById(R.id.chengduCheckInfoView)
val View.space_bottom_questions:View?
    get() = findViewById(R.id.space_bottom_questions)
val View.vs_record_info:ViewStub?
    get() = findViewById(R.id.vs_record_info)
val View.clYearsActive:ConstraintLayout?
    get() = findViewById(R.id.clYearsActive)
val View.space_know:View?
    get() = findViewById(R.id.space_know)
val View.vs_specialEval_askQuestion:ViewStub?
    get() = findViewById(R.id.vs_specialEval_askQuestion)
val View.cl_faq:BLConstraintLayout?
    get() = findViewById(R.id.cl_faq)
/**
 * Returns the SimpleDraweeView itself; loading an image goes through that class's own API, which
 * this lookup does not touch.
 */
val View.tokerHeaderImage:SimpleDraweeView?
    get() = findViewById(R.id.tokerHeaderImage)
val View.cl_history_sub:View?
    get() = findViewById(R.id.cl_history_sub)
val View.tvFaqExpand:TextView?
    get() = findViewById(R.id.tvFaqExpand)
val View.cl_house_base_info:ConstraintLayout?
    get() = findViewById(R.id.cl_house_base_info)
val View.tvGoFaq:BLTextView?
    get() = findViewById(R.id.tvGoFaq)
val View.cl_house_facilities:ConstraintLayout?
    get() = findViewById(R.id.cl_house_facilities)
/**
 * Declared as plain TextView, so the lookup succeeds for any TextView subclass placed under this
 * id. Only TextView members are available without a further cast.
 */
val View.tvJoinGroups:TextView?
    get() = findViewById(R.id.tvJoinGroups)
val View.cl_quickly_know:ConstraintLayout?
    get() = findViewById(R.id.cl_quickly_know)
val View.tvName:BltTextView?
    get() = findViewById(R.id.tvName)
val View.cl_special_eval:View?
    get() = findViewById(R.id.cl_special_eval)
val View.tvNameTips:BltTextView?
    get() = findViewById(R.id.tvNameTips)
val View.faq_line:View?
    get() = findViewById(R.id.faq_line)
val View.tvTips:TextView?
    get() = findViewById(R.id.tvTips)
/**
 * While the hierarchy is unchanged, each read returns the same FlexboxLayout instance, so children
 * added through one read are seen through later reads.
 */
val View.fl_house_tag:FlexboxLayout?
    get() = findViewById(R.id.fl_house_tag)
val View.tv_activity_desc:TextView?
    get() = findViewById(R.id.tv_activity_desc)
val View.header_divider:View?
    get() = findViewById(R.id.header_divider)
val View.tv_collection:BltTextView?
    get() = findViewById(R.id.tv_collection)
val View.hosue_detail_container:FrameLayout?
    get() = findViewById(R.id.hosue_detail_container)
val View.tv_consult:BltTextView?
    get() = findViewById(R.id.tv_consult)
val View.ivActiveLabel:ImageView?
    get() = findViewById(R.id.ivActiveLabel)
val View.tv_consult_had_rent:TextView?
    get() = findViewById(R.id.tv_consult_had_rent)
/**
 * Like every entry here, this is nullable. A call such as ivAddWechat?.setOnClickListener does
 * nothing when the receiver lacks this id, while a non-null assertion would throw at that point
 * instead.
 */
val View.ivAddWechat:DragFloatActionButton?
    get() = findViewById(R.id.ivAddWechat)
val View.tv_facilitie_ques:BltTextView?
    get() = findViewById(R.id.tv_facilitie_ques)
val View.ivHouseAsk:DragFloatActionButton?
    get() = findViewById(R.id.ivHouseAsk)
val View.tv_facilities_empty_text:TextView?
    get() = findViewById(R.id.tv_facilities_empty_text)
val View.ivRightActivityIcon:ImageView?
    get() = findViewById(R.id.ivRightActivityIcon)
val View.tv_facilities_title:MediumBoldTextView?
    get() = findViewById(R.id.tv_facilities_title)
val View.iv_activity:ImageView?
    get() = findViewById(R.id.iv_activity)
val View.tv_faq_title:TextView?
    get() = findViewById(R.id.tv_faq_title)
val View.iv_back:ImageView?
    get() = findViewById(R.id.iv_back)
val View.tv_feedback_title:TextView?
    get() = findViewById(R.id.tv_feedback_title)
val View.iv_banner_bottom:ImageView?
    get() = findViewById(R.id.iv_banner_bottom)
val View.tv_floor:MediumBoldTextView?
    get() = findViewById(R.id.tv_floor)
val View.iv_had_rent:ImageView?
    get() = findViewById(R.id.iv_had_rent)
val View.tv_floor_title:TextView?
    get() = findViewById(R.id.tv_floor_title)
val View.iv_im_message:ImageView?
    get() = findViewById(R.id.iv_im_message)
val View.tv_hosue_price:MediumBoldTextView?
    get() = findViewById(R.id.tv_hosue_price)
val View.iv_red_pack:ImageView?
    get() = findViewById(R.id.iv_red_pack)
val View.tv_house_area:MediumBoldTextView?
    get() = findViewById(R.id.tv_house_area)
val View.iv_share:ImageView?
    get() = findViewById(R.id.iv_share)
val View.tv_house_area_title:TextView?
    get() = findViewById(R.id.tv_house_area_title)
/**
 * Null means the id is missing from the receiver's subtree, not that the view is hidden; a view
 * set to GONE or INVISIBLE is still found.
 */
val View.iv_top_banner:ImageView?
    get() = findViewById(R.id.iv_top_banner)
/**
 * Any View can call this property, not only a root of this layout. A receiver that does not
 * contain this id gets null.
 */
val View.tv_location:TextView?
    get() = findViewById(R.id.tv_location)
