package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.listener.OnSendWxNumListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.msgcount.UnReadMessageObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AddWorkWxCodeInfo;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;
import com.bradevik.elvalio.housemodule.bean.KFImPopResp;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.RecOperatorListResp;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.dialog.HighScoreHousesDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.FacilitiesAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailBottomQuestionAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailPhotoAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFaqAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.NewHouseDetailLineAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoTypeCategoryAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecOperatorListAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecommendedHouseAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.LandlordShopActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.dialog.HouseDetailListDialog;
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil;
import com.bradevik.elvalio.housemodule.util.VideoHelper;
import com.bradevik.elvalio.housemodule.view.HouseDetailChengduCheckInfoView;
import com.bradevik.elvalio.housemodule.view.HouseDetailShanghaiCheckInfoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    // Runs onDebounced() at most once per second
    public abstract static class ToLandlordShopDebounceRunnable implements Runnable {
        public long lastRunTime = 0L;

        /**
         * The private constructor means only code inside NewHouseDetailActivity can subclass this
         * runnable, as landlordRunnable does.
         */
        private ToLandlordShopDebounceRunnable() {
        }

        @Override
        public void run() {
            final long delta = SystemClock.uptimeMillis() - lastRunTime;
            // The call is dropped unless more than 1000 ms have passed since the last accepted
            // run. For example, runs at 5000 and 5800 uptime ms give a delta of 800 and the second
            // is skipped, while a run at 6001 (delta 1001) goes through.
            if (delta <= 1000) {
                return;
            }
            // The timestamp is taken only after the check passes, so skipped calls do not push the
            // window forward. Uptime is used so wall-clock changes cannot shift the window.
            lastRunTime = SystemClock.uptimeMillis();
            onDebounced();
        }

        public abstract void onDebounced();
    }

    public static final String HOUSE_LIST_ENTRANCE = "house_list";
    public static final String EVAL_LIST = "eval_list";
    public static final int PHOTO_PREVIEW_LIMIT = 7;
    public static final int MAX_QUESTION_COUNT = 17;
    public static final int TAB_TRANSIT = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public BltTextView btnChat;
    public View complaintView;
    public TextView userNameText;
    public View[] tabViews;
    public TextView collectingText;
    @Inject(name = "house_id")
    public String houseId;
    public Handler uiHandler;
    public BltNestedScrollView scrollView;
    public BltTextView btnCallLandlord;
    @Inject(name = "city_id")
    public String cityId;
    public SimpleDraweeView adBannerImage;
    public TextView titleText;
    public View headerLayout;
    public String houseType;
    public BltTextView btnBook2;
    public View headerDivider;
    public View baseInfoLayout;
    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;
    public BltTextView couponButton;
    public ImageView backImage;
    public TextView consultText;
    public ConstraintLayout couponContainer;
    public ImageView backImage2;
    public ImageView bottomImage;
    public String longitude;
    public TextView titleText2;
    public View checkInfoView;
    public String latitude;
    public LinearLayoutManager photoLayoutManager;
    public ImageView activityBackImage;
    public BltTextView btnBook;
    public String roomNo;
    public NewHouseDetailBean.HouseVideo houseVideo;
    public TextView consultText2;
    public RecyclerView photoList;
    public TextView priceText;
    public String fromSource;
    public HouseDetailPhotoAdapter photoAdapter;
    public View shanghaiCheckView;
    public ImageView bannerFirstImage;
    public String mediaType;
    public RecyclerView lineList;
    public ImageView bannerSecondImage;
    public HouseDetailLanlordInfo landlordInfo;
    public RecyclerView qaListView;
    public TextView payText;
    public NewHouseDetailBean houseDetailBean;
    public ImageView ivPhotoArrow;
    public ImageView activityImage;
    public String sourceUrl;
    public FlexboxLayout flexTags;
    public HouseDetailChengduCheckInfoView chengduCheckInfoView;
    public String orderSource;
    public TextView rentUnitText;
    public HouseDetailShanghaiCheckInfoView houseDetailShanghaiCheckInfoView;
    public TextView orientationText;
    public RecyclerView recAgentsList;
    public TextView areaText;
    public TextView addressText;
    public TextView floorText;
    public TextView orientationTitleText;
    public View bottomBarView;//底部操作栏
    public String pageSource; // 来源链接
    public View subdistrictView;
    public RecyclerView facilitiesClassifyList;
    public CallPhoneBean callPhoneBean;
    public TextView areaTitleText;
    public View evalList;
    public String lanCoId;
    public TextView floorTitleText;
    public View chatGroupView;
    public String consultFeeStatus;
    public TextView averagePriceQuestionMarkTv;
    public TextView areaText2;
    public NewHouseDetailLineAdapter lineAdapter;
    public RecyclerView facilitiesList;
    public FacilitiesAdapter facilitiesAdapter;
    public TextView payDetailText;
    public TextView remainingNumTitle;
    public TextView priceTip;
    public BltTextView btnAskQuestion;
    public HouseDetailQuestionListAdapter qaListAdapter;
    public TextView originalRentText;
    public MediumBoldTextView appointmentNumText;
    public HouseDetailBottomQuestionAdapter bottomQuestionAdapter;
    public TextView answererNameText;
    public MediumBoldTextView lowPriceText;
    public HouseDetailQuestionListAdapter questionAdapter;
    public TextView answererDescText;
    public MediumBoldTextView highestPriceText;
    public RecommendedHouseAdapter recommendedHouseAdapter;
    public View bottomQuestionDivider;
    public MediumBoldTextView averagePriceText;
    public RecOperatorListAdapter operatorAdapter;//运营列表
    public ImageView activityImage2;
    public MediumBoldTextView remainingNumText;
    public List<NewHouseDetailBean.Position.AroundBean> aroundList;
    public View facilitiesLayout;
    public MediumBoldTextView transactionNumText;
    public ImageView activityRightIcon;
    public View faqLayout;
    public int mElectricitySize;
    public View recommendedAgentsLayout;
    public View bottomPopView;
    public long lastLoadReportTime;
    public RecyclerView facilitiesQuestionsList;
    public LinearLayout chatGroupContainer;
    public BltTextView apartmentDetailButton;
    public TextView chatGroupTitle;
    public IMHouseRecPop imHousePop;
    public TextView facilitiesQuestionText;
    public TextView facilitiesEmptyText;
    public ConstraintLayout agencyContainer;
    public ImageView messageIcon;
    public IMHouseRecBean imHouseRecBean;
    public SimpleDraweeView agencyHeadImage;
    public TextView goFaqText;
    public View historySubLayout;
    public String cachedMapUrl;
    public ImageView couponArrowImage;
    public BltTextView btnLandlordShop;
    public RecyclerView bottomQuestionList;
    public PhotoTypeCategoryAdapter photoTypeAdapter;
    public TextView questionExpandText;
    public View historySubSpace;
    public View inspectionLayout;
    public AskQuestion askQuestion;
    public TextView faqTitleText;
    public SimpleDraweeView mapImage;
    public View eleView;
    public BltTextView btnSubmit;
    public TextView activityTitle;
    public View operatorListLayout;//运营列表父布局
    public BltTextView btnOrderDetail;
    public TextView activityContent;
    public TextView activeLabelText;
    public BltTextView btnDetailMore;
    public View highScoreLayout;//精选房源
    public RecyclerView recOperatorListView;//推荐运营列表
    public HouseDetailQuestionListAdapter faqAdapter;
    public View bannerFirstContainer;
    public View bannerSecondContainer;
    public View dividerOperatorList;
    public View askQuestionLayout;
    public RecyclerView categoryList;
    public View collectContainer;
    public String specialEvalUuid;
    public View activityBgView;
    public View moreView;
    public TextView messageCountBadge;
    public KFImPopResp kfImPop;
    public View baseInfoLayout2;
    public TextView faqExpandText;
    public boolean hasCollected;
    public View historyLayout;
    public RecyclerView faqList;
    public View eleLayout;
    public View complaintsContainer;
    public String highScoreId;
    public int currentTab = 0;
    public boolean isBarVisible = true;
    public boolean isExpandedPanel = false;
    public final HouseFaqAdapter houseFaqAdapter = new HouseFaqAdapter();
    public boolean aroundLoaded = false;
    public boolean isCallPopupShown = false;
    public boolean showIMDialog = false;
    public final List<HousePic> categoryPics = new ArrayList<>();
    public final List<List<NewHouseDetailBean.HouseImage>> houseImageGroups = new ArrayList<>();
    public final List<MultiItemEntity> photoItems = new ArrayList<>();
    public boolean firstLoad = true;
    public boolean isBottomShown = false;
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    public boolean isCallFlowEnabled = false;
    public final OnSendWxNumListener wxNumListener;
    public final VideoHelper videoHelper;
    public CountDownTimer countDownTimer;
    public UnReadMessageObserver unReadMessageObserver;
    public final Runnable landlordRunnable;

    /**
     * The final fields (wxNumListener, videoHelper, landlordRunnable) must be assigned here,
     * because they capture this activity.
     */
    public NewHouseDetailActivity() {
        wxNumListener = this::sendTrack;
        videoHelper = new VideoHelper();
        // Closes the IM house recommendation pop after 8 seconds
        countDownTimer = new CountDownTimer(8000L, 1000L) {
            private void dismissImHousePop() {
                // Checking for null and isShowing makes the finish a no-op when the pop was never
                // created or is already closed.
                if (getImHouseRecPop(NewHouseDetailActivity.this) != null
                        && getImHouseRecPop(NewHouseDetailActivity.this).isShowing()) {
                    getImHouseRecPop(NewHouseDetailActivity.this).dismiss();
                }
            }

            @Override
            public void onFinish() {
                // Dismissal is posted to the UI thread because popup windows must be dismissed
                // there.
                NewHouseDetailActivity.this.runOnUiThread(this::dismissImHousePop);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        unReadMessageObserver = count -> updateMessageCount(count);
        landlordRunnable = new ToLandlordShopDebounceRunnable() {
            @Override
            public void onDebounced() {
                // Without landlord info a tap does nothing.
                if (getLandlordInfo(NewHouseDetailActivity.this) == null) {
                    return;
                }

                // Lan_co_type "3" opens the apartment shop, and every other value opens the
                // landlord shop.
                if ("3".equals(getLandlordInfo(NewHouseDetailActivity.this).getLan_co_type())) {
                    invokeOpenApartmentShop(NewHouseDetailActivity.this);
                } else {
                    invokeOpenLandlordShop(NewHouseDetailActivity.this, true);
                }
            }
        };
    }

    @SensorsDataInstrumented
    private void openCompanyPage(View v) {
        NewHouseDetailBean bean = houseDetailBean;
        // Both a bean and a non-empty house id are required. Otherwise only the click is tracked.
        if (bean != null && Util.isNotEmpty(bean.getHouse_id())) {
            // The page host depends on RetrofitUtil.isRelease(), and the house id is appended as
            // the house_id query parameter.
            String h5Url = RetrofitUtil.isRelease() ? "https://m.rental.example/" : "http://mtest.rental.example/";
            openWebPage(String.format("%scompany?house_id=%s", h5Url, houseDetailBean.getHouse_id()));
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void collapseDetailPanel(View v) {
        openLandlordShop(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLandlordShopClick(View v) {
        // This needs a non-empty houseId and landlordInfo. A null common_info falls through to the
        // landlord branch, which also needs getLandlord_info() to be non-null.
        if (Util.isNotEmpty(houseId) && landlordInfo != null) {
            if (houseDetailBean.getCommon_info() != null
                    && "3".equals(houseDetailBean.getCommon_info().getLan_co_type())) {
                openApartmentShop();
            } else if (landlordInfo.getLandlord_info() != null) {
                LandlordShopActivity.startActivity(this, houseId, landlordInfo.getLandlord_info().getLan_user_id(), landlordInfo.getLan_co_id(), "house_list");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void postLandlordShopClick(RecyclerView recyclerView, View v) {
        // Posting the shared debounced runnable means repeated taps within a second open the shop
        // only once.
        recyclerView.post(landlordRunnable);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Opens the link, or hides the target view when there is no link
    @SensorsDataInstrumented
    private void openLinkOrHide(String url, View target, View v) {
        // TextUtils.isEmpty covers both null and "", and either one hides the target instead of
        // routing.
        if (TextUtils.isEmpty(url)) {
            target.setVisibility(View.GONE);
            // Tracking happens before the early return so the click is still recorded. Every
            // handler here tracks on each exit path.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        WakeAppInterceptor.getInstance().handleUrl(this, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNearbyHousesClick(View v) {
        openNearbyHouses();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void hideSoftInputIfShown() {
        // The keyboard is only hidden while isBottomShown is set.
        if (isBottomShown) {
            Util.hideSoftInput(this);
        }
    }

    private void onRecommendedHouseItemClick(
            List<NewHouseRes> houseList,
            HouseDetailOtherHouseEntity entity,
            BaseQuickAdapter adapter,
            View view,
            int position) {
        NewHouseRes item = recommendedHouseAdapter.getItem(position);
        // Items with has_hot_mask "1" open the high-score dialog when logged in. When logged out,
        // the id is kept in highScoreId and no dialog opens.
        if (item != null && "1".equals(item.getHas_hot_mask())) {
            if (CoreModuleUtil.checkLogin(this)) {
                // If showing the dialog fails (for example, after the state has been saved), the
                // failure is swallowed so the click cannot crash the page.
                try {
                    HighScoreHousesDialog.newInstance(item.getHouse_id(), 1)
                            .show(getSupportFragmentManager(), "HighScoreHousesDialog");
                } catch (Throwable ignored) {
                }
            } else {
                highScoreId = item.getHouse_id();
            }
        } else {
            // All other items open through openOtherHouse with source "64".
            openOtherHouse(position, houseList, entity.getSensor_need_info(), "64");
        }
    }

    // Tag "1" means the FAQ list is expanded
    @SensorsDataInstrumented
    private void toggleFaqList(List list, View v) {
        // A missing tag counts as collapsed, so the first tap expands the list.
        if (!"1".equals(faqExpandText.getTag())) {
            faqExpandText.setText("\u6536\u8d77");
            faqExpandText.setTag("1");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_red_arrow_expanded, null);
            // setCompoundDrawables draws using the bounds it is given, so without setBounds the
            // arrow would be 0×0 and invisible.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faqExpandText.setCompoundDrawables(null, null, drawable, null);
            houseFaqAdapter.setNewData(list);
        } else {
            faqExpandText.setText("\u5c55\u5f00");
            faqExpandText.setTag("0");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_red_arrow_expand, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faqExpandText.setCompoundDrawables(null, null, drawable, null);
            // Collapsing keeps the first two items. The list must hold at least two, because
            // subList(0, 2) throws IndexOutOfBoundsException otherwise.
            houseFaqAdapter.setNewData(list.subList(0, 2));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onOperatorItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecOperatorListResp.Item item = operatorAdapter.getItem(position);
        // The action is chosen by the id of the tapped child view. Any other id does nothing.
        int id = view.getId();
        if (id == R.id.tvGoStore) {
            operatorAdapter.openStore(this, item);
        } else if (id == R.id.iconConsult) {
            operatorAdapter.startConsult(this, item, null, houseId, NewHouseDetailActivity.TAB_TRANSIT);
        } else if (id == R.id.iconCall) {
            operatorAdapter.callOperator(this, item, null, houseId, NewHouseDetailActivity.TAB_TRANSIT);
            // Only the call action is tracked separately, after the call is started.
            operatorAdapter.trackCall(this, item, houseId);
        }
    }

    @SensorsDataInstrumented
    private void onLoginActionClick(View v) {
        // The presenter is only reached when checkLogin returns true.
        if (CoreModuleUtil.checkLogin(this)) {
            presenter.onLoggedInClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Despite the name, this slides the bar down by 50 dp (for example, 150 px at density 3) and
     * marks it not visible. The animator is built once and cached in the view's tag.
     */
    private Unit showBottomBar() {
        if (isBarVisible) {
            ObjectAnimator a = (ObjectAnimator) bottomBarView.getTag();
            if (a == null) {
                int offset = Util.dp2px(this, 50.0F);
                a = ObjectAnimator.ofFloat(bottomBarView, "translationY", new float[]{0.0F, offset});
                bottomBarView.setTag(a);
            }
            a.start();
            isBarVisible = false;
        }

        return Unit.INSTANCE;
    }

    private Unit hideBottomBar() {
        if (!isBarVisible) {
            ((ObjectAnimator) bottomBarView.getTag()).reverse();
            isBarVisible = true;
        }

        return Unit.INSTANCE;
    }

    private Unit showHouseDetailList(List<NewHouseDetailBean.HouseImage> images) {
        // Nothing is shown once the activity is finishing. Failures from show() are swallowed.
        if (isFinishing()) {
            return Unit.INSTANCE;
        }
        try {
            HouseDetailListDialog.newInstance(images).show(getSupportFragmentManager(), "HouseDetailListDialog");
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }

    private Unit requestWorkWxCode(NewHouseDetailBean.NewOrderInfo info, String url) {
        HashMap<String, String> body = new HashMap<>();
        body.put("city_id", CityUtil.getCurrentCityId());
        body.put("house_id", houseId);
        body.put("push_id", info.getPush_id());
        // The progress dialog opens before the request and is closed on both the error and success
        // callbacks.
        showDefaultProgress();
        HouseApis.getService()
                .addWorkWxCode(body)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<AddWorkWxCodeInfo>() {
                    @Override
                    public void onResultError(HttpResultBase<AddWorkWxCodeInfo> resultBase) {
                        super.onResultError(resultBase);
                        NewHouseDetailActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(AddWorkWxCodeInfo wxResp) {
                        NewHouseDetailActivity.this.dismissProgressDialog();
                        // The web page opens only after the code request succeeds.
                        BltRouterManager.startActivity(NewHouseDetailActivity.this, "/main/common_web_page", "url", url);
                    }
                });
        return null;
    }

    private Unit requestPhoneFromKdy() {
        // The phone and chat paths send the same request: two null arguments plus from_kdy.
        presenter.requestContact(null, null, houseDetailBean.getFrom_kdy());
        return Unit.INSTANCE;
    }

    private Unit requestChatFromKdy() {
        presenter.requestContact(null, null, houseDetailBean.getFrom_kdy());
        return Unit.INSTANCE;
    }

    private Unit checkMatchingIds(Long endTime, Long actionTime) {
        // equals compares the boxed Long values, whereas == would compare references outside the
        // small-value cache. Both arguments must be non-null, since actionTime is unboxed. For
        // example, (1200, 1200) reports, while (0, 0) and (1200, 1300) do not.
        if (actionTime > 0L && endTime.equals(actionTime)) {
            reportVideoPlay(endTime, actionTime);
        }

        return Unit.INSTANCE;
    }

    @SensorsDataInstrumented
    private void onActivityInfoClick(NewHouseDetailBean bean, View v) {
        if (Util.isNotEmpty(bean.getActivity_info().getModule_url())) {
            // A module URL containing the discount-alert path shows the discount dialog locally
            // instead of being routed.
            if (bean.getActivity_info().getModule_url().contains("/BLTContractModule/showDiscountsDetailAlert")) {
                HouseModuleDialogUtil.showDiscountsDetailDialog(this, bean);
            } else {
                WakeAppInterceptor.getInstance().handleUrl(this, bean.getActivity_info().getModule_url());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Starts an IM chat with the user who answered, logging in first if needed
    @SensorsDataInstrumented
    private void onAnswerUserChatClick(AskQuestion question, View v) {
        // Users without an id are sent to login with entrance "5", and no chat starts.
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The chat needs an answer user with a non-empty toker id. Otherwise only the click is
        // tracked.
        if (question.getAnswer().getUser() != null && Util.isNotEmpty(question.getAnswer().getUser().getToker_id())) {
            // Entrance 24 is stored globally and also sent with the IM_pageView event.
            AppConstant.imEntrance = String.valueOf(24);
            HashMap<String, Object> map = new HashMap<>();
            map.put("IM_entrance", String.valueOf(24));
            map.put("target_id", question.getAnswer().getUser().getToker_id());
            SensorsAnalysisUtil.track(map, "IM_pageView");
            if (Util.isNotEmpty(question.getAnswer().getUser().getIm_send_text())) {
                // The pending text is set before startPrivateChat so it is in place when the chat
                // opens.
                RongIMManager.getInstance()
                        .setPendingText(question.getAnswer().getUser().getToker_id(),
                                question.getAnswer().getUser().getIm_send_text());
            }
            RongIMManager.getInstance().startPrivateChat(this, question.getAnswer().getUser().getToker_id());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMobileDisplayClick(View v) {
        checkMobileDisplay();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openSpecialEvalDetail(AskQuestion question, View v) {
        // The answer is passed as a Parcelable alongside the house id.
        Bundle bundle = new Bundle();
        bundle.putParcelable("specialEvalData", question.getAnswer());
        bundle.putString("houseId", houseId);
        BltRouterManager.startActivity(this, "/house/special_eval_detail", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openQuestionListFirstTab(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
        bundle.putString("subdistrict_name", houseDetailBean.getCommon_info().getSubdistrict_name());
        bundle.putString("entrance", "1");
        // The two question-list handlers differ only in selPosition: 0 here and 1 in the second
        // one.
        bundle.putInt("selPosition", 0);
        BltRouterManager.startActivity(this, "/house/question_list", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openQuestionListSecondTab(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
        bundle.putString("subdistrict_name", houseDetailBean.getCommon_info().getSubdistrict_name());
        bundle.putString("entrance", "1");
        bundle.putInt("selPosition", 1);
        BltRouterManager.startActivity(this, "/house/question_list", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void dismissBottomSheet(BottomSheetDialogFx dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
