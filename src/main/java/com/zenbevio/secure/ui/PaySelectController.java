/*
 * Opens the matching payment dialog instead of a layout: a sign-code dialog when BasicInfo asks
 * for one, otherwise a password or SMS dialog chosen by mod_passwd. Each dialog is kept in a field
 * so that a new one dismisses the old, onResume can forward to whichever is showing, and onDestroy
 * can dismiss them all. On resume, if no bound card is usable, it opens PayMain and closes itself.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.util.CardHelper;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.widget.dialog.PaySelectDialog;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;
import com.zenbevio.secure.widget.dialog.SetSignCodeDialog;

/**
 * 支付方式选择页面,不加载布局,只弹出对应的支付对话框
 */
public class PaySelectController extends BasePayPage {

	//支付短信验证码 弹出框
	private PaySelectSmsDialog smsDialog = null;
	//支付密码 弹出框
	private PaySelectDialog payDialog = null;
	//设置签约码 弹出框
	private SetSignCodeDialog signCodeDialog = null;
	

	private PayInfo payInfo;
	private BasicInfo basicInfo;


	@Override
	public void onCreate(Bundle savedInstance) {
		payInfo = PayInfoStore.get(activity.payInfoKey);
		// With no stored PayInfo nothing is shown and basicInfo stays null, which makes onResume
		// return early.
		if (payInfo == null) {
			return;
		}
		basicInfo = payInfo.getBasicInfo();
		if ("true".equalsIgnoreCase(basicInfo.need_signcode)) {
			showSignCodeDialog();
		} else {
			showPayDialog();
		}
	}

	private void showPayDialog() {
		PaySelectDialog dialog = null;
		String modpassword = basicInfo.mod_passwd;	//付款密码输入方式

		// Modes "2", "5" and "1" all build the same password dialog; "4" builds the SMS dialog;
		// any other value shows nothing.
		if (modpassword.equalsIgnoreCase("2") || modpassword.equalsIgnoreCase("5")) {
			if (payDialog != null) {
				payDialog.dismiss();
			}
			dialog = new PaySelectDialog(activity, payInfo);
		} else if (modpassword.equalsIgnoreCase("1")) {
			if (payDialog != null) {
				payDialog.dismiss();
			}
			dialog = new PaySelectDialog(activity, payInfo);
		} else {
			if (modpassword.equalsIgnoreCase("4")) {
				if (smsDialog != null) {
					smsDialog.dismiss();
				}
				smsDialog = new PaySelectSmsDialog(activity, payInfo);
				smsDialog.show();
			}
			// The SMS path returns here, so payDialog is left unchanged.
			return;
		}
		payDialog = dialog;
		dialog.show();
	}

	private void showSignCodeDialog() {
		if (signCodeDialog != null) {
			signCodeDialog.dismiss();
		}
		signCodeDialog = new SetSignCodeDialog(activity, payInfo);
		signCodeDialog.show();
	}

	/**
	 * 检查绑定卡状态
	 */
	@Override
	public void onResume() {// 页面重新显示状态判断
		if (basicInfo == null) {
			return;
		}
		//1.先检查是否需要跳转到PayMain页面
		if (basicInfo.bindcards == null || basicInfo.bindcards.isEmpty()
				|| !CardHelper.hasAvailableCard(basicInfo, basicInfo.bindcards)) {
			// No bound card, or none that CardHelper accepts, sends the user to the PayMain page
			// and closes this one.
			Intent intent = new Intent(activity, BaseActivity.class);
			intent.putExtra("activity_proxy", "PayMain");
			startActivity(intent);
			//关闭当前界面
			finishActivity();
			return;
		}
		//2.再检查弹出框是否需要onResume方法
		boolean showPayDialog = payDialog != null && payDialog.isShowing();
		boolean showSmsDialog = smsDialog != null && smsDialog.isShowing();

		// Only one dialog is resumed, with the password dialog taking priority; a showing
		// sign-code dialog is not forwarded.
		if (showPayDialog) {
			payDialog.onResume();
		} else if (showSmsDialog) {
			smsDialog.onResume();
		} 
		
	}
	

	@Override
	public void onStart() {
	}

	@Override
	public void onPostCreate(Bundle savedInstance) {
	}

	@Override
	public void onDestroy() {
		if (smsDialog != null) {
			smsDialog.dismiss();
		}
		if (payDialog != null) {
			payDialog.dismiss();
		}
		if (signCodeDialog != null) {
			signCodeDialog.dismiss();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

}
