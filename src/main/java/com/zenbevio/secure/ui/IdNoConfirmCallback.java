/*
 * Handles the response to PayVerifyActivity's ID number confirmation. After the base handling, it
 * writes idNo into the first bound card of the owner's PayInfo, if there is one. It then sets the
 * result to -1 (RESULT_OK), adding the number as the "intent_id_no" extra for auth pay types, and
 * closes the page.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.content.Intent;

import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

class IdNoConfirmCallback extends BaseRequest {

    final PayVerifyActivity owner;
    final String idNo;

    public IdNoConfirmCallback(PayVerifyActivity owner, Context context,
                               PayInfo payInfo, String url, String idNo) {
        super(context, payInfo, url);
        this.owner = owner;
        this.idNo = idNo;
    }

    @Override
    public void onResponse(JSONObject json) {
        super.onResponse(json);

        if (PayVerifyActivity.getPayInfo(owner) != null) {
            BasicInfo basicInfo = PayVerifyActivity.getPayInfo(owner).getBasicInfo();
            if (basicInfo != null && basicInfo.firstcard_bind != null)
                basicInfo.firstcard_bind.idCard = idNo;
        }

        // payInfo here is the field set through the BaseRequest constructor. The owner's PayInfo
        // above is read through PayVerifyActivity.getPayInfo instead.
        if (payInfo.isAuthPayType()) {
            Intent intent = new Intent();
            intent.putExtra("intent_id_no", idNo);
            owner.activity.setResult(-1, intent);
        } else
            owner.activity.setResult(-1);
        owner.finishActivity();
    }
}
