/*
 * Builds map marker bubbles in code. Each public factory picks a background and text color and
 * hands them to bubble. bubble stacks one or two single-line TextViews, made by line, in a
 * vertical LinearLayout with a rounded drawable behind them. showLoading and hideLoading show and
 * hide a loading overlay view that the caller owns.
 */
package com.bradevik.elvalio.componentmodule.map.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 地图上的标记气泡（房源、公司、站点……）与加载中的遮罩。
 * 气泡是圆角底色上的一到两行文字，底色区分种类：普通白底、热门与选中红底、看过灰底、公司蓝底、站点绿底。
 */
public class MarkerViewUtil {

    private static final int WHITE = Color.WHITE;
    private static final int RED = Color.parseColor("#FF3E33");
    private static final int GRAY = Color.parseColor("#999999");
    private static final int BLUE = Color.parseColor("#4E8CEE");
    private static final int GREEN = Color.parseColor("#2BB673");
    /**
     * Dark text, used only on white bubbles; the colored bubbles all use white text.
     */
    private static final int TEXT = Color.parseColor("#333333");

    /** 房源聚合点：hot 时红底白字。 */
    public static View createMarkerView(Context context, String title, String subtitle, boolean hot) {
        return bubble(context, hot ? RED : WHITE, hot ? WHITE : TEXT, title, subtitle);
    }

    /**
     * Same result as createMarkerView.
     */
    public static View createNormalMarkerView(Context context, String title, String subtitle, boolean hot) {
        return createMarkerView(context, title, subtitle, hot);
    }

    public static View createSelectedMarkerView(Context context, String title, String subtitle) {
        return bubble(context, RED, WHITE, title, subtitle);
    }

    public static View createVisitedMarkerView(Context context, String title, String subtitle) {
        return bubble(context, GRAY, WHITE, title, subtitle);
    }

    public static View createHouseMarkerView(Context context, String title, String subtitle) {
        return bubble(context, WHITE, TEXT, title, subtitle);
    }

    public static View createStationMarkerView(Context context, String name) {
        return bubble(context, GREEN, WHITE, name, null);
    }

    public static View createCompanyMarkerView(Context context) {
        // The label is fixed, so no subtitle line is added.
        return bubble(context, BLUE, WHITE, "公司", null);
    }

    private static View bubble(Context context, int background, int textColor, String title, String subtitle) {
        // All sizes are given in dp and scaled by density. For example, at density 3 the padding
        // is 18px top and bottom and 36px left and right, the corner radius is 12px and the stroke
        // is 3px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (6 * density);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(background);
        shape.setCornerRadius(4 * density);
        // Only white bubbles get a light gray outline. Other bubbles are stroked in their own fill
        // color, so their border does not show.
        shape.setStroke((int) density, background == WHITE ? Color.parseColor("#DDDDDD") : background);
        layout.setBackground(shape);
        // The title is 13sp and the subtitle 11sp, both in the same text color.
        layout.addView(line(context, title, textColor, 13));
        // A null or empty subtitle leaves a one-line bubble.
        if (!TextUtils.isEmpty(subtitle)) {
            layout.addView(line(context, subtitle, textColor, 11));
        }
        return layout;
    }

    private static TextView line(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // Long text stays on one line instead of wrapping, so every bubble keeps its height.
        view.setSingleLine(true);
        return view;
    }

    /** 显示加载遮罩（渐现）。 */
    public static void showLoading(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Alpha restarts from 0 on every call, even if the view is already visible. The animator's
        // default duration is used.
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).start();
    }

    public static void hideLoading(View view) {
        if (view != null) {
            // Hiding is immediate, with no fade, and leaves alpha as it was.
            view.setVisibility(View.GONE);
        }
    }
}
