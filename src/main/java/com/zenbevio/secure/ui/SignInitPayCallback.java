/*
 * Second step of the sign-mode token flow. It starts after sign init succeeds and runs the
 * sign-pay request. On success it opens the SMS dialog with the init data; on failure it stores
 * the returned JSON as the pay result.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.TokenSignPayTask;

import org.json.JSONObject;

class SignInitPayCallback extends TokenSignPayTask {

  final TokenSignInitDomain domain;
  final TokenSignCallback parent;

  public SignInitPayCallback(TokenSignCallback tokenSignCallback, Context context,
      PayRequest payRequest, TokenSignInitDomain signInitDomain) {
    super(context, payRequest);
    this.parent = tokenSignCallback;
    this.domain = signInitDomain;
  }

  @Override public void onPaySuccess(PayResult payResult) {
    TokenPayPage.showSmsDialog(parent.page, domain);
  }

  @Override public void onFailure(JSONObject json, String retCode, String errorMsg) {
    TokenPayPage.handlePayResult(parent.page, json);
  }
}
