/*
 * Shows a form where the user picks a wanted area or subway lines, a rent range, a hire way and a
 * company address, prefilled from the server, and sends it either as a consultation or as a
 * find-house request. onCreate binds the views, injects the intent extras and then calls initData,
 * which starts loading the saved request and lays out the screen for the current entrance. The
 * selections live in shared fields (subwayIds, areaIds, areaName, startPrice, endPrice,
 * companyAddress). The filter dialog callback, the price list listener, the address picker result
 * and the server load all write these fields, and both submit methods read them. A submit response
 * sends the user to a customer-service chat, an IM chat, an operator dialog or a module URL, and a
 * find-house submit also stores the request in search history.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.noober.background.BackgroundLibrary;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.HelpFindTokerInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CompanyAddressBean;
import com.bradevik.elvalio.housemodule.bean.FindHouseInfoEntity;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.dialog.FindHouseHelperFilterDialog;
import com.bradevik.elvalio.housemodule.dialog.OperatorInfoDialog;
import com.bradevik.elvalio.housemodule.houselist.adapter.FindHouseHelperChooseRentAdapter;
import com.bradevik.elvalio.housemodule.util.HistorySearchUtil;
import com.bradevik.elvalio.usermodule.login.presenter.LoginPresenterImpl;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The annotation maps an outer wake-up path to this screen's route and sets its login flag, so
 * this screen can also be opened from outside the app, not only through the router path below.
 */
@WakeAppFromOuter(source = "/BLTHouseModule/helpFindHouse", target = "/house/help_find_house", login = true)
@Route(path = "/house/help_find_house")
public class HelpFindHouseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Header that StatusBarUtil.fitStatusBar pads in onCreate; the base class status bar handling
     * is turned off, so this view must be bound before that call.
     */
    public View headerView;
    public NestedScrollView scrollContainer;
    public RecyclerView rentPriceList;
    public TextView consultText;
    public TextView commitText;
    public TextView selectedAreaText;
    public RecyclerView hireWayList;
    public TextView companyAddressText;
    public TextView commuteTimesText;
    /**
     * Default bottom bar; initView shows it for every entrance except "7", and its tv_commit
     * button submits the find-house request.
     */
    public View bottomContainer;
    /**
     * Bottom bar shown only for entrance "7"; its tv_go_house_list button calls the same submit as
     * tv_commit.
     */
    public View collectInfoBottomContainer;
    /**
     * Top info block that entrance "7" hides and replaces with topImage.
     */
    public Group topInfoGroup;
    public View topImage;
    /**
     * Spacer whose top margin initView sets to 55dp for entrance "7" and 30dp otherwise, so the
     * form starts lower when the top image is shown.
     */
    public View topSpace;

    public LoginPresenterImpl<HelpFindHouseActivity> presenter;

    /**
     * Filled from the "entrance" extra by InjectProcessor and keeps "1" when that extra is absent.
     * initView reads it to choose the layout, and both submit methods send it to the server, so
     * injection must run before initData.
     */
    @Inject(name = "entrance")
    public String entrance = "1";

    /**
     * Subway ids string as returned by the filter dialog or the server. onFilterConfirmed clears
     * areaIds when it sets this one, so after a dialog pick only one of the two holds ids.
     */
    public String subwayIds;

    /**
     * Lower bound of the rent range; "0" means no lower bound. parsePriceRange writes it from the
     * selected label and loadHouseInfo from the server.
     */
    public String startPrice = "0";

    /**
     * Upper bound of the rent range; an empty string means no upper bound. It stays null until the
     * server load or a price pick sets it.
     */
    public String endPrice;

    public String areaIds;
    /**
     * Area text from the server load. When it is not empty, it alone passes the area check in both
     * submit methods, even if both id fields are empty.
     */
    public String areaName;

    /**
     * Set only through setCompanyAddress, which keeps it unchanged unless both the address and the
     * latitude are non-empty; both submit methods send its three fields only when it is non-null.
     */
    public CompanyAddressBean companyAddress;

    /**
     * Rent range list; its positions map to price bounds through parsePriceRange, and
     * loadHouseInfo maps saved bounds back to a position.
     */
    public final FindHouseHelperChooseRentAdapter rentPriceAdapter = new FindHouseHelperChooseRentAdapter();

    /**
     * Hire way list filled in initView with three options. The selected position is sent as
     * "hire_way" when it is not 0, and loadHouseInfo maps server codes "1" and "2" back to
     * positions 1 and 2, so the option order must match those codes.
     */
    public final FindHouseHelperChooseRentAdapter hireWayAdapter = new FindHouseHelperChooseRentAdapter();

    /**
     * Filled from the "useNewReservationFlow" extra and compared with "1" when choosing the submit
     * call.
     */
    @Inject(name = "useNewReservationFlow")
    public String newReservationFlow;

    @Override
    public boolean isStatusBarEnabled() {
        // Returns false so the base activity leaves the status bar alone; onCreate fits the header
        // to it through StatusBarUtil instead.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so the library is in place before the
        // layout is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_find_house);
        // Views are bound before injection and initData because initView and the status bar
        // fitting use the bound fields.
        bindViews(getWindow().getDecorView());
        InjectProcessor.injectActivity(this);
        StatusBarUtil.fitStatusBar(this, headerView);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copies the presenter to a local, releases it and clears the field, so a second call does
        // nothing.
        LoginPresenterImpl<HelpFindHouseActivity> loginPresenterImpl = this.presenter;
        if (loginPresenterImpl != null) {
            loginPresenterImpl.release();
            this.presenter = null;
        }
    }

    public final void initData(){
        // The consult button is hidden here; submitConsultation is reached only through a click on
        // tv_consult.
        consultText.setVisibility(View.GONE);
        // Builds the commit label as two lines and gives the second line a smaller size of 10.
        RichTextHelper.from(this, "提交需求\n省心力荐 最高效")
                .addText("省心力荐 最高效")
                .setTextSize(10)
                .applyTo(commitText);
        // Starts the async load of the saved request first; its callback selects items in the
        // adapters that initView fills.
        loadHouseInfo();
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        // Entrance "7" swaps the bottom bar and the top block and uses the larger spacer margin;
        // every other value, including the default "1", takes the else branch.
        if ("7".equals(this.entrance)) {
            this.collectInfoBottomContainer.setVisibility(View.VISIBLE);
            this.bottomContainer.setVisibility(View.GONE);
            this.topInfoGroup.setVisibility(View.GONE);
            this.topImage.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.topSpace.getLayoutParams();
            // Util.dp2px converts 55dp for this screen's density; for example, on a density of 2
            // the margin becomes 110px.
            layoutParams.setMargins(0, Util.dp2px(this, 55),0,0);
            this.topSpace.setLayoutParams(layoutParams);
        } else {
            this.collectInfoBottomContainer.setVisibility(View.GONE);
            this.bottomContainer.setVisibility(View.VISIBLE);
            this.topInfoGroup.setVisibility(View.VISIBLE);
            this.topImage.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.topSpace.getLayoutParams();
            layoutParams.setMargins(0, Util.dp2px(this, 30),0,0);
            this.topSpace.setLayoutParams(layoutParams);
        }
        // Company address hint with a smaller second line in the set text color; setCompanyAddress
        // later replaces the whole text with the chosen address.
        RichTextHelper.from(this, "选择公司地址\n设置公司地址，查找通勤房源")
                .addText("设置公司地址，查找通勤房源")
                .setTextSize(11)
                .setTextColorRes(R.color.color_333333)
                .applyTo(companyAddressText);
        // Only the rent list gets a selection listener, so picking a hire way changes no field;
        // both submit methods read hireWayAdapter's selected position directly.
        hireWayAdapter.setNewData(Arrays.asList("不限","整租","合租"));
        hireWayList.setAdapter(hireWayAdapter);
        rentPriceAdapter.setNewData(Arrays.asList(AppConstant.PRICE_RANGE_OPTIONS));
        // Each rent pick rewrites startPrice and endPrice through onPriceSelected.
        rentPriceAdapter.setSelectionListener(integer -> onPriceSelected(integer));
        rentPriceList.setAdapter(rentPriceAdapter);
    }

    public final void bindViews(View decorView) {
        headerView = decorView.findViewById(R.id.cl_header);
        scrollContainer = decorView.findViewById(R.id.nsv_container);
        rentPriceList = decorView.findViewById(R.id.rv_choose_rent);
        consultText = decorView.findViewById(R.id.tv_consult);
        commitText = decorView.findViewById(R.id.tv_commit);
        selectedAreaText = decorView.findViewById(R.id.tv_selected_area_sub);
        hireWayList = decorView.findViewById(R.id.rv_house_type);
        companyAddressText = decorView.findViewById(R.id.tv_company_address);
        commuteTimesText = decorView.findViewById(R.id.tv_commute_times);
        bottomContainer = decorView.findViewById(R.id.ll_bottom_container);
        collectInfoBottomContainer = decorView.findViewById(R.id.ll_collect_info_bottom_container);
        topInfoGroup = decorView.findViewById(R.id.group_top_info);
        topImage = decorView.findViewById(R.id.iv_find_house_top2);
        topSpace = decorView.findViewById(R.id.space_top_flag);
        View backButton = decorView.findViewById(R.id.llBack);
        View chooseAreaContainer = decorView.findViewById(R.id.ll_choose_area);
        View companyAddressContainer = decorView.findViewById(R.id.ll_company_address);
        View commitButton = decorView.findViewById(R.id.tv_go_house_list);
        View closeButton = decorView.findViewById(R.id.tv_dismiss);
        backButton.setOnClickListener(this);
        consultText.setOnClickListener(this);
        commitText.setOnClickListener(this);
        chooseAreaContainer.setOnClickListener(this);
        companyAddressContainer.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    /**
     * A negative position means no valid selection, so the current price bounds stay as they are;
     * otherwise parsePriceRange maps the label at that position. Returns Unit because the listener
     * is a Kotlin function type.
     */
    private Unit onPriceSelected(Integer integer) {
        if (integer < 0) {
            return Unit.INSTANCE;
        }
        parsePriceRange(integer);
        return Unit.INSTANCE;
    }

    /**
     * Callback from the filter dialog. A non-null subway list takes precedence over the area list.
     * The chosen branch stores that kind of ids from filterMap, shows the joined names and clears
     * the other kind of ids. If both lists are null, nothing changes.
     */
    private Unit onFilterConfirmed(Map<String, ?> filterMap, List<? extends Sub> subwayList, List<? extends Area> areaList) {
        String areaNameText;
        if (subwayList != null) {
            this.subwayIds = (String) filterMap.get("subway_ids");
            areaNameText = joinSubwayNames(subwayList);
            // The subway branch shows the joined names even when they are empty, while the area
            // branch shows "不限" in that case.
            selectedAreaText.setText(areaNameText);
            this.areaIds = "";
        } else if (areaList != null) {
            this.areaIds = (String) filterMap.get("area_ids");
            areaNameText = joinAreaNames(areaList);
            selectedAreaText.setText(Util.isNotEmpty(areaNameText) ? areaNameText : "不限");
            this.subwayIds = "";
        }
        return Unit.INSTANCE;
    }

    /**
     * Joins area names with commas and cuts the trailing one. For example, ["A", "B"] builds
     * "A,B," and returns "A,B". The empty check comes first because substring(0, -1) would throw.
     */
    public final String joinAreaNames(List<? extends Area> areaList) {
        if (areaList.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Area area : areaList) {
            builder.append(area.getName()).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Same joining as joinAreaNames, for subway names; an empty list returns "" before the
     * substring runs.
     */
    public final String joinSubwayNames(List<? extends Sub> subwayList) {
        if (subwayList.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Sub subway : subwayList) {
            builder.append(subway.getName()).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 38 matches the address_choice screen opened from onClick; any other
                // code, and any non-OK result, is ignored.
                case 38: {
                    if (data != null) {
                        String address = data.getStringExtra("place_name");
                        String lat = data.getStringExtra("lat");
                        // The picker returns longitude under the "lon" key. setCompanyAddress
                        // keeps the bean only if the address and the latitude are non-empty.
                        String lng = data.getStringExtra("lon");
                        CompanyAddressBean addressBean = new CompanyAddressBean();
                        addressBean.setCompany_address(address);
                        addressBean.setCompany_lat(lat);
                        addressBean.setCompany_lon(lng);
                        setCompanyAddress(addressBean);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Util.isClickAllowed gates every action, but the analytics click tracking below runs even
        // when the click is dropped.
        if (Util.isClickAllowed()) {
            int viewId = v.getId();
            if (viewId == R.id.llBack) {
                finish();
            } else if (viewId == R.id.tv_consult) {
                submitConsultation();
            } else if (viewId == R.id.tv_commit || viewId == R.id.tv_go_house_list) {
                onSubmitClicked();
            } else if (viewId == R.id.ll_choose_area) {
                showFilterDialog();
            } else if (viewId == R.id.ll_company_address) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "公司位置");
                bundle.putString("search_hint", "请输入公司地址");
                bundle.putInt("location_icon_res", R.drawable.ic_commute_location);
                // Opens the address chooser with a title, search hint and icon; the result comes
                // back in onActivityResult under code 38.
                BltRouterManager.startActivityForResult(this, "/main/address_choice", bundle, 38);
            } else if (viewId == R.id.tv_dismiss) {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void setCompanyAddress(CompanyAddressBean addressBean) {
        // The longitude is not checked; an address without latitude leaves both the stored address
        // and the shown text unchanged.
        if (!TextUtils.isEmpty(addressBean.getCompany_address())&& !TextUtils.isEmpty(addressBean.getCompany_lat())){
            this.companyAddress = addressBean;
            companyAddressText.setText(addressBean.getCompany_address());
        }
    }

    public final void loadHouseInfo(){
        dismissLoadingView();
        // Fetches the user's saved find-house request, bound to the activity lifecycle, and copies
        // it into the fields and selections.
        HouseApis.getService().helpFindInfo().compose(lifecycleTransformer()).subscribe(new HttpObserver<FindHouseInfoEntity>(this) {
            @Override
            public void onSuccess(FindHouseInfoEntity data) {
                areaName = data.getSub_house().getArea();
                // An empty server area shows "必选" in place of a name, and areaName stays empty, so
                // the area check still depends on the ids.
                selectedAreaText.setText(Util.isNotEmpty(areaName) ? areaName : "必选");
                // Starts from hire way 0 and changes it only if the server sends a non-empty
                // hire_way below.
                hireWayAdapter.select(0);
                areaIds = data.getSub_house().getArea_ids();
                subwayIds = data.getSub_house().getSubway_ids();
                startPrice = data.getSub_house().getStart_price();
                endPrice = data.getSub_house().getEnd_price();
                // Maps saved bounds back to a rent position. An end of "1500" picks position 1.
                // Otherwise, a start that is neither "0" nor empty together with an empty end
                // picks a real range. A start of "5000" picks the last position, and other starts
                // look up the label "start-end元", for example "2000"/"3000" looks up "2000-3000元".
                // Every remaining case picks position 0.
                if ("1500".equals(endPrice)) {
                    rentPriceAdapter.select(1);
                } else if (!"0".equals(startPrice) && !(TextUtils.isEmpty(startPrice) && TextUtils.isEmpty(endPrice))) {
                    if ("5000".equals(startPrice)) {
                        rentPriceAdapter.select(rentPriceAdapter.getItemCount() - 1);
                    } else {
                        int position = rentPriceAdapter.getData().indexOf(String.format("%s-%s元", startPrice, endPrice));
                        rentPriceAdapter.select(position);
                    }
                } else {
                    rentPriceAdapter.select(0);
                }
                CompanyAddressBean addressBean = new CompanyAddressBean();
                addressBean.setCompany_lon(data.getSub_house().getCompany_lon());
                addressBean.setCompany_lat(data.getSub_house().getCompany_lat());
                addressBean.setCompany_address(data.getSub_house().getCompany_address());
                // Goes through setCompanyAddress so a saved request without an address or latitude
                // leaves the hint text in place.
                setCompanyAddress(addressBean);
                if (!TextUtils.isEmpty(data.getSub_house().getHire_way())) {
                    switch (data.getSub_house().getHire_way()) {
                        // Code "1" and code "2" select the same positions that submit sends back
                        // as hire_way, so the value round-trips; unknown codes fall back to 0.
                        case "1":
                            hireWayAdapter.select(1);
                            break;
                        case "2":
                            hireWayAdapter.select(2);
                            break;
                        default:
                            hireWayAdapter.select(0);
                            break;
                    }
                }

            }
        });
    }

    public void submitConsultation() {
        // The area check passes if any one of areaIds, subwayIds or areaName is non-empty. Unlike
        // submitHelpFind, a server area name alone is enough here to send the request.
        if (TextUtils.isEmpty(this.areaIds) && TextUtils.isEmpty(this.subwayIds) && TextUtils.isEmpty(this.areaName)) {
            SnackbarUtil.showPrompt(this, "您还没有选择想住的区域", Prompt.WARNING);
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap();
        ParamsPassTool.addParam(map, "sub_house", "1");
        ParamsPassTool.addParam(map, "mobile", CommonTool.getPhone(this));
        ParamsPassTool.addParam(map, "city_id", CityUtil.getCurrentCityId());
        ParamsPassTool.addParam(map, "start_price", startPrice);
        ParamsPassTool.addParam(map, "end_price", endPrice);
        ParamsPassTool.addParam(map, "subway_ids", subwayIds);
        ParamsPassTool.addParam(map, "area_ids", areaIds);
        // want_area takes the shown text, so it can be the joined names, "不限" or "必选", not just
        // ids.
        String area = selectedAreaText.getText().toString().trim();
        // want_price is the label at the current rent position, sent alongside the numeric bounds.
        String rentPrice = rentPriceAdapter.getData().get(rentPriceAdapter.getSelectedPosition());
        ParamsPassTool.addParam(map, "want_area", area);
        ParamsPassTool.addParam(map, "want_price", rentPrice);
        if (this.companyAddress!=null){
            ParamsPassTool.addParam(map, "company_address",companyAddress.getCompany_address());
            ParamsPassTool.addParam(map, "company_lon",companyAddress.getCompany_lon());
            ParamsPassTool.addParam(map, "company_lat",companyAddress.getCompany_lat());
        }
        // Position 0 is the unrestricted option, so hire_way is left out in that case.
        if (hireWayAdapter.getSelectedPosition()!=0){
            ParamsPassTool.addParam(map,"hire_way", String.valueOf(hireWayAdapter.getSelectedPosition()));
        }
        ParamsPassTool.addParam(map, "entrance", entrance);
        // Tags the request with the consultation source, unlike the submit source used by
        // submitHelpFind.
        map.put("check_service_source", CheckServiceSourceEnum.HELP_FIND_HOUSE_CONSULTATION.getType());
        dismissLoadingView();
        HouseApis.getService().helpFindIMToOperator(map).compose(lifecycleTransformer()).subscribe(new HttpObserver<HelpFindTokerInfoBean>(this) {
            @Override
            public void onSuccess(HelpFindTokerInfoBean helpFindTokerInfoBean) {
                // A service group wins and opens a customer-service chat whose subtitle carries
                // the shown area text. Otherwise an agency user id records a page flag and an
                // analytics page-view, then opens an IM chat with that user. If neither is
                // present, a toast asks the user to change the area.
                if (helpFindTokerInfoBean!=null&&helpFindTokerInfoBean.getOperator_info()!=null
                        && Util.isNotEmpty(helpFindTokerInfoBean.getOperator_info().getService_group())) {
                    CustomerServiceParams customerServiceParams = new CustomerServiceParams(HelpFindHouseActivity.this);
                    customerServiceParams.setModeType(4);
                    customerServiceParams.setSessionType(30);
                    customerServiceParams.setGroupName(helpFindTokerInfoBean.getOperator_info().getService_group());
                    customerServiceParams.setSubtitle("你好，我想了解" + selectedAreaText.getText().toString() + "的房子");
                    CustomerServiceUtils.openChatWithParams(customerServiceParams);
                }else if (helpFindTokerInfoBean!=null&&helpFindTokerInfoBean.getOperator_info()!=null&&
                        Util.isNotEmpty(helpFindTokerInfoBean.getOperator_info().getAgency_user_id())){
                    AppConstant.pageStateFlag = String.valueOf(4);
                    HashMap<String, Object> sensorMap = new HashMap<>();
                    sensorMap.put("IM_entrance",String.valueOf(4));
                    sensorMap.put("target_id",helpFindTokerInfoBean.getOperator_info().getAgency_user_id());
                    SensorsAnalysisUtil.trackWithPresetProperties(sensorMap, "IM_pageView");
                    RongIMManager.getInstance().startChatWithUser(HelpFindHouseActivity.this, helpFindTokerInfoBean.getOperator_info().getAgency_user_id(), helpFindTokerInfoBean.getOperator_info().getNickname(), helpFindTokerInfoBean.getOperator_info().getHead_portrait());
                }else {
                    ToastUtil.show("该区域暂无管家服务，请修改区域信息");
                }
            }
        });
    }

    /**
     * Maps a rent label to bounds. Three fixed labels set fixed pairs, with "" as an open upper
     * end. Any other label must have the shape "start-end元". For example, "2000-3000元" loses "元",
     * splits on "-", and gives startPrice "2000" and endPrice "3000".
     */
    public final void parsePriceRange(int position) {
        String priceOption = rentPriceAdapter.getData().get(position);
        switch (priceOption) {
            case "1500元以下":
                startPrice = "0";
                endPrice = "1500";
                break;
            case "5000元以上":
                startPrice = "5000";
                endPrice = "";
                break;
            case "不限":
                startPrice = "0";
                endPrice = "";
                break;
            default:
                String[] parts = priceOption.replace("元", "").split("-");
                startPrice = parts[0];
                endPrice = parts[1];
                break;
        }
    }

    public final void showFilterDialog() {
        // Only non-empty ids are passed to the dialog; an empty map leaves its initial state to
        // the dialog.
        ArrayMap<String, Object> filterMap = new ArrayMap<>();
        if (Util.isNotEmpty(this.subwayIds)){
            filterMap.put("subway_ids", subwayIds);
        }
        if (Util.isNotEmpty(this.areaIds)){
            filterMap.put("area_ids", areaIds);
        }
        FindHouseHelperFilterDialog dialog = new FindHouseHelperFilterDialog();
        dialog.setParams(filterMap);
        // The dialog result is applied by onFilterConfirmed, which overwrites the id fields and
        // the shown area text.
        dialog.setCallback((stringObjectMap, subs, areas) -> onFilterConfirmed(stringObjectMap, subs, areas));
        dialog.show(getSupportFragmentManager(), "FindHouseHelperFilter");
    }

    public final void showOperatorInfo(String operatorUserId){
        // An empty id skips the request. On success the dialog shows the fetched operator info
        // with the submit-success texts; a null body shows nothing.
        if (Util.isNotEmpty(operatorUserId)) {
            HouseApis.getService().getOperatorErCode(operatorUserId).compose(lifecycleTransformer()).subscribe(new HttpObserver<OperatorInfoBean>(this) {
                @Override
                public void onSuccess(OperatorInfoBean helpFindTokerInfoBean) {
                    if (helpFindTokerInfoBean != null) {
                        OperatorInfoDialog dialog = new OperatorInfoDialog();
                        dialog.setData(getString(R.string.submit_succ), getString(R.string.operator_info_sub_title), getString(R.string.send_pic_tip), helpFindTokerInfoBean);
                        dialog.show(HelpFindHouseActivity.this.getSupportFragmentManager(), "operatorInfo");
                    }
                }
            });
        }
    }

    public final void submitHelpFind() {
        // First check: the same as in submitConsultation. The second check below is stricter, so
        // with only areaName set, for example a server area with no ids, this check passes but the
        // request is not sent and a tip is shown.
        if (TextUtils.isEmpty(this.areaIds) && TextUtils.isEmpty(this.subwayIds) && TextUtils.isEmpty(this.areaName)) {
            SnackbarUtil.showPrompt(this, "您还没有选择想住的区域", Prompt.WARNING);
            return;
        }
        ArrayMap map = new ArrayMap();
        ParamsPassTool.addParam(map, "sub_house", "1");
        ParamsPassTool.addParam(map, "mobile", CommonTool.getPhone(this));
        ParamsPassTool.addParam(map, "city_id", CityUtil.getCurrentCityId());
        ParamsPassTool.addParam(map, "start_price", startPrice);
        ParamsPassTool.addParam(map, "end_price", endPrice);
        ParamsPassTool.addParam(map, "subway_ids", subwayIds);
        ParamsPassTool.addParam(map, "area_ids", areaIds);

        // At least one id string must be non-empty; the company address and hire way are added
        // only inside this branch.
        if (!TextUtils.isEmpty(subwayIds) || !TextUtils.isEmpty(areaIds)) {
            if (companyAddress!=null){
                ParamsPassTool.addParam(map, "company_address",companyAddress.getCompany_address());
                ParamsPassTool.addParam(map, "company_lon",companyAddress.getCompany_lon());
                ParamsPassTool.addParam(map, "company_lat",companyAddress.getCompany_lat());
            }
            if (hireWayAdapter.getSelectedPosition()!=0){
                ParamsPassTool.addParam(map,"hire_way", String.valueOf(hireWayAdapter.getSelectedPosition()));
            }
            ParamsPassTool.addParam(map, "entrance", entrance);
            map.put("check_service_source", CheckServiceSourceEnum.HELP_FIND_HOUSE_SUBMIT.getType());
            // Shows a progress message before the request.
            showProgressWithMessage("正在提交...");
            (("1").equals(newReservationFlow)
                                ? HouseApis.getService().helpFindSubmit(map)
                                : HouseApis.getService().helpFindSubmit(map))
                    .compose(lifecycleTransformer()).subscribe(new HttpObserver<OperatorInfo>(this) {
                @Override
                public void onSuccess(OperatorInfo data) {
                    // The refresh event is posted before any branch, so other screens hear of the
                    // submit even when this one then opens a URL or a chat.
                    EventBus.getDefault().post(new RefreshList("complete_help_find_house", "", ""));
                    // A module URL is opened and the method returns, so history is not saved in
                    // this case. A service group opens a customer-service chat, and an agency user
                    // id fetches the operator dialog. Any other response shows a toast and closes
                    // the screen.
                    if (data != null && !TextUtils.isEmpty(data.getModule_url())) {
                        WakeAppInterceptor.getInstance().openUrl(HelpFindHouseActivity.this, data.getModule_url());
                        return;
                    } else if (data != null && Util.isNotEmpty(data.getService_group())) {
                        CustomerServiceParams customerServiceParams = new CustomerServiceParams(HelpFindHouseActivity.this);
                        customerServiceParams.setModeType(4);
                        customerServiceParams.setSessionType(30);
                        customerServiceParams.setGroupName(data.getService_group());
                        customerServiceParams.setSubtitle("你好，我想了解" + selectedAreaText.getText().toString() + "的房子");
                        CustomerServiceUtils.openChatWithParams(customerServiceParams);
                    } else if (data != null && Util.isNotEmpty(data.getAgency_user_id())) {
                        showOperatorInfo(data.getAgency_user_id());
                    } else {
                        ToastUtil.show("提交成功，正在为您挑选优质管家，请稍等");
                        // RESULT_OK is set only in this fallback branch.
                        HelpFindHouseActivity.this.setResult(RESULT_OK);
                        finish();
                    }
                    // Reached on every path except the module URL return, including right after
                    // finish(); it stores the same map that was sent to the server.
                    saveHistorySearch(map);
                }
            });
        } else {
            ToastUtil.showTip("请选择区域信息");
        }
    }

    /**
     * Adds the submitted request at the front of the saved search history unless it matches an
     * entry. When the stored list is empty, the new filter is added with no checks at all.
     */
    public final void saveHistorySearch(Map<String, Object> map) {
        List<HouseFilter> historyFilters = CityUtil.getSearchHistory();
        HouseFilter newFilter = CommonFilterUtil.toHouseFilter(map);
        boolean shouldAdd = true;
        if (Util.isListNotEmpty(historyFilters)) {
            HistorySearchUtil newSearch = new HistorySearchUtil(this, newFilter);
            // A filter whose summary text is empty is never stored; the method returns before
            // saving the list.
            if (TextUtils.isEmpty(newSearch.getSummaryText())){
                return;
            }
            // The default filter is not stored in the history
            if ("全部户型".equals(newSearch.getTagsText())&&"附近智能范围 ".equals(newSearch.getSummaryText())){
                shouldAdd = false;
            }
            for (HouseFilter existing : historyFilters) {
                HistorySearchUtil existingSearch = new HistorySearchUtil(this, existing);
                // Duplicates are found by comparing HistorySearchUtil wrappers, not the raw
                // HouseFilter objects.
                if (existingSearch.equals(newSearch)) {
                    shouldAdd = false;
                    break;
                }
            }
        }
        if (shouldAdd) {
            historyFilters.add(0, newFilter);
        }
        // The list is written back even when nothing was added.
        CityUtil.saveSearchHistory(historyFilters);
    }

    /**
     * Both submit buttons reach this through onClick; it only forwards to submitHelpFind.
     */
    public final void onSubmitClicked(){
        submitHelpFind();
    }
}
