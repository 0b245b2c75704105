/*
 * Drives the screen for creating or editing an evaluation: it builds tag checkboxes inside flexbox
 * layouts, reads the checked tags back as comma-separated text, turns local image paths into
 * multipart parts, and passes saves to the model. The tag list is shared state. It stays null
 * until the tags observer's success stores it, so the binding methods add no checkboxes before
 * submit() has fetched tags and that response has arrived. The getters return response observers
 * that close the loading state and either report the message in a warning snackbar or pass the
 * data to the view.
 */
package com.bradevik.elvalio.minemodule.evaluate.presenter;

import android.view.Gravity;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.EvalTagBean;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalCreateContract;
import com.bradevik.elvalio.minemodule.evaluate.model.EvalCreateModel;
import com.bradevik.elvalio.minemodule.evaluate.view.RespObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EvalCreatePresenter extends ABasePresenter<EvalCreateContract.V, EvalCreateContract.M> implements EvalCreateContract.P {
    /**
     * Null until getTagsObserver's onSuccess assigns the server list; both binding methods read it
     * to decide which checkboxes to build.
     */
    public List<EvalTagBean> tags;
    /**
     * Pixel sizes set once in the constructor (5dp, 10dp and 2dp); verticalMargin also serves as
     * the checkbox's left and right padding.
     */
    public int verticalMargin;
    public int horizontalMargin;
    public int verticalPadding;

    public EvalCreatePresenter(EvalCreateContract.V view) {
        super(view);
        // Util.dpToPx is given the view's context for each conversion, so the view must already
        // have a usable context when the presenter is built.
        verticalMargin = Util.dpToPx(view.getContext(), 5);
        horizontalMargin = Util.dpToPx(view.getContext(), 10);
        verticalPadding = Util.dpToPx(view.getContext(), 2);
    }

    @Override
    public String getStatusText(float score) {
        // The score is cast to int, which truncates, so 3.7 selects entry 3; a score outside the
        // array's range throws ArrayIndexOutOfBoundsException.
        return view.getContext().getResources().getStringArray(R.array.evalHouseStatus)[(int) score];
    }

    @Override
    public void saveEvaluation(Map<String, Object> params, List<String> imgUrlList, boolean hasChange) {
        // hasChange picks the model's update call over its submit call; both branches clear the
        // refreshing state and send the images under the form name "photo_list".
        if (hasChange) {
            view.setRefreshing(false);
            model.updateEvaluation(params, buildImageParts(imgUrlList, "photo_list"));
        } else {
            view.setRefreshing(false);
            model.submitEvaluation(params, buildImageParts(imgUrlList, "photo_list"));
        }
    }

    /**
     * The visible text is name and the view tag holds value, which collectTagText later reads
     * back; the transparent button drawable hides the check mark, so only the background selector
     * shows the checked state.
     */
    public final CheckBox createCheckBox(String name, String value, boolean checked) {
        CheckBox sqTag = new CheckBox(view.getContext());
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = horizontalMargin;
        lp.topMargin = verticalMargin;
        lp.bottomMargin = verticalMargin;
        sqTag.setPadding(verticalMargin, verticalPadding, verticalMargin, verticalPadding);
        sqTag.setText(name);
        sqTag.setTag(value);
        sqTag.setChecked(checked);
        sqTag.setButtonDrawable(view.getContext().getResources().getDrawable(android.R.color.transparent));
        sqTag.setGravity(Gravity.CENTER_VERTICAL);
        sqTag.setBackgroundResource(R.drawable.house_more_label_selector);
        sqTag.setTextSize(12f);
        // This runs after setTextSize, so a text size defined in the style replaces the 12 set
        // just above.
        sqTag.setTextAppearance(view.getContext(), R.style.evalTextStyle);
        sqTag.setLayoutParams(lp);
        return sqTag;
    }

    @Override
    public String formatText(String value) {
        // value must be a decimal integer string that is in range for the array, or parsing or
        // indexing throws.
        return view.getContext().getResources().getStringArray(R.array.evalHouseStatus)[Integer.parseInt(value)];
    }


    @Override
    public void renderTags(FlexboxLayout houseLabelBox, List<String> selectedTags) {


    }

    @Override
    public void bindScoreTags(float score, FlexboxLayout landlordLabelBox, List<String> selectedTags) {
        // Clears the box, then adds one checkbox for each non-null tag whose evalType is
        // "lanlord_labels" and whose stars equals the truncated score. For example, score 4.5
        // gives "4" and matches stars "4". When selectedTags has entries, a tag in that list
        // starts checked; otherwise every checkbox starts unchecked.
        if (Util.isNotEmptyList(selectedTags)) {
            // String.valueOf of an int is never empty, so only the null check on tags can skip the
            // loop, leaving the box cleared.
            String intScore = String.valueOf((int) score);
            landlordLabelBox.removeAllViews();
            if (Util.isNotEmpty(intScore) && tags != null) {
                for (EvalTagBean tagBean : tags) {
                    if (tagBean != null) {
                        //房东标签评价
                        if ("lanlord_labels".equals(tagBean.evalType)) {
                            if (intScore.equals(tagBean.stars)) {
                                if (selectedTags.contains(tagBean.tag)) {
                                    landlordLabelBox.addView(createCheckBox(tagBean.content, tagBean.tag, true));
                                } else {
                                    landlordLabelBox.addView(createCheckBox(tagBean.content, tagBean.tag, false));
                                }
                            }
                        }
                    }
                }
            }
        } else {
            String intScore = String.valueOf((int) score);
            landlordLabelBox.removeAllViews();
            if (Util.isNotEmpty(intScore) && tags != null) {
                for (EvalTagBean tagBean : tags) {
                    if (tagBean != null) {
                        //房东标签评价
                        if ("lanlord_labels".equals(tagBean.evalType)) {
                            if (intScore.equals(tagBean.stars)) {
                                landlordLabelBox.addView(createCheckBox(tagBean.content, tagBean.tag, false));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void bindScoreTagsEdit(float score, FlexboxLayout houseLabelBox, List<String> selectedTags) {
        // Same flow as bindScoreTags, but for "house_labels" entries; this loop reads evalType
        // without a null check, so list elements must be non-null.
        if (Util.isNotEmptyList(selectedTags)) {
            String intScore = String.valueOf((int) score);
            houseLabelBox.removeAllViews();
            if (Util.isNotEmpty(intScore) && tags != null) {
                for (EvalTagBean tagBean : tags) {
                    if ("house_labels".equals(tagBean.evalType)) {
                        if (intScore.equals(tagBean.stars)) {
                            String tag = tagBean.tag;
                            if (selectedTags.contains(tag)) {
                                houseLabelBox.addView(createCheckBox(tagBean.content, tag, true));
                            } else {
                                houseLabelBox.addView(createCheckBox(tagBean.content, tag, false));
                            }
                        }
                    }
                }
            }
        } else {
            String intScore = String.valueOf((int) score);
            houseLabelBox.removeAllViews();
            // This branch also needs tags to be non-empty, whereas the branch above only requires
            // it to be non-null.
            if (Util.isNotEmpty(intScore) && Util.isNotEmptyList(tags)) {
                for (EvalTagBean tagBean : tags) {
                    if ("house_labels".equals(tagBean.evalType)) {
                        if (intScore.equals(tagBean.stars)) {
                            houseLabelBox.addView(createCheckBox(tagBean.content, tagBean.tag, false));
                        }
                    }
                }
            }
        }


    }

    @Override
    public String collectTagText(FlexboxLayout flexboxLayout) {
        // Joins the view tags of checked children with commas, e.g. checked tags "a" and "c" give
        // "a,c"; with nothing checked the result is "". Every child must be a CheckBox whose tag
        // is a String, or the casts throw ClassCastException.
        StringBuilder sb = new StringBuilder();
        int childCount = flexboxLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CheckBox checkBox = (CheckBox) flexboxLayout.getChildAt(i);
            if (checkBox.isChecked()) {
                sb.append((String) checkBox.getTag());
                sb.append(",");
            }
        }
        StringBuilder stringBuilder;
        if (Util.isNotEmpty(sb.toString())) {
            // Removes the trailing comma left by the loop.
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
            stringBuilder = sb;
        } else {
            stringBuilder = sb;
        }
        return stringBuilder.toString();
    }

    @Override
    public void submit() {
        view.setRefreshing(false);
        model.fetchTags();
    }

    @Override
    public List<MultipartBody.Part> buildImageParts(List<String> imgUrlList, String name) {
        // Parts are named name[i] using the original list index, so with ["app resource",
        // "/a.jpg", a remote URL, "/b.jpg"] only photo_list[1] and photo_list[3] are produced. The
        // list must hold at least one entry because get(0) is read first.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        boolean hasImages = false;

        //判断是否存在本地图片
        if (PickUtils.isAppResUri(imgUrlList.get(0))) {//第一个是加号
            for (int i = 1; i < imgUrlList.size(); i++) {
                // Entries that are empty or contain "http" count as already remote and are not
                // uploaded; only local file paths become parts.
                if (Util.isNotEmpty(imgUrlList.get(i)) && !imgUrlList.get(i).contains("http")) {
                    File file = new File(imgUrlList.get(i));
                    // Every file is labelled image/jpg, whatever its extension.
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    builder.addFormDataPart(name + "[" + i + "]", file.getName(), imageBody);
                    hasImages = true;
                }
            }
            builder.setType(MultipartBody.FORM);
        } else {//第一个是有效值
            for (int i = 0; i < imgUrlList.size(); i++) {
                if (Util.isNotEmpty(imgUrlList.get(i)) && !imgUrlList.get(i).contains("http")) {
                    File file = new File(imgUrlList.get(i));
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    builder.addFormDataPart(name + "[" + i + "]", file.getName(), imageBody);
                    hasImages = true;
                }
            }
            builder.setType(MultipartBody.FORM);
        }

        // OkHttp's MultipartBody.Builder.build() throws when no part was added, so an empty list
        // is returned instead.
        if (hasImages) {
            return builder.build().parts();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public RxAppCompatActivity getActivity() {
        // Assumes the view's context is an RxAppCompatActivity; any other context throws
        // ClassCastException.
        return (RxAppCompatActivity) view.getContext();
    }

    @Override
    public EvalCreateContract.M createModel() {
        return new EvalCreateModel(this);
    }

    @Override
    public void setHouseId(String houseId) {
        // The id is not stored; it goes straight to the model's detail request.
        model.fetchDetail(houseId);
    }

    @Override
    public RespObserver<HttpResultBase<String>, String> getUpdateObserver() {
        // Both outcomes close the loading state and show msg as a warning snackbar; on success the
        // returned data is also passed to view.showError.
        return new RespObserver<HttpResultBase<String>, String>() {
            @Override
            public void onFailure(String code, String msg, String data) {
                view.dismissLoading();
                SnackbarUtil.showSnackbar((AppCompatActivity) view.getContext(), msg, Prompt.WARNING);
            }

            @Override
            public void onSuccess(String code, String msg, String data) {
                view.dismissLoading();
                view.showError(data);
                SnackbarUtil.showSnackbar((AppCompatActivity) view.getContext(), msg, Prompt.WARNING);
            }
        };
    }

    @Override
    public RespObserver<HttpResultBase<String>, String> getSubmitObserver() {
        // On success the returned data goes to view.showMessage before the snackbar with msg is
        // shown.
        return new RespObserver<HttpResultBase<String>, String>() {
            @Override
            public void onFailure(String code, String msg, String data) {
                view.dismissLoading();
                SnackbarUtil.showSnackbar((AppCompatActivity) view.getContext(), msg, Prompt.WARNING);
            }

            @Override
            public void onSuccess(String code, String msg, String data) {
                view.dismissLoading();
                view.showMessage(data);
                SnackbarUtil.showSnackbar((AppCompatActivity) view.getContext(), msg, Prompt.WARNING);
            }
        };
    }

    @Override
    public RespObserver<HttpResultBase<EvalDetailBean>, EvalDetailBean> getDetailObserver() {
        // On success the detail goes to view.showDetail without a snackbar; on failure only msg is
        // shown.
        return new RespObserver<HttpResultBase<EvalDetailBean>, EvalDetailBean>() {
            @Override
            public void onFailure(String code, String msg, EvalDetailBean data) {
                view.dismissLoading();
                SnackbarUtil.showSnackbar((AppCompatActivity) view.getContext(), msg, Prompt.WARNING);
            }

            @Override
            public void onSuccess(String code, String msg, EvalDetailBean data) {
                view.dismissLoading();
                view.showDetail(data);
            }
        };
    }

    @Override
    public RespObserver<HttpResultBase<List<EvalTagBean>>, List<EvalTagBean>> getTagsObserver() {
        // On success tags is assigned after view.showTags returns, so anything showTags calls
        // synchronously still sees the previous list.
        return new RespObserver<HttpResultBase<List<EvalTagBean>>, List<EvalTagBean>>() {
            @Override
            public void onFailure(String code, String msg, List<EvalTagBean> data) {
                view.dismissLoading();
                SnackbarUtil.showSnackbar((AppCompatActivity) view.getContext(), msg, Prompt.WARNING);
            }

            @Override
            public void onSuccess(String code, String msg, List<EvalTagBean> data) {
                view.showTags(data);
                tags = data;
            }
        };
    }
}
