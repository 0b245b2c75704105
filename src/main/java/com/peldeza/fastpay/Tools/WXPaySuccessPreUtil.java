/*
 * Keeps three values for a payment-result screen in the private preferences file "wxpayresult": a
 * points-earned description, a flag for sharing a coupon after paying, and a payment number. A
 * caller writes them with savePayResult, reads them back through the three getters, and wipes them
 * with clearPayResult. Before any save, or after clearing, the getters return "" or false.
 */
package com.peldeza.fastpay.Tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description:微信支付后  success界面需要的内容保存
 */
public class WXPaySuccessPreUtil {
    public static void savePayResult(Context context, String payNum, String points_earn_desc, boolean shareCouponAfterPay) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user_points_earn_desc", points_earn_desc);
        editor.putBoolean("shareCouponAfterPay", shareCouponAfterPay);
        editor.putString("pay_num", payNum);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getter called right after this sees the new values.
        editor.apply();
    }

    public static void clearPayResult(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // clear drops every key in this preferences file, not only the three written by
        // savePayResult.
        editor.clear().apply();
    }

    public static String getPointsEarnDesc(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_points_earn_desc", "");
    }

    public static Boolean getShareCouponAfterPay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        // The result is autoboxed to Boolean and is never null, because the default false fills in
        // a missing key.
        return sharedPreferences.getBoolean("shareCouponAfterPay", false);
    }

    public static String getPayNum(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return sharedPreferences.getString("pay_num", "");
    }

}
