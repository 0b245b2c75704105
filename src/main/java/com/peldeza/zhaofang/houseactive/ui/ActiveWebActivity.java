/*
 * Shows one event's web page, taken from the serialized "eventsBeen" extra sent by the list
 * screen, with its title in the header. onCreate reads the extra, then binds the views, loads the
 * page and attaches the handlers in that order. Tapping share builds a ShareData from the event
 * and passes it to ActiveShareUtils. Links inside the page that carry an "id" query parameter open
 * HouseDetailActivity instead of loading in the WebView. onActivityResult passes results to the
 * Umeng SSO handler so that platform login during sharing can finish.
 */
package com.peldeza.zhaofang.houseactive.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RecycleAdapterItem;
import com.peldeza.elvalio.bean.ShareData;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.houseactive.MoreShareUtils.ActiveShareUtils;
import com.peldeza.zhaofang.housedetail.ui.HouseDetailActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

public class ActiveWebActivity extends BaseActivity {
    private TextView activeWeb_title;
    private LinearLayout active_web_share_ll;
    private WebView active_web;
    private ActiveShareUtils activeShareUtils;
    /**
     * mController is used only in onActivityResult, to find the SSO handler for a returned request
     * code.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    private RecycleAdapterItem.EventsBean eventsBeen;
    private LinearLayout activeWeb_back_ll;

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ActiveWebActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ActiveWebActivity");
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_web);
        //获取上一个页面传递进来的数据
        Bundle extras = getIntent().getExtras();
        // eventsBeen stays null when the activity is started without extras; setWebView and the
        // share handler both check for that.
        if (extras != null) {
            //eventsBeen的所有信息
            eventsBeen = (RecycleAdapterItem.EventsBean) extras.getSerializable("eventsBeen");
        }
        // initViews must come first, because setWebView and setOnclick use the views it finds.
        initViews();
        setWebView();
        setOnclick();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        active_web.getSettings().setDefaultTextEncodingName("utf-8");
        active_web.getSettings().setJavaScriptEnabled(true);
        // With no event, or with an empty web_url, the WebView loads nothing and the title keeps
        // its layout text.
        if (eventsBeen!=null){
            if (Util.isNotEmpty(eventsBeen.getWeb_url()))
                //web_url不为空的时候显示
                active_web.loadUrl(eventsBeen.getWeb_url());
            if (Util.isNotEmpty(eventsBeen.getTitle()))
                activeWeb_title.setText(eventsBeen.getTitle());
        }
    }

    private void setOnclick() {
        //精采活动中分享
        active_web_share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When eventsBeen is null, an empty ShareData is still passed on to be shared.
                ShareData shareData=new ShareData();
                if (eventsBeen!=null){
                    //当活动中自定义web_url的时候
                    if (Util.isNotEmpty(eventsBeen.getWeb_url()))
                        //分享的url放在house_id中
                        shareData.setHouse_id(eventsBeen.getWeb_url());
                    if (Util.isNotEmpty(eventsBeen.getTitle()))
                        shareData.setTitle(eventsBeen.getTitle());
                    if (Util.isNotEmpty(eventsBeen.getDesc()))
                        shareData.setContent(eventsBeen.getDesc());
                    if (Util.isNotEmpty(eventsBeen.getShare_pic_url()))
                        shareData.setImage_url(eventsBeen.getShare_pic_url());
                }
                activeShareUtils.shareToPlatforms(shareData);
                //shareHouseLog
                UMengAppStatistic.onEvent(ActiveWebActivity.this, "shareHouse", "shareHouse", "从精彩活动中分享");
            }
        });
        activeWeb_back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        active_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Takes the value of the "id" parameter, so "...?id=123" gives "123". Links
                // without it are left to the WebView.
                Uri uri = Uri.parse(url);
                // Opaque URIs such as "mailto:x" are not hierarchical, and getQueryParameter
                // throws on them, so they are given a null id instead.
                String house_id = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
                if (house_id != null && Util.isNotEmpty(house_id)) {
                    Intent intent = new Intent(ActiveWebActivity.this, HouseDetailActivity.class);
                    // HouseDetailActivity gets the id under the "house_id" extra key.
                    intent.putExtra("house_id", house_id);
                    startActivity(intent);
                    UMengAppStatistic.onEvent(ActiveWebActivity.this, "turnToHouseDetailWay", "turnToHouseDetailWay", "从活动详情跳转房源详情");
                    return true;
                }
                // Returning false lets the WebView follow any other link itself.
                return false;
            }
        });

    }

    private void initViews() {
        activeWeb_title = (TextView) findViewById(R.id.activeWeb_title);
        active_web_share_ll = (LinearLayout) findViewById(R.id.active_web_share_ll);
        active_web = (WebView) findViewById(R.id.active_web);
        activeWeb_back_ll = (LinearLayout) findViewById(R.id.activeWeb_back_ll);
        activeShareUtils = new ActiveShareUtils(this);
        // The share SDK is set up here, before the share button can be tapped.
        activeShareUtils.initSdk();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getSsoHandler gives null for request codes that are not the share SDK's, and those
        // results are ignored.
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

    }
}
