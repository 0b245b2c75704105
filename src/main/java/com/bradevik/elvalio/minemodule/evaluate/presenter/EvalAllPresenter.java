/*
 * Drives the all-evaluations screen. It forwards load requests to its model and turns each reply
 * into view calls through newly built observers. It also builds clickable tag views and animates
 * the tag area between its full height and a two-row height. loadHead and loadTags remember the
 * parameter map, and a click on a tag with a non-empty label reloads the list with that stored
 * map.
 */
package com.bradevik.elvalio.minemodule.evaluate.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllTagBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.EvalHeadBean;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalAllContract;
import com.bradevik.elvalio.minemodule.evaluate.model.EvalAllModel;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import java.util.List;
import java.util.Map;

public class EvalAllPresenter extends ABasePresenter<EvalAllContract.V, EvalAllContract.M> implements EvalAllContract.P {
    /**
     * Holds the last map given to loadHead or loadTags; loadList does not update it, and tag
     * clicks reuse it.
     */
    public Map<String, Object> params;
    /**
     * expanded starts false. The first toggle collapses the layout, stores the height it removed
     * here and sets expanded to true; the next toggle grows the layout back by this delta and sets
     * expanded to false.
     */
    public int heightDelta;
    public boolean expanded = false;
    /**
     * Field initializers run after the base constructor has stored view, so view.getContext() is
     * available here; these are pixel sizes converted from dp.
     */
    public int paddingHorizontal = Util.dpToPx(view.getContext(), 5f);
    public int margin = Util.dpToPx(view.getContext(), 10f);
    public int paddingVertical = Util.dpToPx(view.getContext(), 2f);

    public EvalAllPresenter(EvalAllContract.V view) {
        super(view);
    }

    @Override
    public EvalAllContract.M createModel() {
        return new EvalAllModel(this);
    }

    /**
     * Runs on each animation frame: the ofInt animator yields an Integer, which becomes the new
     * layout height before a relayout is requested.
     */
    public static void applyHeightAnimation(ViewGroup.LayoutParams layoutParams, View target, ValueAnimator animation) {
        layoutParams.height = (int) animation.getAnimatedValue();
        target.setLayoutParams(layoutParams);
        target.requestLayout();
    }

    /**
     * Animates the layout height from from to to over duration milliseconds. With visible true the
     * view becomes VISIBLE when the animation starts; with false it becomes GONE when it ends. The
     * same LayoutParams object is changed on every frame.
     */
    public final void animateHeight(final View target, int from, int to, final boolean visible,
                               long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        final ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        valueAnimator.addUpdateListener(animation -> applyHeightAnimation(layoutParams, target, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!visible) {
                    target.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (visible) {
                    target.setVisibility(View.VISIBLE);
                }
                super.onAnimationStart(animation);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    @Override
    public void toggleExpand(final FlexboxLayout view, ImageView target) {
        // With no children there is no row height to measure, so nothing happens.
        if (view.getChildCount() > 0) {
            // Heights come from the current layout, so the layout must have been measured first.
            int startHeight = view.getHeight();

            //收起后保留两行标签的高度
            int finalHeight = view.getChildAt(0).getHeight() * 2;
            if (this.expanded) {
                this.expanded = false;
                if (target != null) {
                    target.setRotation(180f);
                }
                animateHeight(view, startHeight, startHeight + heightDelta, true, 600);
            } else {
                //收起
                this.expanded = true;
                // Recorded before the animation so the next toggle can restore it. Example: a 300
                // px layout with 40 px tags collapses to 80 px and stores 220; the next toggle
                // animates from 80 back to 300.
                heightDelta = startHeight - finalHeight;
                if (target != null) {
                    target.setRotation(360f);
                }
                // Both branches pass true for visible, so this toggle never hides the layout.
                animateHeight(view, startHeight, finalHeight, true, 600);
            }
        }
    }

    /**
     * Builds the tag but does not attach it; the caller adds the returned view to its
     * FlexboxLayout. The text shows labelName, and label is stored as the view tag for onTagClick
     * to check.
     */
    @Override
    public TextView createTagView(String labelName, String label) {
        //往FlexboxLayout添加子View
        ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.topMargin = margin;
        TextView tagView = new TextView(view.getContext());
        tagView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tagView.setText(labelName);
        tagView.setTag(label);
        tagView.setBackgroundResource(R.drawable.house_list_label_bg);
        tagView.setGravity(Gravity.CENTER_VERTICAL);
        tagView.setLayoutParams(params);
        tagView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.other_info_tag));
        tagView.setTextSize(12f);
        tagView.setOnClickListener(v -> onTagClick(v));
        return tagView;
    }

    @Override
    public void loadHead(Map<String, Object> params) {
        this.params = params;
        model.fetchHead(params);
    }

    @Override
    public void loadTags(Map<String, Object> params) {
        this.params = params;
        model.fetchTags(params);
    }

    @Override
    public String getStatusText(float score) {
        // The score is rounded and used as an index, so 3.4 picks entry 3 and 3.5 picks entry 4;
        // the rounded value must fall inside the array or the lookup throws.
        String[] arr = view.getContext().getResources().getStringArray(R.array.evalHouseStatus);
        int index = Math.round(score);
        return arr[index];
    }

    @Override
    public void loadList(Map<String, Object> params) {
        // Unlike loadHead and loadTags, this does not store the map in params.
        model.fetchList(params);
    }

    @Override
    public RespObserver<HttpResultBase<List<EvalAllListBean>>, List<EvalAllListBean>> getListObserver() {
        // Builds a new observer on each call. Both paths stop the loading indicators before
        // showing the data or the error; failures also show a warning snackbar, which needs the
        // view's context to be an Activity.
        return new RespObserver<HttpResultBase<List<EvalAllListBean>>, List<EvalAllListBean>>() {
            @Override
            public void onSuccess(String code, String message, List<EvalAllListBean> data) {
                view.hideLoading();
                view.dismissLoading();
                view.showList(data);
            }

            @Override
            public void onFailure(String code, String message, List<EvalAllListBean> data) {
                view.hideLoading();
                view.dismissLoading();
                view.showError(false, message);
                SnackbarUtil.show((Activity) view.getContext(), message, Prompt.WARNING);
            }
        };
    }

    @Override
    public RespObserver<HttpResultBase<List<EvalAllTagBean>>, List<EvalAllTagBean>> getTagsObserver() {
        // Tag and header replies only dismiss the loading indicator; on failure the view gets no
        // error state, only the snackbar.
        return new RespObserver<HttpResultBase<List<EvalAllTagBean>>, List<EvalAllTagBean>>() {
            @Override
            public void onSuccess(String code, String message, List<EvalAllTagBean> data) {
                view.dismissLoading();
                view.showTags(data);
            }

            @Override
            public void onFailure(String code, String message, List<EvalAllTagBean> data) {
                view.dismissLoading();
                SnackbarUtil.show((Activity) view.getContext(), message, Prompt.WARNING);
            }
        };
    }

    @Override
    public RespObserver<HttpResultBase<EvalHeadBean>, EvalHeadBean> getHeadObserver() {
        return new RespObserver<HttpResultBase<EvalHeadBean>, EvalHeadBean>() {
            @Override
            public void onSuccess(String code, String message, EvalHeadBean data) {
                view.dismissLoading();
                view.showHead(data);
            }

            @Override
            public void onFailure(String code, String message, EvalHeadBean data) {
                view.dismissLoading();
                SnackbarUtil.show((Activity) view.getContext(), message, Prompt.WARNING);
            }
        };
    }

    @Override
    public RxAppCompatActivity getActivity() {
        // The view's context must be an RxAppCompatActivity; the model calls this from its
        // constructor to get the activity for lifecycle binding.
        return (RxAppCompatActivity) this.view.getContext();
    }

    @SensorsDataInstrumented
    private void onTagClick(View v) {
        // Only a tag with non-empty label text triggers a reload, which turns on the refresh
        // indicator and reloads the list with the stored params.
        if (Util.hasText((String) v.getTag())) {
            view.setRefreshing(true);
            loadList(params);
        }
        // Reports the click to the analytics helper whether or not a reload happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
