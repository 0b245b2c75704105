/*
 * A tap opens a DatePickerDialog that starts at the current month. Picking a date stores the
 * expiry as YYMM for sending and shows it as MM/YY. Once setProxy has run, that text change
 * reaches the page as progress code 1. setValidTime sets the earliest month the picker allows.
 */
package com.zenbevio.secure.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zenbevio.secure.ui.BasePayPage;
import com.zenbevio.secure.util.SimpleTextWatcher;

import java.util.Calendar;
import java.util.Locale;

/**
 * A credit card's expiry, picked with a date dialog and shown as MM/YY. It is sent as YYMM. A
 * change goes to the page's onProgressChanged as code 1.
 */
public class ValidTimeTextView extends TextView {
    /**
     * These defaults make January 2000 the earliest month until setValidTime is called.
     */
    private int minYear = 2000;
    private int minMonth = 1;
    private String validString = "";

    public ValidTimeTextView(Context context) {
        super(context);
        setHint("月/年");
        setPadding(0, 16, 0, 16);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate();
            }
        });
    }

    public void setProxy(final BasePayPage page) {
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                page.onProgressChanged(1);
            }
        });
    }

    /** The earliest expiry the dialog offers. */
    public void setValidTime(int year, int month) {
        minYear = year;
        minMonth = month;
    }

    public void selectDate() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence month + 1: year 2031 with month 2 gives
                // "3103" here and shows "03/31".
                validString = String.format(Locale.US, "%02d%02d", year % 100, month + 1);
                setText(String.format(Locale.US, "%02d/%02d", month + 1, year % 100));
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        Calendar min = Calendar.getInstance();
        // minMonth counts from 1 and Calendar months from 0, so 1 is subtracted. The time-of-day
        // fields keep the current time.
        min.set(minYear, minMonth - 1, 1);
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.show();
    }

    public String getValidString() {
        return validString;
    }

    /**
     * Strips blanks from the shown MM/YY text. validString holds the YYMM value to send.
     */
    public String toStringWithoutBlank() {
        return getText().toString().replace(" ", "");
    }
}
