/*
 * An input row for a numeric verification code, with one single-character EditText per code
 * position, a divider View between neighbours and a stroke around the row. currentIndex tracks the
 * active box: a character moves focus to the next box, and a delete on an empty box clears and
 * returns to the previous one. A press anywhere on the row focuses the active box and opens the
 * keyboard. When the last box gets a character the listener receives the joined text; setText
 * fills the boxes from code and getText reads them back.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

/**
 * 验证码编辑框View
 */

public class VerifyCodeView extends LinearLayout implements View.OnKeyListener {

    public OnCompleteListener completeListener;
    /**
     * Counted in boxes; the box's child index is currentIndex * 2 because a divider sits between
     * each pair of boxes.
     */
    public int currentIndex = 0;
    /**
     * Time of the last key event accepted by onKey, used for its 200 ms gap.
     */
    public long lastKeyTime = 0;
    /**
     * setText accepts only codes of exactly this length.
     */
    public int codeLength = 6;

    public VerifyCodeView(@NonNull Context context) {
        this(context, null);
    }

    public VerifyCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 初始化各种自定义属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, the layout stays empty and
        // codeLength keeps 6.
        this.setOrientation(LinearLayout.HORIZONTAL);
        if (context != null && attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
            try {
                //默认1dp粗
                int frameWidth = Util.dp2px(context, 1);
                //默认40dp宽, 高
                int defaultSingleSize = Util.dp2px(context, 40);
                //单个元素的宽
                int singleWidth = attributes.getDimensionPixelSize(R.styleable.VerifyCodeView_single_width, defaultSingleSize);
                //单个元素的高
                int singleHeight = attributes.getDimensionPixelOffset(R.styleable.VerifyCodeView_single_height, defaultSingleSize);
                //颜色
                int frameColor = attributes.getColor(R.styleable.VerifyCodeView_frame_color, Color.LTGRAY);
                //验证码长度
                codeLength = attributes.getInt(R.styleable.VerifyCodeView_verify_code_number, 6);

                // Width uses getDimensionPixelSize, which rounds, and height
                // getDimensionPixelOffset, which truncates; both default to 40 dp.
                int frameCornerRadius = attributes.getDimensionPixelSize(R.styleable.VerifyCodeView_frame_radius, 0);
                // Clearing first keeps the child order exactly box, divider, box, …, box, which
                // all the index arithmetic relies on.
                removeAllViews();
                //初始化所有的编辑框
                for (int index = 0; index < codeLength; index++) {
                    //编辑框
                    EditText item = new EditText(context);
                    //获取焦点
                    item.setFocusableInTouchMode(true);
                    item.setFocusable(true);
                    item.setGravity(Gravity.CENTER);
                    // Boxes have no background of their own; the row's frame and dividers draw the
                    // borders. The length filter limits each box to one character and the input
                    // type to numbers.
                    item.setBackground(null);
                    //禁止光标
                    item.setCursorVisible(false);
                    //过滤器：输入的长度
                    item.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                    //输入类型：纯数字
                    item.setInputType(InputType.TYPE_CLASS_NUMBER);
                    //输入监听
                    item.setOnKeyListener(this);
                    //输入监听
                    item.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Advances from currentIndex, not from the box that changed, and only
                            // when text is entered, so clearing a box never moves focus. setText
                            // triggers this too: filling six boxes steps currentIndex from 0 to 5,
                            // where no next box exists.
                            if (!TextUtils.isEmpty(s) && getNextEditText() != null) {
                                //获取焦点
                                getNextEditText().requestFocusFromTouch();
                                getNextEditText().requestFocus();
                                currentIndex++;
                            }
                        }
                    });
                    //布局参数
                    LayoutParams itemLayoutParams = new LayoutParams(singleWidth, singleHeight);
                    //添加视图
                    addView(item, itemLayoutParams);
                    // Dividers go only between boxes, so n boxes give 2n - 1 children; 6 boxes
                    // give 11.
                    if (index != codeLength - 1) {
                        View split = new View(context);
                        //分割线的颜色
                        split.setBackgroundColor(frameColor);
                        //如果不是最后一个就添加一个分隔线
                        LayoutParams layoutParams = new LayoutParams(frameWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                        addView(split, layoutParams);
                    } else {
                        //最后一个输入框的输入监听
                        item.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                //如果输入完成了就执行完成 接口
                                if (!TextUtils.isEmpty(s) && completeListener != null) {
                                    // getText stops at the first empty box, so the reported code
                                    // is shorter than codeLength if an earlier box is blank.
                                    completeListener.onComplete(VerifyCodeView.this.getText());
                                }
                            }
                        });
                    }
                }
                //添加边框
                GradientDrawable shape = new GradientDrawable();
                // The stroke frames the whole row in the same width and colour as the dividers;
                // the corner radius defaults to 0.
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setStroke(frameWidth, frameColor);
                shape.setCornerRadius(frameCornerRadius);
                this.setBackground(shape);
            } finally {
                attributes.recycle();
            }
        }
    }

    /**
     * 设置完成回调
     */
    public void setOnCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Maps the box position to its child, so box 2 is child 4.
     */
    public EditText getCurrentEditText() {
        return (EditText) getChildAt(currentIndex * 2);
    }

    @Nullable
    private EditText getNextEditText() {
        //因为中间加入了分割线，所以要乘以2
        int nextIndex = currentIndex * 2 + 2;
        // From currentIndex 2 this is child 6. With 11 children, currentIndex 5 gives 12, which is
        // out of range, so null is returned.
        if (getChildCount() > nextIndex) {
            return (EditText) getChildAt(nextIndex);
        }
        return null;
    }

    @Nullable
    private EditText getPreEditText() {
        //因为中间加入了分割线，所以要乘以2
        int nextIndex = currentIndex * 2 - 2;
        // From box 0 the index is -2, so there is no previous box.
        if (nextIndex >= 0) {
            return (EditText) getChildAt(nextIndex);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //如果按下
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getCurrentEditText() != null) {
            //控件获取焦点，才能调出软键盘
            getCurrentEditText().setFocusable(true);
            //获取焦点
            getCurrentEditText().requestFocus();
            //弹出软键盘
            InputTool.showSoftInput(getCurrentEditText());
            // Consuming the down event sends the rest of the gesture to this layout, so the
            // current box gets focus rather than the one tapped.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // With no boxes built there is nothing to edit.
        if (getChildCount() <= 0) {
            return false;
        }
        //动作不要太快
        if (System.currentTimeMillis() - lastKeyTime < 200) {
            // Only this method's own handling is skipped within 200 ms of the last accepted event,
            // whatever the key or action; the box still processes the key.
            return false;
        }
        lastKeyTime = System.currentTimeMillis();
        //如果是回退按钮点击了
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            //如果当前文本为空
            if (TextUtils.isEmpty(getCurrentEditText().getText())) {
                //如果前一个编辑框不为空
                if (getPreEditText() != null && !TextUtils.isEmpty(getPreEditText().getText())) {
                    //就清空了前一个编辑框
                    getPreEditText().getText().clear();
                    //前一个编辑框请求焦点
                    getPreEditText().requestFocus();
                    // Clearing leaves the previous box empty, so its watcher does not advance
                    // currentIndex before the decrement below.
                    getPreEditText().requestFocusFromTouch();
                    //当前position减一
                    currentIndex--;
                }
            }
        }
        // Always false, so the focused box applies the key itself; a delete on a filled box
        // removes its character without changing currentIndex.
        return false;
    }

    /**
     * 设置验证码
     */
    public void setText(String vCode) {
        // Null or a wrong length shows the error toast. Otherwise each character goes to the next
        // EditText child in order, skipping dividers, and each set runs the box watchers.
        if (!TextUtils.isEmpty(vCode) && vCode.length() == codeLength) {
            int childCount = getChildCount();
            int count = 0;
            for (int index = 0; index < childCount; index++) {
                View view = getChildAt(index);
                if (view instanceof EditText) {
                    ((EditText) view).setText(String.valueOf(vCode.charAt(count)));
                    count++;
                }
                // Stops once every box has its character.
                if (count == codeLength) {
                    return;
                }
            }
        } else {
            //提示验证码有错
            ToastUtil.showToast("验证码有误");
        }
    }

    /**
     * 获取当前输入的验证码
     */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        int childCount = this.getChildCount();
        //单数的都是编辑框
        for (int i = 0; i < childCount; i = i + 2) {
            View childAt = this.getChildAt(i);
            if (childAt instanceof EditText) {
                EditText editText = (EditText) childAt;
                // The loop ends at the first empty box, so boxes "1","2","","4" give "12".
                if (TextUtils.isEmpty(editText.getText())) {
                    break;
                }
                sb.append(editText.getText());
            }
        }
        return sb.toString();
    }

    public interface OnCompleteListener {
        /**
         * Receives getText's result when the last box becomes non-empty.
         */
        void onComplete(String vCode);
    }
}
