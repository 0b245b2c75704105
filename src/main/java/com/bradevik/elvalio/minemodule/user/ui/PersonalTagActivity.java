/*
 * Lets the user pick personal tags from server-supplied categories and type free-text custom tags,
 * then returns both lists to the caller as an activity result. On create the views are bound,
 * sizes and colors are prepared, and the user's tags are fetched; a successful response builds
 * checkable tag views, with preset tags in tagOneLayout and custom ones in tagFourLayout. The
 * shared state is selectedTags and customTags: every check change, add or removal edits them and
 * then calls refreshCheckedTags, which redraws the summary row from them. initDimens must run
 * before any tag view is built, because the views read its sizes and colors.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.TagBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/personal_tag")
public class PersonalTagActivity extends BaseActivity implements View.OnClickListener {

    /**
     * tagOneLayout receives the category headers and preset tags; tagFourLayout receives custom
     * tags at customTagInsertIndex.
     */
    public FlexboxLayout tagOneLayout, tagFourLayout;
    public FlexboxLayout tagContentLayout;
    public FlexboxLayout checkedTagLayout;
    /**
     * Pixel sizes converted from dp in initDimens; they stay zero until it runs.
     */
    public int padding20, paddingSmall, tagMargin;
    public int selectedTextColor;
    public int grayTextColor;
    public Drawable transparentDrawable;
    public int textPadding;
    public EditText customTagEdit;
    public View checkedDivider;
    /**
     * Names of checked preset tags in the order they were checked; sent back as the "tags" extra.
     */
    public ArrayList<String> selectedTags = new ArrayList<>();
    // position in tagFourLayout where the next custom tag is inserted
    public int customTagInsertIndex = 3;
    /**
     * Custom tag names, both those the server lists as custom and those typed in; sent back as
     * "custom_tags". ArrayList.remove drops only the first equal name.
     */
    public ArrayList<String> customTags = new ArrayList<>();
    public SimpleToolbar toolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tag);
        bindViews(getWindow().getDecorView());
        StatusBarUtil.adjustToolbar(this, toolBar);
        // The confirm menu item that triggers this is added only after a successful load, so the
        // menu index is not checked.
        toolBar.setMenuClickListener((view, menuIndex) -> {
            if (selectedTags.size() > 0 || customTags.size() > 0) {
                Intent intent = new Intent();
                // List.toString gives "[a, b]"; stripping the brackets and every space yields
                // "a,b". Spaces inside a tag name are removed as well.
                String stringTags = selectedTags.toString();
                String stringCustomTags = customTags.toString();
                stringTags = stringTags.replace("[", "").replace("]", "").replaceAll(" ", "");
                stringCustomTags = stringCustomTags.replace("[", "").replace("]", "").replaceAll(" ", "");
                intent.putExtra("tags", stringTags);
                intent.putExtra("custom_tags", stringCustomTags);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // With both lists empty nothing is returned and the activity stays open.
                ToastUtil.showHint("您还没有编辑哦");
            }
        });
        initDimens();
        loadTags();
    }

    public final void loadTags() {
        // Without a user id no request is made, so this method neither shows the content nor adds
        // the confirm menu.
        if (!Util.isNotEmpty(CommonTool.getUserId(this))) {
            return;
        }
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .getUserTagList(CommonTool.getUserId(this))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<TagBean>(this) {
                    @Override
                    public void onSuccess(TagBean tagBean) {
                        if (tagBean != null) {
                            buildTagViews(tagBean);
                            tagContentLayout.setVisibility(View.VISIBLE);
                            // The menu-size check keeps a repeated successful load from adding a
                            // second confirm item.
                            if (toolBar.getMenuSize() == 0){
                                toolBar.addTextMenu("确认");
                            }
                        }
                    }
                });
    }

    /**
     * 动态加载标签
     *
     * @param tagBean TagBean
     */
    public final void buildTagViews(TagBean tagBean) {
        List<TagBean.ListBean> list = tagBean.getList();
        for (TagBean.ListBean listBean : list) {
            // The category equal to the custom literal gets no header, and its tags go to
            // tagFourLayout instead of tagOneLayout.
            String category = listBean.getCategory().trim();
            List<TagBean.ListBean.TagsBean> listTags = listBean.getTags();
            if (!"自定义".equals(category.trim())) {
                addCategoryHeader(category, tagOneLayout);
            }

            if (Util.isNotEmptyList(listTags)) {
                for (TagBean.ListBean.TagsBean bean : listTags) {
                    CheckBox checkBox = new CheckBox(this);
                    String tagName = bean.getName();
                    ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = layoutParams.bottomMargin = tagMargin;
                    checkBox.setText(tagName);
                    checkBox.setTextSize(14);
                    // A transparent button drawable hides the check mark, so only the background
                    // and text color show the state.
                    checkBox.setButtonDrawable(transparentDrawable);
                    checkBox.setTextColor(grayTextColor);
                    checkBox.setGravity(Gravity.CENTER);
                    checkBox.setBackgroundResource(R.drawable.mine_tag_bg);
                    checkBox.setPadding(tagMargin, paddingSmall, tagMargin, paddingSmall);
                    // Server-provided custom tags start checked and carry the "isCustom" tag,
                    // which makes onTagCheckedChange remove them instead of toggling them.
                    if ("自定义".equals(category.trim())) {
                        checkBox.setTag("isCustom");
                        checkBox.setChecked(true);
                        checkBox.setTextColor(selectedTextColor);
                        customTags.add(tagName);
                        // Inserting at the index and then incrementing keeps custom tags in one
                        // block in arrival order, e.g. three tags land at 3, 4 and 5.
                        tagFourLayout.addView(checkBox, customTagInsertIndex, layoutParams);
                        customTagInsertIndex++;
                    } else {
                        String isChosen = bean.getIs_chosen();
                        // Only an is_chosen value of "1" pre-checks a preset tag and adds it to
                        // selectedTags.
                        if ("1".equals(isChosen)) {
                            checkBox.setChecked(true);
                            checkBox.setTextColor(selectedTextColor);
                            selectedTags.add(tagName);
                        }
                        tagOneLayout.addView(checkBox, layoutParams);
                    }
                    // The listener is attached after setChecked, so the initial checks do not fire
                    // onTagCheckedChange and no name is added twice.
                    checkBox.setOnCheckedChangeListener((compoundButton, b) ->
                            onTagCheckedChange(checkBox, compoundButton, b));
                }
            }
        }

        customTagEdit.setOnEditorActionListener((v, actionId, event) ->
                onCustomTagEditorAction(v, actionId, event));
        // One refresh after all categories draws the summary row for the pre-checked and custom
        // tags.
        refreshCheckedTags();
    }

    /**
     * Any check change on an "isCustom" box removes it from both lists and from tagFourLayout and
     * moves the insert index back one, so the next custom tag fills the gap. Other boxes switch
     * color and membership in selectedTags. The edit field loses focus first.
     */
    private void onTagCheckedChange(CheckBox checkBox, CompoundButton compoundButton, boolean checked) {
        customTagEdit.clearFocus();
        String checkTag = (String) compoundButton.getTag();
        String tagName = compoundButton.getText().toString().trim();
        if (Util.isNotEmpty(checkTag) && "isCustom".equals(checkTag)) {
            customTags.remove(tagName);
            selectedTags.remove(tagName);
            tagFourLayout.removeView(compoundButton);
            customTagInsertIndex--;
        } else if (checked) {
            checkBox.setTextColor(selectedTextColor);
            selectedTags.add(tagName);
        } else {
            checkBox.setTextColor(grayTextColor);
            selectedTags.remove(tagName);
        }
        refreshCheckedTags();
    }

    /**
     * Only the IME Done action adds the typed tag and consumes the event; other actions return
     * false so default handling continues.
     */
    private boolean onCustomTagEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            addCustomTag(v);
            return true;
        }
        return false;
    }

    /**
     * Appends three views in order: a gray strip tagMargin high, a full-width white title row, and
     * a 1px divider inset by textPadding. A category's tags added next therefore follow its header
     * in the flex layout.
     */
    public final void addCategoryHeader(String category, FlexboxLayout flexboxLayout) {
        FlexboxLayout.LayoutParams topParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tagMargin);
        View topV = new View(this);
        topV.setBackgroundResource(R.color.main_gray_bg);
        flexboxLayout.addView(topV, topParams);

        FlexboxLayout.LayoutParams categoryParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView categoryTextView = new TextView(this);
        categoryTextView.setPadding(textPadding, textPadding, textPadding, textPadding);
        categoryTextView.setText(category);
        categoryTextView.setBackgroundResource(android.R.color.white);
        categoryTextView.setGravity(Gravity.CENTER_VERTICAL);
        categoryTextView.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
        categoryTextView.setTextSize(15);
        flexboxLayout.addView(categoryTextView, categoryParams);

        ViewGroup.MarginLayoutParams bottomLineParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        bottomLineParams.leftMargin = bottomLineParams.bottomMargin = textPadding;
        View v = new View(this);
        v.setBackgroundResource(R.color.common_divider_bg);
        flexboxLayout.addView(v, bottomLineParams);
    }

    /**
     * Views are looked up from the decor view; the save text view routes its clicks to onClick.
     */
    public final void bindViews(View rootView) {
        tagOneLayout = rootView.findViewById(R.id.tag_one_fbl);
        tagFourLayout = rootView.findViewById(R.id.tag_four_fbl);
        tagContentLayout = rootView.findViewById(R.id.tag_content);
        checkedTagLayout = rootView.findViewById(R.id.tag_checked_fbl);
        customTagEdit = rootView.findViewById(R.id.tag_four_et);
        checkedDivider = rootView.findViewById(R.id.tag_checked_divider);
        toolBar = rootView.findViewById(R.id.tool_bar);
        View sendTavTv = rootView.findViewById(R.id.tag_save_tv);
        sendTavTv.setOnClickListener(this);
    }

    /**
     * Converts dp to pixels, e.g. 10dp for tagMargin, and loads the two text colors used for
     * unchecked and checked tags.
     */
    public final void initDimens() {
        padding20 = Util.dpToPx(this, 20);
        paddingSmall = Util.dpToPx(this, 5);
        tagMargin = Util.dpToPx(this, 10);
        textPadding = Util.dpToPx(this, 15);
        transparentDrawable = getResources().getDrawable(android.R.color.transparent);
        grayTextColor = ContextCompat.getColor(this, R.color.house_list_text_gray);
        selectedTextColor = Color.parseColor("#87BCDA");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tag_save_tv) {
            addCustomTag(v);
        }
    }

    /**
     * Runs when a typed custom tag is tapped: hides the keyboard, drops the first matching name
     * from customTags, removes the view and moves the insert index back one so later inserts stay
     * in the block.
     */
    private void removeCustomTag(View v) {
        hideKeyboard(this, v);
        TextView vTv = (TextView) v;
        String removedTv = vTv.getText().toString().trim();
        customTags.remove(removedTv);
        tagFourLayout.removeView(vTv);
        customTagInsertIndex--;
        refreshCheckedTags();
    }

    /**
     * Always reads the edit field, whichever view triggered the call; v only supplies the window
     * token for hiding the keyboard.
     */
    public final void addCustomTag(View v) {
        String customTag = customTagEdit.getText().toString().trim();
        // After trimming, input that Util.isNotEmpty rejects only shows a hint and clears the
        // field.
        if (Util.isNotEmpty(customTag)) {
            FlexboxLayout.LayoutParams flexLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flexLayoutParams.leftMargin = flexLayoutParams.bottomMargin = tagMargin;
            customTags.add(customTag);
            TextView tagTv = createTagView(customTag);
            // The view is inserted before the index is incremented, so at index 3 it lands at 3
            // and the next one at 4.
            tagFourLayout.addView(tagTv, customTagInsertIndex, flexLayoutParams);
            refreshCheckedTags();
            customTagInsertIndex++;
            hideKeyboard(this, v);
            customTagEdit.clearFocus();
            customTagEdit.setText("");
            // Typed tags are plain TextViews rather than CheckBoxes; tapping one removes it
            // through removeCustomTag.
            tagTv.setOnClickListener(this::removeCustomTag);
        } else {
            ToastUtil.showHint("您还没有编辑哦");
            customTagEdit.setText("");
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view, so that view must be
     * attached to a window.
     */
    public void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @NonNull
    public final TextView createTagView(String customTag) {
        // Styled as a selected tag, with the selected color and the self-tag background; used for
        // typed tags and for every summary entry.
        TextView tagTv = new TextView(this);
        tagTv.setText(customTag);
        tagTv.setTextSize(14);
        tagTv.setBackgroundResource(R.drawable.mine_tag_self_bg);
        tagTv.setTextColor(selectedTextColor);
        tagTv.setGravity(Gravity.CENTER);
        tagTv.setPadding(tagMargin, paddingSmall, tagMargin, paddingSmall);
        return tagTv;
    }

    /**
     * Rebuilds the summary row from scratch on every call. Visibility follows selectedTags and
     * customTags, so the row shows whenever either list has a tag.
     */
    public final void refreshCheckedTags() {
        checkedTagLayout.removeAllViews();
        if (Util.isNotEmptyList(selectedTags) || Util.isNotEmptyList(customTags)) {
            checkedDivider.setVisibility(View.VISIBLE);
            checkedTagLayout.setVisibility(View.VISIBLE);
        } else {
            checkedDivider.setVisibility(View.GONE);
            checkedTagLayout.setVisibility(View.GONE);
        }
        // Preset tags come first, then custom tags. The summary views get no click listeners, so
        // they only display.
        ArrayList<String> allSelectedTags = new ArrayList<>();
        allSelectedTags.addAll(selectedTags);
        allSelectedTags.addAll(customTags);
        if (Util.isNotEmptyList(allSelectedTags)) {
            for (String tag : allSelectedTags) {

                FlexboxLayout.LayoutParams flexLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                flexLayoutParams.leftMargin = flexLayoutParams.bottomMargin = tagMargin;

                TextView tagTv = createTagView(tag);
                checkedTagLayout.addView(tagTv, flexLayoutParams);
            }
        }

        allSelectedTags.clear();
    }

}
