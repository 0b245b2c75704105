package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.common.bean.WeChatAlertBean;
import com.bradevik.elvalio.coremodule.common.listener.OnSendWxNumListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.AddWxDialogUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;
import com.bradevik.elvalio.housemodule.bean.HouseFaqOptionInfo;
import com.bradevik.elvalio.housemodule.bean.KFImPopResp;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;
import com.bradevik.elvalio.housemodule.housedetail.adapter.NewHouseDetailLineAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoTypeCategoryAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecOperatorListAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecommendedHouseAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.LandlordShopActivity;
import com.bradevik.elvalio.housemodule.util.VideoHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    @Inject(name = "house_id")
    public String houseId;

    public Handler uiHandler;

    @Inject(name = "city_id")
    public String cityId;

    public SimpleDraweeView iv_cell_image;
    public TextView priceTip;
    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;
    public RecyclerView lineList;
    public HouseDetailLanlordInfo landlordInfo;
    public RecyclerView photoList;
    public NewHouseDetailBean houseDetailBean;
    public String consultText2;
    public CallPhoneBean callPhoneBean;
    public NewHouseDetailLineAdapter lineAdapter;
    public HouseDetailQuestionListAdapter faqAdapter2;
    public RecommendedHouseAdapter recommendedHouseAdapter;
    public RecOperatorListAdapter operatorAdapter;
    public List<NewHouseDetailBean.Position.AroundBean> aroundList;
    public View bannerSecondContainer;
    public int aroundType;
    public long bookTime;
    public IMHouseRecPop imHousePop;
    public IMHouseRecBean imHouseRecBean;
    public TextView collectingText;
    public String consultText;
    public BltTextView btnBook;
    public PhotoTypeCategoryAdapter photoTypeAdapter;
    public AskQuestion askQuestion;
    public HouseDetailQuestionListAdapter qaListAdapter;
    public KFImPopResp kfImPop;
    public boolean isCallFlowEnabled;
    public RecyclerView faqList;
    public String highScoreId;
    public boolean isExpandedPanel = false;
    public boolean aroundLoaded = false;
    public boolean hasCollected = false;
    public boolean isCallPopupShown = false;
    public final List<HousePic> categoryPics = new ArrayList<>();
    public final List<List<NewHouseDetailBean.HouseImage>> houseImageGroups = new ArrayList<>();
    public final List<MultiItemEntity> mediaItems = new ArrayList<>();
    public boolean isBottomShown = false;
    public final OnSendWxNumListener mWxNumListener;
    public final VideoHelper videoHelper;
    // 直播剩余时间倒计时定时器
    public CountDownTimer countDownTimer;
    public final Runnable landlordRunnable;

    public final void trackCallMobile(@NonNull NewHouseDetailBean houseDetailBean, boolean isRingBell) {
        // Tracking happens only while the panel is expanded; a null bean is rejected despite the
        // annotation.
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
        try {
            if (!TextUtils.isEmpty(presenter.sensorNeedInfo)) {
                // Keys from sensorNeedInfo overwrite the house, landlord and entrance values put
                // above. Malformed JSON is skipped and the other properties are still sent.
                properties.putAll(GsonUtil.getGson().fromJson(presenter.sensorNeedInfo, new TypeToken<Map<String, String>>() {
                }.getType()));
            }
        } catch (Exception ignore) {
        }
        // These are put after the merge, so they always win over keys of the same name from
        // sensorNeedInfo.
        properties.put("display_type", "1");
        properties.put("is_ringbell", isRingBell);

        SensorsAnalysisUtil.trackWithPresetProperties(properties, "houseDeatailCallMobile");

        // The landlord shop opens only when is_show_new_mobile is "1" and is_trip is "0"; a
        // missing common_info skips it.
        if (houseDetailBean.getCommon_info() != null && "1".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())
                && "0".equals(houseDetailBean.getIs_trip())) {
            invokeOpenLandlordShopHelper();
        }

        // Clearing the flag means one tracked call per panel expansion; a second call waits until
        // isExpandedPanel is set true again.
        isExpandedPanel = false;
    }

    public final void loadFaqs() {
        // FAQ options are fetched only for city id "238"; any other city gets no request.
        if ("238".equals(cityId)) {
            presenter.getFaqOptions(houseId);
        }
    }

    @Override
    public void showFaqOptions(List<HouseFaqOptionInfo> faqQuestionList) {
        // A null or empty list shows no dialog.
        if (faqQuestionList != null && !faqQuestionList.isEmpty()) {
            showHouseFaqDialog(faqQuestionList);
        }
    }

    public final void contactOperator(boolean fromOnline) {

        if (houseDetailBean == null) return;

        // The IM route is taken only when operator_im_contact is "1"; a missing common_info falls
        // back to default customer service.
        if (houseDetailBean.getCommon_info() != null && "1".equals(houseDetailBean.getCommon_info().getOperator_im_contact())) {

            presenter.contactOperatorIm(houseDetailBean, consultText2, "1", fromOnline);
        }
        else {
            presenter.openCustomerServiceDefault(houseDetailBean, consultText2);
        }
    }

    public final void showAroundList(NewHouseDetailBean houseDetailBean, int index) {
        if (houseDetailBean == null || houseDetailBean.getPosition() == null) {
            return;
        }

        // The same list is reused and cleared on every call, and the adapter created below keeps
        // that instance.
        if (aroundList == null) {
            aroundList = new ArrayList<>();
        } else {
            aroundList.clear();
        }

        // 0 shows the house area as one item, 1 the subways and 2 nearby places. Any other index
        // leaves the list empty and shows collectingText.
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
        // The expand button appears only when there is more than one item to fold away.
        btnBook.setVisibility(aroundList.size() > 1 ? View.VISIBLE : View.GONE);
        // The listener is replaced on each call so that it uses the current index.
        btnBook.setOnClickListener(v -> toggleAroundExpand(index, v));
        lineList.setVisibility(aroundList.size() > 0 ? View.VISIBLE : View.GONE);
        collectingText.setVisibility(aroundList.size() > 0 ? View.GONE : View.VISIBLE);
        if (lineAdapter == null) {
            lineAdapter = new NewHouseDetailLineAdapter(this, aroundList, index);
            lineList.setAdapter(lineAdapter);
        } else {
            lineAdapter.setItems(aroundList, index);
        }
        // Before the surroundings have been expanded once, a list of more than one item is cut
        // down with truncate(0, 1); btnBook is the control that expands it.
        if (!aroundLoaded) {
            if (aroundList.size() > 1) {
                lineAdapter.truncate(0, 1);
            }
        }
    }

    public final String getPopDesc() {
        // Null when the bean or its pop is missing.
        return houseDetailBean != null && houseDetailBean.getPop() != null ? houseDetailBean.getPop().getDesc() : null;
    }

    public final void openApartmentShop() {
        // Without landlord info this does nothing, since the shop id comes from it.
        if (landlordInfo == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", landlordInfo.getLan_co_id());
        bundle.putString("shop_house_list_entrance", "13");
        BltRouterManager.startActivity(this, "/apartment/shop", bundle);
    }

    public final String getPopTitle() {
        // Null when the bean or its pop is missing.
        return houseDetailBean != null && houseDetailBean.getPop() != null ? houseDetailBean.getPop().getTitle() : null;
    }

    public final void openLandlordShop(boolean fromList) {
        // Needs a non-empty house id and both landlord info levels, or nothing happens. A list
        // entrance passes "house_list"; any other entrance passes null.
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
        // position indexes the house list held in info, not this activity's lists.
        openOtherHouse(position, info.getHouse().getList(), info.getSensor_need_info(), "65");
    }

    private void sendTrack(String atrName, String dtrName, String type, String searchText) {
        presenter.reportEvent(atrName, dtrName, type, AppConstant.pageStateFlag);
    }

    @SensorsDataInstrumented
    public static void dismissSheet(BottomSheetDialogFx dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void selectTab(NewHouseDetailActivity activity, int index) {
        activity.onBottomButtonClick(index);
    }

    private void sendQuestion(String faqId, String type, String text) {
        presenter.sendQuestion(faqId, type, text);
    }

    public static IMHouseRecPop accessImHousePop(NewHouseDetailActivity activity) {
        return activity.imHousePop;
    }

    /**
     * Returns the stored pop so it can be assigned and used in one expression.
     */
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
        activity.submitQuestion(id, type, dialog);
    }

    public static List accessMediaItems(NewHouseDetailActivity activity) {
        return activity.mediaItems;
    }

    private void callIfNeeded(List contacts, boolean isNew) {
        // Places the call only when isNew is true.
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
        // position must index qaListAdapter's data, so this handler belongs on that adapter only.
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
        // Bound to the main looper, so the tip view is touched only on the UI thread. Message 1
        // shows the tip and message 2 hides it.
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 1: show the share tip at most once a day; 2: hide it
                if (msg.what == 1) {
                    // Nothing is shown unless the bottom area is visible and there is share text.
                    if (!isBottomShown) {
                        return;
                    }
                    if (houseDetailBean == null || TextUtils.isEmpty(houseDetailBean.getShare_text())) {
                        return;
                    }
                    // The stored value is the last day the tip was shown as yyyyMMdd. Any other
                    // value, or none, counts as not shown today.
                    String houseDetailShareTips = (String) SharedPreUtil.getCacheInfo("houseDetailShareTips", "");
                    // Locale.CHINA fixes the digits only; the day boundary follows the device's
                    // default time zone.
                    String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
                    if (houseDetailShareTips == null || !houseDetailShareTips.equals(today)) {
                        // Today is saved before the tip is shown, so even a tip that is hidden
                        // early counts for the day.
                        SharedPreUtil.putCacheInfo("houseDetailShareTips", today);
                        priceTip.setVisibility(View.VISIBLE);
                        priceTip.setText(houseDetailBean.getShare_text());
                        // Hides the tip 3000 ms after it appears.
                        uiHandler.sendEmptyMessageDelayed(2, 3000);
                    }
                } else if (msg.what == 2) {
                    priceTip.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public void showRecommendStewards(List<RecommendStewardEntity> recommendStewardList) {
        showRecommendSteward(recommendStewardList);
    }

    @Override
    public void showWeChatAlert(WeChatAlertBean bean) {
        AddWxDialogUtil.showAddWxDialog(this, bean.getWechat_alert_tip(), mWxNumListener, "3", "1");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public static class LandlordInfoViewHolder {
        public View container;

        public LandlordInfoViewHolder(View view) {
            // Null if the inflated view has no cl_lan_info child.
            container = view.findViewById(com.bradevik.elvalio.housemodule.R.id.cl_lan_info);
        }
    }

    // 带防抖的跳转任务
    public abstract static class ToLandlordShopDebounceRunnable implements Runnable {

        public long lastRunTime = 0;

        /**
         * With a private constructor, only classes nested in NewHouseDetailActivity can subclass
         * this.
         */
        private ToLandlordShopDebounceRunnable() {
        }

        @Override
        public void run() {
            // uptimeMillis does not jump when the wall clock is changed, so the window cannot be
            // skipped or stretched that way.
            long now = SystemClock.uptimeMillis();
            // Only calls more than 1000 ms of uptime after the last accepted one get through; the
            // rest are dropped, not deferred. For example, runs at 5000 and 5800 give one call,
            // and the next accepted run is at 6001 or later.
            if ((now - lastRunTime) > 1000) {
                // The time is stamped before onDebounced runs, so a run triggered from inside
                // onDebounced falls in the window and is dropped.
                lastRunTime = SystemClock.uptimeMillis();
                onDebounced();
            }
        }

        public abstract void onDebounced();
    }

}
