/*
 * Lets the user choose a house search target in three ways: typing a keyword, tapping a past
 * search, or tapping a hot subdistrict. Each choice goes back to the caller through setResult, and
 * then the activity finishes. Startup binds the views and reads optional lat/lon extras, then
 * loads the stored history and asks for the company address. The address response picks the
 * coordinates for the nearby-subdistrict request, and that result is laid out as a paged grid with
 * dot indicators. Each text change sends a search request, and refreshViewVisibility switches
 * between the result list and the history/hot panels; keyword and history picks are written to
 * history through saveHistory.
 */
package com.bradevik.elvalio.housemodule.housemap.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.HamsikViewPager;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.coremodule.common.bean.CityHouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.CommonBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CompanyAddressBean;
import com.bradevik.elvalio.housemodule.bean.HotSubdistrictListBean;
import com.bradevik.elvalio.housemodule.bean.Search;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseSearchAdapter;
import com.bradevik.elvalio.housemodule.housemap.adapter.HotSubViewPagerAdapter;
import com.bradevik.elvalio.housemodule.housemap.adapter.SubdistrictNameAdapter;
import com.bradevik.elvalio.housemodule.util.HistorySearchUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 热点小区查询界面
 */
public class HotSubSearchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Grid cells per pager page; setupPager uses it to count pages, and onSubdistrictClick uses it
     * to map (page, position) back to an index in subdistricts, e.g. page 2, position 1 gives
     * 2*9+1 = 19.
     */
    public static final int GRID_ITEMS_PER_PAGE = 9;
    /**
     * Sent as "S" next to pageNo ("P") in requestNearbySubdistricts.
     */
    public static final int PAGE_SIZE = 20;
    public LinearLayout searchTitleLayout;
    public ConstraintLayout historySearchLayout;
    public ConstraintLayout hotSubdistrictLayout;
    public EditText houseSearchEdit;
    public HamsikViewPager hotSubViewPager;
    public LinearLayout dotsLayout;
    public NoScrollListView searchHistoryList;
    public ListView associatedList;
    /**
     * Shared by every grid page's adapter, each of which indexes into it by its page number.
     */
    public List<HotSubdistrictListBean> subdistricts = new ArrayList<>();
    /**
     * A value of 0 means no usable coordinate; handleCompanyAddress skips the fallback request
     * when either one is 0.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * While this is 1, each subdistrict response replaces the list instead of appending to it.
     */
    public int pageNo = 1;
    public HouseSearchAdapter searchAdapter;
    public HouseSearchAdapter historyAdapter;
    /**
     * True while the box holds non-blank text; handleSearchResult checks it so a response arriving
     * after the box was cleared shows nothing.
     */
    public boolean hasKeyword = false;
    /**
     * Lists shown after the matched ones in searchAdapter; onSearchItemClick reaches them by
     * subtracting matchedRecommends.size() from the position.
     */
    public List<HouseFilter> relatedRecommends = new ArrayList<>();
    /**
     * Replaced in loadHistory by the stored list; historyAdapter is built on that same list
     * reference.
     */
    public List<HouseFilter> historyFilters = new ArrayList<>();
    public CompanyAddressBean companyAddress;
    public List<CityHouseFilter> cityFilters = new ArrayList<>();
    /**
     * Only this list decides whether the result list is shown, and Enter picks its first entry.
     */
    public List<HouseFilter> matchedRecommends = new ArrayList<>();
    /**
     * Set by setupPager and read by the page listener to redraw the dots.
     */
    public int pageCount;
    public ImageView[] dotViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_sub_search);
        View view = getWindow().getDecorView();
        // Fields are bound first because initView and initData both use the views.
        bindViews(view);
        initView();
        initData();

    }

    /**
     * A missing extra makes getDouble return 0.0, which is later treated as no location.
     */
    public final void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            latitude = bundle.getDouble("lat");
            longitude = bundle.getDouble("lon");
        }
        loadHistory();

        // The address response decides which coordinates drive the hot subdistrict request.
        requestCompanyAddress();
    }

    /**
     * Wires the listeners for the history list, the search box and the result list.
     */
    public final void initView() {
        StatusBarUtil.setStatusBarStyle(this);
        StatusBarUtil.fitTitleBar(this, searchTitleLayout);
        //显示历史数据
        searchHistoryList.setOnItemClickListener(historyItemClickListener);
        houseSearchEdit.addTextChangedListener(searchTextWatcher);
        houseSearchEdit.setOnEditorActionListener(this);
        //显示搜索数据
        associatedList.setOnItemClickListener(searchItemClickListener);

    }

    /**
     * 搜索框键盘回车点击事件，返回搜索结果
     */
    @Override
    public boolean onEditorAction(TextView it, int actionId, KeyEvent event) {
        // Only the IME search action is handled; returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Enter always takes the first matched recommendation; related ones are never chosen
            // this way, and with no match the user gets a toast and the keyboard closes.
            if (Util.hasItems(matchedRecommends)) {
                HouseRecommend recommend = matchedRecommends.get(0).getHouseRecommend();
                HouseFilter houseFilter = new HouseFilter();
                houseFilter.setHouseRecommend(recommend);
                // Saving before finish puts this choice at the front of history for the next
                // visit.
                saveHistory(houseFilter);
                Bundle bundle = buildResultBundle(recommend);
                Intent careIntent = new Intent();
                careIntent.putExtras(bundle);
                setResult(RESULT_OK, careIntent);
                finish();
            } else {
                ToastUtil.show("抱歉，未找到相关的房源呦，请搜索其他的试试吧~");
                InputTool.hideSoftInput(houseSearchEdit);
            }
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View it) {
        // Dispatches on view id for the three buttons registered in bindViews.
        int i = it.getId();
        if (i == R.id.tv_close) {
            // Hides only the hot subdistrict panel; the search box and history stay.
            hotSubdistrictLayout.setVisibility(View.GONE);
        } else if (i == R.id.iv_delete_history) {
            // The check also guarantees historyAdapter exists, because loadHistory creates it only
            // when the history is non-empty; the memory list, the adapter and the stored history
            // are all cleared.
            if (Util.hasItems(historyFilters)) {
                historyFilters.clear();
                historyAdapter.notifyDataSetChanged();
                CityUtil.clearSearchHistory();
            }
            // Hidden even when there was nothing to delete.
            historySearchLayout.setVisibility(View.GONE);
        } else if (i == R.id.house_search_cancel) {
            finish();
        }
        // Tracking runs for every click, after the handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    /**
     * Looks the views up from the decor view; the three buttons are not kept, only wired to this
     * activity's onClick.
     */
    public final void bindViews(View view) {
        searchTitleLayout = view.findViewById(R.id.search_title_ll);
        historySearchLayout = view.findViewById(R.id.history_search_layout);
        hotSubdistrictLayout = view.findViewById(R.id.cl_hot_subdistrict);
        houseSearchEdit = view.findViewById(R.id.et_house_search);
        hotSubViewPager = view.findViewById(R.id.hot_sub_viewpager);
        dotsLayout = view.findViewById(R.id.points);
        searchHistoryList = view.findViewById(R.id.search_history_list);
        associatedList = view.findViewById(R.id.lv_associated_list);
        View closeTv = view.findViewById(R.id.tv_close);
        View ivDeleteHistory = view.findViewById(R.id.iv_delete_history);
        View houseSearchCancel = view.findViewById(R.id.house_search_cancel);
        closeTv.setOnClickListener(this);
        ivDeleteHistory.setOnClickListener(this);
        houseSearchCancel.setOnClickListener(this);
    }

    /**
     * 设置ViewPager
     */
    public final void setupPager() {
        List<View> pagerViews = new ArrayList<>();
        ViewGroup rootContainer = (ViewGroup) getWindow().getDecorView();
        // Multiplying by 1. makes the division floating point, so a partial page still counts: 20
        // items give ceil(2.22) = 3 pages, and 0 items give 0 pages.
        pageCount = (int) Math.ceil(subdistricts.size() * 1. / GRID_ITEMS_PER_PAGE);
        for (int i = 0; i < pageCount; i++) {
            // The container supplies layout params only; attachToRoot is false because the pager
            // adapter adds the page.
            View newViewPager = LayoutInflater.from(this).inflate(R.layout.hot_subdistrict_gridview_item,
                    rootContainer, false);
            GridView gridView = newViewPager.findViewById(R.id.gv_subdistrict_name);
            // Each page's adapter receives the full list together with its page index and page
            // size.
            gridView.setAdapter(new SubdistrictNameAdapter(this, subdistricts, i, GRID_ITEMS_PER_PAGE));
            pagerViews.add(newViewPager);
            // A final copy of the loop index so that each page's listener captures its own page
            // number.
            final int pageIndex = i;
            gridView.setOnItemClickListener((parent, view1, position, id) -> onSubdistrictClick(pageIndex, parent, view1, position, id));
        }
        HotSubViewPagerAdapter hotSubAdapter = new HotSubViewPagerAdapter(pagerViews);
        hotSubViewPager.setAdapter(hotSubAdapter);

        //设置图片描述小圆点
        dotViews = new ImageView[pageCount];
        for (int l = 0; l < pageCount; l++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(3, 3));
            dotViews[l] = imageView;
            int pager_view_dot_nor;
            // The first dot starts selected because the pager opens on page 0.
            if (l == 0) {
                pager_view_dot_nor = R.mipmap.pager_view_dot_yes;
            } else {
                pager_view_dot_nor = R.mipmap.pager_view_dot_nor;
            }
            imageView.setImageResource(pager_view_dot_nor);
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // setMargins takes pixels, so the gap is 10 px and not dp.
            params.setMargins(10, 0, 0, 0);
            dotsLayout.addView(dotViews[l], params);
        }
        hotSubViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Redraws every dot so that only the one at the selected position is highlighted.
                for (int i = 0; i < pageCount; i++) {
                    if (i == position) {
                        dotViews[i].setImageResource(R.mipmap.pager_view_dot_yes);
                    } else {
                        dotViews[i].setImageResource(R.mipmap.pager_view_dot_nor);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // Shown even when pageCount is 0, in which case the pager stays empty.
        hotSubdistrictLayout.setVisibility(View.VISIBLE);
    }

    /**
     * With matched results, only the result list is shown; otherwise history shows if it has
     * entries, and the hot panel shows too. A response holding only related results therefore
     * leaves the list hidden.
     */
    public final void refreshViewVisibility() {
        if (Util.hasItems(matchedRecommends)) {
            historySearchLayout.setVisibility(View.GONE);
            hotSubdistrictLayout.setVisibility(View.GONE);
            associatedList.setVisibility(View.VISIBLE);
        } else {
            historySearchLayout.setVisibility(Util.hasItems(historyFilters)
                    ? View.VISIBLE : View.GONE);
            hotSubdistrictLayout.setVisibility(View.VISIBLE);
            associatedList.setVisibility(View.GONE);
        }
    }


    public final AdapterView.OnItemClickListener searchItemClickListener = (parent, view1, position, id) -> onSearchItemClick(parent, view1, position, id);

    @SensorsDataInstrumented
    private void onSearchItemClick(AdapterView<?> parent, View view, int position, long id) {

        // When Util.isNotFastClick returns false the selection is skipped, but tracking below
        // still runs.
        if (Util.isNotFastClick()) {
            HouseRecommend houseRecommend;
            // Positions map across both lists: with 3 matched entries, position 4 gives
            // relatedRecommends[1].
            if (position < matchedRecommends.size()) {
                houseRecommend = matchedRecommends.get(position).getHouseRecommend();
            } else {
                houseRecommend = relatedRecommends.get(position - matchedRecommends.size())
                        .getHouseRecommend();
            }
            // Wraps the recommendation in a fresh HouseFilter so saveHistory can compare it with
            // stored entries.
            HouseFilter houseFilter = new HouseFilter();
            houseFilter.setHouseRecommend(houseRecommend);
            saveHistory(houseFilter);
            Bundle bundle = buildResultBundle(houseRecommend);
            Intent careIntent = new Intent();
            careIntent.putExtras(bundle);
            setResult(RESULT_OK, careIntent);
            finish();
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 历史搜索item点击事件，返回该次搜索结果
     */
    public AdapterView.OnItemClickListener historyItemClickListener = (parent, view1, position, id) -> onHistoryItemClick(parent, view1, position, id);

    /**
     * The position indexes historyFilters directly; the in-memory order is not changed, only the
     * stored order through saveHistory.
     */
    @SensorsDataInstrumented
    private void onHistoryItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (Util.hasItems(historyFilters)) {
            HouseFilter houseFilter = historyFilters.get(position);
            saveHistory(houseFilter);
            HistorySearchUtil historySearchUtil = new HistorySearchUtil(HotSubSearchActivity.this, houseFilter);
            // With no filter found by HistorySearchUtil, the result is built from the
            // recommendation, the same way a keyword pick is; otherwise the Bundle comes from
            // HistorySearchUtil.getParams.
            if (!historySearchUtil.hasAnyFilter()) {
                Bundle bundle = buildResultBundle(houseFilter.getHouseRecommend());
                Intent careIntent = new Intent();
                careIntent.putExtras(bundle);
                setResult(RESULT_OK, careIntent);
                finish();
            } else {
                Bundle data = historySearchUtil.getParams();
                Intent careIntent = new Intent();
                careIntent.putExtras(data);
                setResult(RESULT_OK, careIntent);
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);

    }

    /**
     * afterTextChanged runs on every edit, so each non-blank trimmed text sends its own search
     * request.
     */
    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String keyword = editable.toString().trim();
            if (Util.hasText(keyword)) {
                // Set before the request so that its response sees the current state.
                hasKeyword = true;
                requestSearch(keyword);
            } else {
                hasKeyword = false;
                // Blank text empties both lists in place; the adapter holds these lists, so
                // notifying it clears the visible rows.
                matchedRecommends.clear();
                relatedRecommends.clear();
                // searchAdapter stays null until the first successful search response.
                if (searchAdapter != null) {
                    searchAdapter.notifyDataSetChanged();
                }
                refreshViewVisibility();
            }
        }
    };

    /**
     * Builds the history adapter only when stored history exists, with an empty keyword and the
     * "history" type.
     */
    public final void loadHistory() {
        historyFilters = CityUtil.getSearchHistory();
        if (Util.hasItems(historyFilters)) {
            historySearchLayout.setVisibility(View.VISIBLE);
            historyAdapter = new HouseSearchAdapter(this, historyFilters, "", "history", getTrackProperties());
            searchHistoryList.setAdapter(historyAdapter);
        } else {
            historySearchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks for a stored entry equal to the new filter by HistorySearchUtil.equals, then applies
     * two insertion rules to the stored list and writes it back.
     */
    public final void saveHistory(HouseFilter houseFilter) {
        List<HouseFilter> houseFilterList = CityUtil.getSearchHistory();
        boolean flag = true;
        HouseFilter search_old = null;
        if (Util.hasItems(houseFilterList)) {
            for (HouseFilter t : houseFilterList) {
                HistorySearchUtil searchHistory = new HistorySearchUtil(this, t);
                HistorySearchUtil searchNow = new HistorySearchUtil(this, houseFilter);
                if (searchHistory.equals(searchNow)) {
                    search_old = t;
                    flag = false;
                    break;
                }
            }
        }

        // A filter with search text, subway, area or subdistrict ids goes to the front; if an
        // equal entry exists, that entry is removed first, so a repeat moves to the top instead of
        // being duplicated.
        if (Util.hasText(houseFilter.getSearchStr()) || Util.hasText(houseFilter.getSubway_ids())
                || Util.hasText(houseFilter.getArea_ids()) || Util.hasText(houseFilter.getSubdistrict_id())) {
            if (flag) {
                houseFilterList.add(0, houseFilter);
            } else {
                if (search_old != null) {
                    houseFilterList.remove(search_old);
                    houseFilterList.add(0, houseFilter);
                }
            }
        }
        // When no equal entry was found and the recommendation carries lat, lon and search params,
        // the filter is put at the front.
        if (flag) {
            if (houseFilter.getHouseRecommend() != null
                    && Util.hasText(houseFilter.getHouseRecommend().getLat())
                    && Util.hasText(houseFilter.getHouseRecommend().getLon())
                    && houseFilter.getHouseRecommend().getSearch_params() != null) {
                houseFilterList.add(0, houseFilter);
            }
        }

        // The list is written back even when neither rule changed it.
        CityUtil.saveSearchHistory(houseFilterList);
    }

    /**
     * bindUntilEvent(DESTROY) drops responses once the activity is destroyed; the network call
     * runs on the io scheduler and results are delivered on the main thread.
     */
    public final void requestSearch(final String keyword) {
        HouseApiService apiService = RetrofitUtil.getRetrofit().create(HouseApiService.class);
        apiService.search(keyword, CityUtil.getCurrentCityId(),
                "", "")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(results -> handleSearchResult(keyword, results), t -> handleSearchError(t));
    }

    /**
     * The keyword is the one captured at request time, so responses for earlier texts can still
     * update the list when they arrive late.
     */
    private void handleSearchResult(String keyword, HttpResultBase result) {
        if (result.getCode() == 0) {
            matchedRecommends.clear();
            relatedRecommends.clear();
            // The response carries two lists, R for matched and Rc for related; each
            // recommendation is wrapped in a new HouseFilter.
            List<HouseRecommend> recommends = ((Search) result.getResult()).getR();
            List<HouseRecommend> relatedRecommendsTemp = ((Search) result.getResult()).getRc();
            for (HouseRecommend recommend : recommends) {
                HouseFilter houseFilter = new HouseFilter();
                houseFilter.setHouseRecommend(recommend);
                matchedRecommends.add(houseFilter);
            }
            for (HouseRecommend recommend : relatedRecommendsTemp) {
                HouseFilter houseFilter = new HouseFilter();
                houseFilter.setHouseRecommend(recommend);
                relatedRecommends.add(houseFilter);
            }

            // The adapter is created once; later responses only swap the keyword and data.
            if (searchAdapter == null) {
                searchAdapter = new HouseSearchAdapter(this, matchedRecommends, relatedRecommends, keyword, "search", getTrackProperties());
                associatedList.setAdapter(searchAdapter);
            } else {
                searchAdapter.setKeyword(keyword);
                searchAdapter.updateData(matchedRecommends, relatedRecommends);
            }
            // If the box was cleared while this request was in flight, the new results are emptied
            // again so stale rows don't show.
            if (!hasKeyword) {
                matchedRecommends.clear();
                relatedRecommends.clear();
                searchAdapter.notifyDataSetChanged();
            }
            refreshViewVisibility();
        } else {
            // A non-zero code shows the server's message and leaves the previous results in place.
            SnackbarUtil.showMessage(this, result.getMsg(), Prompt.WARNING);
        }
    }

    private void handleSearchError(Throwable t) {
        t.printStackTrace();
        SnackbarUtil.showMessage(this, "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }

    /**
     * Returns the value of the first param whose key contains the given text as a substring, not
     * only an exact match, and "" when none does or params has no items.
     */
    public final String findSearchParam(List<CommonBean> params, String key) {
        String result = "";
        if (Util.hasItems(params)) {
            for (CommonBean o : params) {
                if (o.getKey().contains(key)) {
                    return o.getValue();
                }
            }
        }
        return result;
    }

    /**
     * Sends an empty parameter map.
     */
    public final void requestCompanyAddress() {
        Map<String, Object> params = new HashMap<>();
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getCompanyAddress(params).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleCompanyAddress(response), throwable -> handleCompanyAddressError(throwable));
    }

    /**
     * Without a company address it falls back to the launch coordinates, provided both are
     * non-zero; with an address it uses the company lat/lon when both are present. If neither
     * applies, no hot subdistricts are requested, and a non-zero code is ignored silently.
     */
    private void handleCompanyAddress(HttpResultBase response) {
        if (response.getCode() == 0) {
            companyAddress = (CompanyAddressBean) response.getResult();
            if (companyAddress == null || !Util.hasText(companyAddress.getCompany_address())) {
                if (latitude != 0 && longitude != 0) {
                    requestNearbySubdistricts(String.valueOf(latitude), String.valueOf(longitude));
                }
            } else {
                if (Util.hasText(companyAddress.getCompany_lat()) && Util.hasText(companyAddress.getCompany_lon())) {
                    requestNearbySubdistricts(companyAddress.getCompany_lat(), companyAddress.getCompany_lon());
                }
            }
        }
    }

    private void handleCompanyAddressError(Throwable throwable) {
        SnackbarUtil.showMessage(this, "获取公司地址失败", Prompt.WARNING);
    }

    /**
     * City, lat and lon go through ParamsPassTool, while the page number and size are put into the
     * map directly as strings.
     */
    public final void requestNearbySubdistricts(String lat, String lon) {
        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.addParam(params, "city_id", CityUtil.getCurrentCityId());
        ParamsPassTool.addParam(params, "lat", lat);
        ParamsPassTool.addParam(params, "lon", lon);

        params.put("P", String.valueOf(pageNo));
        params.put("S", String.valueOf(PAGE_SIZE));

        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getHotSubdistrictListData(params).compose(lifecycleTransformer())
                .subscribe(response -> handleSubdistrictList(response), throwable -> handleSubdistrictError(throwable));
    }

    /**
     * Rebuilds the pager after every successful response, even when the list is empty.
     */
    private void handleSubdistrictList(HttpResultBase response) {
        if (response.getCode() == 0) {
            List<HotSubdistrictListBean> subdistrictList = (List<HotSubdistrictListBean>) response.getResult();
            if (pageNo == 1) {
                subdistricts.clear();
            }
            if (Util.hasItems(subdistrictList)) {
                subdistricts.addAll(subdistrictList);
            }
            setupPager();
        }
    }

    private void handleSubdistrictError(Throwable throwable) {
        throwable.printStackTrace();
        SnackbarUtil.showNetworkError(this);
    }

    /**
     * Maps the grid cell back to the shared list; a cell past its end (e.g. a padded slot on the
     * last page) is only tracked.
     */
    @SensorsDataInstrumented
    private void onSubdistrictClick(int pageIndex, AdapterView<?> parent, View view, int position, long id) {
        int itemIndex = pageIndex * GRID_ITEMS_PER_PAGE + position;
        if (itemIndex >= subdistricts.size()) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        String subdistrictId = subdistricts.get(itemIndex).getSubdistrict_id();
        String subdistrictName = subdistricts.get(itemIndex).getSubdistrict_name();
        String lat = subdistricts.get(itemIndex).getLat();
        String lon = subdistricts.get(itemIndex).getLon();
        String cnt = subdistricts.get(itemIndex).getCnt();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Uses the same keys as buildResultBundle (subdistrict_id, title, numFound, sub_lat,
        // sub_lon), so the caller reads one result shape; this path does not save history.
        bundle.putString("subdistrict_id", subdistrictId);
        bundle.putString("subdistrict_name", subdistrictName);
        bundle.putString("numFound", cnt);
        bundle.putString("title", subdistrictName);
        bundle.putString("sub_lat", lat);
        bundle.putString("sub_lon", lon);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // finish only schedules closing, so the tracking call after it still runs.
        finish();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 根据推荐项构建返回的搜索结果
     */
    public final Bundle buildResultBundle(HouseRecommend recommend) {
        // A null recommendation yields an empty Bundle.
        Bundle bundle = new Bundle();
        if (recommend != null) {
            // When is_search_department is "0", every search param is copied as a key/value pair;
            // otherwise the recommendation is stored as JSON under "searchStr", and only the
            // subdistrict, subway and area ids found by findSearchParam are added.
            if ("0".equals(recommend.getIs_search_department())) {
                for (CommonBean o : recommend.getSearch_params()) {
                    bundle.putString(o.getKey(), o.getValue());
                }
            } else {
                String subdistrictId = findSearchParam(recommend.getSearch_params(), "subdistrict_id");
                bundle.putString("searchStr", JSON.toJSONString(recommend));
                if (Util.hasText(subdistrictId)) {
                    bundle.putString("subdistrict_id", subdistrictId);
                }
                String subway = findSearchParam(recommend.getSearch_params(), "subway_ids");
                if (Util.hasText(subway)) {
                    bundle.putString("subway_ids", subway);
                }
                String area = findSearchParam(recommend.getSearch_params(), "area_ids");
                if (Util.hasText(area)) {
                    bundle.putString("area_ids", area);
                }
            }
            // These display and coordinate fields are added in both branches.
            bundle.putString("name", recommend.getName());
            bundle.putString("title", recommend.getTitle());
            bundle.putString("numFound", recommend.getNumFound());
            bundle.putString("sub_lat", recommend.getLat());
            bundle.putString("sub_lon", recommend.getLon());
        }
        return bundle;
    }
}
