/*
 * Holds the figures and dates of one refund statement as plain fields: top-level rent, contract
 * dates, a total and a deposit list, plus a nested deduction group and a nested refund group, each
 * with its own list of named charges. Nothing here computes or checks anything, and every amount
 * and date stays a String exactly as set, so any arithmetic or date parsing happens in callers.
 * The outer class and every nested class shown implement Serializable, so the whole tree can
 * travel as one object graph through Java serialization, provided the deposit lists hold
 * serializable elements too.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No field carries a serialized-name annotation, so a mapper that goes by field names, such as
 * Gson, reads JSON keys spelled exactly like these snake_case fields. Renaming a field here stops
 * it from being filled, and no error is raised.
 */
public class RefundDetail implements Serializable {
    private String app_rent;
    private String cend_date;
    private String cstart_date;
    private Deduct deduct;
    /**
     * This list is separate from Refund.deposit_info below: the two are independent references,
     * and setting one never changes the other.
     */
    private List<DepositInfoEntity> deposit_info;
    private Refund refund;
    private String total_amount;

    /**
     * Groups what is kept back from the refund: one service charge amount and a list of further
     * named charges. It must stay Serializable, because serializing a RefundDetail whose deduct is
     * not null would otherwise fail with NotSerializableException.
     */
    public static class Deduct implements Serializable {
        private List<ServiceCharge> sublet_deduct_other_fee_list;
        private String sublet_deduct_service_charge;

        /**
         * Has the same two fields as Refund.OtherCharge but is a distinct type, so a List of one
         * cannot be passed to a setter that takes a List of the other.
         */
        public static class ServiceCharge implements Serializable {
            private String cost_amount;
            private String cost_name;

            public String getCost_amount() {
                return this.cost_amount;
            }

            public String getCost_name() {
                return this.cost_name;
            }

            public void setCost_amount(String cost_amount) {
                this.cost_amount = cost_amount;
            }

            public void setCost_name(String cost_name) {
                this.cost_name = cost_name;
            }
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to that list show up
         * in this object.
         */
        public List<ServiceCharge> getSublet_deduct_other_fee_list() {
            return this.sublet_deduct_other_fee_list;
        }

        public String getSublet_deduct_service_charge() {
            return this.sublet_deduct_service_charge;
        }

        public void setSublet_deduct_other_fee_list(List<ServiceCharge> sublet_deduct_other_fee_list) {
            this.sublet_deduct_other_fee_list = sublet_deduct_other_fee_list;
        }

        public void setSublet_deduct_service_charge(String sublet_deduct_service_charge) {
            this.sublet_deduct_service_charge = sublet_deduct_service_charge;
        }
    }

    /**
     * Groups what is paid back: deposit, rent with its own start and end dates, and a list of
     * further named charges. These rent dates are stored apart from the outer cstart_date and
     * cend_date, and nothing here links or checks them against each other.
     */
    public static class Refund implements Serializable {
        private List<DepositInfoEntity> deposit_info;
        private String sublet_refund_deposit;
        private List<OtherCharge> sublet_refund_other_fee_list;
        private String sublet_refund_rent;
        private String sublet_refund_rent_end_date;
        private String sublet_refund_rent_start_date;

        public static class OtherCharge implements Serializable {
            private String cost_amount;
            private String cost_name;

            public String getCost_amount() {
                return this.cost_amount;
            }

            public String getCost_name() {
                return this.cost_name;
            }

            public void setCost_amount(String cost_amount) {
                this.cost_amount = cost_amount;
            }

            public void setCost_name(String cost_name) {
                this.cost_name = cost_name;
            }
        }

        public List<DepositInfoEntity> getDeposit_info() {
            return this.deposit_info;
        }

        public String getSublet_refund_deposit() {
            return this.sublet_refund_deposit;
        }

        public List<OtherCharge> getSublet_refund_other_fee_list() {
            return this.sublet_refund_other_fee_list;
        }

        public String getSublet_refund_rent() {
            return this.sublet_refund_rent;
        }

        public String getSublet_refund_rent_end_date() {
            return this.sublet_refund_rent_end_date;
        }

        public String getSublet_refund_rent_start_date() {
            return this.sublet_refund_rent_start_date;
        }

        public void setDeposit_info(List<DepositInfoEntity> deposit_info) {
            this.deposit_info = deposit_info;
        }

        public void setSublet_refund_deposit(String sublet_refund_deposit) {
            this.sublet_refund_deposit = sublet_refund_deposit;
        }

        public void setSublet_refund_other_fee_list(List<OtherCharge> sublet_refund_other_fee_list) {
            this.sublet_refund_other_fee_list = sublet_refund_other_fee_list;
        }

        public void setSublet_refund_rent(String sublet_refund_rent) {
            this.sublet_refund_rent = sublet_refund_rent;
        }

        public void setSublet_refund_rent_end_date(String sublet_refund_rent_end_date) {
            this.sublet_refund_rent_end_date = sublet_refund_rent_end_date;
        }

        public void setSublet_refund_rent_start_date(String sublet_refund_rent_start_date) {
            this.sublet_refund_rent_start_date = sublet_refund_rent_start_date;
        }
    }

    public String getApp_rent() {
        return this.app_rent;
    }

    public String getCend_date() {
        return this.cend_date;
    }

    public String getCstart_date() {
        return this.cstart_date;
    }

    public Deduct getDeduct() {
        return this.deduct;
    }

    public List<DepositInfoEntity> getDeposit_info() {
        return this.deposit_info;
    }

    public Refund getRefund() {
        return this.refund;
    }

    public String getTotal_amount() {
        return this.total_amount;
    }

    public void setApp_rent(String app_rent) {
        this.app_rent = app_rent;
    }

    public void setCend_date(String cend_date) {
        this.cend_date = cend_date;
    }

    public void setCstart_date(String cstart_date) {
        this.cstart_date = cstart_date;
    }

    public void setDeduct(Deduct deduct) {
        this.deduct = deduct;
    }

    public void setDeposit_info(List<DepositInfoEntity> deposit_info) {
        this.deposit_info = deposit_info;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
