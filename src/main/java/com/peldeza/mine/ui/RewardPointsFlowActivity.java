/*
 * Shows the user's point transaction history, the current balance, and links to the exchange
 * center and the points rules page. onCreate binds the views, wires the back, exchange and rules
 * clicks to onClick, and shows the balance passed in the launching intent. It then posts the user
 * id to the list endpoint. The response callbacks post messages through sendUIMessage rather than
 * touching the list, and UIHandler turns those messages into showing or hiding the progress
 * dialog, setting the list adapter, or toasting an error. The empty-history layout is toggled
 * inside the success callback itself.
 */
package com.peldeza.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.PointFlow;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.adapter.PointsFlowAdapter;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分流水
 */
public class RewardPointsFlowActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.points_flow_list)
    ListView points_flow_list;
    @Bind(R.id.reward_points_count_tv)
    TextView reward_points_count_tv;
    @Bind(R.id.no_point_flow_ll)
    LinearLayout no_point_flow_ll; //没有积分流水的提示ll

    @Bind(R.id.points_rule)
    LinearLayout points_rule; //积分规则

    /**
     * Starts empty so that opening the exchange center without a user_points extra forwards an
     * empty string rather than null.
     */
    private String user_points = "";

    /**
     * Message codes shared by the response callbacks and UIHandler; the start and finish codes
     * bracket each request.
     */
    private final int getListSuccess = 10;
    private final int getListFail = 11;
    private final int getListStart = 12; //网络开始
    private final int getListFinish = 13; //网络结束

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RewardPointsFlowActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RewardPointsFlowActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_points_flow);
        ButterKnife.bind(this);
        initView();
        initDefaultPoints();
        getPointsFlow(); //获取积分流水
    }

    /**
     * @return void
     * @Title: initView
     * @Description: 初始化view
     */
    private void initView() {
        ((LinearLayout) findViewById(R.id.llBack)).setOnClickListener(this); //返回
        ((TextView) findViewById(R.id.go_exchange_btn)).setOnClickListener(this); //去兑换
        // Back and exchange are looked up by id here because, of these three views, the generated
        // binder binds only points_rule.
        points_rule.setOnClickListener(this); ////积分规则

    }

    /**
     * @return void
     * @Title: initDefaultPoints
     * @Description: 设置默认的积分值
     */
    private void initDefaultPoints() {
        Intent intent = getIntent();
        // Without a user_points extra, the balance text keeps its layout default and user_points
        // stays empty.
        if (intent != null) {
            if (intent.hasExtra("user_points")) {
                String userPoints = intent.getStringExtra("user_points");
                reward_points_count_tv.setText(userPoints);
                user_points = userPoints;
            }
        }
    }

    /**
     * @return void
     * @Title: getPointsFlow
     * @Description: 获取积分流水
     */
    private void getPointsFlow() {
        RequestParams params = new RequestParams();
        params.put("user_id", CommonTool.getUserId(this));
        // The loopj client calls onStart before the request and onFinish after either success or
        // failure, so the progress dialog is dismissed even though onFailure does nothing beyond
        // the base class.
        HttpUtil.post("UserPoints/getList", params, new JsonHttpResponseHandler() {
            public void onStart() {
                super.onStart();
                sendUIMessage(getListStart, null);
            }

            public void onFinish() {
                super.onFinish();
                sendUIMessage(getListFinish, null);
            }

            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
            }

            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // A code other than "0" sends result as the failure text. A missing code or
                    // result key throws JSONException, which is only printed, so neither a list
                    // nor a toast appears.
                    if (response.getString("code").equals("0")) {
                        String result = response.getString("result");
                        if (Util.isNotEmpty(result)) {
                            List<PointFlow> pointFlowList = JSON.parseArray(result, PointFlow.class);  //解析
                            // The empty-history layout is shown for a null or empty parse and
                            // hidden otherwise, while the list adapter is set later by UIHandler.
                            if (pointFlowList != null && pointFlowList.size() > 0) {
                                no_point_flow_ll.setVisibility(View.GONE); //无积分记录 ll
                            } else {
                                no_point_flow_ll.setVisibility(View.VISIBLE);
                            }
                            sendUIMessage(getListSuccess, pointFlowList);
                        }
                    } else {
                        sendUIMessage(getListFail, response.getString("result"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Message.obtain takes a message from the shared pool; obj is null for the start and finish
     * codes.
     */
    private void sendUIMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        UIHandler.sendMessage(msg);
    }

    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case getListSuccess:
                    // An empty list sets no adapter and leaves the list as it was, so the
                    // no-history layout made visible in the success callback is what the user
                    // sees.
                    List<PointFlow> pointFlowList = (List<PointFlow>) msg.obj;
                    if (pointFlowList != null) {
                        if (pointFlowList.size() > 0) {
                            PointsFlowAdapter pointsFlowAdapter = new PointsFlowAdapter(pointFlowList, RewardPointsFlowActivity.this); //新建适配器
                            points_flow_list.setAdapter(pointsFlowAdapter); //填充数据
                        }
                    }
                    break;
                case getListFail:
                    String message = (String) msg.obj;
                    if (Util.isNotEmpty(message)) {
                        Toast.makeText(RewardPointsFlowActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case getListStart:
                    CustomProgressDialog.createDialog(RewardPointsFlowActivity.this);
                    break;
                case getListFinish:
                    CustomProgressDialog.stopDialog(RewardPointsFlowActivity.this);
                    break;
            }
            return false;
        }
    });

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack: //返回
                finish();
                break;
            case R.id.go_exchange_btn: //去兑换
                // Finishing after starting the center screen removes this screen from the back
                // stack, so pressing back in the center does not return here.
                Intent intent = new Intent(RewardPointsFlowActivity.this, RewardPointsCenterActivity.class);
                intent.putExtra("user_points", user_points);
                startActivity(intent);
                finish();
                break;
            case R.id.points_rule: // 积分规则
                Intent pointRuleIntent = new Intent(RewardPointsFlowActivity.this, CommonWebViewPage.class);
                // The rules page opens in the shared web view screen through its url extra, and
                // the tap is recorded as an analytics event.
                pointRuleIntent.putExtra("url", "http://mtest.example/UserPoints/rules");
                startActivity(pointRuleIntent);
                UMengAppStatistic.trackEvent(RewardPointsFlowActivity.this, "checkScoreExchangeState", "checkScoreExchangeState", "积分兑换说明");
                break;
            default:
                break;
        }
    }
}
