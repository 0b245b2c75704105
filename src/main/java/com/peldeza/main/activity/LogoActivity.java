/*
 * Acts as the launch screen: it checks connectivity, asks the server for version and startup
 * settings, stores the reply, then opens the guide or the main screen. With a connection, onCreate
 * starts UpdateService and calls getCurrentVersion; without one it starts NetStateService instead.
 * The response handler queues update flags on mUserEditor, fills several Constant fields and cache
 * entries, commits, and calls changeActivity. Both failure callbacks and a JSON parse error also
 * call changeActivity.
 */
package com.peldeza.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;

import com.alibaba.mobileim.utility.IMPrefsTools;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ElvalioCity;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.im.IMDevice;
import com.peldeza.main.activity.service.NetStateService;
import com.peldeza.main.activity.service.UpdateService;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class LogoActivity extends BaseActivity {

	/**
	 * Editor over the "user" preferences. The response handler queues update and token values on
	 * it and commits them once, just before leaving the screen.
	 */
	private SharedPreferences.Editor mUserEditor;
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		preferences = getSharedPreferences("user", MODE_PRIVATE);
		mUserEditor = preferences.edit();
		// Stores the IM app key in the IM preferences. MainActivity.IMLogin reads it back under
		// the same "appkey" name.
		IMPrefsTools.setStringPrefs(LogoActivity.this, "appkey", "YOUR_IM_APP_KEY");
		if (!isNetworkConnected(this)) {
			// With no network, no request is sent: the user sees a toast and NetStateService is
			// started instead.
			Util.showToast(LogoActivity.this, "网络不可用,请先打开网络");
			startService(new Intent(this,NetStateService.class));
		}else{
			// The version check is the only path that calls changeActivity. A code other than
			// "0" or an empty result leaves this screen showing.
			getCurrentVersion();
			startService(new Intent(this,UpdateService.class));
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("LogoActivity"); //统计页面
	    MobclickAgent.onResume(this);
	}
	
	@Override
    public void onPause() {
        super.onPause();
    	MobclickAgent.onPageEnd("LogoActivity"); 
	    MobclickAgent.onPause(this);
    }

	

	private void changeActivity() {
		Intent intent = null;
		// A count of 0 means a first run, so the guide opens. For example, the first run reads 0,
		// opens GuideActivity and stores 1; the second reads 1, opens MainActivity and stores 2.
		int usage_count = (Integer) SharedPreUtil.getUserSharedPreInfo(LogoActivity.this, "usage_count", 0);
		if(usage_count==0){
			intent = new Intent(LogoActivity.this, GuideActivity.class);
		}else{
			intent = new Intent(LogoActivity.this, MainActivity.class);
		}
		usage_count++;
		SharedPreUtil.putUserSharedPreInfo(LogoActivity.this,"usage_count", usage_count, 2);
		startActivity(intent);
		// finish drops the logo screen from the back stack, and the fade applies to this
		// finish-and-start pair.
		finish();
		overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
	}

	/**
	 * Gives true only for a non-null context with an active network that is available; otherwise
	 * false.
	 */
	public boolean isNetworkConnected(Context context) {
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}
	
	private void getCurrentVersion() {
		RequestParams params=new RequestParams();
		params.put("user_id",CommonTool.getUserId(this));
		params.put("v", Util.getVersionName(this));
		HttpUtil.post("Index/getCurrentVersion.html",params,
				  new JsonHttpResponseHandler(){
					    @Override
					    public void onStart() {
					        // 开始发送请求
					    	 super.onStart();
					    }
					    @Override
					    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
					    	super.onSuccess(0, headers, response);
					    	try{
					    		// A missing "code" or "result" key throws JSONException, which is
					    		// caught below, so nothing is saved and the next screen opens.
					    		if(response.getString("code").equals("0")){
					    			if(Util.isNotEmpty(response.getString("result"))){
					    				// is_key picks the update mode: 1 stores an optional
					    				// update (forceUpdate "0"), 2 a forced one (forceUpdate
					    				// "1"), and anything else sets isUpdate to false. These
					    				// are the key names MainActivity.checkUpdate reads.
					    				int is_key=Integer.parseInt(response.getJSONObject("result").getString("is_key")+"");
					    				if(is_key==1){
											mUserEditor.putBoolean("isUpdate", true);
											mUserEditor.putString("update_url", response.getJSONObject("result").getString("url"));
											mUserEditor.putString("forceUpdate", "0");
											mUserEditor.putString("tips", response.getJSONObject("result").getString("tip"));
										}else if(is_key==2){
											mUserEditor.putBoolean("isUpdate", true);
											mUserEditor.putString("update_url", response.getJSONObject("result").getString("url"));
											mUserEditor.putString("forceUpdate", "1");
											mUserEditor.putString("tips", response.getJSONObject("result").getString("tip"));
										}else{
											mUserEditor.putBoolean("isUpdate", false);
										}
										// Reads "result" again as its own object, so the startup
										// settings below can be taken from it.
										JSONObject result=new JSONObject(response.getString("result"));
										
										Constant.SELECTED_HOUSE_ID = result.getString("default_big_image");
										Constant.SELECTED_CONTRACT_ID = result.getString("default_small_image");
										// A non-empty "ut" is saved. A missing or empty one
										// removes the stored user_id key instead and leaves any
										// earlier "ut" in place.
										if(result.has("ut")){
											if(Util.isNotEmpty(result.getString("ut"))){
												mUserEditor.putString("ut", result.getString("ut"));
											}else{
												mUserEditor.remove("user_id");
											}
										}else{
											mUserEditor.remove("user_id");
										}
										if(result.has("use_H5")){
											// MainActivity compares this value with "1" to choose
											// between the H5 fragment and the list fragment for
											// the "yk" tab.
											Constant.SELECTED_AREA_NAME = result.getString("use_H5");
										}
										if(result.has("banner_image")){
											SharedPreUtil.putImageSharedPreInfo(LogoActivity.this, "banner_image", result.getString("banner_image"), 1);
										}
										if(result.has("banner_arr")){
											SharedPreUtil.putImageSharedPreInfo(LogoActivity.this, "banner_arr", result.getString("banner_arr"), 1);
										}
										if(result.has("city_list")){
											// The city list is parsed into ElvalioCity objects for
											// in-memory use and also cached as raw JSON, together
											// with the current city name held in Constant.
											Constant.CITY_LIST = com.alibaba.fastjson.JSONArray.parseArray(result.getString("city_list"), ElvalioCity.class);
											SharedPreUtil.putCacheSharedPreInfo(LogoActivity.this, "city_list", result.getString("city_list"), 1);
											SharedPreUtil.putCacheSharedPreInfo(LogoActivity.this, "current_city_name", Constant.CURRENT_CITY_NAME, 1);
										}
										if(result.has("house_comment_label_type1")) {
											SharedPreUtil.putCacheSharedPreInfo(LogoActivity.this, "house_comment_label_type1", result.getString("house_comment_label_type1"), 1);
										}
										if(result.has("house_comment_label_type2")) {
											SharedPreUtil.putCacheSharedPreInfo(LogoActivity.this, "house_comment_label_type2", result.getString("house_comment_label_type2"), 1);
										}
										if(result.has("im_opr_gids")) {
											String im_opr_gids = result.getString("im_opr_gids");
											if(Util.isNotEmpty(im_opr_gids)) {
												IMDevice.saveGroupInfo(LogoActivity.this,im_opr_gids);
											}
										}
										if(result.has("share_coupon_url")) {
											String share_coupon_url = result.getString("share_coupon_url");
											SharedPreUtil.putCacheSharedPreInfo(LogoActivity.this, "share_coupon_url", share_coupon_url, 1);
										}
										// commit writes synchronously, so the next screen, opened
										// right after, can already read these values.
										mUserEditor.commit();
										changeActivity();
					    			}
					    		}
				    		}catch(JSONException e){
				    			// Values queued on mUserEditor before the throw are not committed
				    			// on this path, but the app still moves on.
				    			e.printStackTrace();
				    			changeActivity();
				    		}
					    }
					    @Override
					    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					        super.onFailure(statusCode, headers, throwable, errorResponse);
					        changeActivity();
					    }
					    @Override
					    public void onFailure(int statusCode, Header[] headers, String throwable, Throwable errorResponse) {
					        super.onFailure(statusCode, headers, throwable, errorResponse);
					        changeActivity();
					    }
					    @Override
					    public void onFinish() {
					        // 完成后调用，失败，成功，都要调用
					    	super.onFinish();
					    }
				  });
	}
}
