package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 收银台入口
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CheckoutEntrance {
    /**
     * 1/消息
     */
    String BLTCheckOutDetailEntranceMessage = "1";
    /**
     * 2/推送
     */
    String BLTCheckOutDetailEntranceAPNSPush = "2";

    /**
     * 3/确认支付宝页
     */
    String BLTCheckOutDetailEntranceConfirmAliAccount = "3";

    /**
     * 4/上传图片成功页
     */
    String BLTCheckOutDetailEntranceUploadPicSuccess = "4";

    /**
     * 5/生活页9大业务
     */
    String BLTCheckOutDetailEntranceLifeNinePage = "5";

    /**
     * 6/IM客服
     */
    String BLTCheckOutDetailEntranceIMService = "6";

    /**
     * 7/确认支付宝陪验
     */
    String BLTCheckOutDetailEntranceConfirmAliVertify = "7";

    /**
     * 8/生活终端弹窗
     */
    String BLTCheckOutDetailEntranceLifeTerminalAlert = "8";

    /**
     * 9/收银台提示
     */
    String BLTCheckOutDetailEntranceTipReceiveMoney = "9";

    /**
     * 10/租约详情
     */
    String BLTCheckOutDetailEntranceLeaseDetail = "10";
}
