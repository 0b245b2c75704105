/*
 * Defines a message dialog with an optional cover image, title and message, and either one nature
 * button or a cancel/confirm pair. Each setter stores its value in a field and updates the
 * matching view only if that view exists, so callers can configure the dialog before it is shown.
 * onViewCreated looks up the views and then replays every stored field through the same setters.
 * Button clicks go to the inherited buttonClickListener with one of the BUTTON_ constants, or
 * dismiss the dialog when no listener is set.
 */
package com.elvalio.baseui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.R;
import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.entity.Radius;
import com.elvalio.baseui.widget.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BltMessageDialog extends BltBaseDialog implements View.OnClickListener {
    /**
     * Codes passed to OnButtonClickListener.onButtonClick to say which button was tapped.
     */
    public final static int BUTTON_CONFIRM = 0;
    public final static int BUTTON_CANCEL = 1;
    public final static int BUTTON_NATURE = 2;
    /**
     * Values for coverStyle: FULL places the cover flush with the dialog edges and rounds its top
     * corners, MARGIN insets it and leaves its corners alone.
     */
    public final static int COVER_STYLE_FULL = 0;
    public final static int COVER_STYLE_MARGIN = 1;
    /**
     * Fields marked Keep hold the configuration state; they outlive the views and are reapplied in
     * onViewCreated.
     */
    @Keep
    public CharSequence title;
    @Keep
    public CharSequence message;
    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public TextView confirmView;
    public TextView natureView;
    @Keep
    public CharSequence confirmText;
    @Keep
    public CharSequence cancelText;

    @Keep
    public CharSequence natureText;
    @Keep
    public int buttonMode = 1;
    @Keep
    public int confirmColor = 0xFFEE3943;
    @Keep
    public int cancelColor = 0xFF333333;
    @Keep
    public int natureColor = 0xFFEE3943;
    /**
     * Container holding cancelView and confirmView; it is shown only in button mode 2.
     */
    public ViewGroup doubleButtonsLayout;

    @Keep
    public int coverStyle = 0;
    public RoundedImageView coverView;
    @Keep
    public String coverUrl;

    @Override
    public void setCornerRadius(int cornerRadius) {
        super.setCornerRadius(cornerRadius);
        if (coverView != null && getCoverStyle() == BltMessageDialog.COVER_STYLE_FULL) {
            coverView.setRadiusTopLeft(cornerRadius);
            coverView.setRadiusTopRight(cornerRadius);
            coverView.postInvalidate();
        }
    }

    /**
     * The two modes are exclusive: 2 shows the pair and hides the nature button, and 1 does the
     * reverse. A value outside 1 and 2 hides both. natureView has no null check of its own because
     * onViewCreated binds it together with doubleButtonsLayout.
     */
    public void setButtonMode(@IntRange(from = 1, to = 2) int buttonMode) {
        this.buttonMode = buttonMode;
        if (doubleButtonsLayout != null) {
            doubleButtonsLayout.setVisibility(buttonMode == 2 ? View.VISIBLE : View.GONE);
            natureView.setVisibility(buttonMode == 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        // A null text leaves whatever the layout already shows, unlike setMessage, which passes
        // null through to the view.
        if (cancelView != null && cancelText != null) {
            cancelView.setText(cancelText);
        }
    }

    public void setCancelColor(@ColorInt int cancelColor) {
        this.cancelColor = cancelColor;
        if (cancelView != null) {
            cancelView.setTextColor(cancelColor);
        }
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        if (confirmView != null && confirmText != null) {
            confirmView.setText(confirmText);
        }
    }

    public void setConfirmColor(@ColorInt int confirmColor) {
        this.confirmColor = confirmColor;
        if (confirmView != null) {
            confirmView.setTextColor(confirmColor);
        }
    }

    /**
     * Only the layout margins change here; the corner rounding for the full style comes from
     * setCornerRadius and onViewCreated. Any other value is stored but leaves the margins
     * untouched.
     */
    public void setCoverStyle(@CoverStyle int coverStyle) {
        this.coverStyle = coverStyle;
        if (coverView != null) {
            if (coverStyle == BltMessageDialog.COVER_STYLE_FULL) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) coverView.getLayoutParams();
                // Full style uses zero margins on all sides, so the cover touches the dialog
                // edges.
                marginLayoutParams.topMargin = BaseUiUtils.dp2px(setting.getContext(), 0);
                marginLayoutParams.leftMargin = BaseUiUtils.dp2px(setting.getContext(), 0);
                marginLayoutParams.rightMargin = BaseUiUtils.dp2px(setting.getContext(), 0);
                marginLayoutParams.bottomMargin = 0;
                coverView.setLayoutParams(marginLayoutParams);
            } else if (coverStyle == BltMessageDialog.COVER_STYLE_MARGIN) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) coverView.getLayoutParams();
                // Margin style puts 25 dp above the cover and 70 dp on each side, converted to
                // pixels for the current density.
                marginLayoutParams.topMargin = BaseUiUtils.dp2px(setting.getContext(), 25);
                marginLayoutParams.leftMargin = BaseUiUtils.dp2px(setting.getContext(), 70);
                marginLayoutParams.rightMargin = BaseUiUtils.dp2px(setting.getContext(), 70);
                marginLayoutParams.bottomMargin = BaseUiUtils.dp2px(setting.getContext(), 0);
                coverView.setLayoutParams(marginLayoutParams);
            }
        }
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        if (coverView != null) {
            // An empty or null URL hides the cover. The image is loaded only when the settings
            // supply an image loader; without one the view is shown but left unfilled.
            coverView.setVisibility(TextUtils.isEmpty(coverUrl) ? View.GONE : View.VISIBLE);
            if (setting.getImageLoader() != null && !TextUtils.isEmpty(coverUrl)) {
                setting.getImageLoader().loadImage(coverView, coverUrl);
            }
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setNatureText(CharSequence natureText) {
        this.natureText = natureText;
        if (natureView != null && natureText != null) {
            natureView.setText(natureText);
        }
    }

    public void setNatureColor(@ColorInt int natureColor) {
        this.natureColor = natureColor;
        if (natureView != null) {
            natureView.setTextColor(natureColor);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a listener, any button simply closes the dialog. With a listener, the listener
        // decides, and this method does not dismiss the dialog.
        OnButtonClickListener listener = buttonClickListener;
        if (listener == null) {
            dismiss();
            // The tracking call runs on both paths, after the dialog work.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Views are matched by identity against the bound button views, so a click from any other
        // view triggers no listener call.
        if (v == confirmView) {
            listener.onButtonClick(this, BUTTON_CONFIRM);
        } else if (v == cancelView) {
            listener.onButtonClick(this, BUTTON_CANCEL);
        } else if (v == natureView) {
            listener.onButtonClick(this, BUTTON_NATURE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baseui_dialog_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view fields stay null until this point, which is why every setter checks its view
        // before using it.
        super.onViewCreated(view, savedInstanceState);
        {
            titleView = view.findViewById(R.id.baseui_dialog_tv_title);
            messageView = view.findViewById(R.id.baseui_dialog_tv_message);
            cancelView = view.findViewById(R.id.baseui_dialog_tv_cancel);
            confirmView = view.findViewById(R.id.baseui_dialog_tv_confirm);
            natureView = view.findViewById(R.id.baseui_dialog_tv_nature);

            coverView = view.findViewById(R.id.baseui_dialog_iv_cover);

            doubleButtonsLayout = view.findViewById(R.id.ll_double_buttons);

            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);
            natureView.setOnClickListener(this);
        }

        // Replays the state set before the view existed through the same setters, so rules such as
        // hiding an empty title live in one place.
        setTitle(title);
        setMessage(message);
        setCoverUrl(coverUrl);
        setButtonMode(buttonMode);
        setCoverStyle(coverStyle);
        setConfirmText(confirmText);
        setCancelText(cancelText);
        setNatureText(natureText);
        setConfirmColor(confirmColor);
        setCancelColor(cancelColor);
        setNatureColor(natureColor);
        // Same top-corner rounding as setCornerRadius, applied once for the initial style.
        if (getCoverStyle() == COVER_STYLE_FULL) {
            coverView.setRadiusTopLeft(getCornerRadius());
            coverView.setRadiusTopRight(getCornerRadius());
        }
        // 底部按钮使用对话框圆角
        if (setting != null) {
            // The configured radius is in dp. After conversion, the nature button gets it in the
            // third and fourth Radius positions, cancel only in the third, and confirm only in the
            // fourth.
            int radius = BaseUiUtils.dp2px(requireContext(), setting.getCornerRadius());
            putViewRadius(natureView, new Radius(0, 0, radius, radius));
            putViewRadius(confirmView, new Radius(0, 0, 0, radius));
            putViewRadius(cancelView, new Radius(0, 0, radius, 0));
        }
        setStrokeColor(strokeColor);
    }

    /**
     * 标题
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            // An empty title removes the title row entirely rather than leaving a blank line.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    public int getButtonMode() {
        return buttonMode;
    }

    public CharSequence getCancelText() {
        return cancelText;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public CharSequence getConfirmText() {
        return confirmText;
    }

    public int getConfirmColor() {
        return confirmColor;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public CharSequence getMessage() {
        return message;
    }

    public CharSequence getNatureText() {
        return natureText;
    }

    public int getNatureColor() {
        return natureColor;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Source-retained IntDef used for lint checks on setCoverStyle arguments; it has no runtime
     * effect.
     */
    @IntDef({BltMessageDialog.COVER_STYLE_FULL, BltMessageDialog.COVER_STYLE_MARGIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CoverStyle {
    }
}
