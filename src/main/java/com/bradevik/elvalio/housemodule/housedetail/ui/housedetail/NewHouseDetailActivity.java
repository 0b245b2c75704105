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
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.noober.background.view.BLEditText;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.bean.HouseDetailRecordBean;
import com.bradevik.elvalio.housemodule.bean.HouseFaqData;
import com.bradevik.elvalio.housemodule.bean.HouseFaqInfo;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;
import com.bradevik.elvalio.housemodule.dialog.HaggleDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFaqOptionAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.BookTimerPickerDialog;
import com.bradevik.elvalio.housemodule.housedetail.ui.NewHousePhotoTypeActivity;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Looper;
import androidx.collection.ArrayMap;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.housemodule.bean.QuickAskJumpResp;
import com.bradevik.elvalio.housemodule.bean.UserWorkWxInfoResp;
import com.bradevik.elvalio.housemodule.bean.WechatInfoEntity;
import com.bradevik.elvalio.housemodule.bean.WorkRouteBean;
import com.bradevik.elvalio.housemodule.dialog.OnlineAppointmentDialog;
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseMoreListActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseListHelper;
import java.util.Map;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.graphics.Color;
import android.text.Html;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.constraintlayout.widget.Group;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordHistoryTradeInfoAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.SpecialEvalAdapter;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.housemodule.bean.FacilitiesClassifyBean;
import com.bradevik.elvalio.housemodule.bean.HouseFaqOptionInfo;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.dialog.OperatorInfoDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.FacilitiesClassifyAdapter;
import com.bradevik.elvalio.componentmodule.view.CenterLayoutManager;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFeeAdapter;
import android.graphics.Paint;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailCommentAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailOtherHouseAdapter;
import com.bradevik.elvalio.coremodule.im.constant.HouseCardHolder;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.housemodule.dialog.AddWorkWxDialog;
import com.bradevik.elvalio.housemodule.dialog.GzOrderToSeeDialog;
import com.bradevik.elvalio.housemodule.dialog.HouseJoinTripDialog;
import com.bradevik.elvalio.housemodule.housemap.ui.MapNavigationActivity;
import com.bradevik.elvalio.housemodule.view.RenterSecurityDialog;
import android.view.animation.OvershootInterpolator;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.noober.background.BackgroundLibrary;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.ShareUtil;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.bean.CollectStatusBean;
import de.greenrobot.event.EventBus;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecommendStewardAdapter;
import android.os.Message;
import com.google.gson.reflect.TypeToken;
import com.bradevik.elvalio.coremodule.common.bean.WeChatAlertBean;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.util.AddWxDialogUtil;

/**
 * The screen is reachable by its /house/new_house_detail router path and by a wake-app mapping
 * from an external houseDetail source path to the same target, declared with login = false.
 * openOtherHouseDetail opens this same route from inside the screen, so detail pages for nearby or
 * landlord houses stack on top of one another as separate instances.
 */
@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    // Runs onDebounced() at most once per second
    public abstract static class ToLandlordShopDebounceRunnable implements Runnable {
        /**
         * Uptime in milliseconds of the last call that got through. It moves only when a run is
         * accepted, so dropped calls do not stretch the window: with lastRunTime at 5000, a call
         * at 5800 is dropped and a call at 6001 runs, however many calls came in between. It
         * starts at 0, so the first call passes as soon as the device has been up for more than a
         * second.
         */
        public long lastRunTime = 0L;

        /**
         * Private, so only subclasses written inside this activity can exist; the activity
         * constructor builds the single instance kept in landlordRunnable.
         */
        private ToLandlordShopDebounceRunnable() {
        }

        @Override
        public void run() {
            // uptimeMillis does not jump when the wall clock is changed, so the one-second gap is
            // measured steadily. Both the more-houses footer and the scrolled-to-the-end listener
            // in showLandlordInfo post this runnable, and onScrolled can fire many times in a row
            // at the end of the list; this check turns that burst into a single shop launch.
            final long delta = SystemClock.uptimeMillis() - lastRunTime;
            if (delta <= 1000) {
                return;
            }
            // The time is recorded before onDebounced runs, so the window starts even when the
            // subclass returns early without opening anything.
            lastRunTime = SystemClock.uptimeMillis();
            onDebounced();
        }

        /**
         * Hook for the real work, run only when a call passes the one-second check in run().
         */
        public abstract void onDebounced();
    }

    public static final String HOUSE_LIST_ENTRANCE = "house_list";
    public static final String EVAL_LIST = "eval_list";
    public static final int PHOTO_PREVIEW_LIMIT = 7;
    public static final int MAX_QUESTION_COUNT = 17;
    /**
     * Passed as the last argument to the operator consult and entrance requests made from
     * onOperatorItemChildClick.
     */
    public static final int TAB_TRANSIT = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public BltTextView btnChat;
    public View complaintView;
    public TextView userNameText;
    public View[] tabViews;
    public TextView collectingText;
    /**
     * Filled by InjectProcessor.injectActivity in onCreate under the name house_id, before the
     * presenter is created, so every presenter call made from initData already sees it. An id
     * starting with "t_" is treated specially: initView hides backImage2 for it and
     * reportVideoPlay sends it as a numeric better_house_id.
     */
    @Inject(name = "house_id")
    public String houseId;
    /**
     * Main-looper handler created by initShareTipHandler as the last step of onCreate. Message 1
     * shows the daily share tip and message 2 hides it; onResume queues message 1 and onPause
     * removes both, so the handler must exist before the first onResume.
     */
    public Handler uiHandler;
    public BltNestedScrollView scrollView;
    public BltTextView btnCallLandlord;
    /**
     * Injected like houseId; onCreate falls back to CityUtil.getCityId() when it comes back empty.
     * loadFaqs compares it with "238" and openOtherHouseDetail forwards it to the next detail
     * page.
     */
    @Inject(name = "city_id")
    public String cityId;
    public SimpleDraweeView adBannerImage;
    public TextView titleText;
    public View headerLayout;
    /**
     * Despite its name, showHouseMedia stores the video fileid here; it is later sent as fileId
     * when opening the video player and as fileid when opening the gallery.
     */
    public String houseType;
    public BltTextView btnBook2;
    public View headerDivider;
    public View baseInfoLayout;
    /**
     * Created in onCreate right after injection. Nearly every handler and callback calls it
     * without a null check, so nothing that reaches the presenter may run before onCreate gets to
     * that line.
     */
    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;
    public BltTextView couponButton;
    public ImageView backImage;
    public TextView consultText;
    public ConstraintLayout couponContainer;
    public ImageView backImage2;
    public ImageView bottomImage;
    public String longitude;
    public TextView titleText2;
    public HouseDetailChengduCheckInfoView checkInfoView;
    public String latitude;
    public LinearLayoutManager photoLayoutManager;
    public ImageView activityBackImage;
    public BltTextView btnBook;
    public String roomNo;
    /**
     * Video of the current listing, set by showHouseMedia and possibly null. onMediaItemClick uses
     * it for the full-screen button, and reportVideoPlay reads its fileid and video_id.
     */
    public NewHouseDetailBean.HouseVideo houseVideo;
    /**
     * Text for the next consult message. Question chips, the fee inquiry, the bargain dialog and
     * bindAskQuestion overwrite it; contactOperator, showMessage, onStewardItemClick and several
     * onActivityResult branches hand whatever it holds to the presenter, so the last writer wins.
     */
    public String consultText2;
    public RecyclerView photoList;
    public TextView priceText;
    /**
     * Holds the video URL after showHouseMedia, not a source name. Whether it is empty decides
     * whether a video tab is added and whether image positions in the strip start at 0 or at 1.
     */
    public String fromSource;
    public HouseDetailPhotoAdapter photoAdapter;
    public HouseDetailShanghaiCheckInfoView shanghaiCheckView;
    public ImageView bannerFirstImage;
    /**
     * Set to "house" when the listing has a video and sent to the gallery as video_type.
     */
    public String mediaType;
    public RecyclerView lineList;
    public ImageView bannerSecondImage;
    public HouseDetailLanlordInfo landlordInfo;
    public RecyclerView qaListView;
    public TextView payText;
    /**
     * Result of the last showHouseDetail call, also restored by onRestoreInstanceState; null until
     * the detail request answers. Handlers read it directly, some behind a null check and some
     * without one, so a tap that arrives before the detail loads can reach a null value.
     */
    public NewHouseDetailBean houseDetailBean;
    public ImageView ivPhotoArrow;
    public ImageView activityImage;
    /**
     * Holds the video appid after showHouseMedia; sent as appId to the player and appid to the
     * gallery.
     */
    public String sourceUrl;
    public FlexboxLayout flexTags;
    public HouseDetailChengduCheckInfoView chengduCheckInfoView;
    /**
     * Holds the video token after showHouseMedia; sent as videoSign to the player and psign to the
     * gallery.
     */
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
    /**
     * Filled in showOtherHouse with the nearby list's sensor_need_info whenever that value is
     * non-empty.
     */
    public String pageSource; // 来源链接
    public TextView subdistrictView;
    public RecyclerView facilitiesClassifyList;
    /**
     * Phone lookup result stored by showCallPhone. Null means no lookup has answered yet, so
     * contactSteward, onStewardItemClick and checkMobileDisplay ask presenter.loadPrice first, and
     * the flow resumes in showCallPhone when the answer arrives.
     */
    public CallPhoneBean callPhoneBean;
    public TextView areaTitleText;
    public RecyclerView evalList;
    /**
     * Holds the video cover URL after showHouseMedia and goes to the gallery as video_cover_url.
     */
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
    /**
     * Rows of the location, transit or surroundings list. showAroundList clears and refills this
     * same list object, which lineAdapter was built with, so the adapter and toggleAroundExpand
     * always work on the rows of the current tab.
     */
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
    /**
     * Null until showHouseMedia finds at least one tab to show; the photo scroll listener returns
     * early while it is null.
     */
    public PhotoTypeCategoryAdapter photoTypeAdapter;
    public TextView questionExpandText;
    public View historySubSpace;
    public View inspectionLayout;
    /**
     * Last question-and-answer block from showAskQuestion. The two map clicks in onClick add its
     * answer and subdistrict id to the map page bundle when the answer is present.
     */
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
    /**
     * Response of fetchKfPop, kept so that sendKfPopClick can report its pop type and the reply
     * click can open a chat with its customer service.
     */
    public KFImPopResp kfImPop;
    public View baseInfoLayout2;
    public TextView faqExpandText;
    /**
     * Works as a pending flag for the support pop position: refreshKfPopPosition sets it when it
     * is called while the screen is in the background, and onResume replays the animation when it
     * finds it set.
     */
    public boolean hasCollected;
    public View historyLayout;
    public RecyclerView faqList;
    public View eleLayout;
    public View complaintsContainer;
    /**
     * House id of a high-score listing tapped while logged out. onResume opens its dialog once the
     * user is logged in and then clears the id either way, so each such tap leads to at most one
     * attempt.
     */
    public String highScoreId;
    public int currentTab = 0;
    /**
     * True while the bottom bar sits in its normal place. showBottomBar slides the bar down and
     * clears it; hideBottomBar reverses the same animator and sets it again, so the two calls must
     * alternate.
     */
    public boolean isBarVisible = true;
    /**
     * Set by call() after the dialer intent is started. trackCallMobile reports only while it is
     * true and then clears it, so each placed call is reported once.
     */
    public boolean isExpandedPanel = false;
    public final HouseFaqAdapter houseFaqAdapter = new HouseFaqAdapter();
    /**
     * Whether the around list is expanded. It is not reset when the map tab changes, so after
     * expanding on one tab the next tab also shows all of its rows.
     */
    public boolean aroundLoaded = false;
    /**
     * Set by checkMobileDisplay while a phone lookup for the number sheet is in flight, blocking a
     * second lookup from repeated taps; showCallMobileDialog clears it when the sheet opens.
     */
    public boolean isCallPopupShown = false;
    public boolean showIMDialog = false;
    /**
     * Gallery tabs: an optional video tab first, then one entry per image group, built by
     * showHouseMedia and addHousePic. Each entry's firstPos is its starting index in mediaItems,
     * which onPicTabClick scrolls to.
     */
    public final List<HousePic> categoryPics = new ArrayList<>();
    /**
     * Runs of consecutive images that share a type, built in showHouseMedia; each run becomes one
     * tab.
     */
    public final List<List<NewHouseDetailBean.HouseImage>> houseImageGroups = new ArrayList<>();
    public final List<MultiItemEntity> photoItems = new ArrayList<>();
    /**
     * Guards the one-time inflation of the special-eval and question stub in bindAskQuestion. A
     * ViewStub removes itself from its parent when inflated, so a second inflate would fail.
     */
    public boolean firstLoad = true;
    /**
     * True between onResume and onPause. It gates the share tip, the support pop animation and
     * hideSoftInputIfShown.
     */
    public boolean isBottomShown = false;
    /**
     * Main-thread coroutine scope handed to HouseListHelper requests; onDestroy cancels it so late
     * results do not reach a destroyed screen.
     */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    /**
     * Computed by initCollectDialog from the cached daily count; showOperatorInfo shows the
     * booking dialog after a collect only when it is true.
     */
    public boolean isCallFlowEnabled = false;
    public final OnSendWxNumListener wxNumListener;
    public final VideoHelper videoHelper;
    /**
     * Eight-second timer whose finish closes imHousePop; onDestroy cancels it and sets the field
     * to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Receives total unread counts from MsgCountManager. It is added in onCreate and removed in
     * onDestroy, so the manager stops calling into the finished screen.
     */
    public UnReadMessageObserver unReadMessageObserver;
    /**
     * Debounced action behind the more-houses footer and the scroll-to-end of the landlord's house
     * list in showLandlordInfo.
     */
    public final Runnable landlordRunnable;

    /**
     * Members that need this activity or its methods are set here rather than at their
     * declarations.
     */
    public NewHouseDetailActivity() {
        // WeChat dialog events from showWeChatAlert are forwarded to sendTrack.
        wxNumListener = this::sendTrack;
        videoHelper = new VideoHelper();
        // Closes the IM house recommendation pop after 8 seconds
        countDownTimer = new CountDownTimer(8000L, 1000L) {
            // The pop is read through accessImHousePop each time and dismissed only when it exists
            // and is still showing, so a pop the user already closed is left alone.
            private void dismissImHousePop() {
                if (accessImHousePop(NewHouseDetailActivity.this) != null
                        && accessImHousePop(NewHouseDetailActivity.this).isShowing()) {
                    accessImHousePop(NewHouseDetailActivity.this).dismiss();
                }
            }

            @Override
            public void onFinish() {
                // The dismissal goes through runOnUiThread because view calls must run on the main
                // thread.
                NewHouseDetailActivity.this.runOnUiThread(this::dismissImHousePop);
            }

            // Per-second ticks do no work; only the finish matters.
            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        // Every unread total reported by MsgCountManager goes to the badge through
        // updateMessageCount.
        unReadMessageObserver = count -> updateMessageCount(count);
        landlordRunnable = new ToLandlordShopDebounceRunnable() {
            @Override
            public void onDebounced() {
                // landlordInfo stays null until showLandlordInfo runs, so a tap that arrives
                // earlier does nothing.
                if (accessLandlordInfo(NewHouseDetailActivity.this) == null) {
                    return;
                }

                // lan_co_type "3" opens the apartment shop keyed by lan_co_id; any other type
                // opens the landlord shop with the house_list entrance.
                if ("3".equals(accessLandlordInfo(NewHouseDetailActivity.this).getLan_co_type())) {
                    accessOpenApartmentShop(NewHouseDetailActivity.this);
                } else {
                    accessOpenLandlordShop(NewHouseDetailActivity.this, true);
                }
            }
        };
    }

    /**
     * Click target of the punishment-record link wired in showRecord. Without a loaded detail or
     * house id it only records the click.
     */
    @SensorsDataInstrumented
    private void openCompanyPage(View v) {
        NewHouseDetailBean bean = houseDetailBean;
        if (bean != null && Util.isNotEmpty(bean.getHouse_id())) {
            // The page host depends on RetrofitUtil.isElvalioApi(), and the house id is appended as
            // the house_id query parameter.
            String h5Url = RetrofitUtil.isElvalioApi() ? "https://m.rental.example/" : "http://mtest.rental.example/";
            openWebPage(String.format("%scompany?house_id=%s", h5Url, houseDetailBean.getHouse_id()));
        }

        // The click is tracked whether or not a page was opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bound to the score text in the professional-landlord branch of showLandlordInfo; it opens
     * the landlord shop without the house_list entrance.
     */
    @SensorsDataInstrumented
    private void collapseDetailPanel(View v) {
        openLandlordShop(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bound to the check-all link of the landlord's renting-house section. This path reads
     * lan_co_type from the detail's common_info, while landlordRunnable reads it from
     * landlordInfo, and it needs houseDetailBean to be set.
     */
    @SensorsDataInstrumented
    private void onLandlordShopClick(View v) {
        if (Util.isNotEmpty(houseId) && landlordInfo != null) {
            if (houseDetailBean.getCommon_info() != null
                    && "3".equals(houseDetailBean.getCommon_info().getLan_co_type())) {
                openApartmentShop();
            } else if (landlordInfo.getLandlord_info() != null) {
                // LandlordShopActivity gets the house id, the landlord user id and lan_co_id, plus
                // the house_list entrance.
                LandlordShopActivity.startActivity(this, houseId, landlordInfo.getLandlord_info().getLan_user_id(), landlordInfo.getLan_co_id(), "house_list");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The shared debounced runnable is posted rather than run directly, so footer taps and the
     * scroll-to-end listener count against one and the same one-second window.
     */
    @SensorsDataInstrumented
    private void postLandlordShopClick(RecyclerView recyclerView, View v) {
        recyclerView.post(landlordRunnable);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Opens the link, or hides the target view when there is no link
    @SensorsDataInstrumented
    private void openLinkOrHide(String url, View target, View v) {
        // With no link the button is hidden for the rest of this screen, and the click is still
        // tracked before the early return because the tracking call at the end is skipped.
        if (TextUtils.isEmpty(url)) {
            target.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        WakeAppInterceptor.getInstance().openUrl(this, url);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bound to the check-all link of the nearby-houses block in showOtherHouse.
     */
    @SensorsDataInstrumented
    private void onNearbyHousesClick(View v) {
        openNearbyHouseList();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the keyboard only while the screen is in the foreground.
     */
    private void hideSoftInputIfShown() {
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
        // The item is read from the adapter while the detail page is opened from houseList; both
        // are indexed by the same position, which matches because showOtherHouse puts that list
        // into the adapter.
        NewHouseRes item = recommendedHouseAdapter.getItem(position);
        // Items flagged has_hot_mask "1" open HighScoreHousesDialog instead of a detail page. When
        // the login check fails, the id is kept in highScoreId and onResume shows the dialog once
        // the user has logged in.
        if (item != null && "1".equals(item.getHas_hot_mask())) {
            if (CoreModuleUtil.checkLogin(this)) {
                try {
                    // Any failure while showing the dialog, such as a fragment-state exception
                    // after onSaveInstanceState, is swallowed.
                    HighScoreHousesDialog.create(item.getHouse_id(), 1)
                            .show(getSupportFragmentManager(), "HighScoreHousesDialog");
                } catch (Throwable ignored) {
                }
            } else {
                highScoreId = item.getHouse_id();
            }
        } else {
            // Other items open a new detail page with view_from "64" and this list's sensor info.
            openOtherHouseDetail(position, houseList, entity.getSensor_need_info(), "64");
        }
    }

    // Tag "1" means the FAQ list is expanded
    @SensorsDataInstrumented
    private void toggleFaqList(List list, View v) {
        // A null tag counts as collapsed, so the very first tap expands.
        if (!"1".equals(faqExpandText.getTag())) {
            faqExpandText.setText("\u6536\u8d77");
            faqExpandText.setTag("1");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_red_arrow_expanded, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faqExpandText.setCompoundDrawables(null, null, drawable, null);
            // Shows every question captured when showHouseFaq bound this listener.
            faqAdapter.setNewData(list);
        } else {
            faqExpandText.setText("\u5c55\u5f00");
            faqExpandText.setTag("0");
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_red_arrow_expand, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            faqExpandText.setCompoundDrawables(null, null, drawable, null);
            // Back to the first two. The expand link is visible only with more than two questions,
            // so subList(0, 2) stays in range. With five questions the block shows two, then five
            // after a tap, then two again.
            faqAdapter.setNewData(list.subList(0, 2));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Child-view clicks in the recommended operator list, told apart by view id; taps anywhere
     * else in a row do nothing.
     */
    private void onOperatorItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecOperatorListResp.Item item = operatorAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.tvGoStore) {
            operatorAdapter.openOperatorUploader(this, item);
        } else if (id == R.id.iconConsult) {
            operatorAdapter.requestOperatorConsult(this, item, null, houseId, NewHouseDetailActivity.TAB_TRANSIT);
        } else if (id == R.id.iconCall) {
            // The phone icon first reports an entrance event and then asks for the call.
            operatorAdapter.requestOperatorEntrance(this, item, null, houseId, NewHouseDetailActivity.TAB_TRANSIT);
            operatorAdapter.requestOperatorCall(this, item, houseId);
        }
    }

    /**
     * Loads the house comments only once the login check passes.
     */
    @SensorsDataInstrumented
    private void onLoginActionClick(View v) {
        if (CoreModuleUtil.checkLogin(this)) {
            presenter.loadHouseComments(houseId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns Unit because scrollView takes it as a Kotlin function reference. The animator is
     * built once, stored in the bar's tag and restarted on later calls; it moves the bar from 0
     * down by 50 dp, for example 150 px on a 3x screen, and hideBottomBar reverses the same
     * object.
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
        // Runs only when isBarVisible is false, which happens only after showBottomBar has stored
        // the animator in the tag, so the cast and reverse always find it.
        if (!isBarVisible) {
            ((ObjectAnimator) bottomBarView.getTag()).reverse();
            isBarVisible = true;
        }

        return Unit.INSTANCE;
    }

    /**
     * Result callback of HouseListHelper.requestHouseDetailDialogList started in showMapPop. It
     * skips a finishing activity and swallows failures of showing the dialog.
     */
    private Unit showHouseDetailList(List<? extends HouseDetailOtherHouseEntity> images) {
        if (isFinishing()) {
            return Unit.INSTANCE;
        }
        try {
            HouseDetailListDialog.newInstance(images).show(getSupportFragmentManager(), "HouseDetailListDialog");
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Submit callback of HouseJoinTripDialog. Posts the current city, house id and push id to
     * addTrip; on success it opens url in the common web page route.
     */
    private Unit requestWorkWxCode(NewHouseDetailBean.NewOrderInfo info, String url) {
        HashMap<String, String> body = new HashMap<>();
        body.put("city_id", CityUtil.getCurrentCityId());
        body.put("house_id", houseId);
        body.put("push_id", info.getPush_id());
        // The progress dialog is shown before the request and dismissed in both result callbacks,
        // whichever one arrives.
        showDefaultProgress();
        HouseApis.getService()
                .addTrip(body)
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
                        BltRouterManager.startActivity(NewHouseDetailActivity.this, "/main/common_web_page", "url", url);
                    }
                });
        return null;
    }

    /**
     * Submit callback of the kdy dialog in the customer-service booking path: the schedule request
     * carries no date or note, only the from_kdy flag.
     */
    private Unit requestPhoneFromKdy() {
        presenter.loadScheduleForDate(null, null, houseDetailBean.getFrom_kdy());
        return Unit.INSTANCE;
    }

    /**
     * Same request as requestPhoneFromKdy, used by the default booking path for kdy listings.
     */
    private Unit requestChatFromKdy() {
        presenter.loadScheduleForDate(null, null, houseDetailBean.getFrom_kdy());
        return Unit.INSTANCE;
    }

    /**
     * Play-time listener set in onCreate, called with (playTime, duration) whatever the parameter
     * names say. It reports only a finished play, meaning playTime equal to a positive duration:
     * (30000, 30000) reports with is_finish true, while (12000, 30000) does nothing. Long.equals
     * compares values, so large boxed numbers still match.
     */
    private Unit checkMatchingIds(Long endTime, Long actionTime) {
        if (actionTime > 0L && endTime.equals(actionTime)) {
            reportVideoPlay(endTime, actionTime);
        }

        return Unit.INSTANCE;
    }

    /**
     * Bound in bindActivityInfo, which returns early without activity_info, so it is non-null
     * here. A module_url containing the discount-alert path opens a native discount dialog; any
     * other non-empty URL goes to WakeAppInterceptor, and an empty one does nothing.
     */
    @SensorsDataInstrumented
    private void onActivityInfoClick(NewHouseDetailBean bean, View v) {
        if (Util.isNotEmpty(bean.getActivity_info().getModule_url())) {
            if (bean.getActivity_info().getModule_url().contains("/BLTContractModule/showDiscountsDetailAlert")) {
                HouseModuleDialogUtil.showDiscountDetailDialog(this, bean);
            } else {
                WakeAppInterceptor.getInstance().openUrl(this, bean.getActivity_info().getModule_url());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Starts an IM chat with the user who answered, logging in first if needed
    @SensorsDataInstrumented
    private void onAnswerUserChatClick(AskQuestion question, View v) {
        // No user id means logged out: the login page opens with entrance "5", as in the other
        // question handlers.
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (question.getAnswer().getUser() != null && Util.isNotEmpty(question.getAnswer().getUser().getToker_id())) {
            // Entrance 24 is stored globally and tracked together with the target id before the
            // chat starts.
            AppConstant.imEntrance = String.valueOf(24);
            HashMap<String, Object> map = new HashMap<>();
            map.put("IM_entrance", String.valueOf(24));
            map.put("target_id", question.getAnswer().getUser().getToker_id());
            SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView");
            // A preset text, when present, is sent to the answerer first; the private chat opens
            // afterwards either way.
            if (Util.isNotEmpty(question.getAnswer().getUser().getIm_send_text())) {
                RongIMManager.getInstance()
                        .sendTextMessage(question.getAnswer().getUser().getToker_id(),
                                question.getAnswer().getUser().getIm_send_text());
            }
            RongIMManager.getInstance().startPrivateChat(this, question.getAnswer().getUser().getToker_id());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bound to callView2 in bindAskQuestion; it runs the same phone flow as the bottom bar's
     * telephone entry.
     */
    @SensorsDataInstrumented
    private void onMobileDisplayClick(View v) {
        checkMobileDisplay();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hands the answer parcel and the house id to the special-eval detail page.
     */
    @SensorsDataInstrumented
    private void openSpecialEvalDetail(AskQuestion question, View v) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("specialEvalData", question.getAnswer());
        bundle.putString("houseId", houseId);
        BltRouterManager.startActivity(this, "/house/special_eval_detail", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The two question-list openers differ only in selPosition: 0 from the special-eval row and 1
     * from the community-question row, both wired in bindAskQuestion. Both read common_info
     * without a check.
     */
    @SensorsDataInstrumented
    private void openQuestionListFirstTab(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
        bundle.putString("subdistrict_name", houseDetailBean.getCommon_info().getSubdistrict_name());
        bundle.putString("entrance", "1");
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

    /**
     * Close button of the booking sheet from showBookDialog.
     */
    @SensorsDataInstrumented
    public static void dismissBottomSheet(BottomSheetDialogFx dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Id or text carried into the next phone or consult request. A steward tap puts an operator id
     * here, bindAskQuestion the answerer's toker id, onBottomButtonClick the online-IM content and
     * startConsult the question text.
     */
    public String pushId;
    /**
     * Fee-question adapter created in showFeeInfo.
     */
    public HouseDetailQuestionListAdapter faqAdapter2;
    public View bottomLine;
    /**
     * Adapter of the FAQ block used by showHouseFaq and toggleFaqList; houseFaqAdapter is a
     * separate instance.
     */
    public final HouseFaqAdapter faqAdapter = new HouseFaqAdapter();
    /**
     * Consult-fee link inside the fee stub, assigned in showFeeInfo. onSecondQuestionClick sends
     * its text, which is reachable only after that assignment because its listener is set in the
     * same method.
     */
    public TextView consultFeeView;
    public LinearLayoutManager layoutManagerLinear;
    /**
     * Items of the photo strip: the video first when there is one, then every image group in
     * order, or a single loading placeholder when neither exists. Indexes into this list are the
     * firstPos values kept in categoryPics.
     */
    public final List<MultiItemEntity> mediaItems = new ArrayList<>();
    /**
     * Epoch milliseconds of the first collect dialog of the day, loaded in initCollectDialog and
     * passed on to ChooseBookTimeDialog.
     */
    public long bookTime;

    /**
     * Callback of ChooseBookTimeDialog. Logged in: requests with the given scene code and the
     * listing's hire_way. Logged out: opens login for request code 17, and onActivityResult then
     * repeats the request with source "2".
     */
    private void sendConsultMessage(String orderSource) {
        if (Util.isNotEmpty(CommonTool.getUserId(this))) {
            String hireWay = houseDetailBean != null && houseDetailBean.getCommon_info() != null ? houseDetailBean.getCommon_info().getHire_way() : null;
            presenter.requestHouseList(orderSource, 0, hireWay, "", false);
        } else {
            BltRouterManager.startActivityForResult(this, "/user/login", 17);
        }
    }

    /**
     * ACTION_CALL dials directly and needs the CALL_PHONE permission; checkCallPermission and
     * requestCallPermission reach it only once the permission is granted.
     */
    private void call() {
        if (callPhoneBean != null && Util.isNotEmpty(callPhoneBean.getMobile())) {
            Uri uri = Uri.parse("tel:" + callPhoneBean.getMobile());
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(uri);
            startActivity(intent);
            // Marks a call as placed and caches this house id; the "offhook_phone" event handler
            // compares the cache with houseId and then lets trackCallMobile report it.
            isExpandedPanel = true;
            SharedPreUtil.putCacheInfo("call_house_id", houseId);
        } else {
            // Without a mobile number only a warning snackbar appears and nothing is tracked
            // later.
            SnackbarUtil.showSnackbar(this, "\u62b1\u6b49\uff0c\u6682\u65e0\u624b\u673a\u53f7", Prompt.WARNING);
        }
    }

    /**
     * Bound in bindBaseInfo only to labels that carry alert_text; the text appears in a one-button
     * dialog.
     */
    @SensorsDataInstrumented
    private void showLabelAlert(NewHouseDetailBean.BaseIno.Label label, View view) {
        BltMessageDialog bltMessageDialog = new BltMessageDialog();
        bltMessageDialog.setMessage(label.getAlert_text());
        bltMessageDialog.setTitle("\u63d0\u793a");
        bltMessageDialog.setButtonMode(1);
        bltMessageDialog.setNatureText("\u786e\u8ba4");
        bltMessageDialog.showWithDefaultTag(getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Facilities question chip. The tapped question's send_text goes into consultText2. Kdy
     * listings go through bindSummary with scene "1"; others request with the facilities question
     * text shown above the chips rather than the chip's own text.
     */
    private void onFacilitiesQuestionClick(NewHouseDetailBean bean, BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            return;
        }
        QuestionBean questionBean = questionAdapter.getData().get(position);
        consultText2 = questionBean.getSend_text();
        if ("1".equals(bean.getFrom_kdy())) {
            presenter.bindSummary(bean, consultText2, "1");
        } else {
            String orderSource = bean.getCommon_info() == null ? null : bean.getCommon_info().getHire_way();
            presenter.requestHouseList("2", 2, orderSource, facilitiesQuestionText.getText().toString(), true);
        }
    }

    /**
     * Fee question chip, built the same way: the chip's send_text goes into consultText2 while
     * consultFeeView's text is the request text.
     */
    private void onSecondQuestionClick(NewHouseDetailBean bean, BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            return;
        }

        consultText2 = faqAdapter2.getItem(position).getSend_text();
        String value = bean != null && bean.getCommon_info() != null ? bean.getCommon_info().getHire_way() : null;
        presenter.requestHouseList("2", 2, value, consultFeeView.getText().toString(), true);
    }

    /**
     * A fixed inquiry text is used both as consultText2 and as the request text.
     */
    @SensorsDataInstrumented
    private void sendFeeInquiry(NewHouseDetailBean bean, View view) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
        } else {
            String CONTENT = "\u4f60\u597d\uff0c\u54a8\u8be2\u8d39\u7528\u3002";
            consultText2 = CONTENT;
            String value = bean != null && bean.getCommon_info() != null ? bean.getCommon_info().getHire_way() : null;
            presenter.requestHouseList("2", 2, value, CONTENT, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Selects the tapped tab and scrolls the strip to its firstPos, 0 for the video tab and the
     * group's start index otherwise; entries without a position do not scroll.
     */
    private void onPicTabClick(BaseQuickAdapter adapter, View view, int position) {
        final HousePic item = (HousePic) adapter.getData().get(position);
        photoTypeAdapter.setSelectedPosition(position);
        photoTypeAdapter.notifyDataSetChanged();
        if (item != null && item.getFirstPos() >= 0) {
            photoList.smoothScrollToPosition(item.getFirstPos());
        }
    }

    /**
     * Child clicks in the photo strip. The full-screen and play buttons are handled first; any
     * other click opens the video page or the gallery.
     */
    private void onMediaItemClick(List items, BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ivVideoFull) {
            if (houseVideo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", houseVideo.video_url);
                bundle.putString("appId", houseVideo.appid);
                bundle.putString("fileId", houseVideo.fileid);
                bundle.putString("videoSign", houseVideo.token);
                bundle.putString("house_id", houseId);
                bundle.putString("videoId", String.valueOf(houseVideo.video_id));
                BltRouterManager.startActivity(this, "/findmate/play_video", bundle);
            }
        } else if (id == R.id.ivPlayVideo) {
            // The inline play button only pauses playback here.
            videoHelper.pausePlayer();
        } else if (!(mediaItems.get(position) instanceof NewHouseDetailBean.HouseImage)
                || !("android.resource://com.peldeza.elvalio/drawable/" + R.mipmap.loadingpic)
                .equals(((NewHouseDetailBean.HouseImage) mediaItems.get(position)).photo_url)) {
            // The loading placeholder image is not clickable
            if (mediaItems.get(position) instanceof NewHouseDetailBean.HouseVideo) {
                // Video items use the fields cached by showHouseMedia: fromSource is the URL,
                // sourceUrl the appid, houseType the fileid and orderSource the token.
                NewHouseDetailBean.HouseVideo video = (NewHouseDetailBean.HouseVideo) mediaItems.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", fromSource);
                bundle.putString("appId", sourceUrl);
                bundle.putString("fileId", houseType);
                bundle.putString("videoSign", orderSource);
                bundle.putString("house_id", houseId);
                bundle.putString("videoId", String.valueOf(video.video_id));
                BltRouterManager.startActivity(this, "/findmate/play_video", bundle);
            } else {
                // Images open the gallery with the original image list and the strip position,
                // which counts the video entry first when one exists.
                openPhotoGallery(items, position);
            }
        }
    }

    /**
     * Bound to each specialty row in bindSpecialtyInfo; opens that row's module URL.
     */
    @SensorsDataInstrumented
    private void openSpecialModule(NewHouseDetailBean.HouseSpecialInfo data, View view) {
        WakeAppInterceptor.getInstance().openUrl(this, data.getModule_url());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirm button of the booking sheet. The time comes from the Date that applyViewingTime put
     * on timeText's tag; with none a warning shows and the sheet stays open. Otherwise the trimmed
     * note and the time go to the presenter and the sheet closes.
     */
    @SensorsDataInstrumented
    private void submitViewingTime(EditText inputText, TextView timeText, BottomSheetDialogFx sheet, View view) {
        String extraContent = inputText.getText().toString().trim();
        Date bookTime = (Date) timeText.getTag();
        if (bookTime == null) {
            ToastUtil.showWarning("\u8bf7\u9009\u62e9\u770b\u623f\u65f6\u95f4\uff5e");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        presenter.loadScheduleForDate(bookTime, extraContent, null);
        sheet.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Looks the phone up first when none is known, and showCallPhone continues from there; with a
     * known phone it goes straight to the permission check.
     */
    public final void contactSteward() {
        if (callPhoneBean == null) {
            presenter.loadPrice(pushId);
        } else {
            checkCallPermission();
        }
    }

    /**
     * Sets the close view's content description to a fixed label, then dismisses the sheet and
     * tracks the click.
     */
    @SensorsDataInstrumented
    public static void dismissPopup(BottomSheetDialogFx sheet, View view) {
        view.setContentDescription("\u5173\u95ed\u5f39\u7a97");
        sheet.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the full gallery. Photos travel as a fastjson string, and the video fields go under
     * keys that differ from their field names: fromSource as net_video_url, lanCoId as
     * video_cover_url, sourceUrl as appid, houseType as fileid and orderSource as psign.
     * houseDetailBean must be set.
     */
    public final void openPhotoGallery(List<NewHouseDetailBean.HouseImage> photos, int startPos) {
        Intent intent = new Intent(this, NewHousePhotoTypeActivity.class);
        intent.putExtra("photo_urls", JSON.toJSONString(photos));
        intent.putExtra("net_video_url", fromSource);
        intent.putExtra("video_cover_url", lanCoId);
        intent.putExtra("video_type", mediaType);
        intent.putExtra("appid", sourceUrl);
        intent.putExtra("fileid", houseType);
        intent.putExtra("psign", orderSource);
        intent.putExtra("house_detail", houseDetailBean);
        intent.putExtra("scroll_pos", startPos);
        // putParcelableArrayListExtra needs an ArrayList, so the question list is copied into one.
        if (houseDetailBean.getQuestion() != null) {
            intent.putParcelableArrayListExtra("bottom_questions", new ArrayList<>(houseDetailBean.getQuestion()));
        }
        startActivity(intent);
    }

    /**
     * Record links follow one pattern: an uploading toast when the URL is empty, otherwise the URL
     * opens in the common web page. showRecord already hides the license, info card and economic
     * record links when their URLs are empty, so the toast is mostly reached from the
     * always-visible example links.
     */
    @SensorsDataInstrumented
    private void openInfoCard(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getInfo_card_url())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getInfo_card_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openLicense(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getLicense_url())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getLicense_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openEconomicRecord(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getEconomic_record_url())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getEconomic_record_url());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The contract example link stays visible in showRecord whatever the URL, so the empty branch
     * is reachable here.
     */
    @SensorsDataInstrumented
    private void openProtocolModel(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getProtocol_model())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getProtocol_model());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same check for the service example, which is also always visible.
     */
    @SensorsDataInstrumented
    private void openServiceModel(HouseDetailRecordBean data, View view) {
        if (TextUtils.isEmpty(data.getService_model())) {
            ToastUtil.showInfo("\u4e0a\u4f20\u4e2d...");
        } else {
            openWebPage(data.getService_model());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Callback of HaggleDialog. Empty input is ignored and the dialog stays open. Otherwise the
     * amount fills a fixed template, goes to bindPrice, the dialog closes and the tapped chip is
     * removed; when no chips remain the question bar and its divider hide.
     */
    private void submitBargainPrice(NewHouseDetailBean bean, HaggleDialog dialog, int position, String text) {
        if (Util.isNotEmpty(text)) {
            consultText2 = String.format("\u8fd9\u5957\u623f\u80fd\u4fbf\u5b9c%s\u5143\u5417\uff1f", text);
            presenter.bindPrice(bean, consultText2, null, false);
            dialog.dismiss();
            bottomQuestionAdapter.remove(position);
            if (bottomQuestionAdapter.getData().isEmpty()) {
                bottomBarView.setVisibility(View.GONE);
                bottomQuestionDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bottom question chip. Checks run in this order: login, kdy listing (bindSummary with scene
     * "2"), two chips recognised by their show_text (the bargain dialog and the book-time
     * request), and finally the general case.
     */
    private void onBottomQuestionClick(NewHouseDetailBean bean, BaseQuickAdapter adapter, View view, int position) {
        QuestionBean questionBean = bottomQuestionAdapter.getItem(position);
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            return;
        }
        if (questionBean != null && "1".equals(bean.getFrom_kdy())) {
            presenter.bindSummary(bean, questionBean.getSend_text(), "2");
        } else if (questionBean != null && "\u6211\u8981\u780d\u4ef7".equals(questionBean.getShow_text())) {
            HaggleDialog dialog = new HaggleDialog();
            dialog.show(getSupportFragmentManager(), "haggleInfo");
            dialog.setCallback(result -> submitBargainPrice(bean, dialog, position, result));
        } else if (questionBean != null && "\u52a0\u5fae\u4fe1\u804a".equals(questionBean.getShow_text())) {
            presenter.requestBookTime(bean.getCommon_info().getSubdistrict_id(), bean.house_id);
        } else {
            consultText2 = questionBean.getSend_text();
            String value = bean != null && bean.getCommon_info() != null ? bean.getCommon_info().getHire_way() : null;
            presenter.requestHouseList("2", 2, value, questionBean.getShow_text(), true);
            // General chips are removed after sending, so each can be sent once per binding; the
            // bar and divider hide together with the last one.
            bottomQuestionAdapter.remove(position);
            if (bottomQuestionAdapter.getData().isEmpty()) {
                bottomBarView.setVisibility(View.GONE);
                bottomQuestionDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Button callback of the permission explanation dialog. Only button type 0 starts the request,
     * and call() runs only when every requested permission was granted. The dialog is dismissed
     * whichever button was pressed.
     */
    private void requestCallPermission(BltBaseDialog dialog, int type) {
        if (type == 0) {
            XXPermissions.with(this).permission("android.permission.CALL_PHONE").request((permissions, all) -> {
                if (all) {
                    call();
                }
            });
        }
        dialog.dismissSafely();
    }

    @Override
    public void showHouseFaq(HouseFaqData faqData) {

        // A null result leaves the FAQ block as it was.
        if (faqData == null) return;
        // hire_way "3" listings never show this block or the line under it, whatever the result
        // holds.
        if (houseDetailBean != null && houseDetailBean.getCommon_info() != null
                && "3".equals(houseDetailBean.getCommon_info().getHire_way())) {
            faqLayout.setVisibility(View.GONE);

            bottomLine.setVisibility(View.GONE);
            return;
        }
        // A null list is treated as empty, which hides the block.
        List<HouseFaqInfo> questions = faqData.getList() == null ? Collections.emptyList() : faqData.getList();
        if (questions.isEmpty()) {
            faqLayout.setVisibility(View.GONE);
            return;
        }
        faqLayout.setVisibility(View.VISIBLE);
        // The title includes the question count.
        faqTitleText.setText(String.format("\u623f\u6e90\u63d0\u95ee(%d)", questions.size()));
        // More than two questions show two plus the expand link, whose listener keeps the full
        // list; two or fewer show all and hide the link.
        if (questions.size() > 2) {
            faqExpandText.setVisibility(View.VISIBLE);
            faqAdapter.setNewData(questions.subList(0, 2));
            faqExpandText.setOnClickListener(view -> toggleFaqList(questions, view));
        } else {
            faqAdapter.setNewData(questions);
            faqExpandText.setVisibility(View.GONE);
        }
        faqList.setAdapter(faqAdapter);
        // The go-to-FAQ link runs onReloadClick.
        goFaqText.setOnClickListener(view -> onReloadClick(view));
    }

    /**
     * Confirm in the FAQ option sheet. Without a selection it warns and keeps the sheet open.
     * Otherwise askQuickQuestion gets the selected titles as content, the typed text as classify
     * and the selected ids as reply.
     */
    @SensorsDataInstrumented
    private void submitFaqQuestion(HouseFaqOptionAdapter adapter, BLEditText inputEditText, BottomSheetDialogFx sheet, View view) {
        String selectedIds = adapter.getSelectedIds();
        if (selectedIds.isEmpty()) {
            ToastUtil.showWarning("\u672a\u9009\u62e9\u95ee\u9898");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String extraContent = inputEditText.getText().toString().trim();
        String selectedTitles = adapter.getSelectedTitles();
        askQuickQuestion(selectedTitles, extraContent, selectedIds, sheet);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Steward row child clicks. The contact icon stores the operator id in pushId and runs the
     * phone flow; the consult icon needs login and then sends a chat with the steward's agency id,
     * nickname and avatar plus consultText2.
     */
    private void onStewardItemClick(List data, BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_contact_steward) {
            pushId = ((RecommendStewardEntity) data.get(position)).getReal_operator_user_id();
            if (callPhoneBean == null) {
                presenter.loadPrice(pushId);
            } else {
                checkCallPermission();
            }

        } else if (id == R.id.iv_consult_steward) {
            if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
                BltRouterManager.startActivity(this, "/user/login", "entrance", "5");

            } else {
                presenter.sendChatMessage(((RecommendStewardEntity) data.get(position)).getAgency_user_id(),
                        ((RecommendStewardEntity) data.get(position)).getNick_name(),
                        ((RecommendStewardEntity) data.get(position)).getHead_portrait(), houseDetailBean, consultText2);
            }
        }
    }

    /**
     * Expand toggle of the around list. The int is the tab index that showAroundList bound, not a
     * count. Collapsed shows only the first row; the toggle is visible only with more than one
     * row, so subList(0, 1) stays in range.
     */
    @SensorsDataInstrumented
    private void toggleAroundExpand(int itemCount, View view) {
        aroundLoaded = !aroundLoaded;
        btnBook.setText(aroundLoaded ? "\u6536\u8d77" : "\u5c55\u5f00");
        btnBook.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, aroundLoaded ? R.drawable.ic_arrow_top_more : R.drawable.ic_arrow_bottom_more, 0);
        if (aroundLoaded) {
            lineAdapter.setItems(aroundList, itemCount);
        } else {
            lineAdapter.setItems(aroundList.subList(0, 1), itemCount);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Call button of the number sheet: closes the sheet and goes to the permission check, which
     * dials.
     */
    @SensorsDataInstrumented
    private void dismissSheetAndReload(BottomSheetDialogFx sheet, View view) {
        sheet.dismiss();
        checkCallPermission();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Time picker result. The picker's month is 1-based and Calendar's is 0-based, hence month -
     * 1; seconds and milliseconds are zeroed. Only a strictly future time is accepted: at
     * 10:30:15, picking 10:30 today gives 10:30:00, which has passed, so a warning shows and the
     * picker stays open.
     */
    public static void applyViewingTime(TextView timeText,
                                        BookTimerPickerDialog dialog,
                                        BookTimerPickerDialog dialog2,
                                        int year,
                                        int month,
                                        int day,
                                        int hour,
                                        int minute) {
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date selectedTime = calendar.getTime();

        if (selectedTime.getTime() - now.getTime() > 0) {
            String display = new SimpleDateFormat("MM\u6708dd\u65e5 HH:mm", Locale.CHINA).format(selectedTime);
            timeText.setText(display);
            // The chosen Date rides on the view's tag and is read back by submitViewingTime.
            timeText.setTag(selectedTime);
            dialog.dismiss();
        } else {
            ToastUtil.showWarning("\u8bf7\u9009\u62e9\u5f53\u524d\u5927\u4e8e\u5f53\u524d\u7684\u65f6\u95f4");
        }
    }

    /**
     * Opens the picker; its result goes to applyViewingTime together with the sheet's time text.
     */
    @SensorsDataInstrumented
    private void showTimePicker(TextView timeText, View view) {
        BookTimerPickerDialog dialog = new BookTimerPickerDialog();
        dialog.setOnTimeSelectedListener((dialog2, year, month, day, hour, minute) -> applyViewingTime(timeText, dialog, dialog2, year, month, day, hour, minute));
        dialog.show(getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public String consultType;

    /**
     * Despite its name, holds the cached count of collect dialogs shown today, set by
     * initCollectDialog and passed to ChooseBookTimeDialog.
     */
    public int aroundType;
    public String sensorNeedInfo;
    public Handler handler;


    /**
     * Single-button notice that cannot be cancelled; its confirm button continues to
     * contactSteward. checkMobileDisplay uses it for lan_co_type "0".
     */
    public final void showWarningDialog() {
        new PromptDialog(this)
                .build()
                .setTitleText("温馨提示")
                .setSureText("我已了解")
                .setSingleButtonMode(true)
                .setMessageText("未经安居宝实地认证，您将与房东直接沟通，涉及合同汇款、转账、资金等信息，请核实对方身份落实合同条款，切勿在确认房东之前进行汇款")
                .setCancelable2(false)
                .setOnPositiveClickListener(this::contactSteward)
                .show();
    }

    /**
     * Phone entry point. It needs common_info and a non-empty is_show_new_mobile, and does nothing
     * while isCallPopupShown is set. "0" with lan_co_type "0" shows the warning first, "0" with
     * any other type calls contactSteward directly, "1" shows the number sheet after a lookup when
     * no phone is known yet, and any other value does nothing.
     */
    public final void checkMobileDisplay() {
        if (houseDetailBean != null && houseDetailBean.getCommon_info() != null && Util.isNotEmpty(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
            if (!isCallPopupShown) {
                if ("0".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                    if ("0".equals(houseDetailBean.getCommon_info().getLan_co_type())) {
                        showWarningDialog();
                    } else {
                        contactSteward();
                    }
                } else if ("1".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                    // Set before the lookup so repeat taps during it do nothing;
                    // showCallMobileDialog clears it when the sheet opens.
                    isCallPopupShown = true;
                    if (callPhoneBean == null) {
                        presenter.loadPrice(consultType);
                    } else {
                        showCallMobileDialog();
                    }
                }
            }
        }
    }

    /**
     * With CALL_PHONE already granted it dials; otherwise a two-button explanation dialog appears
     * and requestCallPermission handles the tap.
     */
    public final void checkCallPermission() {
        if (XXPermissions.isGranted(this, "android.permission.CALL_PHONE")) {
            call();
        } else {
            BltMessageDialog dialog = new BltMessageDialog();
            dialog.setTitle("提示");
            dialog.setMessage("\"“安居宝租房”需要获取您的“电话”权限用于“联系客服”功能\"");
            dialog.setButtonMode(2);
            dialog.setConfirmText("同意");
            dialog.showWithDefaultTag(getSupportFragmentManager());
            dialog.setOnButtonClickListener(this::requestCallPermission);
        }
    }

    /**
     * Adds one gallery tab for an image group, named and typed from its first image, with the
     * group size as its count. The int parameter is stored as firstPos, the group's start index in
     * mediaItems. A null or empty group adds nothing.
     */
    public final void addHousePic(List<NewHouseDetailBean.HouseImage> housePics, boolean isSelect, int type) {
        if (Util.isListNotEmpty(housePics)) {
            HousePic housePic = new HousePic();
            housePic.setCagegory_name(housePics.get(0).getCagegory_name());
            housePic.setPhoto_type_count(housePics.size());
            housePic.setIs_selected(isSelect);
            housePic.setType(housePics.get(0).getType());
            housePic.setFirstPos(type);
            categoryPics.add(housePic);
        }
    }

    /**
     * Opens the nearby-house list with the presenter's rec source and view source; sensorNeedInfo
     * is added only when it is set.
     */
    public final void openNearbyHouseList() {
        if (Util.isNotEmpty(houseId)) {
            Intent intent = new Intent(this, HouseMoreListActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("rec_source", presenter.recSource);
            intent.putExtra("title", "附近房源");
            intent.putExtra("type", "2");
            intent.putExtra("entrance", presenter.viewFrom);
            intent.putExtra("module_name", "其他房源-查看全部");
            intent.putExtra("view_from", "63");
            if (!TextUtils.isEmpty(sensorNeedInfo)) {
                intent.putExtra("sensor_need_info", sensorNeedInfo);
            }
            startActivity(intent);
        }
    }

    /**
     * Opens another detail page on this same route. Guards: a non-empty list, no fast repeat tap,
     * and a position inside the list. The position is sent 1-based, so index 0 goes out as "1".
     */
    public final void openOtherHouseDetail(int position, List<NewHouseRes> houseList, String sensorInfo, String viewFrom) {
        if (Util.isListNotEmpty(houseList) && Util.isNotFastClick() && position <= houseList.size() - 1) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseList.get(position).getHouse_id());
            bundle.putString("sensor_need_info", sensorInfo);
            bundle.putString("subdistrict_id", houseList.get(position).getSubdistrict_id());
            bundle.putString("lan_co_id", houseList.get(position).getLan_co_id());
            bundle.putString("from", "other_house");
            bundle.putString("house_list_entrance", "999999");
            bundle.putString("view_from", viewFrom);
            bundle.putString("position", String.valueOf(position + 1));
            bundle.putString("city_id", cityId);
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
        }
    }

    /**
     * Opens a URL in the common web page route.
     */
    public final void openWebPage(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
    }

    /**
     * Tracks video watching. A null houseId is reported as "0". Ids starting with "t_" go out as
     * better_house_id after the prefix is stripped, so the rest must parse as a long. Progress is
     * a float percentage: 15000 of 60000 ms gives 25.0, and a zero duration gives NaN or Infinity
     * rather than an exception. houseVideo must be set.
     */
    public final void reportVideoPlay(long playTime, long duration) {
        String house_id = houseId == null ? "0" : houseId;

        Map<String, Object> map = new ArrayMap<>();
        map.put("file_id", houseVideo.fileid);
        map.put("video_id", houseVideo.video_id);
        if (house_id.startsWith("t_")) {
            map.put("better_house_id", Long.parseLong(house_id.replace("t_", "")));
        } else {
            map.put("house_id", house_id);
        }
        map.put("page_name", "房源详情");
        // Finished means the watched time equals the full duration.
        map.put("is_finish", playTime == duration);
        map.put("playback_progress", (playTime * 100.0F) / duration);
        map.put("watch_time", playTime);
        map.put("video_duration", duration);
        map.put("is_auto_play", videoHelper.isPlayed());
        SensorsAnalysisUtil.trackWithPresetProperties(map, "playvideo");
    }


    /**
     * 收藏
     */
    public final void initCollectDialog() {
        // Reads today's collect-dialog count and first-show time from the cache; the casts assume
        // they were stored as int and long. On the same day the flow is enabled while fewer than
        // two dialogs were shown, so a count of 2 disables it. On another day the count resets to
        // 0 and the flow is enabled.
        aroundType = (int) SharedPreUtil.getCacheInfo("collect_dialog_count", 0);
        bookTime = (long) SharedPreUtil.getCacheInfo("collect_first_show_time", System.currentTimeMillis());
        if (DateUtil.isSameDay(bookTime)) {
            isCallFlowEnabled = aroundType < 2;
        } else {
            aroundType = 0;
            isCallFlowEnabled = true;
        }
    }

    /**
     * Fire-and-forget report with code "5"; the response is ignored.
     */
    public final void loadNoticeData() {
        HouseApis.getService()
                .notifyKFImPop("5")
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                    }
                });
    }


    /**
     * Consult from a quick-know question. The second argument is the question text, stored in
     * pushId and sent as the request text; logged-out users get the login page instead.
     */
    public final void startConsult(NewHouseDetailBean bean, String pushId) {
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
        } else {
            this.pushId = pushId;
            String hire_way = null;
            if (bean != null && bean.getCommon_info() != null) {
                hire_way = bean.getCommon_info().getHire_way();
            }
            presenter.requestHouseList("2", 2, hire_way, pushId, true);
        }
    }

    @Override
    public void showAskQuestion(AskQuestion askQuestion) {
        // Kept for the map page bundle in onClick before the block is bound.
        this.askQuestion = askQuestion;
        bindAskQuestion(askQuestion);
    }

    @Override
    public void showWorkWxInfo(UserWorkWxInfoResp resp, String type) {
        // A null response is ignored. When the response carries an already-added tip, that toast
        // shows first and the dialog follows after 3000 ms on the main looper; otherwise the
        // dialog shows at once.
        if (resp != null) {
            if (Util.isNotEmpty(resp.getHas_add_tip())) {
                ToastUtil.showToast(resp.getHas_add_tip());
                new Handler(Looper.getMainLooper()).postDelayed(() -> OnlineAppointmentDialog.newInstance(resp, type).show(getSupportFragmentManager(), "onlineAppointment"), 3000L);
            } else {
                OnlineAppointmentDialog.newInstance(resp, type).show(getSupportFragmentManager(), "onlineAppointment");
            }
        }
    }

    /**
     * Runs 5 seconds after onCreate. The response is always stored in kfImPop, and the pop is
     * shown only when its pop type is non-empty.
     */
    public final void fetchKfPop() {
        if (!isFinishing()) {
            HouseApis.getService()
                    .getKFImPop("2")
                    .compose(lifecycleTransformer())
                    .subscribe(new SimpleHttpObserver<KFImPopResp>() {
                        @Override
                        public void onSuccess(KFImPopResp response) {
                            accessSetKfImPop(NewHouseDetailActivity.this, response);
                            if (!TextUtils.isEmpty(response.getPopType())) {
                                accessShowKfPop(NewHouseDetailActivity.this, response);
                            }
                        }
                    });
        }
    }

    /**
     * A new adapter is built for each non-empty result; an empty or null result hides the block.
     */
    @Override
    public void showRecOperators(RecOperatorListResp resp) {
        if (resp != null && resp.getList() != null && !resp.getList().isEmpty()) {
            recommendedAgentsLayout.setVisibility(View.VISIBLE);
            operatorAdapter = new RecOperatorListAdapter(0);
            operatorAdapter.setNewData(resp.getList());
            recAgentsList.setAdapter(operatorAdapter);
            operatorAdapter.setOnItemChildClickListener(this::onOperatorItemChildClick);
        } else {
            recommendedAgentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns house_id and the new collect state to the screen that started this one for a result.
     */
    public final void setCollectResult(boolean isCollect) {
        Intent intent = new Intent();
        intent.putExtra("house_id", houseId);
        intent.putExtra("is_collect", isCollect);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Opens the work WeChat URL, or shows a long toast when there is none.
     */
    @Override
    public void showWechatInfo(WechatInfoEntity entity) {
        if (Util.isNotEmpty(entity.getWork_wx_url())) {
            WakeAppInterceptor.getInstance().openUrl(this, entity.getWork_wx_url());
        } else {
            ToastUtil.showLongToast("暂无微信，稍后工作人员将会联系您");
        }
    }

    /**
     * Quick-ask check before a question is submitted. content and classify are joined with a comma
     * when both are present, so "T" and "E" give "T,E", and an empty content gives just "E". With
     * a module URL in the response that URL opens; otherwise submitQuestion runs with classify as
     * the content and reply as the push id, and that call closes the sheet.
     */
    public final void askQuickQuestion(String content, String classify, String reply, BottomSheetDialogFx btmDialog) {
        dismissLoadingView();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("house_id", houseId);
        if (!TextUtils.isEmpty(classify)) {
            if (TextUtils.isEmpty(content)) {
                content = classify;
            } else {
                content = content + "," + classify;
            }
        }
        mMap.put("question", content);
        // Subscribed on the io scheduler and delivered on the main thread, without
        // lifecycleTransformer.
        HouseApis.getService()
                .quickAskJump(mMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleHttpObserver<QuickAskJumpResp>() {
                    @Override
                    public void onResultError(HttpResultBase<QuickAskJumpResp> t) {
                        super.onResultError(t);
                        dismissProgressDialog();
                        ToastUtil.showToast(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressDialog();
                        ToastUtil.showToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(QuickAskJumpResp response) {
                        if (!TextUtils.isEmpty(response.getModule_url())) {
                            dismissProgressDialog();
                            WakeAppInterceptor.getInstance().openUrl(NewHouseDetailActivity.this, response.getModule_url());
                        } else {
                            accessSubmitQuestion(NewHouseDetailActivity.this, classify, reply, btmDialog);
                        }
                    }
                });
    }

    /**
     * Quick-ask behind the two consult buttons. type is the clicked view id; without a module URL
     * it goes to onBottomButtonClick through the static selectTab.
     */
    public final void quickAsk(int type) {
        dismissLoadingView();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("house_id", houseId);
        HouseApis.getService()
                .quickAskJump(mMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleHttpObserver<QuickAskJumpResp>() {
                    @Override
                    public void onResultError(HttpResultBase<QuickAskJumpResp> t) {
                        super.onResultError(t);
                        dismissProgressDialog();
                        ToastUtil.showToast(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressDialog();
                        ToastUtil.showToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(QuickAskJumpResp response) {
                        if (!TextUtils.isEmpty(response.getModule_url())) {
                            dismissProgressDialog();
                            WakeAppInterceptor.getInstance().openUrl(NewHouseDetailActivity.this, response.getModule_url());
                        } else {
                            selectTab(NewHouseDetailActivity.this, type);
                        }
                    }
                });
    }

    /**
     * Submits the question with a local loading dialog that every callback closes. The sheet
     * closes only on success, so a failed submission can be sent again.
     */
    public final void submitQuestion(String content, String pushId, BottomSheetDialogFx mDialog) {
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialog(NewHouseDetailActivity.this);
        loadingDialog.show();
        HouseApis.getService()
                .houseProblemSubmit(houseId, content, pushId)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onResultError(HttpResultBase<String> t) {
                        super.onResultError(t);
                        loadingDialog.dismiss();
                        ToastUtil.showFailToast(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        ToastUtil.showFailToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        mDialog.dismiss();
                        ToastUtil.showSuccessToast("您的提问已提交");
                    }
                });
    }

    /**
     * The consult button with chat_weixin "1" asks for work WeChat info with type "2". Any other
     * id or setting sets isLoading, which onResume uses to show the map pop, takes the online-IM
     * content as pushId (empty when missing) and contacts the operator.
     */
    public final void onBottomButtonClick(int id) {
        if (id == R.id.tv_consult
                && houseDetailBean != null
                && "1".equals(houseDetailBean.getChat_weixin())) {
            dismissProgressDialog();
            presenter.loadWorkWxInfo(houseId, "2");
        } else {
            isLoading = true;
            pushId = houseDetailBean != null && houseDetailBean.getBottom_btn() != null
                    && houseDetailBean.getBottom_btn().getOnlineImContent() != null
                    ? houseDetailBean.getBottom_btn().getOnlineImContent() : "";
            contactOperator(true);
        }
    }

    /**
     * Puts a bold work-place prefix before the route text. Addresses longer than five characters
     * are cut, so "ABCDEFG" becomes "ABCDE…". Nothing changes when the address is empty.
     */
    @Override
    public void showWorkRoute(WorkRouteBean workRouteBean) {
        if (Util.isNotEmpty(workRouteBean.getWork_address())) {
            String address = workRouteBean.getWork_address().length() > 5 ? String.format("%s…", workRouteBean.getWork_address().substring(0, 5)) : workRouteBean.getWork_address();
            String workHint = String.format("到「%s」", address);
            RichTextHelper.from(this, workHint + workRouteBean.getWork_route())
                    .addText(workHint)
                    .setTextColor(getResources().getColor(R.color.black_333333))
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .applyTo(addressText);
        }
    }

    /**
     * map_pop "1" is switched to "0" before the request, so the list dialog is requested at most
     * once per loaded detail.
     */
    public final void showMapPop() {
        if (houseDetailBean != null && houseDetailBean.common_info != null) {
            String str = houseDetailBean.common_info.map_pop;
            if ("1".equals(str)) {
                houseDetailBean.common_info.map_pop = "0";
                HouseListHelper.requestHouseDetailDialogList(coroutineScope, houseId, this::showHouseDetailList);
            }
        }
    }

    /**
     * Reports the pop click with the service id, the user id and the pop type, which is empty when
     * no pop was loaded.
     */
    public final void sendKfPopClick(KFImPopResp.CustomerService customerService) {
        Map<String, String> map = new HashMap<>();
        map.put("im_uid", customerService.getAgencyUserId());
        map.put("to_im_uid", CommonTool.getUserId(this));
        map.put("pop_type", kfImPop != null ? kfImPop.getPopType() : "");
        HouseApis.getService()
                .reportKfPopClick(map)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String response) {

                    }
                });
    }

    /**
     * After the base retry it calls presenter.release, the same call that initData and the loading
     * view's retry lambda make.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        presenter.release();
    }

    /**
     * By its body this is the uncollect result: it reports the uncollected state to the caller
     * and, when the detail exists, resets the flag and the collect button.
     */
    @Override
    public void dismissLoading() {
        setCollectResult(false);
        if (houseDetailBean != null) {
            houseDetailBean.setIs_collect("0");
            collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_nor, 0, 0);
            collectButton.setText(getResources().getString(R.string.collect));
        }
    }

    /**
     * Set by onBottomButtonClick before leaving for a consult; onResume consumes it and shows the
     * map pop when the user is logged in.
     */
    public boolean isLoading = false;
    public ImageView activeLabelImage;
    public ImageView favoriteImage;
    public BltTextView collectButton;
    public BltTextView agencyNameText;
    public BltTextView agencyPropagandaText;
    public RecyclerView aboutQuestionList;
    public RecyclerView nearbyHouseList;
    public TextView bookButton;
    public TextView messageCountText;
    public View bottomBar;
    /**
     * Underline views of the three map tabs, in the index order selectTab uses.
     */
    public View[] bottomBars;
    public View callView;
    public TextView telephoneServiceTipText;

    public View bottomLayout2;


    //活动
    public TextView activityDescText;
    public ImageView activityBgImage;
    public SimpleDraweeView answererHeadImage;
    public View answererClickView;
    public View callView2;


    /**
     * Fills the subdistrict history block. Prices that are empty or "0" show a dash; empty counts
     * leave the view's existing text unchanged.
     */
    public final void bindSubHistory() {

        if (houseDetailBean == null || houseDetailBean.sub_history == null) {
            historySubLayout.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(houseDetailBean.sub_history.getAverage_price()) || houseDetailBean.sub_history.getAverage_price().equals("0")) {
            averagePriceText.setText("—");
        } else {
            averagePriceText.setText(houseDetailBean.sub_history.getAverage_price());
        }
        if (TextUtils.isEmpty(houseDetailBean.sub_history.getHighest_price()) || houseDetailBean.sub_history.getHighest_price().equals("0")) {
            highestPriceText.setText("—");
        } else {
            highestPriceText.setText(houseDetailBean.sub_history.getHighest_price());
        }
        if (TextUtils.isEmpty(houseDetailBean.sub_history.getLowest_price()) || houseDetailBean.sub_history.getLowest_price().equals("0")) {
            lowPriceText.setText("—");
        } else {
            lowPriceText.setText(houseDetailBean.sub_history.getLowest_price());
        }
        if (!TextUtils.isEmpty(houseDetailBean.sub_history.getTransaction_num())) {
            transactionNumText.setText(houseDetailBean.sub_history.getTransaction_num());
        }
        if (!TextUtils.isEmpty(houseDetailBean.sub_history.getRent_num())) {
            remainingNumText.setText(houseDetailBean.sub_history.getRent_num());
        }
        if (!TextUtils.isEmpty(houseDetailBean.sub_history.getAppointment_num())) {
            appointmentNumText.setText(houseDetailBean.sub_history.getAppointment_num());
        }
    }


    /**
     * Shows the selected underline and makes the other two INVISIBLE, so they keep their space and
     * the tab row does not shift.
     */
    public final void selectTab(int index) {
        for (int i = 0; i < bottomBars.length; i++) {
            if (index == i) {
                bottomBars[i].setVisibility(View.VISIBLE);
            } else {
                bottomBars[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 消息数角标，100及以上显示上限文案
     */
    public final void updateMessageCount(int count) {
        // Zero or a negative count hides the badge; counts from 1 to 99 show the number, for
        // example 7 as "7".
        if (count <= 0) {
            messageCountText.setVisibility(View.GONE);
        } else if (count >= 100) {
            messageCountText.setText(getResources().getString(R.string.max_message_num));
            messageCountText.setVisibility(View.VISIBLE);
        } else {
            messageCountText.setText(String.format(Locale.getDefault(), "%d", count));
            messageCountText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares by identity against the three map tab views, and any other view does nothing. The
     * chosen tab gets its selected icon and red text, the others their normal icon and grey text,
     * and the matching underline shows.
     */
    public final void switchTab(TextView tv) {
        if (tv == btnDetailMore) {
            btnDetailMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_sel, 0, 0, 0);
            btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_trans_nor, 0, 0, 0);
            btnSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_surrond_nor, 0, 0, 0);
            tv.setTextColor(getResources().getColor(R.color.color_EE3943));
            btnChat.setTextColor(getResources().getColor(R.color.color_707070));
            btnSubmit.setTextColor(getResources().getColor(R.color.color_707070));
            selectTab(0);
        } else if (tv == btnChat) {
            btnDetailMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_nor, 0, 0, 0);
            btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_trans_sel, 0, 0, 0);
            btnSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_surrond_nor, 0, 0, 0);
            btnDetailMore.setTextColor(getResources().getColor(R.color.color_707070));
            tv.setTextColor(getResources().getColor(R.color.color_EE3943));
            btnSubmit.setTextColor(getResources().getColor(R.color.color_707070));
            selectTab(1);
        } else if (tv == btnSubmit) {
            btnDetailMore.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_nor, 0, 0, 0);
            btnChat.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_trans_nor, 0, 0, 0);
            btnSubmit.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_surround_sel, 0, 0, 0);
            btnDetailMore.setTextColor(getResources().getColor(R.color.color_707070));
            btnChat.setTextColor(getResources().getColor(R.color.color_707070));
            tv.setTextColor(getResources().getColor(R.color.color_EE3943));
            selectTab(2);
        }
    }

    /**
     * Top and bottom banners. Nothing shows without a banner list. One entry fills only the top
     * banner; two or more fill both, and entries past the second are ignored.
     */
    public final void bindBanner(NewHouseDetailBean houseDetailBean) {
        List<ShareInfo> list;
        if (!Util.isNotEmpty(houseDetailBean.getBanner())) {
            return;
        } else {
            list = houseDetailBean.getBanner();
            if (!Util.isNotEmpty(list)) {
                return;
            }
        }
        if (list.size() < 2) {
            GlideUtil.loadTrimmedImageSafely(this,list.get(0).getImage_url(),bannerFirstImage);
            bannerFirstContainer.setVisibility(View.VISIBLE);
        } else {
            GlideUtil.loadTrimmedImageSafely(this,list.get(0).getImage_url(),bannerFirstImage);
            GlideUtil.loadTrimmedImageSafely(this,list.get(1).getImage_url(),bannerSecondImage);
            bannerFirstContainer.setVisibility(View.VISIBLE);
            bannerSecondContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Activity strip, skipped without activity_info. Its background is scaled to the screen width
     * minus 20 dp.
     */
    public final void bindActivityInfo(NewHouseDetailBean houseDetailBean) {
        if (houseDetailBean.getActivity_info() == null) {
            return;
        }
        activityDescText.setText(houseDetailBean.getActivity_info().getText());
        GlideUtil.loadBitmapScaledToWidth(this,houseDetailBean.getActivity_info().getBg_img_url(),activityBgImage,ScreenUtil.getScreenWidth(this) - Util.dp2px(this, 20));
        GlideUtil.loadDrawableCached(this,houseDetailBean.getActivity_info().getLeft_icon_url(),activeLabelImage);
        GlideUtil.loadDrawableCached(this,houseDetailBean.getActivity_info().getRight_icon_url(),activityRightIcon);
        activityRightIcon.setOnClickListener(view -> onActivityInfoClick(houseDetailBean, view));
    }


    /**
     * Rating strip inside the inflated landlord view. The detail's common_info must be set.
     */
    public final void bindLandlordInfo(View landlordInfoView, HouseDetailLanlordInfo landlordInfo) {
        TextView tvCommentCount = landlordInfoView.findViewById(R.id.tvEvaluationCount);//评价条数
        TextView tvCommentCountDesc = landlordInfoView.findViewById(R.id.tvEvaluationCountText);//评价条数描述
        TextView tvGoodRateDesc = landlordInfoView.findViewById(R.id.tvPositiveRatioText);//好评率描述
        TextView tvGoodRate = landlordInfoView.findViewById(R.id.tvPositiveRatio);//好评率
        View divider = landlordInfoView.findViewById(R.id.viewDivider);//分割线
        Group groupComment = landlordInfoView.findViewById(R.id.group_eval);//评论集合
        TextView tv_join_days = landlordInfoView.findViewById(R.id.tv_join_days);//加入天数


        // Apartments (type "3") and station listings show the number of days since joining instead
        // of ratings, with the day count coloured.
        if ("3".equals(landlordInfo.getLan_co_type()) || "1".equals(houseDetailBean.getCommon_info().getIs_station())) {
            groupComment.setVisibility(View.GONE);
            tv_join_days.setVisibility(View.VISIBLE);
            RichTextHelper.from(this,String.format("入驻示例平台%s天",landlordInfo.getEnter_day()))
                    .addText(landlordInfo.getEnter_day() + "天")
                    .setTextColorRes(R.color.blue_559bfd)
                    .applyTo(tv_join_days);
        } else {
            groupComment.setVisibility(View.VISIBLE);
            tv_join_days.setVisibility(View.GONE);
        }


        // Top landlords sit on the dark card background set in showLandlordInfo, hence the white
        // text.
        if (landlordInfo.getTop_landlord_info() != null) {//优质房东的情况
            tvCommentCountDesc.setTextColor(Color.WHITE);
            tvGoodRateDesc.setTextColor(Color.WHITE);
            divider.setBackgroundColor(Color.WHITE);
            tvCommentCount.setTextColor(Color.WHITE);
            tvGoodRate.setTextColor(Color.WHITE);

        }else {
            tvCommentCountDesc.setTextColor(getColorCompat(R.color.color_7a7979));
            tvGoodRateDesc.setTextColor(getColorCompat(R.color.color_7a7979));
            divider.setBackgroundColor(getColorCompat(R.color.color_F7F7F7));
            tvCommentCount.setTextColor(getColorCompat(R.color.color_333333));
            tvGoodRate.setTextColor(getColorCompat(R.color.color_333333));
        }

        if (landlordInfo.getLandlord_info() == null) {
            return;
        }

        // The score text loses a fixed suffix and gets "%" back with a 12 sp sign, so a score of
        // 98 with that suffix becomes "98%".
        String positiveRatio = landlordInfo.getLandlord_info().getScore_percent();
        if (positiveRatio != null) {
            positiveRatio = positiveRatio.replace("%好评", "");
        }
        // The review count gets a 12 sp unit suffix.
        RichTextHelper.from(this, landlordInfo.getLandlord_info().getEval_total() + "条")
                .addText("条").setTextSize(12)
                .applyTo(tvCommentCount);
        RichTextHelper.from(this, positiveRatio + "%")
                .addText("%").setTextSize(12).applyTo(tvGoodRate);

    }

    /**
     * Inflates the trade-history stub only when there is history; the stub can be inflated only
     * once. The sub-history spacer hides once the list shows.
     */
    public final void bindLandlordHistory(NewHouseDetailBean houseDetailBean) {
        if (houseDetailBean.getLand_contract_history() != null && Util.isNotEmpty(houseDetailBean.getLand_contract_history().getList())) {
            ((ViewStub) findViewById(R.id.vs_landlord_history_trade_info)).inflate();
            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            RecyclerView rv = (RecyclerView) findViewById(R.id.rvDealInfo);
            tvTitle.setText(houseDetailBean.getLand_contract_history().getTitle());
            LandlordHistoryTradeInfoAdapter adapter = new LandlordHistoryTradeInfoAdapter();
            rv.setAdapter(adapter);
            adapter.bindToRecyclerView(rv);
            adapter.setNewData(houseDetailBean.getLand_contract_history().getList());
            historySubSpace.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定问答区域
     */
    public final void bindAskQuestion(AskQuestion bean) {

        // With an answer the block shows the answerer and wires chat and call; consultText2 is
        // reset and then takes the answerer's preset text when a user is present.
        if (bean.getAnswer() != null) {

            askQuestionLayout.setVisibility(View.VISIBLE);
            consultText2 = "";
            if (bean.getAnswer().getUser() != null) {
                answererHeadImage.setImageURI(bean.getAnswer().getUser().getHead_img());
                answererNameText.setText(bean.getAnswer().getUser().getName());
                answererDescText.setText(Html.fromHtml(bean.getAnswer().getUser().getDesc()));
                consultText2 = bean.getAnswer().getUser().getIm_send_text();
                pushId = bean.getAnswer().getUser().getToker_id();
            }

            answererClickView.setOnClickListener(view -> onAnswerUserChatClick(bean, view));
            callView2.setOnClickListener(view -> onMobileDisplayClick(view));

            if (Util.isNotEmpty(bean.getAnswer().getList())) {
                SpecialEvalAdapter adapter = new SpecialEvalAdapter();
                adapter.bindToRecyclerView(evalList);

                // Only the first eval is shown; the more link opens the full detail.
                adapter.setNewData(bean.getAnswer().getList().subList(0, 1));

                moreView.setOnClickListener(view -> openSpecialEvalDetail(bean, view));

            }
        } else
            askQuestionLayout.setVisibility(View.GONE);

        // Both summaries are needed before the special-eval and question rows appear.
        if (bean.getRenter_answer() != null && bean.getSub_question() != null) {

            //特评与提问布局只加载一次
            if (firstLoad){
                ((ViewStub) findViewById(R.id.vs_specialEval_askQuestion)).inflate();
                firstLoad = false;
            }



            // Avatars are 22 dp square; the first has no start margin and each later one -10 dp,
            // so they overlap. Three avatars take 22 + 12 + 12 = 46 dp. Both params objects are
            // shared by every image.
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(Util.dp2px(this, 22), Util.dp2px(this, 22));
            lp.setMarginStart(0);
            ViewGroup.MarginLayoutParams overlapLp = new LinearLayout.LayoutParams(Util.dp2px(this, 22), Util.dp2px(this, 22));
            overlapLp.setMarginStart(Util.dp2px(this, -10));

            LinearLayout ll_special_eval = (LinearLayout) findViewById(R.id.ll_special_eval);
            TextView tv_num_special_eval = (TextView) findViewById(R.id.tv_num_special_eval);
            TextView tv_special_eval_bottom_desc = (TextView) findViewById(R.id.tv_special_eval_bottom_desc);
            View view_special_eval = findViewById(R.id.view_special_eval);

            // Old avatars are cleared only when new ones exist, so rebinding does not stack
            // duplicates.
            if(Util.isNotEmpty(bean.getRenter_answer().getHead_images())){
                ll_special_eval.removeAllViews();
            }
            for (int i = 0; i < bean.getRenter_answer().getHead_images().size(); i++) {
                ImageView iv = new ImageView(this);
                if (i == 0) {
                    iv.setLayoutParams(lp);
                } else {
                    iv.setLayoutParams(overlapLp);
                }
                GlideUtil.loadHeaderImage(this,bean.getRenter_answer().getHead_images().get(i), iv);
                ll_special_eval.addView(iv);
            }
            tv_num_special_eval.setText(String.format("%s条特评", bean.getRenter_answer().getAnswer_number()));
            tv_special_eval_bottom_desc.setText(bean.getRenter_answer().getBottom_desc());
            view_special_eval.setOnClickListener(view -> openQuestionListFirstTab(view));


            LinearLayout ll_ask_answer = (LinearLayout) findViewById(R.id.ll_ask_answer);
            TextView tv_num_ask_question = (TextView) findViewById(R.id.tv_num_ask_question);
            TextView tv_ask_question_bottom_desc = (TextView) findViewById(R.id.tv_ask_question_bottom_desc);
            View view_community_question = findViewById(R.id.view_community_question);

            if(Util.isNotEmpty(bean.getSub_question().getHead_images())){
                ll_ask_answer.removeAllViews();
            }
            for (int i = 0; i < bean.getSub_question().getHead_images().size(); i++) {
                ImageView iv = new ImageView(this);
                if (i == 0) {
                    iv.setLayoutParams(lp);
                } else {
                    iv.setLayoutParams(overlapLp);
                }
                GlideUtil.loadHeaderImage(this,bean.getSub_question().getHead_images().get(i), iv);
                ll_ask_answer.addView(iv);
            }
            tv_num_ask_question.setText(String.format("%s条提问", bean.getSub_question().getQuestion_number()));
            tv_ask_question_bottom_desc.setText(bean.getSub_question().getBottom_desc());
            view_community_question.setOnClickListener(view -> openQuestionListSecondTab(view));


        }

    }


    /**
     * Presenter callback with a message string; opens customer service with the house card and
     * consultText2 when the detail is loaded.
     */
    @Override
    public void showMessage(String string) {
        if (houseDetailBean != null) {
            presenter.openCustomerServiceWithHouse(houseDetailBean, consultText2, string);
        }
    }

    /**
     * 底部状态
     */
    public final void bindBottomBar(NewHouseDetailBean houseDetailBean) {

        // A presenter opened from transferHouse hides the whole bottom layout and nothing else is
        // bound.
        if ("transferHouse".equals(presenter.fromSource)){
            bottomLayout2.setVisibility(View.GONE);
            return;
        }

        if (houseDetailBean.getRec_agency_info() != null) {
            agencyContainer.setVisibility(View.VISIBLE);
            agencyHeadImage.setImageURI(houseDetailBean.getRec_agency_info().getHead_img());
            agencyNameText.setText(houseDetailBean.getRec_agency_info().getNickname());
            agencyPropagandaText.setText(houseDetailBean.getRec_agency_info().getPropaganda_text());
        } else {
            agencyContainer.setVisibility(View.GONE);
        }

        // Only the collected state is set here; the layout default covers the uncollected one.
        if ("1".equals(houseDetailBean.getIs_collect())) {
            collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_sel, 0, 0);
            collectButton.setText(getResources().getString(R.string.had_collect));
        }


        if (houseDetailBean.getCommon_info() != null && houseDetailBean.getBottom_btn() != null) {

            // An IM module URL turns the call slot into a video-viewing entry, which is shown even
            // without the call flag.
            boolean isVideo = Util.hasText(houseDetailBean.getBottom_btn().getIm_module_url());

            collectContainer.setVisibility("1".equals(houseDetailBean.getBottom_btn().getCollect()) ? View.VISIBLE : View.GONE);
            callView.setVisibility("1".equals(houseDetailBean.getBottom_btn().getCall()) || isVideo ? View.VISIBLE : View.GONE);
            consultText.setVisibility("1".equals(houseDetailBean.getBottom_btn().getOnline_im()) ? View.VISIBLE : View.GONE);
            bookButton.setVisibility("1".equals(houseDetailBean.getBottom_btn().getOrder()) ? View.VISIBLE : View.GONE);

            // 按显示的按钮组合调整底部按钮的权重与边距
            if ("1".equals(houseDetailBean.getBottom_btn().getCall()) && (!"1".equals(houseDetailBean.getBottom_btn().getCollect())) && (!"1".equals(houseDetailBean.getBottom_btn().getOnline_im())) && (!"1".equals(houseDetailBean.getBottom_btn().getOrder()))) {

                // Call alone: the call button shows with no start margin.
                telephoneServiceTipText.setVisibility(View.GONE);
                btnCallLandlord.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams callViewlp = (LinearLayout.LayoutParams) btnCallLandlord.getLayoutParams();
                callViewlp.setMarginStart(0);
                btnCallLandlord.setLayoutParams(callViewlp);

            } else if ("1".equals(houseDetailBean.getBottom_btn().getCollect()) && "1".equals(houseDetailBean.getBottom_btn().getCall()) && ((!"1".equals(houseDetailBean.getBottom_btn().getOnline_im())) && (!"1".equals(houseDetailBean.getBottom_btn().getOrder())))) {

                // Collect and call only: the call slot gets weight 5.
                telephoneServiceTipText.setVisibility(View.GONE);
                btnCallLandlord.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams callViewlp = (LinearLayout.LayoutParams) callView.getLayoutParams();
                callViewlp.weight = 5;
                callView.setLayoutParams(callViewlp);

            } else if ("1".equals(houseDetailBean.getBottom_btn().getCollect()) && "1".equals(houseDetailBean.getBottom_btn().getCall()) && ((Integer.parseInt(houseDetailBean.getBottom_btn().getOnline_im())) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getOrder())))==1) {

                // Collect, call and exactly one of consult or order: weight 4. The XOR of the two
                // parsed flags is 1 only when one is "1" and the other "0". These branches parse
                // flags with Integer.parseInt, so they assume numeric strings. bookButton and
                // consultText get the same params object and thus the same weight.
                LinearLayout.LayoutParams bookViewliparams = (LinearLayout.LayoutParams) bookButton.getLayoutParams();
                bookViewliparams.weight = 4;
                bookButton.setLayoutParams(bookViewliparams);
                consultText.setLayoutParams(bookViewliparams);
            }else if (((Integer.parseInt(houseDetailBean.getBottom_btn().getOnline_im())) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getOrder())))==1&& ((Integer.parseInt(houseDetailBean.getBottom_btn().getCollect())) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getCall())))==1) {
                // Exactly one of consult and order together with exactly one of collect and call:
                // the shared params get weight 5.
                LinearLayout.LayoutParams bookViewliparams = (LinearLayout.LayoutParams) bookButton.getLayoutParams();
                bookViewliparams.weight = 5;
                bookButton.setLayoutParams(bookViewliparams);
                consultText.setLayoutParams(bookViewliparams);

            } else if (("1".equals(houseDetailBean.getBottom_btn().getCall())==false && ("1".equals(houseDetailBean.getBottom_btn().getCollect())==false) && (Integer.parseInt(houseDetailBean.getBottom_btn().getOnline_im()) ^ (Integer.parseInt(houseDetailBean.getBottom_btn().getOrder())))==1)) {
                // Neither call nor collect, with one of consult and order: the remaining button
                // drops its start margin.
                ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) bookButton.getLayoutParams();
                layoutParams.setMarginStart(0);
                bookButton.setLayoutParams(layoutParams);
                consultText.setLayoutParams(layoutParams);
            }

            // The video entry replaces the tip text and the top icon.
            if (isVideo) {
                telephoneServiceTipText.setText("视频看房");
                telephoneServiceTipText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_video, 0, 0);
            }


        }
    }

    /**
     * Three independent requests for config, detail and record (the landlord follows the detail,
     * showLandlordInfo). Detail and record depend on the injected houseId; the detail request also
     * uses cityId.
     */
    public final void initData() {
        // Runs after the presenter exists and houseId has been injected; loadNearbyHouses takes
        // the injected id directly.
        presenter.refresh();
        presenter.release();
        presenter.loadNearbyHouses(houseId);
    }

    public final void initView() {
        // The header pads itself below the status bar, and the price tip sits status-bar height
        // plus 31 dp from the top, for example 72 px plus 93 px, 165 px, on a 3x screen.
        StatusBarUtil.addStatusBarPadding(this, headerLayout);
        ((ViewGroup.MarginLayoutParams) priceTip.getLayoutParams()).topMargin = StatusBarUtil.getStatusBarHeight(this) + Util.dip2px(this, 31);
        updateMessageCount(MsgCountManager.getInstance().getTotalCount());

        // Ids starting with "t_" hide backImage2.
        backImage2.setVisibility(houseId != null && houseId.startsWith("t_") ? View.GONE : View.VISIBLE);
        // Scrolling up slides the bottom bar down out of view; the end of a scroll brings it back.
        scrollView.setOnMovingUpStartListener(this::showBottomBar);
        scrollView.setOnScrollEndListener(this::hideBottomBar);

        bottomQuestionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first chip gets 10 dp before it and the last 10 dp after it, giving the row
                // edge padding without gaps between chips; a one-item list gets both.
                final int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = Util.dip2px(view.getContext(), 10);
                }
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = Util.dip2px(view.getContext(), 10);
                }
            }
        });

        // Tags the facilities toggle for tracking with its current text.
        SensorsAnalysisUtil.setViewProperty(this, btnLandlordShop, btnLandlordShop.getText().toString(), "房源详情-查看");
    }

    /**
     * 房源核验信息
     *
     * @param houseDetailBean 房源详情
     */
    public final void bindHouseCheckInfo(NewHouseDetailBean houseDetailBean) {
        // Shows the check view only when check info exists.
        if (houseDetailBean.getHouse_check_info() != null) {
            checkInfoView.setVisibility(View.VISIBLE);
            checkInfoView.bindData(houseId, houseDetailBean.getHouse_check_info());
        }
    }

    /**
     * Base info; everything here is skipped without base_info.
     */
    public final void bindBaseInfo(@NonNull NewHouseDetailBean houseDetailBean) {
        if (houseDetailBean.getBase_info() != null) {
            final NewHouseDetailBean.BaseIno baseInfo = houseDetailBean.getBase_info();
            titleText.setText(baseInfo.getTitle());
            if (Util.isNotEmptyList(baseInfo.getLabels())) {
                flexTags.setVisibility(View.VISIBLE);
                for (final NewHouseDetailBean.BaseIno.Label label : baseInfo.getLabels()) {
                    // Image labels are scaled to a 16 dp height and added as they are.
                    if (Util.isNotEmpty(label.getImg_url())) {
                        final View view = LayoutInflater.from(this).inflate(R.layout.item_house_detail_image_tag, null);
                        final ImageView labelView = view.findViewById(R.id.iv_label);
                        GlideUtil.loadBitmapScaledToFitHeight(this, label.getImg_url(), labelView, Util.dip2px(this, 16.0f));
                        flexTags.addView(view);
                        continue;
                    }
                    // Text labels become 16 dp tall chips with 4 dp right and bottom margins.
                    // Missing colours fall back to fixed defaults; Color.parseColor throws on a
                    // malformed value.
                    final ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Util.dip2px(this, 16));
                    layoutParams.setMargins(0, 0, ScreenUtil.dp2px(4), ScreenUtil.dp2px(4));
                    final BltTextView titleView = new BltTextView(this);
                    titleView.setText(label.getText());
                    if (Util.isNotEmpty(label.getBg_color())) {
                        titleView.setSolidColor(Color.parseColor(label.getBg_color()));
                    } else {
                        titleView.setSolidColor(Color.parseColor("#EEF1F4"));
                    }

                    if (Util.isNotEmpty(label.getText_color())) {
                        titleView.setTextColor(Color.parseColor(label.getText_color()));
                    } else {
                        titleView.setTextColor(0xFF7F8C9C);
                    }

                    if (Util.isNotEmpty(label.getBorder_color())) {
                        titleView.setStrokeColor(Color.parseColor(label.getBorder_color()), Util.dip2px(this, 0.5f));
                    } else {
                        titleView.setStrokeColor(Color.parseColor("#E7E7E7"), Util.dip2px(this, 0.5f));
                    }
                    titleView.setRadius(Util.dip2px(this, 2));
                    // A trailing icon loads asynchronously and is set at the end of the chip when
                    // ready.
                    if (Util.isNotEmpty(label.getText_montage_img())) {
                        titleView.setCompoundDrawablePadding(Util.dip2px(this, 2));
                        Glide.with(this).asDrawable().format(DecodeFormat.PREFER_RGB_565)
                                .load(label.getText_montage_img()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resource, null);
                            }
                        });
                    }
                    if (Util.isNotEmpty(label.getAlert_text())) {
                        titleView.setOnClickListener(v -> showLabelAlert(label, v));
                    }
                    titleView.setTextSize(11.0f);
                    titleView.setGravity(Gravity.CENTER);
                    titleView.setPadding(ScreenUtil.dp2px(6), 0, ScreenUtil.dp2px(6), 0);
                    titleView.setLayoutParams(layoutParams);
                    flexTags.addView(titleView);
                }
            }
            if (houseDetailBean.getBase_info().getPay() != null) {
                final NewHouseDetailBean.BaseIno.Pay pay = houseDetailBean.getBase_info().getPay();
                priceText.setText(pay.getRent());
                rentUnitText.setText(pay.getUnit());
                payText.setText(pay.getText());
            }
            // Without pay details the pay-way link hides; tapping it otherwise opens the pay-way
            // dialog from onClick.
            if (!Util.isNotEmptyList(houseDetailBean.getBase_info().getPayDetail())) {
                payDetailText.setVisibility(View.GONE);
            }

            // Up to three properties fill orientation, area and floor in that order; an empty list
            // hides the whole block.
            if (Util.isNotEmptyList(baseInfo.getPropertys())) {
                orientationTitleText.setText(baseInfo.getPropertys().get(0).getTitle());
                orientationText.setText(baseInfo.getPropertys().get(0).getText());
                if (baseInfo.getPropertys().size() > 1) {
                    areaTitleText.setText(baseInfo.getPropertys().get(1).getTitle());
                    areaText.setText(baseInfo.getPropertys().get(1).getText());
                }
                if (baseInfo.getPropertys().size() > 2) {
                    floorTitleText.setText(baseInfo.getPropertys().get(2).getTitle());
                    floorText.setText(baseInfo.getPropertys().get(2).getText());
                }
            } else {
                baseInfoLayout.setVisibility(View.GONE);
            }

            RichTextHelper.from(this, String.format("房源位置 %s", baseInfo.getHouse_area()))
                    .addText("房源位置 ").setTextColorRes(R.color.color_333333).setTypeface(Typeface.DEFAULT_BOLD).setTextSize(14).applyTo(areaText2);
            // Placeholder address text. onActivityResult and showWorkRoute replace it, and the
            // tv_route click checks the text's prefix against a fixed string to choose between
            // picking an address and navigating.
            RichTextHelper.from(this, "设置地址 设置工地址查看交通路线")
                    .addText("设置地址 ").setTextColorRes(R.color.color_333333).setTextSize(14).setTypeface(Typeface.DEFAULT_BOLD).applyTo(addressText);

            // With is_address "1" and both coordinates present, the coordinates go to the
            // presenter.
            if ("1".equals(baseInfo.getIs_address()) && houseDetailBean.getPosition() != null &&
                    Util.isNotEmpty(houseDetailBean.getPosition().getLatNew()) &&
                    Util.isNotEmpty(houseDetailBean.getPosition().getLonNew())) {
                presenter.submitReport(houseDetailBean.getPosition().getLatNew(), houseDetailBean.getPosition().getLonNew());
            }
        }
    }

    /**
     * Facilities; the block hides when neither facilities nor questions exist.
     */
    public final void bindFacilities(NewHouseDetailBean houseDetailBean) {
        final NewHouseDetailBean.Facilities facilities = houseDetailBean.getFacilities();
        if (facilities == null || !(Util.isNotEmptyList(facilities.getList()) || Util.isNotEmptyList(facilities.getQuestion_list()))) {
            facilitiesLayout.setVisibility(View.GONE);
            return;
        }

        if (Util.isNotEmptyList(facilities.getList())) {
            // Six columns. More than 12 items show the first 12, two rows, and the toggle, so 20
            // items show 12 until toggled. btnLandlordShop is the tv_show_all_facilities view.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
            facilitiesList.setLayoutManager(gridLayoutManager);
            facilitiesAdapter = new FacilitiesAdapter();
            facilitiesAdapter.bindToRecyclerView(facilitiesList);
            if (facilities.getList().size() > 12) {
                facilitiesAdapter.setNewData(facilities.getList().subList(0, 12));
                btnLandlordShop.setVisibility(View.VISIBLE);
            } else {
                facilitiesAdapter.setNewData(facilities.getList());
                btnLandlordShop.setVisibility(View.GONE);
            }
            facilitiesEmptyText.setVisibility(View.GONE);
        } else {
            facilitiesList.setVisibility(View.GONE);
            btnLandlordShop.setVisibility(View.GONE);
            facilitiesEmptyText.setVisibility(View.VISIBLE);
            facilitiesEmptyText.setText(facilities.getPlace_holder());
        }

        if (Util.isNotEmpty(facilities.getQuestion())) {
            facilitiesQuestionText.setText(facilities.getQuestion());
        } else {
            facilitiesQuestionText.setVisibility(View.GONE);
        }

        if (Util.isNotEmptyList(facilities.getQuestion_list())) {
            questionAdapter = new HouseDetailQuestionListAdapter();
            questionAdapter.setOnItemClickListener((adapter, view, position) -> onFacilitiesQuestionClick(houseDetailBean, adapter, view, position));
            facilitiesQuestionsList.setAdapter(questionAdapter);
            questionAdapter.setNewData(facilities.getQuestion_list());
            facilitiesQuestionsList.setVisibility(View.VISIBLE);
            // The decoration is added only once, so rebinding does not double the spacing.
            if (facilitiesQuestionsList.getItemDecorationCount() <= 0) {
                facilitiesQuestionsList.addItemDecoration(new HouseDetailQuestionListAdapter.QuestionItemDecoration());
            }
        } else {
            facilitiesQuestionsList.setVisibility(View.GONE);
        }

        //新的属性和标签
        final List<FacilitiesClassifyBean> otherAttrs = houseDetailBean.other_attribute;
        // Extra classified attributes go into a vertical list, hidden when empty.
        if (otherAttrs != null && Util.isNotEmptyList(otherAttrs)) {
            facilitiesClassifyList.setVisibility(View.VISIBLE);
            facilitiesClassifyList.setLayoutManager(new LinearLayoutManager(this));
            FacilitiesClassifyAdapter facilitiesClassifyAdapter = new FacilitiesClassifyAdapter();
            facilitiesClassifyAdapter.bindToRecyclerView(facilitiesClassifyList);
            facilitiesClassifyAdapter.setNewData(otherAttrs);
        } else {
            facilitiesClassifyList.setVisibility(View.GONE);
        }
    }

    /**
     * By its body this is the collect-success path: it reports the collected state, sets the flag
     * and updates the button.
     */
    @Override
    public void showOperatorInfo(OperatorInfo operatorInfo) {
        setCollectResult(true);
        if (houseDetailBean != null) {
            houseDetailBean.setIs_collect("1");
            // A pending map pop wins. Otherwise: the booking dialog when the call-flow flag is on,
            // the listing has no trip and the daily limit allows; else load images for the
            // operator when it has an id; else update the favorite.
            if (houseDetailBean.common_info != null && "1".equals(houseDetailBean.common_info.map_pop)) {
                showMapPop();
            } else {
                if (houseDetailBean.getCommon_info() != null && "1".equals(houseDetailBean.getCommon_info().getChange_collect_call_flow()) &&
                        (!Util.isNotEmpty(houseDetailBean.getIs_trip()) ||
                                "0".equals(houseDetailBean.getIs_trip())) &&
                        isCallFlowEnabled) {
                    showChooseBookTimeDialog("15", true);
                } else if (operatorInfo != null && Util.isNotEmpty(operatorInfo.getAgency_user_id())) {
                    presenter.loadHouseImages(operatorInfo.getAgency_user_id());
                } else {
                    String hireWay = houseDetailBean != null && houseDetailBean.getCommon_info() != null ?
                            houseDetailBean.getCommon_info().getHire_way() : null;
                    presenter.updateFavorite(houseId, String.valueOf(1));
                }
                // Bottom-dialog transition for whatever opens next.
                overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
            }
        }
        collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_sel, 0, 0);
        collectButton.setText(getResources().getString(R.string.had_collect));
    }

    /**
     * Marks the book button as booked and disables it; with true it also contacts the operator.
     */
    @Override
    public void setLoadingVisible(boolean visiable) {
        if (visiable) {
            contactOperator(false);
        }
        bookButton.setText("已预约");
        bookButton.setEnabled(false);
    }

    /**
     * Stores the phone and continues the phone flow: "0" dials after the permission check, "1"
     * shows the number sheet.
     */
    @Override
    public void showCallPhone(CallPhoneBean bean) {
        callPhoneBean = bean;
        if (houseDetailBean != null && houseDetailBean.getCommon_info() != null &&
                Util.isNotEmpty(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
            if ("0".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                checkCallPermission();
            } else if ("1".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                showCallMobileDialog();
            }
        }
    }

    /**
     * Question option sheet; the close icon dismisses and confirm goes to submitFaqQuestion.
     */
    public final void showFaqOptionDialog(List<HouseFaqOptionInfo> list) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_house_faq_list, null);
        final BottomSheetDialogFx faqDialog = new BottomSheetDialogFx(this);
        final HouseFaqOptionAdapter optionAdapter = new HouseFaqOptionAdapter();
        optionAdapter.setNewData(list);
        final RecyclerView optionList = contentView.findViewById(R.id.rv);
        final BLEditText inputText = contentView.findViewById(R.id.et);
        optionList.setAdapter(optionAdapter);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismissPopup(faqDialog, v));
        contentView.findViewById(R.id.tvConfirm)
                .setOnClickListener(v -> submitFaqQuestion(optionAdapter, inputText, faqDialog, v));
        faqDialog.setContentView(contentView);
        faqDialog.show();
    }

    @SuppressLint("InflateParams")
    public final void showCallMobileDialog() {
        // Clears the guard set by checkMobileDisplay.
        isCallPopupShown = false;
        final View contentView = LayoutInflater.from(this).inflate(R.layout.call_mobile_tip, null);
        final BottomSheetDialogFx calllMobileTipDialog = new BottomSheetDialogFx(this);
        calllMobileTipDialog.setContentView(contentView);
        calllMobileTipDialog.setCanceledOnTouchOutside(true);

        // Title and description from the pop data show only when non-empty.
        if (houseDetailBean != null && houseDetailBean.getPop() != null) {
            final TextView descText = contentView.findViewById(R.id.tvTips);
            final String desc = getPopDesc();
            descText.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            descText.setText(desc);

            final TextView titleText = contentView.findViewById(R.id.tvTitle);
            titleText.setText(getPopTitle());
            if (Util.isNotEmpty(houseDetailBean.getPop().getTitle())) {
                titleText.setVisibility(View.VISIBLE);
            }
            if (Util.isNotEmpty(houseDetailBean.getPop().getDesc())) {
                descText.setVisibility(View.VISIBLE);
            }
        }

        final TextView phoneNumText = contentView.findViewById(R.id.tv_phone_number);

        final View closeButton = contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> dismissSheet(calllMobileTipDialog, v));

        // The number shows only when the lookup returned one.
        if (callPhoneBean != null && Util.isNotEmpty(callPhoneBean.getPhone())) {
            phoneNumText.setText(callPhoneBean.getPhone());
        }

        final TextView callMobileBtn = contentView.findViewById(R.id.tv_call_mobile);
        SensorsAnalysisUtil.setViewProperty(this, callMobileBtn, "$element_content", "拨号浮层-拨打电话");
        callMobileBtn.setOnClickListener(v -> dismissSheetAndReload(calllMobileTipDialog, v));

        calllMobileTipDialog.show();
    }

    /**
     * 显示去评估文案
     */
    @SuppressLint("InflateParams")
    public final void showEvalTipDialog() {
        // Opens the eval tip dialog; its callback goes to sendQuestion.
        EvalTipDialog evalTipDialog = new EvalTipDialog(this, houseDetailBean);
        evalTipDialog.setCallBack(this::sendQuestion);
        evalTipDialog.showDialog();
    }

    @SuppressLint("InflateParams")
    public final void showChooseBookTimeDialog(String sceneCode, boolean isFromOtherAction) {
        // Needs pop data. isFromOtherAction, the daily count and the first-show time go to the
        // dialog, and confirming calls sendConsultMessage with sceneCode ("15" after a collect,
        // "2" from the booking button).
        if (houseDetailBean != null && houseDetailBean.getPop() != null) {
            final ChooseBookTimeDialog bookTimeDialog = new ChooseBookTimeDialog(this, isFromOtherAction, aroundType, bookTime);
            bookTimeDialog.setPopData(houseDetailBean.getPop());
            bookTimeDialog.setCallback(() -> sendConsultMessage(sceneCode));
            bookTimeDialog.showDialog(this);
        }
    }

    @Override
    public void showOperatorDetail(OperatorInfoBean bean) {
        // Operator card after collecting, titled with the collect-success string.
        final OperatorInfoDialog operatorInfoDialog = new OperatorInfoDialog();
        operatorInfoDialog.setData(getString(R.string.cllect_succ), null, null, bean);
        operatorInfoDialog.show(getSupportFragmentManager(), "operatorInfo");
    }

    public Handler mainHandler;

    @Override
    public void showOtherHouse(final HouseDetailOtherHouseEntity otherHouse, boolean isFirst) {
        // Remembers the sensor info and shows the list only when it has houses.
        if (!TextUtils.isEmpty(otherHouse.getSensor_need_info())) {
            pageSource = otherHouse.getSensor_need_info();
        }
        if (Util.isListNotEmpty(otherHouse.getOther_house_list())) {
            // 首次加载时展开“附近房源”区域
            if (isFirst) {
                // The stub is inflated only for the first result, since a stub inflates once.
                ViewStub vs = findViewById(R.id.vs_nearyby_house);
                vs.inflate();
            }
            final RecyclerView lvOtherHouses = (RecyclerView) findViewById(R.id.lv_other_houses);
            TextView mCheckAllHouse = findViewById(R.id.tv_check_all_house);
            List houseListEntity = otherHouse.getOther_house_list();
            // Check-all shows with eight or more houses.
            mCheckAllHouse.setVisibility(houseListEntity.size() >= 8 ? View.VISIBLE : View.GONE);
            mCheckAllHouse.setOnClickListener(v -> onNearbyHousesClick(v));
            // The adapter and its decoration are made once; later results replace the data.
            if (recommendedHouseAdapter == null) {
                recommendedHouseAdapter = new RecommendedHouseAdapter();
                recommendedHouseAdapter.setShowHotHouseCover(true);
                recommendedHouseAdapter.setNewData(houseListEntity);
                lvOtherHouses.setAdapter(recommendedHouseAdapter);
                lvOtherHouses.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        int itemPosition = parent.getChildAdapterPosition(view);
                        // Fewer than three items get only 7 dp on top. With an even count all but
                        // the last two also get 7 dp below, with an odd count all but the last
                        // one. Six items: 0 to 3 get both, 4 and 5 top only. Seven: 0 to 5 both, 6
                        // top only.
                        if(accessRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size()<3){
                            outRect.set(0,  ScreenUtil.dp2px(7), 0, 0);
                        }else {
                            if (accessRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size() % 2 == 0) {
                                if (itemPosition <= accessRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size() - 3) {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, ScreenUtil.dp2px(7));
                                } else {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, 0);
                                }
                            } else {
                                if (itemPosition <= accessRecommendedHouseAdapter(NewHouseDetailActivity.this).getData().size() - 2) {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, ScreenUtil.dp2px(7));
                                } else {
                                    outRect.set(0, ScreenUtil.dp2px(7), 0, 0);
                                }
                            }
                        }
                    }
                });
            } else {
                recommendedHouseAdapter.setNewData(houseListEntity);
            }
            // Reset on each result so the listener sees the current list.
            recommendedHouseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onRecommendedHouseItemClick(houseListEntity, otherHouse, adapter, view, position);
            });
        }
    }
    public final void showFeeInfo(NewHouseDetailBean houseDetail) {
        if (houseDetail.getFee_info() != null) {
            // Fee block, inflated only when fee info exists, since the stub inflates once.
            ViewStub vs = findViewById(R.id.vs_fee);
            View vsView = vs.inflate();
            RecyclerView mRvFeeQuestion2 = vsView.findViewById(R.id.rv_fee_questions);
            if (Util.isListNotEmpty(houseDetail.getFee_info().getQuestion_list())) {
                mRvFeeQuestion2.setVisibility(View.VISIBLE);
                // Fee question chips in a new adapter; the decoration is added once.
                faqAdapter2 = new HouseDetailQuestionListAdapter();
                faqAdapter2.setOnItemClickListener((adapter, view, position) -> {
                    onSecondQuestionClick(houseDetail, adapter, view, position);
                });
                faqAdapter2.setNewData(houseDetail.getFee_info().getQuestion_list());
                mRvFeeQuestion2.setAdapter(faqAdapter2);
                if (mRvFeeQuestion2.getItemDecorationCount() <= 0) {
                    mRvFeeQuestion2.addItemDecoration(new HouseDetailQuestionListAdapter.QuestionItemDecoration());
                }
            } else {
                mRvFeeQuestion2.setVisibility(View.GONE);
            }
            // 费用RecyclerView
            final RecyclerView rvFee = vsView.findViewById(R.id.rv_fee);
            TextView emptyText = vsView.findViewById(R.id.tv_empty_text);
            // 咨询价格按钮
            consultFeeView = vsView.findViewById(R.id.tv_consult_fee);
            if (houseDetail.getCommon_info() != null && !"0".equals(houseDetail.getCommon_info().getHouse_status())) { // 房源状态不为"0"时不展示咨询费用入口
                consultFeeView.setVisibility(View.GONE);
            }
            // consultFeeView is assigned above before this listener, so onSecondQuestionClick can
            // read it.
            consultFeeView.setOnClickListener(v -> {
                sendFeeInquiry(houseDetail, v);
            });
            // 显示数据
            List<NewHouseDetailBean.Fee.FeeBean> list = houseDetail.getFee_info().getFee_list();
            // Fee rows, or the placeholder text when there are none.
            if (Util.isListNotEmpty(list)) {
                BaseQuickAdapter adapter = new HouseFeeAdapter();
                adapter.bindToRecyclerView(rvFee);
                adapter.setNewData(list);
                rvFee.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            } else {
                rvFee.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(houseDetail.getFee_info().getPlace_holder());
            }
        }
    }
    public final void showHouseMedia(@NonNull NewHouseDetailBean houseDetail) {
        // Builds the gallery strip and its tabs, appending to mediaItems, categoryPics and
        // houseImageGroups.
        List<NewHouseDetailBean.HouseImage> imagesList = houseDetail.getHouse_images();
        houseVideo = houseDetail.getHouse_video();
        // A video counts when it has a URL or an appid; its fields are cached and the helper gets
        // the source.
        if (houseVideo != null && (Util.isStringNotEmpty(houseVideo.getVideo_url()) || Util.isStringNotEmpty(houseVideo.appid))) {
            fromSource = houseVideo.video_url;
            lanCoId = houseVideo.getVideo_cover_url();
            sourceUrl = houseVideo.appid;
            houseType = houseVideo.fileid;
            orderSource = houseVideo.token;
            mediaType = "house";
            mediaItems.add(houseVideo);
            videoHelper.setVideoSource(this, fromSource, lanCoId, sourceUrl, houseType, orderSource);
        }
        List<String> photoSource = new ArrayList<>();
        if (Util.isListNotEmpty(imagesList)) {
            // 按类型将相邻图片分组
            String type = "";
            // Consecutive images of the same type form a group: types [a, a, b, a] give [a, a],
            // [b], [a], three tabs with a twice.
            for (NewHouseDetailBean.HouseImage pic : imagesList) {
                photoSource.add(pic.getPhoto_url());
                if (houseImageGroups.size() == 0 || !TextUtils.equals(type, pic.getType())) {
                    List<NewHouseDetailBean.HouseImage> groups = new ArrayList<>();
                    groups.add(pic);
                    houseImageGroups.add(groups);
                    type = pic.getType();
                } else {
                    houseImageGroups.get(houseImageGroups.size() - 1).add(pic);
                }
            }
        }
        // 缩略图加视频
        int startIndex = 0;
        // The video tab points at position 0.
        if (Util.isStringNotEmpty(fromSource)) {
            HousePic video = new HousePic();
            video.setCagegory_name ("视频");
            video.setPhoto_type_count(1);
            video.setFirstPos(0);
            categoryPics.add(video);
        }
        // Image positions start after the video: groups of sizes 2, 1 and 1 after a video get
        // firstPos 1, 3 and 4.
        startIndex += TextUtils.isEmpty(fromSource) ? 0 : 1;
        for (List<NewHouseDetailBean.HouseImage> item : houseImageGroups) {
            addHousePic(item, false, startIndex);
            startIndex += item.size();
            mediaItems.addAll(item);
        }
        // With no video and no image, a loading placeholder keeps the strip from being empty;
        // onMediaItemClick ignores taps on it.
        if (!Util.isListNotEmpty(mediaItems)) {  // 无视频无图
            NewHouseDetailBean.HouseImage photo = new NewHouseDetailBean.HouseImage(
                    "android.resource://com.peldeza.elvalio/drawable/" + R.mipmap.loadingpic);
            mediaItems.add(photo);
        }
        // TabLayout
        if (Util.isListNotEmpty(categoryPics)) {
            categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photoTypeAdapter = new PhotoTypeCategoryAdapter();
            photoTypeAdapter.bindToRecyclerView(categoryList);
            photoTypeAdapter.setNewData(categoryPics);
            photoTypeAdapter.setIndicatorShown(true);
            photoTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onPicTabClick(adapter, view, position);
            });
        } else {
            categoryList.setVisibility(View.GONE);
        }
        //设置横向间隔
        layoutManagerLinear = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        photoList.setLayoutManager(layoutManagerLinear);
        photoAdapter = new HouseDetailPhotoAdapter(videoHelper);
        photoAdapter.bindToRecyclerView(photoList);
        photoAdapter.setNewData(mediaItems);
        photoList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 15 dp on the outer ends and 10 dp between items; a single item gets 15 dp on
                // both sides.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition < 0) { // 无效位置,不处理
                    return;
                }
                if (itemPosition == 0) { // 第一个位置
                    if (photoAdapter.getData().size() > 1) {
                        outRect.left = Util.dip2px(NewHouseDetailActivity.this, 15);
                        outRect.right = Util.dip2px(NewHouseDetailActivity.this, 10);
                    } else {
                        outRect.left = Util.dip2px(NewHouseDetailActivity.this, 15);
                        outRect.right = Util.dip2px(NewHouseDetailActivity.this, 15);
                    }
                } else if (itemPosition == accessMediaItems(NewHouseDetailActivity.this).size() - 1) { // 最后一个位置
                    outRect.right = Util.dip2px(NewHouseDetailActivity.this, 15);
                } else { // 其他位置
                    outRect.right = Util.dip2px(NewHouseDetailActivity.this, 10);
                }
            }
        });
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onMediaItemClick(imagesList, adapter, view, position);
        });
        photoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Tabs sync only when scrolling stops. The left edge selects tab 0 and the right
                // edge the last tab; otherwise the middle visible item decides, so first 2 and
                // last 5 give index 3. A video selects tab 0 and an image its category.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 在"IDLE"状态计算
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (accessPhotoTypeAdapter(NewHouseDetailActivity.this) == null || !(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    if (!accessPhotoList(NewHouseDetailActivity.this).canScrollHorizontally(-1)) {
                        accessPhotoTypeAdapter(NewHouseDetailActivity.this).setSelectedPosition(0);
                        accessPhotoTypeAdapter(NewHouseDetailActivity.this).notifyDataSetChanged();
                        return;
                    }
                    if (!accessPhotoList(NewHouseDetailActivity.this).canScrollHorizontally(1)) {
                        accessPhotoTypeAdapter(NewHouseDetailActivity.this).setSelectedPosition(accessPhotoTypeAdapter(NewHouseDetailActivity.this).getData().size() - 1);
                        accessPhotoTypeAdapter(NewHouseDetailActivity.this).notifyDataSetChanged();
                        return;
                    }
                    int firstItem = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
                    int lastItem = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                    int centerIndex = (firstItem + lastItem) / 2;
                    MultiItemEntity item = photoAdapter.getItem(centerIndex);
                    if (item instanceof NewHouseDetailBean.HouseVideo) { // 视频
                        accessPhotoTypeAdapter(NewHouseDetailActivity.this).setSelectedPosition(0);
                        accessPhotoTypeAdapter(NewHouseDetailActivity.this).notifyDataSetChanged();
                        return;
                    }
                    if (item instanceof NewHouseDetailBean.HouseImage) {
                        NewHouseDetailBean.HouseImage houseImage = (NewHouseDetailBean.HouseImage) item;
                        accessPhotoTypeAdapter(NewHouseDetailActivity.this).selectCategory(houseImage.getCagegory_name());
                    }
                }
            }
        });
        photoList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Views holding the player start playback when attached and pause when detached,
                // so video plays only while its item is in the window.
                if (view.findViewById(R.id.cloudPlayer) != null) {
                    accessVideoHelper(NewHouseDetailActivity.this).startPlayback();
                }
            }
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (view.findViewById(R.id.cloudPlayer) != null) {
                    accessVideoHelper(NewHouseDetailActivity.this).pausePlayer();
                }
            }
        });
    }
    public TextView extraInfoText;
    public ConstraintLayout mapLayout;
    public TextView subdistrictText;
    public ImageView locationPulseImage;
    public String conversationTargetId;
    public String extraParam;

    /**
     * Holds the landlord card container, whose background marks a top landlord.
     */
    public static class LandlordInfoViewHolder {
        public View container;

        public LandlordInfoViewHolder(View view) {
            container = view.findViewById(R.id.cl_lan_info);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address pick: shows the chosen place, cut to five characters so "ABCDEFG" becomes
        // "ABCDE…", and asks for a route when the place and both coordinates are present.
        if (resultCode == RESULT_OK && requestCode == 38) {
            //地图定位
            String placeName = data.getStringExtra("place_name");
            String lat = data.getStringExtra("lat");
            String lon = data.getStringExtra("lon");
            if (Util.isNotEmpty(placeName)) {
                if (placeName.length() > 5) {
                    placeName = String.format("%s…", placeName.substring(0, 5));
                }
                RichTextHelper.from(this, String.format("到「%s」", placeName))
                        .addText(String.format("到「%s」", placeName))
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setTextColorRes(R.color.color_1c1c1c)
                        .applyTo(addressText);
            }

            if (Util.isNotEmpty(placeName) && Util.isNotEmpty(lat) && Util.isNotEmpty(lon)) {
                presenter.requestContact(placeName, lat, lon);
            }
        } else if (resultCode == RESULT_OK && requestCode == 137) {
            //发送im数据
            if (imHouseRecBean != null) {
                // Request 137 sends the IM recommendation with consultText2.
                presenter.bindDetail(houseDetailBean, imHouseRecBean.getSend_id(), imHouseRecBean.getContent(), consultText2);
            }
        } else if (resultCode == RESULT_OK && requestCode == 152) {
            // Request 152 opens the default customer service.
            presenter.openCustomerServiceDefault(houseDetailBean, consultText2);
        } else if (resultCode == RESULT_OK && requestCode == 148) {
            // Request 148, login for collect, toggles the collect state the same way the button
            // does.
            if ("1".equals(houseDetailBean.getIs_collect())) {
                //取消收藏
                presenter.showLoading();
            } else {
                //收藏
                presenter.reload();
            }
        } else if (resultCode == RESULT_OK && requestCode == 17) {
            // Request 17, login for consult, repeats the consult with source "2".
            String is_set_credit_method = null;
            if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                is_set_credit_method = houseDetailBean.getCommon_info().getHire_way();
            }
            presenter.requestHouseList("2", 0, is_set_credit_method, "", false);
        } else if (resultCode == RESULT_OK && requestCode == 274) {
            // Request 274 opens the floating window URL when there is one.
            if (houseDetailBean.getFloating_window() != null
                    && Util.isNotEmpty(houseDetailBean.getFloating_window().getModule_url())) {
                WakeAppInterceptor.getInstance().openUrl(this, houseDetailBean.getFloating_window().getModule_url());
            }
        }
    }

    @Override
    public void showLandlordInfo(HouseDetailLanlordInfo info) {
        // Stores the info for other handlers and inflates the landlord stub, so it can run once
        // per screen; houseDetailBean must be set.
        landlordInfo = info;
        View contentView = ((ViewStub) findViewById(R.id.vs_landlord_info)).inflate();
        LandlordInfoViewHolder viewHolder = new LandlordInfoViewHolder(contentView);

        // Apartment listings show the detail button only when show_shop is "1".
        if ("3".equals(houseDetailBean.getCommon_info().getLan_co_type())) {
            if ("1".equals(landlordInfo.getShow_shop())) {
                apartmentDetailButton.setVisibility(View.VISIBLE);
                apartmentDetailButton.setText(getResources().getString(R.string.apartment_detail));

            } else {
                apartmentDetailButton.setVisibility(View.GONE);
            }
        }


        ImageView headIcon = findViewById(R.id.iv_landlord_pic);//房东/经纪人头像
        TextView landlordName = findViewById(R.id.tv_landlord_name);//房东姓名
        BltTextView professional = findViewById(R.id.tv_profession);//房东职业标签
        TextView brandApartmentLabel = findViewById(R.id.tv_brand_apartment_label);//品牌公寓标签
        TextView optimizationApartmentLabel = findViewById(R.id.tv_optimization_apartment_label);//优化公寓标签
        View labelsLayout = findViewById(R.id.ll_labels);//标签布局
        View landlordInfoLine = findViewById(R.id.view_lanlord_info_line);//房东信息下方的下划线
        ImageView rentBetterRightInfo = findViewById(R.id.iv_rent_better_right_info);//租的更优的角标
        View comment = findViewById(R.id.cl_comment);//租客评价
        View lineLandlordInfo = findViewById(R.id.line_landlord_info);//租客评价下方的虚线

        //隐藏租客评价 跟虚线
        comment.setVisibility(View.GONE);
        // Reviews and their line start hidden; the branches below show them only for professional
        // landlords with reviews.
        lineLandlordInfo.setVisibility(View.GONE);

        bindLandlordInfo(contentView, info);

        GlideUtil.loadTrimmedImageWithRes(this, info.getPortrait(), headIcon, R.mipmap.icon_header_default);
        landlordName.setText(info.getName());


        // Top landlords get a rank title with their area, a dark card background and, with a
        // rent-well badge, top padding on it.
        if (info.getTop_landlord_info() != null) {
            //房东优质标识
            TextView topRank = findViewById(R.id.tv_top_rank);
            topRank.setVisibility(View.VISIBLE);
            String area = info.getTop_landlord_info().getArea_name();
            topRank.setText(String.format("%s商圈·TOP10", area));
            viewHolder.container.setBackgroundResource(R.drawable.bg_new_house_detail_landlord_shop);
            if (info.getLandlord_info() != null && Util.isNotEmpty(info.getLandlord_info().getRent_well_url())) {
                rentBetterRightInfo.setPadding(0, Util.dp2px(this, 15), 0, 0);
            }
        } else {
            // Otherwise no background, and the underline shows only without a badge.
            viewHolder.container.setBackground(null);
            //仅当租的更优 没有时  才显示此线
            if (info.getLandlord_info() == null || !Util.isNotEmpty(info.getLandlord_info().getRent_well_url())) {
                landlordInfoLine.setVisibility(View.VISIBLE);
            }
        }
        if (info.getLandlord_info() != null && Util.isNotEmpty(info.getLandlord_info().getRent_well_url())) {
            //显示 租的更优的角标
            rentBetterRightInfo.setVisibility(View.VISIBLE);
            GlideUtil.loadTrimmedImageSafely(this, info.getLandlord_info().getRent_well_url(), rentBetterRightInfo);
        }

        // Apartment brand level 0 hides the labels, 1 shows the brand label and 2 the optimization
        // label; other values leave the views as they are.
        if ("3".equals(info.getLan_co_type())) {
            //品牌公寓标签
            switch (info.getBrand_level()) {
                case 0:
                    //没有标签
                    labelsLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    //品牌标签
                    labelsLayout.setVisibility(View.VISIBLE);
                    brandApartmentLabel.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    //优化标签
                    labelsLayout.setVisibility(View.VISIBLE);
                    optimizationApartmentLabel.setVisibility(View.VISIBLE);
                    break;
            }

        }

        //1 认证房东（租好点文案）2 其他
        if (info.getLandlord_info() != null) {
            // Certified landlords get a coloured tag and the reviews stay hidden.
            if ("1".equals(info.getLandlord_info().getIs_station())) {
                // 房东为认证房东
                professional.setSolidColorRes(R.color.color_5e5152);
                professional.setTextColor(getResources().getColor(R.color.color_ffeaea));
                professional.setVisibility(View.VISIBLE);
                professional.setText("租好点认证");
                comment.setVisibility(View.GONE);
                lineLandlordInfo.setVisibility(View.GONE);
            } else {
                // 其他
                if ("2".equals(info.getLan_co_type())) {
                    if ("1".equals(info.getLandlord_info().getIs_profession())) {
                        // 房东为职业房东
                        TextView numComment = findViewById(R.id.tv_num_comment);
                        TextView checkComment = findViewById(R.id.tv_check_comment);
                        RecyclerView rvComment = findViewById(R.id.rv_comment);

                        professional.setText("职业房东");
                        professional.setSolidColorRes(R.color.color_fff1da);
                        professional.setTextColor(getResources().getColor(R.color.color_ff9e6b));
                        professional.setVisibility(View.VISIBLE);

                        SensorsAnalysisUtil.setViewProperty(this, checkComment,
                                "$element_content", "租客评价-查看");
                        // Review count in parentheses and the score text, which opens the shop.
                        numComment.setText(String.format("(%s条)", info.getLandlord_info().getEval_total()));
                        checkComment.setText(info.getLandlord_info().getScore_percent());
                        checkComment.setOnClickListener(view -> collapseDetailPanel(view));

                        // Only the first review is shown.
                        if (info.getLandlord_info() != null
                                && Util.isNotEmptyList(info.getLandlord_info().getHouse_eval_list())) {
                            //租客评价
                            rvComment.setAdapter(new HouseDetailCommentAdapter(NewHouseDetailActivity.this,
                                    info.getLandlord_info().getHouse_eval_list().subList(0, 1)));
                            comment.setVisibility(View.VISIBLE);
                            lineLandlordInfo.setVisibility(View.VISIBLE);
                        } else {
                            comment.setVisibility(View.GONE);
                            lineLandlordInfo.setVisibility(View.GONE);
                        }
                    }
                } else if ("3".equals(info.getLan_co_type())) {
                    comment.setVisibility(View.GONE);
                    lineLandlordInfo.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.GONE);
                    faqLayout.setVisibility(View.GONE);
                }

            }
        } else {
            comment.setVisibility(View.GONE);
            lineLandlordInfo.setVisibility(View.GONE);
        }


        if (info.getHouse() != null && Util.isNotEmptyList(info.getHouse().getList())) {
            //整套房源列表
            // A reload (the retry) finds the stub already inflated.
            View viewStub = findViewById(R.id.vs_land_renting_house);
            if (viewStub instanceof ViewStub) ((ViewStub) viewStub).inflate();
            TextView tvTitleOtherHouse = findViewById(R.id.tv_title_other_house);
            TextView tvNumRenting = findViewById(R.id.tv_num_renting);
            TextView tvCheckAllRenting = findViewById(R.id.tv_check_all);
            RecyclerView rvOtherHouses = findViewById(R.id.rv_other_houses);
            // show_shop "0" hides check-all.
            if (landlordInfo != null && "0".equals(landlordInfo.getShow_shop())) {
                tvCheckAllRenting.setVisibility(View.GONE);
            }
            tvCheckAllRenting.setOnClickListener(v -> onLandlordShopClick(v));
            if (info.getHouse() != null && Util.isNotEmpty(info.getHouse().getTitle())) {
                tvTitleOtherHouse.setText(info.getHouse().getTitle());
            }
            // Apartments count kinds of home and others count units.
            if ("3".equals(info.getLan_co_type())) {
                tvNumRenting.setText(String.format("%s种", info.getHouse().getNum()));
            } else {
                tvNumRenting.setText(String.format("%s套", info.getHouse().getNum()));
            }

            rvOtherHouses.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            BaseQuickAdapter adapter = new HouseDetailOtherHouseAdapter();
            adapter.bindToRecyclerView(rvOtherHouses);
            adapter.setNewData(info.getHouse().getList());
            // With show_shop "1" a more-houses footer is added; tapping it or scrolling right to
            // the end posts landlordRunnable, whose one-second debounce stops repeated launches.
            if ("1".equals(info.getShow_shop())) {
                //还有更多房源
                View footer = LayoutInflater.from(this)
                        .inflate(R.layout.footer_new_house_detail_other_houses_more, rvOtherHouses, false);
                adapter.addFooterView(footer, 0, LinearLayout.HORIZONTAL);
                footer.setOnClickListener(v -> postLandlordShopClick(rvOtherHouses, v));
                rvOtherHouses.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Only rightward scrolls that cannot go further trigger it.
                        if (dx > 0) {
                            //右滑
                            if (!rvOtherHouses.canScrollHorizontally(1)) {
                                //滑动到了底
                                rvOtherHouses.post(accessLandlordRunnable(NewHouseDetailActivity.this));
                            }
                        }

                    }
                });
            } else {
                //移除
                adapter.removeAllFooterView();
            }

            //item分割线 最后一个去掉
            int right = Util.dp2px(this, 10);

            // 10 dp after every adapter position but the last.
            rvOtherHouses.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.Adapter adapter = parent.getAdapter();
                    if (adapter != null) {
                        outRect.set(0, 0, parent.getChildAdapterPosition(view) < (adapter.getItemCount() - 1) ? right : 0, 0);
                    }
                }
            });

            // Tapping a house opens its detail with view_from "65".
            adapter.setOnItemChildClickListener((adapter1, view, position) ->
                    onLandlordHouseItemClick(info, adapter1, view, position));

        }

    }

    @Override
    public void showTip(String targetId) {
        // Stores the target and opens its conversation; an empty target is ignored.
        if (!TextUtils.isEmpty(targetId)) {
            conversationTargetId = targetId;
            RongIMManager.getInstance().openConversation(this, targetId);
        }
    }

    public final void bindLocationInfo(NewHouseDetailBean bean) {
        // Subdistrict name, map with a pulsing marker, and the location rows.
        if (bean.getCommon_info() != null && Util.isNotEmpty(bean.getCommon_info().getSubdistrict_name())) {
            subdistrictText.setText(bean.getCommon_info().getSubdistrict_name());
        }
        if (bean.getPosition() != null) {
            //定位点的呼吸动画
            AnimationSet animationSet = new AnimationSet(true);
            Animation scaleAnimation = new ScaleAnimation(1.0F, 1.6F, 1.0F, 1.6F,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            Animation alphaAnimation = new AlphaAnimation(1.0F, 0.5F);
            scaleAnimation.setDuration(800L);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            animationSet.setDuration(800L);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(alphaAnimation);
            locationPulseImage.startAnimation(animationSet);
            // Coordinates are kept for the map and navigation clicks.
            longitude = bean.getPosition().getLonNew();
            latitude = bean.getPosition().getLatNew();
            String locationUrl = bean.getPosition().getLocationUrl();
            // Without a location URL, a static map URL is built from the coordinates with a marker
            // at the house.
            if (TextUtils.isEmpty(locationUrl)) {
                //没有地图链接时 使用静态地图
                Log.d("location_url", getClass().getSimpleName() + " -> 降级");
                locationUrl = String.format("http://restapi.amap.com/v3/staticmap?location=%s,%s&zoom=17&size=800*400&markers=mid,,A:%s,%s&key=YOUR_AMAP_KEY",
                        longitude, latitude, longitude, latitude);
            }
            mapImage.setImageURI(Uri.parse(locationUrl));
        } else {
            mapLayout.setVisibility(View.GONE);
        }
        // Starts on tab 0.
        showAroundList(bean, 0);
    }

    @Override
    public void showRecord(HouseDetailRecordBean record) {
        // A reload (the retry) finds the stub already inflated.
        View viewStub = findViewById(R.id.vs_record_info);
        if (viewStub instanceof ViewStub) ((ViewStub) viewStub).inflate();
        TextView houseRecordNum = findViewById(R.id.tv_house_record_number);
        TextView customerService = findViewById(R.id.tv_customer_service_phone);
        TextView companyServiceTitle = findViewById(R.id.tv_company_service_phone_title);
        TextView companyService = findViewById(R.id.tv_company_service_phone);
        TextView businessLicense = findViewById(R.id.tv_business_license);
        TextView infoCard = findViewById(R.id.tv_info_card);
        TextView economicRecord = findViewById(R.id.tv_economic_record);
        TextView contractExample = findViewById(R.id.tv_contract_example);
        TextView serviceExample = findViewById(R.id.tv_service_example);
        TextView punishRecord = findViewById(R.id.tv_punish_record);

        if (Util.isNotEmpty(record.getHouse_publish_resource())) {
            TextView tvHouseResource = findViewById(R.id.tv_house_publish_resurce);
            tvHouseResource.setText(record.getHouse_publish_resource());
        }

        houseRecordNum.setText(record.getHouse_number());
        customerService.setText(record.getPublic_complain_mobile());
        companyService.setText(record.getComplain_mobile());
        companyService.setVisibility(Util.isNotEmpty(record.getComplain_mobile()) ? View.VISIBLE : View.GONE);
        companyServiceTitle.setVisibility(companyService.getVisibility());
        businessLicense.setVisibility(TextUtils.isEmpty(record.getLicense_url()) ? View.GONE : View.VISIBLE);
        infoCard.setVisibility(TextUtils.isEmpty(record.getInfo_card_url()) ? View.GONE : View.VISIBLE);
        economicRecord.setVisibility(TextUtils.isEmpty(record.getEconomic_record_url()) ? View.GONE : View.VISIBLE);
        businessLicense.setOnClickListener(v -> openLicense(record, v));
        infoCard.setOnClickListener(v -> openInfoCard(record, v));
        economicRecord.setOnClickListener(v -> openEconomicRecord(record, v));
        contractExample.setOnClickListener(v -> openProtocolModel(record, v));
        serviceExample.setOnClickListener(v -> openServiceModel(record, v));
        punishRecord.setOnClickListener(v -> openCompanyPage(v));
    }

    public final void bindPublicInfo(NewHouseDetailBean houseDetailBean) {
        // Public info, skipped when missing; common_info must be set.
        if (houseDetailBean.getPublic_info() == null) {
            return;
        }
        if (Util.isNotEmpty(houseDetailBean.getPublic_info().getDiscount_desc())
                && Util.isNotEmpty(houseDetailBean.getPublic_info().getMonth_rent_del())) {
            // setFlags adds the strike-through to the paint's flags, keeping the rest. The
            // crossed-out price appears only when both the discount text and the old rent are
            // present. For example, a rent of 3000 becomes "3000元" with "元" at size 8.
            originalRentText.getPaint().setFlags(originalRentText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            RichTextHelper.from(this, String.format("%s元", houseDetailBean.getPublic_info().getMonth_rent_del()))
                    .addText("元")
                    .setTextSize(8)
                    .applyTo(originalRentText);
        }

        // A reload (the retry) finds the stub already inflated.
        View viewStub = findViewById(R.id.vs_house_publish_info);
        if (viewStub instanceof ViewStub) ((ViewStub) viewStub).inflate();

        TextView houseNewsInfo = findViewById(R.id.tvHouseNewsInfo);
        View viewLine = findViewById(R.id.view_line);
        FlexboxLayout flGuarantee = findViewById(R.id.fl_guarantee);
        ImageView ivArrow = findViewById(R.id.iv_arrow);
        final NewHouseDetailBean.CommonInfo common_info = houseDetailBean.getCommon_info();
        // Guarantees hide for lan_co_type "0" or "3" or with no right list; otherwise one chip per
        // entry, and tapping the row opens the security dialog.
        if ("0".equals(common_info.getLan_co_type()) || "3".equals(common_info.getLan_co_type()) ||
                (houseDetailBean.getRight_list() == null
                        || houseDetailBean.getRight_list().isEmpty())) {
            //隐藏line 跟 保障列表
            viewLine.setVisibility(View.GONE);
            flGuarantee.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);
        } else {
            //显示line跟保障列表
            viewLine.setVisibility(View.VISIBLE);
            flGuarantee.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
            for (NewHouseDetailBean.Label label : houseDetailBean.getRight_list()) {

                final View itemView = LayoutInflater.from(this).inflate(R.layout.item_house_detail_guarantee, null);
                ImageView ivLogo = itemView.findViewById(R.id.iv_guarantee_logo);
                TextView tvContent = itemView.findViewById(R.id.tv_content);
                GlideUtil.loadTrimmedImageSafely(this, label.getIcon_url(), ivLogo);
                tvContent.setText(label.getTitle());
                tvContent.setGravity(Gravity.CENTER);
                flGuarantee.addView(itemView);
            }
            flGuarantee.setOnClickListener(this);
        }

        NewHouseDetailBean.PublicInfo publicInfo = houseDetailBean.getPublic_info();
        // Publish time and collect count are joined when both exist; otherwise whichever exists
        // shows, and with neither the line hides.
        if (!TextUtils.isEmpty(publicInfo.getPublic_time())
                && !TextUtils.isEmpty(publicInfo.getCollect_num())) {
            houseNewsInfo.setVisibility(View.VISIBLE);
            houseNewsInfo.setText(String.format("%s，%s", publicInfo.getPublic_time(), publicInfo.getCollect_num()));
        } else if (!TextUtils.isEmpty(publicInfo.getPublic_time())) {
            houseNewsInfo.setVisibility(View.VISIBLE);
            houseNewsInfo.setText(publicInfo.getPublic_time());
        } else if (!TextUtils.isEmpty(publicInfo.getCollect_num())) {
            houseNewsInfo.setVisibility(View.VISIBLE);
            houseNewsInfo.setText(publicInfo.getCollect_num());
        } else {
            houseNewsInfo.setVisibility(View.GONE);
        }
    }

    public String cityName;
    public String consultMessage;
    public TextView consultText1;

    public View topBannerView;

    /**
     * One handler for every view that bindViews wired, branching on view id; the click is tracked
     * at the end for every branch.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_share) {
            // Share needs a loaded detail with an id.
            if (houseDetailBean != null && Util.isNotEmpty(houseDetailBean.getHouse_id())) {
                new UMShareUtil(this).showShareWithUrl("houseDetail", houseDetailBean.getHouse_id());
            }
        } else if (v.getId() == R.id.iv_im_message) {
            BltRouterManager.startActivity(this, "/mine/im_message_center", "IM_entrance", "16");
        } else if (v.getId() == R.id.tv_pay_way) {
            if (houseDetailBean != null && houseDetailBean.getBase_info() != null
                    && Util.isNotEmptyList(houseDetailBean.getBase_info().getPayDetail())) {
                // Index 0 of hosue_detail_im_consult is the pay-way question. It is stored in
                // consultMessage for a later consult.
                consultMessage = getResources().getStringArray(R.array.hosue_detail_im_consult)[0];
                // The monthly-pay flag goes to the dialog when common_info exists.
                String isMonthlyPay = null;
                if (houseDetailBean.getCommon_info() != null) {
                    isMonthlyPay = houseDetailBean.getCommon_info().getIs_monthly_pay();
                }
                HouseModuleDialogUtil.showPayWayDetailDialog(this,
                        houseDetailBean.getBase_info().getPayDetail(),
                        houseDetailBean.getBase_info().getQuestion(),
                        isMonthlyPay);
            }
        } else if (v.getId() == R.id.tv_location) { //地图跳转
            // The map page needs both coordinates; the answer block goes along when loaded, and
            // click record "2" is posted.
            if (Util.isNotEmpty(latitude) && Util.isNotEmpty(longitude)) {
                Bundle bundle = new Bundle();
                if (askQuestion != null && askQuestion.getAnswer() != null) {
                    bundle.putParcelable("specialAnswerInfo", askQuestion.getAnswer());
                    bundle.putString("subdistrict_id", askQuestion.getSubdistrict_id());
                }
                bundle.putString("house_id", houseId);
                bundle.putString("lonNew", longitude);
                bundle.putString("latNew", latitude);
                BltRouterManager.startActivity(this, "/house/house_map", bundle);
                HouseApis.getService().postClickRecord("2").compose(lifecycleTransformer())
                        .subscribe(new SimpleHttpObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }
                        });
            }
        } else if (v.getId() == R.id.tv_route) { //导航
            // Route: after login, a placeholder address opens the address picker for result 38; a
            // chosen address starts navigation to the subdistrict.
            if (CoreModuleUtil.checkLogin(this)) {
                if (Util.isNotEmpty(addressText.getText()) && addressText.getText().toString().startsWith("\u8bbe\u7f6e\u5730\u5740")) {
                    BltRouterManager.startActivityForResult(this, "/main/address_choice", 38);
                } else {
                    // 地图导航
                    if (Util.isNotEmpty(houseDetailBean.getCommon_info().getSubdistrict_name()) && Util.isNotEmpty(latitude) && Util.isNotEmpty(longitude)) {
                        MapNavigationActivity.Companion.startActivity(this, "house_detail",
                                houseDetailBean.getCommon_info().getSubdistrict_name(), latitude, longitude);
                    }
                }
            }
        } else if (v.getId() == R.id.tv_facilitie_ques) {  //设施问答
            if (TextUtils.isEmpty(CommonTool.getUserId(this))) { //判断用户是否登录
                BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
            } else {
                // Index 3 of the consult array becomes consultMessage and is sent the same way as
                // the facilities chips.
                consultMessage = getResources().getStringArray(R.array.hosue_detail_im_consult)[3];
                if ("1".equals(houseDetailBean.getFrom_kdy())) {
                    presenter.bindSummary(houseDetailBean, consultMessage, "1");
                } else {
                    String hireWay = null;
                    if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                        hireWay = houseDetailBean.getCommon_info().getHire_way();
                    }
                    presenter.requestHouseList("2", 2, hireWay, consultMessage, true);
                }
            }
        } else if (v.getId() == R.id.tv_show_all_facilities) {  //查看全部设施列表
            // Toggles between the first 12 and all facilities; 12 or fewer shown means collapsed,
            // so the next tap expands.
            if (facilitiesAdapter != null && houseDetailBean != null && houseDetailBean.getFacilities() != null
                    && Util.isNotEmptyList(houseDetailBean.getFacilities().getList())) {
                if (facilitiesAdapter.getData().size() <= 12) {
                    facilitiesAdapter.setNewData(houseDetailBean.getFacilities().getList());
                    btnLandlordShop.setText("\u6536\u8d77");
                    btnLandlordShop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_new_house_detail_arrow_up, 0);
                } else {
                    facilitiesAdapter.setNewData(houseDetailBean.getFacilities().getList().subList(0, 12));
                    btnLandlordShop.setText("\u5c55\u5f00");
                    btnLandlordShop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_new_house_detail_arrow_down, 0);
                }
            }
        } else if (v.getId() == R.id.tv_map_location) { //位置
            // Map tabs switch the look and then reload the rows for tab 0, 1 or 2.
            switchTab(btnDetailMore);
            showAroundList(houseDetailBean, 0);
        } else if (v.getId() == R.id.tv_map_trans) { //交通
            switchTab(btnChat);
            showAroundList(houseDetailBean, 1);
        } else if (v.getId() == R.id.tv_map_surround) { //周边
            switchTab(btnSubmit);
            showAroundList(houseDetailBean, 2);
        } else if (v.getId() == R.id.iv_map) {  //地图跳转
            if (Util.isNotEmpty(latitude) && Util.isNotEmpty(longitude)) {
                Bundle bundle = new Bundle();
                if (askQuestion != null && askQuestion.getAnswer() != null) {
                    bundle.putParcelable("specialAnswerInfo", askQuestion.getAnswer());
                    bundle.putString("subdistrict_id", askQuestion.getSubdistrict_id());
                }
                bundle.putString("house_id", houseId);
                bundle.putString("lonNew", longitude);
                bundle.putString("latNew", latitude);
                BltRouterManager.startActivity(this, "/house/house_map", bundle);
                HouseApis.getService().postClickRecord("2").compose(lifecycleTransformer())
                        .subscribe(new SimpleHttpObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }
                        });
            }
        } else if (v.getId() == R.id.tv_community_detail) { //小区详情
            // Apartments go to the shop; others post click record "3" and open the subdistrict
            // page.
            if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                if ("3".equals(houseDetailBean.getCommon_info().getLan_co_type())) { // type为3跳到公寓馆
                    openApartmentShop();
                } else {
                    HouseApis.getService().postClickRecord("3").compose(lifecycleTransformer())
                            .subscribe(new SimpleHttpObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                }
                            });
                    Bundle bundle = new Bundle();
                    bundle.putString("sub_id", houseDetailBean.getCommon_info().getSubdistrict_id());
                    bundle.putString("house_id", houseDetailBean.house_id);
                    bundle.putString("view_from", "6");
                    bundle.putString("is_main_img", "0");
                    BltRouterManager.startActivity(this, "/house/subdistrict_detail", bundle);
                }
            }
        } else if (v.getId() == R.id.iv_top_banner) { //顶部banner
            // Banners open through WebInterceptorManager; the bottom one needs at least two
            // entries.
            if (houseDetailBean != null && Util.isNotEmptyList(houseDetailBean.getBanner()) && houseDetailBean.getBanner().size() > 0) {
                ShareInfo shareInfo = houseDetailBean.getBanner().get(0);
                WebInterceptorManager.getInstance().openWebUrl(this, shareInfo, 0, 1);
            }
        } else if (v.getId() == R.id.iv_banner_bottom) { //底部banner
            if (houseDetailBean != null && Util.isNotEmptyList(houseDetailBean.getBanner()) && houseDetailBean.getBanner().size() > 1) {
                ShareInfo shareInfo = houseDetailBean.getBanner().get(1);
                WebInterceptorManager.getInstance().openWebUrl(this, shareInfo, 0, 1);
            }
        } else if (v.getId() == R.id.tv_report) { //举报

            // Reporting needs login, a house id and a report list.
            if (CoreModuleUtil.checkLogin(this) && Util.isNotEmpty(houseId) && houseDetailBean.getApp_module_memo() != null
                    && Util.isNotEmptyList(houseDetailBean.getApp_module_memo().getReportList())) {

                //举报入口
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseId);
                bundle.putParcelableArrayList("report_list", (ArrayList)
                        houseDetailBean.getApp_module_memo().getReportList());

                BltRouterManager.startActivity(this, "/wishlist/report", bundle);
            }

        } else if (v.getId() == R.id.tv_collection) { //底部收藏按钮
            // Collect toggle after the login check, which carries request 148 for
            // onActivityResult. "1" means collected, so it calls showLoading; otherwise reload.
            if (houseDetailBean != null && CoreModuleUtil.checkLoginForResultWithArgs(this, "entrance", "4", 148)) {
                if ("1".equals(houseDetailBean.getIs_collect())) { // 1：已收藏
                    presenter.showLoading();
                } else {
                    presenter.reload();
                }
            }
        } else if (v.getId() == R.id.tv_consult || v.getId() == R.id.tv_consult_had_rent) { //快速询问
            if (CoreModuleUtil.checkLogin(this)) {
                // Both consult buttons pass their own view id to quickAsk.
                quickAsk(v.getId());
            }
        } else if (v.getId() == R.id.tv_pre_live) {//预览入住
            if (CoreModuleUtil.checkLogin(this)) {
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseId);
                BltRouterManager.startActivity(this, "/house/housePreLive", bundle);
            }
        } else if (v.getId() == R.id.tv_order_see) {//加入行程预约看房
            // New-order listings branch on is_in_trip: "1" opens the join-trip dialog, "2" opens
            // the journey page, anything else books after login, through the work-WeChat QR dialog
            // when show_qr_code is "1".
            if (houseDetailBean != null && houseDetailBean.getNew_order_info() != null
                    && "1".equals(houseDetailBean.getNew_order_info().getIs_new_order())) {
                NewHouseDetailBean.NewOrderInfo newOrderInfo = houseDetailBean.getNew_order_info();
                String baseUrl;
                // The web host depends on RetrofitUtil.isElvalioApi(), so these pages follow the
                // same environment as the API calls.
                if (RetrofitUtil.isElvalioApi()) {
                    baseUrl = "https://m.elvalio.com/";
                } else {
                    baseUrl = "http://mtest.baletoo.com/";
                }

                if ("1".equals(newOrderInfo.getIs_in_trip())) {  //加入行程预约
                    String pushUrl = baseUrl + String.format("activity/journeydetail?push_id=%s&pageFrom=1&city_id=%s", newOrderInfo.getPush_id(), CityUtil.getCurrentCityId());
                    HouseJoinTripDialog dialog = HouseJoinTripDialog.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", newOrderInfo.getTrip_date_text());
                    bundle.putString("floor", newOrderInfo.getFloor_desc());
                    bundle.putStringArrayList("station", newOrderInfo.getSubway_desc());
                    dialog.setArguments(bundle);
                    dialog.setSubmitCallback(() -> requestWorkWxCode(newOrderInfo, pushUrl));
                    dialog.show(getSupportFragmentManager(), "HouseJoinTripDialog");
                } else if ("2".equals(newOrderInfo.getIs_in_trip())) { //行程详情页
                    BltRouterManager.startActivity(this, "/main/common_web_page", "url",
                            baseUrl + String.format("activity/journeydetail?push_id=%s&pageFrom=1&city_id=%s", newOrderInfo.getPush_id(), CityUtil.getCurrentCityId()));
                } else {  //点击预约看房
                    if (CoreModuleUtil.checkLogin(this)) {
                        String reserveLookUrl = baseUrl + String.format("activity/reserveLook?house_id=%s&pageFrom=1", houseId);
                        if ("1".equals(newOrderInfo.getShow_qr_code())) {  //添加工作微信二维码
                            HashMap<String, String> params = new HashMap<>();
                            params.put("city_id", CityUtil.getCurrentCityId());
                            params.put("house_id", houseId);
                            showDefaultProgress();
                            HouseApis.getService().beforeQrCode(params)
                                    .compose(lifecycleTransformer()).subscribe(new SimpleHttpObserver<AddWorkWxCodeInfo>() {
                                @Override
                                public void onResultError(HttpResultBase<AddWorkWxCodeInfo> addWorkWxCodeInfoHttpResultBase) {
                                    super.onResultError(addWorkWxCodeInfoHttpResultBase);
                                    ToastUtil.show(addWorkWxCodeInfoHttpResultBase.getMsg());
                                    NewHouseDetailActivity.this.dismissLoading();
                                }

                                @Override
                                public void onSuccess(AddWorkWxCodeInfo addWorkWxCodeInfo) {
                                    NewHouseDetailActivity.this.dismissLoading();
                                    AddWorkWxDialog dialog = AddWorkWxDialog.newInstance();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("qrCode", addWorkWxCodeInfo.getQr_code());
                                    dialog.setArguments(bundle);
                                    dialog.setSubmitCallback(() -> openWebPage(reserveLookUrl));
                                    dialog.show(NewHouseDetailActivity.this.getSupportFragmentManager(), "AddWorkWxDialog");
                                }

                                private Unit openWebPage(String url) {
                                    BltRouterManager.startActivity(NewHouseDetailActivity.this,
                                            "/main/common_web_page", "url", url);
                                    return null;
                                }
                            });
                        } else {
                            BltRouterManager.startActivity(this, "/main/common_web_page",
                                    "url", reserveLookUrl);
                        }
                    }
                }
            } else { //以下为预约看房业务逻辑
                // Older flow: chat_service "1" asks for work WeChat type "1"; orderForCs "1" opens
                // the jump URL, or a cityName toast, or the kdy dialog or booking sheet; otherwise
                // the kdy dialog or book-time dialog with scene "2".
                if (houseDetailBean != null && "1".equals(houseDetailBean.getChat_service())) {
                    if (CoreModuleUtil.checkLogin(this)) {
                        presenter.loadWorkWxInfo(houseId, "1");
                    }
                } else if (houseDetailBean != null && "1".equals(houseDetailBean.getBottom_btn().getOrderForCs())) {
                    if (CoreModuleUtil.checkLogin(this)) {
                        String jumpUrl = houseDetailBean.getBottom_btn().getOrderJumpUrl();
                        if (!TextUtils.isEmpty(jumpUrl)) {  //M站录单链接
                            WakeAppInterceptor.getInstance().openUrl(this, jumpUrl);
                        } else if (!TextUtils.isEmpty(cityName)) {
                            ToastUtil.show(cityName);
                        } else {
                            if ("1".equals(houseDetailBean.getFrom_kdy())) {  //看房易房源
                                GzOrderToSeeDialog dialog = GzOrderToSeeDialog.newInstance();
                                dialog.setSubmitCallback(() -> requestPhoneFromKdy());
                                dialog.show(getSupportFragmentManager(), "GzOrderToSeeDialog");
                            } else {
                                showBookDialog();
                            }
                        }
                    }
                } else {
                    if (houseDetailBean != null && "1".equals(houseDetailBean.getFrom_kdy())) {  //看房易房源
                        GzOrderToSeeDialog dialog = GzOrderToSeeDialog.newInstance();
                        dialog.setSubmitCallback(() -> requestChatFromKdy());
                        dialog.show(getSupportFragmentManager(), "GzOrderToSeeDialog");
                    } else {
                        showChooseBookTimeDialog("2", false);
                    }
                }
            }
        } else if (v.getId() == R.id.ll_telephone_service) {
            if (houseDetailBean != null) {
                // A video module URL opens directly; otherwise the phone flow runs.
                if (Util.isNotEmpty(houseDetailBean.getBottom_btn().getIm_module_url())) {
                    WakeAppInterceptor.getInstance().openUrl(this,
                            houseDetailBean.getBottom_btn().getIm_module_url());
                } else {
                    checkMobileDisplay();
                }
            }
        } else if (v.getId() == R.id.fl_guarantee) {
            if (houseDetailBean != null && houseDetailBean.getRight_list() != null && !houseDetailBean.getRight_list().isEmpty()) {
                RenterSecurityDialog dialog = new RenterSecurityDialog();
                dialog.setSecurityData(houseDetailBean.getRight_list());
                dialog.show(getSupportFragmentManager(), "RenterSecurityDialog");
            }
        } else if (v.getId() == R.id.tv_quickly_know_ques) {
            // The quick-know title's send text starts a consult.
            if (houseDetailBean != null && houseDetailBean.getQuick_know() != null) {
                NewHouseDetailBean.QuickKnowTitle titleDesc = houseDetailBean.getQuick_know().title_desc;
                startConsult(houseDetailBean, titleDesc.getSend_text());
            }
        } else if (v.getId() == R.id.tv_history_detail || v.getId() == R.id.clHistoryTrade) {
            // The history page gets the whole detail parcel.
            if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseId);
                bundle.putParcelable("house_detail", houseDetailBean);
                bundle.putString("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
                bundle.putString("subdistrict_name", houseDetailBean.getCommon_info().getSubdistrict_name());
                bundle.putString("sensor_need_info", presenter.sensorNeedInfo);
                BltRouterManager.startActivity(this, "/house/history_transactions", bundle);

            }
        } else if (v.getId() == R.id.tvReply) { //气泡消息回复
            if (CoreModuleUtil.checkLogin(this) && houseDetailBean != null) {
                // Reply hides the pop like close does, reports it, and opens a chat with the
                // service carrying a house card.
                bottomPopView.setVisibility(View.GONE); //相当于点击关闭
                loadNoticeData();
                if (kfImPop != null && kfImPop.getCustomerService() != null) {
                    KFImPopResp.CustomerService customerService = kfImPop.getCustomerService();
                    sendKfPopClick(customerService);
                    HouseCardHolder.getInstance().setHouseCardMessage(presenter.buildHouseCardMessage(houseDetailBean));
                    HouseCardHolder.getInstance().setShown(true);
                    RongIMManager.getInstance().startPrivateChat2(this, customerService.getAgencyUserId());
                }
            }
        } else if (v.getId() == R.id.iconClose) {
            bottomPopView.setVisibility(View.GONE);
            // Closing reports only when logged in.
            if (CoreModuleUtil.isLoggedIn(this)) {
                loadNoticeData();
            }
        } else if (v.getId() == R.id.btnJoinGroups) {
            if (houseDetailBean != null && houseDetailBean.getChat_group() != null) {
                NewHouseDetailBean.ChatGroup chatGroup = houseDetailBean.getChat_group();
                if (!TextUtils.isEmpty(chatGroup.getModuleUrl())) {
                    WakeAppInterceptor.getInstance().openUrl(this, chatGroup.getModuleUrl());
                }
            }
        } else if (v.getId() == R.id.ivHouseAsk) { //房源问答
            // House ask loads landlord info after login.
            if (CoreModuleUtil.checkLogin(this)) {
                presenter.loadLandlordInfo(houseId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public LinearLayout activityContainer;
    public TextView quickKnowTitle;
    public TextView quickKnowSubtitle;
    public RecyclerView quickKnowList;
    public View bottomLayout;
    public ImageView shareTopImage;
    public View headerView;
    public View rentActionView;
    public View quickKnowContainer;
    public View bottomBarItem1;
    public View bottomBarItem2;
    public View bottomBarItem3;
    public View bottomActionView2;
    public View bottomActionRentedLayout;
    public View[] bottomBarItems;

    public String mapUrl;
    public boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the background library before super.onCreate, views after setContentView,
        // injection before the cityId fallback and the presenter, initView and initData after
        // both, uiHandler last.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        bindViews(getWindow().getDecorView());
        EventBus.getDefault().register(this);
        Glide.with(this).load(R.drawable.ic_house_detail_share_top_bar).into(shareTopImage);
        // Map tab items in index order.
        bottomBarItems = new View[]{bottomBarItem1, bottomBarItem2, bottomBarItem3};
        // The loading view's retry calls presenter.release.
        setLoadingView(findViewById(R.id.hosue_detail_container), v -> presenter.release());
        InjectProcessor.injectActivity(this);
        if (TextUtils.isEmpty(cityId)) {
            cityId = CityUtil.getCityId();
        }
        presenter = new HouseDetailPresenterImpl<>(this, this);
        MsgCountManager.getInstance().addObserver(unReadMessageObserver);
        initView();
        initData();
        // Play-time updates go to checkMatchingIds.
        videoHelper.setOnPlayTimeListener((playTime, duration) -> checkMatchingIds(playTime, duration));
        // Support pop request 5 seconds after start.
        getWindow().getDecorView().postDelayed(() -> fetchKfPop(), 5000L);
        // uiHandler must exist before onResume queues message 1.
        initShareTipHandler();
    }

    /**
     * EventBus delivers onEventMainThread on the main thread. Collect status updates the bean and
     * the button and needs houseDetailBean; a null or empty flag is ignored.
     */
    public void onEventMainThread(Object event) {
        if (event == null) return;
        if (event instanceof CollectStatusBean) {
            final String is_collect = ((CollectStatusBean) event).getIs_collect();
            if (Util.isNotEmpty(is_collect)) {
                if ("0".equals(is_collect)) {
                    houseDetailBean.setIs_collect("0");
                    collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_nor, 0, 0);
                    collectButton.setText(getResources().getString(R.string.collect));
                } else {
                    houseDetailBean.setIs_collect("1");
                    collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_sel, 0, 0);
                    collectButton.setText(getResources().getString(R.string.had_collect));
                }
            }
        } else if (event instanceof RefreshList) {
            final RefreshList targetList = (RefreshList) event;
            String type = targetList.getTargetType();
            switch (type) {
                case "offhook_phone":
                    // The cache default is houseId itself, so an empty cache also matches. The
                    // event's house_id value is read as a Long, and above 6000 counts as ringing.
                    if (Util.isNotEmpty(houseId)
                            && houseId.equals(SharedPreUtil.getCacheInfo("call_house_id", houseId))) {
                        trackCallMobile(houseDetailBean, ((Long) targetList.getHouse_id()).longValue() > 6000L);
                    }
                    break;
                case "house_detail_question":
                    // Question change reloads house info with the subdistrict id kept in mapUrl.
                    presenter.requestHouseInfo(houseId, mapUrl);
                    break;
                case "login_success":
                    // Login reloads through presenter.release.
                    dismissLoadingView();
                    presenter.release();
                    break;
                case "close_house_detail":
                    finish();
                    break;
                case "refresh_arrange_status":
                    bookButton.setText("已预约");
                    bookButton.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    }

    public final void loadSubdistrictInfo(final NewHouseDetailBean houseDetailBean) {
        // Calls collectHouse with "3" and true, and shows the apartment button when a subdistrict
        // id exists.
        presenter.collectHouse(houseDetailBean.getHouse_id(), "3", true);
        if (Util.isNotEmpty(houseDetailBean.getCommon_info().getSubdistrict_id())) {
            apartmentDetailButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showLandlordInfo(NewHouseDetailBean houseDetailBean) {
        // show_landlord "1" asks for landlord info and commute; otherwise consult and the question
        // bar hide.
        if ("1".equals(houseDetailBean.getShow_landlord())) {
            presenter.loadLandlordInfo(houseId);
            // the landlord (houseLand) once the detail is in: showLandlordInfo reads its common info
            presenter.loadCommute(houseId);
        } else {
            consultText.setVisibility(View.GONE);
            bottomBarView.setVisibility(View.GONE);
            bottomQuestionDivider.setVisibility(View.GONE);
        }
    }

    public final void showRentSafe(NewHouseDetailBean houseDetailBean) {
        // Service cards: equal-weight 95 dp buttons with 10 dp gaps, the last without an end
        // margin. The stub inflates once.
        if (Util.isNotEmptyList(houseDetailBean.getRent_safe())) {
            ((ViewStub) findViewById(R.id.vs_platform_service)).inflate();
            ViewGroup layout = (LinearLayout) findViewById(R.id.ll_container);
            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(0, Util.dp2px(this, 95), 1.0f);
            ViewGroup.MarginLayoutParams lastMarginLayoutParams = new LinearLayout.LayoutParams(0, Util.dp2px(this, 95), 1.0f);
            for (int i = 0; i < houseDetailBean.getRent_safe().size(); i++) {
                final BltTextView button = new BltTextView(this);
                button.setLayoutParams(marginLayoutParams);
                button.setRadius(Util.dp2px(this, 4));
                button.setSolidColorRes(R.color.color_f8f8f9);
                button.setTextColor(getResources().getColor(R.color.black_333333));
                button.setPadding(0, Util.dp2px(this, 20), 0, Util.dp2px(this, 10));
                button.setText(houseDetailBean.getRent_safe().get(i).getTitle());
                button.setGravity(Gravity.CENTER);
                if (i < houseDetailBean.getRent_safe().size() - 1) {
                    // Margins are set on the shared params each time; all but the last button
                    // share it.
                    marginLayoutParams.setMargins(0, 0, Util.dp2px(this, 10), 0);
                    button.setLayoutParams(marginLayoutParams);
                } else {
                    lastMarginLayoutParams.setMargins(0, 0, 0, 0);
                    button.setLayoutParams(lastMarginLayoutParams);
                }
                if (Util.isNotEmpty(houseDetailBean.getRent_safe().get(i).getIcon())) {
                    // Icons load asynchronously and sit on top with padding.
                    Glide.with(NewHouseDetailActivity.this)
                            .asDrawable()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .load(houseDetailBean.getRent_safe().get(i).getIcon())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                                    button.setCompoundDrawables(null, resource, null, null);
                                }
                            });
                    button.setCompoundDrawablePadding(10);
                }
                layout.addView(button);
            }
        }
    }

    @Override
    public void onPause() {
        // Background: stop video, restore volume, drop pending tip messages and hide the tip.
        super.onPause();
        isBottomShown = false;

        videoHelper.pausePlayer();
        videoHelper.restoreVolume();

        uiHandler.removeMessages(1);
        uiHandler.removeMessages(2);
        priceTip.setVisibility(View.GONE);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Brings back the detail and recommendation saved in onSaveInstanceState.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            houseDetailBean = savedInstanceState.getParcelable("house_detail");
            imHouseRecBean = savedInstanceState.getParcelable("im_house_rec");
        }
    }

    @Override
    public void onResume() {
        // Foreground: pending map pop, pending pop position, status bar, tracking properties,
        // video, high-score dialog, then the share tip in 10 seconds.
        super.onResume();
        isBottomShown = true;
        if (isLoading) {
            isLoading = false;
            if (CoreModuleUtil.isLoggedIn(this)) {
                showMapPop();
            }
        }

        if (hasCollected) {
            refreshKfPopPosition();
        }
        if (StatusBarUtil.shouldSetLightMode()) {
            StatusBarUtil.setLightMode(this);
        }

        HashMap<String, Object> values = new HashMap<>();
        ParamsPassTool.put(values, "house_id", houseId);
        ParamsPassTool.put(values, "subdistrict_id", presenter.subdistrictId);
        ParamsPassTool.put(values, "lan_co_id", presenter.lanCoId);
        SensorsAnalysisUtil.registerSuperProperties2(values);

        videoHelper.muteAndResume();

        // Dialog for a listing tapped while logged out; the id is cleared even when the user is
        // still logged out.
        if (!TextUtils.isEmpty(highScoreId)) {
            if (CoreModuleUtil.isLoggedIn(this)) {
                try {
                    HighScoreHousesDialog.create(highScoreId, 1).show(getSupportFragmentManager(), "HighScoreHousesDialog");
                } catch (Throwable e) {
                    //ignore
                }
            }
            highScoreId = null;
        }

        // onPause removes it again, so the tip shows only after 10 seconds in the foreground.
        uiHandler.sendEmptyMessageDelayed(1, 10000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("house_detail", houseDetailBean);
        outState.putParcelable("im_house_rec", imHouseRecBean);
    }

    @Override
    public void onDestroy() {
        // A play not at its end is reported here; finished ones were reported by checkMatchingIds.
        // Scope and video are released before super.
        if (videoHelper.getDuration() != videoHelper.getCurrentTime()) {
            reportVideoPlay(videoHelper.getCurrentTime(), videoHelper.getDuration());
        }
        CoroutineScopeKt.cancel(coroutineScope, null);
        videoHelper.release();
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        MsgCountManager.getInstance().removeObserver(unReadMessageObserver);

        // Resets the cached IM-showing flag to "0".
        SharedPreUtil.putCacheInfo("is_im_showing", "0");
    }

    public final void showKfPop(KFImPopResp kfImPopResp) {
        // Fills the support pop; it starts 95 dp below and refreshKfPopPosition animates it up.
        if (isFinishing()) {
            return;
        }
        ImageView avatarImage = (ImageView) bottomPopView.findViewById(R.id.ivAvatar);
        TextView contentText = (TextView) bottomPopView.findViewById(R.id.text1);
        TextView replyText = (TextView) bottomPopView.findViewById(R.id.tvReply);
        IconFontView closeIcon = (IconFontView) bottomPopView.findViewById(R.id.iconClose);
        GlideUtil.loadTrimmedImageSafely(this, kfImPopResp.getCustomerService().getHeadPortrait(), avatarImage);
        contentText.setText(kfImPopResp.getContent());
        bottomPopView.setVisibility(View.VISIBLE);
        // start below the screen edge, then animate into place
        bottomPopView.setTranslationY(Util.dp2px(this, 95));
        replyText.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        refreshKfPopPosition();
    }

    @Override
    public void showWxCsInfo(TokerInfoBean.WxCsInfo wxCsInfo) {
        // Without a corp id the URL opens in the web page with forWx; otherwise through ShareUtil.
        if (TextUtils.isEmpty(wxCsInfo.getWx_corpId())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", wxCsInfo.getWxCsUrl());
            bundle.putBoolean("forWx", true);
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else {
            ShareUtil.openCustomerService(this, wxCsInfo.getWx_corpId(), wxCsInfo.getWxCsUrl());
        }
    }

    public final void showBookDialog() {
        // Booking sheet with a prefilled phone, a time picker, a note and the order button.
        BottomSheetDialogFx dialog = new BottomSheetDialogFx(this);
        dialog.setContentView(R.layout.dialog_choose_book_time_new);
        TextView lookTimeText = (TextView) dialog.findViewById(R.id.tvLookTime);
        TextView mobileText = (TextView) dialog.findViewById(R.id.tvMobile);
        EditText msgEdit = (EditText) dialog.findViewById(R.id.etMsg);
        TextView orderNowText = (TextView) dialog.findViewById(R.id.tvOrderNow);
        View closeView = dialog.findViewById(R.id.iconClose);
        mobileText.setText(CommonTool.getPhone(this));
        closeView.setOnClickListener(v -> dismissBottomSheet(dialog, v));
        lookTimeText.setOnClickListener(v -> showTimePicker(lookTimeText, v));
        orderNowText.setOnClickListener(v -> submitViewingTime(msgEdit, lookTimeText, dialog, v));
        dialog.show();
    }

    @Override
    public void showHouseDetail(NewHouseDetailBean houseDetailBean) {
        // Stores the detail and fills the blocks: available listings get the full set, others a
        // short set and the rented bottom layout.
        this.houseDetailBean = houseDetailBean;
        if (houseDetailBean != null && houseDetailBean.getNew_order_info() != null) {
            if (!TextUtils.isEmpty(houseDetailBean.getNew_order_info().getOrder_btn_text())) {
                bookButton.setText(houseDetailBean.getNew_order_info().getOrder_btn_text());
            }
        }
        bindLandlordHistory(houseDetailBean);
        bindSubHistory();

        // The subdistrict id is kept in mapUrl for the question-refresh event and sent to
        // requestHouseInfo.
        if (houseDetailBean.getCommon_info() != null) {
            mapUrl = houseDetailBean.getCommon_info().getSubdistrict_id();
            if(Util.isNotEmpty(houseDetailBean.getCommon_info().getSubdistrict_id())){
                presenter.requestHouseInfo(houseId, houseDetailBean.getCommon_info().getSubdistrict_id());
            }
        }

        if (houseDetailBean.getQuick_know() != null
                && houseDetailBean.getQuick_know().question_list != null
                && !houseDetailBean.getQuick_know().question_list.isEmpty()) {
            quickKnowContainer.setVisibility(View.VISIBLE);
            // The quick-know adapter is made once; later details replace its data.
            if (qaListAdapter == null) {
                final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                quickKnowList.setLayoutManager(flexboxLayoutManager);
                qaListAdapter = new HouseDetailQuestionListAdapter(R.layout.recycle_item_house_detail_question_list2);
                quickKnowList.setAdapter(qaListAdapter);
                qaListAdapter.setOnItemClickListener((adapter, view, position) ->
                        onQuestionItemClick(houseDetailBean, adapter, view, position));
            }

            qaListAdapter.setNewData(houseDetailBean.getQuick_know().question_list);
            final NewHouseDetailBean.QuickKnowTitle quickKnowTitle = houseDetailBean.getQuick_know().getTitle_desc();
            if (quickKnowTitle != null) {
                quickKnowSubtitle.setText(quickKnowTitle.getShow_text());
                this.quickKnowTitle.setText(quickKnowTitle.getTitle());
            }
        } else {
            quickKnowContainer.setVisibility(View.GONE);
        }

        if (houseDetailBean.getCommon_info() != null
                && "3".equals(houseDetailBean.getCommon_info().getHire_way())) {
            faqLayout.setVisibility(View.GONE);
            bottomActionView2.setVisibility(View.GONE);
        }

        // house_status "0" gets every block; landlord, location, activity, banner and others are
        // skipped otherwise.
        if (houseDetailBean.getCommon_info() != null && "0"
                .equals(houseDetailBean.getCommon_info().getHouse_status())) {
            showHouseMedia(houseDetailBean);
            bindPublicInfo(houseDetailBean);
            bindActivityInfo(houseDetailBean);
            bindSpecialtyInfo(houseDetailBean);
            bindBaseInfo(houseDetailBean);
            loadFaqs();
            bindBanner(houseDetailBean);
            bindFacilities(houseDetailBean);
            showFeeInfo(houseDetailBean);
            bindLocationInfo(houseDetailBean);
            showLandlordInfo(houseDetailBean);
            loadSubdistrictInfo(houseDetailBean);
            showRentSafe(houseDetailBean);
            bindBottomBar(houseDetailBean);
        } else {
            showHouseMedia(houseDetailBean);
            bindBaseInfo(houseDetailBean);
            bindFacilities(houseDetailBean);
            showFeeInfo(houseDetailBean);

            bottomImage.setVisibility(View.VISIBLE);
            payDetailText.setVisibility(View.GONE);
            facilitiesQuestionText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            rentActionView.setVisibility(View.GONE);
            bottomActionRentedLayout.setVisibility(View.VISIBLE);
            bottomLayout2.setVisibility(View.GONE);
        }

        if (houseDetailBean.getHouse_check_info() != null) {
            bindHouseCheckInfo(houseDetailBean);
        }


        // Bottom question chips; the adapter is made once.
        if (houseDetailBean.getQuestion() == null || houseDetailBean.getQuestion().isEmpty()) {
            bottomBarView.setVisibility(View.GONE);
            bottomQuestionDivider.setVisibility(View.GONE);
        } else {
            bottomBarView.setVisibility(View.VISIBLE);
            bottomQuestionDivider.setVisibility(View.VISIBLE);
            if (bottomQuestionAdapter == null) {
                bottomQuestionAdapter = new HouseDetailBottomQuestionAdapter();
                bottomQuestionList.setAdapter(bottomQuestionAdapter);
                bottomQuestionAdapter.setOnItemClickListener((adapter, view, position) ->
                        onBottomQuestionClick(houseDetailBean, adapter, view, position));
            }

            bottomQuestionAdapter.setNewData(houseDetailBean.getQuestion());
        }


        // The check view shows only with data.
        if (houseDetailBean.shanghai_house_check != null && Util.isNotEmptyList(houseDetailBean.shanghai_house_check)) {
            shanghaiCheckView.setVisibility(View.VISIBLE);
            shanghaiCheckView.inflateIfNeeded();
            shanghaiCheckView.setNewData(houseDetailBean.shanghai_house_check);
        } else {
            shanghaiCheckView.setVisibility(View.GONE);
        }

        if (houseDetailBean.getBase_info() != null
                && houseDetailBean.getBase_info().getActivity() != null
                && houseDetailBean.getBase_info().getActivity().getContent() != null) {
            activityContainer.setVisibility(View.VISIBLE);
            GlideUtil.loadTrimmedImageSafely(this, houseDetailBean.getBase_info().getActivity().getImg_url(), activityImage);
            activityTitle.setText(houseDetailBean.getBase_info().getActivity().getTitle());
            activityContent.setText(houseDetailBean.getBase_info().getActivity().getContent());
        } else {
            activityContainer.setVisibility(View.GONE);
        }
        if (houseDetailBean.getChat_group() != null) {
            if (!TextUtils.isEmpty(houseDetailBean.getChat_group().getTitle())) {
                chatGroupView.setVisibility(View.VISIBLE);
                chatGroupTitle.setText(houseDetailBean.getChat_group().getTitle());
            } else {
                chatGroupView.setVisibility(View.GONE);
            }
        } else {
            chatGroupView.setVisibility(View.GONE);
        }
        // Chat service and WeChat flags relabel the book and consult buttons.
        if ("1".equals(houseDetailBean.getChat_service())) {
            bookButton.setText("线上预约");
        }

        if ("1".equals(houseDetailBean.getChat_weixin())) {
            consultText.setText("微信咨询");
        }
        // 1=>显示跳转入口; 0=>不显示跳转入口
        btnOrderDetail.setVisibility("1".equals(houseDetailBean.getHouse_live_show())
                ? View.VISIBLE
                : View.GONE);
    }

    public final void refreshKfPopPosition() {
        // In the foreground the pop animates to 45 dp above a visible bottom bar, or to 0, with
        // overshoot over 500 ms; in the background hasCollected is set so onResume does it later.
        if (isBottomShown) {
            hasCollected = false;
            int offset = bottomBarView.getVisibility() == View.VISIBLE ? -Util.dp2px(this, 45) : 0;
            bottomPopView.animate()
                    .setInterpolator(new OvershootInterpolator())
                    .translationY(offset)
                    .setDuration(500);
        } else {
            hasCollected = true;
        }
    }

    public final void bindSpecialtyInfo(NewHouseDetailBean houseDetailBean) {
        // One row per specialty entry; the last row hides its divider.
        if (Util.isNotEmptyList(houseDetailBean.getHouse_specialty_info())) {
            ((ViewStub) findViewById(R.id.vs_house_attr_info)).inflate();
            ViewGroup layout = findViewById(R.id.ll_attr);
            for (int i = 0; i < houseDetailBean.getHouse_specialty_info().size(); i++) {
                View rootView = View.inflate(this, R.layout.item_house_detail_attr_info, null);
                View parentView = rootView.findViewById(R.id.cl_parent);
                ImageView iv_cup = rootView.findViewById(R.id.iv_cup);
                TextView tvTopArea = rootView.findViewById(R.id.tv_top_area);
                View viewLine = rootView.findViewById(R.id.view_line);

                final NewHouseDetailBean.HouseSpecialInfo houseSpecialInfo = houseDetailBean.getHouse_specialty_info().get(i);
                GlideUtil.loadBitmapScaledToFitHeight(this, houseSpecialInfo.getIcon_url(), iv_cup, Util.dp2px(this, 24));
                tvTopArea.setText(Html.fromHtml(houseSpecialInfo.getAtt_text()));
                parentView.setOnClickListener((View v) -> openSpecialModule(houseSpecialInfo, v));
                viewLine.setVisibility(i == houseDetailBean.getHouse_specialty_info().size() - 1
                        ? View.GONE
                        : View.VISIBLE);
                layout.addView(rootView);
            }
        }
    }
    public View houseAskImage;
    public BltTextView preLiveButton;
    public TextView tipsText;
    public View feedbackLayout;
    public View yearsActiveLayout;
    public ImageView imMessageImage;
    public View telephoneServiceLayout;
    public ImageView shareImage;
    public BltTextView telephoneServiceButton;
    public ImageView hadRentImage;
    public HouseDetailShanghaiCheckInfoView shanghaiCheckInfoView;
    public View questionsLayout;
    public RecyclerView houseQuestionsList;
    public View questionsBottomSpace;
    public TextView quickKnowQuestionText;
    public BltTextView historyDetailButton;
    public TextView locationText;
    public TextView routeText;
    public LinearLayout redPackContainer;
    public BltTextView showAllFacilitiesButton;
    public TextView redPackText;
    public TextView redPackContent;
    public ConstraintLayout locationTransInfoLayout;
    public ImageView redPackImage;
    public View alphaBgView;
    public ImageView mapAnimImage;
    public BltTextView expandButton;
    public TextView villageNameText;
    public View specialEvalLayout;
    public View popupView;
    public TextView communityDetailButton;
    public View joinGroupsLayout;
    public BltTextView mapLocationTab;
    public View joinGroupsButton;
    public BltTextView mapTransTab;
    public TextView joinGroupsText;
    public BltTextView mapSurroundTab;
    public View mapLocationLine;
    public View chatView;
    public View mapTransLine;
    public View mapSurroundLine;

    public final void bindViews(View root) {
        // Several fields share one id: tv_route is both addressText and routeText, iv_call both
        // callView and callView2, tv_unreadMessage both badge fields.
        scrollView = root.findViewById(R.id.scroll_view);
        tipsText = root.findViewById(R.id.tvTips);
        headerLayout = root.findViewById(R.id.ll_header);
        backImage = root.findViewById(R.id.iv_back);
        imMessageImage = root.findViewById(R.id.iv_im_message);
        messageCountBadge = root.findViewById(R.id.tv_unreadMessage);
        shareImage = root.findViewById(R.id.iv_share);
        // The top bar's share icon is the same view; onCreate loads its picture into it.
        shareTopImage = root.findViewById(R.id.iv_share);
        // Views of the detail layout that the pieces' own lookups did not bring along, by the ids the
        // module's accessors and binder name (or, where none does, by the field's name).
        btnChat = root.findViewById(R.id.btn_chat);
        btnCallLandlord = root.findViewById(R.id.btn_call_landlord);
        backImage2 = root.findViewById(R.id.back_image2);
        bottomImage = root.findViewById(R.id.bottom_image);
        checkInfoView = root.findViewById(R.id.chengduCheckInfoView);
        btnBook = root.findViewById(R.id.btn_book);
        shanghaiCheckView = root.findViewById(R.id.shanghaiCheckInfoView);
        addressText = root.findViewById(R.id.tv_route);
        bottomBarView = root.findViewById(R.id.bottom_bar_view);
        chatGroupView = root.findViewById(R.id.chat_group_view);
        priceTip = root.findViewById(R.id.price_tip);
        bottomQuestionDivider = root.findViewById(R.id.space_bottom_questions);
        bottomPopView = root.findViewById(R.id.bottom_pop_view);
        apartmentDetailButton = root.findViewById(R.id.apartment_detail_button);
        chatGroupTitle = root.findViewById(R.id.chat_group_title);
        btnLandlordShop = root.findViewById(R.id.btn_landlord_shop);
        bottomQuestionList = root.findViewById(R.id.rv_house_questions);
        btnSubmit = root.findViewById(R.id.btn_submit);
        activityTitle = root.findViewById(R.id.activity_title);
        btnOrderDetail = root.findViewById(R.id.btn_order_detail);
        activityContent = root.findViewById(R.id.tv_activity_desc);
        btnDetailMore = root.findViewById(R.id.btn_detail_more);
        askQuestionLayout = root.findViewById(R.id.ask_question_layout);
        bottomLine = root.findViewById(R.id.bottom_line);
        messageCountText = root.findViewById(R.id.tv_unreadMessage);
        bottomLayout2 = root.findViewById(R.id.bottom_layout2);
        answererClickView = root.findViewById(R.id.iv_chat);
        callView2 = root.findViewById(R.id.iv_call);
        mapLayout = root.findViewById(R.id.cl_loca_trans_info);
        subdistrictText = root.findViewById(R.id.tv_village_name);
        locationPulseImage = root.findViewById(R.id.iv_map_anim);
        activityContainer = root.findViewById(R.id.activity_container);
        quickKnowSubtitle = root.findViewById(R.id.quick_know_subtitle);
        rentActionView = root.findViewById(R.id.rent_action_view);
        bottomActionView2 = root.findViewById(R.id.bottom_action_view2);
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
        // Index order 0, 1, 2 matches selectTab and switchTab.
        bottomBars = new View[]{mapLocationLine, mapTransLine, mapSurroundLine};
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

        // Every view here goes to onClick.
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

        final View ivAddWechat = root.findViewById(R.id.ivAddWechat);
        // The add-WeChat button shows only with a cached URL, read once here.
        String addWechatUrl = (String) SharedPreUtil.getCacheInfo("addWechatUrl", "");
        ivAddWechat.setVisibility(TextUtils.isEmpty(addWechatUrl) ? View.GONE : View.VISIBLE);
        ivAddWechat.setOnClickListener(v -> openLinkOrHide(addWechatUrl, ivAddWechat, v));
    }

    public final void showRecommendSteward(List<RecommendStewardEntity> data) {
        // Steward list; the stub inflates once.
        ViewStub viewStubRecommendSteward = findViewById(R.id.view_stub_recommend_steward);
        viewStubRecommendSteward.inflate();
        RecyclerView rvRecommendSteward = findViewById(R.id.rv_recommend_steward);
        BaseQuickAdapter adapter = new RecommendStewardAdapter(data);
        adapter.bindToRecyclerView(rvRecommendSteward);
        adapter.setOnItemChildClickListener((adapter1, view, position) ->
                onStewardItemClick(data, adapter1, view, position));
    }

    public SimpleDraweeView iv_cell_image;

    public final void trackCallMobile(@NonNull NewHouseDetailBean houseDetailBean, boolean isRingBell) {
        // Tracks a placed call and is ignored unless call() ran since the last report.
        if (houseDetailBean == null || !isExpandedPanel) {
            return;
        }

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("house_id", houseDetailBean.getHouse_id());
        if (callPhoneBean != null) {
            properties.put("mobile", callPhoneBean.getPhone());
        }
        if (houseDetailBean.getCommon_info() != null) {
            properties.put("subdistrict_name", houseDetailBean.getCommon_info().getSubdistrict_name());
            properties.put("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
            properties.put("hire_way", houseDetailBean.getCommon_info().getHire_way());
            properties.put("lan_co_type", houseDetailBean.getCommon_info().getLan_co_type());
        }
        if (landlordInfo != null) {
            properties.put("lan_co_id", landlordInfo.getLan_co_id());
            properties.put("lan_name", landlordInfo.getName());
        }
        if (houseDetailBean.getBase_info() != null) {
            properties.put("house_area", houseDetailBean.getBase_info().getHouse_area());
            properties.put("month_rent", houseDetailBean.getBase_info().getPay().getRent());
        }

        properties.put("new_house_detail_entrance", presenter.viewFrom);
        // sensorNeedInfo is merged as a string map; malformed JSON is ignored.
        try {
            if (!TextUtils.isEmpty(presenter.sensorNeedInfo)) {
                properties.putAll(GsonUtil.getGson().fromJson(presenter.sensorNeedInfo, new TypeToken<Map<String, String>>() {
                }.getType()));
            }
        } catch (Exception ignore) {
        }
        properties.put("display_type", "1");
        properties.put("is_ringbell", isRingBell);

        SensorsAnalysisUtil.trackWithPresetProperties(properties, "houseDeatailCallMobile");

        // With new-mobile "1" and is_trip "0", the landlord shop opens after tracking.
        if (houseDetailBean.getCommon_info() != null && "1".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())
                && "0".equals(houseDetailBean.getIs_trip())) {
            openLandlordShop(false);
        }

        // Cleared so the same call is not tracked twice.
        isExpandedPanel = false;
    }

    /**
     * "Ask" in the FAQ block: a logged-in user gets the FAQ options to pick a question from.
     */
    @SensorsDataInstrumented
    private void onReloadClick(View view) {
        if (CoreModuleUtil.checkLogin(this)) {
            presenter.hideLoading();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void loadFaqs() {
        // Only city "238" makes this request.
        if ("238".equals(cityId)) {
            presenter.hideLoading();
        }
    }

    @Override
    public void showFaqOptions(List<HouseFaqOptionInfo> faqQuestionList) {
        // Null or empty options show nothing.
        if (faqQuestionList != null && !faqQuestionList.isEmpty()) {
            showFaqOptionDialog(faqQuestionList);
        }
    }

    public final void contactOperator(boolean fromOnline) {

        if (houseDetailBean == null) return;

        // operator_im_contact "1" goes through bindPrice with scene "1"; others open the default
        // service.
        if (houseDetailBean.getCommon_info() != null && "1".equals(houseDetailBean.getCommon_info().getOperator_im_contact())) {

            presenter.bindPrice(houseDetailBean, consultText2, "1", fromOnline);
        }
        else {
            presenter.openCustomerServiceDefault(houseDetailBean, consultText2);
        }
    }

    public final void showAroundList(NewHouseDetailBean houseDetailBean, int index) {
        // Tab 0 shows the house area as one row, 1 the subways, 2 the surroundings. Collapsed with
        // more than one row, only the first shows: four subway lines show one plus the toggle.
        if (houseDetailBean == null || houseDetailBean.getPosition() == null) {
            return;
        }

        if (aroundList == null) {
            aroundList = new ArrayList<>();
        } else {
            aroundList.clear();
        }

        if (index == 0) {
            if (Util.isNotEmpty(houseDetailBean.getPosition().getHouse_area())) {
                aroundList.add(new NewHouseDetailBean.Position.AroundBean(houseDetailBean.getPosition().getHouse_area()));
            }
        } else if (index == 1) {
            if (Util.isNotEmptyList(houseDetailBean.getPosition().getSubways())) {
                aroundList.addAll(houseDetailBean.getPosition().getSubways());
            }
        } else if (index == 2) {
            if (Util.isNotEmptyList(houseDetailBean.getPosition().getAround())) {
                aroundList.addAll(houseDetailBean.getPosition().getAround());
            }
        }
        // The toggle shows only with more than one row; an empty list shows the collecting text.
        btnBook.setVisibility(aroundList.size() > 1 ? View.VISIBLE : View.GONE);
        btnBook.setOnClickListener(v -> toggleAroundExpand(index, v));
        lineList.setVisibility(aroundList.size() > 0 ? View.VISIBLE : View.GONE);
        collectingText.setVisibility(aroundList.size() > 0 ? View.GONE : View.VISIBLE);
        if (lineAdapter == null) {
            lineAdapter = new NewHouseDetailLineAdapter(this, aroundList, index);
            lineList.setAdapter(lineAdapter);
        } else {
            lineAdapter.setItems(aroundList, index);
        }
        if (!aroundLoaded) {
            if (aroundList.size() > 1) {
                lineAdapter.truncate(0, 1);
            }
        }
    }

    public final String getPopDesc() {
        return houseDetailBean != null && houseDetailBean.getPop() != null ? houseDetailBean.getPop().getDesc() : null;
    }

    public final void openApartmentShop() {
        // The shop id is the landlord's lan_co_id, with entrance "13".
        if (landlordInfo == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", landlordInfo.getLan_co_id());
        bundle.putString("shop_house_list_entrance", "13");
        BltRouterManager.startActivity(this, "/apartment/shop", bundle);
    }

    public final String getPopTitle() {
        return houseDetailBean != null && houseDetailBean.getPop() != null ? houseDetailBean.getPop().getTitle() : null;
    }

    public final void openLandlordShop(boolean fromList) {
        // Needs house id and landlord info; fromList picks the house_list entrance or none.
        if (Util.isNotEmpty(houseId) && landlordInfo != null && landlordInfo.getLandlord_info() != null) {
            LandlordShopActivity.startActivity(
                    this,
                    houseId,
                    landlordInfo.getLandlord_info().getLan_user_id(),
                    landlordInfo.getLan_co_id(),
                    fromList ? "house_list" : null
            );
        }
    }

    private void onLandlordHouseItemClick(HouseDetailLanlordInfo info, BaseQuickAdapter adapter, View view, int position) {
        openOtherHouseDetail(position, info.getHouse().getList(), info.getSensor_need_info(), "65");
    }

    private void sendTrack(String atrName, String dtrName, String type, String searchText) {
        // Only three names go to requestVisit with the page state flag; searchText is dropped.
        presenter.requestVisit(atrName, dtrName, type, AppConstant.pageStateFlag);
    }

    @SensorsDataInstrumented
    public static void dismissSheet(BottomSheetDialogFx dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void selectTab(NewHouseDetailActivity activity, int index) {
        // Forwards a view id to onBottomButtonClick; unrelated to selectTab(int).
        activity.onBottomButtonClick(index);
    }

    private void sendQuestion(String faqId, String type, String text) {
        presenter.checkAvailability(faqId, type, text);
    }

    public static IMHouseRecPop accessImHousePop(NewHouseDetailActivity activity) {
        // Static accessors give anonymous classes and lambdas the activity's members.
        return activity.imHousePop;
    }

    public static KFImPopResp accessSetKfImPop(NewHouseDetailActivity activity, KFImPopResp pop) {
        activity.kfImPop = pop;
        return pop;
    }

    public static HouseDetailLanlordInfo accessLandlordInfo(NewHouseDetailActivity activity) {
        return activity.landlordInfo;
    }

    public static void accessOpenApartmentShop(NewHouseDetailActivity activity) {
        activity.openApartmentShop();
    }

    public static void accessOpenLandlordShop(NewHouseDetailActivity activity, boolean fromList) {
        activity.openLandlordShop(fromList);
    }

    public static boolean accessIsBottomShown(NewHouseDetailActivity activity) {
        return activity.isBottomShown;
    }

    public static NewHouseDetailBean accessHouseDetailBean(NewHouseDetailActivity activity) {
        return activity.houseDetailBean;
    }

    public static TextView accessPriceTip(NewHouseDetailActivity activity) {
        return activity.priceTip;
    }

    public static Handler accessUiHandler(NewHouseDetailActivity activity) {
        return activity.uiHandler;
    }

    public static void accessShowKfPop(NewHouseDetailActivity activity, KFImPopResp pop) {
        activity.showKfPop(pop);
    }

    public static Runnable accessLandlordRunnable(NewHouseDetailActivity activity) {
        return activity.landlordRunnable;
    }

    public static RecommendedHouseAdapter accessRecommendedHouseAdapter(NewHouseDetailActivity activity) {
        return activity.recommendedHouseAdapter;
    }

    public static void accessSubmitQuestion(NewHouseDetailActivity activity, String id, String type, BottomSheetDialogFx dialog) {
        // id is the question content and type the push id.
        activity.submitQuestion(id, type, dialog);
    }

    public static List accessMediaItems(NewHouseDetailActivity activity) {
        return activity.mediaItems;
    }

    private void callIfNeeded(List contacts, boolean isNew) {
        // Dials when isNew; the list is not read.
        if (isNew) {
            call();
        }
    }

    public static PhotoTypeCategoryAdapter accessPhotoTypeAdapter(NewHouseDetailActivity activity) {
        return activity.photoTypeAdapter;
    }

    public static RecyclerView accessPhotoList(NewHouseDetailActivity activity) {
        return activity.photoList;
    }

    private void onQuestionItemClick(NewHouseDetailBean houseDetailBean, BaseQuickAdapter adapter, View view, int position) {
        // Quick-know chip: its send text starts a consult.
        QuestionBean item = qaListAdapter.getData().get(position);
        startConsult(houseDetailBean, item.getSend_text());
    }

    public static VideoHelper accessVideoHelper(NewHouseDetailActivity activity) {
        return activity.videoHelper;
    }

    public static void handleListAndCall(NewHouseDetailActivity activity, List contacts, boolean isNew) {

        activity.callIfNeeded(contacts, isNew);
    }

    public final void initShareTipHandler() {
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 1: show the share tip at most once a day; 2: hide it
                if (msg.what == 1) {
                    // Only in the foreground with share text.
                    if (!isBottomShown) {
                        return;
                    }
                    if (houseDetailBean == null || TextUtils.isEmpty(houseDetailBean.getShare_text())) {
                        return;
                    }
                    // The cached day is compared with today's yyyyMMdd; a mismatch stores today,
                    // shows the tip and hides it after 3 seconds.
                    String houseDetailShareTips = (String) SharedPreUtil.getCacheInfo("houseDetailShareTips", "");
                    String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
                    if (houseDetailShareTips == null || !houseDetailShareTips.equals(today)) {
                        SharedPreUtil.putCacheInfo("houseDetailShareTips", today);
                        priceTip.setVisibility(View.VISIBLE);
                        priceTip.setText(houseDetailBean.getShare_text());
                        uiHandler.sendEmptyMessageDelayed(2, 3000);
                    }
                } else if (msg.what == 2) {
                    priceTip.setVisibility(View.GONE);
                }
            }
        };
    }

    public void showRecommendStewards(List<RecommendStewardEntity> recommendStewardList) {
        showRecommendSteward(recommendStewardList);
    }

    @Override
    public void showWeChatAlert(WeChatAlertBean bean) {
        // Shows the add-WeChat dialog; its events go to sendTrack.
        AddWxDialogUtil.showAddWxDialog(this, bean.getWechat_alert_tip(), wxNumListener, "3", "1");
    }

    @Override
    public void onStop() {
        super.onStop();
    }}
