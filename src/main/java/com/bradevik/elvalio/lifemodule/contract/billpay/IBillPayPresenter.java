package com.bradevik.elvalio.lifemodule.contract.billpay;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.coremodule.common.bean.BankBean;

/**
 * 账单支付界面 Presenter
 */
public interface IBillPayPresenter {
    //加载详情
    void loadBillDetail(String contractId, String billId);

    //支付渠道
    void loadPayChannels(String contractId, String billId, String contractEndDate, boolean otherBank);

    //支付方式
    void loadPayWays(String contractId, String billId, String payChannelId, boolean forceRefresh);

    //提交支付
    void submitPayment(@NonNull String contractId, @NonNull String billId, String payChannelId, String payWayId, String cvn, String expDate, BankBean bank, String mobileNo);

    //取消账单
    void cancelBill(String billId, String bankCardNo);
    //查询支付状态
    void queryPayStatus(String billId);
    //确认银行卡
    void confirmBankCard(String billId, String bankCardNo);
}
