/*
 * One text-entry screen serving four purposes chosen by the "where" extra: house note, feedback
 * remark, other situation and house review. initBundle sets the title, mode and initial text; the
 * save button dispatches on that mode. Three modes return the text to the caller at once through
 * setResult; the note mode first posts it to the server and returns it under "memo" only if the
 * server replies with code "0".
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneFbRemarkActivity extends BaseActivity {

	private TextView tv_finish, tv_title;
	private TextView tv_save;
	private EditText et_remark;
	/**
	 * Stays null when "where" is missing or unrecognised, and then the save button does nothing.
	 */
	private String where;
	private Intent intent;
	private String user_id;
	private String house_id;
	private String content;
	private String note;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_fb_remark);

		// Set after setContentView so the window fills the screen, with content centred
		// horizontally.
		this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		// 将属性设置给窗体
		this.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
		intent = getIntent();
		// 获取用户编号
		user_id = (String) SharedPreUtil.getUserSharedPreInfo(this, "user_id",
				"");

		// Views must exist before initBundle, which writes into et_remark and tv_title.
		initView();
		initBundle();
	}

	private void initBundle() {
		house_id = intent.getStringExtra("house_id");
		note = intent.getStringExtra("note");
		// A "content" extra, when present, replaces this note text below.
		et_remark.setText(note);
		if (intent.hasExtra("where")) {
			if ("house_note".equals(intent.getStringExtra("where"))) {
				tv_title.setText("我的笔记");
				where = "house_note";
			} else if ("feedback".equals(intent.getStringExtra("where"))) {
				tv_title.setText("备注");
				where = "feedback";
			} else if ("mistake".equals(intent.getStringExtra("where"))) {
				tv_title.setText("其他情况");
				where = "mistake";
			} else if ("house_remark".equals(intent.getStringExtra("where"))) {
				tv_title.setText("房源评价");
				where = "house_remark";
			}
		}

		if (intent.hasExtra("content")) {
			content = intent.getStringExtra("content");
			et_remark.setText(content);
		}
	}

	private void initView() {
		tv_finish = (TextView) findViewById(R.id.tv_finish);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PhoneFbRemarkActivity.this.finish();
			}
		});

		tv_save = (TextView) findViewById(R.id.tv_save);
		et_remark = (EditText) findViewById(R.id.et_remark);
		et_remark.requestFocus();
		tv_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if ("house_note".equals(where)) {
					HouseNoteCommit();
				} else if ("feedback".equals(where)) {
					FeedbackCommit();
				} else if ("house_remark".equals(where)) {
					HouseRemarkCommit();
				} else if ("mistake".equals(where)) {
					MistakeCommit();
				}
			}
		});
	}

	/**
	 * 说明：其他情况的提交
	 */
	private void MistakeCommit() {
		Intent intent = new Intent();
		intent.putExtra("mistake", et_remark.getText().toString());
		// Result code 0 is shared with feedback and a saved note, so the caller must tell them
		// apart by request or extra key.
		setResult(0, intent);
		this.finish();
	}

	/**
	 * 说明：房源评价的提交
	 */
	private void HouseRemarkCommit() {
		content = et_remark.getText().toString();
		Intent intent = new Intent();
		intent.putExtra("house_remark", content);
		// House review is the only mode that returns result code 1.
		setResult(1, intent);
		this.finish();
	}

	/**
	 * 说明：备注的提交
	 */
	private void FeedbackCommit() {
		content = et_remark.getText().toString();
		Intent intent = new Intent();
		intent.putExtra("feedback", content);
		setResult(0, intent);
		this.finish();
	}

	/**
	 * 说明：笔记的提交
	 */
	private void HouseNoteCommit() {
		final String noteContent = et_remark.getText().toString();
		// Empty text shows a toast and keeps the screen open without any request.
		if (!Util.isNotEmpty(noteContent)) {
			Toast.makeText(this, "内容不能为空！", Toast.LENGTH_SHORT).show();
		} else {
			/**
			 * 上传笔记到服务器
			 */
			RequestParams note_params = new RequestParams();
			note_params.put("house_id", house_id);
			note_params.put("user_id", user_id);
			note_params.put("note_content", noteContent);
			Log.e("note_params", note_params.toString());
			// Asynchronous post; the progress dialog is opened in onStart and closed in onFinish,
			// which runs after either success or failure.
			HttpUtil.post("Renter/saveHouseNote.html", note_params,
					new JsonHttpResponseHandler() {

						@Override
						public void onStart() {
							CustomProgressDialog
									.createDialog(PhoneFbRemarkActivity.this);
							super.onStart();
						}

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								JSONObject response) {
							super.onSuccess(statusCode, headers, response);
							try {
								// Only a "code" of "0" counts as saved; any other code, or a
								// missing field (JSONException), shows the failure toast and keeps
								// the screen open.
								if ("0".equals(response.getString("code"))) {
									Toast.makeText(PhoneFbRemarkActivity.this,
											"保存成功", Toast.LENGTH_SHORT).show();
									Intent note_intent = new Intent();
									Bundle b = new Bundle();
									// The saved text goes back under "memo", not under the mode
									// name used by the other three modes.
									b.putString("memo", noteContent);
									note_intent.putExtras(b);
									setResult(0, note_intent);
									PhoneFbRemarkActivity.this.finish();
								} else {
									Toast.makeText(PhoneFbRemarkActivity.this,
											"保存失败", Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
								Toast.makeText(PhoneFbRemarkActivity.this,
										"保存失败", Toast.LENGTH_SHORT).show();
							}
						}

						// The two onFailure overloads cover error bodies that parse as JSON and
						// those that do not; both show the same message.
						@Override
						public void onFailure(int statusCode, Header[] headers,
								Throwable throwable, JSONObject errorResponse) {
							super.onFailure(statusCode, headers, throwable,
									errorResponse);
							Toast.makeText(PhoneFbRemarkActivity.this,
									"保存失败", Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								String responseString, Throwable throwable) {
							super.onFailure(statusCode, headers, responseString,
									throwable);
							Toast.makeText(PhoneFbRemarkActivity.this,
									"保存失败", Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onFinish() {
							CustomProgressDialog
									.stopDialog(PhoneFbRemarkActivity.this);
							super.onFinish();
						}

					});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page analytics: onPageStart here is matched by onPageEnd in onPause.
		MobclickAgent.onPageStart("PhoneFbRemarkActivity"); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PhoneFbRemarkActivity");
		MobclickAgent.onPause(this);
	}
}
