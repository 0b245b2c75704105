/*
 * A bottom dialog with its own numeric keypad that fills two non-editable price fields, a start
 * price and an end price. Digits and deletes go to whichever field currently has focus. The two
 * StringBuilders are the source of truth: show() repopulates the fields from them, so entered
 * values survive closing and reopening the dialog. Confirm dismisses the dialog and passes both
 * raw strings to the listener without any numeric check, so either one may be empty. show() must
 * run before any keypad handling, since that is where the fields are first assigned.
 */
package com.bradevik.elvalio.findmatemodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.interfaces.OnRentRangePickListener;

public class RentRangeDialog implements View.OnClickListener {

    /**
     * Each buffer holds the digits typed so far for its field and is reused across show calls.
     */
    public StringBuilder startPrice = new StringBuilder();
    public StringBuilder endPrice = new StringBuilder();
    public Context context;
    public PromptDialog promptDialog;
    public EditText startPriceEt;
    public EditText endPriceEt;

    public OnRentRangePickListener listener;

    public RentRangeDialog(Context context, OnRentRangePickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void appendDigit(String digit) {
        // If neither field has focus, the key press is ignored.
        if (startPriceEt.isFocused()) {
            // Each field accepts at most five digits. After "12345", any further digits are
            // dropped. Leading zeros are kept.
            if (startPrice.length() == 5) {
                return;
            }
            startPrice.append(digit);
            startPriceEt.setText(startPrice.toString());
        } else if (endPriceEt.isFocused()) {
            if (endPrice.length() == 5) {
                return;
            }
            endPrice.append(digit);
            endPriceEt.setText(endPrice.toString());
        }
    }

    public final void deleteDigit() {
        if (startPriceEt.isFocused()) {
            // Deleting from an empty buffer does nothing.
            if (startPrice.length() > 0) {
                startPrice.deleteCharAt(startPrice.length() - 1);
                startPriceEt.setText(startPrice.toString());
            }
        } else if (endPriceEt.isFocused()) {
            if (endPrice.length() > 0) {
                endPrice.deleteCharAt(endPrice.length() - 1);
                endPriceEt.setText(endPrice.toString());
            }
        }
    }

    @SuppressLint("InflateParams")
    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.rent_pick_view, null);
        startPriceEt = view.findViewById(R.id.start_price_et);
        endPriceEt = view.findViewById(R.id.end_price_et);
        // TYPE_NULL keeps the system soft keyboard from editing the fields, so only this keypad
        // changes them.
        startPriceEt.setInputType(InputType.TYPE_NULL);
        endPriceEt.setInputType(InputType.TYPE_NULL);
        startPriceEt.setText(startPrice.toString());
        endPriceEt.setText(endPrice.toString());

        TextView num_one = view.findViewById(R.id.num_one);
        TextView num_two = view.findViewById(R.id.num_two);
        TextView num_three = view.findViewById(R.id.num_three);
        TextView num_four = view.findViewById(R.id.num_four);
        TextView num_five = view.findViewById(R.id.num_five);
        TextView num_six = view.findViewById(R.id.num_six);
        TextView num_seven = view.findViewById(R.id.num_seven);
        TextView num_eight = view.findViewById(R.id.num_eight);
        TextView num_nine = view.findViewById(R.id.num_nine);
        TextView num_zero = view.findViewById(R.id.num_zero);
        RelativeLayout delete = view.findViewById(R.id.delete);
        RelativeLayout hide = view.findViewById(R.id.hide);
        RelativeLayout confirm = view.findViewById(R.id.confirm);

        num_one.setOnClickListener(this);
        num_two.setOnClickListener(this);
        num_three.setOnClickListener(this);
        num_four.setOnClickListener(this);
        num_five.setOnClickListener(this);
        num_six.setOnClickListener(this);
        num_seven.setOnClickListener(this);
        num_eight.setOnClickListener(this);
        num_nine.setOnClickListener(this);
        num_zero.setOnClickListener(this);
        delete.setOnClickListener(this);
        hide.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // The dialog spans the full width, sits at the bottom, and closes on an outside touch. An
        // outside touch does not call the listener.
        promptDialog = new PromptDialog(context)
                .setWidthPercent(1.0f)
                .setCustomView(view)
                .setGravity(Gravity.BOTTOM | Gravity.LEFT)
                .setCanceledOnTouchOutside(true);

        promptDialog.show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.num_one) {
            appendDigit("1");
        } else if (id == R.id.num_two) {
            appendDigit("2");
        } else if (id == R.id.num_three) {
            appendDigit("3");
        } else if (id == R.id.num_four) {
            appendDigit("4");
        } else if (id == R.id.num_five) {
            appendDigit("5");
        } else if (id == R.id.num_six) {
            appendDigit("6");
        } else if (id == R.id.num_seven) {
            appendDigit("7");
        } else if (id == R.id.num_eight) {
            appendDigit("8");
        } else if (id == R.id.num_nine) {
            appendDigit("9");
        } else if (id == R.id.num_zero) {
            appendDigit("0");
        } else if (id == R.id.delete) {
            deleteDigit();
        } else if (id == R.id.hide) {
            // Hide only dismisses the dialog. The buffers are kept and the listener is not called.
            promptDialog.dismiss2();
        } else if (id == R.id.confirm) {
            promptDialog.dismiss2();
            if (listener != null) {
                listener.onRentRangePicked(startPrice.toString(), endPrice.toString());
            }
        }

        // The Sensors auto-track click event runs after the handling above, for every button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
