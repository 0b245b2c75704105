/*
 * Shared constants and process-wide mutable state: activity request codes, server endpoint paths,
 * broadcast action names, cache File slots, UI option labels, and static selections that any class
 * can read and change. Nothing here is synchronized or persisted, so the mutable statics hold
 * whatever the last writer set and reset when the process restarts.
 */
package com.peldeza.elvalio.config;

import com.peldeza.elvalio.bean.PayMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyConst {

    /**
     * Every request code in this class is distinct (2010, 2012-2015, 2050-2051 and 2053-2069), so
     * onActivityResult can tell replies apart; a new code must avoid these values.
     */
    public static final int LOGIN_REQUEST = 2067;
    public static final int PAY_REQUEST = 2068;
    public static final int ADDRESS_REQUEST = 2069;

    /**
     * Endpoint values are relative paths with no host or leading slash; some end in .html and some
     * do not, and the exact string must be kept.
     */
    public static final String verifyCodeUrl = "Index/getVerifyCode.html";
    public static final String loginUrl = "Index/doLogin.html";
    public static final String userDetailUrl = "User/getDetail.html";
    public static final String currentVersionUrl = "Index/getCurrentVersion.html";
    public static final String versionIndexUrl = "Version/index.html";
    public static final String areaListUrl = "Index/getAreaList.html";
    public static final String subwayListUrl = "Index/getSubwayList.html";
    public static final String servicePhone = "4000000000";
    public static final String apartmentHousesUrl = "House/getApartmentHousesShows378.html";
    public static final String collectListUrl = "Collect/getList.html";
    public static final String houseIdsListUrl = "House/getHouseIdsList.html";
    public static final String notRenewMemoUrl = "ContractRenew/notRenewMemo";

    public static final String trackingPixelName = "t.gif";
    public static final String houseDetailPhotoKey = "HOUSE_DETAIL_DEFAULT_PHOTO_LIST_PIC";
    /**
     * Action strings for broadcasts or intents; senders and receivers must use the identical
     * string for a match.
     */
    public static final String routeCloseAction = "android.intent.action.route_close";
    public static final String jumpToPayleaseAction = "android.intent.action.jump.to.paylease";
    public static final String downloadFinishedAction = "android.intent.action.download.finished";
    public static final String houseListUrl = "House/getList378.html";
    public static final String collectAddUrl = "Collect/add.html";
    public static final String collectDeleteUrl = "Collect/delete.html";
    public static final String payChannelListUrl = "Bill/getPayChannelList";
    public static final String webShareTextUrl = "WebShare/getWebShareText";
    public static final String webShareHouseDetailUrl = "WebShare/houseDetail";
    public static final String saveHouseNoteUrl = "Renter/saveHouseNote.html";
    public static final String alipaySignUrl = "Alipay/sign";
    public static final String updateUserInfoUrl = "User/updateUserInfo";
    public static final String suggestionFeedbackUrl = "User/suggestionFeedBack";
    public static final String callLandlordFeedbackPageUrl = "Public/callLandlordFeedback.html";
    public static final String apartmentOtherHousesUrl = "House/getApartmentHousesShows2OtherHouses378.html";
    public static final String apartmentRelationHousesUrl = "House/getApartmentHousesShows2RelationHouses378.html";

    public static final String exchangeShopUrl = "UserPoints/exchangeShop";
    public static final String userPointsListUrl = "UserPoints/getList";
    public static final String exchangeHistoryUrl = "UserPoints/exchangeHistory";
    public static final String monthlyPayDetailUrl = "MonthlyPay/applyDetail";
    public static final String monthlyPayApplyUrl = "MonthlyPay/apply";
    public static final String couponInfoUrl = "WebShare/CouponInfo";
    public static final String addHouseMenuListUrl = "Collect/addHouseMenuList";
    public static final String registerImUserUrl = "Aliim/registerUser";
    /**
     * Differs from callLandlordFeedbackPageUrl only by the missing .html suffix.
     */
    public static final String callLandlordFeedbackUrl = "Public/callLandlordFeedback";
    /**
     * Holds the same path as updateUserInfoUrl, so both names reach one endpoint.
     */
    public static final String updateUserInfoV2Url = "User/updateUserInfo";
    public static final String renewDetailUrl = "ContractRenew/getRenewDetail";
    public static final String billStatusUrl = "Bill/getBillStatus";
    public static final String doRenewUrl = "ContractRenew/doRenew";
    public static final int CAMERA_REQUEST = 2010;
    public static final int GALLERY_REQUEST = 2012;
    public static final int CROP_REQUEST = 2013;
    public static final int SIGN_REQUEST = 2014;
    public static final int PHONE_REQUEST = 2015;
    public static final int MESSAGE_REQUEST = 2050;
    public static final int CONTRACT_REQUEST = 2051;
    public static final int ORDER_REQUEST = 2053;
    public static final int COUPON_REQUEST = 2054;
    public static final int HOUSE_REQUEST = 2055;
    public static final int SHARE_REQUEST = 2056;
    public static final int REFUND_REQUEST = 2057;
    public static final int RENEW_REQUEST = 2058;
    public static final int BILL_REQUEST = 2059;
    public static final int POINTS_REQUEST = 2060;
    public static final int FEEDBACK_REQUEST = 2061;
    public static final int PROFILE_REQUEST = 2062;
    public static final int ADDRESS_PICK_REQUEST = 2063;
    public static final int SUBWAY_REQUEST = 2064;
    public static final int AREA_REQUEST = 2065;
    public static final int VERIFY_REQUEST = 2066;
    /**
     * sortIndex, payMethods, selectedCity and selectedArea are static and mutable; selectedCity
     * and selectedArea start null, so readers must handle the unset case.
     */
    public static int sortIndex = 0;
    /**
     * A single shared list; code that adds to it without clearing first accumulates duplicates
     * across calls.
     */
    public static List<PayMethod> payMethods = new ArrayList<>();
    public static String selectedCity = null;
    public static String selectedArea = null;

    /**
     * Every File field starts null and is never assigned here; code must set a file before use or
     * check for null.
     */
    public static File cacheDir = null;
    public static File photoCacheFile = null;
    public static File updateApkFile = null;
    public static File logFile = null;
    public static File imageFile = null;
    public static File downloadFile = null;
    public static File tempFile = null;
    public static File contractFile = null;
    public static File signFile = null;
    public static File exportFile = null;
    public static File voucherFile = null;
    public static File avatarFile = null;
    public static File backupFile = null;
    /** Credit photos (XinYongActivity) and identity photos, by kind. */
    public static File workPhotoFile = null;
    public static File businessPhotoFile = null;
    public static File networkPhotoFile = null;
    public static File socialPhotoFile = null;
    public static File firstAuthPhotoFile = null;
    public static File secondAuthPhotoFile = null;
    public static File thirdAuthPhotoFile = null;
    public static File fourthAuthPhotoFile = null;

    /**
     * Sort labels: smart sort, rent low to high, rent high to low, distance near to far; the
     * arrays are public, so their elements can be overwritten at run time.
     */
    public static String[] sortOptions = {"智能排序", "租金 低-高", "租金 高-低", "距离 近-远"};
    /**
     * Seven price labels, from no limit through under 2000, 2000-3000 up to 5000-6000, and over
     * 6000 yuan.
     */
    public static String[] priceOptions = {"不限", "2000元以下", "2000-3000元", "3000-4000元",
            "4000-5000元", "5000-6000元", "6000元以上"};

}
