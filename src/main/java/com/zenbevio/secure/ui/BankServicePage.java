/*
 * Hands payment to a bank app service chosen by the request's bank code and stores its outcome on
 * the shared PayInfo. The service can report through onPayResult, or it can be polled in onResume.
 * After a polled result the service is released and cleared, and onDestroy releases any service
 * still held.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.service.BankAppService;
import com.zenbevio.secure.service.BankServiceCallback;
import com.zenbevio.secure.service.BankServiceFactory;
import com.zenbevio.secure.util.PayInfoStore;

public class BankServicePage extends BasePayPage implements BankServiceCallback {

  BankAppService bankService;
  PayInfo payInfo;

  @Override public void onCreate(Bundle savedInstanceState) {
    payInfo = PayInfoStore.get(this.activity.payInfoKey);
    PayRequest payRequest = payInfo.getPayRequest();
    // The factory may return null for an unsupported bank code; then no service runs and an LE0011
    // error result is stored instead.
    bankService = BankServiceFactory.create(this.activity, payRequest.bank_code);
    if (null != bankService) {
      bankService.setCallback(this);
      bankService.start();
    } else {
      String errJson = "{'ret_code':'LE0011','ret_msg':'交易异常，该SDK暂不支持此手机银行'}";
      payInfo.setPayResult(new PayResult(errJson));
    }
  }

  @Override public void onPayResult(@NonNull PayResult result) {
    payInfo.setPayResult(result);
  }

  @Override public void onStart() {

  }

  @Override public void onResume() {
    if (null != bankService) {
      PayResult result = bankService.getResult();
      if (null != result) {
        payInfo.setPayResult(result);
        // Releasing and nulling together means the null checks here and in onDestroy keep the
        // service from being released twice.
        bankService.release();
        bankService = null;
      }
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override public void onPause() {

  }

  @Override public void onDestroy() {
    if (null != bankService) {
      bankService.release();
      bankService = null;
    }
  }

  @Override public void onSaveInstanceState(Bundle bundle) {

  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    return false;
  }
}
