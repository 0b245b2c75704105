/*
 * Keeps the lock cloud's base addresses and endpoint paths, and rewrites request URLs before
 * YDAsyncHttpClient sends them. get, post, postRaw and put each pass their URL through onCloud,
 * which reads a "cloud_url" override from this SDK's private preferences. When the override is
 * set, only a URL that begins with the https address of one of two named hosts has that prefix
 * replaced; any other URL goes out unchanged. The constants are plain strings, so which base a
 * path is joined to is up to the caller.
 */
package com.norbetro.ydbleapi.httpclient;

import android.content.Context;
import android.text.TextUtils;

import com.norbetro.ydbleapi.manager.YDBleManager;
import com.norbetro.ydbleapi.util.SPUtil;

import java.util.regex.Matcher;

public class HttpUrl {

    /**
     * The lock cloud's address when it is not the vendor's: the setting "cloud_url" of this SDK's
     * preferences (SPUtil.FILE_NAME), e.g. a server on this machine. Both of the vendor's hosts
     * then go to that address; unset, a URL stays as it is.
     */
    public static String onCloud(String url) {
        // The context comes from the YDBleManager singleton; when none is available the override
        // is treated as unset instead of reading preferences.
        Context context = YDBleManager.getContext(YDBleManager.getInstance());
        // The preferences are read on every call, so a new "cloud_url" takes effect on the next
        // request without a restart; a missing key gives an empty string.
        String cloud = context == null ? "" : context.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).getString("cloud_url", "");
        return TextUtils.isEmpty(cloud) ? url : url.replaceFirst("^https://(saas-sdk|passport)\\.lockcloud\\.example/", Matcher.quoteReplacement(cloud));
    }

    /**
     * Base addresses end in "/", and the endpoint paths below have no leading slash, so the two
     * join without a doubled separator.
     */
    public static final String baseUrl = "https://saas-sdk.example/";
    public static final String sdkBaseUrl = "https://saas-sdk.example/";
     /**
      * The only full endpoint address here; onCloud leaves it as is, since its pattern matches
      * only https addresses.
      */
     public static final String sessionKeyUrl = "http://203.0.113.27:8080/v1/session_key";

    public static final String passportUrl = "https://passport.example/";
    /**
     * Relative endpoint paths; some nest under a resource such as "device/" or
     * "relation/operations/", others sit at the top level.
     */
    public static final String gatewaylessLock = "device/gatewayless_lock";
    public static final String gatewaylessRegisterState = "device/gatewayless_lock/register_state";
    public static final String gatewaylessBindUserDevice = "gatewaylessbleapi/bind_user_device";
    public static final String gatewaylessRegisterFinish = "gatewaylessbleapi/register_finish";
    public static final String serverTime = "server_time";
    public static final String deviceBattery = "device/battery";
    public static final String gatewaylessFetchTransSecret = "gatewaylessbleapi/fetch_trans_secret";
    public static final String bleUsedState = "ble/used_state";
    public static final String bleTransSecret = "ble/trans_secret";
    public static final String bleToken = "ble/token";
    public static final String registerFinish = "register_finish";
    public static final String checkTargetUserExist = "check_target_user_exist";//验证被授权用户存在
    public static final String emptyQ = "";
    public static final String userDeviceList = "user_device_list";
    public static final String unbindSlave = "relation/operations/unbind_slave";//用户取消授权蓝牙锁
    public static final String relationList = "relation/list";//用户已授权蓝牙锁
    public static final String synchronizeBleIds = "gatewaylessbleapi/synchronize_ble_ids";
    public static final String userDeviceInfo = "user_device_info";//用户已授权的蓝牙基本信息
    public static final String checkAccessToken = "check_accesstoken";//检测access_token
    public static final String passwordSynchronize = "password/operations/synchronize";//同步密码
    public static final String fetchPasswords = "fetch_passwords";//获取密码
    public static final String historySynchronizationBegin = "history/operations/synchronization_begin";

    public static final String historySynchronize = "history/operations/synchronize";//同步历史记录
    public static final String historySynchronizationEnd = "history/operations/synchronization_end";//同步历史记录（最后）
    public static final String getLockEvents = "get_lock_envents";//获取锁上事件
    public static final String addPasswordWithoutCenter = "add_password_without_center";//生成密码（不回调中心）
    public static final String darkBindState = "ble/dark_bind_state";
    public static final String lockVersions = "device/lock/versions";//蓝牙锁固件版本存储
    public static final String resetToken = "ble/operations/reset_token";//重置单个锁的使用权限
    public static final String deletePassword = "delete_password";//删除密码
    public static final String cryptSecret = "crypt_secret";
    public static final String connectionLog = "bluetooth/connection_log";//蓝牙连接信息


    /*************指纹接口************************/
    public static final String fingerprintSessionKey = "fingerprint/session_key";//获取直连蓝牙密钥
    /**
     * Fingerprint endpoints share the "fingerprint/" prefix; from frozenLockFingerprint down they
     * sit under "renter/".
     */
    public static final String uploadFingerprint = "fingerprint/upload_fp";//上传指纹数据
    public static final String downloadFingerprint = "fingerprint/download_fp";//下载指纹数据
    public static final String bindFingerprintLock = "fingerprint/bind_fp_lock";//上传指纹-锁绑定
    public static final String updateFingerprintPermission = "fingerprint/update_fp_permission";//修改指纹-授权时间
    public static final String fingerprintSynchronize = "fingerprint/fp_synchronize";//同步指纹-授权
    public static final String lockFingerprintList = "fingerprint/lock_fp_list";//获取指纹-锁绑定
    public static final String fingerprintUpdateStatus = "fingerprint/fp_update_status";//修改指纹状态
    public static final String fingerprintFinish = "fingerprint/finish";
    public static final String addFingerprintFinish = "fingerprint/add_fp_finish";//app添加指纹
    public static final String frozenLockFingerprint = "renter/frozen_lock_fp";//冻结授权指纹
    public static final String unfrozenLockFingerprint = "renter/unfrozen_lock_fp";//解冻授权指纹
    public static final String deleteLockFingerprint = "renter/delete_lock_fp";//删除授权指纹
    public static final String addRenter = "renter/add_renter";
    public static final String addFingerprintUser = "renter/add_fp_user";//指纹绑定房客

}
