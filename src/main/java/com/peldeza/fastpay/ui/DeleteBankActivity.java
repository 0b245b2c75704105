/*
 * Shows one bank account passed in through the intent and lets the user delete or edit it. The
 * name, description and image come from intent extras. The "more" row opens an action sheet whose
 * single item posts a delete request with user_id, account_id and type "1" to
 * UserAccount/setUserAccount.html. A response with code "0" returns RESULT_OK with the deleted
 * account_id and closes the screen; any other code, or an HTTP failure, shows a toast. Edit
 * launches AddBankCardActivity with request code 51 and redraws the name, description and image
 * when a JSON BankBean comes back.
 */
package com.peldeza.fastpay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.BankBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.SharedPreUtil;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.peldeza.view.base.CustomProgressDialog;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除银行卡
 */
public class DeleteBankActivity extends BaseActivity implements View.OnClickListener{
	private Context context;
	private Intent intent;
	private String user_id;
	/**
	 * Read from the user_account_id extra and echoed back in the delete result, so the caller can
	 * tell which account was removed.
	 */
	private String account_id;
	private LinearLayout ll_back;// 返回
	private TextView tv_name,tv_desc;
	private TextView edit_bankinfo;
	/**
	 * Starts as the serializable bankinfo extra and is replaced by the JSON returned from the edit
	 * screen; editing opens only while it is non-null.
	 */
	private BankBean bank;
	private SimpleDraweeView iv_bank;
	/**
	 * Copies of the extras used for the first render; they are not updated after an edit.
	 */
	private String image_url, bank_name, bank_desc;
	private RelativeLayout rl_more;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.delete_bank);
		intent = getIntent();
		context = this;
		// context must be set before initView, which uses it for the user_id lookup.
		initView();
	}
	
	private void initView() {
		user_id = (String)SharedPreUtil.getUserSharedPreInfo(context, "user_id", CommonTool.getUserId(context));//用户ID
		
		ll_back = (LinearLayout) findViewById(R.id.ll_back);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		iv_bank = (SimpleDraweeView) findViewById(R.id.iv_bank);
		rl_more = (RelativeLayout) findViewById(R.id.rl_more);
		
		edit_bankinfo = (TextView) findViewById(R.id.edit_bankinfo);
		edit_bankinfo.setOnClickListener(this);
		
		// The same key carries a Serializable here but a JSON string in onActivityResult.
		bank = (BankBean) intent.getSerializableExtra("bankinfo");
		image_url = intent.getStringExtra("image_url");
 		bank_name = intent.getStringExtra("bank_name");
 		bank_desc = intent.getStringExtra("bank_desc");
 		account_id = intent.getStringExtra("user_account_id");
		
		tv_name.setText(bank_name);
		tv_desc.setText(bank_desc);
		// Concatenating with "" turns a missing image_url into the text "null" rather than passing
		// null to Uri.parse.
		iv_bank.setImageURI(Uri.parse(""+image_url));
		
		ll_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		rl_more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back presses and outside taps do not dismiss the sheet.
				new ActionSheetDialog(DeleteBankActivity.this).createDialog().setCancelable(false).setCanceledOnTouchOutside(false)
				.addItem("删除", ActionSheetDialog.SheetItemColor.Theme,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								// Deletion starts straight from the sheet item, with no further
								// confirmation step.
								DeleteBank();
							}
						}).show();
				
			}
		});
	}
	
	/**
	 * 删除银行卡
	 */
	private void DeleteBank() {
		RequestParams params = new RequestParams();
		params.put("user_id", user_id);
		params.put("account_id", account_id);
		params.put("type", "1");
		HttpUtil.post("UserAccount/setUserAccount.html", params,new JsonHttpResponseHandler() {
					@Override
					public void onStart() {
						// The progress dialog opened here is closed in onFinish, which runs after
						// success or after either failure overload.
						CustomProgressDialog.createDialog(DeleteBankActivity.this);
						super.onStart();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
						super.onSuccess(statusCode, headers, response);
						try{
							String result = response.getString("result");
							// getString throws JSONException if result or code is missing; the
							// catch only prints it, so no toast appears and the screen stays open.
							String code = response.getString("code");
							
							// Only "0" counts as success; for example, code "1" shows the server's
							// result text as the toast.
							if(code.equals("0")){
								Toast.makeText(DeleteBankActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();
								Intent intent = new Intent();
								intent.putExtra("account_id", account_id);
								setResult(Activity.RESULT_OK,intent);
								finish();
							}else{
								Toast.makeText(DeleteBankActivity.this, ""+result, Toast.LENGTH_SHORT).show();
							}
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
						super.onFailure(statusCode, headers, throwable, errorResponse);
						Toast.makeText(DeleteBankActivity.this, "删除失败！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString, throwable);
						Toast.makeText(DeleteBankActivity.this, "删除失败！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFinish() {
						super.onFinish();
						CustomProgressDialog.stopDialog(DeleteBankActivity.this);
					}
				});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 51 pairs this result with the edit launch in onClick; other request codes and cancelled
		// results leave the screen unchanged.
		if (resultCode == Activity.RESULT_OK && requestCode == 51) {
			if (data != null && data.hasExtra("bankinfo")) {
				// Here bankinfo is read as a JSON string, not as the Serializable the screen
				// started with.
				bank = JSON.parseObject(data.getStringExtra("bankinfo"),
						BankBean.class);
				if (bank != null) {
					tv_name.setText(""+bank.getBank_name());
					tv_desc.setText(""+bank.getDesc());
					iv_bank.setImageURI(Uri.parse(bank.getBank_image()));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edit_bankinfo:
			if (bank != null) {
				Intent intent = new Intent(DeleteBankActivity.this,
						AddBankCardActivity.class);
				// Passes the current bank, including any edit already applied in onActivityResult.
				intent.putExtra("bankinfo", bank);
				intent.putExtra("from", "edit");
				startActivityForResult(intent, 51);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page start and end calls bracket the visible period; onPause must use the same page
		// name.
		MobclickAgent.onPageStart("DeleteBankActivity");
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("DeleteBankActivity");
		MobclickAgent.onPause(this);
	}
}
