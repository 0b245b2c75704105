/*
 * Holds one string that Gson reads from the JSON key wechat_number into the wechatNumber field.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.SerializedName;

public class GetWechatResp {
    @SerializedName("wechat_number")
    private String wechatNumber;

    public String getWechatNumber() {
        return this.wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }
}
