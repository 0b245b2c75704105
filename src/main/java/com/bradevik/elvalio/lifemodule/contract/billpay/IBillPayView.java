package com.bradevik.elvalio.lifemodule.contract.billpay;

import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.lifemodule.bean.BillPayChannelBean;

import java.util.List;

/**
 * 账单支付界面 View 接口
 */
public interface IBillPayView {
    /**
     * enabled is the new enabled state of the submit action.
     */
    void setSubmitEnabled(boolean enabled);
    //支付渠道
    void showChannels(List<BillPayChannelBean> channels, String showNo);

    void showPayWays(List<PayWayItem> payWayItems, String showNo);

    void showError(String msg);

    // 替代支付方式的说明
    void showSubstituteMethod(String method);
    void setLoading(boolean b);
}
