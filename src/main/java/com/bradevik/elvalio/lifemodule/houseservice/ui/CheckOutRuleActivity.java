/*
 * Shows the move-out rules for a house and is opened through the router path
 * "/life/check_out_rule". onCreate reads an optional house id from the intent and then requests
 * the rules, keyed by that house or, without one, by the current user. The returned text goes into
 * a single TextView, or a centred placeholder appears when the server sends an empty rule.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退租规则展示
 */
@Route(path = "/life/check_out_rule")
public class CheckOutRuleActivity extends BaseActivity {

    public TextView tvRules;
    public String houseId;

    /**
     * 加载退租规则数据
     */
    public final void loadCheckOutRule() {

        // The request carries exactly one key: house_id when a house id was passed, otherwise
        // user_id.
        Map<String, Object> map = new HashMap<>();
        // 房源ID
        if (Util.isNotEmpty(houseId)){
            map.put("house_id", houseId);
        }
        // 用户ID
        else {
            map.put("user_id", CommonTool.getUserId(this));
        }

        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .checkOutRule(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {

                        try {
                            if (Util.isNotEmpty(s)){
                                JSONObject object = new JSONObject(s);
                                // A missing "checkout_rule" key throws and is only logged, leaving
                                // the view as laid out; an empty value gets the fallback text
                                // instead.
                                String checkOutRules = object.getString("checkout_rule");
                                if (Util.isNotEmpty(checkOutRules)){
                                    tvRules.setText(checkOutRules);
                                }else {
                                    tvRules.setText("退房规则正在收集中哦~");
                                    // Only the fallback is centred; real rules keep the layout's
                                    // gravity.
                                    tvRules.setGravity(Gravity.CENTER);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 初始化控件
     */
    public final void initView(){
        StatusBarUtil.setStatusBarWithToolbar(this, (SimpleToolbar) findViewById(R.id.tool_bar));
        tvRules = findViewById(R.id.check_out_rules);
        Intent intent = getIntent();
        // Without the extra, houseId stays null and the load falls back to the user id.
        if (intent != null && intent.hasExtra("house_id")) {
            houseId = intent.getStringExtra("house_id");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_rule);

        // initView must come first because it binds tvRules and reads houseId, and the load uses
        // both.
        initView();
        loadCheckOutRule();
    }

}
