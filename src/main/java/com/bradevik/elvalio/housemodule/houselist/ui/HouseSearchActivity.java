/*
 * Runs the house search screen: it loads search history and hot-search labels, queries keyword
 * suggestions as the user types, and turns a chosen suggestion, label or typed keyword into a
 * bundle of search parameters. Every selection path builds that bundle (mostly through
 * buildSearchBundle), then asks requestSubwayMapInfo whether the search should open the map screen
 * instead of a list. The caller is picked from the "from" extra stored in fromPage: "videoZone"
 * gets the bundle back as an activity result, "home_page" and "apartment_list" open
 * HouseResActivity, and any other value posts a RefreshList event on EventBus. Shared state such
 * as recommendFilters, searchTypes and tabPos is filled by earlier calls and read by later ones,
 * so searchHouses and injection must run before a selection uses those values.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine;
import com.bradevik.elvalio.coremodule.bean.HotSearchEntity;
import com.bradevik.elvalio.coremodule.common.bean.CommonBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BaseUrlHelper;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.MapSubResp;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.houselist.adapter.HotSearchLabelAdapter;
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseSearchAdapter;
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseSearchLabel;
import com.bradevik.elvalio.housemodule.houselist.adapter.SearchLabelAdapter;
import com.bradevik.elvalio.housemodule.maipu.MaipuMapActivity;
import com.bradevik.elvalio.housemodule.util.HistorySearchUtil;
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Activity reached through the "/house/house_search" route. It is its own click, pager-page and
 * editor-action listener; onClick, onPageSelected and onEditorAction carry those roles.
 */
@Route(path = "/house/house_search")
public class HouseSearchActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, TextView.OnEditorActionListener {
    public static final int pageSize = 12;
    /**
     * Injected from the launching intent by InjectProcessor in onCreate; it stays "0" when the
     * caller sends nothing, and it is copied into most outgoing bundles as "house_list_entrance".
     */
    public @Inject(name = "house_list_entrance")
    String houseListEntrance = "0";
    /**
     * Hire way sent as "hire_way" with every result. It is injected at start and replaced by a
     * typed keyword found in getHireWayKeywords, so a later search reuses the new value.
     */
    public @Inject(name = "tab_pos")
    String tabPos = "0";
    public List<List<HouseRecommend>> recommendGroups;
    public ImageView[] pageDots;
    public HouseSearchAdapter searchAdapter;
    /**
     * Primary suggestion rows from the last searchHouses response. List positions below its size
     * map here, and only this list decides the empty state.
     */
    public List<HouseFilter> recommendFilters = new ArrayList<>();
    /**
     * Secondary suggestion rows, shown after the primary ones; a list position p at or past
     * recommendFilters.size() maps to index p minus that size here.
     */
    public List<HouseFilter> secondaryRecommendFilters = new ArrayList<>();
    /**
     * Search type list from the last suggestion response; buildSearchBundle serializes it as
     * "search_type" when it has items.
     */
    public List<Integer> searchTypes;
    public String locatedLat, locatedLon;
    /**
     * Adapter for the hot-search label list; it is filled from AppConstant.hotSearchEntity by
     * updateHotSearchLabels and routes taps to hotLabelClickListener.
     */
    public final HotSearchLabelAdapter hotSearchAdapter = new HotSearchLabelAdapter();
    /**
     * Caller tag read from the "from" extra in initData. Each routing switch compares it to
     * "home_page", "apartment_list" and "videoZone", and any other value takes the default branch.
     */
    public String fromPage;
    /**
     * Index into AppConstant.hotSearchEntity's list, taken from the "curHotSearchPos" extra. The
     * default of -1 means no hot search is preset, so there is no hint and no empty-keyword
     * fallback.
     */
    public int hotSearchPos = -1;
    /**
     * History entries loaded by loadHistoryLabels; onClick checks this list before it clears the
     * stored history.
     */
    public List<HouseFilter> historyFilters = new ArrayList<>();
    public ConstraintLayout searchTitleLayout;
    public EditText searchEdit;
    public ListView associatedList;
    public ImageView arrowIcon;
    public FlexBoxLayoutMaxLine historyLabels;
    public RecyclerView hotLabelList;
    public View hotLabelsLayout;
    public View deleteButton;
    public View historyTitleLayout;
    public TextView historyTitleText;
    public View emptyContainer;
    public List<HouseFilter> associatedFilters = null;
    /**
     * Handles taps on label lists. A SearchLabelAdapter item supplies its stored extra, and a
     * hot-search item is converted to a HouseRecommend here, so both kinds then share the routing
     * below.
     */
    public final BaseQuickAdapter.OnItemClickListener hotLabelClickListener = (adapter, view, position) -> {
        Object extraValue = null;

        // A label's extra is either a HistorySearchUtil or a HouseRecommend, and the checks after
        // the adapter branches decide which route runs.
        if (adapter instanceof SearchLabelAdapter) {
            SearchLabelAdapter labelAdapter = (SearchLabelAdapter) adapter;
            HouseSearchLabel label = labelAdapter.getItem(position);
            extraValue = label.getExtra();
        } else if (adapter instanceof HotSearchLabelAdapter) {
            HotSearchLabelAdapter labelAdapter = (HotSearchLabelAdapter) adapter;
            HotSearchEntity.HotSearchInfo hotSearchInfo = labelAdapter.getItem(position);
            // 将hotSearch转换为HouseRecommend，兼容处理
            HouseRecommend houseRecommend = new HouseRecommend();
            houseRecommend.setTitle(hotSearchInfo.getTitle());
            // "0" marks a recommend whose params go straight into the bundle (see
            // buildSearchBundle). With no params the flag is "1", so the title is sent as a
            // serialized searchStr instead.
            houseRecommend.setIs_search_department(hotSearchInfo.getSearch_params().size() > 0 ? "0" : "1");
            List<CommonBean> search_params = new ArrayList<>();
            for (Map.Entry<String, String> entry : hotSearchInfo.getSearch_params().entrySet()) {
                search_params.add(new CommonBean(entry.getKey(), entry.getValue()));
            }

            // A subdistrict search also carries the title as "searchStr", so the result screen
            // gets a display text along with the id.
            if (hotSearchInfo.getSearch_params().containsKey("subdistrict_id")) {
                search_params.add(new CommonBean("searchStr", hotSearchInfo.getTitle()));
            }

            houseRecommend.setSearch_params(search_params);
            extraValue = houseRecommend;
        }

        // A HouseRecommend goes through the same routing as a tapped suggestion; a
        // HistorySearchUtil goes through the per-caller switch below, using the parameters it
        // already holds.
        if (extraValue != null && extraValue instanceof HouseRecommend) {
            onRecommendSelected((HouseRecommend) extraValue);
        } else if (extraValue != null && extraValue instanceof HistorySearchUtil) {
            HistorySearchUtil historySearchUtil = (HistorySearchUtil) extraValue;

            Bundle bundle = historySearchUtil.getParams();

            // Only the area, subway, subdistrict and searchStr keys are copied into the map
            // request; the other bundle keys travel with the resulting intent or event.
            switch (fromPage) {
                case "home_page":
                case "apartment_list":
                    final Map<String, String> searchMap = new HashMap<>();
                    if (bundle.containsKey("area_ids")) {
                        searchMap.put("area_ids", bundle.getString("area_ids"));
                    }
                    if (bundle.containsKey("subway_ids")) {
                        searchMap.put("subway_ids", bundle.getString("subway_ids"));
                    }
                    if (bundle.containsKey("subdistrict_id")) {
                        searchMap.put("subdistrict_id", bundle.getString("subdistrict_id"));
                    }
                    if (bundle.containsKey("searchStr")) {
                        searchMap.put("searchStr", bundle.getString("searchStr"));
                    }
                    // The callback runs synchronously for cities other than the one checked in
                    // requestSubwayMapInfo, and only after the network reply for that city, so
                    // navigation and finish wait for it.
                    requestSubwayMapInfo(searchMap, mapSubResp -> {
                        // A non-null reply whose is_map is "1" opens the map centred on the
                        // reply's lon and lat, passing the subway id from the bundle; any other
                        // outcome, including a failed request (null), falls back to the list.
                        if (mapSubResp != null && "1".equals(mapSubResp.getIs_map())) {
                            Intent intent = new Intent(HouseSearchActivity.this, MaipuMapActivity.class);
                            intent.putExtra("subwayId", bundle.getString("subway_ids"));
                            intent.putExtra("lon", mapSubResp.getLon());
                            intent.putExtra("lat", mapSubResp.getLat());
                            startActivity(intent);
                        } else {
                            // The bundle is changed only here, after the map check, so the map
                            // request never sees "filter_source" or the entrance values.
                            bundle.putString("filter_source", "list");
                            bundle.putString("house_list_entrance", houseListEntrance);
                            Intent intent = new Intent(HouseSearchActivity.this, HouseResActivity.class);
                            intent.putExtras(bundle);
                            intent.putExtra("hire_way", tabPos);
                            startActivity(intent);
                        }
                        finish();

                        return Unit.INSTANCE;
                    });
                    break;
                // The videoZone caller gets the parameters back as a RESULT_OK result instead of a
                // new screen, with "hire_way" placed inside the bundle because no other extras are
                // added.
                case "videoZone":
                    bundle.putString("filter_source", "list");
                    bundle.putString("hire_way", tabPos);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                default:
                    // Any other caller already shows a house list, so after the same map check the
                    // bundle is posted as a RefreshList event for "house_list" rather than
                    // starting an activity.
                    final Map<String, String> searchMap2 = new HashMap<>();
                    if (bundle.containsKey("area_ids")) {
                        searchMap2.put("area_ids", bundle.getString("area_ids"));
                    }
                    if (bundle.containsKey("subway_ids")) {
                        searchMap2.put("subway_ids", bundle.getString("subway_ids"));
                    }
                    if (bundle.containsKey("subdistrict_id")) {
                        searchMap2.put("subdistrict_id", bundle.getString("subdistrict_id"));
                    }
                    if (bundle.containsKey("searchStr")) {
                        searchMap2.put("searchStr", bundle.getString("searchStr"));
                    }
                    requestSubwayMapInfo(searchMap2, mapSubResp -> {
                        if (mapSubResp != null && "1".equals(mapSubResp.getIs_map())) {
                            Intent intentDetail = new Intent(HouseSearchActivity.this, MaipuMapActivity.class);
                            intentDetail.putExtra("subwayId", bundle.getString("subway_ids"));
                            intentDetail.putExtra("lon", mapSubResp.getLon());
                            intentDetail.putExtra("lat", mapSubResp.getLat());
                            startActivity(intentDetail);
                        } else {
                            // A fixed entrance "38" replaces houseListEntrance on this path only.
                            bundle.putString("filter_source", "list");
                            bundle.putString("house_list_entrance", "38");

                            // Sets the "entrance" code from the most specific key present, checked
                            // in this order: subdistrict gives "3", then area "1", then subway
                            // "2". For example, a bundle holding both area_ids and subway_ids gets
                            // "1", and one with none of the three gets no entrance.
                            if (Util.hasText(bundle.getString("subdistrict_id"))) {
                                bundle.putString("entrance", "3");
                            } else if (Util.hasText(bundle.getString("area_ids"))) {
                                bundle.putString("entrance", "1");
                            } else if (Util.hasText(bundle.getString("subway_ids"))) {
                                bundle.putString("entrance", "2");
                            }
                            EventBus.getDefault().post(new RefreshList("house_list", "", bundle));
                            finish();
                        }
                        finish();
                        return Unit.INSTANCE;
                    });
                    break;
            }
        }
    };
    public AdapterView.OnItemClickListener filterItemClickListener = (parent, view1, position, id) -> onFilterItemClick(parent, view1, position, id);
    public final AdapterView.OnItemClickListener associatedItemClickListener = (parent, view, position, id) -> onAssociatedItemClick(parent, view, position, id);

    /**
     * Drives live suggestions: each edit triggers a suggestion request (or the promotion check),
     * and clearing the box empties both suggestion lists.
     */
    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed text is what gets tested and searched, so text made only of spaces
            // counts as empty and clears the lists.
            String search_key = s.toString().trim();
            if (Util.hasText(search_key)) {
                // This exact keyword (case ignored) starts the coupon promotion checks in
                // receiveOppoGift instead of a house search.
                if ("oppo福利社".equalsIgnoreCase(search_key)) {
                    receiveOppoGift();
                } else {
                    searchHouses(search_key);
                }

            } else {
                // Both lists are cleared in place because the adapter holds these same list
                // objects; notifyDataSetChanged then redraws the empty list, and updateEmptyState
                // shows the empty container.
                recommendFilters.clear();
                secondaryRecommendFilters.clear();
                if (searchAdapter != null) {
                    searchAdapter.notifyDataSetChanged();
                }
                updateEmptyState();
            }
            // Matching this exact string shows the environment switch button through
            // BaseUrlHelper. The check runs after the branch above, so the string is also sent as
            // a normal search first.
            if (TextUtils.equals("*#*#2253888378#*#*", search_key)) {
                BaseUrlHelper.showEnvSwitchButton(HouseSearchActivity.this, false);
            }
        }
    };

    /**
     * Handles a tap on a history label built by loadHistoryLabels. A HistorySearchUtil extra
     * reuses its stored params and adds the history markers; a HouseRecommend extra (history
     * without filters) is rebuilt through buildSearchBundle.
     */
    private void onHistoryLabelClick(HouseSearchLabel label, View v) {
        Object extraValue = label.getExtra();
        Intent intent = new Intent(this, HouseResActivity.class);
        // hot_search_type "3" and filter_source "list" are added only for entries that carry
        // filters.
        if (extraValue instanceof HistorySearchUtil) {
            HistorySearchUtil historySearchUtil = (HistorySearchUtil) extraValue;

            Bundle bundle = historySearchUtil.getParams();
            bundle.putString("filter_source", "list");
            bundle.putString("hot_search_type", "3");
            bundle.putString("house_list_entrance", this.houseListEntrance);
            intent.putExtras(bundle);
        } else if (extraValue instanceof HouseRecommend) {
            intent.putExtras(buildSearchBundle((HouseRecommend) extraValue));
        }
        // hire_way is set on the intent outside the bundle, so the videoZone result and
        // HouseResActivity both receive the current tabPos.
        intent.putExtra("hire_way", tabPos);

        // The videoZone caller gets the prepared HouseResActivity intent as its result data, and
        // the screen closes without any map check.
        if ("videoZone".equals(fromPage)) {
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {

            // The map-check keys are read back from the intent's extras after the intent is built,
            // so they include values added by either branch above.
            final Map<String, String> searchMap = new HashMap<>();
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey("area_ids")) {
                searchMap.put("area_ids", bundle.getString("area_ids"));
            }
            if (bundle.containsKey("subway_ids")) {
                searchMap.put("subway_ids", bundle.getString("subway_ids"));
            }
            if (bundle.containsKey("subdistrict_id")) {
                searchMap.put("subdistrict_id", bundle.getString("subdistrict_id"));
            }
            if (bundle.containsKey("searchStr")) {
                searchMap.put("searchStr", bundle.getString("searchStr"));
            }
            // The map reply decides between the map screen and the prepared list intent; the
            // screen closes in both cases.
            requestSubwayMapInfo(searchMap, mapSubResp -> {
                if (mapSubResp != null && "1".equals(mapSubResp.getIs_map())) {
                    Intent intentDetail = new Intent(HouseSearchActivity.this, MaipuMapActivity.class);
                    intentDetail.putExtra("subwayId", bundle.getString("subway_ids"));
                    intentDetail.putExtra("lon", mapSubResp.getLon());
                    intentDetail.putExtra("lat", mapSubResp.getLat());
                    startActivity(intentDetail);
                } else {
                    startActivity(intent);
                }
                finish();

                return Unit.INSTANCE;
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void onFilterItemClick(AdapterView<?> parent, View view1, int position, long id) {
        if (Util.isNotFastClick() && Util.hasItems(associatedFilters)) {
            HouseRecommend houseRecommend;
            if (position < associatedFilters.size()) {
                houseRecommend = associatedFilters.get(position).getHouseRecommend();
            } else {
                houseRecommend = associatedFilters.get(position - associatedFilters.size()).getHouseRecommend();
            }
            onRecommendSelected(houseRecommend);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view1, position);
    }

    /**
     * Maps a tapped suggestion row to its HouseRecommend. For example, with 3 primary and 2
     * secondary rows, position 4 selects secondaryRecommendFilters index 1. Util.isNotFastClick
     * gates the action, but the tap is still reported to tracking.
     */
    private void onAssociatedItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Util.isNotFastClick()) {
            onRecommendSelected(position < recommendFilters.size() ? recommendFilters.get(position).getHouseRecommend() : secondaryRecommendFilters.get(position - recommendFilters.size()).getHouseRecommend());
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Central routing for a chosen HouseRecommend, used by suggestion taps, hot labels and typed
     * keywords. Every branch builds its bundle with buildSearchBundle and then acts on fromPage
     * the same way hotLabelClickListener does for history items.
     */
    public final void onRecommendSelected(HouseRecommend houseRecommend) {
        switch (fromPage) {
            case "home_page":
            case "apartment_list": {
                Bundle bundle = buildSearchBundle(houseRecommend);

                final Map<String, String> searchMap = new HashMap<>();
                if (bundle.containsKey("area_ids")) {
                    searchMap.put("area_ids", bundle.getString("area_ids"));
                }
                if (bundle.containsKey("subway_ids")) {
                    searchMap.put("subway_ids", bundle.getString("subway_ids"));
                }
                if (bundle.containsKey("subdistrict_id")) {
                    searchMap.put("subdistrict_id", bundle.getString("subdistrict_id"));
                }
                if (bundle.containsKey("searchStr")) {
                    searchMap.put("searchStr", bundle.getString("searchStr"));
                }
                // houseListEntrance is added only when the list screen opens, so the map request
                // gets just the four search keys.
                requestSubwayMapInfo(searchMap, mapSubResp -> {
                    if (mapSubResp != null && "1".equals(mapSubResp.getIs_map())) {
                        Intent intentDetail = new Intent(HouseSearchActivity.this, MaipuMapActivity.class);
                        intentDetail.putExtra("subwayId", bundle.getString("subway_ids"));
                        intentDetail.putExtra("lon", mapSubResp.getLon());
                        intentDetail.putExtra("lat", mapSubResp.getLat());
                        startActivity(intentDetail);
                    } else {
                        bundle.putString("house_list_entrance", houseListEntrance);
                        Intent intent = new Intent(HouseSearchActivity.this, HouseResActivity.class);
                        intent.putExtras(bundle);
                        intent.putExtra("hire_way", tabPos);
                        startActivity(intent);
                        finish();
                    }
                    finish();
                    return Unit.INSTANCE;
                });
                break;
            }
            // The videoZone result carries "hire_way" inside the bundle and sends no map request.
            case "videoZone": {
                Bundle bundle = buildSearchBundle(houseRecommend);
                bundle.putString("hire_way", tabPos);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            }
            // Other callers get a RefreshList event instead of a new HouseResActivity, so
            // whichever house list subscribes to EventBus reloads with these parameters.
            default: {
                Bundle bundle = buildSearchBundle(houseRecommend);

                final Map<String, String> searchMap2 = new HashMap<>();
                if (bundle.containsKey("area_ids")) {
                    searchMap2.put("area_ids", bundle.getString("area_ids"));
                }
                if (bundle.containsKey("subway_ids")) {
                    searchMap2.put("subway_ids", bundle.getString("subway_ids"));
                }
                if (bundle.containsKey("subdistrict_id")) {
                    searchMap2.put("subdistrict_id", bundle.getString("subdistrict_id"));
                }
                if (bundle.containsKey("searchStr")) {
                    searchMap2.put("searchStr", bundle.getString("searchStr"));
                }
                requestSubwayMapInfo(searchMap2, mapSubResp -> {
                    if (mapSubResp != null && "1".equals(mapSubResp.getIs_map())) {
                        Intent intentDetail = new Intent(HouseSearchActivity.this, MaipuMapActivity.class);
                        intentDetail.putExtra("subwayId", bundle.getString("subway_ids"));
                        intentDetail.putExtra("lon", mapSubResp.getLon());
                        intentDetail.putExtra("lat", mapSubResp.getLat());
                        startActivity(intentDetail);
                    } else {
                        bundle.putString("house_list_entrance", houseListEntrance);
                        EventBus.getDefault().post(new RefreshList("house_list", "", bundle));
                        finish();
                    }
                    finish();
                    return Unit.INSTANCE;
                });
                break;
            }
        }

    }

    /**
     * Steps run in a fixed order: the no-title feature is requested before setContentView, as
     * Android requires. Injection fills houseListEntrance and tabPos before anything reads them,
     * and bindViews must assign the view fields before initView and initData use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_search);

        InjectProcessor.injectActivity(this);

        bindViews(getWindow().getDecorView());

        initView();
        initData();

    }

    /**
     * Reads the caller's extras and the cached location, sets the search hint from the preset hot
     * search, then builds the history and hot-search label areas.
     */
    public final void initData() {
        fromPage = IntentTool.getString(getIntent(), "from");
        hotSearchPos = IntentTool.getInt(getIntent(), "curHotSearchPos", -1);

        locatedLat = (String) SharedPreUtil.getCacheInfo("located_lat", "");
        locatedLon = (String) SharedPreUtil.getCacheInfo("located_lon", "");
        // The hint shows the hot search title followed by its price text, or the title alone when
        // the price text is empty. This is the same entry that an empty-keyword search falls back
        // to in onClick and onEditorAction.
        if (hotSearchPos >= 0) {
            if (AppConstant.hotSearchEntity != null && Util.hasItems(AppConstant.hotSearchEntity.getList())) {
                HotSearchEntity.HotSearchInfo hotSearchInfo = AppConstant.hotSearchEntity.getList().get(hotSearchPos);
                if (hotSearchInfo != null) {
                    String priceDesc = "";
                    if (Util.hasText(hotSearchInfo.getPrice_desc())) {
                        priceDesc = hotSearchInfo.getPrice_desc();
                    }
                    searchEdit.setHint(hotSearchInfo.getTitle() + priceDesc);
                }

                // The history section title changes only when the hot-search data supplies one;
                // otherwise the layout's text stays.
                if (Util.hasText(AppConstant.hotSearchEntity.getSearch_title())) {
                    historyTitleText.setText(AppConstant.hotSearchEntity.getSearch_title());
                }
            }
        }

        loadHistoryLabels();

        updateHotSearchLabels();
    }

    /**
     * Rebuilds the history label area from CityUtil's stored search history. It shows the section
     * when history exists and hides both the title and labels when it is empty.
     */
    public final void loadHistoryLabels() {
        historyFilters = CityUtil.getSearchHistory();
        if (Util.hasItems(historyFilters)) {
            List<HouseSearchLabel> labels = new ArrayList<>();
            for (HouseFilter filter : historyFilters) {
                HistorySearchUtil text = new HistorySearchUtil(this, filter);
                String historyText = text.buildPriceText();
                // Entries whose text is a JSON object (starts with {" and ends with "}) are
                // skipped, as are entries with null text, so the history list may show fewer
                // labels than historyFilters holds.
                if (historyText != null && !(historyText.trim().startsWith("{\"") && historyText.trim().endsWith("\"}"))) {//跳过 JSON 形式的文本
                    Object extraValue = text;
                    // History without any filter is stored as its HouseRecommend, which sends
                    // onHistoryLabelClick through buildSearchBundle instead of the stored params.
                    if (!text.hasAnyFilter()) {
                        extraValue = filter.getHouseRecommend();
                    }
                    HouseSearchLabel label = new HouseSearchLabel(historyText, null, extraValue, false);
                    labels.add(label);
                }
            }
            historyTitleLayout.setVisibility(View.VISIBLE);
            historyLabels.setVisibility(View.VISIBLE);
            // Old label views are removed first, so repeated calls do not add duplicates.
            historyLabels.removeAllViews();

            for (final HouseSearchLabel label : labels) {
                View item = View.inflate(this, R.layout.recycle_item_search_label, null);
                item.setContentDescription("搜索页-历史搜索");
                ImageView icon = item.findViewById(R.id.iv_icon);
                Glide.with(HouseSearchActivity.this)
                        .load(label.getIconUrl())
                        .into(icon);

                // The icon is hidden when the label has no icon URL; history labels are built with
                // a null icon, so it is hidden for them.
                icon.setVisibility(Util.hasText(label.getIconUrl()) ? View.VISIBLE : View.GONE);
                TextView textView = item.findViewById(R.id.tv_content);
                textView.setText(label.getText());
                historyLabels.addView(item);
                item.setOnClickListener(v -> onHistoryLabelClick(label, v));
            }
            // Posted to run after the flex layout has placed the new labels, because the count of
            // visible lines is known only after layout.
            historyLabels.post(this::updateArrowVisibility);
        } else {
            historyTitleLayout.setVisibility(View.GONE);
            historyLabels.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a HouseRecommend into result parameters. If is_search_department is "0", each search
     * param becomes its own string entry. Otherwise the whole recommend is serialized with
     * fastjson as "searchStr", with any subdistrict id and the current hire_way added. For
     * example, params [area_ids=5] with flag "0" give {area_ids=5} plus search_type when the last
     * search set one.
     */
    public final Bundle buildSearchBundle(HouseRecommend houseRecommend) {
        final Bundle params = new Bundle();
        // searchTypes comes from the last suggestion response, so a bundle built before any
        // search, or after one with no types, has no "search_type".
        if (Util.hasItems(searchTypes)) {
            params.putString("search_type", GsonUtil.getGson().toJson(searchTypes));
        }

        if (houseRecommend != null) {
            if ("0".equals(houseRecommend.getIs_search_department())) {
                for (CommonBean commonBean : houseRecommend.getSearch_params()) {
                    params.putString(commonBean.getKey(), commonBean.getValue());
                }
            } else {
                // A null recommend skips this block, and the bundle then holds at most
                // "search_type".
                params.putString("searchStr", JSON.toJSONString(houseRecommend));
                String subdistrictId = getSubdistrictId(houseRecommend.getSearch_params());
                if (Util.hasText(subdistrictId)) {
                    params.putString("subdistrict_id", subdistrictId);
                }
                params.putString("hire_way", tabPos);
            }
        }

        return params;
    }

    /**
     * Returns the value of the first param whose key contains "subdistrict_id" (a substring match,
     * not equality), or an empty string when there is none or the list is empty; buildSearchBundle
     * adds the key only for non-empty text.
     */
    public final String getSubdistrictId(List<CommonBean> search_params) {
        if (Util.hasItems(search_params)) {
            for (CommonBean search_param : search_params) {
                if (search_param.getKey().contains("subdistrict_id")) {
                    return search_param.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Requests suggestions for the keyword in the current city and hire way, then fills
     * recommendFilters and secondaryRecommendFilters or shows a share dialog when the response
     * carries a tag with a URL scheme.
     */
    public final void searchHouses(String keyword) {
        HouseApiService apiService = HouseApis.getService();
        String entrance = "";
        // Only the videoZone caller sends entrance "1"; every other caller sends an empty
        // entrance.
        if ("videoZone".equals(fromPage)) {
            entrance = "1";
        }
        apiService.search(keyword, CityUtil.getCityId(), tabPos, entrance)
                .compose(lifecycleTransformer())
                .subscribe(result -> {
                    // A reply that arrives after the box has been cleared is ignored, so old
                    // suggestions do not reappear over the empty state.
                    if (result.getCode() == 0 && Util.hasText(searchEdit.getText().toString())) {
                        // A tag with a URL scheme takes over the result: the share dialog opens
                        // with login required ("1") and the suggestion lists are left unchanged.
                        if (result.getResult().getTag() != null &&
                                Util.hasText(result.getResult().getTag().getUrlScheme())) {
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setImage_url(result.getResult().getTag().getImage_url());
                            shareInfo.setModule_url(result.getResult().getTag().getUrlScheme());
                            shareInfo.setNeed_login("1");
                            shareInfo.setTitle(result.getResult().getTag().getTitle());
                            showShareDialog(shareInfo, getTrackProperties());
                        } else {
                            recommendFilters.clear();
                            secondaryRecommendFilters.clear();
                            final List<HouseRecommend> recommendList = result.getResult().getR();
                            final List<HouseRecommend> recommendLists = result.getResult().getRc();

                            // searchTypes is replaced by every successful reply, so the next
                            // buildSearchBundle uses the types of the latest keyword.
                            searchTypes = result.getResult().getSearch_type();
                            for (HouseRecommend recommend : recommendList) {
                                HouseFilter filter = new HouseFilter();
                                filter.setHouseRecommend(recommend);
                                recommendFilters.add(filter);
                            }
                            for (HouseRecommend recommend : recommendLists) {
                                HouseFilter filter = new HouseFilter();
                                filter.setHouseRecommend(recommend);
                                secondaryRecommendFilters.add(filter);
                            }
                            // The adapter is created on the first reply and fed new data on later
                            // ones, with the keyword updated as well.
                            if (searchAdapter == null) {
                                searchAdapter = new HouseSearchAdapter(
                                        this, recommendFilters, secondaryRecommendFilters, keyword, "search", getTrackProperties());
                                associatedList.setAdapter(searchAdapter);
                            } else {
                                searchAdapter.setKeyword(keyword);
                                searchAdapter.updateData(recommendFilters, secondaryRecommendFilters);
                            }
                            updateEmptyState();
                        }
                    } else {
                        SnackbarUtil.show(HouseSearchActivity.this, result.getMsg(), Prompt.WARNING);
                    }
                }, throwable -> {
                    // A failed request shows a network warning and leaves the current suggestion
                    // lists as they are.
                    throwable.printStackTrace();
                    SnackbarUtil.show(HouseSearchActivity.this, "亲~网络不给力，请稍候再试", Prompt.ERROR);
                });

    }

    /**
     * Shows the hot-search area only when the globally cached hot-search data has items, and hides
     * it otherwise.
     */
    public final void updateHotSearchLabels() {
        if (AppConstant.hotSearchEntity != null && Util.hasItems(AppConstant.hotSearchEntity.getList())) {
            hotSearchAdapter.setNewData(AppConstant.hotSearchEntity.getList());
            hotLabelsLayout.setVisibility(View.VISIBLE);
        } else {
            hotLabelsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The list shows only when primary suggestions exist. Secondary suggestions alone still show
     * the empty container.
     */
    public final void updateEmptyState() {
        if (Util.hasItems(recommendFilters)) {
            associatedList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            associatedList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server whether a search should open the map screen, then always calls callback
     * exactly once. For any city id other than "1272", the callback gets null right away with no
     * request. For that city it gets the reply, or null on a result error or a request error, with
     * the progress dialog dismissed first.
     */
    public final void requestSubwayMapInfo(Map<String, String> searchMap, Func1<MapSubResp, Unit> callback) {
        if (!"1272".equals(CityUtil.getCityId())) {
            callback.call(null);
        } else {
            showDefaultProgress();
            HouseApis.getService().getMapSub(searchMap)
                    .compose(lifecycleTransformer())
                    .subscribe(new SimpleHttpObserver<MapSubResp>() {
                        @Override
                        public void onResultError(HttpResultBase<MapSubResp> resultBase) {
                            super.onResultError(resultBase);
                            dismissProgressDialog();
                            callback.call(null);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            dismissProgressDialog();
                            callback.call(null);
                        }

                        @Override
                        public void onSuccess(MapSubResp mapSubResp) {
                            dismissProgressDialog();
                            callback.call(mapSubResp);
                        }
                    });
        }
    }

    /**
     * Offers the new-user coupon. Only a button press reporting id 3 requests the coupon, and the
     * dialog is dismissed after every button press.
     */
    public final void showOppoCouponDialog() {
        BltOperationDialog dialog = new BltOperationDialog();
        dialog.setTitle("恭喜");
        dialog.setMessage("您可以领取OPPO手机新用户专属的优惠券，赶快点击下方按钮领取吧！");
        dialog.setButtonMode(1);
        dialog.setOperatorState(2);
        dialog.setOperator1Text("立即领取");
        dialog.setOnButtonClickListener((dlg, buttonId) -> {
            if (buttonId == 3) {
                receiveCoupon();
            }

            dlg.dismissSafely();
        });
        dialog.showWithDefaultTag(getSupportFragmentManager());
    }

    /**
     * Requests the coupon for the current user; on success it shows a confirmation and opens the
     * coupons page. Error handling is left to HttpObserver.
     */
    public final void receiveCoupon() {
        showProgressWithMessage("领取优惠卷中...");
        RetrofitUtil.getRetrofit().create(HouseApiService.class).sendCouponToNewUser()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String message) {
                        super.onSuccess(message);
                        ToastUtil.showSuccess("恭喜您已成功领取优惠券！");
                        BltRouterManager.startActivity(HouseSearchActivity.this, "/mine/my_coupons");
                    }
                });
    }

    /**
     * Checks the promotion conditions in order and shows the first failing one as a message. The
     * order is: device brand, the cached "give_oppo_gift" flag equal to 1, the install channel
     * (skipped on debuggable builds), then login. Only when all pass does the coupon dialog open.
     */
    public final void receiveOppoGift() {
        // A missing cache entry reads as 0, which fails the flag check below.
        Integer week = (Integer) SharedPreUtil.getCacheInfo("give_oppo_gift", 0);

        String errMsg = null;
        if (!"oppo".equalsIgnoreCase(Build.BRAND)) {
            errMsg = "对不起，本次活动仅限使用oppo手机的用户参加哦～";
        } else if (1 != week) {
            errMsg = "活动已过期/活动尚未开启哦";
        } else if (!isDebuggableApp() && !"oppo".equalsIgnoreCase(MetaInfoTool.getChannel(this))) {
            errMsg = "需要从oppo应用商店下载的安装包才有效哦～";
        } else if (!CoreModuleUtil.isLoggedIn(this)) {
            errMsg = "请先登录哦～";
        }

        if (errMsg != null) {
            showMessageDialog(errMsg);
        } else {
            showOppoCouponDialog();
        }
    }

    /**
     * True when the running app's ApplicationInfo has FLAG_DEBUGGABLE set.
     */
    public final boolean isDebuggableApp() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Shows a single-button notice with the given message.
     */
    public final void showMessageDialog(String message) {
        BltMessageDialog dialog = new BltMessageDialog();
        dialog.setTitle("提示");
        dialog.setMessage(message);
        dialog.setButtonMode(1);
        dialog.setNatureText("确认");
        dialog.showWithDefaultTag(getSupportFragmentManager());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtil.adjustOnAttach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.adjustOnResume(this);
    }

    /**
     * Wires the listeners after bindViews has set the view fields; the history labels get their
     * own click handlers in loadHistoryLabels.
     */
    public final void initView() {
        StatusBarUtil.fitTitleBar(this, searchTitleLayout);

        searchEdit.addTextChangedListener(searchTextWatcher);
        searchEdit.setOnEditorActionListener(this);
        associatedList.setOnItemClickListener(associatedItemClickListener);

        hotLabelList.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnItemClickListener(hotLabelClickListener);
    }

    /**
     * Handles the back, clear-history, search and history-title clicks registered in bindViews;
     * every click is passed to the tracking helper at the end.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iconFont_delete) {
            // Stored history is cleared only when some was loaded, but the section is hidden in
            // either case.
            if (Util.hasItems(historyFilters)) {
                historyLabels.removeAllViews();
                CityUtil.clearSearchHistory();
            }
            historyTitleLayout.setVisibility(View.GONE);
            historyLabels.setVisibility(View.GONE);
        } else if (id == R.id.house_search) {

            String keyword = searchEdit.getText().toString().trim();
            if (Util.hasText(keyword)) {
                HouseRecommend houseRecommend = new HouseRecommend();
                // A keyword that exactly matches a hire-way word switches tabPos and becomes an
                // empty title. For example, typing "整租" sets tabPos to "1" and searches with an
                // empty keyword.
                Integer way = getHireWayKeywords().get(keyword.trim());
                if (way != null) {
                    this.tabPos = String.valueOf(way);
                    keyword = "";
                }
                houseRecommend.setTitle(keyword);
                houseRecommend.setName(keyword);
                houseRecommend.setIs_search_department("1");
                onRecommendSelected(houseRecommend);

            } else if (TextUtils.isEmpty(searchEdit.getText().toString().trim()) && hotSearchPos >= 0) {
                if (AppConstant.hotSearchEntity != null && Util.hasItems(AppConstant.hotSearchEntity.getList())) {
                    final Bundle bundle;
                    if (AppConstant.hotSearchEntity.getList().get(hotSearchPos) != null && AppConstant.hotSearchEntity.getList().get(hotSearchPos).getSearch_params() != null) {
                        bundle = new Bundle();
                        for (Map.Entry<String, String> entry : AppConstant.hotSearchEntity.getList().get(hotSearchPos).getSearch_params().entrySet()) {
                            bundle.putString(entry.getKey(), entry.getValue());
                        }
                        bundle.putString("searchStr", AppConstant.hotSearchEntity.getList().get(hotSearchPos).getTitle());
                        bundle.putString("house_list_entrance", houseListEntrance);

                        Intent intent1 = new Intent(this, HouseResActivity.class);
                        intent1.putExtras(bundle);
                        intent1.putExtra("hire_way", tabPos);

                        // The videoZone caller gets the intent as its result and the screen
                        // closes; other callers get the list opened while this screen stays open.
                        if ("videoZone".equals(fromPage)) {
                            setResult(Activity.RESULT_OK, intent1);
                            finish();
                        } else {
                            startActivity(intent1);
                        }
                    } else {
                        ToastUtil.showWarning("您还没有输入正确的关键字哦");
                    }
                } else {
                    ToastUtil.showWarning("您还没有输入正确的关键字哦");
                }
            } else {
                ToastUtil.showWarning("您还没有输入正确的关键字哦");
            }
        } else if (id == R.id.tv_search_title) {
            // Tapping the history title turns the arrow half a turn and switches the history area
            // between 2 and 4 visible lines; any other max line above 2 resets to 2.
            if (arrowIcon.getRotation() == 0) {
                arrowIcon.animate().rotation(180);
            } else {
                arrowIcon.animate().rotation(0);
            }
            historyLabels.setMaxLine(historyLabels.getMaxLine() <= 2 ? 4 : 2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Finds all view fields in the decor view and registers this activity as the click listener
     * for the four clickable views. It must run before initView and initData.
     */
    public final void bindViews(View topView) {
        searchTitleLayout = topView.findViewById(R.id.search_title_ll);
        searchEdit = topView.findViewById(R.id.et_house_search);
        associatedList = topView.findViewById(R.id.lv_associated_list);
        arrowIcon = topView.findViewById(R.id.iv_arrow);
        historyLabels = topView.findViewById(R.id.fl_history_labels);
        hotLabelList = topView.findViewById(R.id.rv_hot_labels);
        hotLabelsLayout = topView.findViewById(R.id.ll_hot_labels);
        deleteButton = topView.findViewById(R.id.iconFont_delete);
        historyTitleLayout = topView.findViewById(R.id.fl_history_search_title);
        historyTitleText = topView.findViewById(R.id.tv_history_recommend_title);
        emptyContainer = topView.findViewById(R.id.nsv_container);

        View iv_back = topView.findViewById(R.id.iv_back);
        View house_search = topView.findViewById(R.id.house_search);
        View iconFont_delete = topView.findViewById(R.id.iconFont_delete);
        View tv_search_title = topView.findViewById(R.id.tv_search_title);
        iv_back.setOnClickListener(this);
        house_search.setOnClickListener(this);
        iconFont_delete.setOnClickListener(this);
        tv_search_title.setOnClickListener(this);
    }


    /**
     * The expand arrow shows only when the history labels need more than 2 lines.
     */
    private void updateArrowVisibility() {
        arrowIcon.setVisibility(historyLabels.getActuallyShowLine() > 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new map on each call, from a whole-word hire-way keyword to its tab value: two
     * words give 2, two give 1 and one gives 3. Lookups must match exactly after trimming.
     */
    @NonNull
    public final Map<String, Integer> getHireWayKeywords() {
        Map<String, Integer> keywords = new ArrayMap<>();
        keywords.put("单间", 2);
        keywords.put("合租", 2);
        keywords.put("整租", 1);
        keywords.put("整套", 1);
        keywords.put("公寓", 3);
        return keywords;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < pageDots.length; i++) {
            if (i == position) {
                pageDots[i].setImageResource(R.mipmap.pager_view_dot_yes);
            } else {
                pageDots[i].setImageResource(R.mipmap.pager_view_dot_nor);
            }

        }
    }

    /**
     * Handles only the keyboard's search action; it returns true for it so the key is used up, and
     * false for any other action so default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchEdit.getText().toString().trim();
            if (Util.hasText(keyword)) {

                HouseRecommend houseRecommend = new HouseRecommend();
                Integer way = getHireWayKeywords().get(keyword.trim());
                if (way != null) {
                    this.tabPos = String.valueOf(way);
                    keyword = "";
                }
                houseRecommend.setTitle(keyword);
                houseRecommend.setName(keyword);
                houseRecommend.setIs_search_department("1");

                onRecommendSelected(houseRecommend);
            } else {
                // The empty-keyword fallback opens HouseResActivity with the preset hot search for
                // every caller, including videoZone, and returns at once so the warning below is
                // skipped.
                if (hotSearchPos >= 0) {
                    if (AppConstant.hotSearchEntity != null && Util.hasItems(AppConstant.hotSearchEntity.getList())) {
                        final Bundle bundle;
                        if (AppConstant.hotSearchEntity.getList().get(hotSearchPos) != null && AppConstant.hotSearchEntity.getList().get(hotSearchPos).getSearch_params() != null) {
                            bundle = new Bundle();
                            for (Map.Entry<String, String> entry : AppConstant.hotSearchEntity.getList().get(hotSearchPos).getSearch_params().entrySet()) {
                                bundle.putString(entry.getKey(), entry.getValue());
                            }
                            bundle.putString("searchStr", AppConstant.hotSearchEntity.getList().get(hotSearchPos).getTitle());
                            bundle.putString("house_list_entrance", houseListEntrance);
                            Intent intent1 = new Intent(this, HouseResActivity.class);
                            intent1.putExtras(bundle);
                            intent1.putExtra("hire_way", tabPos);
                            startActivity(intent1);
                            return true;
                        }
                    }
                }
                // Reached when the box is empty and no usable preset hot search exists.
                ToastUtil.showWarning("您还没有输入正确的关键字哦");
            }
            return true;
        }
        return false;
    }

    /**
     * 分享弹框
     */
    public void showShareDialog(ShareInfo shareInfo, JSONObject trackPropties) {
        HouseModuleDialogUtil.showShareDialog(this, shareInfo, trackPropties);
    }
}
