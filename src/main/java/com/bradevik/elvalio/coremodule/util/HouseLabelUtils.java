/*
 * Builds one label view for a house listing from a HouseLabel: an image when an image URL is
 * present, and otherwise a small rounded text chip. Both kinds wrap their content and have a 5dp
 * right margin, so labels can sit side by side in a parent that honors MarginLayoutParams.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvalio.baseui.common.DrawableCreator;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.bean.HouseLabel;

public class HouseLabelUtils {

    /**
     * When img_url is non-empty the image branch is used and the text and colors are ignored;
     * GlideUtil loads the image scaled to a 15dp height.
     */
    static public View createLabelView(Context context, HouseLabel label) {
        if (Util.isNotEmpty(label.getImg_url())) {
            ImageView imageView = new ImageView(context);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = Util.dp2px(context, 5);
            imageView.setLayoutParams(layoutParams);
            GlideUtil.loadBitmapScaledToFitHeight(context, label.getImg_url(), imageView, Util.dp2px(context, 15));
            return imageView;
        } else {
            TextView tv = new TextView(context);
            tv.setText(label.getText());
            DrawableCreator.Builder drawBuilder = new DrawableCreator.Builder();
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // for other strings, so a malformed color value from the label throws here. The
            // background default is given with alpha; the text default is fully opaque.
            if (Util.isNotEmpty(label.getBg_color())) {
                drawBuilder.setSolidColor(Color.parseColor(label.getBg_color()));
            } else {
                drawBuilder.setSolidColor(Color.parseColor("#ffeef1f4"));
            }
            drawBuilder.setCornersRadius(Util.dp2px(context, 2));
            if (Util.isNotEmpty(label.getText_color())) {
                tv.setTextColor(Color.parseColor(label.getText_color()));
            } else {
                tv.setTextColor(Color.parseColor("#7f8c9c"));
            }
            // A border is added only when a stroke color is given, and it is drawn 0.5dp wide.
            if (!TextUtils.isEmpty(label.getStroke_color())) {
                drawBuilder.setStrokeColor(Color.parseColor(label.getStroke_color()));
                drawBuilder.setStrokeWidth(Util.dp2px(context, 0.5f));
            }
            tv.setBackground(drawBuilder.build());
            // The size is in dp rather than sp, so it does not follow the user's font-scale
            // setting.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(Util.dp2px(context, 3), Util.dp2px(context, 1), Util.dp2px(context, 3), Util.dp2px(context, 1));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = Util.dp2px(context, 5);
            tv.setLayoutParams(layoutParams);
            return tv;
        }
    }
}
