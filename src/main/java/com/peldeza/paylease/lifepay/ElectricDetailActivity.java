/*
 * Shows a user's meter details in an expandable list fetched from the server, falling back to an
 * empty-state layout. onCreate binds views, then initData takes an optional device id from the
 * intent and posts it with the user id to MyDevice/MyMeterDetail. The response handler chooses
 * which of the list or the empty layout is visible, and on data builds an ElectricDetailAdapter
 * and expands every group. Group and child taps are consumed so the list always stays fully
 * expanded. onResume and onPause report this page to Umeng analytics.
 */
package com.peldeza.paylease.lifepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ElectricDetailBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.adapter.ElectricDetailAdapter;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ElectricDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Empty-state layout. It is shown exactly when electric_detail_lv is hidden, and the two
     * visibilities are always switched together.
     */
    private LinearLayout no_electric_device_ll;
    private ExpandableListView electric_detail_lv;

    /**
     * Parsed result array. The adapter is built over this list and each entry becomes one group in
     * the list.
     */
    private List<ElectricDetailBean> mList;
    private ElectricDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_detail);
        initView();
        initData();
    }

    private void initView() {
        // The whole outer layout acts as a close target: tapping it reaches onClick and finishes
        // the activity.
        LinearLayout electric_detail_ll = (LinearLayout) findViewById(R.id.electric_detail_ll);
        electric_detail_ll.setOnClickListener(this);
        no_electric_device_ll = (LinearLayout) findViewById(R.id.no_electric_device_ll);
        electric_detail_lv = (ExpandableListView) findViewById(R.id.electric_detail_lv);
        //屏蔽一级分类的点击事件
        electric_detail_lv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true marks the group click as handled, so ExpandableListView skips its
                // default collapse and the groups expanded after loading stay open.
                return true;
            }
        });
        //屏蔽二级分类的点击事件
        electric_detail_lv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return true;
            }
        });


    }

    private void initData() {
        Intent intent = getIntent();
        // Defaults to "" when the intent has no extra, and getElectricDetail then leaves
        // house_device_id out of the request entirely.
        String house_device_id = "";
        if (intent.hasExtra("house_device_id")) {
            house_device_id = intent.getStringExtra("house_device_id");
        }
        getElectricDetail(house_device_id);
    }

    /**
     * Each parameter is added only when non-empty, so the request may carry neither, one, or both
     * of house_device_id and user_id.
     */
    private void getElectricDetail(String house_device_id) {
        RequestParams params = new RequestParams();
        if (Util.isNotEmpty(house_device_id)) {
            params.put("house_device_id", house_device_id);
        }
        final String userId = CommonTool.getUserId(this);
        if (Util.isNotEmpty(userId)) {
            params.put("user_id", userId);

        }
        HttpUtil.post("MyDevice/MyMeterDetail", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    String code = response.getString("code");
                    // "result" is read before "code" is checked. A response missing "result"
                    // throws JSONException even on a non-zero code, so the error toast and the
                    // view switch are skipped.
                    String result = response.getString("result");
                    if (code.equals("0")) {
                        // With code "0" but an empty result string, neither branch runs and both
                        // views keep their layout-defined visibility.
                        if (Util.isNotEmpty(result)) {
                            // The literal "[]" marks an empty array and shows the empty-state
                            // layout instead of building an adapter.
                            if (!result.equals("[]")) {
                                electric_detail_lv.setVisibility(View.VISIBLE);
                                no_electric_device_ll.setVisibility(View.GONE);
                                mList = JSONArray.parseArray(result, ElectricDetailBean.class);
                                //获取并绑定父亲和自己的数据
                                mAdapter = new ElectricDetailAdapter(ElectricDetailActivity.this, mList);
                                electric_detail_lv.setAdapter(mAdapter);
                                //将二级列表全部展开
                                for (int i = 0; i < mList.size(); i++) {
                                    electric_detail_lv.expandGroup(i);
                                }
                            } else {
                                electric_detail_lv.setVisibility(View.GONE);
                                no_electric_device_ll.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        electric_detail_lv.setVisibility(View.GONE);
                        no_electric_device_ll.setVisibility(View.VISIBLE);
                        String msg = response.getString("msg");
                        Toast.makeText(ElectricDetailActivity.this, msg, Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                electric_detail_lv.setVisibility(View.GONE);
                no_electric_device_ll.setVisibility(View.VISIBLE);
                Toast.makeText(ElectricDetailActivity.this, "网络请求失败,请稍候再试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // JSON-bodied failures are routed into the string overload so both kinds share one
                // handler. String.valueOf turns a null body into "null" rather than throwing.
                onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.electric_detail_ll:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is passed to onPageStart here and to onPageEnd in onPause, so each
        // visit is recorded as one paired page session.
        MobclickAgent.onPageStart("ElectricDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ElectricDetailActivity");
        MobclickAgent.onPause(this);
    }
}
