/*
 * Validates an 18-character ID number in three steps. It returns the first failing step's message,
 * or an empty string when all steps pass.
 */
package com.bradevik.elvalio.componentmodule.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 居民身份证号校验（18 位）：格式、出生日期、末位校验码。
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** 有效时返回 ""，否则返回出错原因。 */
    public static String checkIdCard(String idCard) throws ParseException {
        if (idCard == null || !idCard.matches("^\\d{17}[\\dxX]$")) {
            return "身份证号码应为18位数字（末位可为X）";
        }
        // Characters 7 to 14 are the birth date as yyyyMMdd. Non-lenient parsing rejects
        // impossible dates such as a thirtieth of February.
        String birth = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(birth);
        } catch (ParseException e) {
            return "身份证生日不在有效范围";
        }
        Calendar calendar = Calendar.getInstance();
        int year = Integer.parseInt(birth.substring(0, 4));
        // Fails on future dates and on birth years more than 150 years before the current year.
        if (date.after(calendar.getTime()) || calendar.get(Calendar.YEAR) - year > 150) {
            return "身份证生日不在有效范围";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, taken mod 11, picks the expected last
        // character. For example, a sum of 189 gives 2, which requires X, and a lower-case x also
        // passes.
        if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES[sum % 11]) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }
}
