/*
 * Builds the home page of the rental app: a rotating banner pager, four recommended items, a
 * guess-you-like list, the city label and an unread-message dot. initData calls getHomePageData,
 * which asks HomePageService.fetchIndex to load the page. The result comes back as messages to
 * UIHandler, which parses it into the banners, recommend_list and guess_list fields and rebuilds
 * the pager, the four slots and the list. A single-thread timer advances the shared counter what
 * and posts page numbers to mHandler, and onPageSelected pulls that counter toward manual swipes.
 * EventBus events trigger reloads, and clicks go through onClick to other activities, each logged
 * as an analytics event.
 */
package com.peldeza.main.fragment;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.peldeza.elvalio.bean.HomePage;
import com.peldeza.elvalio.bean.HomePageRecommend;
import com.peldeza.elvalio.bean.HouseRes;
import com.peldeza.elvalio.bean.RecycleAdapterItem;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.bean.WorkPlaceInfo;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.bradevik.elvalio.lifemodule.contract.ui.CaptureActivity;
import com.peldeza.im.IMUtil;
import com.peldeza.main.activity.ApplyMonthpayActivity;
import com.peldeza.main.activity.ApplyMonthpayFormActivity;
import com.peldeza.main.activity.LoginActivity;
import com.peldeza.util.CityUtil;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.util.ViewPagerScroller;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomLinearLayoutManager;
import com.bradevik.elvalio.componentmodule.view.base.HuluwaScrollView;
import com.peldeza.zhaofang.houseactive.ui.ActiveWebActivity;
import com.peldeza.zhaofang.housedetail.ui.HouseDetailActivity;
import com.peldeza.zhaofang.houselist.adapter.HouseResourcesAdapter;
import com.peldeza.zhaofang.houselist.listener.HouseCollectedListener;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;
import com.peldeza.zhaofang.houselist.service.HomePageService;
import com.peldeza.zhaofang.houselist.ui.ActivityHouseSearch;
import com.peldeza.zhaofang.houselist.ui.CityChoiceActivity;
import com.bradevik.elvalio.componentmodule.view.base.HamsikViewPager;
import com.peldeza.zhaofang.houselist.ui.HouseResourcesActivity;
import com.peldeza.zhaofang.housemap.ui.FindHouseMapActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nineoldandroids.view.ViewHelper;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 首页
 * 
 */
public class HouseFragment extends BaseFragment implements ViewPager.OnPageChangeListener, HouseCollectedListener, OnItemClickListener{
    /**
     * Set from getActivity() in onCreateView and used as the context for every dialog, intent,
     * request and preference read.
     */
    private Context mContext;

    /**
     * Stays null until a non-empty guess list arrives. The collect and uncollect callbacks call
     * notifyDataSetChanged on it.
     */
    private HouseResourcesAdapter guess_list_adapter;

    /**
     * Not bound by annotation. initView looks it up, and mHandler and initViewPager depend on that
     * lookup having happened.
     */
    HamsikViewPager home_page_viewpager;

    // 滑动图片集合
    private List<View> images;
    // 轮播图数据
    private List<RecycleAdapterItem.EventsBean> banners;
    // 小圆点
    private ImageView[] dots;

    /**
     * Root view inflated in onCreateView. initView and initViewPager search it for children that
     * are not bound fields.
     */
    private View mView;

    /**
     * Created once by startTurnBanner and shut down in onDestroy. It stays null if no banner data
     * was ever shown.
     */
    private ScheduledExecutorService scheduledExecutorService;

    /**
     * Lets only the first initViewPager call start the timer. Later reloads rebuild the pager but
     * keep the timer that is already running.
     */
    private boolean isFirst = true;

    /**
     * Index of the next page the timer will send. The timer thread and onPageSelected both read
     * and write it.
     */
    private AtomicInteger what = new AtomicInteger(0);

    /**
     * Restored from the "keyword" preference in initData and replaced by non-empty search strings
     * from keywordSearchEvent. It is passed to every fetchIndex call.
     */
    private String keyword;
    private String im_group_id;

    @Bind(R.id.home_page_city_name)
    TextView home_page_city_name;

    @Bind(R.id.tv_home_page_recommend_one)
    TextView tv_home_page_recommend_one;

    @Bind(R.id.tv_home_page_recommend_two)
    TextView tv_home_page_recommend_two;

    @Bind(R.id.tv_home_page_recommend_three)
    TextView tv_home_page_recommend_three;

    @Bind(R.id.tv_home_page_recommend_four)
    TextView tv_home_page_recommend_four;

    @Bind(R.id.iv_home_page_recommend_one)
    SimpleDraweeView iv_home_page_recommend_one;

    @Bind(R.id.iv_home_page_recommend_two)
    SimpleDraweeView iv_home_page_recommend_two;

    @Bind(R.id.iv_home_page_recommend_three)
    SimpleDraweeView iv_home_page_recommend_three;

    @Bind(R.id.iv_home_page_recommend_four)
    SimpleDraweeView iv_home_page_recommend_four;

    @Bind(R.id.iv_more_house)
    TextView iv_more_house;

    @Bind(R.id.home_page_guess_what_like_list)
    RecyclerView home_page_guess_what_like_list;

    @Bind(R.id.home_page_scroll)
    HuluwaScrollView home_page_scroll;

    @Bind(R.id.message_dot)
    View message_dot;

    /**
     * Only the first four entries are shown, because initRecommend has cases for indexes 0 to 3
     * only.
     */
    private List<HomePageRecommend> recommend_list;

    private List<HouseRes> guess_list;

    /**
     * The value "1" sends a logged-in user to the already-applied form in onClick. It is set from
     * each page load and from applyStatusEvent.
     */
    private String apply_month_pay_status = "";

    /**
     * 用于切换图片的handler
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message msg) {
            // msg.what carries the page index chosen by the timer.
            home_page_viewpager.setCurrentItem(msg.what);
            return false;
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Hides the host activity's action bar when it has one, so only the fragment's own header
        // shows.
        ActionBar bar = getActivity().getActionBar();
        if (bar != null) {
            bar.hide();
        }
        mView = inflater.inflate(R.layout.fragment_house_home_page, container, false);
        mContext = getActivity();
        // Must follow the inflate, because the binder searches mView. It fills the @Bind fields
        // and attaches the debounced listeners on the four recommend images.
        ButterKnife.bind(this, mView);
        // The guard keeps a rebuilt view of the same fragment from registering a second time.
        // Unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // UIHandler shows and dismisses this dialog, so it is created here before any load can
        // report back.
        initLoadingDialog();
        return mView;
    }

    /**
     * Uses mView and the bound iv_more_house, so onCreateView must have run first. Passing this as
     * the listener sends every one of these clicks into onClick, where the view id picks the
     * action.
     */
    @Override
    public void initView() {
        ((LinearLayout) mView.findViewById(R.id.home_page_city_ll)).setOnClickListener(this);
        ((LinearLayout) mView.findViewById(R.id.to_scanning_ll)).setOnClickListener(this);
        ((FrameLayout) mView.findViewById(R.id.to_message_ll)).setOnClickListener(this);
        ((TextView) mView.findViewById(R.id.home_page_search)).setOnClickListener(this);
        home_page_viewpager = (HamsikViewPager) mView.findViewById(R.id.home_page_viewpager);
        ImageView iv_brand_apartment = (ImageView) mView.findViewById(R.id.iv_brand_apartment);
        ImageView iv_zhengzu = (ImageView) mView.findViewById(R.id.iv_zhengzu);
        ImageView iv_hezu = (ImageView) mView.findViewById(R.id.iv_hezu);
        ImageView iv_monthly_pay_house = (ImageView) mView.findViewById(R.id.iv_monthly_pay_house);
        ImageView iv_apply_monthly_pay = (ImageView) mView.findViewById(R.id.iv_apply_monthly_pay);
        ImageView iv_find_house_map = (ImageView) mView.findViewById(R.id.iv_find_house_map);
        iv_brand_apartment.setOnClickListener(this);
        iv_zhengzu.setOnClickListener(this);
        iv_hezu.setOnClickListener(this);
        iv_monthly_pay_house.setOnClickListener(this);
        iv_apply_monthly_pay.setOnClickListener(this);
        iv_find_house_map.setOnClickListener(this);
        iv_more_house.setOnClickListener(this);
    }

    /**
     * Builds a non-cancelable, centered loading dialog sized to its content, with no dimming
     * behind it.
     */
    private void initLoadingDialog(){
        dialog = new Dialog(mContext,R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.loading_process_dialog_anim);
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount =0f;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // setAttributes applies the edited layout parameters to the window, which brings in the
        // size, dim amount and gravity changes.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Uses mContext and the bound city label, so it needs the view to have been created.
     */
    @Override
    public void initData() {
        CityUtil.loadCurrentCityName(mContext);
        // When no city name was loaded, a fixed default city is used, so the label and later city
        // lookups always have a name.
        if(!Util.isNotEmpty(Constant.CURRENT_CITY_NAME)) {
            Constant.CURRENT_CITY_NAME = "上海";
        }
        home_page_city_name.setText(Constant.CURRENT_CITY_NAME);
        keyword = (String) SharedPreUtil.getCacheSharedPreInfo(mContext, "keyword", "");
        // false means the request may use the saved work place or the cached city coordinates; see
        // getHomePageData.
        getHomePageData(false);
    }

    /**
     * 第一步初始化图片、以及圆点
     */
    private void initViewPager() {
        // 自定义只有小圆点的容器
        ViewGroup group = (ViewGroup) mView.findViewById(R.id.view_pager_dot);
        // initViewPager runs after every successful load, so the old dots are cleared before new
        // ones are added.
        group.removeAllViews();
        // 小圆点集合，初始化
        dots = new ImageView[banners.size()];
        // 根据图片资源生成小圆点
        for (int i = 0; i < dots.length; i++) {
            ImageView imageView = new ImageView(mContext);
            // These 3x3 params are replaced when a dot is added to the group. With one banner,
            // dots has length 1 and nothing is added, so no indicator shows. With four banners,
            // four dots are added, each 25 high with a 10 left margin, and the first is
            // highlighted.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(3, 3));
            dots[i] = imageView;
            if (i == 0) {
                dots[i].setImageResource(R.drawable.home_pager_dot_yes);
            } else {
                dots[i].setImageResource(R.drawable.home_pager_dot_no);
            }
            // 设置图片数量的小圆点
            if (dots.length > 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        25);
                layoutParams.setMargins(10, 0, 0, 0);
                group.addView(dots[i], layoutParams);
            }
        }
        // One page per banner, built in the same order as dots, so page i and dot i refer to
        // banners.get(i).
        images = new ArrayList<View>();
        for (int i = 0; i < dots.length; i++) {
            final SimpleDraweeView iv = new SimpleDraweeView(mContext);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageURI(Uri.parse(banners.get(i).getImage_url()));
            // index is a final copy of i so the click listener can capture it. The listener reads
            // banners when clicked, not when built.
            final int index = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), ActiveWebActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires the banner bean to be Serializable; otherwise the click
                    // throws ClassCastException.
                    bundle.putSerializable("eventsBeen", (Serializable) banners.get(index));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "点击进入了banner" + index);
                }
            });
            images.add(iv);
        }
        HomePagerAdapter adapter = new HomePagerAdapter(images);
        // 设置适配器
        home_page_viewpager.setAdapter(adapter);
        // 设置监听
        home_page_viewpager.removeOnPageChangeListener(this);
        // Removing first keeps exactly one registration of this fragment, even though
        // initViewPager runs again on each reload.
        home_page_viewpager.addOnPageChangeListener(this);
        // 设置viewpager立体切换效果
        home_page_viewpager.setPageTransformer(true, new CubeTransformer());
        // 自定义viewpager自动切换的时间
        ViewPagerScroller scroller = new ViewPagerScroller(mContext);
        // Each page change, whether from the timer or a swipe, animates over 1000 ms through the
        // custom scroller.
        scroller.setScrollDuration(1000);
        scroller.initViewPagerScroll(home_page_viewpager);
        if (isFirst) {
            // 开始轮播效果
            startTurnBanner();
            isFirst = false;
        }
    }

    /**
     * Maps index 0 to 3 onto the four image and label pairs; any other index matches no case and
     * changes nothing. The image is replaced only when the item has a non-empty URL, so an item
     * without one keeps the previous image, while the name is always set.
     */
    private void initRecommend(int index){
        HomePageRecommend ele = recommend_list.get(index);
        switch (index){
            case 0:
                if(Util.isNotEmpty(ele.getApt_img_url())){
                    iv_home_page_recommend_one.setImageURI(Uri.parse(ele.getApt_img_url()));
                }
                tv_home_page_recommend_one.setText(ele.getApt_name());
                break;
            case 1:
                if(Util.isNotEmpty(ele.getApt_img_url())){
                    iv_home_page_recommend_two.setImageURI(Uri.parse(ele.getApt_img_url()));
                }
                tv_home_page_recommend_two.setText(ele.getApt_name());
                break;
            case 2:
                if(Util.isNotEmpty(ele.getApt_img_url())){
                    iv_home_page_recommend_three.setImageURI(Uri.parse(ele.getApt_img_url()));
                }
                tv_home_page_recommend_three.setText(ele.getApt_name());
                break;
            case 3:
                if(Util.isNotEmpty(ele.getApt_img_url())){
                    iv_home_page_recommend_four.setImageURI(Uri.parse(ele.getApt_img_url()));
                }
                tv_home_page_recommend_four.setText(ele.getApt_name());
                break;
        }
    }

    /**
     * A non-empty list gets a new adapter and layout manager on every load. A null or empty list
     * is passed to the existing adapter's setList, replacing its rows, and is ignored when no
     * adapter exists yet.
     */
    private void initGuessList(){
        if(guess_list != null && guess_list.size() > 0) {
            guess_list_adapter = new HouseResourcesAdapter(mContext,guess_list, this);
            home_page_guess_what_like_list.setLayoutManager(new CustomLinearLayoutManager(mContext));
            home_page_guess_what_like_list.setAdapter(guess_list_adapter);
            guess_list_adapter.setOnItemClickListener(this);
        }else{
            if(guess_list_adapter != null)
                guess_list_adapter.setList(guess_list);
        }
    }

    /**
     * 第二步开始切换图片
     */
    private void startTurnBanner() {
        // 定时器
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes after 1 second, then every 2 seconds after the previous tick
        // finishes.
        scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // Sends the page index and then advances it. With 3 pages the values sent are
                    // 0, 1, 2, 0, 1, 2: after 2 the counter becomes 3 and wraps back to 0.
                    // With no pages, 0 is sent on every tick.
                    mHandler.sendEmptyMessage(what.get());
                    what.incrementAndGet();
                    if (what.get() > images.size() - 1) {
                        what.set(0);
                    }
                }
            }
        }, 1, 2, TimeUnit.SECONDS);
    }

    /**
     * A null bundle opens the house list with no filter; otherwise its extras become the list's
     * filter.
     */
    private void toFindHouseList(Bundle bundle){
        Intent intent = new Intent(mContext, HouseResourcesActivity.class);
        if(bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.iv_home_page_recommend_one, R.id.iv_home_page_recommend_two,
            R.id.iv_home_page_recommend_three, R.id.iv_home_page_recommend_four
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_message_ll:
                // 消息
                IMUtil.openCustomerService(getActivity(), "main_page");
                // The dot is hidden right away on opening the service chat; onResume and the
                // unread-count event recompute it.
                message_dot.setVisibility(View.GONE);
                UMengAppStatistic.onEvent(mContext, "turnToImWays", "turnToImWays", "首页");
                UMengAppStatistic.onEvent(mContext, "phoneCallAndIM", "phoneCallAndIM", "IM首页");
                break;
            case R.id.home_page_city_ll:
                //选择城市
                startActivity(new Intent(mContext, CityChoiceActivity.class));
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "点击城市切换");
                break;

            case R.id.home_page_search:
                Intent intent = new Intent(mContext, ActivityHouseSearch.class);
                intent.putExtra("from","home_page");
                startActivity(intent);
                UMengAppStatistic.onEvent(mContext, "searchHouseCount", "searchHouseCount", "首页搜索小区,区域");
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "搜索小区,区域");
                break;
            case R.id.to_scanning_ll:
                //扫一扫
                if(Util.isNotEmpty(CommonTool.getUserId(getActivity()))) {
                    startActivity(new Intent(mContext, CaptureActivity.class));
                }else{
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "扫描二维码");
                break;
            case R.id.iv_brand_apartment:
                Bundle bundle = new Bundle();
                // hire_way is passed as a string code to the list screen. The three shortcut
                // images send "3", "1" and "2".
                bundle.putString("hire_way","3");
                toFindHouseList(bundle);
                UMengAppStatistic.onEvent(mContext, "homePageFuntonPartition", "homePageFuntonPartition", "品牌公寓");
                break;
            case R.id.iv_zhengzu:
                Bundle bundle1 = new Bundle();
                bundle1.putString("hire_way", "1");
                toFindHouseList(bundle1);
                UMengAppStatistic.onEvent(mContext, "homePageFuntonPartition", "homePageFuntonPartition", "整租");
                break;
            case R.id.iv_hezu:
                Bundle bundle2 = new Bundle();
                bundle2.putString("hire_way","2");
                toFindHouseList(bundle2);
                UMengAppStatistic.onEvent(mContext, "homePageFuntonPartition", "homePageFuntonPartition", "合租");
                break;
            case R.id.iv_find_house_map:
                startActivity(new Intent(mContext,FindHouseMapActivity.class));
                UMengAppStatistic.onEvent(mContext, "homePageFuntonPartition", "homePageFuntonPartition", "地图找房");
                break;
            case R.id.iv_monthly_pay_house:
                Bundle bundle3 = new Bundle();
                bundle3.putString("is_monthly_pay","1");
                toFindHouseList(bundle3);
                UMengAppStatistic.onEvent(mContext, "homePageFuntonPartition", "homePageFuntonPartition", "月付房源");
                break;
            case R.id.iv_apply_monthly_pay:
                // Only a logged-in user whose status is "1" reaches the form with applied=true.
                // Any other status, or no login, opens the application page.
                if(Util.isNotEmpty(CommonTool.getUserId(getActivity()))) {
                    if ("1".equals(apply_month_pay_status)){
                        Intent housePay = new Intent(getActivity(), ApplyMonthpayFormActivity.class);
                        housePay.putExtra("from","homepage");
                        housePay.putExtra("applied",true);
                        startActivity(housePay);
                    }else{
                        Intent housePay = new Intent(getActivity(), ApplyMonthpayActivity.class);
                        housePay.putExtra("from","homepage");
                        startActivity(housePay);
                    }
                }else{
                    Intent housePay = new Intent(getActivity(), ApplyMonthpayActivity.class);
                    housePay.putExtra("from","homepage");
                    startActivity(housePay);
                }
                UMengAppStatistic.onEvent(mContext, "homePageFuntonPartition", "homePageFuntonPartition", "申请月付");
                break;
            case R.id.iv_more_house:
                toFindHouseList(null);
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "点击更多好房");
                break;
            case R.id.iv_home_page_recommend_one:
                Bundle bundle4 = new Bundle();
                // The search text is whatever the slot's label shows at click time, which is the
                // layout's own text until the first load fills it.
                bundle4.putString("searchStr",tv_home_page_recommend_one.getText().toString());
                toFindHouseList(bundle4);
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "最新推荐1");
                break;
            case R.id.iv_home_page_recommend_two:
                Bundle bundle5 = new Bundle();
                bundle5.putString("searchStr",tv_home_page_recommend_two.getText().toString());
                toFindHouseList(bundle5);
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "最新推荐2");
                break;
            case R.id.iv_home_page_recommend_three:
                Bundle bundle6 = new Bundle();
                bundle6.putString("searchStr",tv_home_page_recommend_three.getText().toString());
                toFindHouseList(bundle6);
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "最新推荐3");
                break;
            case R.id.iv_home_page_recommend_four:
                Bundle bundle7 = new Bundle();
                bundle7.putString("searchStr",tv_home_page_recommend_four.getText().toString());
                toFindHouseList(bundle7);
                UMengAppStatistic.onEvent(mContext, "homePageAllMoudle", "homePageAllMoudle", "最新推荐4");
                break;
        }
    }

    /**
     * 第三步实现监听，选择小圆点跟随有滑动而改变
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the timer counter near a manual swipe. With what at 2, swiping forward to 3 sets
        // what to 3, so the next tick sends 3. With what at 3, swiping back to 1 gives 3 - 1 = 2,
        // which is at least 2, so what becomes 2. When the timer itself moved to page 1 and then
        // advanced what to 2, neither branch applies.
        if (position > what.get()) {
            what.getAndSet(position);
        } else if (what.get() - position >= 2) {
            what.getAndSet(position + 1);
        }
        // Highlights the dot matching the selected page. The dots exist even when only one was
        // created and none were added to the group.
        for (int i = 0; i < dots.length; i++) {
            if (i == position) {
                dots[i].setImageResource(R.drawable.home_pager_dot_yes);
            } else {
                dots[i].setImageResource(R.drawable.home_pager_dot_no);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the prebuilt views from images as pages. instantiateItem adds the view and returns
     * that same view as the page key, so isViewFromObject is an identity check and destroyItem
     * removes the view at that position.
     */
    private class HomePagerAdapter extends PagerAdapter{
        private List<View> views;
        public HomePagerAdapter(List<View> views){
            this.views = views;
        }
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position),0);
            return views.get(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session opened by onResume.
        MobclickAgent.onPageEnd("HouseFragment");
    }

    /**
     * Rotates pages about their vertical axis for a cube effect. A page at position -0.5 turns -45
     * degrees around its right edge, and one at 0.5 turns 45 degrees around its left edge. Pages
     * beyond 1 are left untouched.
     */
    public class CubeTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position <= 0.0F) {
                ViewHelper.setPivotX(page, page.getMeasuredWidth());
                ViewHelper.setPivotY(page, 0.5F * page.getMeasuredHeight());
                ViewHelper.setRotationY(page, 90.0F * position);
            } else if (position <= 1.0F) {
                ViewHelper.setPivotX(page, 0.0F);
                ViewHelper.setPivotY(page, 0.5F * page.getMeasuredHeight());
                ViewHelper.setRotationY(page, 90.0F * position);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, because messages may have been read or received while the
        // fragment was hidden.
        updateIMUnReadMsgCount();
        MobclickAgent.onPageStart("HouseFragment"); // 统计页面
    }

    /**
     * EventBus delivers events to this method on the main thread, based on its name. The target
     * type picks the action. A city change relabels, reloads with isChangeCity true and scrolls to
     * the top. A keyword search stores a non-empty keyword and reloads. statusFour reloads as
     * well.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null) {
            if (refreshList.getTargetType().equals(RefreshModule.homepageCityDataEvent)) {
                home_page_city_name.setText(Constant.CURRENT_CITY_NAME);
                getHomePageData(true);
                home_page_scroll.smoothScrollTo(0, 0);
            } else if (refreshList.getTargetType().equals(RefreshModule.keywordSearchEvent)) {
                String keyword = refreshList.getSearchStr();
                if (Util.isNotEmpty(keyword)) {
                    this.keyword = keyword;
                    SharedPreUtil.putCacheSharedPreInfo(mContext, "keyword", this.keyword, 1);
                }
                getHomePageData(false);
            } else if (refreshList.getTargetType().equals(RefreshModule.applyStatusEvent)){
                // This event carries the month-pay status in its house_id field.
                apply_month_pay_status = refreshList.getHouse_id();
            } else if(refreshList.getTargetType().equals(RefreshModule.statusFour)){
                getHomePageData(false);
            } else if(refreshList.getTargetType().equals("update_unread_im_msg_count")){
                updateIMUnReadMsgCount();
            }
        }
    }

    private void updateIMUnReadMsgCount(){
        // Shows the dot only when at least one IM message is unread.
        if(IMUtil.getUnreadCount() > 0) {
            message_dot.setVisibility(View.VISIBLE);
        } else{
            message_dot.setVisibility(View.GONE);
        }
    }

    /**
     * Sends house_id, plus user_id when the user is logged in, to the add-favorite endpoint. On
     * code "0" it posts a RefreshList event so other screens refresh, then redraws the guess list.
     * Any other code shows the server's result text, and a network failure shows a fixed toast.
     */
    @Override
    public void onHouseCollected(String house_id, Object house_res) {
        RequestParams params = new RequestParams();
        String user_id = CommonTool.getUserId(mContext);
        if (Util.isNotEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("house_id", house_id);
        HttpUtil.post("Collect/add.html", params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, org.json.JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    if (response.getString("code").equals("0")) {
                        EventBus.getDefault().post(new RefreshList("2", "", ""));
                        guess_list_adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(mContext, response.getString("result"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, org.json.JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                Toast.makeText(mContext, "网络不给力,稍后试试吧", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same request shape as onHouseCollected, sent to the delete endpoint. A non-zero code is
     * ignored silently, while a network failure still shows a toast.
     */
    @Override
    public void onHouseUncollected(String house_id, Object house_res) {
        RequestParams params = new RequestParams();
        String user_id = CommonTool.getUserId(mContext);
        if (Util.isNotEmpty(user_id)) {
            params.put("user_id", user_id);
        }
        params.put("house_id", house_id);
        HttpUtil.post("Collect/delete.html", params,
                new JsonHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          org.json.JSONObject response) {
                        super.onSuccess(statusCode, headers, response);
                        try {
                            if (response.getString("code").equals("0")) {
                                EventBus.getDefault().post(new RefreshList("2", "", ""));
                                guess_list_adapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, org.json.JSONObject errorResponse) {
                        super.onFailure(statusCode, headers, throwable,
                                errorResponse);
                        Toast.makeText(mContext, "网络不给力,稍后试试吧", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Created by initLoadingDialog during onCreateView; UIHandler shows and dismisses it.
     */
    private Dialog dialog;

    /**
     * Receives the messages from the HomePageService calls made with this handler, matched by the
     * message codes below. Codes not listed are ignored, and it always returns false.
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback(){
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what){
                // 显示加载框
                case 10649: {
                    // Showing a dialog is skipped when the activity is gone or finishing.
                    if(getActivity() != null && !getActivity().isFinishing()) {
                        dialog.show();
                    }
                }
                break;
                // 关闭加载框
                case 12294:{
                    if(getActivity() != null && !getActivity().isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
                break;
                // 首页数据获取成功
                case 12288: {
                    // The result is a JSON string. All five fields are replaced before
                    // initViewPager runs, because it reads banners.
                    String result = (String) message.obj;
                    if (Util.isNotEmpty(result)) {
                        HomePage hp = JSONObject.parseObject(result,HomePage.class);
                        banners = hp.getBanners();
                        im_group_id = hp.getIm_opr_gid();
                        recommend_list = hp.getRecomm_list();
                        guess_list = hp.getGuess_list();
                        apply_month_pay_status = hp.getMonthly_pay_apply_status();
                        initViewPager();

                        if(recommend_list != null && recommend_list.size() > 0){
                            for(int i = 0; i < recommend_list.size(); i++){
                                initRecommend(i);
                            }
                        }
                        initGuessList();
                        // When no area data is stored for the current city's id, the area and
                        // subway lists are fetched through this same handler.
                        String cityId = CityUtil.getCityIdByName(mContext,Constant.CURRENT_CITY_NAME);
                        boolean hasArea = CityUtil.hasArea(mContext, cityId, cityId);
                        if(!hasArea) {
                            HomePageService.fetchAreaList(mContext, UIHandler, true);
                            HomePageService.fetchSubwayList(mContext,UIHandler,true);
                        }
                    }
                }
                break;
                // 首页数据获取失败
                case 12289: {
                    String result = (String) message.obj;
                    if (Util.isNotEmpty(result)) {
                        Util.showToast(mContext, result);
                    }
                }
                break;
            }
            return false;
        }
    });

    /**
     * position indexes guess_list. Every house id in the list is also passed, so the detail screen
     * can move between the listed houses.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(guess_list != null && guess_list.size() > 0){
            Intent intent = new Intent(mContext,HouseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("house_id", guess_list.get(position).getHouse_id());
            bundle.putString("show_bottom_btn","yes");
            bundle.putBoolean("needLoadMoreId",true);
            ArrayList<String> house_ids = new ArrayList<>();
            for(int i = 0; i < guess_list.size(); i++){
                house_ids.add(guess_list.get(i).getHouse_id());
            }
            bundle.putStringArrayList("house_ids",house_ids);
            intent.putExtras(bundle);
            startActivity(intent);
            UMengAppStatistic.onEvent(mContext, "turnToHouseDetailWay", "turnToHouseDetailWay", "从猜你喜欢(首页)跳转房源详情");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops event delivery. The null check covers a fragment that never showed
        // banners, and shutdown stops further timer ticks.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(scheduledExecutorService != null){
            scheduledExecutorService.shutdown();
        }
    }

    /**
     * With isChangeCity false, a saved work place is sent as a "lon,lat" location with empty
     * coordinates. Otherwise the cached city's lon and lat are sent, or all blanks when nothing is
     * cached. With isChangeCity true, the work place is skipped, and cached coordinates are used
     * only when the cached city name equals the current one. For example, if the cached city is A
     * and the user picks B, blank coordinates are sent.
     */
    private void getHomePageData(boolean isChangeCity){
        if(!isChangeCity) {
            String location_info = (String) SharedPreUtil.getCacheSharedPreInfo(mContext, "work_place_info", "");
            if (Util.isNotEmpty(location_info)) {
                WorkPlaceInfo wpi = JSON.parseObject(location_info, WorkPlaceInfo.class);
                String location = wpi.getLon() + "," + wpi.getLat();
                HomePageService.fetchIndex(mContext, UIHandler, "", "", keyword, location);
            }else{
                String city_info = (String) SharedPreUtil.getCacheSharedPreInfo(mContext, "current_city_info", "");
                if (Util.isNotEmpty(city_info)) {
                    CurrCityInfo cci = JSON.parseObject(city_info,CurrCityInfo.class);
                    String lon = cci.getLon();
                    String lat = cci.getLat();
                    HomePageService.fetchIndex(mContext, UIHandler, lon, lat, keyword, "");
                } else {
                    HomePageService.fetchIndex(mContext, UIHandler, "", "", keyword, "");
                }
            }
        }else{
            String city_info = (String) SharedPreUtil.getCacheSharedPreInfo(mContext, "current_city_info", "");
            if(Util.isNotEmpty(city_info)) {
                CurrCityInfo cci = JSON.parseObject(city_info,CurrCityInfo.class);
                String lon = cci.getLon();
                String lat = cci.getLat();
                if(Constant.CURRENT_CITY_NAME.equals(cci.getCity_name())) {
                    HomePageService.fetchIndex(mContext, UIHandler, lon, lat, keyword, "");
                }else{
                    HomePageService.fetchIndex(mContext, UIHandler, "", "", keyword, "");
                }
            }else{
                HomePageService.fetchIndex(mContext, UIHandler, "", "", keyword, "");
            }
        }
    }
}
