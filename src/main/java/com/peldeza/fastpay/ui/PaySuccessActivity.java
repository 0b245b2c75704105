/*
 * Shows the payment-complete screen: onCreate fills the amount and points text from intent extras
 * and decides whether the coupon-share area appears. Tapping the share image fetches coupon share
 * content from the server and passes it to ActiveShareUtils, while onActivityResult forwards
 * single-sign-on results to the Umeng social service. Leaving by the close button or the back key
 * posts a RefreshList event when able_renew is "1" and sends the paylease broadcast; the title-bar
 * back arrow posts the event but sends no broadcast.
 */
package com.peldeza.fastpay.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.bean.ShareData;
import com.peldeza.elvalio.bean.ShareDataGet;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.peldeza.zhaofang.houseactive.MoreShareUtils.ActiveShareUtils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付完成
 */

public class PaySuccessActivity extends BaseActivity {

    @Bind(R.id.pay_result)
    TextView payResult;
    @Bind(R.id.reward_points_info)
    TextView reward_points_info;
    @Bind(R.id.share_coupon_rl)
    RelativeLayout shareCouponLayout;
    @Bind(R.id.share_coupon)
    ImageView shareCouponImg;

    private ActionBar mActionBar;
    private ImageView back;
    private TextView title;
    private Button pay_success_close;
    /**
     * Holds the able_renew extra; only the exact value "1" triggers the extend_contract_or_not
     * event on exit, and a null (extra absent) does not.
     */
    private String able_renew;
    /**
     * Defaults to true, so the share area is shown unless the intent explicitly passes shareCoupon
     * as false.
     */
    private boolean shareCoupon = true;
    /**
     * Created only when shareCoupon is true, which is also the only case in which the share image
     * gets a click listener, so share() never runs while this is null.
     */
    private ActiveShareUtils activeShareUtils;
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    private ShareDataGet shareDateGet = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding has to come before any use of payResult, reward_points_info or the share views
        // below, which stay null until then.
        ButterKnife.bind(this);

        initActionBar();

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("shareCoupon")) {
            shareCoupon = intent.getBooleanExtra("shareCoupon", false);
        }
        if (intent != null && intent.hasExtra("pay_num")) {
            // The amount is inserted as the raw pay_num string, so "25.00" yields 您已成功付款25.00元！
            // with no formatting or validation.
            payResult.setText("您已成功付款" + intent.getStringExtra("pay_num") + "元！");
        }

        if (intent != null && intent.hasExtra("user_points_earn_desc")) {
            reward_points_info.setText("" + intent.getStringExtra("user_points_earn_desc"));
        }

        if (intent != null && intent.hasExtra("able_renew")) {
            able_renew = intent.getStringExtra("able_renew");
        }

        pay_success_close = (Button) findViewById(R.id.pay_success_close);
        pay_success_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close posts the refresh event when renewable, finishes, then broadcasts the
                // paylease action; finish() only schedules destruction, so the broadcast still
                // goes out.
                if ("1".equals(able_renew)) {
                    EventBus.getDefault().post(new RefreshList("extend_contract_or_not", "", ""));
                }
                finish();
                refreshLease();
            }
        });

        if (shareCoupon) {
            activeShareUtils = new ActiveShareUtils(PaySuccessActivity.this);
            activeShareUtils.initSdk();

            shareCouponLayout.setVisibility(View.VISIBLE);
            shareCouponImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getShareContent();
                    UMengAppStatistic.onEvent(PaySuccessActivity.this, "shareCoupon", "shareCoupon", "支付成功-优惠券分享");
                }
            });
        } else {
            shareCouponLayout.setVisibility(View.GONE);
            shareCouponImg.setOnClickListener(null);
        }

    }


    /**
     * Sends an implicit broadcast with this custom action; any receiver registered for it does the
     * refresh, and nothing here waits for a reply.
     */
    private void refreshLease() {
        Intent intent_refresh = new Intent();
        intent_refresh.setAction("android.intent.action.jump.to.paylease");
        PaySuccessActivity.this.sendBroadcast(intent_refresh);
    }


    /**
     * Posts the current user id to WebShare/CouponInfo; the progress dialog covers the request
     * from onStart to onFinish, which runs after success and failure alike.
     */
    private void getShareContent() {
        RequestParams params = new RequestParams();
        params.put("user_id", CommonTool.getUserId(this));
        HttpUtil.post("WebShare/CouponInfo", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                CustomProgressDialog.createDialog(PaySuccessActivity.this);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CustomProgressDialog.stopDialog(PaySuccessActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // Only code "0" with a non-empty result string leads to sharing; any other
                    // code, an empty result or a result that parses to null is dropped silently,
                    // and a missing key lands in the JSONException catch.
                    String code = response.getString("code");
                    if (code.equals("0")) {
                        String stListr = response.getString("result");
                        if (Util.isNotEmpty(stListr)) {
                            shareDateGet = JSON.parseObject(stListr, ShareDataGet.class);
                            if (shareDateGet != null) {
                                share(shareDateGet);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Copies the server fields into a ShareData: the link URL goes into the house_id slot, desc
     * becomes the content and img the image URL, then the whole object goes to shareToPlatforms.
     */
    private void share(ShareDataGet shareDataGet) {
        ShareData shareData = new ShareData();
        shareData.setHouse_id(shareDataGet.getLinkUrl());
        shareData.setTitle(shareDataGet.getTitle());
        shareData.setContent(shareDataGet.getDesc());
        shareData.setImage_url(shareDataGet.getImg());
        activeShareUtils.shareToPlatforms(shareData);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Umeng SSO handler registered for this request code; when none
        // matches, nothing more is done.
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * Replaces the default action bar with the map_titlebar layout, stretched to full width and
     * height and centred; its back arrow finishes without sending the paylease broadcast.
     */
    private void initActionBar() {
        mActionBar = getActionBar();
        View view = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.map_titlebar, null);
        back = (ImageView) view.findViewById(R.id.back);
        back.setImageResource(R.drawable.icon_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(able_renew)) {
                    EventBus.getDefault().post(new RefreshList("extend_contract_or_not", "", ""));
                }
                finish();
            }
        });
        title = (TextView) view.findViewById(R.id.action_bar_title);
        title.setText("支付完成");
        // 设置mActionBar布局
        ActionBar.LayoutParams lp1 = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mActionBar.setCustomView(view, lp1);
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so home
        // and title stay hidden and only the custom view shows.
        mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mActionBar.setDisplayShowCustomEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name here must match the one passed to onPageEnd in onPause so the analytics
        // SDK can pair the two calls.
        MobclickAgent.onPageStart("PaySuccessActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PaySuccessActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // These steps mirror the close button, posting the refresh event when able_renew is "1"
        // and sending the paylease broadcast.
        if ("1".equals(able_renew)) {
            EventBus.getDefault().post(new RefreshList("extend_contract_or_not", "", ""));
        }
        finish();
        refreshLease();
    }
}
