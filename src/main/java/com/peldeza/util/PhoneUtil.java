/*
 * Phone-related helpers. They validate mainland mobile numbers with a regex, open the dialer,
 * place a call or open the SMS composer through intents, and read device identifiers. getDeviceId
 * falls back to getSerialNumber when the telephony id cannot be read.
 */
package com.peldeza.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {
    /**
     * 手机号验证
     *
     * @param str 被验证的字符创
     * @return true 验证通过 false 验证失败
     */
    public static boolean isValidMobile(String str) {
        try {
            Pattern p = null;
            Matcher m = null;
            boolean b = false;
            // Accepts an optional 0, 86 or 17951 prefix, then a listed three-digit start, then
            // eight digits. For example, "13812345678" and "8613812345678" pass, while
            // "12812345678" fails.
            p = Pattern.compile("^(0|86|17951)?(13[0-9]|15[012356789]|17[678]|18[0-9]|14[57])[0-9]{8}$"); // 验证手机号
            m = p.matcher(str);
            b = m.matches();
            return b;
        } catch (Exception e) {
            // A null input makes the matcher throw, which lands here and returns false.
            return false;
        }
    }
    /**
     * 拨打电话
     */
    public static void dial(Context context, String phoneNum) {
        // Only a null number is rejected here; the number is not checked against isValidMobile.
        if (null != phoneNum) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phoneNum));
                // NEW_TASK lets the dialer start from a non-activity context. Any exception from
                // startActivity is reported with the permission Toast.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            catch (Exception e) {
                Toast.makeText(context, "拨打电话权限被禁止,请在手机设置权限管理中开启~!", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "手机号码有误~!", Toast.LENGTH_LONG).show();
        }
    }

    public static void call(Context context, String phoneNum) {
        if (null != phoneNum) {
            try {
                // Unlike dial, this uses the CALL action directly, trims the number and sets no
                // NEW_TASK flag.
                Intent phoneIntent = new Intent("android.intent.action.CALL",
                        Uri.parse("tel:" + phoneNum.trim()));
                context.startActivity(phoneIntent);
            }
            catch (Exception e) {
                Toast.makeText(context, "拨打电话权限被禁止,请在手机设置权限管理中开启~!", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(context, "手机号码有误~!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 发短信
     *
     * @param number  接收方号码
     */
    public static void sendSms(Context context, String number, String message) {
        // A null or invalid number shows the Toast and opens nothing.
        if (number == null || !isValidMobile(number)) {
            Toast.makeText(context, "手机号码有误~!", Toast.LENGTH_LONG).show();
            return;
        }

        Uri smsTo = Uri.parse("smsto:" + number);
        Intent it = new Intent(Intent.ACTION_VIEW, smsTo);
        // Pre-fills the message text through the "sms_body" extra of the smsto view intent.
        it.putExtra("sms_body", message);
        context.startActivity(it);

    }

    public static String getDeviceId(Context context) {
        if(context == null) return null;

        String deviceId = null;

        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if(manager == null) return null;

        try {
            // A missing permission throws SecurityException, which is turned into null so the
            // serial fallback below runs.
            deviceId = manager.getDeviceId();
        } catch (SecurityException e) {
            deviceId = null;
        }
        if (deviceId != null) {
            return deviceId;
        }

        return getSerialNumber();
    }

    /**
     * 获取设备序列号
     *
     * @return 设备序列号
     */
    public static String getSerialNumber() {
        String serialNumber = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // Reads the "ro.serialno" property by reflection, with "unknown" as the default. Any
            // failure returns null.
            serialNumber = (String) get.invoke(clazz, "ro.serialno", "unknown");
        } catch (Exception e) {
        }

        return serialNumber;
    }

    /**
     * 获取AndroidId
     *
     * @return AndroidId
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     *
     * 获取WlanMac
     *
     * @return WlanMac
     */
    public static String getWlanMac() {
        String macSerial = "";
        String str = "";
        Process pp = null;
        LineNumberReader input = null;
        try {
            // Reads the wlan0 address file through a shell process and keeps the first line that
            // Util.isNotEmpty accepts, trimmed. The loop also ends when readLine returns null. An
            // IO failure or no such line returns an empty string.
            pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);

            while (str != null) {
                str = input.readLine();
                if (Util.isNotEmpty(str)) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }

        } catch (IOException ex) {
            ex.printStackTrace();

        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            // The process is destroyed even after a successful read, so no child process is left
            // behind.
            if (pp != null) {
                pp.destroy();
            }
        }
        return macSerial;

    }
}
