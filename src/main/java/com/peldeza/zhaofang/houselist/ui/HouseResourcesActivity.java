/*
 * Shows a paged list of rental houses from the house list endpoint, filtered by a search string,
 * location, rent range, sort order and several yes/no flags kept in string fields of this
 * activity. Every load goes through getHouseList, which builds request parameters from those
 * fields, shows a loading dialog, then replaces or extends mList and rebinds the wrapped
 * RecyclerView adapter. Filter popups run through PopMenuUtil and report back through the listener
 * callbacks, which update the fields, recolor the four filter buttons and reload page one after
 * clearDataFirst. When GPS is on, a one-shot AMap fix is taken first and onLocationChanged starts
 * the load. EventBus events, registered in onCreate and unregistered in onDestroy, keep collection
 * state, search text and the unread message dot in step with other screens.
 */
package com.peldeza.zhaofang.houselist.ui;

import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Filter;
import com.peldeza.elvalio.bean.HouseRes;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.im.IMUtil;
import com.peldeza.util.CityUtil;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.LocationFilterUtil;
import com.peldeza.util.PopMenuUtil;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.view.base.WrapLinearLayoutManager;
import com.peldeza.zhaofang.housedetail.ui.HouseDetailActivity;
import com.peldeza.zhaofang.houselist.adapter.HouseResourcesAdapter;
import com.peldeza.zhaofang.houselist.listener.HouseCollectedListener;
import com.peldeza.zhaofang.houselist.listener.HouseFilterChangedListener;
import com.peldeza.zhaofang.houselist.listener.HouseFilterListener;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;
import com.peldeza.zhaofang.housemap.ui.FindHouseMapActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.kevin.wraprecyclerview.WrapAdapter;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类 描 述: 房源列表
 */
public class HouseResourcesActivity extends BaseActivity implements
        View.OnClickListener, AMapLocationListener, HouseCollectedListener,
        HouseFilterChangedListener, HouseFilterListener, OnItemClickListener {

    /**
     * Shows either the active searchStr in black or the placeholder text in the placeholder color;
     * tapping it opens the search screen rather than editing in place.
     */
    private TextView house_search;

    /**
     * Visible only while a search string is active; tapping it clears the search, restores the
     * saved location and reloads page one.
     */
    private ImageView iv_search_delete;
    /**
     * Shown when the first page comes back as an empty JSON array, and hidden again by the next
     * non-empty result.
     */
    private ImageView house_list_blank;

    /**
     * Looked up by the tag "house_list_recyclerview" rather than by id; its mode is switched to
     * DISABLED on an empty first page and back to BOTH on any non-empty result.
     */
    private PullToRefreshRecyclerView mPullToRefreshRecyclerView;

    /**
     * Inner view of the pull-to-refresh wrapper; its scroll listener triggers load-more and
     * clearDataFirst detaches its adapter.
     */
    private RecyclerView mRecyclerView;

    /**
     * Anchor layout handed to every PopMenuUtil call, so each filter popup opens and closes
     * against the same bar.
     */
    private LinearLayout filter_ll;

    /**
     * Rebuilt on each setRecyclerViewAdapter call; collection toggles notify it directly, while
     * list loads go through mWrapAdapter.
     */
    private HouseResourcesAdapter mRecyclerViewAdapter;

    /**
     * Null means the next successful load must create a new adapter; clearDataFirst sets it to
     * null, so any full reset leads back through setRecyclerViewAdapter.
     */
    private WrapAdapter<HouseResourcesAdapter> mWrapAdapter;

    /**
     * Null means the next successful result replaces the list; otherwise results are appended. The
     * adapter holds this same list, and onItemClick indexes it by adapter position.
     */
    private List<HouseRes> mList;

    /**
     * One-based page index sent as P; load-more raises it before the request, and a failed
     * load-more rolls it back by one.
     */
    private int currentPage = 1;

    /**
     * Page size sent as S; the filter callbacks pass a literal 10 to getMyData instead of reading
     * this field.
     */
    private int pageCount = 10;

    /**
     * Loading dialog shown in each list request's onStart and dismissed in onFinish or in onPause.
     */
    private Dialog dialog;

    /**
     * Configured by initLocation for a single fix with this activity as listener; released and
     * nulled in onDestroy.
     */
    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * Indicator under the filter bar whose image shows which of the four popups is open; it is
     * hidden whenever a popup closes or a choice is made.
     */
    private ImageView filter_arrow;

    /**
     * Last good fix and last position-filter distance. They are copied back into the current
     * values when the search is cleared, when "unlimited" position is chosen, or when a refresh
     * relocates, because getHouseList may blank the current ones.
     */
    private String temp_lat, temp_long, temp_distance;// 当前经纬度
    /**
     * Location actually sent with a list request; an empty string means the parameter is omitted.
     * A distance of "0" counts as no position filter when the button colors are worked out.
     */
    private String current_lat, current_long, distance;

    /**
     * Created lazily and handed to the rent, sort and more popups to record the chosen options;
     * the request parameters are built from the string fields below, not from this object.
     */
    private Filter filter;

    /**
     * 筛选栏的四个按钮(内容：position、rent、type、more）
     */
    private List<LinearLayout> filters_buttons = new ArrayList<LinearLayout>(4);

    /**
     * When non-empty it is sent as searchStr and makes getHouseList drop all location parameters.
     */
    private String searchStr;

    /**
     * Rent bounds from onUpdateFilterCondition; start_price is sent only when non-empty, end_price
     * is always sent, and an empty end_price is used for the "no upper bound" options.
     */
    private String start_price = "0", end_price = "";

    /**
     * Comma-separated area ids with the trailing comma already stripped; when non-empty,
     * getHouseList drops location, and the position button is highlighted.
     */
    private String area_ids;

    /**
     * Comma-separated subway ids, handled like area_ids: stripped of the trailing comma, and
     * suppressing location when non-empty.
     */
    private String subway_ids;

    /**
     * "0" is the unfiltered value; it is one of the six flags checked to decide whether the "more"
     * button is highlighted.
     */
    private String house_type_ids = "0";

    // 租赁方式
    private String hire_way = "0";

    // 是否支持月付 0:否 1:是
    private String is_monthly_pay = "0";

    // 是否无租中介费 0:否 1:是
    private String no_renter_commission = "0";

    // 是否需要稳妥租赁 0:否 1:是
    private String miaotui = "0";

    // 是否转租 0 不限 1 只找转租
    private String is_charter = "0";

    // 0:智能排序 1:租金：低-高 2：租金：高-低 3：距离
    private String sort_way = "0";

    /**
     * Label and arrow pairs of the four filter buttons; setFilterUIState and toggleFilter recolor
     * them, and the rent and sort labels double as state because they are compared with their
     * default texts.
     */
    private TextView house_filter_type_tv;

    private ImageView house_filter_type_iv;

    private TextView house_filter_position_tv;

    private ImageView house_filter_position_iv;

    private TextView house_filter_rent_tv;

    private ImageView house_filter_rent_iv;

    private TextView house_filter_more_tv;

    private ImageView house_filter_more_iv;

    /**
     * Unread-message marker, shown when IMUtil reports unread messages and hidden when the
     * customer service chat is opened.
     */
    private View message_dot;

    /**
     * Ids added after a successful collect request and removed after a successful uncollect during
     * this screen's lifetime.
     */
    public List<String> house_id_list = new ArrayList<String>();

    /**
     * True for pull-up and scroll-triggered loads. It makes an empty result show a "no more" toast
     * instead of the blank state, and allows the page rollback on failure.
     */
    private boolean isLoadMore = false;

    /**
     * Set at the start of getHouseList and cleared in its success or failure handler; the scroll
     * listener and pull-down path skip new loads while it is true.
     */
    private boolean isLoadingData = false;
    /**
     * Set by doLocate and cleared when the resulting list load finishes or the fix is null;
     * pull-down does not start a second fix while one is pending.
     */
    private boolean isLocating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_resources);

        // initLocation runs before initData because initData may call doLocate through
        // showGPSDialog; initView runs before initData because the first load uses the dialog, the
        // recycler view and the search views.
        initLocation();
        initView();
        initData();

        // Registered last so event handlers only run once the views exist; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Wires the click targets, seeds the location from values cached by the home screen, then
     * builds the filter bar, the list, the refresh callbacks and the loading dialog in that order.
     */
    public void initView() {
        house_search = (TextView) findViewById(R.id.house_search);
        house_search.setOnClickListener(this);

        iv_search_delete = (ImageView) findViewById(R.id.iv_search_delete);
        iv_search_delete.setOnClickListener(this);

        house_list_blank = (ImageView) findViewById(R.id.house_list_blank);

        // 直接取的首页的经纬度
        current_long = (String) SharedPreUtil.getCacheSharedPreInfo(this,
                "first_long", "");
        // Both default to "" when nothing is cached, which simply leaves lon and lat out of the
        // request; the copies into temp_* let clearing the search restore this starting point.
        current_lat = (String) SharedPreUtil.getCacheSharedPreInfo(this,
                "first_lat", "");
        temp_long = current_long;
        temp_lat = current_lat;

        LinearLayout to_home_page_ll = (LinearLayout) findViewById(R.id.to_home_page_ll);
        to_home_page_ll.setOnClickListener(this);

        RelativeLayout to_house_map_ll = (RelativeLayout) findViewById(R.id.to_house_map_rl);
        to_house_map_ll.setOnClickListener(this);

        filter_ll = (LinearLayout) findViewById(R.id.house_filter_pop_ll);
        filter_arrow = (ImageView) findViewById(R.id.filter_arrow);

        FrameLayout to_message_ll = (FrameLayout) findViewById(R.id.to_message_ll);
        to_message_ll.setOnClickListener(this);

        message_dot = findViewById(R.id.message_dot);

        // initRecyclerView must run before initDataOperation, which attaches the refresh listener
        // to the view it finds.
        initFilterLayout();
        initRecyclerView();
        initDataOperation();
        initLoadingDialog();
    }

    private void initFilterLayout() {
        // Each button gets its click handler, an initial "white" tag for PopMenuUtil's state
        // tracking, and a slot in filters_buttons.
        final LinearLayout house_filter_position = (LinearLayout) findViewById(R.id.house_filter_position);
        final LinearLayout house_filter_rent = (LinearLayout) findViewById(R.id.house_filter_rent);
        final LinearLayout house_filter_type = (LinearLayout) findViewById(R.id.house_filter_type);
        final LinearLayout house_filter_more = (LinearLayout) findViewById(R.id.house_filter_more);

        house_filter_position.setOnClickListener(this);
        house_filter_rent.setOnClickListener(this);
        house_filter_type.setOnClickListener(this);
        house_filter_more.setOnClickListener(this);

        // 设置4个筛选按钮的状态以为部分筛选的背景色和字体颜色变化，先赋初始值
        house_filter_position.setTag("white");
        house_filter_type.setTag("white");
        house_filter_rent.setTag("white");
        house_filter_more.setTag("white");

        // 将4个筛选的按钮添加进List集合以为下面PopMenuUtil中一些公用方法提供传参
        filters_buttons.add(house_filter_position);
        filters_buttons.add(house_filter_rent);
        filters_buttons.add(house_filter_type);
        filters_buttons.add(house_filter_more);

        house_filter_type_tv = (TextView) findViewById(R.id.house_filter_type_tv);
        house_filter_type_iv = (ImageView) findViewById(R.id.house_filter_type_iv);

        house_filter_position_tv = (TextView) findViewById(R.id.house_filter_position_tv);
        house_filter_position_iv = (ImageView) findViewById(R.id.house_filter_position_iv);

        house_filter_rent_tv = (TextView) findViewById(R.id.house_filter_rent_tv);
        house_filter_rent_iv = (ImageView) findViewById(R.id.house_filter_rent_iv);

        house_filter_more_tv = (TextView) findViewById(R.id.house_filter_more_tv);
        house_filter_more_iv = (ImageView) findViewById(R.id.house_filter_more_iv);
    }

    private void initRecyclerView() {
        View rootView = getWindow().getDecorView();
        // Found on the decor view by tag; the header and footer layouts replace the library's
        // default pull indicators.
        mPullToRefreshRecyclerView = (PullToRefreshRecyclerView) rootView.findViewWithTag("house_list_recyclerview");
        mPullToRefreshRecyclerView.setHeaderLayout(new ElvalioRefreshHeaderLayout(this));
        mPullToRefreshRecyclerView.setFooterLayout(new ElvalioRefreshFooterLayout(this));
        mRecyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        mRecyclerView.setLayoutManager(new WrapLinearLayoutManager(this));
        // Blocks scrolling during a pull refresh, so the scroll listener cannot request another
        // page mid-refresh.
        mPullToRefreshRecyclerView.setScrollingWhileRefreshingEnabled(false);

        //监听滑动到底部，去加载更多
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            // Records whether the latest onScrolled delta was downward; a delta of 0 counts as not
            // sliding.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load-more fires when scrolling settles with the last visible position exactly
                // one below the last item. Example: with 12 items it triggers when position 10 is
                // the last visible one, but not when position 11 is.
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                // 判断是否滚动到底部,并且是向下滑动
                if (manager.findLastVisibleItemPosition() == manager.getItemCount() - 2) {
                    // Needs a downward last move and no request in flight; it then advances
                    // currentPage and requests that page with the current search.
                    if (isSlidingToLast && !isLoadingData) {
                        //加载更多功能的代码
                        isLoadMore = true;
                        currentPage = currentPage + 1;
                        getHouseList(pageCount, currentPage, searchStr);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy大于0表示向下滑动
                isSlidingToLast = dy > 0;
            }
        };
        //给mRecyclerView添加滑动监听
        mRecyclerView.addOnScrollListener(listener);
    }

    private void initDataOperation() {
        // Pull-down resets to page one. With GPS on it relocates, and the list loads from
        // onLocationChanged; without GPS it loads directly.
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // 当滑动后，初始化操作
                currentPage = 1;
                isLoadMore = false;
                // 这里的需要定位，获取距离
                if (Util.isGpsEnabled(HouseResourcesActivity.this)) {
                    // A fix already in progress will trigger its own load, so no second fix is
                    // started.
                    if (!isLocating) {
                        doLocate();
                    }
                } else {
                    if (!isLoadingData) {
                        // Nulling mList makes the success handler parse a fresh list instead of
                        // appending; the adapter stays attached and receives the new list through
                        // setList.
                        mList = null;
                        getHouseList(pageCount, 1, searchStr);
                    }
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up has no in-flight guard, so each pull advances the page and sends a
                // request.
                isLoadMore = true;
                currentPage = currentPage + 1;
                getHouseList(pageCount, currentPage, searchStr);
            }
        });
    }

    /**
     * Sets up a single high-accuracy fix without address lookup and with mock locations
     * disallowed; results come back through onLocationChanged because this activity is the
     * listener.
     */
    private void initLocation() {
        // 初始化定位
        mLocationClient = MapUtil.createLocationClient(this);

        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        // 设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(false);

        // 设置是否只定位一次
        mLocationOption.setOnceLocation(true);

        // 设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);

        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);

        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);

        // 设置定位监听
        mLocationClient.setLocationListener(this);
    }

    /**
     * A non-cancelable, undimmed, wrap-content dialog centered on screen, so the list stays
     * visible behind the spinner and back cannot dismiss it mid-load.
     */
    private void initLoadingDialog() {
        dialog = new Dialog(HouseResourcesActivity.this,
                R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.loading_process_dialog_anim);
        dialog.setCancelable(false);
        // 设置这个dialog的布局属性
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0f;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Reads conditions passed from the home screen, marks the "more" button as active for them,
     * and shows any search string; showGPSDialog then starts the first load on every path.
     */
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // 接收首页传递过来的筛选条件
            if (extras.containsKey("hire_way")) {
                hire_way = extras.getString("hire_way");
                // Each key creates a fresh Filter, so when both keys arrive only the monthly-pay
                // setting remains in filter, while both string fields keep their values.
                filter = new Filter();
                filter.setHire_way(hire_way);

                setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
            }
            if (extras.containsKey("is_monthly_pay")) {
                is_monthly_pay = extras.getString("is_monthly_pay");
                filter = new Filter();
                // Stores the literal "1" in filter, while the field above keeps whatever string
                // was passed.
                filter.setIs_monthly_pay("1");

                setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
            }
            if (extras.containsKey("searchStr")) {
                // 接收到房源搜索的数据
                searchStr = extras.getString("searchStr");
                house_search.setText(searchStr);
                house_search.setTextColor(Color.BLACK);
                iv_search_delete.setVisibility(View.VISIBLE);
            }

        }
        showGPSDialog();
    }

    /**
     * true applies the highlighted text color and false the normal one; both branches set the down
     * arrow, which also undoes the up arrow that toggleFilter sets on an opened button.
     */
    private void setFilterUIState(boolean enable2Color, TextView filter, ImageView arrow) {
        if (enable2Color) {
            filter.setTextColor(ContextCompat.getColor(this,  R.color.filter_choose_text_color));
            arrow.setImageResource(R.drawable.filter_arrow_down);
        } else {
            filter.setTextColor(ContextCompat.getColor(this, R.color.filter_text_color));
            arrow.setImageResource(R.drawable.filter_arrow_down);
        }
    }

    /**
     * selectPosition is the button whose popup just opened (0 position, 1 rent, 2 sort, 3 more);
     * the other three are recolored from state while the opened one keeps its highlight.
     */
    private void updateFilterUI(int selectPosition) {
        if (selectPosition == 0) {
            // 处理其他三个筛选的状态
            if (house_filter_rent_tv.getText().equals("租金")) {
                setFilterUIState(false, house_filter_rent_tv, house_filter_rent_iv);
            } else {
                setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
            }

            if (house_filter_type_tv.getText().equals("排序")) {
                setFilterUIState(false, house_filter_type_tv, house_filter_type_iv);
            } else {
                setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);
            }

            // "More" counts as active if any of the six flags differs from "0". Example: hire_way
            // "1" with the rest "0" highlights it.
            if (hire_way.equals("0")
                    && is_monthly_pay.equals("0")
                    && no_renter_commission.equals("0")
                    && miaotui.equals("0")
                    && house_type_ids.equals("0")
                    && is_charter.equals("0")) {
                setFilterUIState(false, house_filter_more_tv, house_filter_more_iv);
            } else {
                setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
            }

        } else if (selectPosition == 2) {
            // 处理其他三个筛选的状态
            if (house_filter_rent_tv.getText().equals("租金")) {
                setFilterUIState(false, house_filter_rent_tv, house_filter_rent_iv);
            } else {
                setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
            }

            // Position is active for a non-zero distance or any area or subway ids. Example:
            // distance "0" with both id strings empty leaves it normal.
            if ((Util.isNotEmpty(distance) && !distance.equals("0"))
                    || Util.isNotEmpty(area_ids)
                    || Util.isNotEmpty(subway_ids)) {
                setFilterUIState(true, house_filter_position_tv, house_filter_position_iv);
            } else {
                setFilterUIState(false, house_filter_position_tv, house_filter_position_iv);
            }

            if (hire_way.equals("0")
                    && is_monthly_pay.equals("0")
                    && no_renter_commission.equals("0")
                    && miaotui.equals("0")
                    && house_type_ids.equals("0")
                    && is_charter.equals("0")) {
                setFilterUIState(false, house_filter_more_tv, house_filter_more_iv);
            } else {
                setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
            }

        } else if (selectPosition == 1) {
            // 处理其他三个筛选的状态
            if (house_filter_type_tv.getText().equals("排序")) {
                setFilterUIState(false, house_filter_type_tv, house_filter_type_iv);
            } else {
                setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);
            }

            if ((Util.isNotEmpty(distance) && !distance.equals("0"))
                    || Util.isNotEmpty(area_ids)
                    || Util.isNotEmpty(subway_ids)) {
                setFilterUIState(true, house_filter_position_tv, house_filter_position_iv);
            } else {
                setFilterUIState(false, house_filter_position_tv, house_filter_position_iv);
            }

            if (hire_way.equals("0")
                    && is_monthly_pay.equals("0")
                    && no_renter_commission.equals("0")
                    && miaotui.equals("0")
                    && house_type_ids.equals("0")
                    && is_charter.equals("0")) {
                setFilterUIState(false, house_filter_more_tv, house_filter_more_iv);
            } else {
                setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
            }

        } else if (selectPosition == 3) {

            // 处理其他三个筛选的状态
            if (house_filter_type_tv.getText().equals("排序")) {
                setFilterUIState(false, house_filter_type_tv, house_filter_type_iv);
            } else {
                setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);
            }

            if (house_filter_rent_tv.getText().equals("租金")) {
                setFilterUIState(false, house_filter_rent_tv, house_filter_rent_iv);
            } else {
                setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
            }

            if ((Util.isNotEmpty(distance) && !distance.equals("0"))
                    || Util.isNotEmpty(area_ids)
                    || Util.isNotEmpty(subway_ids)) {
                setFilterUIState(true, house_filter_position_tv, house_filter_position_iv);
            } else {
                setFilterUIState(false, house_filter_position_tv, house_filter_position_iv);
            }
        }
    }

    /**
     * Marks the button whose popup is open: highlighted text and an up arrow.
     */
    private void toggleFilter(TextView text, ImageView arrow){
        text.setTextColor(ContextCompat.getColor(this,  R.color.filter_choose_text_color));
        arrow.setImageResource(R.drawable.filter_arrow_up);
    }

    /**
     * @param list void
     * @Title: setRecyclerViewAdapter
     * @Function: 设置适配器
     */
    private void setRecyclerViewAdapter(List<HouseRes> list) {
        // mList is passed by reference, so later appends are seen by the adapter once it is
        // notified; clicks on items come back to onItemClick.
        mRecyclerViewAdapter = new HouseResourcesAdapter(
                HouseResourcesActivity.this,
                list, this);
        mWrapAdapter = new WrapAdapter<HouseResourcesAdapter>(mRecyclerViewAdapter);
        // Lets the wrapper size its header and footer spans for the current layout manager before
        // it is attached.
        mWrapAdapter.adjustSpanSize(mRecyclerView);
        mRecyclerView.setAdapter(mWrapAdapter);
        //给mRecyclerView添加点击事件
        mRecyclerViewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (mList != null && mList.size() > 0) {
            Intent intent = new Intent(HouseResourcesActivity.this,
                    HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("house_id",
                    mList.get(position).getHouse_id());
            bundle.putString("show_bottom_btn", "yes");
            bundle.putString("searchStr", searchStr);
            bundle.putInt("currentPage", currentPage);
            bundle.putString("area_ids", area_ids);
            bundle.putString("subway_ids", subway_ids);
            bundle.putString("start_price", start_price);
            bundle.putString("end_price", end_price);
            bundle.putString("house_type_ids", house_type_ids);
            bundle.putString("hire_way", hire_way);
            bundle.putString("is_monthly_pay", is_monthly_pay);
            bundle.putString("no_renter_commission",
                    no_renter_commission);
            bundle.putString("miaotui", miaotui);
            bundle.putString("is_charter", is_charter);
            bundle.putString("distance", distance);
            bundle.putString("lon", current_long);
            bundle.putString("lat", current_lat);
            bundle.putBoolean("needLoadMoreId", true);
            // 传递当前的分页条件数组对象
            ArrayList<String> house_ids = new ArrayList<String>();
            for (int i = 0; i < mList.size(); i++) {
                house_ids.add(mList.get(i).getHouse_id());
            }
            bundle.putStringArrayList("house_ids", house_ids);
            intent.putExtras(bundle);
            // Any open popup is closed before leaving, so it is not still showing when the user
            // comes back.
            closePopIfShowing();
            startActivity(intent);
            UMengAppStatistic.onEvent(HouseResourcesActivity.this, "turnToHouseDetailWay",
                    "turnToHouseDetailWay", "从房源列表跳转房源详情");
        }
    }

    /**
     * Closes only the first popup found open, checking sort, more, rent, then position, and
     * passing the matching filters_buttons index; it then recolors all four buttons and hides the
     * indicator whether or not anything was open.
     */
    public void closePopIfShowing() {
        if (PopMenuUtil.houseTypeShowing) {
            PopMenuUtil.closePopup(HouseResourcesActivity.this, 2, filter_ll,
                    filters_buttons);
        } else if (PopMenuUtil.houseMoreShowing) {
            PopMenuUtil.closePopup(HouseResourcesActivity.this, 3, filter_ll,
                    filters_buttons);
        } else if (PopMenuUtil.houseRentShowing) {
            PopMenuUtil.closePopup(HouseResourcesActivity.this, 1, filter_ll,
                    filters_buttons);
        } else if (PopMenuUtil.areaShowing) {
            PopMenuUtil.closePopup(HouseResourcesActivity.this, 0, filter_ll,
                    filters_buttons);
        }
        onHouseFilterChanged();
    }

    /**
     * The position popup gets no Filter; the rent, sort and more popups get the current filter,
     * which is still null until initData or a choose callback has created one.
     */
    public void showFilterPop(int position, List<LinearLayout> filters_buttons,
                              HouseFilterChangedListener listener) {
        switch (position) {
            case 0:
                PopMenuUtil.togglePositionFilter(HouseResourcesActivity.this, filter_ll, filters_buttons,
                        this, listener);
                break;

            case 1:
                PopMenuUtil.toggleRentFilter(HouseResourcesActivity.this, filter_ll, filters_buttons,
                        this, filter, listener);
                break;

            case 2:
                PopMenuUtil.toggleSortFilter(HouseResourcesActivity.this, filter_ll, filters_buttons,
                        this, filter, listener);
                break;

            case 3:
                PopMenuUtil.toggleMoreFilter(HouseResourcesActivity.this, filter_ll, filters_buttons,
                        this, filter, listener);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.house_search:
                Intent intent = new Intent(HouseResourcesActivity.this,
                        ActivityHouseSearch.class);
                // 用于区分首页和房源列表传过来的那个页面
                intent.putExtra("from", "house_list");
                startActivity(intent);
                closePopIfShowing();
                UMengAppStatistic.onEvent(HouseResourcesActivity.this,
                        "searchHouseCount", "searchHouseCount",
                        "房源列表搜索小区,区域");
                break;

            case R.id.to_home_page_ll:
                // 将搜索字符串传给首页
                EventBus.getDefault().post(
                        new RefreshList(RefreshModule.keywordSearchEvent, "", searchStr));
                finish();
                break;

            case R.id.iv_search_delete:
                // 搜索文本清空
                house_search.setText("请输入小区、区域");
                iv_search_delete.setVisibility(View.INVISIBLE);
                house_search.setTextColor(Color.parseColor("#D8D9D9"));
                searchStr = "";
                // Restores the last good fix and position distance, because an active search had
                // made getHouseList blank them.
                current_lat = temp_lat;
                current_long = temp_long;
                distance = temp_distance;
                // 初始化条件
                clearDataFirst();
                isLoadMore = false;
                // The page is passed explicitly, so resetting currentPage after the call still
                // sends page one.
                getHouseList(pageCount, 1, searchStr);
                currentPage = 1;
                break;

            case R.id.to_house_map_rl:
                startActivity(new Intent(HouseResourcesActivity.this,
                        FindHouseMapActivity.class));
                UMengAppStatistic.onEvent(HouseResourcesActivity.this,
                        "houseListTurnToMapSearchHouse",
                        "houseListTurnToMapSearchHouse", "房源列表地图找房切换");
                break;

            case R.id.to_message_ll:
                IMUtil.openCustomerService(this, "house_list");
                message_dot.setVisibility(View.GONE);
                UMengAppStatistic.onEvent(HouseResourcesActivity.this,
                        "turnToImWays", "turnToImWays", "房源列表");
                // 房源列表IM统计
                UMengAppStatistic.onEvent(this, "phoneCallAndIM", "phoneCallAndIM", "IM房源列表");
                break;

            case R.id.house_filter_position:
                showFilterPop(0, filters_buttons, this);
                // After the toggle, areaShowing says whether the popup opened; if so, the
                // first-position indicator image is shown and the other buttons are recolored.
                if (PopMenuUtil.areaShowing) {
                    filter_arrow.setVisibility(View.VISIBLE);
                    filter_arrow.setImageResource(R.drawable.filter_one_selected);
                    toggleFilter(house_filter_position_tv, house_filter_position_iv);

                    updateFilterUI(0);
                } else {
                    filter_arrow.setVisibility(View.GONE);

                    if ((Util.isNotEmpty(distance) && !distance.equals("0"))
                            || Util.isNotEmpty(area_ids)
                            || Util.isNotEmpty(subway_ids)) {
                        setFilterUIState(true, house_filter_position_tv, house_filter_position_iv);
                    } else {
                        setFilterUIState(false, house_filter_position_tv, house_filter_position_iv);
                    }
                }
                UMengAppStatistic.onEvent(HouseResourcesActivity.this,
                        "homePage_filterBar", "homePage_filterBar", "点击位置按钮");
                break;

            case R.id.house_filter_rent:
                showFilterPop(1, filters_buttons, this);
                if (PopMenuUtil.houseRentShowing) {
                    filter_arrow.setVisibility(View.VISIBLE);
                    filter_arrow.setImageResource(R.drawable.filter_two_selected);
                    toggleFilter(house_filter_rent_tv, house_filter_rent_iv);

                    updateFilterUI(1);
                } else {
                    filter_arrow.setVisibility(View.GONE);
                    if (house_filter_rent_tv.getText().equals("租金")) {
                        setFilterUIState(false, house_filter_rent_tv, house_filter_rent_iv);
                    } else {
                        setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
                    }
                }
                UMengAppStatistic.onEvent(HouseResourcesActivity.this,
                        "homePage_filterBar", "homePage_filterBar", "点击租金按钮");
                break;

            case R.id.house_filter_type:
                showFilterPop(2, filters_buttons, this);
                if (PopMenuUtil.houseTypeShowing) {
                    filter_arrow.setVisibility(View.VISIBLE);
                    filter_arrow.setImageResource(R.drawable.filter_three_selected);
                    toggleFilter(house_filter_type_tv, house_filter_type_iv);

                    updateFilterUI(2);
                } else {
                    filter_arrow.setVisibility(View.GONE);

                    if (house_filter_type_tv.getText().equals("排序")) {
                        setFilterUIState(false, house_filter_type_tv, house_filter_type_iv);
                    } else {
                        setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);
                    }
                }
                UMengAppStatistic.onEvent(HouseResourcesActivity.this,
                        "homePage_filterBar", "homePage_filterBar", "点击排序按钮");
                break;

            case R.id.house_filter_more:
                showFilterPop(3, filters_buttons, this);
                if (PopMenuUtil.houseMoreShowing) {
                    filter_arrow.setVisibility(View.VISIBLE);
                    filter_arrow.setImageResource(R.drawable.filter_four_selected);
                    toggleFilter(house_filter_more_tv, house_filter_more_iv);

                    updateFilterUI(3);
                } else {
                    filter_arrow.setVisibility(View.GONE);
                    if (hire_way.equals("0")
                            && is_monthly_pay.equals("0")
                            && no_renter_commission
                            .equals("0")
                            && miaotui.equals("0")
                            && house_type_ids
                            .equals("0")
                            && is_charter
                            .equals("0")) {
                        setFilterUIState(false, house_filter_more_tv, house_filter_more_iv);
                    } else {
                        // Sets the highlighted color, which setFilterUIState(true, ...) then
                        // applies again together with the down arrow.
                        house_filter_more_tv
                                .setTextColor(ContextCompat.getColor(this,  R.color.filter_choose_text_color));
                        setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
                    }
                }
                UMengAppStatistic.onEvent(HouseResourcesActivity.this,
                        "homePage_filterBar", "homePage_filterBar", "点击筛选按钮");
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HouseResourcesActivity");
        MobclickAgent.onResume(this);

        // Global flag set elsewhere and consumed once here. With GPS on, it restores the saved
        // fix, clears the list and relocates; otherwise it drops location and loads page one
        // directly.
        if (Constant.IS_REFRESHING) {
            // 需要刷新时，开启GPS则重新定位，否则清空位置条件直接加载
            if (Util.isGpsEnabled(this)) {
                // An empty distance becomes "0", so the position button stays unhighlighted and
                // the distance parameter is still sent.
                if (!Util.isNotEmpty(distance)) {
                    distance = "0";
                }
                current_lat = temp_lat;
                current_long = temp_long;
                clearDataFirst();
                doLocate();
            } else {
                current_long = "";
                current_lat = "";
                distance = "";
                clearDataFirst();
                getHouseList(pageCount, 1, searchStr);
            }
            Constant.IS_REFRESHING = false;
        }
        // Runs on every resume, so messages read on another screen clear the dot on return.
        updateIMUnReadMsgCount();
    }

    private void updateIMUnReadMsgCount() {
        if (IMUtil.getUnreadCount() > 0) {
            message_dot.setVisibility(View.VISIBLE);
        } else {
            message_dot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is dismissed when leaving the screen; onFinish later skips dismissal because
        // it checks isShowing first.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        MobclickAgent.onPageEnd("HouseResourcesActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the current search string back to the home screen, as the home button does.
        EventBus.getDefault().post(
                new RefreshList(RefreshModule.keywordSearchEvent, "", searchStr));
        finish();
    }

    private void showGPSDialog() {
        // Flag cached after the first GPS prompt, so the permission dialog is shown at most once
        // while the cached value lasts.
        boolean isGpsDialogShowing = (Boolean) SharedPreUtil.getCacheSharedPreInfo(HouseResourcesActivity.this, "isGPSDialogShowing", false);

        // With GPS off, the list loads without location; on the first visit the fields are not
        // blanked here, but getHouseList blanks them anyway because GPS is off.
        if (!Util.isGpsEnabled(HouseResourcesActivity.this)) {
            // 开启GPS的提示
            if (!isGpsDialogShowing) {
                LocationFilterUtil.showLocationPermissionDialog(HouseResourcesActivity.this);
                SharedPreUtil.putCacheSharedPreInfo(HouseResourcesActivity.this,
                        "isGPSDialogShowing", true, 3);
            } else {
                current_long = "";
                current_lat = "";
                distance = "";
            }
            // 加载房源列表
            getHouseList(pageCount, 1, searchStr);
        } else {
            // 去定位
            temp_distance = "0";
            // With GPS on, the load waits for the fix and starts in onLocationChanged.
            distance = "0";// 表示查询所有的房源
            doLocate();

        }
    }

    /**
     * @param pageCount
     * @param pageIndex void
     * @Title: getMyData
     * @Function: 重置到第一页并加载房源列表
     */
    public void getMyData(int pageCount, int pageIndex) {
        // Resets load-more state and the page field to 1 whatever pageIndex is; callers in this
        // class pass 10 and 1.
        isLoadMore = false;
        currentPage = 1;
        getHouseList(pageCount, pageIndex, searchStr);
    }

    /**
     * @param pageCount   每页显示的条数
     * @param currentPage 当前页
     * @param search      搜索的文本
     * @Title: getHouseList
     * @Function: 房源列表
     */
    private void getHouseList(int pageCount, final int currentPage,
                              String search) {
        // The parameter currentPage shadows the field and is final, so the callbacks see the page
        // that was requested, not the field's later value.
        isLoadingData = true;
        RequestParams params = new RequestParams();
        // city_id is added only when the current city name maps to a non-empty id.
        if (Util.isNotEmpty(CityUtil.getCityIdByName(HouseResourcesActivity.this,
                Constant.CURRENT_CITY_NAME))) {
            params.put("city_id", CityUtil.getCityIdByName(
                    HouseResourcesActivity.this,
                    Constant.CURRENT_CITY_NAME));
        }
        String user_id = CommonTool.getUserId(this);
        if (Util.isNotEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("S", "" + pageCount);
        params.put("P", "" + currentPage);
        if (Util.isNotEmpty(area_ids)) {
            params.put("area_ids", area_ids);
        }

        if (Util.isNotEmpty(subway_ids)) {
            params.put("subway_ids", subway_ids);
        }

        if (Util.isNotEmpty(start_price)) {
            params.put("start_price", start_price);
        }

        params.put("end_price", end_price);

        if (Util.isNotEmpty(house_type_ids)) {
            params.put("house_type_ids", house_type_ids);
        }

        params.put("hire_way", hire_way);

        // 0:否 1:是
        params.put("is_monthly_pay", is_monthly_pay);

        // 0:否 1:是
        params.put("no_renter_commission", no_renter_commission);

        // 0:否 1:是
        params.put("miaotui", miaotui);

        // 0:否 1:是
        params.put("is_charter", is_charter);

        // 0:智能排序 1:租金：低-高 2：租金：高-低 3：距离
        params.put("sort_way", sort_way);

        if (Util.isNotEmpty(search)) {
            params.put("searchStr", search);
        }

        // This blanking persists on the fields after the request. Example: after a search,
        // current_lat stays "" until clearing the search, choosing "unlimited" position, or a new
        // fix restores it from temp_lat.
        if (!Util.isGpsEnabled(this) || Util.isNotEmpty(search) || Util.isNotEmpty(subway_ids)
                || Util.isNotEmpty(area_ids)) {
            // 未开启GPS或按搜索、区域、地铁筛选时不传位置
            current_lat = "";
            current_long = "";
            distance = "";
        }

        if (Util.isNotEmpty(current_long)) {
            params.put("lon", current_long);
        }
        if (Util.isNotEmpty(current_lat)) {
            params.put("lat", current_lat);
        }
        if (Util.isNotEmpty(distance)) {
            params.put("distance", distance);
        }

        Log.e("house_params", "" + params);
        // Every list request, first page or later, goes through this one handler.
        HttpUtil.post("House/getList378.html", params,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        // 在这里展示loading动画
                        if (!HouseResourcesActivity.this.isFinishing()) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            // A code of "0" means success; any other code has its result text
                            // shown as a toast and leaves the list untouched.
                            if (response.getString("code").equals("0")) {
                                if (Util.isNotEmpty(response.getString("result"))) {
                                    String result = response.getString("result");
                                    // An empty array on a load-more leaves the shown list as it is
                                    // and only shows a "no more" toast.
                                    if (result.equals("[]") && isLoadMore) {
                                        Toast.makeText(HouseResourcesActivity.this, "没有更多房源啦，看看其他的吧~", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // An empty first page clears the list, shows the blank
                                        // image and disables pulling; only a later non-empty load
                                        // from another path sets BOTH again.
                                        if (result.equals("[]") && !isLoadMore) {
                                            clearDataFirst();
                                            house_list_blank.setVisibility(View.VISIBLE);
                                            //禁止掉下拉刷新就不用去加载更多了
                                            mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
                                        } else {
                                            mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                                            house_list_blank.setVisibility(View.GONE);
                                            // fastjson parses the result array into HouseRes
                                            // objects; a null mList starts a new list, otherwise
                                            // each parsed item is appended in order.
                                            if (mList == null) {
                                                mList = JSONArray.parseArray(
                                                        result, HouseRes.class);
                                            } else {
                                                List<HouseRes> temp = JSONArray.parseArray(result, HouseRes.class);
                                                for (int i = 0; i < temp.size(); i++) {
                                                    mList.add(temp.get(i));
                                                }
                                            }

                                            if (mList != null && mList.size() > 0) {
                                                // 首次设置adapter
                                                if (mWrapAdapter == null) {
                                                    setRecyclerViewAdapter(mList);
                                                } else {
                                                    mWrapAdapter.getWrappedAdapter().setList(mList);
                                                    // 更新mWrapAdapter
                                                    mWrapAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                Util.showToast(HouseResourcesActivity.this,
                                        response.getString("result"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after a JSONException too, because the catch falls through, so
                        // the flags never stay set after a response.
                        isLoadingData = false;
                        isLocating = false;
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        super.onFailure(statusCode, headers, responseString,
                                throwable);
                        Toast.makeText(HouseResourcesActivity.this, "世界上最遥远的距离就是没有网~", Toast.LENGTH_SHORT).show();
                        // Rolls back only a load-more above page 1 whose page is still current.
                        // Example: page 3 fails while the field is 3, so it becomes 2 and the next
                        // pull-up asks for page 3 again.
                        if (isLoadMore && currentPage > 1 && HouseResourcesActivity.this.currentPage == currentPage) {
                            HouseResourcesActivity.this.currentPage = currentPage - 1;
                        }
                        isLoadingData = false;
                        isLocating = false;
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorResponse) {
                        // A network error, with no body, arrives here rather than above.
                        onFailure(statusCode, headers, (String) null, throwable);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (dialog != null && dialog.isShowing() && !HouseResourcesActivity.this.isFinishing()) {
                            dialog.dismiss();
                        }

                        mPullToRefreshRecyclerView.onRefreshComplete();
                    }

                });
    }

    /**
     * @return void
     * @Title: doLocate
     * @Function: 定位
     */
    public void doLocate() {
        // The list is not loaded here; it loads when the fix arrives in onLocationChanged.
        isLocating = true;

        // 启动定位
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                current_lat = amapLocation.getLatitude() + "";// 每次进来刷新当前的经纬度
                current_long = amapLocation.getLongitude() + "";// 每次进来刷新当前的经纬度

                temp_lat = current_lat;
                temp_long = current_long;
            } else {
                current_long = "";
                current_lat = "";
                Toast.makeText(HouseResourcesActivity.this,
                        "请前往第三方权限管理软件开启GPS定位权限", Toast.LENGTH_LONG)
                        .show();
            }
            // Keeps distance non-empty, so "0" is sent and the position filter counts as unset.
            if (!Util.isNotEmpty(distance)) {
                distance = "0";
            }
            clearDataFirst();
            getHouseList(pageCount, 1, searchStr);
        }else{
            // A null result loads nothing, so only the locating flag is cleared to allow another
            // attempt.
            isLocating = false;
        }
    }

    /**
     * Dropping the list and detaching the adapter empties the view at once and makes the next
     * successful load rebuild the adapter; mRecyclerViewAdapter still points at the old one until
     * then.
     */
    public void clearDataFirst(){
        mList = null;
        mWrapAdapter = null;
        mRecyclerView.setAdapter(mWrapAdapter);
    }

    @Override
    public void onHouseFilterChanged() {
        // 处理其他三个筛选的状态
        if (hire_way.equals("0")
                && is_monthly_pay.equals("0")
                && no_renter_commission.equals("0")
                && miaotui.equals("0")
                && house_type_ids.equals("0")
                && is_charter.equals("0")) {
            setFilterUIState(false, house_filter_more_tv, house_filter_more_iv);
        } else {
            setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
        }

        if (house_filter_type_tv.getText().equals("排序")) {
            setFilterUIState(false, house_filter_type_tv, house_filter_type_iv);
        } else {
            setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);
        }

        if (house_filter_rent_tv.getText().equals("租金")) {
            setFilterUIState(false, house_filter_rent_tv, house_filter_rent_iv);
        } else {
            setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
        }

        if ((Util.isNotEmpty(distance) && !distance.equals("0"))
                || Util.isNotEmpty(area_ids)
                || Util.isNotEmpty(subway_ids)) {
            setFilterUIState(true, house_filter_position_tv, house_filter_position_iv);
        } else {
            setFilterUIState(false, house_filter_position_tv, house_filter_position_iv);
        }
        filter_arrow.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateFilterCondition(String price, int sort, String house_type_ids) {
        if (sort == 1) {
            //租金范围
            switch (price) {
                // Option "0" restores the default label and unhighlights the button; other options
                // take their label from MyConst.priceOptions at the same index. A value without a
                // case changes nothing.
                case "0":
                    start_price = "0";
                    end_price = "";
                    house_filter_rent_tv.setText("租金");
                    setFilterUIState(false, house_filter_rent_tv, house_filter_rent_iv);
                    //定义按钮的格子：不限
                    UMengAppStatistic.onEvent(this, "sortSiftCondition", "sortSiftCondition", "点击不限");
                    break;
                case "1":
                    start_price = "0";
                    end_price = "2000";
                    house_filter_rent_tv.setText(MyConst.priceOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
                    //定义按钮的格子：0-2000
                    UMengAppStatistic.onEvent(this, "sortSiftCondition", "sortSiftCondition", "0-2000");
                    break;
                case "2":
                    start_price = "2000";
                    end_price = "3000";
                    house_filter_rent_tv.setText(MyConst.priceOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
                    //定义按钮的格子：2000-3000
                    UMengAppStatistic.onEvent(this, "sortSiftCondition", "sortSiftCondition", "2000-3000");
                    break;
                case "3":
                    // Example: option "3" gives start_price "3000" and end_price "4000", and the
                    // label priceOptions[3].
                    start_price = "3000";
                    end_price = "4000";
                    house_filter_rent_tv.setText(MyConst.priceOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
                    //定义按钮的格子：3000-4000
                    UMengAppStatistic.onEvent(this, "sortSiftCondition", "sortSiftCondition", "3000-4000");
                    break;
                case "4":
                    start_price = "4000";
                    end_price = "5000";
                    house_filter_rent_tv.setText(MyConst.priceOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
                    //定义按钮的格子：4000-5000
                    UMengAppStatistic.onEvent(this, "sortSiftCondition", "sortSiftCondition", "4000-5000");
                    break;
                case "5":
                    start_price = "5000";
                    end_price = "6000";
                    house_filter_rent_tv.setText(MyConst.priceOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);

                    //定义按钮的格子：5000-6000
                    UMengAppStatistic.onEvent(this, "sortSiftCondition", "sortSiftCondition", "5000-6000");
                    break;
                case "6":
                    // The top option leaves end_price empty for an open upper bound.
                    start_price = "6000";
                    end_price = "";
                    house_filter_rent_tv.setText(MyConst.priceOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_rent_tv, house_filter_rent_iv);
                    //定义按钮的格子：6000以上
                    UMengAppStatistic.onEvent(this, "sortSiftCondition", "sortSiftCondition", "6000以上");
                    break;
            }
        } else if (sort == 2) {
            //排序
            switch (price) {
                // Option "0" restores the default sort label, which the color checks treat as
                // unsorted; others take MyConst.sortOptions at the same index.
                case "0":
                    sort_way = "0";
                    house_filter_type_tv.setText("排序");
                    setFilterUIState(false, house_filter_type_tv, house_filter_type_iv);

                    //定义按钮的格子：智能排序
                    UMengAppStatistic.onEvent(this, "budgetSiftCondition", "budgetSiftCondition", "智能排序");
                    break;

                case "1":
                    sort_way = "1";
                    house_filter_type_tv.setText(MyConst.sortOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);

                    //定义按钮的格子：租金低-高
                    UMengAppStatistic.onEvent(this, "budgetSiftCondition", "budgetSiftCondition", "租金低-高");
                    break;

                case "2":
                    sort_way = "2";
                    house_filter_type_tv.setText(MyConst.sortOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);

                    //定义按钮的格子：租金高-低
                    UMengAppStatistic.onEvent(this, "budgetSiftCondition", "budgetSiftCondition", "租金高-低");
                    break;

                case "3":
                    sort_way = "3";
                    house_filter_type_tv.setText(MyConst.sortOptions[Integer.parseInt(price)]);
                    setFilterUIState(true, house_filter_type_tv, house_filter_type_iv);

                    //定义按钮的格子：距离近-远
                    UMengAppStatistic.onEvent(this, "budgetSiftCondition", "budgetSiftCondition", "距离近-远");
                    break;
            }
        } else if (sort == 3) {
            // The parameter shadows the field, so the value is assigned through this. Example
            // price "1,0,0,1,0" sets hire_way "1", miaotui "1" and the rest "0"; fewer than five
            // parts makes the indexing below throw.
            String choicedHouseTypeIds = house_type_ids;
            this.house_type_ids = choicedHouseTypeIds;
            String temp_price = price;
            String[] price_split = temp_price.split(",");
            // 租赁方式
            hire_way = price_split[0];
            // 是否支持月付
            is_monthly_pay = price_split[1];
            // 是否无租中介费
            no_renter_commission = price_split[2];
            // 是否稳妥租赁
            miaotui = price_split[3];
            // 是否转租
            is_charter = price_split[4];

            // Highlights "more" if any flag or the house type differs from "0".
            if (hire_way.equals("0") && is_monthly_pay.equals("0")
                    && no_renter_commission.equals("0")
                    && miaotui.equals("0")
                    && this.house_type_ids.equals("0") && is_charter.equals("0")) {
                setFilterUIState(false, house_filter_more_tv, house_filter_more_iv);
            } else {
                setFilterUIState(true, house_filter_more_tv, house_filter_more_iv);
            }
        }
    }

    @Override
    public void onUpdatePosCondition(String area_ids_temp,
                                     String subway_ids_temp, String distance_temp) {
        String temp_areaIds = "";
        String temp_subwayIds = "";
        if (Util.isNotEmpty(area_ids_temp)) {
            // 去掉最后一个逗号
            int lastCommaIndex_area = area_ids_temp.lastIndexOf(",");
            // Drops the trailing comma. Example: "12,15," becomes "12,15". Non-empty input must
            // contain a comma, or substring receives -1 and throws.
            temp_areaIds = area_ids_temp.substring(0, lastCommaIndex_area);
        }
        if (Util.isNotEmpty(subway_ids_temp)) {
            // 去掉最后一个逗号
            int lastCommaIndex_subway = subway_ids_temp.lastIndexOf(",");
            temp_subwayIds = subway_ids_temp.substring(0,
                    lastCommaIndex_subway);
        }
        if (Util.isNotEmpty(distance_temp)) {
            // 如果是通过定位筛选的筛选条目
            area_ids = "";
            subway_ids = "";
            // Distance mode clears any ids and restores the saved fix so location is sent again.
            temp_distance = distance_temp;
            distance = distance_temp;
            current_lat = temp_lat;
            current_long = temp_long;
        } else {

            if (!Util.isNotEmpty(area_ids_temp) && !Util.isNotEmpty(subway_ids_temp)) {
                // 表示是不限
                temp_distance = "0";
                distance = "0";
                current_lat = temp_lat;
                current_long = temp_long;
                area_ids = "";
                subway_ids = "";

            } else {
                area_ids = temp_areaIds;
                subway_ids = temp_subwayIds;
                // With ids set, distance is emptied, and getHouseList also blanks lat and long
                // because ids are present.
                distance = "";
            }
        }
        // Clears before loading, so the success handler replaces the list and rebuilds the
        // adapter.
        clearDataFirst();
        getMyData(10, 1);

        if (Util.isNotEmpty(distance_temp)) {
            // The label color is worked out from the inputs, not the fields. Example: distance "0"
            // with no ids leaves it normal; "1000" highlights it.
            if (distance_temp.equals("0") && !Util.isNotEmpty(temp_areaIds)
                    && !Util.isNotEmpty(temp_subwayIds)) {
                setFilterUIState(false, house_filter_position_tv, house_filter_position_iv);
            } else {
                setFilterUIState(true, house_filter_position_tv, house_filter_position_iv);
            }
        } else {
            if (Util.isNotEmpty(temp_areaIds) || Util.isNotEmpty(temp_subwayIds)) {
                setFilterUIState(true, house_filter_position_tv, house_filter_position_iv);
            } else {
                setFilterUIState(false, house_filter_position_tv, house_filter_position_iv);
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, which is required because it touches views.
     */
    public void onEventMainThread(RefreshList refreshList) {
        // 房源的收藏IM模块更新
        if (refreshList != null && refreshList.getTargetType().equals("4")) {
            String house_id = refreshList.getHouse_id();
            if (Util.isNotEmpty(house_id) && mList != null) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getHouse_id().equals(house_id)) {
                        if (mList.get(i).getIs_collect().equals("1")) {
                            mList.get(i).setIs_collect("0");
                        } else {
                            mList.get(i).setIs_collect("1");
                        }
                        mRecyclerViewAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
        // 房源的小区和区域搜索
        else if (refreshList != null && refreshList.getTargetType().equals("6")) {
            String search = refreshList.getSearchStr();
            if (Util.isNotEmpty(search)) {
                this.searchStr = search;
                clearDataFirst();
                isLoadMore = false;
                getHouseList(pageCount, 1, searchStr);
                currentPage = 1;
                house_search.setText(searchStr);
                house_search.setTextColor(Color.BLACK);
                iv_search_delete.setVisibility(View.VISIBLE);
            } else {
                house_search.setText("请输入小区、区域");
                iv_search_delete.setVisibility(View.INVISIBLE);
                house_search.setTextColor(Color.parseColor("#D8D9D9"));
            }
        } else if (refreshList != null && refreshList.getTargetType().equals("update_unread_im_msg_count")){
            updateIMUnReadMsgCount();
        }
    }

    @Override
    public void onHouseCollected(final String houseId, Object subscribe_content) {
        RequestParams rp = new RequestParams();
        String user_id = CommonTool.getUserId(this);
        if (Util.isNotEmpty(user_id)) {
            rp.put("user_id", user_id);
        }
        rp.put("house_id", houseId);
        HttpUtil.post("Collect/add.html", rp,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            if (response.getString("code").equals("0")) {
                                EventBus.getDefault().post(
                                        new RefreshList("2", "", ""));
                                mWrapAdapter.notifyDataSetChanged();
                                house_id_list.add(houseId);
                            } else {
                                Toast.makeText(HouseResourcesActivity.this,
                                        response.getString("result"),
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable,
                                          JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable,
                                errorResponse);
                        Toast.makeText(HouseResourcesActivity.this,
                                "网络不给力,稍后试试吧", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onHouseUncollected(final String houseId, Object unsubscribe_content) {
        RequestParams rp = new RequestParams();
        String user_id = CommonTool.getUserId(this);
        if (Util.isNotEmpty(user_id)) {
            rp.put("user_id", user_id);
        }
        rp.put("house_id", houseId);
        HttpUtil.post("Collect/delete.html", rp,
                new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            if (response.getString("code").equals("0")) {
                                EventBus.getDefault().post(
                                        new RefreshList("2", "", ""));
                                mWrapAdapter.notifyDataSetChanged();
                                house_id_list.remove(houseId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable,
                                          JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable,
                                errorResponse);
                        Toast.makeText(HouseResourcesActivity.this,
                                "网络不给力,稍后试试吧", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onHouseSortChoose(int sortWay) {
        filter_arrow.setVisibility(View.GONE);
        if (filter == null) {
            filter = new Filter();// 如果filter为空，需要先初始化
        }
        filter.setSort_way(sortWay + "");
        clearDataFirst();
        getMyData(10, 1);
    }

    @Override
    public void onHousePositionChoose() {
        filter_arrow.setVisibility(View.GONE);
        PopMenuUtil.closePopup(HouseResourcesActivity.this, 0, filter_ll, filters_buttons);
        // Cleared here as well, so later checks such as closePopIfShowing do not treat the
        // position popup as open.
        PopMenuUtil.areaShowing = false;
    }

    @Override
    public void onHouseRentChoose(int price) {
        filter_arrow.setVisibility(View.GONE);
        if (filter == null) {
            filter = new Filter();// 如果filter为空，需要先初始化
        }
        filter.setRent_range(price + "");
        clearDataFirst();
        getMyData(10, 1);
    }

    @Override
    public void onHouseMoreChoose(String hire_way, String is_monthly_pay, String no_renter_commission,
                                  String miaotui, String is_charter, int house_type_ids) {
        filter_arrow.setVisibility(View.GONE);
        if (filter == null) {
            filter = new Filter();// 如果filter为空，需要先初始化
        }
        filter.setHire_way(hire_way);
        filter.setIs_monthly_pay(is_monthly_pay);
        filter.setNo_renter_commission(no_renter_commission);
        filter.setMiaotui(miaotui);
        filter.setHouse_type(house_type_ids + "");
        filter.setIs_charter(is_charter);

        clearDataFirst();
        getMyData(10, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client and unregisters from EventBus, pairing with
            // initLocation and the register call in onCreate.
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        EventBus.getDefault().unregister(this);
    }
}
