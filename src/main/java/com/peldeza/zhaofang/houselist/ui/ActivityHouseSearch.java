/*
 * Lets the user pick a house search term and hands it on, then closes. The term can be typed,
 * taken from a saved history list, or taken from a paged grid of hot apartment names. History is a
 * list of strings kept as a JSON array under the cache key "search_data", and every change
 * rewrites the whole list. Hot names arrive later from HotApartmentService through UIHandler,
 * which builds pages of nine. The "from" extra decides where the term goes: "house_list" posts
 * RefreshList events on EventBus, "home_page" starts HouseResourcesActivity with a "searchStr"
 * extra, and both then finish the screen.
 */
package com.peldeza.zhaofang.houselist.ui;

import android.content.Intent;
import com.bradevik.elvalio.componentmodule.view.base.HamsikViewPager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.MyGridView;
import com.peldeza.view.base.MyListView;
import com.bradevik.elvalio.housemodule.houselist.adapter.HotApartmentAdapter;
import com.peldeza.zhaofang.houselist.adapter.SearchHistoryAdapter;
import com.peldeza.zhaofang.houselist.listener.DeleteHistoryListener;
import com.peldeza.zhaofang.houselist.service.HotApartmentService;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for pager pages, clicks, the IME search key and history-row
 * deletion.
 */
public class ActivityHouseSearch extends BaseActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener, TextView.OnEditorActionListener,
        DeleteHistoryListener {
    private HamsikViewPager hot_apartment_viewpager;
    /**
     * Holds one dot per pager page; it is created only when there are at least two pages and stays
     * null otherwise.
     */
    private ImageView[] tips;//热门楼盘小圆点
    private MyListView history;
    /**
     * Holds the newest entry at index 0; it is loaded in initSearchHistoryData and written back to
     * the cache after each change.
     */
    private List<String> data;//搜索历史
    private SearchHistoryAdapter adapter;
    private TextView house_search;
    /**
     * Replaced with the new list each time a success message arrives.
     */
    private List<String> hot_department_data = new ArrayList<>();
    //热门楼盘请求结果：成功时初始化分页，失败时提示
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The success case expects msg.obj to be a List<String>, and the other case expects a
            // String that is shown as a toast; any other code is ignored.
            switch (msg.what) {
                case 8226:
                    hot_department_data = (List<String>) msg.obj;
                    initViewPager(hot_department_data);
                    break;
                case 8227:
                    String str = (String) msg.obj;
                    Toast.makeText(ActivityHouseSearch.this, str, Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });
    private FrameLayout hot_apartment_fl;
    /**
     * Caller tag read from the "from" extra; it stays null when the extra is absent.
     */
    private String from;
    private View search_clear_divider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_search);
        // initView must run before initData, because initView loads the history into data and
        // initData reads its size.
        initView();
        initData();
    }

    private void initView() {
        hot_apartment_viewpager = (HamsikViewPager) findViewById(R.id.hot_apartment_viewpager);
        hot_apartment_fl = (FrameLayout) findViewById(R.id.hot_apartment_fl);
        search_clear_divider = findViewById(R.id.search_clear_divider);
        TextView tv_left = (TextView) findViewById(R.id.house_search_cancel);
        tv_left.setOnClickListener(this);

        house_search = (TextView) findViewById(R.id.house_search);
        // The field is both a source of editor actions (the IME search key) and a click target.
        house_search.setOnEditorActionListener(this);
        house_search.setOnClickListener(this);

        //快速清除
        Button new_search_clear = (Button) findViewById(R.id.new_search_clear);
        new_search_clear.setOnClickListener(this);

        //搜索历史记录
        history = (MyListView) findViewById(R.id.search_history_list);
        initSearchHistoryData();
        history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The term is the text of the row's TextView, found through the list child at the
                // clicked position.
                TextView history_item_tv = (TextView) parent.getChildAt(position).findViewById(R.id.history_item_tv);
                //搜索列表搜索
                if (Util.isNotEmpty(history_item_tv.getText().toString())) {
                    house_search.setText(history_item_tv.getText().toString());
                    // Moves the clicked entry to the front: it is removed at its index and the
                    // shorter list is saved, then the same text is inserted at index 0 and saved
                    // again, so the size is unchanged.
                    data.remove(position);
                    adapter.refresh(data);
                    SharedPreUtil.putCacheSharedPreInfo(ActivityHouseSearch.this, "search_data", JSON.toJSONString(data), 1);
                    data.add(0, history_item_tv.getText().toString());
                    adapter.refresh(data);
                    SharedPreUtil.putCacheSharedPreInfo(ActivityHouseSearch.this, "search_data", JSON.toJSONString(data), 1);

                    //选中刷新筛选条件
                    if (from.equals("house_list")) {
                        RefreshList refreshList = new RefreshList(RefreshModule.keywordSearchEvent, "", history_item_tv.getText().toString());
                        EventBus.getDefault().post(refreshList);
                        RefreshList hotList = new RefreshList("6", "", history_item_tv.getText().toString());
                        EventBus.getDefault().post(hotList);
                        finish();
                    } else if (from.equals("home_page")) {
                        Intent intent = new Intent(ActivityHouseSearch.this, HouseResourcesActivity.class);
                        intent.putExtra("searchStr", history_item_tv.getText().toString());
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

    }

    private void initData() {
        // The divider under the clear button is shown only when history has entries at start-up.
        if (data.size() > 0) {
            search_clear_divider.setVisibility(View.VISIBLE);
        } else {
            search_clear_divider.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        if (intent.hasExtra("from")) {
            from = intent.getStringExtra("from");
        }

        //获取热门搜索楼盘列表
        HotApartmentService.fetchHotApartments(this, UIHandler);
    }

    //初始化热门楼盘dot值
    private void initViewPager(List<String> datas) {
        // Null or empty input builds nothing, and the pager is left without an adapter.
        if (datas != null && datas.size() > 0) {
            int dotCount;//总共有多少页
            // Page count is the ceiling of size / 9. For 20 names, 20 % 9 = 2, so 20 / 9 + 1 = 3
            // pages, holding 9, 9 and 2 names.
            if (datas.size() % 9 == 0) {
                dotCount = datas.size() / 9;
            } else {
                dotCount = (datas.size() / 9) + 1;
            }

            if (dotCount > 1) {
                ViewGroup dotContainer = (ViewGroup) findViewById(R.id.view_pager_dot);
                tips = new ImageView[dotCount];
                //循环加入点点
                for (int i = 0; i < tips.length; i++) {
                    ImageView imageView = new ImageView(this);
                    // These 3x3 params do not last: addView below attaches the dot with
                    // WRAP_CONTENT LinearLayout params and a 10 px left margin.
                    LayoutParams layoutParams = new LayoutParams(3, 3);
                    imageView.setLayoutParams(layoutParams);
                    tips[i] = imageView;

                    if (i == 0) {//初始化默认为选中
                        tips[i].setImageResource(R.drawable.pager_view_dot_yes);
                    } else {
                        tips[i].setImageResource(R.drawable.pager_view_dot_nor);
                    }

                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(new LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT));
                    mParams.setMargins(10, 0, 0, 0);
                    dotContainer.addView(tips[i], mParams);
                }
            }

            MyAdapter adapter;
            List<View> views = new ArrayList<View>();
            // The decor view is passed only so inflation can work out layout params; attachToRoot
            // is false, so the page is not added to the window.
            ViewGroup root = (ViewGroup) getWindow().getDecorView();
            for (int i = 0; i < dotCount; i++) {
                final View view = LayoutInflater.from(this).inflate(R.layout.hot_apartment_layout, root, false);
                MyGridView all_hot_apartment = (MyGridView) view.findViewById(R.id.all_hot_apartment);
                views.add(view);
                List<String> subDatas = new ArrayList<>();
                // Page i takes indexes i*9 through (i+1)*9 - 1, cut off at the list end on the
                // last page. For 20 names, page 2 gets indexes 18 and 19.
                if ((i + 1) * 9 > datas.size()) {
                    for (int index = i * 9; index < datas.size(); index++) {
                        subDatas.add(datas.get(index));
                    }
                } else {
                    for (int index = i * 9; index < (i + 1) * 9; index++) {
                        subDatas.add(datas.get(index));
                    }
                }
                all_hot_apartment.setAdapter(new HotApartmentAdapter(subDatas, this));
                all_hot_apartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        TextView hot_apartment_name = (TextView) parent.getChildAt(position).findViewById(R.id.hot_apartment_name);
                        String str = hot_apartment_name.getText().toString();
                        if (Util.isNotEmpty(str)) {
                            house_search.setText(str);

                            // Every existing copy of the term is removed before it goes to the
                            // front, so history holds no duplicate of it. The i1-- steps back so
                            // the element that slid into the freed slot is checked too. Unlike the
                            // IME action, the list is not trimmed to ten here.
                            for (int i1 = 0; i1 < data.size(); i1++) {
                                if (data.get(i1).equals(str)) {
                                    data.remove(i1--);
                                    ActivityHouseSearch.this.adapter.refresh(data);
                                    SharedPreUtil.putCacheSharedPreInfo(ActivityHouseSearch.this, "search_data", JSON.toJSONString(data), 1);
                                }
                            }
                            data.add(0, str);
                            ActivityHouseSearch.this.adapter.refresh(data);
                            SharedPreUtil.putCacheSharedPreInfo(ActivityHouseSearch.this, "search_data", JSON.toJSONString(data), 1);

                            //选中刷新筛选条件
                            if (from.equals("house_list")) {
                                EventBus.getDefault().post(new RefreshList("6", "", str));
                                finish();
                            } else if (from.equals("home_page")) {
                                Intent intent = new Intent(ActivityHouseSearch.this, HouseResourcesActivity.class);
                                intent.putExtra("searchStr", str);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                });
            }

            LinearLayout.LayoutParams mParams;//view在LinearLayout的布局参数
            int height;//view的高度
            // Panel height follows the total name count, not the size of one page: 1-3 names give
            // 65 dp, 4-6 give 110 dp, and more than 6 give 165 dp. dip2px converts the value to
            // pixels.
            if (datas.size() > 0 && datas.size() <= 3) {
                height = 65;
            } else if (datas.size() > 3 && datas.size() <= 6) {
                height = 110;
            } else {
                height = 165;
            }
            mParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Util.dip2px(this, height));
            hot_apartment_fl.setLayoutParams(mParams);

            // This local adapter shadows the history adapter field, which is why the item click
            // above uses ActivityHouseSearch.this.adapter.
            adapter = new MyAdapter(views);
            hot_apartment_viewpager.setAdapter(adapter);
            hot_apartment_viewpager.addOnPageChangeListener(this);
        }
    }

    //初始化搜索历史数据
    private void initSearchHistoryData() {
        // History is a JSON string array; when nothing is cached, an empty list is used instead.
        String cacheSharedPreInfo = (String) SharedPreUtil.getCacheSharedPreInfo(this, "search_data", null);
        if (cacheSharedPreInfo == null) {
            data = new ArrayList<>();
        } else {
            data = JSON.parseArray(cacheSharedPreInfo, String.class);
        }
        adapter = new SearchHistoryAdapter(data, this, this);
        history.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.house_search_cancel:
                finish();
                break;

            case R.id.new_search_clear:
                // The list is emptied in place and the adapter notified, then the empty array "[]"
                // is saved so the cleared state lasts.
                if (data != null && data.size() > 0) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                    SharedPreUtil.putCacheSharedPreInfo(ActivityHouseSearch.this, "search_data", JSON.toJSONString(data), 1);
                }
                break;
        }
    }

    @Override
    public void onHistoryDelete(int position) {
        if (data != null && data.size() > 0 && data.size() >= position) {
            // Deletes one history entry by position and writes the shorter list back to the cache.
            data.remove(position);
            adapter.refresh(data);
            SharedPreUtil.putCacheSharedPreInfo(ActivityHouseSearch.this, "search_data", JSON.toJSONString(data), 1);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        // Only the IME search action is consumed and returns true; any other action returns false
        // and goes on to default handling.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
            flag = true;
            String s = house_search.getText().toString().trim();
            if (Util.isNotEmpty(s)) {
                // History holds at most 10 entries. When it is full, the last (oldest) ones are
                // dropped before the new term goes to the front. Unlike the item clicks, an equal
                // existing entry is not removed here.
                while (data.size() >= 10) {
                    data.remove(data.size() - 1);
                }
                data.add(0, s);
                adapter.refresh(data);
                SharedPreUtil.putCacheSharedPreInfo(ActivityHouseSearch.this, "search_data", JSON.toJSONString(data), 1);
            }

            //选中刷新筛选条件
            if (from.equals("house_list")) {
                EventBus.getDefault().post(new RefreshList("6", "", s));
                finish();
            } else if (from.equals("home_page")) {
                Intent intent = new Intent(ActivityHouseSearch.this, HouseResourcesActivity.class);
                intent.putExtra("searchStr", s);
                startActivity(intent);
                finish();
            }
        }
        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a late hot-apartment result from calling initViewPager
        // after the screen is destroyed.
        if (UIHandler != null) {
            UIHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Highlights the dot whose index equals the selected page and clears the rest.
        for (int i = 0; i < tips.length; i++) {
            if (i == position) {
                tips[i].setImageResource(R.drawable.pager_view_dot_yes);
            } else {
                tips[i].setImageResource(R.drawable.pager_view_dot_nor);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //分页viewpager适配器
    private class MyAdapter extends PagerAdapter {
        private List<View> views;

        public MyAdapter(List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by identity, since instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A View can have only one parent, and addView throws if it still has one, so any
            // earlier parent is detached first.
            ViewGroup parent = (ViewGroup) views.get(position).getParent();
            if (parent != null) {
                parent.removeView(views.get(position));
            }
            container.addView(views.get(position), 0);
            return views.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: the start and resume calls here pair with the end and pause calls
        // in onPause.
        MobclickAgent.onPageStart("ActivityHouseSearch");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ActivityHouseSearch");
        MobclickAgent.onPause(this);
    }
}
