/*
 * Shows the user's steward and lets them dial the steward. ButterKnife fills the @Bind fields, the
 * back and contact rows get click listeners, and initData posts user_id to Guanjia/guanjia. Code
 * "0" shows the steward panel, fills name, introduction and avatar, and stores the account in tel.
 * Code 3830101 shows no_lease_rl instead, and a network failure only shows a toast. The contact
 * click reads tel, so it has a number to dial only once that reply has arrived.
 */
package com.peldeza.paylease.mysteward;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.Util;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ExclusiveStewardActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Stays null until a successful reply with a non-empty account sets it.
	 */
	private String tel;
	@Bind(R.id.steward_header)
	SimpleDraweeView steward_header;

	@Bind(R.id.tv_steward_name)
	TextView tv_steward_name;

	@Bind(R.id.tv_steward_introduction)
	TextView tv_steward_introduction;

	@Bind(R.id.exclusive_steward_ll)
	RelativeLayout exclusive_steward_ll;

	@Bind(R.id.no_lease_rl)
	RelativeLayout no_lease_rl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exclusive_steward);
		// Must follow setContentView, because binding looks the views up in the content that was
		// just set.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	private void initView() {
		LinearLayout steward_back_ll = (LinearLayout) findViewById(R.id.steward_back_ll);
		steward_back_ll.setOnClickListener(this);

		LinearLayout call_ll = (LinearLayout) findViewById(R.id.contact_steward_ll);
		call_ll.setOnClickListener(this);
	}

	private void initData() {
		RequestParams params = new RequestParams();
		String user_id = CommonTool.getUserId(this);
		// An empty user id is left out of the params, but the request is still sent.
		if (Util.isNotEmpty(user_id)) {
			params.put("user_id", user_id);
		}
		HttpUtil.post("Guanjia/guanjia", params,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try {
							// org.json getString throws JSONException when a key is absent, and
							// the catch then skips every remaining field. For example, a missing
							// desc leaves the name already set but no avatar and no tel.
							String code = response.getString("code");
							if ("0".equals(code)) {
								no_lease_rl.setVisibility(View.GONE);
								exclusive_steward_ll.setVisibility(View.VISIBLE);
								String result = response.getString("result");
								JSONObject obj = new JSONObject(result);
								String nickName = obj.getString("nickname");
								if (Util.isNotEmpty(nickName))
									tv_steward_name.setText(nickName);

								String desc = obj.getString("desc");
								if (Util.isNotEmpty(desc))
									tv_steward_introduction.setText(desc);

								String headImgUrl = obj.getString("head_img");
								if (Util.isNotEmpty(headImgUrl)) {
									Uri uri = Uri.parse(headImgUrl);
									ImageUtil.loadImage(
											ExclusiveStewardActivity.this, uri,
											steward_header, 90, 90, true);
								}
								String account = obj.getString("account");
								if (Util.isNotEmpty(account))
									tel = account;

							} else if ("3830101".equals(code)) {
								no_lease_rl.setVisibility(View.VISIBLE);
								exclusive_steward_ll.setVisibility(View.GONE);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						Toast.makeText(ExclusiveStewardActivity.this, "网络不给力，请稍试试吧",
								Toast.LENGTH_SHORT).show();
					}
				});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.steward_back_ll:
			finish();
			break;
		case R.id.contact_steward_ll:
			Intent intent = new Intent(Intent.ACTION_DIAL); // 打开拨号界面
			// ACTION_DIAL only opens the dialer and needs no call permission. Without tel the
			// intent carries no data, and the dialer opens empty.
			if (Util.isNotEmpty(tel))
				intent.setData(Uri.parse("tel:" + tel)); // 当前tel，为要拨的电话号码
			startActivity(intent);

			break;

		default:
			break;
		}
	}
}
