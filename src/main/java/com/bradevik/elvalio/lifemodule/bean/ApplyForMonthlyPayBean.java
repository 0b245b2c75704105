package com.bradevik.elvalio.lifemodule.bean;

/**
 * Answer of Contract/applyForMonthlyPay: status "1" means the monthly plan was accepted and its
 * first bill can be paid; any other status comes with a message to show.
 */
public class ApplyForMonthlyPayBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
