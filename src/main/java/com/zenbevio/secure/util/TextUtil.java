package com.zenbevio.secure.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Text, resource and dialog helpers of the SDK. Its drawables, colours and strings are found by
 * name in the host app's resources (ll_*), and are optional.
 */
public class TextUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showToast(Context context, String text, int duration) {
        if (!isEmpty(text)) {
            Toast.makeText(context, text, duration).show();
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static Drawable getDrawable(Context context, String name) {
        int id = resourceId(context, name, "drawable");
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }

    /** The named colour; the SDK's blue when the app has none. */
    public static int getColor(Context context, String name) {
        int id = resourceId(context, name, "color");
        return id == 0 ? Color.rgb(0x3c, 0x8e, 0xf0) : context.getResources().getColor(id, context.getTheme());
    }

    public static String getString(Context context, String name) {
        int id = resourceId(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    /** The last four characters of a card number, or all of it when shorter. */
    public static String getCardTail(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    /** Shows only the last character of a name: "张三丰" -> "**丰". */
    public static String maskName(String name) {
        if (isEmpty(name)) {
            return "";
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.append(name.charAt(name.length() - 1)).toString();
    }

    /** Keeps the first and last four characters of an ID number. */
    public static String maskIdNo(String idNo) {
        return mask(idNo, 4, 4);
    }

    /** Keeps the first six and last four digits of a card number. */
    public static String maskBankNo(String bankNo) {
        return mask(bankNo, 6, 4);
    }

    private static String mask(String text, int head, int tail) {
        if (isEmpty(text) || text.length() <= head + tail) {
            return text == null ? "" : text;
        }
        StringBuilder masked = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(text.length() - tail)).toString();
    }
}
