/*
 * Shows a failed or pending payment result and lets the user retry, call support, or finish.
 * onCreate reads the PayInfo from PayInfoStore by the activity's key, plus the result parcel,
 * retcode and message that the pay callbacks put on the intent. bindViews must run before
 * updateButtons and bindListeners, which use the view fields. The back key, back press, title back
 * and finish button all hand the stored result to PayInfo via setPayResult, while retry only
 * closes the page.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.layout.PayFailureView;
import com.zenbevio.secure.layout.Res;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.util.PayInfoStore;

/**
 * 支付结果for 失败交易
 * 支付结果页面
 *  
 */
public class PayFailureProxy extends BasePayPage implements View.OnClickListener {

	private Button retryButton;//重新付款
	private Button payButton;//付款完成
	private View serviceButton;
	private TextView resultTextView;
	private TextView titleTextView;
	
	/**
	 * Raw retcode; the part before its last four characters encodes which buttons to show.
	 */
	private String retCode;
	private String retMsg;

	private PayInfo payInfo;
	private PayRequest payRequest;
	private PayResult payResult;

	public static PayResult getPayResult(PayFailureProxy proxy) {
		return proxy.payResult;
	}

	public static PayInfo getPayInfo(PayFailureProxy proxy) {
		return proxy.payInfo;
	}
	
	@Override
	public void onCreate(Bundle savedInstance) {
		activity.setContentView(new PayFailureView(activity));
		Bundle bundle = activity.getIntent().getExtras();
		payInfo = PayInfoStore.get(activity.payInfoKey);
		payRequest = payInfo.getPayRequest();
		payResult = bundle.getParcelable("PAY_RESULT_FAILURE");
		retCode = activity.getIntent().getStringExtra("PAY_RESULT_RETCODE");
		retMsg = activity.getIntent().getStringExtra("PAY_RESULT_RETMSG");

		bindViews();
		updateButtons(retCode);
		bindListeners();
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onPostCreate(Bundle savedInstance) {
		View backButton = findViewById(Res.Id.titleBack);
		if (backButton != null) {
			backButton.setOnClickListener(new ResultClickListener(this));
		}
		// The retcode check below runs after this one, so for code 032008 its processing title
		// replaces the account title.
		if (payRequest.pay_product.equals("2")) {
			titleTextView.setText(Res.Text.failureTitleAccount);
		} 
		if (retCode.equals("032008")) {
			titleTextView.setText(Res.Text.failureTitleProcessing);
			titleTextView.setCompoundDrawablesWithIntrinsicBounds(
					com.zenbevio.secure.util.TextUtil.getDrawable(activity, "ll_fail_process"), null, null, null);
		}
		View stepView = findViewById(Res.Id.stepIndicator);
		if (stepView != null) {
			stepView.setVisibility(View.GONE);
		} 
	}

	/**
	 * 检查是否按下返回键
	 */
	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		// Returning true consumes the back key so the default handling does not run; other keys
		// are left to the caller.
		if (keycode == KeyEvent.KEYCODE_BACK) {
			payInfo.setPayResult(payResult);
			return true;
		}
		return false;
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onBackPressed() {
		payInfo.setPayResult(payResult);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	private void bindListeners() {
		retryButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		serviceButton.setOnClickListener(this);
	}
	
	private void bindViews() {
		resultTextView = (TextView) findViewById(Res.Id.resultText);
		titleTextView = (TextView) findViewById(Res.Id.resultTitle);
		retryButton = (Button) findViewById(Res.Id.retryButton);
		payButton = (Button)findViewById(Res.Id.finishButton);
		serviceButton = findViewById(Res.Id.servicePhone);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		if (view == retryButton) {
			finishActivity();//重新付款
		} else if (view == payButton ) {
			payInfo.setPayResult(payResult);
		} else if (view == serviceButton) {
			// ACTION_DIAL only fills in the service number from BasicInfo; the user still places
			// the call.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + payInfo.getBasicInfo().service_phone)));
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
	
	/**
	 * 调用retCode 更新按钮布局
	 */
	private void updateButtons(String retCode) {
		String btnFlag = toBinaryFlags(retCode);
		resultTextView.setText(retMsg);
		// A flag string that is empty or not exactly four characters keeps the layout's default
		// button visibility; the message above is still shown.
		if (com.zenbevio.secure.util.TextUtil.isEmpty(btnFlag) || btnFlag.length() != 4) {
			return;
		}

		// Position 0 or 1 set shows retry. For example, retCode 032008 gives flags 0011, so retry
		// is hidden while service and finish are shown.
		if (btnFlag.charAt(0) == '1' || btnFlag.charAt(1) == '1') {
			retryButton.setVisibility(View.VISIBLE);
		} else {
			retryButton.setVisibility(View.GONE);
		}
		//有协议号时不显示重新付款
		if (payInfo.getPayRequest().agree_no != null) {
			retryButton.setVisibility(View.GONE);
		}

		if (btnFlag.charAt(2) == '1') {
			serviceButton.setVisibility(View.VISIBLE);
		} else {
			serviceButton.setVisibility(View.GONE);
		}

		if (btnFlag.charAt(3) == '1') {
			payButton.setVisibility(View.VISIBLE);
		} else {
			payButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 将retCode去掉末4位后的十六进制数转为二进制按钮标记,不足4位时补0
	 */
	private String toBinaryFlags(String code) {
		try {
			// Codes of four characters or fewer have no flag prefix and yield an empty string.
			if(code.length() > 4) {
				// Worked example: 032008 keeps "03", which parses as hex 3, binary "11", padded to
				// "0011". A prefix worth more than 15 gives over four digits and is rejected by
				// updateButtons, and a non-hex prefix throws and returns empty.
				int i = Integer.valueOf(code.substring(0, code.length() - 4), 16);
				String binaryString = Integer.toBinaryString(i);
				if(binaryString.length() == 1) {
					return "000" + binaryString;
				}
				if(binaryString.length() == 2) {
					return "00" + binaryString;
				}
				if(binaryString.length() == 3) {
					return "0" + binaryString;
				}
				return binaryString;
			}
			return "";
		} catch (NumberFormatException e) {
			return "";
		}
	}
}
