/*
 * Shows a chat message (avatar, nickname, time, text) in a popup at the top of the screen, 96% of
 * the screen width. A tap dismisses it, notifies the optional callback and records an analytics
 * click. A drag of 10 px or more in either axis dismisses it with no callback. displayPopup builds
 * and shows the window, records an analytics show event and stores the cache flag "is_im_showing"
 * as "1". A dismiss listener sets the flag back to "0" however the popup closes, so the flag
 * tracks whether a popup is on screen.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.transition.ChangeBounds;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.HashMap;

public class IMHouseRecPop extends PopupWindow {

    public IMHouseRecBean recBean;
    public onIMPopCallback callback;

    public IMHouseRecPop(Context context, IMHouseRecBean recBean) {
        super(context);
        this.recBean = recBean;
    }

    /**
     * Dismisses first, then calls the callback, which is read at click time, so setCallback may be
     * called any time before the tap. It then sends the click event with the same property map
     * built when the popup was shown.
     */
    @SensorsDataInstrumented
    private void onContentClick(HashMap<String, Object> sensorsData, View v) {
        dismiss();
        if (callback != null) {
            callback.onRecClick();
        }
        //神策埋点
        SensorsAnalysisUtil.trackWithPresetProperties(sensorsData, "renterapp_houseDetailIMDialogClick");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * The raw pointer position and translation at ACTION_DOWN, kept so later MOVE and UP events
     * can measure the gesture from its start.
     */
    public float startY = 0;
    public float startTranslationY = 0;

    public float startX = 0;
    /**
     * Stays set after the gesture ends and is what onTouch returns.
     */
    public boolean dragged;

    /**
     * Returning true on ACTION_UP consumes the event, so the view's own click handling does not
     * run. A drag therefore never also counts as a tap.
     */
    private boolean onTouch(View v, MotionEvent event) {

        if (!isShowing()) {
            //避免消失后，translationY接着被设定
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getRawY();
                startX = event.getRawX();
                startTranslationY = v.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                float offSet = event.getRawY() - startY;
                float y = startTranslationY + offSet;
                // Only upward movement that keeps the view at or above its resting position is
                // applied. Example: start translation 0, finger from rawY 300 to 250 gives offset
                // -50 and y -50, which is applied. A later move to 320 gives offset +20, which is
                // ignored, so the view keeps its last translation.
                if (offSet < 0 && y <= 0) {
                    v.setTranslationY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Both axes must move less than 10 px to count as a tap. Example: 4 px across and
                // 6 px down is a tap; 4 px across and 12 px up is a drag and dismisses the popup.
                if (Math.abs(event.getRawX() - startX) < 10 && Math.abs(event.getRawY() - startY) < 10) {
                    //click ,nothing to do
                    dragged = false;
                } else {
                    dragged = true;
                    //drag ,dismiss pop
                    dismiss();
                }
                break;
            default:
                break;
        }

        return dragged;
    }

    /**
     * Static, so the flag can be cleared without a popup instance.
     */
    public static void resetShowingFlag() {
        SharedPreUtil.putCacheInfo("is_im_showing", "0");
    }

    public final void displayPopup(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.im_house_rec_dialog, null);
        ImageView ivHead = root.findViewById(R.id.iv_header_portrait);
        TextView tvName = root.findViewById(R.id.tv_name);
        TextView tvTime = root.findViewById(R.id.tv_time);
        TextView tvContent = root.findViewById(R.id.tv_content);
        // Each empty field is replaced by "" before display, so the views never show leftover
        // text.
        GlideUtil.loadHeaderImage(
                context,
                Util.isNotEmpty(recBean.getHead_portrait()) ? recBean.getHead_portrait() : "",
                ivHead
        );
        tvName.setText(
                Util.isNotEmpty(recBean.getNickname()) ? recBean.getNickname() : ""
        );
        tvTime.setText(
                Util.isNotEmpty(recBean.getNow_time()) ? recBean.getNow_time() : ""
        );
        tvContent.setText(
                Util.isNotEmpty(recBean.getContent()) ? recBean.getContent() : ""
        );

        HashMap<String, Object> sensorsData = new HashMap<>();
        sensorsData.put("message_content", recBean.getContent());
        sensorsData.put("message_nick_name", recBean.getNickname());
        sensorsData.put("message_target_id", recBean.getAgency_user_id());
        sensorsData.put("message_receive_time", recBean.getNow_time());
        // Sends "1" when the agency user id starts with "t_", otherwise "0".
        sensorsData.put("message_isToker", recBean.getAgency_user_id().startsWith("t_") ? "1" : "0");

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                resetShowingFlag();
            }
        });

        // The click and touch listeners sit on the same root. onTouch decides whether the click
        // ever fires.
        root.setOnClickListener(v -> onContentClick(sensorsData, v));
        root.setOnTouchListener((v, event) -> onTouch(v, event));

        setContentView(root);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(true);
        // Example: on a 1080 px wide screen, 1080 × 0.96 = 1036.8, truncated to 1036 px.
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.96));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup do not dismiss it; only a tap or a drag on the content closes
        // it.
        setOutsideTouchable(false);
        // The enter and exit transition setters exist only from API 23, so older devices show and
        // hide the popup without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setEnterTransition(new ChangeBounds());
            setExitTransition(new ChangeBounds());
        }


        // Pinned to the top edge with zero offset.
        showAtLocation(root.getRootView(), Gravity.TOP, 0, 0);

        //神策埋点
        SensorsAnalysisUtil.trackWithPresetProperties(sensorsData, "renterapp_houseDetailIMDialogShow");

        //显示正在
        SharedPreUtil.putCacheInfo("is_im_showing", "1");

    }

    public void setCallback(onIMPopCallback callback) {
        this.callback = callback;
    }

    /**
     * Same as displayPopup.
     */
    public void show(Context context) {
        displayPopup(context);

    }

    public interface onIMPopCallback {
        void onRecClick();
    }

}
