/*
 * Shows a centered dialog with a title, a message, a text field with a preview label and a unit
 * label, and either one button or a pair of buttons, plus a close icon. Every setting is kept in a
 * field. Each setter applies its value when the views are bound, and onViewCreated replays them
 * all in a fixed order. Once the view exists, a text watcher keeps inputText in step with what the
 * user types, so getInputText returns the current text. Button taps go to the inherited
 * buttonClickListener with a button code. The close icon dismisses the dialog without telling the
 * listener.
 */
package com.elvalio.baseui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.R;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;

/**
 * 从屏幕中间弹出圆角矩形对话框，通常由标题、输入区域和两个按钮组成；跟高度或者模式相关的布局配置可由此设置
 */
public class BltInputDialog extends BltBaseDialog implements View.OnClickListener {

    /**
     * Codes passed to the listener. Confirm is 0 here, unlike BltChoiceDialog.
     */
    public final static int BUTTON_CONFIRM = 0;
    public final static int BUTTON_CANCEL = 1;
    /**
     * 仅有一个按钮
     */
    public final static int BUTTON_NATURE = 2;

    /**
     * 弹窗模式：1 为单个按钮，2 为两个按钮
     */
    @Keep
    public int mode = 1;

    @Keep
    public CharSequence
            titleText,
            messageText,
            confirmText,
            cancelText,
            natureText,
            previewText,
            unitText,
            hint,
            inputText;

    /**
     * The default -1 means the input type from the layout is left untouched.
     */
    @Keep
    public int inputType = -1;

    @Keep
    public int minLines = 1;

    @Keep
    public int maxLines = 1;

    /**
     * Even at the default, setMaxLength installs a LengthFilter with this value.
     */
    @Keep
    public int maxLength = Integer.MAX_VALUE;


    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public TextView confirmView;
    public TextView natureView;
    public ViewGroup buttonGroup;
    public TextView previewView;
    public EditText inputView;
    public TextView unitView;
    public ImageView closeView;

    public void setMode(int mode) {
        this.mode = mode;

        // natureView is bound together with buttonGroup in onViewCreated, so both are non-null
        // whenever this branch runs.
        if (buttonGroup != null) {
            buttonGroup.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
            natureView.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;

        // A null text keeps the layout's label, while an empty string clears it.
        if (cancelView != null && cancelText != null) {
            cancelView.setText(cancelText);
        }
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;

        if (confirmView != null && confirmText != null) {
            confirmView.setText(confirmText);
        }
    }

    public void setInputText(CharSequence inputText) {
        this.inputText = inputText;

        // Once the text watcher is attached, this also runs afterTextChanged, which overwrites
        // inputText with the field's Editable.
        if (inputView != null) {
            inputView.setText(inputText);
        }
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;

        if (inputView != null) {
            inputView.setHint(hint);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        OnButtonClickListener buttonClickListener = this.buttonClickListener;
        // Without a listener every tap, including on the close icon, calls dismiss. With a
        // listener, only the close icon closes the dialog, and through dismissSafely.
        if (buttonClickListener == null) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == cancelView) {
            buttonClickListener.onButtonClick(this, BUTTON_CANCEL);
        } else if (v == confirmView) {
            buttonClickListener.onButtonClick(this, BUTTON_CONFIRM);
        } else if (v == natureView) {
            buttonClickListener.onButtonClick(this, BUTTON_NATURE);
        } else if (v == closeView) {
            dismissSafely();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleView = view.findViewById(R.id.baseui_dialog_tv_title);
        this.messageView = view.findViewById(R.id.baseui_dialog_tv_message);
        this.cancelView = view.findViewById(R.id.baseui_dialog_tv_cancel);
        this.confirmView = view.findViewById(R.id.baseui_dialog_tv_confirm);
        this.natureView = view.findViewById(R.id.baseui_dialog_tv_nature);
        this.buttonGroup = view.findViewById(R.id.ll_double_buttons);
        this.previewView = view.findViewById(R.id.baseui_dialog_tv_input_preview);
        this.inputView = view.findViewById(R.id.baseui_dialog_et_input);
        this.unitView = view.findViewById(R.id.baseui_dialog_tv_input_unit);
        this.closeView = view.findViewById(R.id.baseui_dialog_iv_close);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        natureView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // Replays every stored value. setMinLines runs before setMaxLines, so the stored maximum
        // is the last value applied.
        setTitleText(titleText);
        setMessageText(messageText);
        setMode(mode);
        setConfirmText(confirmText);
        setCancelText(cancelText);
        setNatureText(natureText);
        setPreviewText(previewText);
        setUnitText(unitText);
        setHint(hint);
        setInputText(inputText);
        setMinLines(minLines);
        setMaxLines(maxLines);
        setInputType(inputType);
        putViewRadius(natureView, null);
        putViewRadius(confirmView, null);
        putViewRadius(cancelView, null);
        setStrokeColor(strokeColor);
        setMaxLength(maxLength);

        // Attached after setInputText has replayed the initial text, so from here on every edit
        // updates inputText.
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text object passed in, not a String, so callers reading getInputText
                // see the field's current contents.
                inputText = s;
            }
        });
    }

    public void setPreviewText(CharSequence previewText) {
        this.previewText = previewText;

        if (previewView != null) {
            previewView.setText(previewText);
            previewView.setVisibility(TextUtils.isEmpty(previewText) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A negative value is stored but leaves the view's input type unchanged.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;

        if (inputView != null && inputType >= 0) {
            inputView.setInputType(inputType);
        }
    }

    public void setUnitText(CharSequence unitText) {
        this.unitText = unitText;

        if (unitView != null) {
            unitView.setText(unitText);
            unitView.setVisibility(TextUtils.isEmpty(unitText) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Raises maxLines when it is below the new minimum; for example, min 3 with max 1 makes max 3.
     * setLines fixes both the minimum and maximum at this count, so the stored maxLines is
     * applied again afterwards.
     */
    public void setMinLines(int minLines) {
        this.minLines = minLines;
        if (this.maxLines < this.minLines) {
            setMaxLines(minLines);
        }

        if (inputView != null) {
            inputView.setLines(minLines);
            inputView.setMaxLines(this.maxLines);
        }
    }

    /**
     * Replaces the first LengthFilter in place, or appends one if none exists, keeping all other
     * filters. For example, with filters [A, LengthFilter(10)] and maxLength 5, index 1 becomes
     * LengthFilter(5). With [A] the result is [A, LengthFilter(5)].
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;

        if (inputView != null) {
            InputFilter[] filters = inputView.getFilters();
            // A null array is treated as empty, so the new LengthFilter becomes the only filter.
            if (filters == null) {
                filters = new InputFilter[0];
            }

            int lengthFilterIndex = findLengthFilterIndex(filters);

            if (lengthFilterIndex > -1) {
                filters[lengthFilterIndex] = new InputFilter.LengthFilter(maxLength);
                inputView.setFilters(filters);
            } else {
                InputFilter[] tempFilters = Arrays.copyOf(filters, filters.length + 1);
                tempFilters[filters.length] = new InputFilter.LengthFilter(maxLength);
                inputView.setFilters(tempFilters);
            }
        }
    }

    /**
     * Returns the index of the first LengthFilter, or -1 for a null or empty array or when there
     * is none.
     */
    public final int findLengthFilterIndex(InputFilter[] filters) {
        int result = -1;
        if (filters != null && filters.length > 0) {
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike setMinLines, this does not check the other bound, so a maximum below minLines is
     * applied as given.
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;

        if (inputView != null) {
            inputView.setMaxLines(maxLines);
        }
    }

    public void setMessageText(CharSequence messageText) {
        this.messageText = messageText;

        if (messageView != null) {
            messageView.setText(messageText);
            messageView.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);
        }
    }

    public void setNatureText(CharSequence natureText) {
        this.natureText = natureText;
        if (natureView != null && natureText != null) {
            natureView.setText(natureText);
        }
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;

        if (titleView != null) {
            titleView.setText(titleText);
            titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        }
    }

    public int getMode() {
        return mode;
    }

    public CharSequence getCancelText() {
        return cancelText;
    }

    public CharSequence getConfirmText() {
        return confirmText;
    }

    public CharSequence getInputText() {
        // Never returns null: before any text is set or typed, this returns an empty string.
        return inputText == null ? "" : inputText;
    }

    public CharSequence getHint() {
        return hint;
    }

    public CharSequence getPreviewText() {
        return previewText;
    }

    public int getInputType() {
        return inputType;
    }

    public CharSequence getUnitText() {
        return unitText;
    }

    public int getMinLines() {
        return minLines;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public CharSequence getMessageText() {
        return messageText;
    }

    public CharSequence getNatureText() {
        return natureText;
    }

    public CharSequence getTitleText() {
        return titleText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baseui_dialog_input, container, false);
    }

}
