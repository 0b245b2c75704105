/*
 * Builds map marker views and fades views in and out. createMarkerView inflates a marker layout,
 * puts the avatar bitmap in a circular image and picks a checked or unchecked background mipmap.
 * fadeIn and fadeOut start alpha ObjectAnimators with the default duration.
 */
package com.bradevik.elvalio.findmatemodule.util;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.findmatemodule.R;

public class MapMarkerViewUtil {

    private static String cachedTag;


    public static void fadeOut(View view){
        // Only alpha is animated; visibility is left unchanged, so the view keeps its place in
        // layout.
        ObjectAnimator alpha  = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        alpha.start();
    }


    @SuppressLint("InflateParams")
    public static View createMarkerView(Context context, Bitmap avatar, boolean isCheck){
        // Inflated with no parent, so the XML root's layout parameters are discarded and the
        // caller must size or place the view.
        View topicHeadView = LayoutInflater.from(context).inflate(R.layout.find_mate_map_marker, null);

        CircleImageView imgHead = topicHeadView.findViewById(R.id.map_head);

        LinearLayout headLL = topicHeadView.findViewById(R.id.head_ll);

        if(isCheck) {
            headLL.setBackgroundResource(R.mipmap.map_topic_check);
        }else {
            headLL.setBackgroundResource(R.mipmap.map_topic_uncheck);
        }

        imgHead.setImageBitmap(avatar);

        return topicHeadView;
    }


    /**
     * 渐现动画
     * @param view 动画view
     */
    public static void fadeIn(View view){
        ObjectAnimator alphaIn  = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaIn.start();
        // Visibility is set after the animator starts, so a hidden view becomes visible and fades
        // up from 0.
        view.setVisibility(View.VISIBLE);
    }
}
