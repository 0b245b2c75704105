package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecommendStewardAdapter;
import com.bradevik.elvalio.housemodule.view.HouseDetailChengduCheckInfoView;
import com.bradevik.elvalio.housemodule.view.HouseDetailShanghaiCheckInfoView;
import java.util.List;

@WakeAppFromOuter(
        source = "/BLTHouseModule/houseDetail",
        target = "/house/new_house_detail",
        login = false)
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {
    /**
     * All view fields stay null until bindViews has run on the inflated layout root, so nothing
     * may read them before that.
     */
    public BltTextView collectButton;
    public View houseAskImage;
    public TextView consultText;
    public TextView bookButton;
    public BltNestedScrollView scrollView;
    public BltTextView preLiveButton;
    public SimpleDraweeView agencyHeadImage;
    public TextView tipsText;
    public View feedbackLayout;
    public BltTextView agencyNameText;
    public View headerLayout;
    public View yearsActiveLayout;
    public BltTextView agencyPropagandaText;
    public ImageView backImage;
    public TextView originalRentText;
    public ConstraintLayout agencyContainer;
    public ImageView imMessageImage;
    public ImageView activityImage;
    public TextView messageCountBadge;
    public View telephoneServiceLayout;
    public ImageView shareImage;
    public BltTextView telephoneServiceButton;
    public TextView titleText;
    public RecyclerView lineList;
    public TextView telephoneServiceTipText;
    public View headerDivider;
    public RecyclerView categoryList;
    public ImageView activeLabelImage;
    public RecyclerView photoList;
    public TextView activityDescText;
    public ImageView hadRentImage;
    public ImageView activityRightIcon;
    public FlexboxLayout flexTags;
    public HouseDetailChengduCheckInfoView chengduCheckInfoView;
    public TextView priceText;
    public HouseDetailShanghaiCheckInfoView shanghaiCheckInfoView;
    public TextView rentUnitText;
    public RecyclerView facilitiesQuestionsList;
    public TextView payText;
    public TextView facilitiesEmptyText;
    public TextView payDetailText;
    public View questionsLayout;
    public View baseInfoLayout;
    public RecyclerView houseQuestionsList;
    public TextView orientationTitleText;
    public View questionsBottomSpace;
    public TextView orientationText;
    public View quickKnowContainer;
    public TextView areaTitleText;
    public TextView quickKnowQuestionText;
    public RecyclerView quickKnowList;
    public TextView areaText;
    public TextView quickKnowTitle;
    public TextView floorTitleText;
    public BltTextView historyDetailButton;
    public TextView floorText;
    public MediumBoldTextView averagePriceText;
    public TextView locationText;
    public MediumBoldTextView highestPriceText;
    public TextView routeText;
    public MediumBoldTextView lowPriceText;
    public View bannerFirstContainer;
    public MediumBoldTextView transactionNumText;
    public ImageView bannerFirstImage;
    public MediumBoldTextView remainingNumText;
    public View bannerSecondContainer;
    public MediumBoldTextView appointmentNumText;
    public ImageView bannerSecondImage;
    public View historySubSpace;
    public View facilitiesLayout;
    public View historySubLayout;
    public RecyclerView facilitiesList;
    public LinearLayout redPackContainer;
    public BltTextView showAllFacilitiesButton;
    public TextView redPackText;
    public TextView facilitiesQuestionText;
    public TextView redPackContent;
    public ConstraintLayout locationTransInfoLayout;
    public ImageView redPackImage;
    public SimpleDraweeView mapImage;
    public TextView collectingText;
    public View alphaBgView;
    public ImageView mapAnimImage;
    public BltTextView expandButton;
    public RecyclerView facilitiesClassifyList;
    public TextView villageNameText;
    public View specialEvalLayout;
    public View popupView;
    public TextView communityDetailButton;
    public SimpleDraweeView answererHeadImage;
    public View joinGroupsLayout;
    public BltTextView mapLocationTab;
    public TextView answererNameText;
    public View joinGroupsButton;
    public BltTextView mapTransTab;
    public TextView answererDescText;
    public TextView joinGroupsText;
    public BltTextView mapSurroundTab;
    public View callView;
    public RecyclerView recAgentsList;
    public View mapLocationLine;
    public View chatView;
    public View recommendedAgentsLayout;
    public View mapTransLine;
    public RecyclerView evalList;
    public View faqLayout;
    public String pageSource;
    public View mapSurroundLine;
    public View moreView;
    public TextView faqTitleText;
    public View bottomActionRentedLayout;
    public TextView faqExpandText;
    public View bottomLayout;
    public RecyclerView faqList;
    public View collectContainer;
    public View goFaqText;

    /**
     * Looks up every view once and wires the click handlers. A lookup for an id that is not in the
     * root layout yields null. Among the fields, only joinGroupsButton, preLiveButton and
     * houseAskImage are dereferenced here, so a layout without one of those ids, or any id looked
     * up into a local below, throws NullPointerException in this method. The other fields would
     * fail later, wherever they are used.
     */
    public final void bindViews(View root) {
        scrollView = root.findViewById(R.id.scroll_view);
        tipsText = root.findViewById(R.id.tvTips);
        headerLayout = root.findViewById(R.id.ll_header);
        backImage = root.findViewById(R.id.iv_back);
        imMessageImage = root.findViewById(R.id.iv_im_message);
        messageCountBadge = root.findViewById(R.id.tv_unreadMessage);
        shareImage = root.findViewById(R.id.iv_share);
        titleText = root.findViewById(R.id.tv_title);
        headerDivider = root.findViewById(R.id.header_divider);
        categoryList = root.findViewById(R.id.rv_category);
        photoList = root.findViewById(R.id.rv_photo);
        hadRentImage = root.findViewById(R.id.iv_had_rent);
        flexTags = root.findViewById(R.id.fl_house_tag);
        priceText = root.findViewById(R.id.tv_hosue_price);
        rentUnitText = root.findViewById(R.id.tv_unit);
        payText = root.findViewById(R.id.tv_pay_text);
        payDetailText = root.findViewById(R.id.tv_pay_way);
        baseInfoLayout = root.findViewById(R.id.cl_house_base_info);
        orientationTitleText = root.findViewById(R.id.tv_orientation_title);
        orientationText = root.findViewById(R.id.tv_orientation);
        areaTitleText = root.findViewById(R.id.tv_house_area_title);
        areaText = root.findViewById(R.id.tv_house_area);
        floorTitleText = root.findViewById(R.id.tv_floor_title);
        floorText = root.findViewById(R.id.tv_floor);
        locationText = root.findViewById(R.id.tv_location);
        routeText = root.findViewById(R.id.tv_route);
        bannerFirstContainer = root.findViewById(R.id.ll_banner_top);
        bannerFirstImage = root.findViewById(R.id.iv_top_banner);
        bannerSecondContainer = root.findViewById(R.id.ll_banner_bottom);
        bannerSecondImage = root.findViewById(R.id.iv_banner_bottom);
        facilitiesLayout = root.findViewById(R.id.cl_house_facilities);
        facilitiesList = root.findViewById(R.id.rv_facilities);
        showAllFacilitiesButton = root.findViewById(R.id.tv_show_all_facilities);
        facilitiesQuestionText = root.findViewById(R.id.tv_facilitie_ques);
        locationTransInfoLayout = root.findViewById(R.id.cl_loca_trans_info);
        mapImage = root.findViewById(R.id.iv_map);
        mapAnimImage = root.findViewById(R.id.iv_map_anim);
        villageNameText = root.findViewById(R.id.tv_village_name);
        communityDetailButton = root.findViewById(R.id.tv_community_detail);
        mapLocationTab = root.findViewById(R.id.tv_map_location);
        mapTransTab = root.findViewById(R.id.tv_map_trans);
        mapSurroundTab = root.findViewById(R.id.tv_map_surround);
        mapLocationLine = root.findViewById(R.id.line_map_location);
        mapTransLine = root.findViewById(R.id.line_map_trans);
        mapSurroundLine = root.findViewById(R.id.line_map_surround);
        lineList = root.findViewById(R.id.rv_line_list);
        collectingText = root.findViewById(R.id.tv_collecting);
        expandButton = root.findViewById(R.id.tv_expend);
        specialEvalLayout = root.findViewById(R.id.cl_special_eval);
        answererHeadImage = root.findViewById(R.id.iv_question_avatar);
        answererNameText = root.findViewById(R.id.tv_toker_name);
        answererDescText = root.findViewById(R.id.tv_toker_desc);
        callView = root.findViewById(R.id.iv_call);
        chatView = root.findViewById(R.id.iv_chat);
        evalList = root.findViewById(R.id.rv_eval);
        moreView = root.findViewById(R.id.tv_more);
        bottomActionRentedLayout = root.findViewById(R.id.ll_bottom_action_rented);
        bottomLayout = root.findViewById(R.id.ll_bottom);
        collectContainer = root.findViewById(R.id.ll_collection);
        collectButton = root.findViewById(R.id.tv_collection);
        consultText = root.findViewById(R.id.tv_consult);
        bookButton = root.findViewById(R.id.tv_order_see);
        preLiveButton = root.findViewById(R.id.tv_pre_live);
        feedbackLayout = root.findViewById(R.id.rl_feedback);
        yearsActiveLayout = root.findViewById(R.id.clYearsActive);
        originalRentText = root.findViewById(R.id.tv_original_house_rent);
        activityImage = root.findViewById(R.id.iv_activity);
        telephoneServiceLayout = root.findViewById(R.id.ll_telephone_service);
        telephoneServiceButton = root.findViewById(R.id.blt_tv_telephone_service);
        telephoneServiceTipText = root.findViewById(R.id.tv_telephone_service);
        agencyHeadImage = root.findViewById(R.id.tokerHeaderImage);
        agencyNameText = root.findViewById(R.id.tvName);
        agencyPropagandaText = root.findViewById(R.id.tvNameTips);
        agencyContainer = root.findViewById(R.id.ll_toker);
        activeLabelImage = root.findViewById(R.id.ivActiveLabel);
        activityDescText = root.findViewById(R.id.tv_activity_desc);
        activityRightIcon = root.findViewById(R.id.ivRightActivityIcon);
        chengduCheckInfoView = root.findViewById(R.id.chengduCheckInfoView);
        shanghaiCheckInfoView = root.findViewById(R.id.shanghaiCheckInfoView);
        facilitiesQuestionsList = root.findViewById(R.id.rv_facilities_questions);
        facilitiesEmptyText = root.findViewById(R.id.tv_facilities_empty_text);
        questionsLayout = root.findViewById(R.id.ll_questions);
        houseQuestionsList = root.findViewById(R.id.rv_house_questions);
        questionsBottomSpace = root.findViewById(R.id.space_bottom_questions);
        quickKnowContainer = root.findViewById(R.id.cl_quickly_know);
        quickKnowQuestionText = root.findViewById(R.id.tv_quickly_know_ques);
        quickKnowList = root.findViewById(R.id.rv_quickly_know_questions);
        quickKnowTitle = root.findViewById(R.id.tv_quickly_know_title);
        historyDetailButton = root.findViewById(R.id.tv_history_detail);
        averagePriceText = root.findViewById(R.id.tvAveragePrice);
        highestPriceText = root.findViewById(R.id.tvMaxPrice);
        lowPriceText = root.findViewById(R.id.tvLowPrice);
        transactionNumText = root.findViewById(R.id.tvVolumeNum);
        remainingNumText = root.findViewById(R.id.tvRemainingNum);
        appointmentNumText = root.findViewById(R.id.tvOrderNum);
        historySubSpace = root.findViewById(R.id.viewHistorySubSpace);
        historySubLayout = root.findViewById(R.id.cl_history_sub);
        redPackContainer = root.findViewById(R.id.ll_redpack);
        redPackText = root.findViewById(R.id.tv_redpack_text);
        redPackContent = root.findViewById(R.id.tv_redpack_content);
        redPackImage = root.findViewById(R.id.iv_red_pack);
        alphaBgView = root.findViewById(R.id.view_alpha_bg);
        facilitiesClassifyList = root.findViewById(R.id.rv_facilities_classify);
        popupView = root.findViewById(R.id.llPopupView);
        joinGroupsLayout = root.findViewById(R.id.llJoinGroups);
        joinGroupsButton = root.findViewById(R.id.btnJoinGroups);
        joinGroupsText = root.findViewById(R.id.tvJoinGroups);
        recAgentsList = root.findViewById(R.id.rvRecAgents);
        recommendedAgentsLayout = root.findViewById(R.id.ll_recommended_agents);
        faqList = root.findViewById(R.id.rvFaq);
        goFaqText = root.findViewById(R.id.tvGoFaq);
        houseAskImage = root.findViewById(R.id.ivHouseAsk);
        faqLayout = root.findViewById(R.id.cl_faq);
        faqTitleText = root.findViewById(R.id.tv_faq_title);
        faqExpandText = root.findViewById(R.id.tvFaqExpand);

        // Several of these ids were already stored in fields above, and the lookup returns the
        // same view. Only tv_report, tv_consult_had_rent and clHistoryTrade are found nowhere
        // else, so those three views are reachable only through the click they deliver.
        View backView = root.findViewById(R.id.iv_back);
        View shareView = root.findViewById(R.id.iv_share);
        View imMessageView = root.findViewById(R.id.iv_im_message);
        View payWayView = root.findViewById(R.id.tv_pay_way);
        View locationView = root.findViewById(R.id.tv_location);
        View routeView = root.findViewById(R.id.tv_route);
        View facilitieQuesView = root.findViewById(R.id.tv_facilitie_ques);
        View showAllFacilitiesView = root.findViewById(R.id.tv_show_all_facilities);
        View mapLocationView = root.findViewById(R.id.tv_map_location);
        View mapView = root.findViewById(R.id.iv_map);
        View mapTransView = root.findViewById(R.id.tv_map_trans);
        View mapSurroundView = root.findViewById(R.id.tv_map_surround);
        View communityDetailView = root.findViewById(R.id.tv_community_detail);
        View reportView = root.findViewById(R.id.tv_report);
        View collectionView = root.findViewById(R.id.tv_collection);
        View consultView = root.findViewById(R.id.tv_consult);
        View orderSeeView = root.findViewById(R.id.tv_order_see);
        View consultHadRentView = root.findViewById(R.id.tv_consult_had_rent);
        View telephoneServiceView = root.findViewById(R.id.ll_telephone_service);
        View topBannerView = root.findViewById(R.id.iv_top_banner);
        View bottomBannerView = root.findViewById(R.id.iv_banner_bottom);
        View activityView = root.findViewById(R.id.iv_activity);
        View quicklyKnowQuesView = root.findViewById(R.id.tv_quickly_know_ques);
        View historyDetailView = root.findViewById(R.id.tv_history_detail);
        View historyTradeView = root.findViewById(R.id.clHistoryTrade);

        // Each view holds a single click listener, so setting a different listener on any of these
        // views later replaces this activity as its handler. The order of registration has no
        // effect.
        joinGroupsButton.setOnClickListener(this);
        backView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        imMessageView.setOnClickListener(this);
        payWayView.setOnClickListener(this);
        locationView.setOnClickListener(this);
        routeView.setOnClickListener(this);
        facilitieQuesView.setOnClickListener(this);
        showAllFacilitiesView.setOnClickListener(this);
        mapLocationView.setOnClickListener(this);
        mapView.setOnClickListener(this);
        mapTransView.setOnClickListener(this);
        mapSurroundView.setOnClickListener(this);
        communityDetailView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        collectionView.setOnClickListener(this);
        consultView.setOnClickListener(this);
        orderSeeView.setOnClickListener(this);
        consultHadRentView.setOnClickListener(this);
        telephoneServiceView.setOnClickListener(this);
        topBannerView.setOnClickListener(this);
        bottomBannerView.setOnClickListener(this);
        activityView.setOnClickListener(this);
        quicklyKnowQuesView.setOnClickListener(this);
        historyDetailView.setOnClickListener(this);
        historyTradeView.setOnClickListener(this);
        preLiveButton.setOnClickListener(this);
        houseAskImage.setOnClickListener(this);

        // Captured by the click lambda below.
        final View ivAddWechat = root.findViewById(R.id.ivAddWechat);
        // Read from the cache once, when the views are bound. A value cached later is not seen
        // until bindViews runs again, so the visibility set here and the URL the click uses both
        // reflect this one read. The cast throws ClassCastException if the cached value is not a
        // String.
        String addWechatUrl = (String) SharedPreUtil.getCacheInfo("addWechatUrl", "");
        // TextUtils.isEmpty is true for both null and "", so the button is hidden whenever there
        // is no usable URL.
        ivAddWechat.setVisibility(TextUtils.isEmpty(addWechatUrl) ? View.GONE : View.VISIBLE);
        // v and ivAddWechat are the same view here. Both are passed along with the URL read at
        // bind time.
        ivAddWechat.setOnClickListener(v -> openUrlOrHide(addWechatUrl, ivAddWechat, v));
    }

    /**
     * Inflates the recommended-steward section on demand and fills it with data. This may run at
     * most once per activity instance. After inflate() the stub is removed from the hierarchy, so
     * a second call cannot find it and fails.
     */
    public final void showRecommendSteward(List<RecommendStewardEntity> data) {
        ViewStub viewStubRecommendSteward = findViewById(R.id.view_stub_recommend_steward);
        viewStubRecommendSteward.inflate();
        // This id exists only after the stub has been inflated, so this lookup must stay after
        // inflate().
        RecyclerView rvRecommendSteward = findViewById(R.id.rv_recommend_steward);
        // The click listener below receives this same data list. The position it gets indexes the
        // adapter's items, and it stays correct only while the adapter keeps showing this list.
        BaseQuickAdapter adapter = new RecommendStewardAdapter(data);
        adapter.bindToRecyclerView(rvRecommendSteward);
        // An item-child click fires only for child views that the adapter registers as clickable.
        // A tap anywhere else on a row does not reach onStewardItemClick.
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
                onStewardItemClick(data, adapter1, view, position));
    }

}
