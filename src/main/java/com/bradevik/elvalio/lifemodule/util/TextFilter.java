package com.bradevik.elvalio.lifemodule.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.elvalio.baseui.toast.ToastUtil;

/**
 * Input filter of an editable amount: at most two decimals, and never more than the amount due.
 * An edit that would break either rule is refused (the text stays as it was), the second with a
 * tip naming the amount due. Without an amount due only the decimals are checked. The context is
 * the screen the field is on.
 */
public class TextFilter implements InputFilter {
    private final Float maxAmount;

    public TextFilter(Context context, Float maxAmount) {
        this.maxAmount = maxAmount;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > 2) {
            return "";
        }
        float value;
        try {
            value = Float.parseFloat(result);
        } catch (NumberFormatException e) {
            return "";
        }
        if (maxAmount != null && value > maxAmount) {
            ToastUtil.showToast("金额不能大于" + maxAmount + "元");
            return "";
        }
        return null;
    }
}
