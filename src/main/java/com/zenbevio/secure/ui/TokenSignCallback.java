/*
 * First step of the sign-mode token flow. Sign init runs; success starts SignInitPayCallback with
 * the page's request and the init data, and failure stores the JSON as the pay result.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.task.token.TokenSignInitTask;

import org.json.JSONObject;

class TokenSignCallback extends TokenSignInitTask {

  final TokenPayPage page;

  public TokenSignCallback(TokenPayPage tokenPayPage, Context context,
      TokenPayRequest tokenPayRequest) {
    super(context, tokenPayRequest);
    this.page = tokenPayPage;
  }

  @Override public void onInitSuccess(TokenSignInitDomain signInitDomain) {
    new SignInitPayCallback(this, page.activity, TokenPayPage.getPayRequest(page), signInitDomain)
        .start(new String[0]);
  }

  @Override public void onFailure(JSONObject json, String ret_code, String errorMsg) {
    TokenPayPage.handlePayResult(page, json);
  }
}
