/*
 * An edit text that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when that icon is tapped. init picks the icon and registers the
 * view as its own focus and text listener. Focus changes and text changes both go through
 * setClearIconVisible, and the focused flag set in onFocusChange gates the text-change path. When
 * formatting is on, losing focus rewrites numeric text as a whole number through the shared
 * formatter.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.bradevik.elvalio.componentmodule.util.DrawableUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.text.DecimalFormat;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public Drawable clearDrawable;
    public boolean focused;
    public boolean formatEnabled;
    /**
     * Static, so every instance shares one formatter, and each instance's init replaces it with an
     * equal one. The pattern has no fraction digits, so 2.7 is written as 3.
     */
    public static DecimalFormat formatter;

    
    public ClearEditText(Context context) {
        this(context, null);
    }

    
    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        Drawable oldDrawable;
        int attrDrawable = 0;
        int color = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
            attrDrawable = typedArray.getResourceId(R.styleable.ClearEditText_blt_clearDrawable, 0);
            color = typedArray.getColor(R.styleable.ClearEditText_blt_clearDrawableColor, 0);
            typedArray.recycle();
        }

        // The icon is picked in order: the styled attribute, then a right drawable already set on
        // the view, then the built-in delete icon. A tint is applied only when a non-zero color
        // was given.
        if (attrDrawable != 0) {
            oldDrawable = DrawableUtil.getDrawable(context, attrDrawable);
        } else {
            oldDrawable = getCompoundDrawables()[2];
        }
        if (oldDrawable == null) {
            oldDrawable = getResources().getDrawable(R.drawable.ic_edit_delete);
        }
        if (color != 0) {
            oldDrawable = DrawableUtil.tintDrawable(oldDrawable, color);
        }

        // setCompoundDrawables draws with the drawable's own bounds, so the icon would not appear
        // unless its bounds are set here.
        oldDrawable.setBounds(0, 0, oldDrawable.getIntrinsicWidth(), oldDrawable.getIntrinsicHeight());
        clearDrawable = oldDrawable;

        // Clearing the right slot here also drops any right drawable that was taken as the icon,
        // so that slot holds clearDrawable or nothing from now on.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        formatEnabled = false;
        formatter = new DecimalFormat("######0");
    }

    /**
     * The 10 px sideways shift repeats skipCount cycles within 500 ms. With 5 cycles, each swing
     * lasts 100 ms.
     */
    public static Animation createShakeAnimation(int skipCount) {
        TranslateAnimation shakeAnimation = new TranslateAnimation(0, 10.0f, 0, 0);
        shakeAnimation.setInterpolator(new CycleInterpolator(skipCount));
        shakeAnimation.setDuration(500);
        return shakeAnimation;
    }

    public void setShakeAnimation() {
        this.setAnimation(createShakeAnimation(5));
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // focused is stored before any setText below, so the text change that formatting causes
        // does not show the icon again.
        this.focused = hasFocus;
        if (hasFocus) {
            // On gaining focus the icon shows only if text is already present.
            boolean clearVisible = getText().length() > 0;
            setClearIconVisible(clearVisible);
        } else {
            if (formatEnabled) {
                // Only text that Util.isNumber accepts is parsed, so Double.parseDouble is reached
                // only for that text.
                if (Util.isNumber(getText().toString())) {
                    setText(formatter.format(Double.parseDouble(getText().toString())));
                }
            }
            setClearIconVisible(false);
        }
    }

    public void setClearIconVisible(boolean visible) {
        Drawable endDrawable = visible ? clearDrawable : null;
        // Only index 2, the right slot, is swapped. The left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                endDrawable,
                getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without focus, text changes leave the icon as it is, so a programmatic setText on an
        // unfocused field keeps it hidden.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right slot is non-null only while the clear icon is shown, so a tap clears text
            // only when the icon is visible.
            Drawable drawableRight = getCompoundDrawables()[2];
            if (drawableRight != null) {
                // The hit area runs from the left edge of the drawable area (width minus total
                // right padding) to where the plain right padding begins. It covers the icon and
                // its drawable padding, not the outer padding.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        // The event still reaches the superclass, so cursor and focus handling run after a clear.
        return super.onTouchEvent(event);
    }

    public void setFormat(Boolean enabled){
        this.formatEnabled = enabled;
    }

}
