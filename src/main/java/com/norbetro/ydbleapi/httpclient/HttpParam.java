/*
 * Holds the string keys used to name request parameters and response fields, so every caller
 * spells each field the same way.
 */
package com.norbetro.ydbleapi.httpclient;

public class HttpParam {

    public static final String state = "state";//蓝牙状态
    public static final String emptyK = "";
    public static final String userId = "userid";//用户id
    /**
     * timeStamp and time below map to the same key, so either constant addresses the same field.
     */
    public static final String timeStamp = "time";//时间戳
    public static final String addBleToken = "add_ble_token";
    /**
     * YDAsyncHttpClient.getAuthHeaders uses this key and accessToken as the two keys of the map it
     * returns.
     */
    public static final String sign = "sign";
    public static final String mac = "mac";//蓝牙mac
    public static final String model = "model";//蓝牙型号
    public static final String protocolVersion = "protocol_version";//协议版本号
    public static final String appVersion = "app_version";//用户端app版本号
    public static final String emptyI = "";
    public static final String emptyJ = "";
    public static final String uuid = "uuid";
    public static final String battery = "battery";//蓝牙电量
    public static final String slaveName = "slave_name";
    public static final String permission = "permission";
    public static final String notify = "notify";
    public static final String passwords = "passwords";
    public static final String limit = "limit";
    public static final String begin = "begin";
    public static final String events = "events";
    public static final String count = "count";
    public static final String secret = "secret";
    public static final String emptyD = "";
    public static final String fingerprints = "fingerprints";
    public static final String emptyC = "";
    public static final String hasSuper = "has_super";
    public static final String hardwareVersion = "hardware_version";//硬件版本号
    public static final String factoryState = "factory_state";//蓝牙锁当前激活状态
    public static final String slaveNickname = "slave_nickname";
    /**
     * Keys are case-sensitive and used exactly as written; this one starts with a capital letter,
     * unlike the rest.
     */
    public static final String role = "Role";
    public static final String time = "time";
    public static final String end = "end";
    public static final String offset = "offset";
    public static final String warns = "warns";
    public static final String lastTime = "lasttime";
    /**
     * Also a key of the map built by YDAsyncHttpClient.getAuthHeaders, holding the token from
     * YDBleManager.
     */
    public static final String accessToken = "access_token";

}
