/*
 * Shared constants and mutable global state. The String paths are relative server endpoints with
 * no scheme or host; some end in .html and some do not. The int fields are activity request codes.
 * The non-final static fields act as process-wide state that any code can read and reassign
 * without synchronization: load flags, the city list, the current city and selection ids, the
 * scale factor and the broadcast action names.
 */
package com.peldeza.fastpay.Tools;

import com.peldeza.elvalio.bean.ElvalioCity;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    /**
     * Paths are used verbatim, so keep the .html suffix exactly as written, present on some
     * entries and absent on others.
     */
    public final static String GET_IDENTITY_IMAGE_URL = "User/getIdentityImage.html";

    public final static String UPLOAD_IDENTITY_IMAGE_URL = "User/uploadIdentityImage.html";

    public final static String GET_CREDIT_AUTH_IMAGE_URL = "User/getCreditAuthImage.html";

    public final static String SEND_VERIFY_EMAIL_URL = "Email/sendVerifyEmail.html";

    public final static String GET_BILL_DETAIL_URL = "Bill/getBillDetail.html";

    public final static String UPLOAD_CREDIT_AUTH_PHOTO_URL = "User/uploadCreditAuthPhoto.html";

    public final static String GET_USER_PRE_AUTH_INFO_URL = "PreAuthNew/getUserPreAuthInfo.html";

    public final static String GET_BILL_ALL_LIST_URL = "Bill/getBillAlllist.html";

    public final static String GET_CONTRACT_LIST_URL = "Contract/getList.html";

    public final static String DELETE_CONTRACT_URL = "Contract/delete.html";

    public final static String THROW_LEASE_URL = "Contract/throwLease.html";

    /**
     * Holds the same string as BUILD_CONTRACT_BY_HOUSE_ID_URL further down.
     */
    public final static String BUILD_CONTRACT_WITH_HOUSE_ID_URL = "Contract/buildWithHouseId.html";

    public final static String GET_CONTRACT_HISTORY_LIST_URL = "Contract/getHistoryList.html";

    public final static String GET_CONTRACT_DETAIL_URL = "Contract/getDetail.html";

    public final static String CREATE_CONTRACT_URL = "Contract/create.html";

    public final static String DO_CONTRACT_CHECK_OUT_URL = "Contract/doCheckOut.html";

    public final static String CONTRACT_CHECK_LIST_URL = "Contract/checkList.html";

    public final static String GET_SUBLET_DETAIL_URL = "ContractSublet/getSubletDetail.html";

    public final static String DO_SUBLET_URL = "ContractSublet/doSublet.html";

    public final static String CANCEL_SUBLET_URL = "ContractSublet/cancelSublet.html";

    public final static String PRE_DO_SUBLET_URL = "ContractSublet/preDoSublet.html";

    public final static String GET_BALETO_PAY_SIGN_URL = "BaletoPay/getSign.html";

    public final static String GET_PAY_DETAIL_URL = "Bill/getPayDetail.html";

    public final static String PRE_PAY_URL = "BaletoPay/prePay.html";

    public final static String UPLOAD_CONTRACT_PHOTO_URL = "Contract/uploadContractPhoto";

    public final static String CONFIRM_CONTRACT_CHECK_OUT_URL = "Contract/confirmCheckOut";

    public final static String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public final static String DO_CHECK_OUT_URL = "ContractCheckOut/doCheckOut";

    public final static String CANCEL_CHECK_OUT_URL = "ContractCheckOut/cancelCheckOut";

    public final static String UPLOAD_OUT_MONEY_ACCOUNT_URL = "User/uploadOutMoneyAccount";

    public final static String GET_BANK_INFO_BY_CARD_BIN_URL = "UserAccount/getBankInfoByCardBin";

    /**
     * Request codes are plain ints matched against the code handed back to onActivityResult, so
     * any two fields with equal values cannot be told apart there.
     */
    public static final int REQUEST_CODE_16 = 16;

    public static final int REQUEST_CODE_17 = 17;

    public static final int REQUEST_CODE_18 = 18;

    public static final int REQUEST_CODE_19 = 19;

    public static final int REQUEST_CODE_34 = 34;

    public static final int REQUEST_CODE_20 = 20;

    public static final int REQUEST_CODE_21 = 21;

    public static final int REQUEST_CODE_22 = 22;

    /**
     * Evaluates at compile time to 352.
     */
    public static final int REQUEST_CODE_352 = 22 + 330;

    public static final int REQUEST_CODE_23 = 23;

    public static final int REQUEST_CODE_24 = 24;

    public static final int REQUEST_CODE_25 = 25;

    public static final int REQUEST_CODE_32 = 32;

    public static final int REQUEST_CODE_33 = 33;

    /**
     * Holds 34, the same value as REQUEST_CODE_34.
     */
    public static final int REQUEST_CODE_34_ALT = 34;

    public static final int REQUEST_CODE_35 = 35;

    public static final int REQUEST_CODE_36 = 36;

    public static final int REQUEST_CODE_37 = 37;
    public static final int REQUEST_CODE_38 = 38;
    public static final int REQUEST_CODE_39 = 39;

    public static final int REQUEST_CODE_40 = 40;

    public static final int REQUEST_CODE_41 = 41;

    public static final String RESERVATION_URL = "Public/reservation.html";

    public static final String GET_HOT_APARTMENT_LIST_URL = "Public/getHotApartmentList.html";

    /**
     * The digits 378 are part of the literal path; nothing here appends them.
     */
    public static final String GET_LOCATION_URL = "HouseMap/getLocation378.html";

    public static final String GET_SUGGEST_LIST_OF_AREA_URL = "HouseMap/getSuggestListOfArea.html";

    public static final String GET_HOUSE_LIST_URL = "House/getList378.html";

    public static final String BEFORE_HOUSE_CONTACT_URL = "Public/beforeHouseContact";

    public static final String BUILD_CONTRACT_BY_HOUSE_ID_URL = "Contract/buildWithHouseId.html";

    public static final String IS_MONTHLY_PAY_APPLIED_URL = "MonthlyPay/isApplied";

    public static final String HOME_INDEX_URL = "Homes/Indexmain";

    public static final String HOME_EVENTS_URL = "Homes/events.html";

    public static final String MY_METER_INDEX_URL = "MyDevice/MyMeterIndex";

    public static final String MY_METER_DETAIL_URL = "MyDevice/MyMeterDetail";

    public static final String MY_METER_PAY_URL = "MyDevice/MyMeterPay";

    public static final String GET_KEY_LIST_URL = "Lock/KeyList.html";

    public static final String SET_FRIEND_URL = "Lock/SetFriend.html";

    public static final String SEND_CODE_URL = "Lock/SendCode.html";

    public static final String SET_PASSWORD_URL = "Lock/SetPassword.html";

    public static final String OPEN_DOOR_URL = "Lock/OpenDoor.html";

    /**
     * Holds the same string as OPEN_DOOR_URL.
     */
    public static final String OPEN_DOOR_ALT_URL = "Lock/OpenDoor.html";

    public static final String COLLECT_HOUSE_COMMENT_URL = "HouseReport/collectHouseComment.html";

    public static final String COUPON_INFO_URL = "WebShare/CouponInfo";

    public static final String CUSTOM_PAY_URL = "Contract/customPay";

    public static final String GET_BILL_STATUS_URL = "Bill/getBillStatus";

    public static final String SHOW_METER_DETAIL_URL = "Contract/showMeterDetail";

    public static final String GUANJIA_URL = "Guanjia/guanjia";

    public static final String GET_CHECK_OUT_DETAIL_URL = "ContractCheckOut/getCheckOutDetail";

    public static final int REQUEST_CODE_48 = 48;

    /**
     * Codes in this class are not in numeric order, so check the whole class for an equal value
     * before adding a new one.
     */
    public static final int REQUEST_CODE_771 = 771;

    public static final int REQUEST_CODE_49 = 49;

    public static final int REQUEST_CODE_50 = 50;

    public static final int REQUEST_CODE_51 = 51;

    public static final int REQUEST_CODE_52 = 52;

    public static final int REQUEST_CODE_53 = 53;

    public static final int REQUEST_CODE_54 = 54;

    public static final int REQUEST_CODE_55 = 55;

    /**
     * String flags "0" and "1". BillPayTool compares is_default against the literal "1", which
     * equals FLAG_TRUE.
     */
    public final static String FLAG_FALSE = "0";

    public final static String FLAG_TRUE = "1";

    /**
     * A bare file name with no directory.
     */
    public final static String DB_NAME = "zfdata.db";

    /**
     * Ends with a slash, so a path appended to it should not start with one.
     */
    public final static String RES_URL_PREFIX = "res://com.peldeza.elvalio/";

    public final static String HAS_VALID_CONTRACT_URL = "Contract/hasValidContract.html";

    public final static String GET_MESSAGE_LIST_URL = "User/getMessageList.html";

    public final static String HOUSE_MENU_LIST_URL = "Collect/houseMenuList.html";

    public final static String REPORT_HOUSE_PROBLEM_URL = "House/reportHouseProblem";

    public final static String UPLOAD_HOUSE_PHOTO_URL = "Collect/uploadHousePhoto.html";

    public final static String GET_COLLECT_LIST_URL = "Collect/getList.html";

    public final static String DELETE_COLLECT_URL = "Collect/delete.html";

    public final static String GET_CONTACTING_LIST_URL = "Collect/getContactingList.html";

    public final static String DELETE_CONTACTING_HOUSE_URL = "Collect/deleteContactingHouse.html";

    public final static String SAVE_MESSAGE_STATUS_URL = "User/saveMessageStatus.html";

    public final static String GET_BANK_CARD_LIST_URL = "UserAccount/getBankCardList.html";

    public final static String SET_USER_ACCOUNT_URL = "UserAccount/setUserAccount.html";

    public final static String SAVE_USER_ACCOUNT_URL = "UserAccount/saveUserAccount.html";

    public final static String IS_WITH_HOLDING_URL = "UserAccount/isWithHolding.html";

    public final static String GET_COUPON_LIST_URL = "Coupon/getList.html";

    public final static String GET_COUPON_URL = "Coupon/getCoupon.html";

    /**
     * Load flags start false and are changed only by code outside this class. As plain static
     * fields, they return to their initial values whenever the process restarts.
     */
    public static boolean IS_CITY_LIST_LOADED = false;

    public static boolean IS_PAY_WAY_LOADED = false;

    public static boolean IS_CONTRACT_LOADED = false;

    public static int CURRENT_PAY_STATE = 0;

    public static boolean IS_UPDATING = false;

    public static boolean IS_REFRESHING = false;

    /**
     * A single shared, mutable ArrayList instance. ArrayList has no synchronization of its own, so
     * callers that touch it from several threads must add their own.
     */
    public static List<ElvalioCity> CITY_LIST = new ArrayList<>();

    /**
     * Defaults to 0.9f. The field is not final, so any change affects every later reader.
     */
    public static float SCALE_FACTOR = 0.9f;

    /**
     * Starts as null while CURRENT_CITY_NAME starts as "", so empty checks on the two must differ.
     */
    public static String CURRENT_CITY_ID = null;

    /**
     * Intent action names. They are not final, so senders and receivers agree only while no code
     * reassigns them.
     */
    public static String ACTION_BILLPAY_CLOSE = "android.intent.action.notify.billpay.close";

    public static String ACTION_UPDATE_BANK_INFO = "android.intent.action.update.bankinfo";

    public static String ACTION_WECHAT_BILLPAY_CLOSE = "android.intent.action.notify.wechat.billpay.close";

    public static String ACTION_WECHAT_REFRESH_SPLIT_BILL = "android.intent.action.notify.wechat.refresh.spilt.bill";

    public static String DEFAULT_CITY_NAME = "上海";

    public static String CURRENT_CITY_NAME = "";

    public static String DEFAULT_AREA_CODE = "021";

    public static String SELECTED_AREA_NAME = "";

    /**
     * Selection ids start as empty strings rather than null.
     */
    public static String SELECTED_HOUSE_ID = "";

    public static String SELECTED_CONTRACT_ID = "";

}
