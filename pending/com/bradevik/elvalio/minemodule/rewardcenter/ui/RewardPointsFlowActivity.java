package com.bradevik.elvalio.minemodule.rewardcenter.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.PointFlow;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.points.PointsMallActivity;
import com.bradevik.elvalio.minemodule.rewardcenter.adapter.PointsFlowAdapter;

import java.util.List;

/**
 * 积分流水页面
 */
public class RewardPointsFlowActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R2.id.points_flow_list)
    ListView points_flow_list;
    @BindView(R2.id.reward_points_count_tv)
    TextView reward_points_count_tv;
    @BindView(R2.id.no_point_flow_ll)
    LinearLayout no_point_flow_ll;
    @BindView(R2.id.points_rule)
    LinearLayout points_rule;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolbar;

    public String userPoints = "";

    public static final int MSG_POINTS_LOADED = 10;//流水查询完毕
    public static final int MSG_SHOW_MESSAGE = 11;

    /**
     * Results are handed over as messages and applied in handleMessage. Unknown message types are
     * ignored.
     */
    public WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_POINTS_LOADED:
                    // This is an unchecked cast. MSG_POINTS_LOADED must carry a List<PointFlow>,
                    // because sendMessage takes Object and the compiler checks nothing.
                    List<PointFlow> pointFlowList = (List<PointFlow>) msg.obj;
                    // A null or empty list sets no adapter. loadPointFlows has already swapped in
                    // no_point_flow_ll for that case.
                    if (pointFlowList != null && pointFlowList.size() > 0) {
                        PointsFlowAdapter adapter = new PointsFlowAdapter(pointFlowList, RewardPointsFlowActivity.this);
                        points_flow_list.setAdapter(adapter);
                    }
                    break;
                case MSG_SHOW_MESSAGE:
                    String msgStr = (String) msg.obj;
                    // Only non-empty text is toasted.
                    if (Util.hasText(msgStr)) {
                        ToastUtil.show(msgStr);
                    }
                    break;
            }
            return false;
        }
    });

    public final void loadPointFlows() {
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .getPointFlows(CommonTool.getUserId(this))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<List<PointFlow>>(this) {
                    @Override
                    public void onSuccess(List<PointFlow> pointFlows) {
                        // Null and empty are treated alike. The list becomes INVISIBLE rather than
                        // GONE, so it keeps its layout space.
                        if (pointFlows == null || pointFlows.size() <= 0) {
                            no_point_flow_ll.setVisibility(View.VISIBLE);
                            points_flow_list.setVisibility(View.INVISIBLE);
                        } else {
                            no_point_flow_ll.setVisibility(View.GONE);
                            points_flow_list.setVisibility(View.VISIBLE);
                        }
                        // The list is sent even when null or empty; the handler skips it in that
                        // case.
                        sendMessage(MSG_POINTS_LOADED, pointFlows);
                    }
                });
    }

    public final void readUserPoints() {
        Intent intent = getIntent();
        // Without the "user_points" extra, the count text keeps its layout value and userPoints
        // stays "". go_exchange_btn forwards that value.
        if (intent != null && intent.hasExtra("user_points")) {
            String points = intent.getStringExtra("user_points");
            reward_points_count_tv.setText(points);
            userPoints = points;
        }
    }

    public final void sendMessage(int msgType, Object obj) {
        // Taken from the message pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = msgType;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    public final void initView() {
        StatusBarUtil.adjustToolbar(this, toolbar);
        TextView go_exchange_btn = findViewById(R.id.go_exchange_btn);
        go_exchange_btn.setOnClickListener(this);
        points_rule.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.go_exchange_btn) {
            //积分兑换礼品页面
            Intent intent = new Intent(this, PointsMallActivity.class);
            intent.putExtra("user_points", userPoints);
            // Entrance "2" is passed under the same key that ExchangeHistoryFragment reads from
            // its arguments.
            intent.putExtra("exchange_shop_entrance", "2");
            startActivity(intent);
            // This screen is closed, so going back from the mall does not return here.
            finish();
        } else if (id == R.id.points_rule) {
            //积分规则说明页面
            BltRouterManager.startActivity(this, "/main/common_web_page", "url", "https://m.points.example/UserPoints/rules");
        }
        // Tracking runs for every click, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be called before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_points_flow);
        // Binding runs after setContentView and before initView and readUserPoints, both of which
        // use the bound fields.
        ButterKnife.bind(this);
        initView();
        readUserPoints();
        loadPointFlows();
    }

}
