/*
 * Pairs a contract photo's URL and id with a flag that says whether its delete control is shown;
 * it is a plain holder and implements neither Parcelable nor Serializable.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class ContractPhotoNew {
    private String contract_photo_url;

    private String contract_photo_id;
    /**
     * Stays false unless it is set through the three-argument constructor or setDeleteShow.
     */
    private boolean isDeleteShow=false;


    public ContractPhotoNew() {
    }

    public ContractPhotoNew(String contract_photo_url, String contract_photo_id, boolean isDeleteShow) {
        this.contract_photo_url = contract_photo_url;
        this.contract_photo_id = contract_photo_id;
        this.isDeleteShow = isDeleteShow;
    }

    public String getContract_photo_id() {
        return contract_photo_id;
    }

    public String getContract_photo_url() {
        return contract_photo_url;
    }

    public boolean isDeleteShow() {
        return isDeleteShow;
    }

    public void setContract_photo_id(String contract_photo_id) {
        this.contract_photo_id = contract_photo_id;
    }

    public void setContract_photo_url(String contract_photo_url) {
        this.contract_photo_url = contract_photo_url;
    }

    public void setDeleteShow(boolean deleteShow) {
        isDeleteShow = deleteShow;
    }

    @Override
    public String toString() {
        // Dumps all three fields and wraps both strings in single quotes; a null string prints as
        // 'null'.
        return "ContractPhotoNew{" +
                "contract_photo_url='" + contract_photo_url + '\'' +
                ", contract_photo_id='" + contract_photo_id + '\'' +
                ", isDeleteShow=" + isDeleteShow +
                '}';
    }
}
