/*
 * Runs the screen routed at /wishlist/book_success. onCreate binds the views, fills the injected
 * route extras, sets up two horizontal house carousels for types "2" and "3", and shows operator
 * info, then initData starts the loads. It asks the server whether to prompt for a WeChat number
 * and requests the type "2" and type "3" houses for houseId, and each reply fills or hides its own
 * section. Carousel items call back through OnTripActionListener, and adding a house to a trip
 * posts a reservation, broadcasts a RefreshList event and reloads that item's section. The two
 * "more" links open the subdistrict page or a nearby-house list.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.noober.background.BackgroundLibrary;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.Reservation;
import com.bradevik.elvalio.coremodule.common.bean.WeChatAlertBean;
import com.bradevik.elvalio.coremodule.common.listener.OnSendWxNumListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.AddWxDialogUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.dialog.OperatorInfoDialog;
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseMoreListActivity;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.adapter.BookSuccRecommendHouseAdapter;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;
import com.bradevik.elvalio.wishlistmodule.interfaces.OnTripActionListener;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/wishlist/book_success")
public class BookHouseSuccessActivity extends BaseActivity implements OnTripActionListener, View.OnClickListener {
    /**
     * Container of the type "2" section, which loadOtherHouses shows or hides according to the
     * reply.
     */
    public View sameSubdistrictView;

    public RecyclerView houseListView;

    /**
     * Container of the type "3" section, which loadOtherHouses shows or hides in the same way.
     */
    public View nearbyHouseView;

    public RecyclerView nearbyHouseListView;

    /**
     * Filled by InjectProcessor from the "house_id" extra. Unlike the other injected fields it has
     * no empty default, and loadOtherHouses sends no request when Util.isNotEmpty rejects it.
     */
    @Inject(name = "house_id")
    public String houseId;

    /**
     * Handed to both adapters when initView creates them, so injection must happen before
     * initView. The tripId parameter of onAddToTrip shadows this field.
     */
    @Inject(name = "trip_id")
    public String tripId = "";

    @Inject(name = "hire_way")
    public String hireWay = "";

    @Inject(name = "wx_account")
    public String wxAccount = "";
    /**
     * showOperatorInfo requests operator info only when this is non-empty.
     */
    @Inject(name = "agency_user_id")
    public String agencyUserId = "";

    /**
     * Assigned in initData, and onAddToTrip calls through it, so item callbacks depend on initData
     * having run.
     */
    public WishListApiService wishListApi;

    public BookSuccRecommendHouseAdapter sameSubdistrictAdapter;

    public BookSuccRecommendHouseAdapter nearbyAdapter;

    /**
     * Keeps the list from the last non-empty type "2" reply, which onClick reads for the tv_more
     * link. An empty reply hides the section but leaves this value as it was.
     */
    public List<NewHouseRes> sameSubdistrictHouses;

    /**
     * Same as above for type "3", read by the tv_nearby_more link.
     */
    public List<NewHouseRes> nearbyHouses;

    /**
     * Passed to the add-WeChat dialog, and it forwards whatever the user enters to
     * submitWechatNumber.
     */
    public OnSendWxNumListener wxNumListener = (entrance, type, wechatNumber, pageEntrance) -> {
       submitWechatNumber(entrance,type,wechatNumber,pageEntrance);
    };

    /**
     * Uploads the WeChat number along with the user id and city. Only success is handled here,
     * with a snackbar, and failures fall to HttpObserver's own handling. The page_entrance value
     * comes from AppConstant.pageStateFlag.
     */
    private void submitWechatNumber(String entrance,String type,String wechatNumber,String pageEntrance) {
        // An empty city id is replaced by "1", so an empty CityUtil value sends "1" and any other
        // value is sent unchanged.
        String cityId = (TextUtils.isEmpty(CityUtil.getCityId()) ? "1" : CityUtil.getCityId());
        Map<String,Object> params = new HashMap<>();
        params.put("user_id", CommonTool.getUserId(this));
        params.put("city_id", cityId);
        params.put("entrance",entrance);
        params.put("type",type);
        params.put("wechat_number",wechatNumber);
        params.put("page_entrance",AppConstant.pageStateFlag);

        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .uploadWechatNumber(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        SnackbarUtil.showSnackbar(BookHouseSuccessActivity.this,"提交成功", Prompt.SUCCESS);
                    }
                });
    }

    /**
     * Reserves houseId under tripId with a fixed entrance of "21" and the caller's is_user_choice
     * flag, and shows a progress indicator before the request. Parameters go through
     * ParamsPassTool.putParam rather than a direct put.
     */
    @Override
    public void onAddToTrip(String otherHouseType, String tripId, String houseId, String isUserChoice) {
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "renter_mobile", CommonTool.getPhone(this));
        ParamsPassTool.putParam(params, "house_id", houseId);
        ParamsPassTool.putParam(params, "trip_id", tripId);
        ParamsPassTool.putParam(params, "is_user_choice", isUserChoice);
        ParamsPassTool.putParam(params, "entrance", "21");
        showDefaultProgress();
        wishListApi.reservation(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<Reservation>(this) {
                    @Override
                    public void onSuccess(Reservation reservation) {
                        SnackbarUtil.showSnackbar(BookHouseSuccessActivity.this, "加入行程成功，再看看吧", Prompt.SUCCESS);
                        // Broadcasts a refresh for "route_fragment" so subscribers elsewhere
                        // reload after the trip changes.
                        EventBus.getDefault().post(new RefreshList("route_fragment", "", ""));
                        // Reloads only the section named by otherHouseType, and loadOtherHouses
                        // acts only on "2" or "3".
                        loadOtherHouses(otherHouseType);
                    }
                });
    }

    @Override
    public void onSubdistrictClick(String subdistrictId) {
        // Util.canClick gates rapid repeat taps, and a rejected tap does nothing.
        if (!Util.canClick()) {
            return;
        }
        // Builds the same bundle as the tv_more link in onClick, with sub_id, is_main_img "0" and
        // view_from "4".
        Bundle params = new Bundle();
        params.putString("sub_id", subdistrictId);
        params.putString("is_main_img", "0");
        params.putString("view_from", "4");
        BltRouterManager.startActivity(this, "/house/subdistrict_detail", params);
    }

    @Override
    public void onHouseClick(String houseId, String tripId, String otherHouseType, String entranceStr) {
        if (!Util.canClick()) {
            return;
        }
        if ("1".equals(otherHouseType)) {
        } else {
            // For any type other than "1", opens the house detail route for the given houseId with
            // fixed view_from and entrance labels.
            Bundle params = new Bundle();
            params.putString("house_id", houseId);
            params.putString("view_from", "52");
            params.putString("entrance_name", "房源详情-预约行程列表");
            BltRouterManager.startActivity(this, "/house/new_house_detail", params);
        }
    }

    /**
     * Looks up both sections inside the given root, so it must run after setContentView has
     * inflated the layout. Both "more" links route to onClick.
     */
    public final void bindViews(View window) {
        sameSubdistrictView = window.findViewById(R.id.cl_same_subdistrict);
        houseListView = window.findViewById(R.id.rv_house_list);
        nearbyHouseView = window.findViewById(R.id.cl_nearby_house);
        nearbyHouseListView = window.findViewById(R.id.rv_nearby_house_list);
        View tv_more = window.findViewById(R.id.tv_more);
        View tv_nearby_more = window.findViewById(R.id.tv_nearby_more);
        tv_more.setOnClickListener(this);
        tv_nearby_more.setOnClickListener(this);
    }

    /**
     * Skips the request when there is no user id, and otherwise asks whether to show the WeChat
     * prompt for this house and hire way with a fixed "2" flag.
     */
    public final void showWechatAlert() {
        String cityId = (TextUtils.isEmpty(CityUtil.getCityId()) ? "1" : CityUtil.getCityId());
        if (TextUtils.isEmpty(CommonTool.getUserId(this))){
            return;
        }
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .needShowWechatAlert(cityId,houseId,hireWay,"2")
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<WeChatAlertBean>(this) {
                    @Override
                    public void showToast(String errorMsg) {
                        super.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(WeChatAlertBean weChatAlertBean) {
                        // Checks for null and non-empty before equals, so a missing bean or flag
                        // shows nothing. The dialog appears only when the flag is exactly "1".
                        if (weChatAlertBean != null && Util.isNotEmpty(weChatAlertBean.getShow_wechat_alert())){
                            if (weChatAlertBean.getShow_wechat_alert().equals("1")){
                                AddWxDialogUtil.showAddWxDialog(BookHouseSuccessActivity.this,
                                        weChatAlertBean.getWechat_alert_tip(),
                                        wxNumListener,
                                        "2",
                                        "1");
                            }
                        }
                    }
                });

    }

    /**
     * Posts house_id and otherHouseType, then updates the section that matches the type. A null
     * reply or an empty list hides that section, and a non-empty list shows it, stores the list
     * and hands it to the adapter. For example, loadOtherHouses("3") with an empty
     * other_house_list hides nearbyHouseView while nearbyHouses keeps its older value. Any type
     * other than "2" or "3" changes nothing.
     */
    public final void loadOtherHouses(String otherHouseType) {
        // 相同公寓/附近房源
        if (!Util.isNotEmpty(houseId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "house_id", houseId);
        ParamsPassTool.putParam(params, "other_house_type", otherHouseType);
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getOtherHouse(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<HouseDetailOtherHouseEntity>(this) {
                    @Override
                    public void onSuccess(HouseDetailOtherHouseEntity o) {
                        if (o != null && Util.isListNotEmpty(o.getOther_house_list())) {
                            if ("2".equals(otherHouseType)) {//相同公寓
                                sameSubdistrictView.setVisibility(View.VISIBLE);
                                sameSubdistrictHouses = o.getOther_house_list();
                                sameSubdistrictAdapter.setNewData(o.getOther_house_list());
                            } else if ("3".equals(otherHouseType)) {//附近房源
                                nearbyHouseView.setVisibility(View.VISIBLE);
                                nearbyHouses = o.getOther_house_list();
                                nearbyAdapter.setNewData(o.getOther_house_list());
                            }
                        } else {
                            if ("2".equals(otherHouseType)) {
                                sameSubdistrictView.setVisibility(View.GONE);
                            } else if ("3".equals(otherHouseType)) {
                                nearbyHouseView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Creates wishListApi first and then fires three independent requests. Their replies can
     * arrive in any order, and each one touches only its own part of the screen.
     */
    public final void initData() {
        wishListApi = RetrofitUtil.getRetrofit().create(WishListApiService.class);

        showWechatAlert();

        loadOtherHouses("2");
        loadOtherHouses("3");
    }

    public final void initView() {
        StatusBarUtil.initStatusBar(this);

        // Posts the route_fragment refresh as soon as the page opens, before any request here
        // completes.
        EventBus.getDefault().post(new RefreshList("route_fragment", "", ""));

        // This manager goes to houseListView only. A RecyclerView LayoutManager cannot be attached
        // to two RecyclerViews at once, which is why the nearby list gets its own instance.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        houseListView.setLayoutManager(layoutManager);
        // The first argument is this activity, which implements OnTripActionListener, and the "2"
        // or "3" argument matches the section type that loadOtherHouses uses.
        sameSubdistrictAdapter = new BookSuccRecommendHouseAdapter(this, "2", tripId, getTrackProperties());
        sameSubdistrictAdapter.bindToRecyclerView(houseListView);

        nearbyHouseListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        nearbyAdapter = new BookSuccRecommendHouseAdapter(this, "3", tripId, getTrackProperties());
        nearbyAdapter.bindToRecyclerView(nearbyHouseListView);

        showOperatorInfo();
    }

    /**
     * Makes no request when agencyUserId is empty. A non-null reply is shown in an
     * OperatorInfoDialog together with the book_succ string.
     */
    public final void showOperatorInfo() {
        if (Util.isNotEmpty(agencyUserId)) {
            RetrofitUtil.getRetrofit().create(WishListApiService.class)
                    .getOperatorErCode(agencyUserId)
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<OperatorInfoBean>(this) {
                        @Override
                        public void onSuccess(OperatorInfoBean bean) {
                            if (bean != null) {
                                OperatorInfoDialog dialog = new OperatorInfoDialog();
                                dialog.setData(BookHouseSuccessActivity.this.getString(R.string.book_succ), null, null, bean);
                                dialog.show(BookHouseSuccessActivity.this.getSupportFragmentManager(), "operatorInfo");
                            }
                        }
                    });
        }
    }

    /**
     * When Util.canClick rejects a tap, the click is still reported to the analytics helper before
     * returning, so every path records it exactly once.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (!Util.canClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
            if (i == R.id.tv_more) {
                // Does nothing until a non-empty type "2" reply has been stored.
                if (Util.isListNotEmpty(sameSubdistrictHouses)) {
                    Bundle bundle = new Bundle();
                    // The list was checked non-empty, so index 0 exists, and the first house's
                    // subdistrict id stands for the whole section.
                    bundle.putString("sub_id", sameSubdistrictHouses.get(0).getSubdistrict_id());
                    bundle.putString("is_main_img", "0");
                    bundle.putString("view_from", "4");
                    BltRouterManager.startActivity(this, "/house/subdistrict_detail", bundle);
                }
            } else if (i == R.id.tv_nearby_more) {
                // Opens the more-list screen only after a non-empty type "3" reply, and it passes
                // houseId rather than the stored list.
                if (Util.isListNotEmpty(nearbyHouses)) {
                    Intent intent = new Intent(BookHouseSuccessActivity.this, HouseMoreListActivity.class);
                    intent.putExtra("house_id", houseId);
                    intent.putExtra("title", "附近房源");
                    intent.putExtra("type", "2");
                    intent.putExtra("module_name", "预约成功-附近小区房源-查看更多");
                    startActivity(intent);
                }
            }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BackgroundLibrary.inject runs before super.onCreate so its inflater hook is in place
        // when the layout is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_house_success);
        // bindViews needs the content view set by the line above.
        bindViews(getWindow().getDecorView());
        // Fills houseId, tripId, hireWay and agencyUserId from the route extras before initView
        // and initData read them.
        InjectProcessor.injectActivity(this);
        initView();
        // Runs after initView, so both adapters and section views exist before any reply arrives.
        // It also assigns wishListApi, which onAddToTrip needs.
        initData();
    }
}
