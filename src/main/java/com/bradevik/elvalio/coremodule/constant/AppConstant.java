package com.bradevik.elvalio.coremodule.constant;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.HotSearchEntity;
import com.bradevik.elvalio.coremodule.common.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.PayMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 公共类
 */
public class AppConstant {
    //埋点默认测试链接
    public static final String SENSORS_DEFAULT_URL = "https://analytics.rentalhelper.example/sa?project=default";
    //埋点生产链接
    public static final String SENSORS_PRODUCTION_URL = "https://analytics.rentalhelper.example/sa?project=production";
    /**
     * App申请的密钥值
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    //资源文件地址前缀
    public static final String RES_URL_PREFIX = "res://com.peldeza.elvalio/";
    //drawable地址前缀
    public static final String DRAWABLE_URI_PREFIX = "android.resource://com.peldeza.elvalio/drawable/";
    /** The sample picture of a tenancy proof, shown in the photo grid until a photo is added. */
    public static final String SAMPLE_PHOTO_ITEM = "android.resource://com.peldeza.elvalio/" + R.drawable.verify_material_sample;

    /**
     * 房源筛选价格范围
     */
    public static final String[] PRICE_RANGE_OPTIONS = {"不限", "1500元以下", "1500-2000元", "2000-3000元", "3000-4000元", "4000-5000元", "5000元以上"};
    public static List<ElvalioCity> cityList = new ArrayList<>();
    public static List<ElvalioCity> hotCityList = new ArrayList<>();
    public static List<PayMethod> payMethodList = new ArrayList<>();
    public static HotSearchEntity hotSearchEntity;

    public static File cacheFile = null;
    public static String pendingLocation = "";
    /**
     * 默认合同图标
     */
    public static final String HETONG_ICON_URL = RES_URL_PREFIX + R.mipmap.icon_hetong;

    public static String pageStateFlag = "0";
    /**
     * Where the user entered the current chat from (a number as text); each entry point sets it,
     * and the chat sends it as page_entrance.
     */
    public static String imEntrance = "";
    public static String hexToken1 = "YOUR_HEX_TOKEN_1";
    public static String hexToken2 = "YOUR_HEX_TOKEN_2";
}
