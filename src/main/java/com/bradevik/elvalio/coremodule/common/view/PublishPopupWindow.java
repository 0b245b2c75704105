/*
 * Full-screen popup offering two publish entries, whose child rows slide in from below with
 * staggered delays and slide out again before the window closes. show inflates the layout, tags
 * its views with the analytics data, applies status-bar handling and wires three click handlers:
 * the background closes the popup, and the two entries open routes. Each close path posts dismiss
 * on the shared Handler 80 ms later. KickBackAnimator supplies an ease-out-back curve, so the rows
 * pass their target before settling.
 */
package com.bradevik.elvalio.coremodule.common.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import org.json.JSONObject;

public class PublishPopupWindow extends PopupWindow {
    public Activity mActivity;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the popup; every staggered animation and delayed dismiss goes through it.
     */
    public Handler handler = new Handler();
    /**
     * Analytics properties that show applies recursively to the inflated layout.
     */
    public JSONObject analysisData;

    public PublishPopupWindow(Activity activity, JSONObject map) {
        mActivity = activity;
        analysisData = map;
    }

    /**
     * 隐藏弹窗的子view时候的动画
     */
    private void hideItem(final View view) {
        view.setVisibility(View.VISIBLE);
        // Slides the view 600 px down; it is made VISIBLE first so the slide can be seen, and
        // onAnimationEnd then hides it while it keeps its layout space.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, 600f);
        translationY.setDuration(200);
        KickBackAnimator kickAnimator = new KickBackAnimator();
        kickAnimator.setOvershoot(100);
        translationY.setEvaluator(kickAnimator);
        translationY.start();

        translationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 展示弹窗子view的动画
     */
    private void showItem(View view) {
        view.setVisibility(View.VISIBLE);
        // Starts 600 px below and returns to 0; with the kick-back evaluator the value at fraction
        // 0.5 is about -52.6, so the row rises past its resting place before settling.
        ValueAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 600f, 0f);
        translationY.setDuration(300);
        KickBackAnimator kickAnimator = new KickBackAnimator();
        kickAnimator.setOvershoot(150);
        translationY.setEvaluator(kickAnimator);
        translationY.start();
    }

    /**
     * 弹窗背景点击事件
     */
    @SensorsDataInstrumented
    private void onPopupClick(LinearLayout llRelease, View v) {
        if (isShowing()) {
            animateOutChildren(llRelease);
            handler.postDelayed(this::dismiss, 80);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void animateOutChildren(ViewGroup viewGroup) {
        // The delay shrinks as the index grows: with 3 children, index 0 starts at 90 ms, 1 at 60
        // ms and 2 at 30 ms, so the last row leaves first.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            handler.postDelayed(() -> hideItem(view), (viewGroup.getChildCount() - i) * 30);
        }
    }

    public void fitScreen() {
        Rect frame = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        DisplayMetrics metric = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills both width and height.
        this.setWidth(-1);
        this.setHeight(-1);
    }

    /**
     * 弹窗时候子view的动画
     */
    public final void animateInChildren(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // Each child is hidden first so it stays unseen until its delayed showItem runs; the
            // delays are 0, 50 and 100 ms for indices 0 to 2, so the top row enters first.
            view.setVisibility(View.INVISIBLE);
            handler.postDelayed(() -> showItem(view), 50 * i);
        }
    }

    /**
     * 弹窗
     */
    public void show(View view) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mActivity);

        // The decor view is passed only so the root's layout params can resolve; attachToRoot is
        // false, and setContentView later attaches the layout to the popup.
        @SuppressLint("InflateParams") LinearLayout llRelease = (LinearLayout) mLayoutInflater.inflate(R.layout.publish_more_window, (ViewGroup) mActivity.getWindow().getDecorView(), false);
        SensorsAnalysisUtil.setViewPropertiesRecursive(llRelease, analysisData);
        StatusBarUtil.fitsStatusBar(mActivity, llRelease);
        StatusBarUtil.applyImmersiveStatusBar(mActivity);
        setContentView(llRelease);

        // A click on the root layout itself goes to the background handler, which closes the
        // popup.
        llRelease.setOnClickListener(v -> onPopupClick(llRelease, v));

        LinearLayout llFindPeople = llRelease.findViewById(R.id.llFindPeople);
        llFindPeople.setOnClickListener(v -> onFindPeopleClick(llRelease, v));

        LinearLayout llFindHouse = llRelease.findViewById(R.id.llFindHouse);
        llFindHouse.setOnClickListener(v -> onFindHouseClick(llRelease, v));

        // The children are hidden and their slide-ins scheduled before showAtLocation, so the rows
        // start out invisible when the window appears.
        animateInChildren(llRelease);

        // An empty BitmapDrawable gives the window a non-null background, which PopupWindow on
        // older platform versions needs before an outside touch will dismiss it; with clipping
        // disabled the window may extend beyond the screen bounds.
        setBackgroundDrawable(new BitmapDrawable(mActivity.getResources()));
        setOutsideTouchable(true);
        setFocusable(true);
        setClippingEnabled(false);
        // Shown at the bottom of the given view's window with offset 0,0; the view only identifies
        // that window.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @SensorsDataInstrumented
    private void onFindPeopleClick(LinearLayout llRelease, View v) {
        // The route starts before the exit animation, so the new screen opens while the rows slide
        // out, and the popup closes 80 ms later.
        if (isShowing()) {
            BltRouterManager.startActivity(mActivity, "/house/landlord_release_house");
            animateOutChildren(llRelease);
            handler.postDelayed(this::dismiss, 80);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onFindHouseClick(LinearLayout llRelease, View v) {
        if (isShowing()) {
            // Only a passing login check opens a route and animates the rows out; dismiss is
            // posted in either case, so after a failed check the popup closes without the exit
            // animation.
            if (CoreModuleUtil.checkLoginForResult(mActivity, 36)) {
                String nickName = CommonTool.getNickname(mActivity);
                String headUrl = CommonTool.getHeadUrl(mActivity);
                // Both the nickname and the head URL must be non-empty to open the topic-type
                // page; otherwise the nickname-editing page opens with type=publish_topic.
                if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(headUrl)) {
                    BltRouterManager.startActivity(mActivity, "/findmate/publish_topic_type");
                } else {
                    BltRouterManager.startActivity(mActivity, "/findmate/edit_nickname_info", "type", "publish_topic");
                }
                animateOutChildren(llRelease);
            }
            handler.postDelayed(this::dismiss, 80);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 自定义插值器
     */
    public class KickBackAnimator implements TypeEvaluator<Float> {
        /**
         * Must be set to a nonzero value before use, since evaluate divides by it and 0 would give
         * 0/0.
         */
        public float overshoot = 0;

        public KickBackAnimator() {
        }

        @Override
        public Float evaluate(float v, Float start, Float end) {
            // time is overshoot*v and duration is overshoot, so their ratio is just v; the
            // overshoot values 100 and 150 therefore give the same curve.
            return easeOutBack(overshoot * v, start, end - start, overshoot);
        }

        /**
         * With t = time/duration - 1 and s = 1.70158: at fraction 0, t = -1 and the bracket is 0,
         * giving start; at 1, t = 0, giving start+change; at 0.5 the bracket is about 1.0877,
         * about 8.8% past the end.
         */
        public final Float easeOutBack(float time, float start, float change, float duration) {
            float s = 1.70158f;
            time = time / duration - 1;
            return change * (time * time * ((s + 1) * time + s) + 1) + start;
        }

        public void setOvershoot(float overshoot) {
            this.overshoot = overshoot;
        }
    }
}
