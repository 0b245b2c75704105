/*
 * Runs the token pay request once pay init has succeeded. On success it opens the SMS dialog on
 * the page reached through the parent callback, passing the init data. On failure it stores the
 * returned JSON as the pay result without calling the base onFailure.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.TokenPayTask;

import org.json.JSONObject;

class StandardSignPayCallback extends TokenPayTask {

  final StandardPayCallback parent;

  final TokenSignInitDomain signInitDomain;

  public StandardSignPayCallback(StandardPayCallback standardPayCallback, Context context,
      PayRequest payRequest, TokenSignInitDomain signInitDomain) {
    super(context, payRequest);
    this.parent = standardPayCallback;
    this.signInitDomain = signInitDomain;
  }

  @Override public void onPaySuccess(PayResult payResult) {
    TokenPayPage.showSmsDialog(parent.page, signInitDomain);
  }

  @Override public void onFailure(JSONObject json, String retCode, String errorMsg) {
    TokenPayPage.handlePayResult(parent.page, json);
  }
}
