/*
 * Online viewing-reservation form for one house. onCreate builds the action bar, finds the views,
 * and then reads the Intent, which fills in the tip text and a stored phone number. Tapping commit
 * validates the phone number and posts it, together with house_id and the free-text need, to the
 * reservation endpoint. On a "0" response code it broadcasts a RefreshList event, may show a
 * success dialog and may store a temporary user id. Closing that dialog calls cancel(), which
 * finishes the screen after a short delay.
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.DialogTools;
import com.peldeza.fastpay.interfaces.ArrangeDialogCancelListener;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线预约界面
 * 
 * 
 */
public class ArrangeOnlineActivity extends BaseActivity implements
		OnClickListener,ArrangeDialogCancelListener {

	private TextView tip;
	private EditText inputMobile;
	private EditText inputNeed;
	private Button commmit;
	private String house_id;
	private ActionBar mActionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_arrange_online);
		initActionBar();
		initViews();
		// Must run after initViews, because it writes into the tip and inputMobile views found
		// there.
		initBundleData();
	}

	private void initViews() {
		tip = (TextView) findViewById(R.id.arrange_house_info);
		inputMobile = (EditText) findViewById(R.id.arrange_online_mobile_et);
		inputNeed = (EditText) findViewById(R.id.arrange_need_et);
		commmit = (Button) findViewById(R.id.arrange_online_commit);
		commmit.setOnClickListener(this);
	}

	private void initBundleData() {
		Intent intent = getIntent();
		if (intent != null) {
			String subdistrict_name = null;
			if (intent.hasExtra("subdistrict_name")) {
				subdistrict_name = intent.getStringExtra("subdistrict_name");
			}
			if (intent.hasExtra("house_id")) {
				house_id = intent.getStringExtra("house_id");
			}
			// The tip is left at its layout default when no subdistrict name was passed.
			showTipInfoText(subdistrict_name);
			showMobileIfLogined();
		}
	}

	/**
	 * 登录用户，显示手机号
	 */
	private void showMobileIfLogined() {
		// Pre-fills the phone number kept by CommonTool; an empty value leaves the field blank.
		String mobile = CommonTool.getPhone(this);
		showMobile(mobile);
	}

	/**
	 * 显示手机号，并且把光标调到末尾
	 * @param mobile
	 */
	private void showMobile(String mobile) {
		if (Util.isNotEmpty(mobile)) {
			inputMobile.setText(mobile);
			// Places the cursor after the pre-filled number so the user can edit its end directly.
			CommonTool.moveCursorToEnd(inputMobile);
		}
	}

	/**
	 * 你正在预约：什么小区，请填写手机号，我们会尽快联系你看房
	 * @param subdistrict_name 小区名称
	 */
	private void showTipInfoText(String subdistrict_name) {
		if (Util.isNotEmpty(subdistrict_name)) {
			tip.setText(Html
					.fromHtml("你正在预约<font color=\'#FF1E00\'>"
							+ subdistrict_name
							+ "</font>,请填写手机,我们会尽快联系你看房"));
		}
	}

	private void initActionBar() {
		mActionBar = getActionBar();
		LayoutInflater infla = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View actionBar = infla.inflate(R.layout.map_titlebar, null);
		ImageView back = (ImageView) actionBar.findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		TextView map_title = (TextView) actionBar
				.findViewById(R.id.action_bar_title);
		map_title.setText("在线预约");
		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
		mActionBar.setCustomView(actionBar, layout);
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);
		mActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		mActionBar.setDisplayShowCustomEnabled(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arrange_online_commit:
			commit();
			break;
		}

	}

	private void commit() {
		String mobile = inputMobile.getText().toString().trim();
		// Only the phone number is required; an empty need string is still sent as demand_info.
		if (!Util.isNotEmpty(mobile)) {
			Toast.makeText(this, "请填写手机,我们会尽快联系你看房~", Toast.LENGTH_LONG).show();
			return;
		}
		String need = inputNeed.getText().toString().trim();
		RequestParams params = new RequestParams();
		params.put("renter_mobile", mobile);
		// house_id stays null if the Intent had no "house_id" extra.
		params.put("house_id", house_id);
		params.put("demand_info", need);

		// A final copy is needed so the anonymous response handler can save the number later.
		final String finalMobile = mobile;
		HttpUtil.post("Public/reservation.html", params,
				new JsonHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						// The progress dialog opened here is closed in onFinish, which follows
						// both success and failure.
						CustomProgressDialog.createDialog(ArrangeOnlineActivity.this);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(ArrangeOnlineActivity.this);
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							String result = response.getString("result");
							String code = response.getString("code");
							// A code of "0" means success; any other code shows result as an error
							// message.
							if ("0".equals(code)) {
								// Lets other screens listening on EventBus refresh their lists
								// after a reservation.
								EventBus.getDefault().post(new RefreshList("1", null, ""));
								if (Util.isNotEmpty(result)) {
									// result is itself a JSON text and is parsed again to read
									// "tip" and "user_id".
									JSONObject result_json = new JSONObject(result);
									if (result_json!=null&&result_json.has("tip")) {
										String tip = result_json.getString("tip")+"";
										// This activity is passed as the dialog's cancel listener,
										// so dismissing the tip calls cancel().
										DialogTools.showArrangeSuccessTips(ArrangeOnlineActivity.this, ArrangeOnlineActivity.this,tip);
									}
									if (result_json!=null&&result_json.has("user_id")) {
										// The returned user_id and the entered number are saved
										// only when no user id is stored yet, so an existing login
										// is not overwritten.
										if (!Util.isNotEmpty(CommonTool.getUserId(ArrangeOnlineActivity.this))) {
											CommonTool.saveTempUserIdAndPhone(result_json.getString("user_id"), finalMobile, ArrangeOnlineActivity.this);
										}
									}
									
								}
							} else {
								// Appending "" shows "null" instead of throwing if result is null.
								Toast.makeText(ArrangeOnlineActivity.this, result + "",
										Toast.LENGTH_LONG).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						// A failed request only closes the progress dialog via onFinish; no
						// message is shown.
						super.onFailure(statusCode, headers, responseString,
								throwable);
					}
				});
	}

	@Override
	public void cancel() {
		// The Handler binds to the calling thread's looper; finish runs after 100 ms, posted to
		// the UI thread.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						finish();
					}
				});
			}
		}, 100);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Pairs with onPageEnd in onPause so Umeng records time spent on this screen.
		MobclickAgent.onPageStart("ArrangeOnlineActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ArrangeOnlineActivity");
		MobclickAgent.onPause(this);
	}
}
