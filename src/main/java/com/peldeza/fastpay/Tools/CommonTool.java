/*
 * Static helpers shared across screens. Many methods read or write string keys (user_id,
 * temp_user_id, name, phone) in the private "user" SharedPreferences file, and getValidUserId
 * combines the two id keys, preferring the permanent one. The rest build 500 ms slide animations,
 * compute a deposit from MyConst.payMethods, and spell a digit string in Chinese numerals. Others
 * convert between millisecond timestamps and yyyy-MM-dd strings, move an EditText cursor to the
 * end, and check a permission.
 */
package com.peldeza.fastpay.Tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.peldeza.elvalio.config.MyConst;
import com.peldeza.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonTool {

    public static String getUserId(Context context) {
        SharedPreferences shared = context.getSharedPreferences("user",
                context.MODE_PRIVATE);
        // Returns "" rather than null when no id has been saved.
        return shared.getString("user_id", "");
    }

    public static void saveUserId(String desc, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, so a following getUserId reads it.
        sharedPreferences.edit().putString("user_id", desc).apply();
    }

    public static void saveName(String desc, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("name", desc).apply();
    }

    public static void savePhone(String desc, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("phone", desc).apply();
    }

    public static String getName2(Context context) {
        SharedPreferences shared = context.getSharedPreferences("user",
                context.MODE_PRIVATE);
        return shared.getString("name", "");
    }

    public static String getPhone(Context context) {
        SharedPreferences shared = context.getSharedPreferences("user",
                context.MODE_PRIVATE);
        return shared.getString("phone", "");
    }

    /**
     * Writes the same "phone" key as savePhone, so whichever runs last wins.
     */
    public static void savePhoneNumber(String desc, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("phone", desc).apply();
    }

    /**
     * 返回有效的用户id，正式用户id优先
     */
    public static String getValidUserId(Context context) {
        String userId = null;
        SharedPreferences shared = context.getSharedPreferences("user",
                context.MODE_PRIVATE);
        String currentId = shared.getString("user_id", "");
        String tempId = shared.getString("temp_user_id", "");
        // A non-empty user_id wins over temp_user_id. When both are empty the method returns null,
        // unlike the plain getters, which return "".
        if (Util.isNotEmpty(currentId)) {
            userId = currentId;
        } else if (Util.isNotEmpty(tempId)) {
            userId = tempId;
        }
        return userId;
    }

    public static void saveTempUserId(String desc, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("temp_user_id", desc).apply();
    }

    public static void saveTempUserIdAndPhone(String tempId, String phone,
                                              Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        // These are two separate edits, each applied on its own, so the id and the phone are not
        // written as one atomic change.
        sharedPreferences.edit().putString("temp_user_id", tempId).apply();
        sharedPreferences.edit().putString("phone", phone).apply();
    }


    /**
     * 从上向下消退动画
     *
     * @return tanim
     */
    public static TranslateAnimation createSlideDownAnimation() {
        // Y goes from minus one own height to zero, so the view slides down into place from just
        // above its final position.
        TranslateAnimation tanim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        tanim.setDuration(500);
        return tanim;
    }

    /**
     * 从下向上消退动画
     *
     * @return tanim
     */
    public static TranslateAnimation createSlideUpAnimation() {
        // Y goes from zero to minus one own height, so the view slides upward out of place.
        // Nothing here sets fillAfter, so the view is drawn back at its layout position when the
        // animation ends.
        TranslateAnimation tanim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1f);
        tanim.setDuration(500);
        return tanim;
    }

    /**
     * 根据支付方式计算押金
     *
     * @param depositMonth
     * @param channelName
     * @return
     */
    public static int calculateDepositAmount(float depositMonth,
                                             String channelName) {
        int amount = 0;
        // Returns 0 when the channel name is rejected by Util.isNotEmpty or when there are no
        // payment methods.
        if (!Util.isNotEmpty(channelName) || MyConst.payMethods == null
                || MyConst.payMethods.size() <= 0) {
            return amount;
        }

        for (int i = 0; i < MyConst.payMethods.size(); i++) {
            // The first entry with this exact name and an all-digit deposit_months decides the
            // result. An entry with the name but a non-numeric value is skipped, and the scan goes
            // on.
            if (channelName.equals(MyConst.payMethods.get(i).getName())) {
                String months = MyConst.payMethods.get(i).getDeposit_months();
                if (Util.isNotEmpty(months) && TextUtils.isDigitsOnly(months)) {
                    // The float product is truncated toward zero. For example, depositMonth 1500.5
                    // with deposit_months "2" gives 3001.0, returned as 3001, and 1000.7 with "1"
                    // gives 1000.
                    return (int) (depositMonth * Integer.parseInt(months));
                }
            }
        }
        return amount;
    }


    /**
     * 数字转换成汉字
     *
     * @param number
     * @return
     */
    public static String toChineseNumber(String number) {
        // sepunit is indexed by a digit's distance from the right end, so the input may have at
        // most 13 digits. Any non-digit character makes Integer.valueOf throw.
        String[] sepunit = {"", "十", "百", "千", "万", "十", "百", "千",
                "亿", "十", "百", "千", "万"};
        char[] basenum = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
        char[] s = String.valueOf(number).toCharArray();
        int nl = s.length;
        StringBuilder res = new StringBuilder();
        // groupflag records whether a nonzero digit has been written since the last 万 or 亿
        // position, and it is cleared each time such a position is passed.
        boolean groupflag = false;
        // "10005" gives 一万零五: the 1 takes unit 万, and only the zero just before the 5 writes 零.
        // "100000" gives 一十万, because the zero at the 万 place writes 万 after 一十 was written in
        // that group.
        for (int uc, nc, i = 0; i < nl; i++) {
            uc = Integer.valueOf(s[i] + "");
            nc = nl - 1 - i;
            boolean zeroflag = uc == 0 ? true : false;
            String unit = sepunit[nc];
            // A zero is written only before a nonzero digit and never gets a unit, so "105" becomes
            // 一百零五, "10" becomes 一十 and a run of zeros collapses to one 零. A zero at the 万 or
            // 亿 place writes that unit instead when its group has a nonzero digit.
            if (zeroflag) {
                if ((nc == 4 || nc == 8) && groupflag) {
                    res.append(unit);
                } else if (nl == 1 || (i < nl - 1 && '0' != s[i + 1])) {
                    res.append(basenum[uc]);
                }
            } else {
                res.append(basenum[uc]);
                res.append(unit);
                groupflag = true;
            }
            if (nc == 4 || nc == 8) {
                groupflag = false;
            }
        }
        return res.toString();
    }


    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);

        // Formats the epoch-millisecond value in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String dateStringToSeconds(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        try {
            // If parsing fails, the stack trace is printed and d keeps the current time, so the
            // current moment's seconds are returned.
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String mills = d.getTime() + "";
        // Keeping the first 10 of 13 digits is integer division by 1000, so "1500000000123"
        // becomes "1500000000". A negative value fails the digit check because of its minus sign,
        // and any other length fails the length check; both return null.
        if (Util.isNotEmpty(mills) && TextUtils.isDigitsOnly(mills) && mills.length() == 13) {
            return mills.substring(0, 10);
        } else {
            return null;
        }
    }

    public static void moveCursorToEnd(EditText editText) {
        Editable text = editText.getText();
        // A collapsed selection at the text length puts the cursor after the last character.
        Selection.setSelection(text, text.length());
    }

    /**
     * 检查是否有某个权限
     * @param context
     * @param permission
     * @return
     */
    public static boolean hasPermission(Context context, String permission) {
        // When the caller is not serving another process's IPC call, checkCallingOrSelfPermission
        // checks this app's own grant.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
