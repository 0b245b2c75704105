/*
 * First step of the non-sign token flow. It runs pay init, and on success starts
 * StandardSignPayCallback with the init data. On failure it lets the base task handle the error
 * first, then stores the JSON as the page's pay result.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.TokenPayInitTask;

import org.json.JSONObject;

class StandardPayCallback extends TokenPayInitTask {

  final TokenPayPage page;

  public StandardPayCallback(TokenPayPage tokenPayPage, Context context,
      PayRequest payRequest) {
    super(context, payRequest);
    this.page = tokenPayPage;
  }

  @Override public void onInitSuccess(TokenSignInitDomain signInitDomain) {
    new StandardSignPayCallback(this, page.activity, TokenPayPage.getPayRequest(page),
        signInitDomain).start(new String[0]);
  }

  @Override
  public void onFailure(JSONObject json, String ret_code, String errorMsg) {
    super.onFailure(json, ret_code, errorMsg);
    TokenPayPage.handlePayResult(page, json);
  }
}
