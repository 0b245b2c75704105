package com.bradevik.elvalio.coremodule.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.bradevik.elvalio.coremodule.common.bean.ContractEntity;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * description:手机信息相关工具
 */
public class PhoneUtil {
    /**
     * These values count as no usable IMEI. Both getDeviceInfo and getUdid drop an IMEI that
     * appears here.
     */
    public static final List<String> invalidImeis = new ArrayList<String>() {{
        add("000000000000000");
        add("unknown");
    }};

    /**
     * Builds a query string from the identifiers that are available, e.g.
     * "imei=X&imsi=Y&serial_num=Z&android_id=W". Fields that come back empty are left out, and a
     * null context gives "".
     */
    public static String getDeviceInfo(Context context) {
        if (context == null) {
            return "";
        }
        // A non-empty cached value is returned as is, so the identifiers are read from the device
        // only once. An empty result is cached too, but it fails this check and is rebuilt on the
        // next call.
        String device_info = (String) SharedPreUtil.getCacheInfo("device_info", "");
        if (!TextUtils.isEmpty(device_info)) {
            return device_info;
        }
        StringBuilder stringBuilder = new StringBuilder();
        String IMEI = getDeviceId(context);
        if (CoreModuleUtil.isNotEmpty(IMEI) && !invalidImeis.contains(IMEI)) {
            stringBuilder.append(String.format("imei=%s&", IMEI));
        }
        String IMSI = getSubscriberId(context);
        if (CoreModuleUtil.isNotEmpty(IMSI)) {
            stringBuilder.append(String.format("imsi=%s&", IMSI));
        }
        String serialNumber = getSerialNumber();
        if (CoreModuleUtil.isNotEmpty(serialNumber)) {
            stringBuilder.append(String.format("serial_num=%s&", serialNumber));
        }
        String androidId = getAndroidId(context);
        if (CoreModuleUtil.isNotEmpty(androidId)) {
            stringBuilder.append(String.format("android_id=%s", androidId));
        }
        device_info = stringBuilder.toString();
        SharedPreUtil.putCacheInfo("device_info", device_info);
        return device_info;
    }

    //在这里获取通讯录信息
    public static List<ContractEntity> getContacts(Context context) {
        // Returns one entry per phone-number row. The result is null when the query gives no
        // cursor or the contacts permission is missing, and an empty list when there are no rows.
        String[] contract = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                , ContactsContract.CommonDataKinds.Phone.NUMBER};
        ContentResolver resolver = context.getContentResolver();

        // 获取手机联系人
        Cursor phoneCursor = null;
        List<ContractEntity> contractEntities = null;
        try {
            phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contract, null, null, null);
            if (phoneCursor != null) {
                contractEntities = new ArrayList<>();
                while (phoneCursor.moveToNext()) {

                    //得到联系人名称
                    String name = phoneCursor.getString(phoneCursor.getColumnIndex(contract[0]));
                    //得到手机号码
                    String number = phoneCursor.getString(phoneCursor.getColumnIndex(contract[1]));

                    ContractEntity contractEntity = new ContractEntity(name, number);
                    contractEntities.add(contractEntity);
                }
                phoneCursor.close();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } finally {
            if (phoneCursor != null) {
                phoneCursor.close();
            }
        }
        return contractEntities;
    }

    /**
     * Counts rows of the phone-number table, so a contact with two numbers counts twice. Returns 0
     * when the contacts permission is missing.
     */
    public static int getContactCount(Context context) {
        int count = 0;
        String[] contract = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                , ContactsContract.CommonDataKinds.Phone.NUMBER};
        ContentResolver resolver = context.getContentResolver();
        // 获取手机联系人
        Cursor phoneCursor = null;
        try {
            phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contract, null, null, null);
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    count++;
                }
                phoneCursor.close();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } finally {
            if (phoneCursor != null) {
                phoneCursor.close();
            }
        }
        return count;
    }

    /**
     * Prefers the device UDID and falls back to the SensorsDataAPI anonymous ID when none is
     * available.
     */
    public static String getUniqueId(Context context) {
        String udid = getUdid(context);
        if (TextUtils.isEmpty(udid)) {
            udid = SensorsDataAPI.sharedInstance().getAnonymousId();
        }
        return udid;
    }

    /**
     * Falls back to the "udid" cache entry when READ_PHONE_STATE is not granted, or when the IMEI
     * read is empty or listed in invalidImeis. A null context is replaced by the application
     * context.
     */
    @SuppressLint("HardwareIds")
    public static String getUdid(Context mContext) {
        if (mContext == null) {
            mContext = BltZukeApplication.getInstance().getApplicationContext();
        }
        String imei = (String) SharedPreUtil.getCacheInfo("udid", "");
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {//无获取IMEI权限
            //获取保存内存的IMEI
            return imei;
        }
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != tm) {
            // From API 29 the IMEI is read only with carrier privileges. Without them, imei keeps
            // the cached value.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {//10系统(版本号29)读取Imei需要特殊权限
                if (tm.hasCarrierPrivileges()) {//有权限
                    //可以读取IMEI
                    imei = tm.getImei();
                } else {//无权限
                    //androidQ系统不能读取IMEI,直接返回保存的IMEI
                    Log.e("obtainImei", "10系统不能读取IMEI");
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0系统（版本号26）
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }
        }
        if (TextUtils.isEmpty(imei) || invalidImeis.contains(imei)) {
            return (String) SharedPreUtil.getCacheInfo("udid", "");
        }
        return imei;
    }

    /**
     * 得到wlan的mac地址
     */
    public static String getWlanMacAddress() {
        // Returns the first non-blank output line, trimmed. The result is "" when the command
        // fails or prints nothing.
        String macAddress = "";
        Process pp = null;
        InputStreamReader ir = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            ir = new InputStreamReader(
                    pp.getInputStream(), StandardCharsets.UTF_8);
            input = new LineNumberReader(ir);

            String line = "";
            while ((line = input.readLine()) != null) {
                if (!CoreModuleUtil.isNotEmpty(line)) {
                    continue;
                }
                macAddress = line.trim();
                break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                } else if (ir != null) {
                    ir.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        return macAddress;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Catches Throwable so that a missing permission (SecurityException) or a platform error
        // yields "" instead of crashing. A missing TelephonyManager also gives "".
        try {
            String deviceId = telephonyManager != null ? telephonyManager.getDeviceId() : "";
            if (!TextUtils.isEmpty(deviceId)) deviceId = deviceId.trim();
            return deviceId;
        } catch (Throwable throwable) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getSubscriberId(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Any exception, such as a SecurityException without phone-state permission, falls through
        // to "".
        try {
            String subscribeId = telephonyManager != null ? telephonyManager.getSubscriberId() : "";
            if (!TextUtils.isEmpty(subscribeId)) subscribeId = subscribeId.trim();
            return subscribeId;
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Reads the ro.serialno system property through reflection. An absent property gives
     * "unknown", and a failed reflective call gives null.
     */
    @SuppressLint({"PrivateApi", "HardwareIds"})
    public static String getSerialNumber() {
        String serial = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            serial = (String) get.invoke(c, "ro.serialno", "unknown");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /**
     * Joins Build.SUPPORTED_ABIS with commas, e.g. "arm64-v8a,armeabi-v7a". The trailing comma is
     * cut, and an empty list gives "".
     */
    public static String getSupportedAbis() {
        StringBuilder builder = new StringBuilder();
        try {
            final String[] abis = Build.SUPPORTED_ABIS;
            if (abis.length > 0) {
                for (String abi : abis) {
                    builder.append(abi).append(",");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return DeviceIdUtils.getAndroidId(context);
    }
}
