/*
 * Stores the outcome of a payment in the private SharedPreferences file "wxpayresult" so that
 * later screens can read it back. saveResult writes twelve string keys through one editor, while
 * separate setters write single keys. Each getter reopens the same file and returns "" (or false)
 * when its key is missing. clearResult empties the whole file. Writes use apply(), so the
 * in-memory values change at once and the disk write happens in the background; a getter called
 * right after a save already sees the new value.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.Context;
import android.content.SharedPreferences;

public class WXPaySuccessPreUtil {

    /**
     * Writes all twelve values with one editor and one apply(). The arguments are positional and
     * all Strings, so swapping two of them still compiles and silently stores each value under the
     * other's key. A null argument makes putString remove that key, so its getter then returns "".
     */
    public static void saveResult(Context context, String pay_num, String user_points_earn_desc, String next_pay_date, String subdistrict_name, String subdistrict_address,
                                  String bill_id, String type, String contract_id, String seq_id, String module_url, String pay_success_skip_title, String isNeedTubeRabbit) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("user_points_earn_desc", user_points_earn_desc);
        editor.putString("next_pay_date", next_pay_date);
        editor.putString("subdistrict_name", subdistrict_name);
        editor.putString("subdistrict_address", subdistrict_address);
        editor.putString("bill_id", bill_id);
        editor.putString("type", type);
        editor.putString("pay_num", pay_num);
        editor.putString("contract_id", contract_id);
        editor.putString("seq_id", seq_id);
        editor.putString("module_url", module_url);
        editor.putString("pay_success_skip_title", pay_success_skip_title);
        editor.putString("isNeedTubeRabbit", isNeedTubeRabbit);
        editor.apply();
    }

    /**
     * Removes every key in the file, not only the ones saveResult wrote. Values stored through
     * setContractInfo, setPayType and setIsNeedReview are lost as well.
     */
    public static void clearResult(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        mSharedPreferences.edit().clear().apply();
    }

    /**
     * 获取支付的订单号
     *
     * @param context
     * @return
     */
    public static String getPayNum(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("pay_num", "");
    }


    /**
     * 获取账单id
     *
     * @param context
     * @return
     */
    public static String getBillId(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("bill_id", "");
    }

    public static String getType(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("type", "");
    }

    public static String getContractId(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("contract_id", "");
    }

    /**
     * contractInfo is never written by saveResult. This returns only what setContractInfo stored,
     * or "" if it was never called or the file was cleared since.
     */
    public static String getContractInfo(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("contractInfo", "");
    }

    /**
     * is_need_review is written only by setIsNeedReview, so this stays "" after a plain
     * saveResult.
     */
    public static String getIsNeedReview(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("is_need_review", "");
    }

    public static String getModuleUrl(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("module_url", "");
    }

    public static String getNextPayDate(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("next_pay_date", "");
    }

    public static String getPaySuccessSkipTitle(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("pay_success_skip_title", "");
    }

    /**
     * pay_type is written only by setPayType, not by saveResult.
     */
    public static String getPayType(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("pay_type", "");
    }

    public static String getUserPointsEarnDesc(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("user_points_earn_desc", "");
    }

    public static String getSeqId(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("seq_id", "");
    }

    public static String getSubdistrictAddress(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("subdistrict_address", "");
    }

    public static String getSubdistrictName(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("subdistrict_name", "");
    }

    public static void setContractInfo(Context context, String contractInfo) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        mSharedPreferences.edit().putString("contractInfo", contractInfo).apply();
    }

    public static void setPayType(Context context, String pay_type) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        mSharedPreferences.edit().putString("pay_type", pay_type).apply();
    }

    /**
     * Uses the same pay_num key as saveResult, so getPayNum returns whichever of the two writes
     * was applied last.
     */
    public static void setPayNum(Context context, String payNum) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        mSharedPreferences.edit().putString("pay_num", payNum).apply();
    }

    public static void setIsNeedReview(Context context, String isNeedReview) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        mSharedPreferences.edit().putString("is_need_review", isNeedReview).apply();
    }

    /**
     * Reads a boolean key that no method here writes. It returns false when the key is absent,
     * boxed to Boolean.
     */
    public static Boolean getShareCouponAfterPay(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getBoolean("shareCouponAfterPay", false);
    }

    /**
     * The value comes from saveResult's last argument and is kept as a String, not a boolean, with
     * "" when it was never saved.
     */
    public static String getIsNeedTubeRabbit(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("wxpayresult", Context.MODE_PRIVATE);
        return mSharedPreferences.getString("isNeedTubeRabbit", "");
    }
}
