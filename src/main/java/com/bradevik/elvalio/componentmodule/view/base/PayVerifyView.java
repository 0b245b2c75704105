/*
 * A row of single-digit numeric boxes for typing a verification code, with focus moving forward as
 * digits go in and back on delete. The view is the text watcher and key listener for every box,
 * and the shared focusIndex records which box is active; taps on the row are redirected to that
 * box. When the last box is active and every box holds a digit, the joined code goes to the
 * OnCompleteListener.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.List;

public class PayVerifyView extends LinearLayout implements TextWatcher, View.OnKeyListener {

    /**
     * Box count used when code_length is not set in XML.
     */
    public final static int defaultLength = 6;

    public int codeLength;

    public int textSize;

    public int textColor;

    public int codeBackgroundRes;

    public Context context;

    /**
     * Boxes in left-to-right order, filled by createViews only when attributes were supplied, so
     * the one-argument constructor leaves it empty.
     */
    public List<EditText> codeViews = new ArrayList<>();

    /**
     * Index into codeViews of the box that should hold focus, kept between 0 and codeLength - 1 by
     * onTextChanged and onKey.
     */
    public int focusIndex = 0;

    public OnCompleteListener completeListener;

    public LayoutParams codeLayoutParams;

    public LayoutParams spaceLayoutParams;

    public PayVerifyView(Context context) {
        this(context, null);
    }

    /**
     * Empties every box and sends focus back to the first one; codeViews must not be empty or
     * get(0) throws IndexOutOfBoundsException. Clearing fires onTextChanged with count 0, which
     * does not advance focus.
     */
    public void clearCode() {
        for (EditText e : codeViews) {
            e.setText("");
        }
        focusIndex = 0;
        codeViews.get(0).setFocusable(true);
        codeViews.get(focusIndex).requestFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A non-empty change starting at 0 means a digit was entered, since each box takes one
        // character; typing into box 2 of 6 moves focusIndex to 3, while at the last box focus
        // stays.
        if (start == 0 && count >= 1 && focusIndex != codeLength - 1) {
            focusIndex++;
            codeViews.get(focusIndex).requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = getVerifyCode();
        // Reports only when the last box is active and the joined text is codeLength long, so with
        // six boxes five digits do nothing.
        if (focusIndex != codeLength - 1 || code.length() != codeLength) {
            return;
        }
        if (completeListener != null) {
            completeListener.onComplete(code);
        }
    }

    /**
     * With null attrs no boxes are created and the view stays empty.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Unset attributes fall back to six boxes of 40dp, 10dp gaps, 20sp text and a default
        // background drawable, with sizes turned into pixels here.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerifyView);
        //获取各种自定义属性
        int codeHeight = array.getDimensionPixelSize(R.styleable.VerifyView_code_height, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        int codeWidth = array.getDimensionPixelSize(R.styleable.VerifyView_code_width, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
        codeLength = array.getInteger(R.styleable.VerifyView_code_length, defaultLength);
        int spaceSize = array.getDimensionPixelSize(R.styleable.VerifyView_code_space, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        textColor = array.getColor(R.styleable.VerifyView_text_color, ContextCompat.getColor(context, R.color.main_text_black));
        textSize = array.getDimensionPixelSize(R.styleable.VerifyView_text_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        codeBackgroundRes = array.getResourceId(R.styleable.VerifyView_nor_code_bg, R.drawable.light_gray_round_label);
        array.recycle();

        //设置各种样式参数
        codeLayoutParams = new LinearLayout.LayoutParams(codeWidth, codeHeight);
        // Spacers use the box height so the row stays level.
        spaceLayoutParams = new LinearLayout.LayoutParams(spaceSize, codeHeight);
        // createViews builds boxes with the context field, which the constructor sets before
        // calling here.
        createViews();
    }

    /**
     * Adds codeLength boxes with a spacer between neighbours, so six boxes give eleven children.
     * Text size is applied in pixels because textSize was already converted.
     */
    public final void createViews() {
        for (int i = 0; i < codeLength; i++) {
            EditText codeView = new EditText(context);
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            codeView.setTextColor(textColor);
            codeView.setGravity(Gravity.CENTER);
            codeView.setCursorVisible(false);
            codeView.setFocusableInTouchMode(true);
            codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
            codeView.setBackgroundResource(codeBackgroundRes);
            codeView.setPadding(0, 0, 0, 0);
            codeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            codeView.setLayoutParams(codeLayoutParams);
            codeView.setOnKeyListener(this);
            codeView.addTextChangedListener(this);
            addView(codeView);
            codeViews.add(codeView);
            if (i != codeLength - 1) {
                View space = new View(context);
                space.setLayoutParams(spaceLayoutParams);
                addView(space);
            }
        }
    }

    public PayVerifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs);
    }

    /**
     * Joins the box texts in order; empty boxes add nothing, so the result is shorter than
     * codeLength until all are filled.
     */
    public String getVerifyCode() {
        StringBuilder builder = new StringBuilder();
        for (EditText editText : codeViews) {
            builder.append(editText.getText().toString());
        }
        return builder.toString();
    }

    /**
     * Takes every ACTION_DOWN on the row so the boxes never receive it, then focuses the box at
     * focusIndex and opens the soft keyboard, meaning a tap cannot choose a box.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            codeViews.get(focusIndex).setFocusable(true);
            codeViews.get(focusIndex).requestFocus();
            InputTool.showSoftInput(codeViews.get(focusIndex));
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Delete on an empty box steps back one box and clears it: with box 3 empty and active, delete
     * makes box 2 active and empty. Only ACTION_DOWN acts, so one press moves once, and returning
     * false lets the box handle the key as usual.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        EditText currEdit = (EditText) v;
        if (keyCode == KeyEvent.KEYCODE_DEL && currEdit.getText().length() == 0) {
            int action = event.getAction();
            if (focusIndex != 0 && action == KeyEvent.ACTION_DOWN) {
                focusIndex--;
                codeViews.get(focusIndex).requestFocus();
                codeViews.get(focusIndex).setText("");
            }
        }
        return false;
    }

    public void setOnCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface OnCompleteListener {
        void onComplete(String code);
    }
}
