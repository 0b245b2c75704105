/*
 * Draws text a little heavier than regular by stroking each glyph outline 1.4 px on top of the
 * fill. This is on by default and can be turned off with the is_bold attribute or setMediumBold.
 * In the layout editor it also applies a background built from the same attributes by
 * BackgroundFactory.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;
import com.bradevik.elvalio.coremodule.R;

public class MediumBoldTextView extends AppCompatTextView {
    public boolean mediumBold = true;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays true when no attributes are given, so instances created in code start out bold.
        boolean is_bold = true;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.MediumBoldTextView);
            is_bold = typedArray.getBoolean(R.styleable.MediumBoldTextView_is_bold, true);
            typedArray.recycle();
        }
        mediumBold = is_bold;
        if (is_bold) {
            Paint paint = getPaint();
            // The stroke widens each glyph outline, and FILL_AND_STROKE keeps the fill, so letters
            // look heavier rather than hollow.
            paint.setStrokeWidth(1.4f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        if (isInEditMode()) {
            BackgroundFactory.setViewBackground(context, attrs, this);
        }

    }

    public boolean isMediumBold() {
        return mediumBold;
    }

    public void setMediumBold(boolean mediumBold) {
        // Returns early when the value is unchanged, which skips the invalidate. Turning the
        // effect off sets the stroke to 0 and the style to plain FILL, which restores the normal
        // paint.
        if (this.mediumBold == mediumBold)
            return;
        this.mediumBold = mediumBold;
        Paint paint = getPaint();
        paint.setStrokeWidth(mediumBold ? 1.4f : 0);
        paint.setStyle(mediumBold ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        invalidate();
    }
}
