/*
 * Connects the view fields of NewHouseDetailActivity to views inside a root view, and sends clicks
 * on a fixed set of views to the activity's single onClick(View) method. The constructor looks up
 * each view by resource id. It writes most of them straight into the activity's fields, and keeps
 * each clickable one in a private field of this binder so its listener can be removed later.
 * unbind() then undoes the work in three steps: it drops the target reference, nulls every
 * activity field this binder set, and detaches and forgets every stored listener. A binding can be
 * unbound only once, and lookups that fail stop construction with an exception.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.view.HouseDetailChengduCheckInfoView;
import com.bradevik.elvalio.housemodule.view.HouseDetailShanghaiCheckInfoView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object owns it and calls unbind()
 * once the activity's views should no longer be used. Besides the target, it keeps 28 view
 * references whose only job is to let unbind() remove the click listeners attached here.
 */
public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs. unbind() uses it as its "already cleared"
   * flag, so it is the only state that tells a live binding from a finished one.
   */
  private NewHouseDetailActivity target;

  /**
   * This field and the 27 like it below are written once in the constructor and only read again in
   * unbind(). The last four (report, consult-had-rent, to-question, history-trade) have no
   * matching activity field and exist only in this binder.
   */
  private View ivBackView;

  private View ivImMessageView;

  private View ivShareView;

  private View tvPayWayView;

  private View tvLocationView;

  private View tvRouteView;

  private View ivTopBannerView;

  private View ivBottomBannerView;

  private View tvShowAllFacilitiesView;

  private View tvFacilitieQuesView;

  private View ivMapView;

  private View tvCommunityDetailView;

  private View tvMapLocationView;

  private View tvMapTransView;

  private View tvMapSurroundView;

  private View tvCheckAllQuesView;

  private View tvCollectionView;

  private View tvConsultView;

  private View tvOrderSeeView;

  private View ivActivityView;

  private View llTelephoneServiceView;

  private View tvQuicklyKnowQuesView;

  private View tvHistoryDetailView;

  private View dragFloatButtonView;

  private View tvReportView;

  private View tvConsultHadRentView;

  private View tvToQuestionView;

  private View clHistoryTradeView;

  /**
   * Convenience form for binding straight to an activity.
   */
  @UiThread
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's content
    // hierarchy can be found. The content view must already be set; otherwise the first required
    // lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the ids below are searched only under source. Lookups
   * and listener setup run in strict order. If any id is missing, the constructor throws partway
   * through. The fields assigned before that point stay set on the activity, and their listeners
   * stay attached. No binder is returned, so unbind() cannot clean them up.
   */
  @UiThread
  public NewHouseDetailActivity_ViewBinding(final NewHouseDetailActivity target, View source) {
    // Stored first so unbind() can find the activity again. The listeners below capture the final
    // parameter, not this field.
    this.target = target;

    // findRequiredViewAsType both finds the view and casts it to the given class. If the layout
    // declares a different widget type under this id, the cast fails with an exception instead of
    // leaving a wrongly typed field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", BltNestedScrollView.class);
    // Plain findRequiredView returns an uncast View, so the activity field only needs to accept
    // View. The quoted text is used only in the error message, and it need not match the Java
    // field name, as 'llHeader' for headerLayout shows.
    target.headerLayout = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    // For a clickable view, the local, the binder field and the listener all refer to the same
    // instance. The binder field is what unbind() later uses to detach the listener.
    View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    ivBackView = ivBack;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it with a post to the main thread. A second click on any of these views before
    // that post runs is dropped, and doClick runs only for the click that got through.
    ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener in this constructor forwards to the same target.onClick. The activity must
        // therefore tell the views apart from the clickedView argument alone.
        target.onClick(clickedView);
      }
    });
    View ivImMessage = Utils.findRequiredView(source, R.id.iv_im_message, "field 'ivImMessage' and method 'onClick'");
    ivImMessageView = ivImMessage;
    ivImMessage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The activity field is named messageCountBadge, but the layout id is tv_unreadMessage. A
    // rename on either side breaks only one half of this mapping.
    target.messageCountBadge = Utils.findRequiredViewAsType(source, R.id.tv_unreadMessage, "field 'tvUnreadMessage'", TextView.class);
    View ivShare = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    ivShareView = ivShare;
    ivShare.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Header views without click handling are assigned directly to the activity and get no entry
    // in this binder.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headerDivider = Utils.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
    // The RecyclerView casts mean each of these ids must be a RecyclerView (or a subclass) in the
    // layout.
    target.categoryList = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.photoList = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.hadRentImage = Utils.findRequiredViewAsType(source, R.id.iv_had_rent, "field 'ivHadRent'", ImageView.class);
    target.flexTags = Utils.findRequiredViewAsType(source, R.id.fl_house_tag, "field 'flHouseTag'", FlexboxLayout.class);
    // The id is spelled tv_hosue_price in R and must stay spelled that way to match the layout.
    // The description string spells it differently, but it only feeds error text.
    target.priceText = Utils.findRequiredViewAsType(source, R.id.tv_hosue_price, "field 'tvHousePrice'", TextView.class);
    target.rentUnitText = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvHousePriceUnit'", TextView.class);
    target.payText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tvPayText'", TextView.class);
    // The pay-way text is both clickable and needed by onClick, so it is stored for listener
    // removal. No activity field is assigned for it.
    View tvPayWay = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay' and method 'onClick'");
    tvPayWayView = tvPayWay;
    tvPayWay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The base-info container and the title/value pairs after it are display-only bindings.
    target.baseInfoLayout = Utils.findRequiredView(source, R.id.cl_house_base_info, "field 'clHouseBaseInfo'");
    target.orientationTitleText = Utils.findRequiredViewAsType(source, R.id.tv_orientation_title, "field 'tvOrientationTitle'", TextView.class);
    target.orientationText = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.areaTitleText = Utils.findRequiredViewAsType(source, R.id.tv_house_area_title, "field 'tvHouseAreaTitle'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.floorTitleText = Utils.findRequiredViewAsType(source, R.id.tv_floor_title, "field 'tvFloorTitle'", TextView.class);
    target.floorText = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    // Location and route are separate click targets. Both end in the same onClick, so only their
    // view identity tells them apart there.
    View tvLocation = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    tvLocationView = tvLocation;
    tvLocation.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View tvRoute = Utils.findRequiredView(source, R.id.tv_route, "field 'tvRoute' and method 'onClick'");
    tvRouteView = tvRoute;
    tvRoute.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each banner has a container field on the activity and a separate clickable image. The click
    // is bound to the image, not to the container, so taps on the container's padding reach no
    // handler from this binder.
    target.bannerFirstContainer = Utils.findRequiredView(source, R.id.ll_banner_top, "field 'llBannerTop'");
    View ivTopBanner = Utils.findRequiredView(source, R.id.iv_top_banner, "field 'ivTopBanner' and method 'onClick'");
    ivTopBannerView = ivTopBanner;
    ivTopBanner.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bannerSecondContainer = Utils.findRequiredView(source, R.id.ll_banner_bottom, "field 'llBannerBottom'");
    View ivBottomBanner = Utils.findRequiredView(source, R.id.iv_banner_bottom, "field 'ivBottomBanner' and method 'onClick'");
    ivBottomBannerView = ivBottomBanner;
    ivBottomBanner.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The facilities section binds a container, a list, and two clickable texts.
    target.facilitiesLayout = Utils.findRequiredView(source, R.id.cl_house_facilities, "field 'clHouseFacilities'");
    target.facilitiesList = Utils.findRequiredViewAsType(source, R.id.rv_facilities, "field 'rvFacilities'", RecyclerView.class);
    View tvShowAllFacilities = Utils.findRequiredView(source, R.id.tv_show_all_facilities, "field 'tvShowAllFacilities' and method 'onClick'");
    tvShowAllFacilitiesView = tvShowAllFacilities;
    tvShowAllFacilities.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View tvFacilitieQues = Utils.findRequiredView(source, R.id.tv_facilitie_ques, "field 'tvFacilitieQues' and method 'onClick'");
    tvFacilitieQuesView = tvFacilitieQues;
    tvFacilitieQues.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This one is cast to ConstraintLayout, so the layout element under cl_loca_trans_info must be
    // a ConstraintLayout or a subclass of it.
    target.locationTransInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_loca_trans_info, "field 'clLocaTransInfo'", ConstraintLayout.class);
    View ivMap = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onClick'");
    ivMapView = ivMap;
    ivMap.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The map image gets a click listener, while the animation image and village name are
    // display-only.
    target.mapAnimImage = Utils.findRequiredViewAsType(source, R.id.iv_map_anim, "field 'ivMapAnim'", ImageView.class);
    target.villageNameText = Utils.findRequiredViewAsType(source, R.id.tv_village_name, "field 'tvVillageName'", TextView.class);
    View tvCommunityDetail = Utils.findRequiredView(source, R.id.tv_community_detail, "field 'tvCommunityDetail' and method 'onClick'");
    tvCommunityDetailView = tvCommunityDetail;
    tvCommunityDetail.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three map tab texts each get their own listener. Their matching underline views are
    // bound separately below as plain Views with no click handling.
    View tvMapLocation = Utils.findRequiredView(source, R.id.tv_map_location, "field 'tvMapLocation' and method 'onClick'");
    tvMapLocationView = tvMapLocation;
    tvMapLocation.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View tvMapTrans = Utils.findRequiredView(source, R.id.tv_map_trans, "field 'tvMapTrans' and method 'onClick'");
    tvMapTransView = tvMapTrans;
    tvMapTrans.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View tvMapSurround = Utils.findRequiredView(source, R.id.tv_map_surround, "field 'tvMapSurround' and method 'onClick'");
    tvMapSurroundView = tvMapSurround;
    tvMapSurround.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mapLocationLine = Utils.findRequiredView(source, R.id.line_map_location, "field 'lineMapLocation'");
    target.mapTransLine = Utils.findRequiredView(source, R.id.line_map_trans, "field 'lineMapTrans'");
    target.mapSurroundLine = Utils.findRequiredView(source, R.id.line_map_surround, "field 'lineMapSurround'");
    target.lineList = Utils.findRequiredViewAsType(source, R.id.rv_line_list, "field 'rvLineList'", RecyclerView.class);
    target.collectingText = Utils.findRequiredViewAsType(source, R.id.tv_collecting, "field 'tvCollecting'", TextView.class);
    // Cast to BltTextView, a custom TextView type. A plain TextView at tv_expend in the layout
    // would fail this cast.
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.tv_expend, "field 'tvExpend'", BltTextView.class);
    target.specialEvalLayout = Utils.findRequiredView(source, R.id.cl_special_eval, "field 'clSpecialEval'");
    // SimpleDraweeView is Fresco's image view. The layout must use that class at this id.
    target.answererHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_question_avatar, "field 'ivQuestionAvatar'", SimpleDraweeView.class);
    target.answererNameText = Utils.findRequiredViewAsType(source, R.id.tv_toker_name, "field 'tvTokerName'", TextView.class);
    target.answererDescText = Utils.findRequiredViewAsType(source, R.id.tv_toker_desc, "field 'tvTokerDesc'", TextView.class);
    // callView and chatView are bound without listeners here, so any click handling on them has to
    // be set elsewhere.
    target.callView = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
    target.chatView = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat'");
    target.evalList = Utils.findRequiredViewAsType(source, R.id.rv_eval, "field 'rvEval'", RecyclerView.class);
    // moreView is also display-only from this binder's point of view.
    target.moreView = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    // The "check all questions" text is the only clickable view in the evaluation section.
    View tvCheckAllQues = Utils.findRequiredView(source, R.id.tv_check_all_ques, "field 'tvCheckAllQues' and method 'onClick'");
    tvCheckAllQuesView = tvCheckAllQues;
    tvCheckAllQues.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Two bottom action bars are bound: one for the rented state, and the general bottom bar. This
    // binder only stores them and does not choose which one shows.
    target.bottomActionRentedLayout = Utils.findRequiredView(source, R.id.ll_bottom_action_rented, "field 'llBottomActionRented'");
    target.bottomLayout = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottomAction'");
    target.collectContainer = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection'");
    // The collection text gets its own listener. Its container, collectContainer, is bound without
    // one.
    View tvCollection = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClick'");
    tvCollectionView = tvCollection;
    tvCollection.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View tvConsult = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onClick'");
    tvConsultView = tvConsult;
    tvConsult.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    View tvOrderSee = Utils.findRequiredView(source, R.id.tv_order_see, "field 'tvOrderSee' and method 'onClick'");
    tvOrderSeeView = tvOrderSee;
    tvOrderSee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Feedback and years-active blocks are display-only containers.
    target.feedbackLayout = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback'");
    target.yearsActiveLayout = Utils.findRequiredView(source, R.id.clYearsActive, "field 'clYearsActive'");
    target.originalRentText = Utils.findRequiredViewAsType(source, R.id.tv_original_house_rent, "field 'tvOriginalHouseRent'", TextView.class);
    View ivActivity = Utils.findRequiredView(source, R.id.iv_activity, "field 'ivActivity' and method 'onClick'");
    ivActivityView = ivActivity;
    ivActivity.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The whole telephone-service row is the click target. The button and tip text inside it are
    // bound as plain fields. A tap on those children, which have no listener of their own here,
    // can reach the row's handler.
    View llTelephoneService = Utils.findRequiredView(source, R.id.ll_telephone_service, "field 'llTelephoneService' and method 'onClick'");
    llTelephoneServiceView = llTelephoneService;
    llTelephoneService.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.telephoneServiceButton = Utils.findRequiredViewAsType(source, R.id.blt_tv_telephone_service, "field 'bltTvTelephoneService'", BltTextView.class);
    target.telephoneServiceTipText = Utils.findRequiredViewAsType(source, R.id.tv_telephone_service, "field 'tvTelephoneService'", TextView.class);
    // Stored in activeLabelImage from id ivActiveLabel. The description string says
    // 'ivLeftActivityIcon', which affects only the error message.
    target.activeLabelImage = Utils.findRequiredViewAsType(source, R.id.ivActiveLabel, "field 'ivLeftActivityIcon'", ImageView.class);
    target.activityDescText = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    target.activityRightIcon = Utils.findRequiredViewAsType(source, R.id.ivRightActivityIcon, "field 'ivRightActivityIcon'", ImageView.class);
    // Each of the two city-specific check-info views is cast to its own custom view class. Both
    // must exist in the layout, because both lookups are required.
    target.chengduCheckInfoView = Utils.findRequiredViewAsType(source, R.id.chengduCheckInfoView, "field 'chengduCheckInfoView'", HouseDetailChengduCheckInfoView.class);
    target.shanghaiCheckInfoView = Utils.findRequiredViewAsType(source, R.id.shanghaiCheckInfoView, "field 'shanghaiCheckInfoView'", HouseDetailShanghaiCheckInfoView.class);
    // A facilities question list and its empty-state text are bound side by side. Which one is
    // visible is left to the activity.
    target.facilitiesQuestionsList = Utils.findRequiredViewAsType(source, R.id.rv_facilities_questions, "field 'rvFacilitiesQuestions'", RecyclerView.class);
    target.facilitiesEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_facilities_empty_text, "field 'tvFacilitiesEmptyText'", TextView.class);
    // Bottom questions are bound as a container, a list and a spacer view.
    target.questionsLayout = Utils.findRequiredView(source, R.id.ll_questions, "field 'llBottomQuestions'");
    target.houseQuestionsList = Utils.findRequiredViewAsType(source, R.id.rv_house_questions, "field 'rvHouseBottomQuestions'", RecyclerView.class);
    target.questionsBottomSpace = Utils.findRequiredView(source, R.id.space_bottom_questions, "field 'spaceBottomQuestions'");
    // The quick-know section: a container, a clickable question text, a list and a title.
    target.quickKnowContainer = Utils.findRequiredView(source, R.id.cl_quickly_know, "field 'clQuicklyKnow'");
    View tvQuicklyKnowQues = Utils.findRequiredView(source, R.id.tv_quickly_know_ques, "field 'tvQuicklyKnowQues' and method 'onClick'");
    tvQuicklyKnowQuesView = tvQuicklyKnowQues;
    tvQuicklyKnowQues.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.quickKnowList = Utils.findRequiredViewAsType(source, R.id.rv_quickly_know_questions, "field 'rvQuicklyKnowQuestions'", RecyclerView.class);
    target.quickKnowTitle = Utils.findRequiredViewAsType(source, R.id.tv_quickly_know_title, "field 'tvQuicklyKnowTitle'", TextView.class);
    // The history-detail text is clickable. The six numbers below are all cast to
    // MediumBoldTextView.
    View tvHistoryDetail = Utils.findRequiredView(source, R.id.tv_history_detail, "field 'tvHistoryDetail' and method 'onClick'");
    tvHistoryDetailView = tvHistoryDetail;
    tvHistoryDetail.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each price and count field requires a MediumBoldTextView in the layout. A plain TextView at
    // these ids would throw.
    target.averagePriceText = Utils.findRequiredViewAsType(source, R.id.tvAveragePrice, "field 'tvAveragePrice'", MediumBoldTextView.class);
    target.highestPriceText = Utils.findRequiredViewAsType(source, R.id.tvMaxPrice, "field 'tvMaxPrice'", MediumBoldTextView.class);
    target.lowPriceText = Utils.findRequiredViewAsType(source, R.id.tvLowPrice, "field 'tvLowPrice'", MediumBoldTextView.class);
    target.transactionNumText = Utils.findRequiredViewAsType(source, R.id.tvVolumeNum, "field 'tvVolumeNum'", MediumBoldTextView.class);
    target.remainingNumText = Utils.findRequiredViewAsType(source, R.id.tvRemainingNum, "field 'tvRemainingNum'", MediumBoldTextView.class);
    target.appointmentNumText = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", MediumBoldTextView.class);
    target.historySubSpace = Utils.findRequiredView(source, R.id.viewHistorySubSpace, "field 'viewHistorySubSpace'");
    target.historySubLayout = Utils.findRequiredView(source, R.id.cl_history_sub, "field 'clHistorySub'");
    // DragFloatActionButton is imported, but this view is bound as a plain View. Only its click is
    // wired, and the activity gets no field for it.
    View dragFloatButton = Utils.findRequiredView(source, R.id.dragView, "field 'dragView' and method 'onClick'");
    dragFloatButtonView = dragFloatButton;
    dragFloatButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Red-pack views end the list of activity fields. After this point the constructor wires only
    // click-only views.
    target.redPackContainer = Utils.findRequiredViewAsType(source, R.id.ll_redpack, "field 'llRedpack'", LinearLayout.class);
    target.redPackText = Utils.findRequiredViewAsType(source, R.id.tv_redpack_text, "field 'tvRedpackText'", TextView.class);
    target.redPackContent = Utils.findRequiredViewAsType(source, R.id.tv_redpack_content, "field 'tvRedPackContent'", TextView.class);
    target.redPackImage = Utils.findRequiredViewAsType(source, R.id.iv_red_pack, "field 'ivRedPack'", ImageView.class);
    target.alphaBgView = Utils.findRequiredView(source, R.id.view_alpha_bg, "field 'viewAlphaBg'");
    // One local is reused for the four views that have only a click handler and no activity field.
    // Each is still copied into its own binder field before the local is reassigned, so unbind()
    // can reach all four.
    View view;
    // The description names only the method because there is no field to report in an error.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult_had_rent, "method 'onClick'");
    tvConsultHadRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_question, "method 'onClick'");
    tvToQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The history-trade container is clickable as a whole. It is the last lookup, so a missing
    // clHistoryTrade id fails after every other binding has already been applied.
    view = Utils.findRequiredView(source, R.id.clHistoryTrade, "method 'onClick'");
    clHistoryTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseDetailActivity target = this.target;
    // A second call, or a call after the reference was cleared, throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulls every activity field the constructor assigned. Activity code that touches these views
    // after unbind() will see null, so such code must check state or must not run after unbinding.
    target.scrollView = null;
    target.headerLayout = null;
    target.messageCountBadge = null;
    target.titleText = null;
    target.headerDivider = null;
    target.categoryList = null;
    target.photoList = null;
    target.hadRentImage = null;
    target.flexTags = null;
    target.priceText = null;
    target.rentUnitText = null;
    target.payText = null;
    target.baseInfoLayout = null;
    target.orientationTitleText = null;
    target.orientationText = null;
    target.areaTitleText = null;
    target.areaText = null;
    target.floorTitleText = null;
    target.floorText = null;
    target.bannerFirstContainer = null;
    target.bannerSecondContainer = null;
    target.facilitiesLayout = null;
    target.facilitiesList = null;
    target.locationTransInfoLayout = null;
    target.mapAnimImage = null;
    target.villageNameText = null;
    target.mapLocationLine = null;
    target.mapTransLine = null;
    target.mapSurroundLine = null;
    target.lineList = null;
    target.collectingText = null;
    target.expandButton = null;
    target.specialEvalLayout = null;
    target.answererHeadImage = null;
    target.answererNameText = null;
    target.answererDescText = null;
    target.callView = null;
    target.chatView = null;
    target.evalList = null;
    target.moreView = null;
    target.bottomActionRentedLayout = null;
    target.bottomLayout = null;
    target.collectContainer = null;
    target.feedbackLayout = null;
    target.yearsActiveLayout = null;
    target.originalRentText = null;
    target.telephoneServiceButton = null;
    target.telephoneServiceTipText = null;
    target.activeLabelImage = null;
    target.activityDescText = null;
    target.activityRightIcon = null;
    target.chengduCheckInfoView = null;
    target.shanghaiCheckInfoView = null;
    target.facilitiesQuestionsList = null;
    target.facilitiesEmptyText = null;
    target.questionsLayout = null;
    target.houseQuestionsList = null;
    target.questionsBottomSpace = null;
    target.quickKnowContainer = null;
    target.quickKnowList = null;
    target.quickKnowTitle = null;
    target.averagePriceText = null;
    target.highestPriceText = null;
    target.lowPriceText = null;
    target.transactionNumText = null;
    target.remainingNumText = null;
    target.appointmentNumText = null;
    target.historySubSpace = null;
    target.historySubLayout = null;
    target.redPackContainer = null;
    target.redPackText = null;
    target.redPackContent = null;
    target.redPackImage = null;
    target.alphaBgView = null;

    // Each listener is detached before the reference is dropped. The anonymous listeners capture
    // the activity, so a view left holding one would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivImMessageView.setOnClickListener(null);
    ivImMessageView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvPayWayView.setOnClickListener(null);
    tvPayWayView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvRouteView.setOnClickListener(null);
    tvRouteView = null;
    ivTopBannerView.setOnClickListener(null);
    ivTopBannerView = null;
    ivBottomBannerView.setOnClickListener(null);
    ivBottomBannerView = null;
    tvShowAllFacilitiesView.setOnClickListener(null);
    tvShowAllFacilitiesView = null;
    tvFacilitieQuesView.setOnClickListener(null);
    tvFacilitieQuesView = null;
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    tvCommunityDetailView.setOnClickListener(null);
    tvCommunityDetailView = null;
    tvMapLocationView.setOnClickListener(null);
    tvMapLocationView = null;
    tvMapTransView.setOnClickListener(null);
    tvMapTransView = null;
    tvMapSurroundView.setOnClickListener(null);
    tvMapSurroundView = null;
    tvCheckAllQuesView.setOnClickListener(null);
    tvCheckAllQuesView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvConsultView.setOnClickListener(null);
    tvConsultView = null;
    tvOrderSeeView.setOnClickListener(null);
    tvOrderSeeView = null;
    ivActivityView.setOnClickListener(null);
    ivActivityView = null;
    llTelephoneServiceView.setOnClickListener(null);
    llTelephoneServiceView = null;
    tvQuicklyKnowQuesView.setOnClickListener(null);
    tvQuicklyKnowQuesView = null;
    tvHistoryDetailView.setOnClickListener(null);
    tvHistoryDetailView = null;
    dragFloatButtonView.setOnClickListener(null);
    dragFloatButtonView = null;
    // The four click-only views are released the same way. This binder is the only holder of their
    // references, so after this the binding keeps nothing alive.
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvConsultHadRentView.setOnClickListener(null);
    tvConsultHadRentView = null;
    tvToQuestionView.setOnClickListener(null);
    tvToQuestionView = null;
    // Last step. After it, this binder holds no views and no target, and any further unbind() call
    // fails at the null check.
    clHistoryTradeView.setOnClickListener(null);
    clHistoryTradeView = null;
  }
}
