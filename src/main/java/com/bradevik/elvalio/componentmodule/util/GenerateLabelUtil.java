/*
 * Builds styled TextView labels for titles, list tags, coupons and person tags, sized with
 * dp-derived margins for LinearLayout or FlexboxLayout parents. Small list labels can be reused
 * through a static stack: obtainLabel pops a recycled view or builds a new one, recycleView pushes
 * one back, and clearPool empties the stack. The pool is shared by every caller for the life of
 * the class and holds at most MAX_POOL_SIZE views.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.coremodule.R;

import java.util.Stack;

/**
 * 动态生成标签
 */

public class GenerateLabelUtil {


    /**
     * These pixel sizes are computed once, when the class loads, through ScreenUtil.dp2px.
     */
    public static final int DP_1 = ScreenUtil.dp2px(1);

    public static final int DP_2 = ScreenUtil.dp2px(2);

    public static final int DP_3 = ScreenUtil.dp2px(3);

    public static final int DP_5 = ScreenUtil.dp2px(5);
    public static final int DP_8 = ScreenUtil.dp2px(8);
    public static final int DP_10 = ScreenUtil.dp2px(10);

    public static final int DP_15 = ScreenUtil.dp2px(15);


    //对象池
    public static Stack<TextView> viewPool = new Stack<>();

    //对象池的最大数量
    public static final int MAX_POOL_SIZE = 20;


    //从对象池中取出对象
    public static TextView takeFromPool() {
        // Returns the most recently recycled view first because the pool is a stack.
        if (viewPool.isEmpty()) {
            return null;
        }
        return viewPool.pop();
    }


    /**
     * 创建标题
     */
    public static TextView createTitleLabel(@NonNull Activity activity, String title) {

        // Bold is drawn with fake bold on the paint, and the label spans the parent width with
        // centered text.
        TextView tag = new TextView(activity);
        tag.setText(title);
        tag.setTextSize(15);
        tag.getPaint().setFakeBoldText(true);
        tag.setGravity(Gravity.CENTER);
        tag.setTextColor(Color.parseColor("#1B1B1B"));
        LinearLayout.LayoutParams lpTag = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpTag.topMargin = DP_15;
        tag.setLayoutParams(lpTag);
        return tag;
    }

    /**
     * 创建列表页标签
     */
    public static TextView createHouseListLabel(@NonNull Activity activity, @NonNull String text) {

        TextView tag = new TextView(activity);
        tag.setText(text);
        tag.setSingleLine();
        tag.setTextSize(10);
        tag.setBackgroundResource(R.drawable.house_list_label_bg);
        tag.setTextColor(Color.parseColor("#87BCDA"));
        // Horizontal padding is 4dp via Util.dp2px, and vertical padding is 2dp.
        tag.setPadding(Util.dp2px(activity, 4), DP_2, Util.dp2px(activity, 4), DP_2);
        LinearLayout.LayoutParams lpTag = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpTag.rightMargin = ScreenUtil.dp2px(6);
        tag.setLayoutParams(lpTag);
        return tag;
    }

    /**
     * 创建可领取的优惠卷
     */
    public static TextView createCouponLabel(@NonNull Activity activity, String text) {

        TextView coupon = new TextView(activity);
        coupon.setText(text);
        coupon.setSingleLine();
        coupon.setTextSize(12);
        coupon.setGravity(Gravity.CENTER);
        coupon.setBackgroundResource(R.mipmap.img_coupon_bg);
        coupon.setTextColor(Color.parseColor("#FE6756"));
        // setPadding takes raw pixels, so 12 and 5 are not scaled by screen density.
        coupon.setPadding(12, 5, 12, 5);
        // Fixed 90x28dp size with Flexbox params, so this label expects a FlexboxLayout parent.
        FlexboxLayout.LayoutParams lpTag = new FlexboxLayout.LayoutParams(ScreenUtil.dp2px(90), ScreenUtil.dp2px(28));
        lpTag.rightMargin = DP_10;
        lpTag.bottomMargin = DP_10;
        coupon.setLayoutParams(lpTag);
        return coupon;
    }

    /**
     * 生成一个标签View，优先复用对象池中的View
     */
    public static TextView obtainLabel(@NonNull Context context, String str) {
        TextView tag = takeFromPool();
        // Styling and layout params are set only on new views. A pooled view keeps whatever it had
        // when it was recycled, and only its text is replaced.
        if (tag == null) {
            tag = new TextView(context);
            tag.setSingleLine();
            tag.setTextSize(11);
            tag.setPadding(DP_3, DP_1, DP_3, DP_1);
            tag.setBackgroundResource(R.drawable.bg_house_list_label);
            tag.setTextColor(context.getResources().getColor(R.color.color_7F8C9C));
            LinearLayout.LayoutParams lpTag = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lpTag.rightMargin = ScreenUtil.dp2px(5);
            lpTag.gravity = Gravity.CENTER;
            tag.setLayoutParams(lpTag);
        }
        tag.setText(str);

        // A recycled view may still be attached to its old parent. Adding a view that already has
        // a parent throws, so it is detached first.
        if (tag.getParent() != null) {
            ((ViewGroup) tag.getParent()).removeView(tag);
        }

        return tag;
    }

    /**
     * 创建标签
     */
    public static TextView createPersonTag(@NonNull Activity activity, String title) {

        TextView tag = new TextView(activity);
        tag.setText(title);
        tag.setSingleLine();
        tag.setTextSize(12);
        tag.setBackgroundResource(R.drawable.person_tag_bg);
        tag.setTextColor(Color.parseColor("#87BCDA"));
        // Padding here is also in raw pixels rather than dp.
        tag.setPadding(12, 5, 12, 5);
        LinearLayout.LayoutParams lpTag = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpTag.rightMargin = DP_8;
        tag.setLayoutParams(lpTag);
        return tag;
    }


    /**
     * 回收对象
     */
    public static void recycleView(TextView view) {
        // Once 20 views are pooled, further views are dropped. The contains check scans at most 20
        // entries.
        if (viewPool.size() < MAX_POOL_SIZE) {
            //防止重复回收
            if (!viewPool.contains(view)) {
                // The view is not detached here; obtainLabel removes it from its parent when it is
                // reused.
                viewPool.push(view);
            }
        }
    }

    /**
     * 释放对象池
     */
    public static void clearPool() {
        // Drops every pooled view, leaving obtainLabel to build fresh ones.
        viewPool.clear();
    }

}
