/*
 * Drives the screen that shows a saved evaluation. loadDetail records the report id and, on the
 * first call, fetches the tag list; the tags observer stores that list and then requests the
 * detail using the recorded id, and the detail observer passes the result to the view. Later calls
 * reuse the cached tags and fetch the detail directly. The rendering methods append image views
 * and always-checked labels to flexbox layouts, turning numeric label keys into tag text through
 * the cached list.
 */
package com.bradevik.elvalio.minemodule.evaluate.presenter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.EvalTagBean;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalDetailContract;
import com.bradevik.elvalio.minemodule.evaluate.model.EvalDetailModel;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import java.util.List;

public class EvalDetailPresenter extends ABasePresenter<EvalDetailContract.V, EvalDetailContract.M>
        implements EvalDetailContract.P {
    /**
     * Margin for image views, 10dp in pixels.
     */
    public int imageMargin;
    /**
     * Cached server tag list; null until the tags observer succeeds, and it is kept for later
     * loadDetail calls.
     */
    public List<EvalTagBean> tags;
    /**
     * Set by loadDetail and read by the tags observer, so it must be set before the tags response
     * arrives.
     */
    public String currentId;

    public EvalDetailPresenter(EvalDetailContract.V view) {
        super(view);
        imageMargin = Util.dpToPx(view.getContext(), 10);
        // The label sizes are declared lower in the class but computed here: 5dp, 10dp and 2dp in
        // pixels.
        labelPaddingHorizontal = Util.dpToPx(view.getContext(), 5);
        labelMargin = Util.dpToPx(view.getContext(), 10);
        labelPaddingVertical = Util.dpToPx(view.getContext(), 2);
    }

    @Override
    public void loadTags() {
    }

    @Override
    public RespObserver<HttpResultBase<List<EvalTagBean>>, List<EvalTagBean>> getTagsObserver() {
        return new RespObserver<HttpResultBase<List<EvalTagBean>>, List<EvalTagBean>>() {
            @Override
            public void onFailure(String code, String msg, List<EvalTagBean> data) {
                view.dismissLoading();
                SnackbarUtil.showSnackbar((AppCompatActivity) view.getContext(), msg, Prompt.WARNING);
            }

            @Override
            public void onSuccess(String code, String msg, List<EvalTagBean> data) {
                view.dismissLoading();
                tags = data;
                // Chains the second request: the detail fetch only starts once tags are stored, so
                // the detail can be rendered against them.
                model.fetchDetail(currentId);

            }
        };
    }

    @Override
    public RespObserver<HttpResultBase<EvalDetailBean>, EvalDetailBean> getDetailObserver() {
        return new RespObserver<HttpResultBase<EvalDetailBean>, EvalDetailBean>() {
            @Override
            public void onFailure(String code, String msg, EvalDetailBean data) {
                view.hideLoading();
                SnackbarUtil.showSnackbar((Activity) view.getContext(), msg, Prompt.WARNING);
            }

            @Override
            public void onSuccess(String code, String msg, EvalDetailBean data) {
                view.hideLoading();
                view.showDetail(data);
            }
        };
    }

    @Override
    public void loadDetail(String reportId) {
        currentId = reportId;
        // The title resource is passed as 0.
        view.setTitleRes(0);
        // Only the first call, while tags is still null, takes the tag request path; later calls
        // go straight to the detail request.
        if (tags == null) {
            model.fetchTags();
        } else {
            model.fetchDetail(reportId);
        }

    }

    @Override
    public EvalDetailContract.M createModel() {
        return new EvalDetailModel(this);
    }

    /**
     * 创建图片view
     */
    public final ImageView createImageView(String url) {
        // The height is a fixed 220 pixels and the padding is in raw pixels, unlike the dp-based
        // margin. The placeholder drawable shows until Glide loads the URL cropped to 220 by 180.
        ImageView imageView = new ImageView(view.getContext());
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, 220);
        lp.leftMargin = imageMargin;
        lp.topMargin = imageMargin;
        imageView.setPadding(15, 5, 15, 5);
        imageView.setImageResource(R.drawable.auth_shenfen);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A click is only reported to the analytics helper.
        imageView.setOnClickListener(v -> onImageClick(v));
        GlideUtil.loadCroppedOverrideImage(view.getContext(), url, imageView, 220, 180);
        return imageView;
    }

    @Override
    public void renderTags(FlexboxLayout flexboxLayout, List<String> imgList) {
        // Despite its name, this adds one image view for each URL. A null list adds nothing, and
        // existing children are not removed, so repeated calls append more views.
        if (imgList != null) {
            for (String s : imgList) {
                flexboxLayout.addView(createImageView(s));
            }
        }
    }

    /**
     * Assigned in the constructor and used only by createCheckedTag for its padding and margins.
     */
    public int labelPaddingHorizontal;
    public int labelMargin;
    public int labelPaddingVertical;

    /**
     * 创建选中的标签
     */
    public final CheckedTextView createCheckedTag(String subject, String objectName) {
        // Always checked, showing subject and tagged with objectName, so these labels show a
        // selection rather than take input.
        CheckedTextView sqTag = new CheckedTextView(view.getContext());
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = labelMargin;
        lp.leftMargin = labelMargin;
        sqTag.setPadding(labelPaddingHorizontal, labelPaddingVertical, labelPaddingHorizontal, labelPaddingVertical);
        sqTag.setText(subject);
        sqTag.setTag(objectName);
        sqTag.setGravity(Gravity.CENTER_VERTICAL);
        sqTag.setChecked(true);
        sqTag.setBackgroundResource(R.drawable.house_more_label_selector);
        sqTag.setTextSize(12f);

        sqTag.setTextAppearance(view.getContext(), R.style.evalTextStyle);
        sqTag.setLayoutParams(lp);
        return sqTag;
    }

    @Override
    public void renderSelectedTags(FlexboxLayout flexboxLayout, List<String> selectedTags) {
        // For each non-empty key the value is parsed as a float and rounded, so "3.0" and "2.6"
        // both become "3". It is compared with each tag's text, where tagBean.tag + "" turns a
        // null tag into "null". The first match is added and the break stops the search; a key
        // with no match adds nothing, and a non-numeric key throws NumberFormatException.
        if (tags != null && tags.size() > 0 && Util.isNotEmptyList(selectedTags)) {
            for (String key : selectedTags) {
                if (Util.isNotEmpty(key)) {
                    String tempKey = String.valueOf(Math.round(Float.parseFloat(key)));
                    for (EvalTagBean tagBean : tags) {
                        String tag = tagBean.tag + "";
                        if (tempKey.equals(tag)) {
                            flexboxLayout.addView(createCheckedTag(tagBean.content, tag));
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public String formatText(String value) {
        // value must be a decimal integer string that is in range for the array, or parsing or
        // indexing throws.
        return view.getContext().getResources().getStringArray(R.array.evalHouseStatus)[Integer.parseInt(value)];
    }

    @Override
    public void renderDisplayTags(FlexboxLayout flMatchBox, List<String> third_labels) {

        // Uses the same rounding and first-match lookup as renderSelectedTags, appending to the
        // given box without clearing it.
        if (tags != null && tags.size() > 0 && Util.isNotEmptyList(third_labels)) {
            for (String key : third_labels) {
                if (Util.isNotEmpty(key)) {
                    String tempKey = String.valueOf(Math.round(Float.parseFloat(key)));
                    for (EvalTagBean tagBean : tags) {
                        String tag = tagBean.tag + "";
                        if (tag.equals(tempKey)) {
                            flMatchBox.addView(createCheckedTag(tagBean.content, tag));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Static click target for image views; it only passes the clicked view to the analytics
     * auto-track helper.
     */
    @SensorsDataInstrumented
    public static void onImageClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public RxAppCompatActivity getActivity() {
        // Assumes the view's context is an RxAppCompatActivity; any other context throws
        // ClassCastException.
        return (RxAppCompatActivity) view.getContext();
    }
}
