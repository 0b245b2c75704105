/*
 * Bundles a withholding flag, a list of bank cards and a further enable flag used when choosing
 * how to pay.
 */
package com.peldeza.elvalio.bean;

import java.util.List;

public class PayTypeBean {
    private String is_withholding;//是否有代扣
    /**
     * Kept by reference with no copy, so the caller's later changes to the list are visible here.
     */
    private List<BankBean> bank_card_list;
    private String daikou_enable;

    public PayTypeBean() {
    }

    /**
     * Leaves daikou_enable null; use the three-argument constructor or setDaikou_enable when that
     * flag is needed.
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

    public String getDaikou_enable() {
        return daikou_enable;
    }

    public void setDaikou_enable(String daikou_enable) {
        this.daikou_enable = daikou_enable;
    }

    public String getIs_withholding() {
        return is_withholding;
    }

    public void setIs_withholding(String is_withholding) {
        this.is_withholding = is_withholding;
    }

    public List<BankBean> getBank_card_list() {
        return bank_card_list;
    }

    public void setBank_card_list(List<BankBean> bank_card_list) {
        this.bank_card_list = bank_card_list;
    }

    /**
     * Prints the bank list through each BankBean's toString.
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
