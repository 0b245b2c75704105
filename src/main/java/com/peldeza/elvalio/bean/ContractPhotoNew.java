/*
 * Mutable holder for one contract photo's URL and id plus a boolean delete-show flag, with a
 * constructor that sets all three.
 */
package com.peldeza.elvalio.bean;

public class ContractPhotoNew {

    /**
     * Leaves both Strings null and the flag false.
     */
    public ContractPhotoNew() {
        super();
    }

    /**
     * The flag argument replaces the false default, so callers must pass it explicitly.
     */
    public ContractPhotoNew(String contract_photo_url, String contract_photo_id, boolean isDeleteShow) {
        super();
        this.contract_photo_url = contract_photo_url;
        this.contract_photo_id = contract_photo_id;
        this.isDeleteShow = isDeleteShow;
    }

    private String contract_photo_url;
    private String contract_photo_id;
    /**
     * The initializer only matters for objects made with the no-arg constructor.
     */
    private boolean isDeleteShow = false;

    public String getContract_photo_url() {
        return contract_photo_url;
    }

    public void setContract_photo_url(String contract_photo_url) {
        this.contract_photo_url = contract_photo_url;
    }

    public String getContract_photo_id() {
        return contract_photo_id;
    }

    public void setContract_photo_id(String contract_photo_id) {
        this.contract_photo_id = contract_photo_id;
    }

    public boolean isDeleteShow() {
        return isDeleteShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        isDeleteShow = deleteShow;
    }

    @Override
    public String toString() {
        return "ContractPhotoNew{" +
                "contract_photo_url='" + contract_photo_url + '\'' +
                ", contract_photo_id='" + contract_photo_id + '\'' +
                ", isDeleteShow=" + isDeleteShow +
                '}';
    }
}
