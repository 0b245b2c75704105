package com.bradevik.elvalio.lifemodule.bean;

/**
 * Answer of Bill/getBillStatus: status "1" means the bill is paid.
 */
public class PayStatusEntity {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
