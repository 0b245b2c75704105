/*
 * Mutable holder for one contract photo's text and id, plus a boolean flag named for showing a
 * delete control.
 */
package com.peldeza.elvalio.bean;

public class ContractPhoto {
    /**
     * Starts false; no constructor takes it, so only setDeleteShow changes it.
     */
    private boolean isDeleteShow = false;

    public boolean isDeleteShow() {
        return isDeleteShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        isDeleteShow = deleteShow;
    }

    private String contract_photo;
    private String contract_photo_id;

    public String getContract_photo() {
        return contract_photo;
    }

    public void setContract_photo(String contract_photo) {
        this.contract_photo = contract_photo;
    }

    public String getContract_photo_id() {
        return contract_photo_id;
    }

    public void setContract_photo_id(String contract_photo_id) {
        this.contract_photo_id = contract_photo_id;
    }

    @Override
    public String toString() {
        return "ContractPhoto [contract_photo=" + contract_photo
                + ", contract_photo_id=" + contract_photo_id + "]";
    }
}
