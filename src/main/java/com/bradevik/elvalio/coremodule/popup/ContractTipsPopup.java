/*
 * Shows a top-of-screen popup styled as a customer-service message and dismisses it on its own
 * after five seconds. showTipDialog inflates and fills the card, wires tap and touch handling,
 * shows it full width at the top, records a show event and starts the timer. A tap opens a
 * customer-service chat and closes the popup; a drag of 10 px or more dismisses it. All callers
 * share one instance, so its touch fields and timer are shared state.
 */
package com.bradevik.elvalio.coremodule.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.transition.ChangeBounds;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;

import java.util.HashMap;

public class ContractTipsPopup extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Created eagerly; every caller reuses this one popup window.
     */
    public static final ContractTipsPopup instance = new ContractTipsPopup();

    public static ContractTipsPopup getInstance() {
        return instance;
    }

    @SensorsDataInstrumented
    private void openCustomerService(Activity activity, String customerAccount, HashMap properties, View view) {
        CustomerServiceParams params = new CustomerServiceParams(activity);
        params.setModeType(3);
        params.setSessionType(33);
        params.setGroupName("YOUR_CUSTOMER_SERVICE_GROUP_ID");
        params.setRemark(customerAccount);
        CustomerServiceUtils.openChatWithParams(params);

        SensorsAnalysisUtil.trackWithPresetProperties(properties, "renterapp_minePageTopDialogClick");
        ContractTipsPopup.this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Raw coordinates at ACTION_DOWN and the starting offset, used to measure the drag.
     */
    public float downRawX = 0;
    public float downRawY = 0;
    public float startTranslationY = 0;
    public boolean swipeDismissed = false;

    private boolean handleSwipe(View view, MotionEvent event) {
        if (!isShowing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swipeDismissed = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationY = view.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downRawY;
                float translationY = startTranslationY + dy;
                // Only upward drags that keep the card at or above its resting place move it: from
                // 0, dy -30 gives -30; dy +20 gives 20 and is ignored.
                if (dy < 0 && translationY <= 0) {
                    view.setTranslationY(translationY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Movement under 10 px on both axes counts as a tap and is not consumed, so the
                // click listener runs; any larger move, down included, dismisses.
                if (Math.abs(event.getRawX() - downRawX) < 10 &&
                        Math.abs(event.getRawY() - downRawY) < 10) {
                    swipeDismissed = false;
                } else {
                    swipeDismissed = true;
                    dismiss();
                }
                break;
        }
        // DOWN clears the flag, so DOWN and MOVE are never consumed.
        return swipeDismissed;
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public void showTipDialog(Activity activity, String content, String customerAccount) {
        Util.prepareWindow(activity);
        // Without window focus nothing is shown and the timer is not started.
        if (!activity.hasWindowFocus()) {
            return;
        }

        @SuppressLint("InflateParams") View layout = LayoutInflater.from(activity).inflate(R.layout.im_house_rec_dialog, null);
        ImageView portrait = (ImageView) layout.findViewById(R.id.iv_header_portrait);
        TextView nameTextView = (TextView) layout.findViewById(R.id.tv_name);
        TextView timeTextView = (TextView) layout.findViewById(R.id.tv_time);
        TextView contentTextView = (TextView) layout.findViewById(R.id.tv_content);
        GlideUtil.loadCircleImageRes(activity, R.drawable.ic_message_center_customer_service, portrait);
        nameTextView.setText("专属客服");
        timeTextView.setText(DateUtil.formatCurrentTime("HH:mm"));
        contentTextView.setText(content);

        HashMap properties = new HashMap();
        properties.put("message_content", content);
        properties.put("message_nick_name", "专属客服");

        // Tapping the card opens the chat through openCustomerService.
        layout.setOnClickListener(v -> openCustomerService(activity, customerAccount, properties, v));

        layout.setOnTouchListener((view, event) -> handleSwipe(view, event));

        setContentView(layout);

        // Transparent background, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside the card do not close it.
        setOutsideTouchable(false);

        // Enter and exit transitions are set only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setEnterTransition(new ChangeBounds());
            setExitTransition(new ChangeBounds());
        }

        // Shown at the top edge with no offset, matching the full-width, wrap-height size set
        // above.
        showAtLocation(layout.getRootView(), Gravity.TOP, 0, 0);

        SensorsAnalysisUtil.trackWithPresetProperties(properties, "renterapp_minePageTopDialogShow");

        autoDismissTimer.start();
    }

    /**
     * Runs 5 s with 1 s ticks; onTick is empty, so only onFinish acts.
     */
    public CountDownTimer autoDismissTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (isShowing())
                dismiss();
        }
    };

    @Override
    public void onDismiss() {
        // Stops any pending countdown and drops the timer reference.
        if (autoDismissTimer != null)
            autoDismissTimer.cancel();
        autoDismissTimer = null;
    }
}
