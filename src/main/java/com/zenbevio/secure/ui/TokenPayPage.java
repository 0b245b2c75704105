/*
 * Runs a token payment without setting a layout: it starts a chain of request tasks and shows an
 * SMS dialog when they succeed. onCreate reads the TokenPayRequest from the stored PayInfo and
 * starts either the sign chain or the standard chain. The callbacks reach this page's private
 * state through the static accessors, and every failure ends in handlePayResult, which writes the
 * JSON onto PayInfo.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

import org.json.JSONObject;

public class TokenPayPage extends BasePayPage {

  private TokenPayRequest payRequest;
  private PayInfo payInfo;

  /**
   * At most one SMS dialog is kept. It is replaced when a new one is shown and dismissed on pause.
   */
  private PaySmsDialogPreCard smsDialog = null;

  public static TokenPayRequest getPayRequest(TokenPayPage page) {
    return page.payRequest;
  }

  public static void showSmsDialog(TokenPayPage page, TokenSignInitDomain signInitDomain) {
    page.showSmsDialog(signInitDomain);
  }

  public static void handlePayResult(TokenPayPage page, JSONObject jsonObj) {
    page.handlePayResult(jsonObj);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    payInfo = PayInfoStore.get(this.activity.payInfoKey);
    // The cast assumes the stored request is a TokenPayRequest; any other type throws
    // ClassCastException.
    payRequest = (TokenPayRequest) payInfo.getPayRequest();

    /**
     * 根据payRequest中的isSignMode字段来进行分流，
     * 签约模式进入到TokenSignCallback,
     * 否则进入到StandardPayCallback
     */
    if (payRequest.isSignMode) {
      new TokenSignCallback(this, this.activity, payRequest).start(new String[0]);
    } else {
      new StandardPayCallback(this, this.activity, payRequest).start(new String[0]);
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    return false;
  }

  @Override public void onStart() {

  }

  @Override public void onResume() {

  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  @Override public void onPause() {
    if (null != smsDialog) {
      smsDialog.dismiss();
    }
  }

  @Override public void onSaveInstanceState(Bundle bundle) {

  }

  private void showSmsDialog(TokenSignInitDomain signInitDomain) {
    // An open dialog is dismissed before the field is overwritten, so it is not left on screen.
    if (null != smsDialog && smsDialog.isShowing()) {
      smsDialog.dismiss();
    }

    smsDialog = new PaySmsDialogPreCard(this.activity, payInfo, signInitDomain.getPayCard(), "4",
        "");
    smsDialog.show();
  }

  private void handlePayResult(JSONObject jsonObj) {
    PayResult result = new PayResult(jsonObj.toString());
    payInfo.setPayResult(result);
  }
}
