/*
 * Sets up the adapters in onCreate, hides every section that depends on data, and then requests
 * the community detail. When the detail arrives, showDetail stores it in shop and reveals only the
 * sections whose data is non-empty, so a failed or empty response leaves the page bare. The subId
 * and viewFrom from the intent are passed on to the pages opened from here. Clicks route through
 * onClick by view id. Consulting opens a chat with the first recommended operator when that
 * operator has an agency user id, and otherwise falls back to the help-find-house page, as booking
 * does. Following flips focused only on a successful reply.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF;
import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.SubdistrictShop;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailBottomQuestionAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordHouseListAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseMoreListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A community's page (route /house/subdistrict_detail),
 * opened with sub_id from the house lists, the house detail, the map search and IM
 * cards. Subdistrict/detail gives the name, address, price range, photos, facts, surrounding
 * communities, stewards, questions and the first houses; the page shows them in that order, with
 * the bottom bar to follow the community (Subdistrict/focusSubdistrict), book a viewing through
 * help-find-house and call. "All houses" opens the community's house list.
 */
@Route(path = "/house/subdistrict_detail")
public class CommunityDetailActivity extends BaseActivity {

    /**
     * Views of activity_community_detail used by the methods below; hideSections hides most of
     * them until the detail arrives.
     */
    BltNestedScrollView scrollView;
    LinearLayout ll_header;
    ImageView iv_back;
    ImageView iv_im_message;
    TextView tv_unreadMessage;
    TextView tv_title;
    View header_divider;
    SimpleDraweeView iv_map;
    RecyclerView lv_relative;
    TextView tv_collection;
    TextView tv_order_see;
    TextView tv_telephone_service;
    RecyclerView rvLineList;
    TextView tvCollecting;
    View clCommunityInfo;
    RecyclerView rvCommunityInfo;
    View clQuicklyKnow;
    TextView tvQuicklyKnowQues;
    RecyclerView rvQuicklyKnowQuestions;
    TextView tvQuicklyKnowTitle;
    View llBottomQuestions;
    RecyclerView rvHouseBottomQuestions;
    View spaceBottomQuestions;
    ViewGroup llAveragePrice;
    View tvAveragePriceTitle;
    TextView tv_location;
    DragFloatActionButton dragView;
    RecyclerView rvQuestion;
    View clQuestion;
    View llEmptyQuestion;
    TextView tvCheckAllQues;
    View clSpecialEval;
    SimpleDraweeView ivQuestionAvatar;
    TextView tvTokerName;
    TextView tvTokerDesc;
    View ivCall;
    View ivChat;
    RecyclerView rvEval;
    View tvMore;
    RecyclerView rv_category;
    RecyclerView rv_photo;
    TextView tv_route;
    RecyclerView rvTransportWays;
    RecyclerView rvSurroundSubs;
    View ll_bottom;
    TextView tvHouseAll;
    View llAroundSubdistricts;
    View llHouseList;
    View flTokers;
    RecyclerView rvTokerList;

    /**
     * Both default to an empty string through valueOf, so pages opened from here never receive
     * null for them.
     */
    private String subId = "";
    private String viewFrom = "";
    /**
     * Null until the first successful load. openHelpFindHouse, consult, call, openMap,
     * openQuestions and onClick all treat null as having no data.
     */
    private SubdistrictShop shop;
    /**
     * Set from is_focus equal to "1", and flipped by toggleFocus after each successful request.
     */
    private boolean focused;
    /**
     * The same list object is given to houseAdapter, and showDetail refills it in place; openHouse
     * bounds-checks against it.
     */
    private final List<NewHouseRes> houses = new ArrayList<>();
    private LandlordHouseListAdapter houseAdapter;
    private final HouseDetailBottomQuestionAdapter questionAdapter = new HouseDetailBottomQuestionAdapter();
    private final CommunityListAdapter aroundAdapter = new CommunityListAdapter(new ArrayList<>());
    private final PhotoListAdapter photoAdapter = new PhotoListAdapter();
    private final InfoAdapter infoAdapter = new InfoAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_detail);
        subId = valueOf(getIntent().getStringExtra("sub_id"));
        viewFrom = valueOf(getIntent().getStringExtra("view_from"));
        // Adapters are set before the sections are hidden and before the request, so showDetail
        // can fill them whenever the reply comes.
        initLists();
        hideSections();
        loadDetail();
    }

    private static String valueOf(String s) {
        return s == null ? "" : s;
    }

    private void initLists() {
        houseAdapter = new LandlordHouseListAdapter(this, houses);
        RecyclerAdapterWithHF wrapper = new RecyclerAdapterWithHF(houseAdapter);
        // Taps go through the header/footer wrapper; openHouse drops any position outside houses.
        wrapper.setOnItemClickListener((adapter, vh, position) -> openHouse(position));
        lv_relative.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the page's scroll view instead of
        // scrolling on its own.
        lv_relative.setNestedScrollingEnabled(false);
        lv_relative.setAdapter(wrapper);

        rv_photo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_photo.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> openPhotos(position));

        rvCommunityInfo.setLayoutManager(new LinearLayoutManager(this));
        rvCommunityInfo.setNestedScrollingEnabled(false);
        rvCommunityInfo.setAdapter(infoAdapter);

        rvSurroundSubs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSurroundSubs.setAdapter(aroundAdapter);
        // A nearby community opens another page of this same route with that community's id,
        // keeping the current view_from.
        aroundAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("sub_id", aroundAdapter.getItem(position).getSubdistrict_id());
            bundle.putString("view_from", viewFrom);
            BltRouterManager.startActivity(this, "/house/subdistrict_detail", bundle);
        });

        rvHouseBottomQuestions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHouseBottomQuestions.setAdapter(questionAdapter);
        // A tapped question is passed whole to consult, which sends its send_text in the chat.
        questionAdapter.setOnItemClickListener((adapter, view, position) -> consult(questionAdapter.getItem(position)));
    }

    /** Everything that depends on the detail stays hidden until it arrives. */
    private void hideSections() {
        // Of these views, only those that showDetail turns on for non-empty data come back, so a
        // failed or null response leaves them all hidden.
        for (View view : new View[]{clCommunityInfo, clQuicklyKnow, llBottomQuestions, spaceBottomQuestions, llAveragePrice,
                tvAveragePriceTitle, dragView, clQuestion, clSpecialEval, rv_category, rv_photo, rvLineList, rvTransportWays,
                llAroundSubdistricts, llHouseList, flTokers, tv_unreadMessage, tvCollecting, header_divider}) {
            view.setVisibility(View.GONE);
        }
    }

    private void loadDetail() {
        showDefaultProgress();
        // The request carries the community id and the caller's view_from.
        HouseApis.getService().subdistrictDetail(subId, "1", "1", viewFrom)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<SubdistrictShop>(this) {
                    @Override
                    public void onSuccess(SubdistrictShop result) {
                        dismissProgressDialog();
                        // A null result only ends the progress dialog, leaving the page with its
                        // sections hidden.
                        if (result != null) {
                            showDetail(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is closed on failure too, and the sections stay
                        // hidden.
                        super.onError(e);
                        dismissProgressDialog();
                    }
                });
    }

    private void showDetail(SubdistrictShop detail) {
        shop = detail;
        focused = "1".equals(detail.getIs_focus());
        tv_title.setText(detail.getName());
        // address_desc is preferred; an empty one falls back to the plain address.
        String address = Util.isNotEmpty(detail.getAddress_desc()) ? detail.getAddress_desc() : detail.getAddress();
        tv_location.setText(address);
        showFocus();

        if (Util.isNotEmpty(detail.getPrice_range())) {
            llAveragePrice.setVisibility(View.VISIBLE);
            tvAveragePriceTitle.setVisibility(View.VISIBLE);
            // Cleared first so that a repeat call replaces the price text instead of adding a
            // second one.
            llAveragePrice.removeAllViews();
            TextView price = new TextView(this);
            price.setText(detail.getPrice_range());
            llAveragePrice.addView(price);
        }
        SubdistrictShop.Position position = detail.getPosition();
        if (position != null && Util.isNotEmpty(position.getLocationUrl())) {
            iv_map.setImageURI(position.getLocationUrl());
        }

        List<HousePic> photos = detail.getPhoto_url();
        if (photos != null && !photos.isEmpty()) {
            rv_photo.setVisibility(View.VISIBLE);
            photoAdapter.setNewData(photos);
        }
        if (detail.getInfo_items() != null && !detail.getInfo_items().isEmpty()) {
            clCommunityInfo.setVisibility(View.VISIBLE);
            infoAdapter.setNewData(detail.getInfo_items());
        }
        if (detail.getAround_list() != null && !detail.getAround_list().isEmpty()) {
            llAroundSubdistricts.setVisibility(View.VISIBLE);
            aroundAdapter.setNewData(detail.getAround_list());
        }
        List<QuestionBean> questions = detail.getQuestion();
        if (questions != null && !questions.isEmpty()) {
            llBottomQuestions.setVisibility(View.VISIBLE);
            spaceBottomQuestions.setVisibility(View.VISIBLE);
            questionAdapter.setNewData(questions);
        }
        llEmptyQuestion.setVisibility(View.VISIBLE);
        // The floating button appears only when it has a URL; onClick opens that URL through
        // WakeAppInterceptor.
        if (detail.getFloating_window() != null && Util.isNotEmpty(detail.getFloating_window().getUrl())) {
            dragView.setVisibility(View.VISIBLE);
        }
        // Only the exact string "0" hides either button; null or any other value keeps it visible.
        tv_telephone_service.setVisibility("0".equals(detail.getCall_btn()) ? View.GONE : View.VISIBLE);
        tv_collection.setVisibility("0".equals(detail.getCollect_btn()) ? View.GONE : View.VISIBLE);

        // Cleared and refilled in place so that houseAdapter and openHouse keep seeing the same
        // list.
        houses.clear();
        if (detail.getHouse_list() != null) {
            houses.addAll(detail.getHouse_list());
        }
        houseAdapter.setList(houses);
        llHouseList.setVisibility(houses.isEmpty() ? View.GONE : View.VISIBLE);
        // The rental count takes precedence over house_num. For example, a house_rent_num of "12"
        // puts 12 into the label, and when both are empty the label carries no number.
        String count = Util.isNotEmpty(detail.getHouse_rent_num()) ? detail.getHouse_rent_num() : detail.getHouse_num();
        tvHouseAll.setText(Util.isNotEmpty(count) ? "查看全部" + count + "套房源" : "查看全部房源");
    }

    private void showFocus() {
        tv_collection.setText(focused ? "已关注" : "关注小区");
        tv_collection.setSelected(focused);
    }

    private void openHouse(int position) {
        // Positions outside houses, and clicks refused by Util.isClickAllowed(), open nothing.
        if (position < 0 || position >= houses.size() || !Util.isClickAllowed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("house_id", houses.get(position).getHouse_id());
        bundle.putString("view_from", viewFrom);
        BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
    }

    private void openPhotos(int position) {
        Bundle bundle = new Bundle();
        // Uses the same bundle keys as the house album's viewer call: the full photo list as JSON
        // and the tapped index.
        bundle.putString("photo_urls", com.alibaba.fastjson.JSON.toJSONString(photoAdapter.getData()));
        bundle.putInt("current_photo_position", position);
        BltRouterManager.startActivity(this, "/house/show_big_image", bundle);
    }

    private void toggleFocus() {
        if (!CoreModuleUtil.checkLogin(this)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("subdistrict_id", subId);
        params.put("entrance", "1");
        // type asks for the opposite of the current state: "0" when already following and "1" when
        // not.
        params.put("type", focused ? "0" : "1");
        RetrofitUtil.getRetrofit().create(CoreApiService.class).focusSubdistrict(params)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Flipped only on success, and the toast reads the new value, so a failed
                        // request changes neither the flag nor the label.
                        focused = !focused;
                        showFocus();
                        ToastUtil.show(focused ? "关注成功" : "已取消关注");
                    }
                });
    }

    private void openHelpFindHouse() {
        Bundle bundle = new Bundle();
        bundle.putString("subdistrict_id", subId);
        bundle.putString("subdistrict_name", shop == null ? "" : shop.getName());
        BltRouterManager.startActivity(this, "/house/help_find_house", bundle);
    }

    private void consult(QuestionBean question) {
        if (!CoreModuleUtil.checkLogin(this)) {
            return;
        }
        // Only the first recommended operator is considered, and only when it has an agency user
        // id.
        SubdistrictShop.Toker toker = shop == null || shop.getRec_operator_list() == null || shop.getRec_operator_list().isEmpty()
                ? null : shop.getRec_operator_list().get(0);
        if (toker != null && Util.isNotEmpty(toker.getAgency_user_id())) {
            RongIMManager.getInstance().startPrivateChat2(this, toker.getAgency_user_id());
            // The question's send_text goes into the chat as a message; with no question or an
            // empty text, the chat just opens.
            if (question != null && Util.isNotEmpty(question.getSend_text())) {
                RongIMManager.getInstance().sendTextMessage(toker.getAgency_user_id(), question.getSend_text());
            }
        } else {
            // Without a usable operator, the question is dropped and help-find-house opens
            // instead.
            openHelpFindHouse();
        }
    }

    private void call() {
        if (shop != null && Util.isNotEmpty(shop.getMobile())) {
            Util.callPhone(this, shop.getMobile());
        } else {
            ToastUtil.show("抱歉，暂无手机号");
        }
    }

    private void openMap() {
        SubdistrictShop.Position position = shop == null ? null : shop.getPosition();
        // Each coordinate is picked on its own: the position's value when non-empty, otherwise the
        // shop's. For example, a position latNew of "31.2" with an empty lonNew, plus a shop
        // lonNew of "121.4", sends 31.2 and 121.4. If either coordinate ends up empty, nothing
        // opens.
        String lat = position != null && Util.isNotEmpty(position.getLatNew()) ? position.getLatNew() : shop == null ? null : shop.getLatNew();
        String lon = position != null && Util.isNotEmpty(position.getLonNew()) ? position.getLonNew() : shop == null ? null : shop.getLonNew();
        if (Util.isNotEmpty(lat) && Util.isNotEmpty(lon)) {
            Bundle bundle = new Bundle();
            bundle.putString("subdistrict_id", subId);
            bundle.putString("latNew", lat);
            bundle.putString("lonNew", lon);
            BltRouterManager.startActivity(this, "/house/house_map", bundle);
        }
    }

    private void openQuestions() {
        Bundle bundle = new Bundle();
        bundle.putString("subdistrict_id", subId);
        bundle.putString("subdistrict_name", shop == null ? "" : shop.getName());
        BltRouterManager.startActivity(this, "/house/question_list", bundle);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches by view id; ids not listed fall through to the tracking call, which runs
        // after every branch.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_im_message) {
            BltRouterManager.startActivity(this, "/mine/im_message_center", "IM_entrance", "16");
        } else if (id == R.id.iv_map || id == R.id.tv_route) {
            openMap();
        } else if (id == R.id.tv_collection) {
            toggleFocus();
        } else if (id == R.id.tv_order_see || id == R.id.llHelpFindHouse) {
            openHelpFindHouse();
        } else if (id == R.id.tv_telephone_service) {
            call();
        } else if (id == R.id.tv_quickly_know_ques || id == R.id.tv_to_question) {
            consult(null);
        } else if (id == R.id.tv_check_all_ques) {
            openQuestions();
        } else if (id == R.id.dragView) {
            if (shop != null && shop.getFloating_window() != null) {
                WakeAppInterceptor.getInstance().openUrl(this, shop.getFloating_window().getUrl());
            }
        } else if (id == R.id.tvHouseAll) {
            // The full house list is started by class, with the community name as its title.
            Intent intent = new Intent(this, HouseMoreListActivity.class);
            intent.putExtra("sub_id", subId);
            intent.putExtra("title", shop == null ? "" : shop.getName());
            intent.putExtra("view_from", viewFrom);
            startActivity(intent);
        } else if (id == R.id.tv_community_detail) {
            Bundle bundle = new Bundle();
            bundle.putString("subdistrict_id", subId);
            BltRouterManager.startActivity(this, "/house/desc_community", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** The community's photos in a row. */
    static class PhotoListAdapter extends BaseQuickAdapter<HousePic, BaseViewHolder> {
        PhotoListAdapter() {
            super(R.layout.item_house_photo_category);
        }

        @Override
        protected void convert(BaseViewHolder helper, HousePic item) {
            // The shared photo-category item layout is reused with its type label and play icon
            // hidden.
            helper.setGone(R.id.tv_photo_type, false).setGone(R.id.iv_play_video, false);
            ImageView image = helper.getView(R.id.iv_house_photo);
            com.bradevik.elvalio.componentmodule.util.GlideUtil.loadImageIfValid(mContext, item.getPhoto_url(), image,
                    R.mipmap.ic_load_error, R.mipmap.ic_loading);
        }
    }

    /** The community's facts: a title and its description per row. */
    static class InfoAdapter extends BaseQuickAdapter<SubdistrictShop.CommunityInfo, BaseViewHolder> {
        InfoAdapter() {
            super(android.R.layout.simple_list_item_2);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubdistrictShop.CommunityInfo item) {
            helper.setText(android.R.id.text1, item.getTitle()).setText(android.R.id.text2, item.getDescribe());
        }
    }
}
