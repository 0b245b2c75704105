/*
 * Watches for content changes and, when both SMS read and write permissions are granted, reads the
 * newest inbox message. It takes a six-digit code from its body and puts that code into the given
 * EditText. The handler passed to the constructor goes to ContentObserver.
 */
package com.peldeza.util;

import android.app.Activity;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReadSmsContent extends ContentObserver {

    private Activity activity;

    private EditText codeInput;

    public ReadSmsContent(Handler handler, Activity ac, EditText input) {
        super(handler);
        activity = ac;
        codeInput = input;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Uri inboxUri = Uri.parse("content://sms/inbox");

        // Without both permissions, the change is ignored and nothing is queried.
        if (Util.hasPermission(activity, "android.permission.READ_SMS") && Util.hasPermission(activity, "android.permission.WRITE_SMS")) {
            // Sorting by _id descending puts the newest message first, so the single moveToNext
            // lands on it.
            Cursor cursor = activity.managedQuery(inboxUri, new String[]{"_id", "address", "body", "read"}, null, null, "_id desc");
            if (cursor != null && cursor.getCount() > 0) {
                ContentValues values = new ContentValues();
                values.put("read", "1");
                // 只读取最新的一条短信
                cursor.moveToNext();
                String strbody = cursor.getString(cursor.getColumnIndex("body"));

                String code = extractSmsCode(strbody);
                // A message with no six-digit run leaves the input unchanged.
                if (TextUtils.isEmpty(code)) {
                    return;
                }

                if (codeInput != null) {
                    codeInput.setFocusable(true);
                    codeInput.setFocusableInTouchMode(true);
                    codeInput.requestFocus();
                    // The field is made focusable and focused before the text is set. The cursor
                    // is then placed after the last digit.
                    codeInput.setText(code);
                    codeInput.setSelection(code.length());
                }
            }
            // Closes the managed cursor only below API level 14; at 14 and above it is left open
            // here.
            if (Build.VERSION.SDK_INT < 14 && cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 从字符串中截取连续6位数字
     * 用于从短信中获取已动态密码
     *
     * @param str 短信内容
     * @return 截取得到的6位动态密码
     */
    private String extractSmsCode(String str) {
        // 6是验证码的位数一般为六位
        Pattern continuousNumberPattern = Pattern.compile("\\d{6}");
        // Matches are non-overlapping and the last one wins. For example, "1234567 and 654321"
        // finds "123456" and then "654321", and returns "654321". No match gives an empty string.
        Matcher m = continuousNumberPattern.matcher(str);
        String dynamicPassword = "";
        while (m.find()) {
            if (m.group().length() == 6) {
                dynamicPassword = m.group();
            }
        }
        return dynamicPassword;
    }

}
