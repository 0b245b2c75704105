/*
 * Holds payment-method data: an AlipayAccountInfo, a list of BankBean entries and two string
 * flags, is_withholding and daikou_enable. Instances are built empty or through the two- and
 * three-argument constructors, and any field can be replaced later through its setter. Nothing
 * here checks values or derives one field from another.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.AlipayAccountInfo;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;

import java.util.List;

public class PayTypeBean {

    /**
     * No constructor sets this, so it stays null until setAlipay_account_info is called.
     */
    private AlipayAccountInfo alipay_account_info;

    private String is_withholding;
    private List<BankBean> bank_card_list;
    private String daikou_enable;

    public PayTypeBean() {
    }

    /**
     * Leaves daikou_enable and alipay_account_info null, and stores the list reference as given.
     */
    public PayTypeBean(String is_withholding, List<BankBean> bank_card_list) {
        this.is_withholding = is_withholding;
        this.bank_card_list = bank_card_list;
    }

    public PayTypeBean(String is_withholding, List<BankBean> bank_card_list, String daikou_enable) {
        this.is_withholding = is_withholding;
        this.bank_card_list = bank_card_list;
        this.daikou_enable = daikou_enable;
    }

    public AlipayAccountInfo getAlipay_account_info() {
        return alipay_account_info;
    }

    public List<BankBean> getBank_card_list() {
        return bank_card_list;
    }

    public String getDaikou_enable() {
        return daikou_enable;
    }

    public String getIs_withholding() {
        return is_withholding;
    }

    public void setAlipay_account_info(AlipayAccountInfo alipay_account_info) {
        this.alipay_account_info = alipay_account_info;
    }

    public void setBank_card_list(List<BankBean> bank_card_list) {
        this.bank_card_list = bank_card_list;
    }

    public void setDaikou_enable(String daikou_enable) {
        this.daikou_enable = daikou_enable;
    }

    public void setIs_withholding(String is_withholding) {
        this.is_withholding = is_withholding;
    }

    /**
     * Prints only is_withholding, bank_card_list and daikou_enable, so alipay_account_info never
     * appears in the output.
     */
    @Override
    public String toString() {
        return "PayTypeBean{" +
                "is_withholding='" + is_withholding + '\'' +
                ", bank_card_list=" + bank_card_list +
                ", daikou_enable='" + daikou_enable + '\'' +
                '}';
    }
}
