/*
 * Shows the list of housing events for the current city and opens the chosen one in
 * ActiveWebActivity. onCreate runs setUpView, then initData, then Onclicks: the views and adapter
 * must exist before the first request is sent and before listeners are attached. getData posts
 * page and count to the events endpoint and puts the answer into activeList. The list holds at
 * most one RecycleAdapterItem, whose events are the rows. isLoadingData is shared between the
 * pull-down handler and the request callbacks, so only one refresh runs at a time.
 */
package com.peldeza.zhaofang.houseactive.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RecycleAdapterItem;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.CityUtil;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.view.base.WrapLinearLayoutManager;
import com.peldeza.zhaofang.houseactive.ActiveBase.OnRecyclerViewListener;
import com.peldeza.zhaofang.houseactive.adapter.RecycleAdapter;
import com.peldeza.zhaofang.houselist.ui.ElvalioRefreshFooterLayout;
import com.peldeza.zhaofang.houselist.ui.ElvalioRefreshHeaderLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;
import com.kevin.wraprecyclerview.WrapAdapter;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * activeList is handed to the adapter by reference, and later responses replace what it holds, so
 * the adapter and the click handler always read the latest result.
 */
public class ActiveActivity extends BaseActivity {
    private LinearLayout active_ll_back;
    private PullToRefreshRecyclerView mPtrRecyclerView;
    private List<RecycleAdapterItem> activeList = new ArrayList<>();
    private RecycleAdapter recycleAdapter;
    private RecyclerView mRecyclerView;
    private WrapAdapter<RecycleAdapter> mWrapAdapter;
    /**
     * currentPage stays 1 in the shown code, so every load, including pull-to-refresh, asks for
     * the first 10 events again.
     */
    private int currentPage = 1;
    private int pageCount = 10;
    private boolean isLoadingData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView, and it is called even
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active);
        setUpView();
        initData();
        // Onclicks must run after setUpView, because recycleAdapter is only created there and
        // would be null before.
        Onclicks();
    }

    private void Onclicks() {
        //活动列表item点击
        recycleAdapter.setOnRecyclerViewListener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ActiveActivity.this, ActiveWebActivity.class);
                //传递的数据
                Bundle bundle = new Bundle();
                //eventsBeen所有内容
                bundle.putSerializable("eventsBeen", (Serializable) activeList.get(0).getEvents().get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //返回
        active_ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //下拉刷新
        mPtrRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
              // Drops a pull while a request is still running; the flag is cleared again in
              // onFailure and onFinish.
              if (isLoadingData){
                  return;
              }else {
                  isLoadingData = true;
                  //设置下拉刷新的时候，显示在第一页，和刷新的页数
                  getData(currentPage,pageCount);
              }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });
    }


    private void setUpView() {
        mPtrRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recycler_view_linear_rv);
        active_ll_back = (LinearLayout) findViewById(R.id.active_ll_back);
        mPtrRecyclerView.setHeaderLayout(new ElvalioRefreshHeaderLayout(ActiveActivity.this));
        mPtrRecyclerView.setFooterLayout(new ElvalioRefreshFooterLayout(ActiveActivity.this));
        recycleAdapter = new RecycleAdapter();
        mRecyclerView = mPtrRecyclerView.getRefreshableView();
        WrapLinearLayoutManager wrapLinearLayoutManager = new WrapLinearLayoutManager(this);
        wrapLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(wrapLinearLayoutManager);
        // Stops the user from scrolling the list while a refresh is running.
        mPtrRecyclerView.setScrollingWhileRefreshingEnabled(false);
    }

    /**
     * 设置recycleAdapter
     */
    private void setRecycleAdapter(){
        // The plain adapter is given the list first, then wrapped, and the wrapper replaces it as
        // the RecyclerView's adapter, so the view ends up with the WrapAdapter.
        recycleAdapter.setList(activeList);
        mRecyclerView.setAdapter(recycleAdapter);
        mWrapAdapter = new WrapAdapter<>(recycleAdapter);
        mWrapAdapter.adjustSpanSize(mRecyclerView);
        mRecyclerView.setAdapter(mWrapAdapter);
    }

    private void initData() {
       getData(currentPage,pageCount);

    }

    /**
     * @param currentPage 请求的页码
     * @param pageCount 每页的条数
     */
    private void getData(final int currentPage, int pageCount) {
        // Values are sent as strings, so the first load posts count "10" and page "1", plus the
        // city id looked up from the current city name.
        RequestParams requestParams = new RequestParams();
        requestParams.put("count", pageCount + "");
        requestParams.put("page", currentPage + "");
        requestParams.put("city_id", CityUtil.getCityIdByName(ActiveActivity.this, Constant.CURRENT_CITY_NAME));
        HttpUtil.post("Homes/events.html", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The progress dialog opened here is closed in onFinish, which runs after both
                // success and failure.
                CustomProgressDialog.createDialog(ActiveActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    String result = response.getString("result");
                    // Only code "0" with a non-empty result is used; any other answer leaves the
                    // list as it was.
                    if (response.getString("code").equals("0") && Util.isNotEmpty(result)) {
                        // The same result is parsed twice: fastjson builds the bean for the
                        // adapter, and org.json is used only to test the raw events array. If
                        // "events" is missing, getJSONArray throws and the catch below ends the
                        // handling.
                        RecycleAdapterItem eventslist = JSON.parseObject(result, RecycleAdapterItem.class);
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray eventsList = jsonObject.getJSONArray("events");
                        if (eventsList.toString().equals("[]")) {
                            Toast.makeText(ActiveActivity.this, "没有活动了，敬请期待~~", Toast.LENGTH_SHORT).show();
                            // Returning here skips the onRefreshComplete below, but onFinish still
                            // ends the refresh and closes the dialog.
                            return;
                        } else {
                            if (eventslist.getEvents() != null && eventslist.getEvents().size() > 0) {
                                // The old item is cleared before the new one is added, so the list
                                // never holds more than one item.
                                activeList.clear();
                                activeList.add(0, eventslist);
                                // The wrapper is built on the first good response only; after that
                                // the wrapped adapter gets the list again and the wrapper is told
                                // to redraw.
                                if (mWrapAdapter == null) {
                                    setRecycleAdapter();
                                } else {
                                    mWrapAdapter.getWrappedAdapter().setList(activeList);
                                    mWrapAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // onRefreshComplete is called both here and in onFinish.
                if (mPtrRecyclerView != null) {
                    mPtrRecyclerView.onRefreshComplete();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                isLoadingData = false;
            }
            @Override
            public void onFinish() {
                super.onFinish();
                isLoadingData = false;
                CustomProgressDialog.stopDialog(ActiveActivity.this);
                if (mPtrRecyclerView != null) {
                    mPtrRecyclerView.onRefreshComplete();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking is started here and ended in onPause with the same page name.
        MobclickAgent.onPageStart("ActiveActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ActiveActivity");
        MobclickAgent.onPause(this);
    }
}
