package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.im.constant.HouseCardHolder;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.msgcount.UnReadMessageObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AddWorkWxCodeInfo;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.KFImPopResp;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.dialog.AddWorkWxDialog;
import com.bradevik.elvalio.housemodule.dialog.GzOrderToSeeDialog;
import com.bradevik.elvalio.housemodule.dialog.HouseJoinTripDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.FacilitiesAdapter;
import com.bradevik.elvalio.housemodule.housemap.ui.MapNavigationActivity;
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil;
import com.bradevik.elvalio.housemodule.view.RenterSecurityDialog;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

/**
 * <B>说明：</B>  新房源详情界面
 */
@WakeAppFromOuter(
        source = "/BLTHouseModule/houseDetail",
        target = "/house/new_house_detail",
        login = false
)
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    public static final String HOUSE_LIST_ENTRANCE = "house_list";

    @Inject(name = "house_id")
    public String houseId;
    /**
     * 新房源网络数据bean
     */
    public NewHouseDetailBean houseDetailBean;

    public AskQuestion askQuestion;

    /**
     * latitude and longitude are kept as strings. Map and navigation branches run only when both
     * are non-empty.
     */
    public String cityName;
    public String latitude;
    public String longitude;
    /**
     * The last consult text picked from hosue_detail_im_consult. Click branches overwrite it
     * before starting a consult.
     */
    public String consultText; //IM咨询文案

    public BltNestedScrollView scrollView;

    // 地图标签：位置、交通、周边
    public BltTextView btnDetailMore;
    public BltTextView btnChat;
    public BltTextView btnSubmit;

    public FacilitiesAdapter facilitiesAdapter;
    public ImageView bannerFirstImage;

    public BltTextView btnBook;
    public TextView consultText1;
    public TextView collectingText;

    public View topBannerView;

    public RecyclerView facilitiesList;
    public BltTextView btnLandlordShop;
    public RecyclerView facilitiesQuestionsList;

    public TextView facilitiesQuestionText;
    public TextView subdistrictView;
    public TextView answererDescText;
    public TextView addressText;
    public TextView priceTip;
    public TextView chatGroupTitle;
    public TextView apartmentDetailButton;

    /**
     * 客服消息气泡
     */
    public View bottomPopView;
    /**
     * 客服IM气泡数据
     */
    public KFImPopResp kfImPop;

    /**
     * IM消息的observer
     */
    public UnReadMessageObserver unReadMessageObserver;

    public final Runnable landlordRunnable;

    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;

    /**
     * Routes every click on this screen by view id. Most branches do nothing until houseDetailBean
     * has loaded, and each branch checks only the fields it reads itself.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_share) {
            if (houseDetailBean != null && Util.isNotEmpty(houseDetailBean.getHouse_id())) {
                new UMShareUtil(this).showShareWithUrl("houseDetail", houseDetailBean.getHouse_id());
            }
        } else if (v.getId() == R.id.iv_im_message) {
            BltRouterManager.startActivity(this, "/mine/im_message_center", "IM_entrance", "16");
        } else if (v.getId() == R.id.tv_pay_way) {
            if (houseDetailBean != null && houseDetailBean.getBase_info() != null
                    && Util.isNotEmptyList(houseDetailBean.getBase_info().getPayDetail())) {
                // Index 0 of hosue_detail_im_consult is the pay-way question. It is stored in
                // consultText for a later consult.
                consultText = getResources().getStringArray(R.array.hosue_detail_im_consult)[0];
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
            // Map opening needs both coordinates. Subdistrict extras are added only when
            // askQuestion has an answer.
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
                // Records the click and ignores the result. The request is bound to this screen's
                // lifecycle.
                HouseApis.getApi().postClickRecord("2").compose(bindLifecycle())
                        .subscribe(new SimpleHttpObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }
                        });
            }
        } else if (v.getId() == R.id.tv_route) { //导航
            if (CoreModuleUtil.checkLogin(this)) {
                // An address whose text starts with this fixed prefix counts as not yet set, so
                // the address chooser opens instead of navigation. Request code 38 has to match
                // the code checked when the result comes back.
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
                // Index 3 of the same array is read here, so that array needs at least four
                // entries.
                consultText = getResources().getStringArray(R.array.hosue_detail_im_consult)[3];
                // Listings with from_kdy "1" consult through sendKdyConsult. All others start an
                // IM consult with hire_way, which is null when common_info is missing.
                if ("1".equals(houseDetailBean.getFrom_kdy())) {
                    presenter.sendKdyConsult(houseDetailBean, consultText, "1");
                } else {
                    String hireWay = null;
                    if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                        hireWay = houseDetailBean.getCommon_info().getHire_way();
                    }
                    presenter.startImConsult("2", 2, hireWay, consultText, true);
                }
            }
        } else if (v.getId() == R.id.tv_show_all_facilities) {  //查看全部设施列表
            if (facilitiesAdapter != null && houseDetailBean != null && houseDetailBean.getFacilities() != null
                    && Util.isNotEmptyList(houseDetailBean.getFacilities().getList())) {
                // The toggle works from how many items the adapter shows now. At 12 or fewer it
                // shows the full list with the up arrow; above 12 it cuts back to the first 12
                // with the down arrow. Example: with 20 facilities the clicks go 12 → 20 → 12.
                // With 8 facilities every click shows all 8.
                if (facilitiesAdapter.getData().size() <= 12) {
                    facilitiesAdapter.setNewData(houseDetailBean.getFacilities().getList());
                    btnLandlordShop.setText("\u6536\u8d77");
                    btnLandlordShop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_new_house_detail_arrow_up, 0);
                } else {
                    // subList(0, 12) needs at least 13 items here. That holds because this branch
                    // runs only when more than 12 are shown.
                    facilitiesAdapter.setNewData(houseDetailBean.getFacilities().getList().subList(0, 12));
                    btnLandlordShop.setText("\u5c55\u5f00");
                    btnLandlordShop.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_new_house_detail_arrow_down, 0);
                }
            }
        } else if (v.getId() == R.id.tv_map_location) { //位置
            switchTab(btnDetailMore);
            showAroundList(houseDetailBean, 0);
        } else if (v.getId() == R.id.tv_map_trans) { //交通
            switchTab(btnChat);
            showAroundList(houseDetailBean, 1);
        } else if (v.getId() == R.id.tv_map_surround) { //周边
            switchTab(btnSubmit);
            showAroundList(houseDetailBean, 2);
        } else if (v.getId() == R.id.iv_map) {  //地图跳转
            // Same map path as tv_location. Keep the bundle keys of the two branches in step.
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
                HouseApis.getApi().postClickRecord("2").compose(bindLifecycle())
                        .subscribe(new SimpleHttpObserver<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }
                        });
            }
        } else if (v.getId() == R.id.tv_community_detail) { //小区详情
            if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                // lan_co_type "3" opens the apartment shop. Every other type records click "3" and
                // opens the subdistrict detail.
                if ("3".equals(houseDetailBean.getCommon_info().getLan_co_type())) { // type为3跳到公寓馆
                    openApartmentShop();
                } else {
                    HouseApis.getApi().postClickRecord("3").compose(bindLifecycle())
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
            // Banner index 0 feeds the top banner.
            if (houseDetailBean != null && Util.isNotEmptyList(houseDetailBean.getBanner()) && houseDetailBean.getBanner().size() > 0) {
                ShareInfo shareInfo = houseDetailBean.getBanner().get(0);
                WebInterceptorManager.getInstance().openWebUrl(this, shareInfo, 0, 1);
            }
        } else if (v.getId() == R.id.iv_banner_bottom) { //底部banner
            // Banner index 1 feeds the bottom banner, so at least two banners are needed.
            if (houseDetailBean != null && Util.isNotEmptyList(houseDetailBean.getBanner()) && houseDetailBean.getBanner().size() > 1) {
                ShareInfo shareInfo = houseDetailBean.getBanner().get(1);
                WebInterceptorManager.getInstance().openWebUrl(this, shareInfo, 0, 1);
            }
        } else if (v.getId() == R.id.tv_report) { //举报

            if (CoreModuleUtil.checkLogin(this) && Util.isNotEmpty(houseId) && houseDetailBean.getApp_module_memo() != null
                    && Util.isNotEmptyList(houseDetailBean.getApp_module_memo().getReportList())) {

                //举报入口
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseId);
                // putParcelableArrayList needs an ArrayList, so getReportList() must return one at
                // runtime. Any other List type makes this cast throw ClassCastException.
                bundle.putParcelableArrayList("report_list", (ArrayList)
                        houseDetailBean.getApp_module_memo().getReportList());

                BltRouterManager.startActivity(this, "/wishlist/report", bundle);
            }

        } else if (v.getId() == R.id.tv_collection) { //底部收藏按钮
            // Login is checked with request code 148 and entrance "4". The collect toggle runs
            // only if the user is already logged in.
            if (houseDetailBean != null && CoreModuleUtil.checkLoginForResultWithArgs(this, "entrance", "4", 148)) {
                // is_collect "1" means the house is collected, so the click cancels. Any other
                // value adds it.
                if ("1".equals(houseDetailBean.getIs_collect())) { // 1：已收藏
                    presenter.cancelCollect();
                } else {
                    presenter.addCollect();
                }
            }
        } else if (v.getId() == R.id.tv_consult || v.getId() == R.id.tv_consult_had_rent) { //快速询问
            if (CoreModuleUtil.checkLogin(this)) {
                quickAsk(v.getId());
            }
        } else if (v.getId() == R.id.tv_pre_live) {//预览入住
            if (CoreModuleUtil.checkLogin(this)) {
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseId);
                BltRouterManager.startActivity(this, "/house/housePreLive", bundle);
            }
        } else if (v.getId() == R.id.tv_order_see) {//加入行程预约看房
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

                // is_in_trip "1" opens the join-trip dialog and "2" opens the journey page. Any
                // other value, including null, falls through to booking a viewing.
                if ("1".equals(newOrderInfo.getIs_in_trip())) {  //加入行程预约
                    // The URL is built before the dialog opens, so the submit callback captures a
                    // fixed value for this click.
                    String pushUrl = baseUrl + String.format("activity/journeydetail?push_id=%s&pageFrom=1&city_id=%s", newOrderInfo.getPush_id(), CityUtil.getCurrentCityId());
                    HouseJoinTripDialog dialog = HouseJoinTripDialog.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", newOrderInfo.getTrip_date_text());
                    bundle.putString("floor", newOrderInfo.getFloor_desc());
                    bundle.putStringArrayList("station", newOrderInfo.getSubway_desc());
                    dialog.setArguments(bundle);
                    // Submitting the trip dialog requests the work-WeChat code with the URL built
                    // above.
                    dialog.setSubmitCallback(() -> requestWorkWxCode(newOrderInfo, pushUrl));
                    dialog.show(getSupportFragmentManager(), "HouseJoinTripDialog");
                } else if ("2".equals(newOrderInfo.getIs_in_trip())) { //行程详情页
                    BltRouterManager.startActivity(this, "/main/common_web_page", "url",
                            baseUrl + String.format("activity/journeydetail?push_id=%s&pageFrom=1&city_id=%s", newOrderInfo.getPush_id(), CityUtil.getCurrentCityId()));
                } else {  //点击预约看房
                    if (CoreModuleUtil.checkLogin(this)) {
                        String pushUrl2 = baseUrl + String.format("activity/reserveLook?house_id=%s&pageFrom=1", houseId);
                        // show_qr_code "1" first fetches a QR code and shows it. Only that
                        // dialog's submit opens the booking page. Otherwise the page opens
                        // directly.
                        if ("1".equals(newOrderInfo.getShow_qr_code())) {  //添加工作微信二维码
                            HashMap<String, String> params = new HashMap<>();
                            params.put("city_id", CityUtil.getCurrentCityId());
                            params.put("house_id", houseId);
                            // The loading state is cleared in both onResultError and onSuccess.
                            // Any new callback path has to clear it too.
                            showLoading();
                            HouseApis.getApi().getAddWorkWxCode(params)
                                    .compose(bindLifecycle()).subscribe(new SimpleHttpObserver<AddWorkWxCodeInfo>() {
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
                                    dialog.setSubmitCallback(() -> openWebPage(pushUrl2));
                                    dialog.show(NewHouseDetailActivity.this.getSupportFragmentManager(), "AddWorkWxDialog");
                                }

                                // Returns Unit so it can serve as the body of the Kotlin submit
                                // callback.
                                private Unit openWebPage(String url) {
                                    BltRouterManager.startActivity(NewHouseDetailActivity.this,
                                            "/main/common_web_page", "url", url);
                                    return null;
                                }
                            });
                        } else {
                            BltRouterManager.startActivity(this, "/main/common_web_page",
                                    "url", pushUrl2);
                        }
                    }
                }
            } else { //以下为预约看房业务逻辑
                // Booking checks go in this order: chat_service "1", then bottom_btn orderForCs
                // "1", then the default time dialog. Earlier checks win.
                if (houseDetailBean != null && "1".equals(houseDetailBean.getChat_service())) {
                    if (CoreModuleUtil.checkLogin(this)) {
                        presenter.loadWorkWxInfo(houseId, "1");
                    }
                } else if (houseDetailBean != null && "1".equals(houseDetailBean.getBottom_btn().getOrderForCs())) {
                    if (CoreModuleUtil.checkLogin(this)) {
                        String jumpUrl = houseDetailBean.getBottom_btn().getOrderJumpUrl();
                        // A non-empty jump URL wins over the city tip and the booking dialogs.
                        if (!TextUtils.isEmpty(jumpUrl)) {  //M站录单链接
                            WakeAppInterceptor.getInstance().openUrl(this, jumpUrl);
                        } else if (!TextUtils.isEmpty(cityName)) {
                            showTip(cityName);
                        } else {
                            // Listings with from_kdy "1" go through GzOrderToSeeDialog. All others
                            // get the booking-time dialog.
                            if ("1".equals(houseDetailBean.getFrom_kdy())) {  //看房易房源
                                GzOrderToSeeDialog dialog = GzOrderToSeeDialog.newInstance();
                                dialog.setSubmitCallback(() -> requestPhoneFromKdy());
                                dialog.show(getSupportFragmentManager(), "GzOrderToSeeDialog");
                            } else {
                                showBookTimeDialog();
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
                // A non-empty IM module URL takes priority over showing the phone number.
                if (Util.isNotEmpty(houseDetailBean.getBottom_btn().getIm_module_url())) {
                    WakeAppInterceptor.getInstance().openUrl(this,
                            houseDetailBean.getBottom_btn().getIm_module_url());
                } else {
                    checkMobileDisplay();
                }
            }
        } else if (v.getId() == R.id.fl_guarantee) {
            // The security dialog opens only when right_list has at least one entry.
            if (houseDetailBean != null && houseDetailBean.getRight_list() != null && !houseDetailBean.getRight_list().isEmpty()) {
                RenterSecurityDialog dialog = new RenterSecurityDialog();
                dialog.setSecurityData(houseDetailBean.getRight_list());
                dialog.show(getSupportFragmentManager(), "RenterSecurityDialog");
            }
        } else if (v.getId() == R.id.tv_quickly_know_ques) {
            if (houseDetailBean != null && houseDetailBean.getQuick_know() != null) {
                NewHouseDetailBean.QuickKnowTitle titleDesc = houseDetailBean.getQuick_know().title_desc;
                // Sends the quick-know title's text as the consult message.
                startConsult(houseDetailBean, titleDesc.getSend_text());
            }
        } else if (v.getId() == R.id.tv_history_detail || v.getId() == R.id.clHistoryTrade) {
            if (houseDetailBean != null && houseDetailBean.getCommon_info() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseId);
                bundle.putParcelable("house_detail", houseDetailBean);
                bundle.putString("subdistrict_id", houseDetailBean.getCommon_info().getSubdistrict_id());
                bundle.putString("subdistrict_name", houseDetailBean.getCommon_info().getSubdistrict_name());
                // Passes the presenter's sensor info on so the history page can report with the
                // same context.
                bundle.putString("sensor_need_info", presenter.sensorNeedInfo);
                BltRouterManager.startActivity(this, "/house/history_transactions", bundle);

            }
        } else if (v.getId() == R.id.tvReply) { //气泡消息回复
            if (CoreModuleUtil.checkLogin(this) && houseDetailBean != null) {
                // Hides the bubble just as the close icon does, then reloads the notice data.
                bottomPopView.setVisibility(View.GONE); //相当于点击关闭
                loadNoticeData();
                // The chat opens only when the bubble data carries a customer service entry.
                if (kfImPop != null && kfImPop.getCustomerService() != null) {
                    KFImPopResp.CustomerService customerService = kfImPop.getCustomerService();
                    sendKfPopClick(customerService);
                    // The house card is set and marked shown before the private chat starts, so it
                    // is in place when the chat opens.
                    HouseCardHolder.getInstance().setHouseCardMessage(presenter.buildHouseCardMessage(houseDetailBean));
                    HouseCardHolder.getInstance().setShown(true);
                    RongIMManager.getInstance().startPrivateChat2(this, customerService.getAgencyUserId());
                }
            }
        } else if (v.getId() == R.id.iconClose) {
            // Closing always hides the bubble. Notice data reloads only for a logged-in user.
            bottomPopView.setVisibility(View.GONE);
            if (CoreModuleUtil.isLoggedIn(this)) {
                loadNoticeData();
            }
        } else if (v.getId() == R.id.btnJoinGroups) {
            if (houseDetailBean != null && houseDetailBean.getChat_group() != null) {
                NewHouseDetailBean.ChatGroup chatGroup = houseDetailBean.getChat_group();
                // An empty module URL makes the join-group click do nothing.
                if (!TextUtils.isEmpty(chatGroup.getModuleUrl())) {
                    WakeAppInterceptor.getInstance().openUrl(this, chatGroup.getModuleUrl());
                }
            }
        } else if (v.getId() == R.id.ivHouseAsk) { //房源问答
            if (CoreModuleUtil.checkLogin(this)) {
                presenter.loadHouseAsk();
            }
        }
        // Runs after every branch, including ids that match nothing, so each click is reported to
        // Sensors exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
