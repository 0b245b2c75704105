/*
 * Builds a centered password-entry dialog whose window is 80% of the display width, on a
 * transparent background. The constructor reads the display, inflates the layout and wires the
 * cancel, forget-password and confirm views to onClick. onClick passes the choice on to the
 * OnClickListener set by the caller and then closes the dialog. Every click is also reported to
 * the Sensors Data auto-track helper.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.R;

/**
 * 输入验证密码结算自定义弹框
 */
public class InputVerifyPasswordDialog extends Dialog implements View.OnClickListener {

    public Display display;
    public ImageView cancelView;
    public TextView forgetPasswordView, sureView;
    public Context context;
    public EditText passwordInput;
    public OnClickListener clickListener;

    public InputVerifyPasswordDialog(@NonNull Context context) {
        // Theme 0 lets Dialog fall back to the context's default dialog theme.
        this(context, 0);
        this.context = context;
    }

    public InputVerifyPasswordDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display must be set before initView runs, because initView sizes the window from its
        // width.
        display = windowManager.getDefaultDisplay();
        initView();
    }

    /**
     * 绑定监听
     **/
    public final void bindClickListeners() {
        cancelView.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // getWindow() may return null. In that case the content is still set, but the window keeps
        // its default size and background.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // For example, a display 1080 px wide gives a window 864 px wide; the height wraps the
            // content.
            layoutParams.width = (int) (display.getWidth() * 0.8);
            getWindow().setAttributes(layoutParams);
        }
        View root = LayoutInflater.from(context).inflate(R.layout.view_input_verify_password_dialog, null);
        cancelView = root.findViewById(R.id.iv_cancel);
        forgetPasswordView = root.findViewById(R.id.tv_forget_password);
        sureView = root.findViewById(R.id.tv_sure);
        passwordInput = root.findViewById(R.id.et_password);
        passwordInput.setFocusable(true);
        bindClickListeners();
        setContentView(root);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Cancel always closes the dialog. The other two views close it only when a listener is
        // set, so without one those taps are just tracked.
        if (v.getId() == R.id.iv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_forget_password) {
            if (clickListener != null) {
                clickListener.onForgetPassword();
                dismiss();
            }
        } else if (v.getId() == R.id.tv_sure) {
            if (clickListener != null) {
                // The EditText itself is handed over, leaving reading and checking the entered
                // text to the listener, which runs before the dialog closes.
                clickListener.onSure(passwordInput);
                dismiss();
            }
        }
        // Runs after every branch, including clicks whose id matches none of the three views.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnDialogClickListener(OnClickListener onDialogClickListener) {
        this.clickListener = onDialogClickListener;
    }

    /**
     * Callbacks for the two actions that need the caller; cancel has none because it only
     * dismisses.
     */
    public interface OnClickListener {
        void onForgetPassword();

        void onSure(EditText passwordInput);
    }
}
