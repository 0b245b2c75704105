/*
 * A custom View that draws a horizontal range selector with two thumbs. The track is drawn in
 * innerColor between the thumbs and in outerColor outside them, and a bitmap is centred on each
 * thumb. Pixel positions are the source of truth. leftValue and rightValue are derived from them
 * by a linear map from leftBound..rightBound onto minValue..maxValue and pushed to the
 * onRangeListener on each change. Each measure pass recomputes the track geometry and resets both
 * thumbs from the originalLeft and originalRight pixel insets. Touch input either grabs a thumb
 * for dragging or jumps a thumb to a tap on the outer part of the track.
 */
package com.bradevik.elvalio.housemodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;

public class SlideSeekBar extends View {
    /**
     * leftBound and rightBound are the x range, in pixels, over which thumb centres may move.
     * After measuring they lie exactly trackLength apart.
     */
    public int leftBound;
    public int rightBound;

    public int strokeWidth;
    public int trackLength;
    public int trackY;
    public int paddingStart;
    public int paddingBottom;

    public int imageHeight;
    public int imageWidth;
    public int thumbHeight;
    public int thumbWidth;

    /**
     * These hold range values, not pixels. They are recomputed from the thumb positions whenever
     * notifyRangeChanged runs.
     */
    public float leftValue;
    public float rightValue;
    public int maxValue;
    public int minValue;
    public int leftThumbX;
    public int rightThumbX;

    public int innerColor;
    public int outerColor;

    public Paint trackPaint;
    public Bitmap leftThumbBitmap;
    public Bitmap rightThumbBitmap;
    public Paint thumbPaint;

    public boolean draggingLeft;
    public boolean draggingRight;

    public onRangeListener rangeListener;

    public int originalLeft;//原始值
    public int originalRight;

    public SlideSeekBar(Context context) {
        this(context, null);
    }

    public SlideSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults apply to a view with no attributes: a 400px track starting at x 20, a
        // range of 0 to 100, and both colors blue. strokeWidth stays 0 unless the attribute is
        // set, and Paint draws a zero stroke width as a hairline.
        trackLength = 400;
        innerColor = Color.BLUE;
        outerColor = Color.BLUE;
        paddingStart = 20;
        paddingBottom = 20;
        leftBound = paddingStart;
        rightBound = leftBound + trackLength;
        maxValue = 100;
        minValue = 0;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlideSeekBar, defStyleAttr, 0);
        // getIndexCount and getIndex visit only attributes that have values, so the fallback
        // values passed to getColor, getDimension and getInteger are never used for a missing
        // attribute. The field values set above apply instead.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.SlideSeekBar_inColor) {
                innerColor = typedArray.getColor(attr, Color.BLACK);
            } else if (attr == R.styleable.SlideSeekBar_lineHeight) {
                strokeWidth = (int) typedArray.getDimension(attr, Util.dpToPx(getContext(), 10));
            } else if (attr == R.styleable.SlideSeekBar_outColor) {
                outerColor = typedArray.getColor(attr, Color.YELLOW);
            } else if (attr == R.styleable.SlideSeekBar_imageLow) {
                leftThumbBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.SlideSeekBar_imageBig) {
                rightThumbBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.SlideSeekBar_imageHeight) {
                imageHeight = (int) typedArray.getDimension(attr, Util.dpToPx(getContext(), 20));
            } else if (attr == R.styleable.SlideSeekBar_imageWidth) {
                imageWidth = (int) typedArray.getDimension(attr, Util.dpToPx(getContext(), 20));
            } else if (attr == R.styleable.SlideSeekBar_bigValue) {
                maxValue = typedArray.getInteger(attr, 100);
            } else if (attr == R.styleable.SlideSeekBar_smallValue) {
                minValue = typedArray.getInteger(attr, 100);
            } else if (attr == R.styleable.SlideSeekBar_originalLeft) {
                originalLeft = typedArray.getInteger(attr, 0);
            } else if (attr == R.styleable.SlideSeekBar_originalRight) {
                originalRight = typedArray.getInteger(attr, 0);
            }
        }
        // The TypedArray is recycled once all attributes have been copied into fields.
        typedArray.recycle();
        // Runs after the attributes are read, so custom images and sizes apply. imageWidth and
        // imageHeight are the scale targets; a size left at 0 keeps the bitmap's own size.
        prepareBitmaps();

    }

    /**
     * The minimum height is the bottom padding plus the thumb height plus 30 pixels. With EXACTLY
     * the larger of the spec size and this minimum is used, so an exact height can grow. In any
     * other mode the smaller of the two is used.
     */
    public final int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        return mode == MeasureSpec.EXACTLY ? Math.max(height, paddingBottom + 20 + thumbHeight + 10) :
                Math.min(height, paddingBottom + 20 + thumbHeight + 10);
    }

    /**
     * The minimum width is two thumb widths plus paddingStart plus 20. With width 500,
     * paddingStart 20 and a 40px thumb, trackLength is 500-20-20-40 = 420, leftBound is 40 and
     * rightBound is 460, leaving half a thumb plus 20px of room on the right. The thumbs are then
     * placed originalLeft pixels right of leftBound and originalRight pixels left of rightBound,
     * replacing any earlier position.
     */
    public final int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int w = 0;
        if (mode == MeasureSpec.EXACTLY) {//精准模式
            w = Math.max(width, 2 * thumbWidth + paddingStart + 20);
        } else {//wrap_content
            w = mode == MeasureSpec.UNSPECIFIED ? 2 * thumbWidth + paddingStart + 20
                    : Math.min(width, 2 * thumbWidth + paddingStart + 20);
        }
        trackLength = w - paddingStart - 20 - thumbWidth;
        leftBound = paddingStart + thumbWidth / 2;
        rightBound = paddingStart + trackLength + thumbWidth / 2;
        rightThumbX = rightBound-originalRight;
        leftThumbX = leftBound+originalLeft;
        return w;
    }

    public final void prepareBitmaps() {
        // Both thumbs fall back to the same default image when no attribute supplied one.
        if (null == leftThumbBitmap) {
            leftThumbBitmap = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_seekbar_default);
        }
        if (null == rightThumbBitmap) {
            rightThumbBitmap = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_seekbar_default);
        }
        thumbHeight = leftThumbBitmap.getHeight();
        thumbWidth = leftThumbBitmap.getWidth();
        // Both bitmaps get scale factors worked out from the left bitmap, so a right bitmap of a
        // different size is scaled by the left one's ratio. A 60px-wide image with imageWidth 30
        // gives a factor of 0.5 and a 30px thumb.
        float wScale = imageWidth > 0 ? imageWidth / (float) thumbWidth : 1f;
        float hScale = imageHeight > 0 ? imageHeight / (float) thumbHeight : 1f;
        Matrix mt = new Matrix();
        mt.postScale(wScale, hScale);
        leftThumbBitmap = Bitmap.createBitmap(leftThumbBitmap, 0, 0, thumbWidth,
                thumbHeight, mt, true);
        rightThumbBitmap = Bitmap.createBitmap(rightThumbBitmap, 0, 0, rightThumbBitmap.getWidth(),
                rightThumbBitmap.getHeight(), mt, true);
        // thumbWidth and thumbHeight are read back from the scaled left bitmap. Layout, drawing
        // and hit tests then use these sizes for both thumbs.
        thumbHeight = leftThumbBitmap.getHeight();
        thumbWidth = leftThumbBitmap.getWidth();

        // Here leftBound and rightBound still hold the constructor defaults, and measureWidth
        // places the thumbs again. The values are set to the ends of the range without looking at
        // the thumbs, and they follow the thumbs only after notifyRangeChanged runs.
        leftThumbX = leftBound+originalLeft;
        rightThumbX = rightBound-originalRight;
        leftValue = minValue;
        rightValue = maxValue;
    }

    public final void notifyRangeChanged() {
        // Recomputes both values from the current pixel positions before notifying, so the
        // listener always sees values that match the drawn thumbs.
        leftValue = positionToValue(leftThumbX);
        rightValue = positionToValue(rightThumbX);
        if (null != rangeListener) {
            rangeListener.onRangeChanged(leftValue, rightValue);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // trackY is recomputed on every draw from the current height, so the track sits half a
        // thumb above the bottom padding. Touch hit tests use the value from the most recent draw.
        trackY = getHeight() - paddingBottom - thumbHeight / 2;
        if (null == trackPaint) {
            trackPaint = new Paint();
        }

        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(innerColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(leftThumbX, trackY, rightThumbX, trackY, trackPaint);
        trackPaint.setColor(outerColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(leftBound, trackY, leftThumbX, trackY, trackPaint);
        canvas.drawLine(rightThumbX, trackY, rightBound, trackY, trackPaint);

        if (null == thumbPaint) {
            thumbPaint = new Paint();
        }

        // Each bitmap is centred on its thumb x and on trackY by subtracting half its size; >> 1
        // halves a non-negative int.
        canvas.drawBitmap(leftThumbBitmap, leftThumbX - (thumbWidth >> 1),
                trackY - (thumbHeight >> 1), thumbPaint);
        canvas.drawBitmap(rightThumbBitmap, rightThumbX - (thumbWidth >> 1),
                trackY - (thumbHeight >> 1), thumbPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super.onTouchEvent is ignored. Returning true below claims the whole
        // gesture, so MOVE and UP events keep arriving.
        super.onTouchEvent(event);
        float currentX = event.getX();
        float currentY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch-down counts as on the track only within half a thumb height of it
                // vertically. A thumb under the finger starts a drag, and the left thumb wins when
                // both are close. A tap on the outer track left of the left thumb, or right of the
                // right thumb, jumps that thumb there at once. A tap between the thumbs does
                // nothing.
                boolean trackHit = Math.abs(currentY - trackY) < thumbHeight / 2;
                boolean leftThumbHit = Math.abs(currentX - leftThumbX) < thumbWidth / 2;
                boolean rightThumbHit = Math.abs(currentX - rightThumbX) < thumbWidth / 2;

                if (trackHit && leftThumbHit){
                    draggingLeft = true;
                }else if (trackHit && rightThumbHit){
                    draggingRight = true;
                } else if (currentX >= leftBound && currentX <= leftThumbX - thumbWidth / 2
                        && trackHit) {
                    leftThumbX = (int) currentX;
                    notifyRangeChanged();
                    postInvalidate();
                } else if (currentX <= rightBound && currentX >= rightThumbX + thumbWidth / 2
                        && trackHit) {
                    rightThumbX = (int) currentX;
                    notifyRangeChanged();
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) {
                    // The left thumb follows the finger only while it stays at least one thumb
                    // width left of the right thumb. The finger may go half a thumb past
                    // leftBound, but the position is clamped to leftBound. A move outside this
                    // window is ignored rather than clamped, so a fast drag can stop short of the
                    // limit.
                    if (currentX <= rightThumbX - thumbWidth && currentX >= leftBound - thumbWidth / 2) {
                        leftThumbX = (int) currentX;
                        if (leftThumbX < leftBound) {
                            leftThumbX = leftBound;
                        }
                        notifyRangeChanged();
                        postInvalidate();
                    }
                } else if (draggingRight) {
                    // This mirrors the left-thumb rule: the right thumb stays at least one thumb
                    // width right of the left thumb and is clamped to rightBound.
                    if (currentX >= leftThumbX + thumbWidth
                            && currentX <= rightBound + thumbWidth / 2) {
                        rightThumbX = (int) currentX;
                        if (rightThumbX > rightBound) {
                            rightThumbX = rightBound;
                        }
                        notifyRangeChanged();
                        postInvalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Both drag flags are cleared on release or cancel, so the next gesture has to hit
                // a thumb again.
                draggingLeft = draggingRight = false;
                break;
        }
        return true;
    }

    //把每个拖拽点的位置换成对应的数值
    public final float positionToValue(float position) {
        // With leftBound 40, trackLength 420 and a range of 0 to 100, position 250 maps to 0 + 210
        // * 100 / 420 = 50. The arithmetic is done in float.
        return minValue + (position - leftBound) * (maxValue - minValue)
                / trackLength;
    }

    public void setOnRangeListener(onRangeListener listener) {
        this.rangeListener = listener;
    }

    /**
     * Stores l and r as the insets the next measure pass will use as pixels. It also moves the
     * thumbs now by l and r taken as parts of maxValue, using integer arithmetic. With trackLength
     * 420 and maxValue 100, setSlide(10, 20) moves the left thumb 42px right and the right thumb
     * 84px left of where they are.
     */
    public void setSlide(int l, int r) {
        originalLeft = l;
        originalRight = r;
        this.leftThumbX += trackLength * l / maxValue;
        this.rightThumbX -= trackLength * r / maxValue;
        notifyRangeChanged();
        this.postInvalidate();
    }
    /**
     * Receives range values in minValue..maxValue units, not pixels. It is called synchronously
     * from touch handling and from setSlide.
     */
    public interface onRangeListener {
        public void onRangeChanged(float leftValue, float rightValue);
    }


}
