/*
 * Holds the lease signing data as Gson reads it. This covers contract id and status, rent, deposit
 * and fee amounts, dates, tenant and emergency contacts, room and subdistrict text, edit and
 * download flags, document links, three deposit lists and a list of contract photos. Nearly every
 * field maps a snake_case JSON key to a camelCase name through @SerializedName; deposit and term
 * have no annotation and are matched by their own names. Amounts, dates, counts and yes/no flags
 * are all Strings, so callers parse or compare the text themselves.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaseSignBean {

    @SerializedName("signSurebook_url")
    private String signSurebookUrl;
    /**
     * The key begins with a capital S, and Gson matches keys case-sensitively, so the annotation
     * must keep that exact spelling for this field to fill.
     */
    @SerializedName("ServiceSurebook_url")
    private String ServiceSurebookUrl;
    @SerializedName("contract_status")
    private String contractStatus;
    /**
     * cash_deposit and the unannotated deposit below are separate keys that fill separate fields.
     */
    @SerializedName("cash_deposit")
    private String cashDeposit;
    /**
     * No annotation, so Gson reads the key deposit from the field name itself. Renaming this field
     * changes the key that is read.
     */
    private String deposit;
    @SerializedName("is_contract_change")
    private String isContractChange;
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("month_rent")
    private String monthRent;
    /**
     * Also matched by its own name. It is separate from rentTerm, which comes from the key
     * rent_term.
     */
    private String term;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("subdistrict_name")
    private String subdistrictName;
    @SerializedName("subdistrict_address")
    private String subdistrictAddress;
    @SerializedName("one_time_fixed_cost")
    private String oneTimeFixedCost;
    /**
     * Edit permission flags arrive as text, like every yes/no value in this class.
     */
    @SerializedName("is_land_fixed_fee_edit")
    private String isLandFixedFeeEdit;
    @SerializedName("is_land_term_edit")
    private String isLandTermEdit;
    /**
     * Tells whether the contract is electronic, kept as a String flag like the others.
     */
    @SerializedName("is_e_contract")
    private String isEContract;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_mobile")
    private String userMobile;
    /**
     * Emergency contact name and mobile are stored apart from the signing user's own name and
     * mobile.
     */
    @SerializedName("emergency_name")
    private String emergencyName;
    @SerializedName("emergency_mobile")
    private String emergencyMobile;
    @SerializedName("people_num")
    private String peopleNum;
    /**
     * The detail and download URLs are separate keys. Their getters differ in case:
     * getEContractDetailUrl versus geteContractDownloadUrl.
     */
    @SerializedName("e_contract_detail_url")
    private String eContractDetailUrl;
    @SerializedName("e_contract_download_url")
    private String eContractDownloadUrl;
    /**
     * Monthly and one-time fixed costs, the hand fee and the rent are all kept as text amounts.
     */
    @SerializedName("month_fixed_cost")
    private String monthFixedCost;
    @SerializedName("hand_fee")
    private String handFee;
    @SerializedName("way_rent")
    private String wayRent;
    @SerializedName("rent_term")
    private String rentTerm;
    @SerializedName("lan_co_id")
    private String lanCoId;
    /**
     * Download flag as text, stored next to the download URL above.
     */
    @SerializedName("is_download")
    private String isDownload;
    @SerializedName("rele_status")
    private String releStatus;
    @SerializedName("is_sign_user")
    private String isSignUser;
    /**
     * before_deposit_info, add_deposit_info and deposit_info are three independent lists of the
     * same DepositInfoEntity type. Each stays null when its key is absent.
     */
    @SerializedName("before_deposit_info")
    private List<DepositInfoEntity> beforeDepositInfo;
    @SerializedName("add_deposit_info")
    private List<DepositInfoEntity> addDepositInfo;

    /**
     * Each photo pairs an id with a URL; see ContractPhotoListBean below.
     */
    @SerializedName("contract_photo_list")
    private List<ContractPhotoListBean> contractPhotoList;

    /**
     * Stored as text, so any day count must be parsed before use.
     */
    @SerializedName("day_ahead")
    private String dayAhead;

    @SerializedName("room_name")
    private String roomName;

    @SerializedName("room_detail")
    private String roomDetail;

    /**
     * Has no access modifier, so it is package-private, unlike the other fields. The annotation
     * repeats the field name, so renaming the field alone keeps the key.
     */
    @SerializedName("deposit_info")
    List<DepositInfoEntity> deposit_info;

    /**
     * Returns the stored list reference, so caller edits change this bean.
     */
    public List<DepositInfoEntity> getAddDepositInfo() {
        return addDepositInfo;
    }

    public List<DepositInfoEntity> getBeforeDepositInfo() {
        return beforeDepositInfo;
    }

    public String getCashDeposit() {
        return cashDeposit;
    }

    public String getContractId() {
        return contractId;
    }

    public List<ContractPhotoListBean> getContractPhotoList() {
        return contractPhotoList;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getDayAhead() {
        return dayAhead;
    }

    public String getDeposit() {
        return deposit;
    }

    public List<DepositInfoEntity> getDeposit_info() {
        return deposit_info;
    }

    public String getEContractDetailUrl() {
        return eContractDetailUrl;
    }

    public String getEmergencyMobile() {
        return emergencyMobile;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getHandFee() {
        return handFee;
    }

    public String getIsContractChange() {
        return isContractChange;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public String getIsEContract() {
        return isEContract;
    }

    public String getIsLandFixedFeeEdit() {
        return isLandFixedFeeEdit;
    }

    public String getIsLandTermEdit() {
        return isLandTermEdit;
    }

    public String getIsSignUser() {
        return isSignUser;
    }

    public String getLanCoId() {
        return lanCoId;
    }

    public String getMonthFixedCost() {
        return monthFixedCost;
    }

    public String getMonthRent() {
        return monthRent;
    }

    public String getOneTimeFixedCost() {
        return oneTimeFixedCost;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getReleStatus() {
        return releStatus;
    }

    public String getRentTerm() {
        return rentTerm;
    }

    public String getRoomDetail() {
        return roomDetail;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getServiceSurebookUrl() {
        return ServiceSurebookUrl;
    }

    public String getSignSurebookUrl() {
        return signSurebookUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubdistrictAddress() {
        return subdistrictAddress;
    }

    public String getSubdistrictName() {
        return subdistrictName;
    }

    public String getTerm() {
        return term;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getWayRent() {
        return wayRent;
    }

    /**
     * The lower-case e after get means a property-based tool would not pair this getter with the
     * field name in the usual way; callers must use this exact name.
     */
    public String geteContractDownloadUrl() {
        return eContractDownloadUrl;
    }

    public void setAddDepositInfo(List<DepositInfoEntity> addDepositInfo) {
        this.addDepositInfo = addDepositInfo;
    }

    public void setBeforeDepositInfo(List<DepositInfoEntity> beforeDepositInfo) {
        this.beforeDepositInfo = beforeDepositInfo;
    }

    public void setCashDeposit(String cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractPhotoList(List<ContractPhotoListBean> contractPhotoList) {
        this.contractPhotoList = contractPhotoList;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setDayAhead(String dayAhead) {
        this.dayAhead = dayAhead;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_info(List<DepositInfoEntity> deposit_info) {
        this.deposit_info = deposit_info;
    }

    public void setEContractDetailUrl(String eContractDetailUrl) {
        this.eContractDetailUrl = eContractDetailUrl;
    }

    public void setEmergencyMobile(String emergencyMobile) {
        this.emergencyMobile = emergencyMobile;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHandFee(String handFee) {
        this.handFee = handFee;
    }

    public void setIsContractChange(String isContractChange) {
        this.isContractChange = isContractChange;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public void setIsEContract(String isEContract) {
        this.isEContract = isEContract;
    }

    public void setIsLandFixedFeeEdit(String isLandFixedFeeEdit) {
        this.isLandFixedFeeEdit = isLandFixedFeeEdit;
    }

    public void setIsLandTermEdit(String isLandTermEdit) {
        this.isLandTermEdit = isLandTermEdit;
    }

    public void setIsSignUser(String isSignUser) {
        this.isSignUser = isSignUser;
    }

    public void setLanCoId(String lanCoId) {
        this.lanCoId = lanCoId;
    }

    public void setMonthFixedCost(String monthFixedCost) {
        this.monthFixedCost = monthFixedCost;
    }

    public void setMonthRent(String monthRent) {
        this.monthRent = monthRent;
    }

    public void setOneTimeFixedCost(String oneTimeFixedCost) {
        this.oneTimeFixedCost = oneTimeFixedCost;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setReleStatus(String releStatus) {
        this.releStatus = releStatus;
    }

    public void setRentTerm(String rentTerm) {
        this.rentTerm = rentTerm;
    }

    public void setRoomDetail(String roomDetail) {
        this.roomDetail = roomDetail;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * The parameter starts lower-case and the field upper-case, so the bare name on the left is
     * the field. Renaming one to match the other would need this. to avoid assigning the parameter
     * to itself.
     */
    public void setServiceSurebookUrl(String serviceSurebookUrl) {
        ServiceSurebookUrl = serviceSurebookUrl;
    }

    public void setSignSurebookUrl(String signSurebookUrl) {
        this.signSurebookUrl = signSurebookUrl;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubdistrictAddress(String subdistrictAddress) {
        this.subdistrictAddress = subdistrictAddress;
    }

    public void setSubdistrictName(String subdistrictName) {
        this.subdistrictName = subdistrictName;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWayRent(String wayRent) {
        this.wayRent = wayRent;
    }

    /**
     * Same lower-case e naming as its getter above.
     */
    public void seteContractDownloadUrl(String eContractDownloadUrl) {
        this.eContractDownloadUrl = eContractDownloadUrl;
    }

    /**
     * One contract photo with its id and URL, both mapped from snake_case keys.
     */
    public static class ContractPhotoListBean {

        @SerializedName("contract_photo_id")
        private String contractPhotoId;
        @SerializedName("contract_photo_url")
        private String contractPhotoUrl;

        public String getContractPhotoId() {
            return contractPhotoId;
        }

        public String getContractPhotoUrl() {
            return contractPhotoUrl;
        }

        public void setContractPhotoId(String contractPhotoId) {
            this.contractPhotoId = contractPhotoId;
        }

        public void setContractPhotoUrl(String contractPhotoUrl) {
            this.contractPhotoUrl = contractPhotoUrl;
        }
    }
}
