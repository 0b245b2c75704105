/*
 * A check box whose compound drawables come from custom XML attributes, all resized to one square
 * pixel size. The three-argument constructor reads the size and up to four drawables from a
 * TypedArray. It then hands them to the overridden setCompoundDrawablesWithIntrinsicBounds, which
 * gives each non-null drawable drawableSize by drawableSize bounds before attaching it.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bradevik.elvalio.coremodule.R;

public class MyCheckBox extends AppCompatCheckBox {

    /**
     * Side length in pixels for every compound drawable's bounds, taken from drawableSizeMy with a
     * 50px fallback.
     */
    public int drawableSize;

    public MyCheckBox(Context context) {
        this(context, null);
    }

    /**
     * Ignores each drawable's intrinsic size and sets square bounds from drawableSize, so that
     * field must already hold the wanted size; with 24 the bounds are 0,0,24,24. The arguments
     * pass on unchanged in order to setCompoundDrawables, which places them left, top, right,
     * bottom.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable bottom, @Nullable Drawable right) {
        if (left != null) {
            left.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (top != null) {
            top.setBounds(0, 0, drawableSize, drawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, drawableSize, drawableSize);
        }
        setCompoundDrawables(left, top, bottom, right);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        // Uses the AppCompat check box style attribute as the default style.
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        //通过循环，获取到自己定义的属性。
        Drawable drawableRight = null;
        Drawable drawableLeft = null;
        Drawable drawableBottom = null;
        Drawable drawableTop = null;
        int indexCount = typedArray.getIndexCount();
        // Only attributes actually set in XML are visited, so the 50px fallback is applied
        // here before the loop in case drawableSizeMy is absent.
        drawableSize = typedArray.getDimensionPixelSize(R.styleable.MyRadioButton_drawableSizeMy, 50);
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.MyRadioButton_drawableSizeMy) {
                drawableSize = typedArray.getDimensionPixelSize(R.styleable.MyRadioButton_drawableSizeMy, 50);
            } else if (attr == R.styleable.MyRadioButton_drawableTop) {
                drawableTop = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.MyRadioButton_drawableBottom) {
                drawableBottom = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.MyRadioButton_drawableRight) {
                drawableRight = typedArray.getDrawable(attr);
            } else if (attr == R.styleable.MyRadioButton_drawableLeft) {
                drawableLeft = typedArray.getDrawable(attr);
            }
        }
        typedArray.recycle();
        // The third argument ends up on the right side and the fourth on the bottom, because they
        // pass straight through to setCompoundDrawables.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }
}
