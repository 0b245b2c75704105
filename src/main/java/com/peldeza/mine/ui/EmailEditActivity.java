/*
 * Lets the user enter an email address and request a verification mail, with the starting state
 * chosen by the "email_verify_status" extra. "2" locks the field, disables the button and
 * highlights the verified address; "0" offers "verify now"; "1" shows the pending message and
 * turns on the resend row. Both the commit button and the resend row send user_id and the address
 * through AuthService.sendVerifyEmail, which reports back through UIHandler. Message 22 updates
 * the text and records back_email. Leaving by the header back button or the hardware back key
 * returns back_email under "email" with result code 0.
 */
package com.peldeza.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.service.AuthService;
import com.bradevik.elvalio.componentmodule.util.StringFormatUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

// 邮箱编辑页面
public class EmailEditActivity extends BaseActivity {
	private TextView tv_email;
	private EditText et_email;
	private RelativeLayout rl_resend;
	private LinearLayout ll_back;
	private Button tv_commit;
	private Context context;
	private String email_verify_status;
	private String user_id;
	private String email;
	private Intent intent;
	/**
	 * Holds the address that got a successful send during this visit. It stays null until message
	 * 22 arrives, and that null is what the caller receives if no send succeeded.
	 */
	private String back_email;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.email_edit);
		context = this;

		intent = getIntent();

		// Extras are copied only when they are non-empty, so email and email_verify_status
		// otherwise stay null.
		if(Util.isNotEmpty(intent.getStringExtra("email_text"))){
			email = intent.getStringExtra("email_text");
		}
		if(Util.isNotEmpty(intent.getStringExtra("email_verify_status"))){
			email_verify_status = intent.getStringExtra("email_verify_status");
		}
		user_id = CommonTool.getUserId(EmailEditActivity.this);
		et_email = (EditText) findViewById(R.id.et_email);
		ll_back = (LinearLayout) findViewById(R.id.ll_back);
		tv_email = (TextView) findViewById(R.id.tv_email);
		rl_resend = (RelativeLayout) findViewById(R.id.rl_resend);
		tv_commit = (Button) findViewById(R.id.tv_commit);
		
		ll_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("email", back_email);
				// Result code 0 is the same value as RESULT_CANCELED, but the "email" extra is
				// attached anyway.
				setResult(0, intent);
				finish();
			}
		});

		if(Util.isNotEmpty(back_email)){
			et_email.setText(back_email);
		}

		// With a missing or unrecognised status, the views keep their layout defaults and the
		// commit button keeps its default state.
		if(Util.isNotEmpty(email_verify_status)){
			
			if(email_verify_status.equals("2")){
				et_email.setText(email);
				et_email.setEnabled(false);
				String str = email+"的邮箱已验证完成。";
				tv_commit.setEnabled(false);
				StringFormatUtil sfu = new StringFormatUtil(EmailEditActivity.this,str,
						email,R.color.email_blue).highlight();
				tv_email.setText(sfu.getSpannable());
				tv_commit.setBackgroundResource(R.drawable.button_corner_gray);
				tv_commit.setText("验证成功");

			}else if(email_verify_status.equals("0")){
				tv_commit.setEnabled(true);
				tv_commit.setText("立即验证");

			}else if(email_verify_status.equals("1")){
				rl_resend.setVisibility(View.VISIBLE);
				et_email.setText(email);
				String str = "示例公寓已向您"+email +"的邮箱发送了验证邮件，请登录您的邮箱按邮件提示要求进行验证。";
				StringFormatUtil sfu = new StringFormatUtil(EmailEditActivity.this,str,
						email,R.color.email_blue).highlight();
				tv_email.setText(sfu.getSpannable());
				tv_commit.setEnabled(true);
				// ReSend only attaches a click listener. No mail is sent until the resend row is
				// tapped.
				ReSend();
			}

		}
		
		tv_commit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The field's text is stored in email before it is checked, so even a rejected
				// value replaces the address that the resend row and the success message later
				// use.
				email = et_email.getText().toString();
				if(Util.isNotEmpty(email)){
					if(Util.isValidEmail(email)){
						RequestParams params = new RequestParams();
						params.put("user_id", user_id);
						params.put("email_address", email);
						AuthService.sendVerifyEmail(context, UIHandler, params);
					}else{
						Toast.makeText(EmailEditActivity.this, "邮箱格式不正确！", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(EmailEditActivity.this, "邮箱地址不能为空！", Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Only message 22 is acted on, and any other what value is ignored. The callback reads the
	 * email field as it is when the message is handled, so the text names the most recently
	 * entered address.
	 */
	private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case 22:   			//发送成功
					String str = "示例公寓已您向您"+email +"的邮箱发送了验证邮件，请登录您的邮箱按邮件提示要求进行验证。";
					StringFormatUtil sfu = new StringFormatUtil(EmailEditActivity.this,str,
							email,R.color.email_blue).highlight();
					tv_email.setText(sfu.getSpannable());
					back_email = email;
					break;
			}
			return false;
		}
	});

	// 重发
	private void ReSend() {
		rl_resend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RequestParams params = new RequestParams();
				params.put("user_id", user_id);
				// Resend uses the current email field. This is the address from the extras until
				// the commit button overwrites it with the field's text.
				params.put("email_address", email);
				AuthService.sendVerifyEmail(context, UIHandler, params);

			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first back press is handled here, and auto-repeat events from a held key fall
		// through to the default handling. The result matches the header back button, so both
		// exits report back_email the same way.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.putExtra("email", back_email);
			setResult(0, intent);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("EmailEditActivity");
		MobclickAgent.onResume(this);

	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EmailEditActivity");
		MobclickAgent.onPause(this);

	}

}
