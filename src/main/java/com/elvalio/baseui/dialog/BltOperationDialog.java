/*
 * Builds an operation dialog with a title, a message, an optional close icon, and a cover image
 * given by drawable resource or URL. Its buttons take one of several layouts: none, a single
 * operator button, a cancel/confirm pair or two operator buttons depending on operatorState, or
 * three operator buttons. Setters store values in Keep fields and update views only after
 * onViewCreated has bound them, and that method then replays all stored state. Cover URLs are
 * loaded with Glide into an AutoFitImageViewTarget, sized either by coverWidth or by a share of
 * the screen width. Clicks report a BUTTON_ code to the listener, or dismiss the dialog when none
 * is set.
 */
package com.elvalio.baseui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.R;
import com.elvalio.baseui.common.AutoFitImageViewTarget;
import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BltOperationDialog extends BltBaseDialog implements View.OnClickListener {
    @Keep
    public CharSequence title;
    @Keep
    public CharSequence message;
    public TextView titleView;
    public TextView messageView;

    @Keep
    public String coverUrl;
    /**
     * -1 means unset, and loadCover uses only a positive width. Changing it affects the next load,
     * not the image already shown.
     */
    @Keep
    public int coverWidth = -1;
    public ImageView coverView;
    /**
     * -1 means no drawable. The cover is hidden only when this is -1 and coverUrl is also empty.
     */
    @Keep
    @DrawableRes
    public int coverResId = -1;

    @Keep
    public CharSequence confirmText;
    @Keep
    public CharSequence cancelText;
    @Keep
    public CharSequence operator1Text;
    @Keep
    public CharSequence operator2Text;
    @Keep
    public CharSequence operator3Text;
    @Keep
    public int buttonMode = 1;
    @Keep
    public boolean closeVisible = false;
    /**
     * Matters only in button mode 2: 0 or 1 shows the cancel/confirm pair, and any other value
     * shows operator buttons 1 and 2 instead.
     */
    @Keep
    public int operatorState = 0;
    public TextView cancelView;
    public TextView confirmView;
    public ViewGroup buttonsLayout;

    public TextView operator1View;
    public TextView operator2View;
    public TextView operator3View;
    public ImageView closeView;

    public final static int ORIENTATION_HORIZONTAL = 0;
    public final static int ORIENTATION_VERTICAL = 1;
    public final static int ORIENTATION_STACKED = 2;

    @IntDef({BltOperationDialog.ORIENTATION_HORIZONTAL, BltOperationDialog.ORIENTATION_VERTICAL, BltOperationDialog.ORIENTATION_STACKED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonOrientation {
    }


    /**
     * Codes reported to onButtonClick; onClick maps each one to a single bound view.
     */
    public final static int BUTTON_CONFIRM = 0;
    public final static int BUTTON_CANCEL = 1;
    public final static int BUTTON_CLOSE = 2;
    public final static int BUTTON_OPERATOR1 = 3;
    public final static int BUTTON_OPERATOR2 = 4;
    public final static int BUTTON_OPERATOR3 = 5;

    /**
     * 设置按钮样式 0->无按钮 1->单按钮 2->双按钮 3->按钮组[一][二][三]
     */
    public void setButtonMode(@IntRange(from = 0, to = 3) int buttonMode) {
        this.buttonMode = buttonMode;
        if (buttonsLayout != null) {
            // Each case sets all four views, so nothing visible from a previous mode is left
            // showing. Values outside 0 to 3 change nothing.
            switch (buttonMode) {
                case 0:
                    buttonsLayout.setVisibility(View.GONE);
                    operator1View.setVisibility(View.GONE);
                    operator2View.setVisibility(View.GONE);
                    operator3View.setVisibility(View.GONE);
                    break;
                case 1:
                    buttonsLayout.setVisibility(View.GONE);
                    operator1View.setVisibility(View.VISIBLE);
                    operator2View.setVisibility(View.GONE);
                    operator3View.setVisibility(View.GONE);
                    break;
                case 2:
                    // Mode 2 has two forms chosen by operatorState, using the same rule as
                    // setOperatorState. For example, operatorState 2 hides the pair and shows
                    // operators 1 and 2.
                    if (operatorState == 0 || operatorState == 1) {
                        buttonsLayout.setVisibility(View.VISIBLE);
                        operator1View.setVisibility(View.GONE);
                        operator2View.setVisibility(View.GONE);
                        operator3View.setVisibility(View.GONE);
                    } else {
                        buttonsLayout.setVisibility(View.GONE);
                        operator1View.setVisibility(View.VISIBLE);
                        operator2View.setVisibility(View.VISIBLE);
                        operator3View.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    buttonsLayout.setVisibility(View.GONE);
                    operator1View.setVisibility(View.VISIBLE);
                    operator2View.setVisibility(View.VISIBLE);
                    operator3View.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void setOperatorState(int operatorState) {
        // An unchanged value returns at once, so the call from onViewCreated does nothing there.
        if (this.operatorState == operatorState) {
            return;
        }
        this.operatorState = operatorState;
        // Other modes ignore the state. Before the views exist the value is only stored, and
        // setButtonMode(2) reads it later.
        if (buttonMode != 2 || operator1View == null) {
            return;
        }
        if (operatorState == 0 || operatorState == 1) {
            buttonsLayout.setVisibility(View.VISIBLE);
            operator1View.setVisibility(View.GONE);
            operator2View.setVisibility(View.GONE);
            operator3View.setVisibility(View.GONE);
        } else {
            buttonsLayout.setVisibility(View.GONE);
            operator1View.setVisibility(View.VISIBLE);
            operator2View.setVisibility(View.VISIBLE);
            operator3View.setVisibility(View.GONE);
        }
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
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

    public void setCoverResId(@DrawableRes int coverResId) {
        this.coverResId = coverResId;
        if (coverView != null) {
            // The cover stays visible while either source is present, so clearing the resource
            // does not hide an image loaded from a URL.
            coverView.setVisibility((TextUtils.isEmpty(coverUrl) && -1 == coverResId) ? View.GONE : View.VISIBLE);
            // With -1, the image currently in the view is left as it is.
            if (-1 != coverResId) {
                coverView.setImageResource(coverResId);
            }
        }
    }

    /**
     * 加载图片
     */
    public void loadCover(Context context, String coverUrl) {
        // The URL is stored even when the view is missing, so onViewCreated can load it later
        // through setCoverUrl.
        this.coverUrl = coverUrl;
        if (coverView == null) {
            return;
        }
        // A null context falls back to the fragment's own context, which is itself null when the
        // fragment is not attached.
        if (context == null) {
            context = getContext();
        }
        coverView.setVisibility((TextUtils.isEmpty(coverUrl) && -1 == coverResId) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        // An explicit coverWidth takes priority over the screen-based size.
        if (coverWidth > 0) {
            Glide.with(this).load(coverUrl).into(new AutoFitImageViewTarget(coverView, coverWidth));
            return;
        }
        if (context != null) {
            // Example: widthRatio 0.8 on a 1080 px wide screen gives width 864 and coverSize 691
            // (864 × 0.8 = 691.2, truncated), passed as both dimensions.
            int width = (int) (setting.getWidthRatio() * BaseUiUtils.getScreenWidth(context));
            int coverSize = (int) (width * 0.8);
            Glide.with(this).load(coverUrl).into(new AutoFitImageViewTarget(coverView, coverSize, coverSize));
        } else {
            // Without any context, the load is tied to the application context instead of to this
            // fragment.
            Glide.with(coverView.getContext().getApplicationContext()).load(coverUrl).into(new AutoFitImageViewTarget(coverView));
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setOperator1Text(CharSequence operator1Text) {
        this.operator1Text = operator1Text;
        // Null is passed through to the view, unlike the cancel and confirm texts.
        if (operator1View != null) {
            operator1View.setText(operator1Text);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a listener, any button just closes the dialog; with one, dismissal is left to
        // the listener.
        OnButtonClickListener listener = buttonClickListener;
        if (listener == null) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Views are compared by identity, and closeView and each operator view report their own
        // code.
        if (v == cancelView) {
            listener.onButtonClick(this, BUTTON_CANCEL);
        } else if (v == confirmView) {
            listener.onButtonClick(this, BUTTON_CONFIRM);
        } else if (v == closeView) {
            listener.onButtonClick(this, BUTTON_CLOSE);
        } else if (v == operator1View) {
            listener.onButtonClick(this, BUTTON_OPERATOR1);
        } else if (v == operator2View) {
            listener.onButtonClick(this, BUTTON_OPERATOR2);
        } else if (v == operator3View) {
            listener.onButtonClick(this, BUTTON_OPERATOR3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baseui_dialog_operation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound here; until then every setter only records its field.
        super.onViewCreated(view, savedInstanceState);
        {
            titleView = view.findViewById(R.id.baseui_dialog_tv_title);
            messageView = view.findViewById(R.id.baseui_dialog_tv_message);
            cancelView = view.findViewById(R.id.baseui_dialog_tv_cancel);
            confirmView = view.findViewById(R.id.baseui_dialog_tv_confirm);

            coverView = view.findViewById(R.id.baseui_dialog_iv_cover);

            buttonsLayout = view.findViewById(R.id.ll_double_buttons);

            closeView = view.findViewById(R.id.baseui_dialog_iv_close);
            operator1View = view.findViewById(R.id.baseui_dialog_tv_operator1);
            operator2View = view.findViewById(R.id.baseui_dialog_tv_operator2);
            operator3View = view.findViewById(R.id.baseui_dialog_tv_operator3);
        }

        setTitle(title);
        setMessage(message);
        setCancelText(cancelText);
        setConfirmText(confirmText);
        setCloseVisible(closeVisible);
        // setButtonMode runs before setOperatorState and already reads operatorState. Mode 2 is
        // therefore drawn correctly even though the later setOperatorState call returns early on
        // the unchanged value.
        setButtonMode(buttonMode);
        setOperator1Text(operator1Text);
        setOperator2Text(operator2Text);
        setOperator3Text(operator3Text);
        // The resource is applied first; a non-empty URL then starts a Glide load into the same
        // view.
        setCoverResId(coverResId);
        setCoverUrl(coverUrl);
        setOperatorState(operatorState);
        {
            // Every button, including hidden ones, routes to onClick.
            confirmView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            closeView.setOnClickListener(this);
            operator1View.setOnClickListener(this);
            operator2View.setOnClickListener(this);
            operator3View.setOnClickListener(this);
        }
    }

    public void setOperator2Text(CharSequence operator2Text) {
        this.operator2Text = operator2Text;
        if (operator2View != null) {
            operator2View.setText(operator2Text);
        }
    }

    public void setOperator3Text(CharSequence operator3Text) {
        this.operator3Text = operator3Text;
        if (operator3View != null) {
            operator3View.setText(operator3Text);
        }
    }

    public void setCloseVisible(boolean visible) {
        this.closeVisible = visible;
        if (closeView != null) {
            closeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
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

    public int getOperatorState() {
        return operatorState;
    }

    public CharSequence getCancelText() {
        return cancelText;
    }

    public CharSequence getConfirmText() {
        return confirmText;
    }

    @DrawableRes
    public int getCoverResId() {
        return coverResId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public CharSequence getMessage() {
        return message;
    }

    public CharSequence getOperator1Text() {
        return operator1Text;
    }

    public CharSequence getOperator2Text() {
        return operator2Text;
    }

    public CharSequence getOperator3Text() {
        return operator3Text;
    }

    public CharSequence getTitle() {
        return title;
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    public void setCoverUrl(String coverUrl) {
        // Delegates to loadCover with the fragment's current context; before the views exist, the
        // URL is only stored.
        loadCover(getContext(), coverUrl);
    }

    public void setCoverWidth(int coverWidth) {
        // Only stored; call setCoverUrl or loadCover again to apply it to an image already shown.
        this.coverWidth = coverWidth;
    }
}
