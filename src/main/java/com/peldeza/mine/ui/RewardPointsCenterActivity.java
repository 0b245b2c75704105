/*
 * Shows the user's reward point balance and the list of products that can be exchanged for points.
 * onCreate binds the views and asks RewardPointsService to load the products, passing it
 * UIHandler. UIHandler fills the list on a success message or toasts the text of a failure
 * message. Each onResume posts the user id to the detail endpoint and, on a code of "0", writes
 * the returned point count into the balance text and into user_points. The history button forwards
 * user_points to the order list screen.
 */
package com.peldeza.mine.ui;

import android.annotation.TargetApi;
import com.bradevik.elvalio.minemodule.deliveryaddress.ui.OrderListActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Person;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.adapter.RewardPointsCenterListAdapter;
import com.peldeza.mine.service.RewardPointsService;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title: RewardPointsCenterActivity.java
 * @Package:com.peldeza.mine.ui
 * @Description: 积分兑换中心
 */

public class RewardPointsCenterActivity extends BaseActivity {
    @Bind(R.id.llBack)
    LinearLayout mLlBack;//返回
    @Bind(R.id.reward_points_count_tv)
    TextView reward_points_count_tv;
    @Bind(R.id.reward_points_history_btn)
    TextView reward_points_history_btn;
    @Bind(R.id.reward_points_center_list)
    ListView reward_points_center_list;
    /**
     * Stays null until the first detail response carries a non-empty point value, so a history tap
     * before then forwards null.
     */
    private String user_points;
    private RewardPointsCenterListAdapter pointsAdapter;

    /**
     * Message codes UIHandler switches on; anything that posts to the handler must use these same
     * values.
     */
    private final int getProductListSuccess = 10;
    private final int getProductListFail = 11;
    
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate brings the balance up to date each time the
        // screen comes back to the foreground.
        getLatestPoints(); //获取最新积分
        MobclickAgent.onPageStart("RewardPointsCenterActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RewardPointsCenterActivity");
        MobclickAgent.onPause(this);
    }

    @Bind(R.id.ivEmpty)
    ImageView ivEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is set, so this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_points_center);
        ButterKnife.bind(this);
        // With an empty view set, the list shows ivEmpty whenever it has no adapter or an empty
        // one, which is the case until products arrive.
        reward_points_center_list.setEmptyView(ivEmpty);
        // UIHandler is created by a field initializer, so it already exists when onCreate hands it
        // to the service.
        RewardPointsService.getExchangeProducts(this,UIHandler, CommonTool.getUserId(this)); //获取兑换商品列表
    }

    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case getProductListSuccess:
                    List exchangeProducts = (List) msg.obj;
                    // A null or empty list leaves the adapter unset, so the empty image stays
                    // visible; a later non-empty list replaces any earlier adapter.
                    if(exchangeProducts != null && exchangeProducts.size() > 0) {
                        pointsAdapter = new RewardPointsCenterListAdapter(exchangeProducts,RewardPointsCenterActivity.this); //绑定数据
                        reward_points_center_list.setAdapter(pointsAdapter); //设置数据
                    }
                    break;
                case getProductListFail:
                    String message = (String) msg.obj;
                    if (Util.isNotEmpty(message)) {
                        Toast.makeText(RewardPointsCenterActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            return false;
        }
    });

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.llBack, R.id.reward_points_history_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.llBack://返回
                finish();
                break;
            case R.id.reward_points_history_btn: //兑换记录
                intent = new Intent(RewardPointsCenterActivity.this, OrderListActivity.class);
                // Uses the same extra key that RewardPointsFlowActivity reads its initial balance
                // from.
                intent.putExtra("user_points", user_points);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks the detail endpoint for the current user. It applies the point count only when code is
     * "0", result is non-empty, result parses to a Person and that Person has a non-empty point
     * value; any other outcome keeps the previous balance text. A missing code or result key
     * raises JSONException, which is printed and otherwise ignored.
     */
    private void getLatestPoints() {
        RequestParams params = new RequestParams();
        params.put("id", CommonTool.getUserId(this));
        HttpUtil.post("User/getDetail.html", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    if (response.getString("code").equals("0")) {
                        String result = response.getString("result");
                        if (Util.isNotEmpty(result)) {
                            Person person = JSON.parseObject(response.getString("result"), Person.class);
                            if (person != null) {
                                String latestPoints = person.getUser_points();
                                if(Util.isNotEmpty(latestPoints)) {
                                    user_points = latestPoints;
                                    reward_points_count_tv.setText(latestPoints);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
