/*
 * Bottom-sheet dialog that asks the user to rate a finished customer-service chat. onCreate
 * inflates the layout, looks up the views, blocks cancel on outside touch and wires the click
 * handlers, so initViews has to run before bindListeners. The solved and unsolved checks act as a
 * two-way choice, and both submit paths send the rating bar's step with serviceId through
 * RongIMClient.evaluateCustomService, then dismiss and report to closeListener. serviceName can be
 * set before or after the views exist; bindListeners covers the first case and setServiceName the
 * second.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.R;

import io.rong.imlib.RongIMClient;

/**
 * Des:联系客服结束后评价
 */
public class CommentCustomerServiceDialog extends BottomSheetDialogFx {
    public static final int MAX_COMMENT_LENGTH = 1024;

    /**
     * Called after dismiss(); isSubmit is true only when an evaluation was sent, and false for the
     * close and "no comment" buttons.
     */
    public interface OnCloseListener {
        void onClose(boolean isSubmit);
    }

    public OnCloseListener closeListener;

    public TextView messageText;
    public CheckedTextView noSolvedCheck, solvedCheck;
    public TextView commentText;
    public RatingBar ratingBar;
    public TextView submitButton;
    public ImageView closeButton;
    public TextView noCommentButton;

    /**
     * Used only to fill the prompt texts; serviceId is what the evaluation is sent against.
     */
    public String serviceName;
    public String serviceId;

    public CommentCustomerServiceDialog(@NonNull Context context) {
        super(context);
    }

    public CommentCustomerServiceDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public CommentCustomerServiceDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public String getServiceName() {
        return serviceName;
    }

    public OnCloseListener getCloseListener() {
        return closeListener;
    }

    public String getServiceId() {
        return serviceId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 未解决
     */
    private void onNoSolvedClicked(View v) {
        // Only an unchecked option reacts, becoming checked and clearing the other, so after any
        // click at most one of the pair is checked; tapping the checked one leaves it as is.
        if (!noSolvedCheck.isChecked()) {
            noSolvedCheck.setChecked(true);
            solvedCheck.setChecked(false);
        }
    }

    /**
     * 已解决
     */
    private void onSolvedClicked(View v) {
        if (!solvedCheck.isChecked()) {
            solvedCheck.setChecked(true);
            noSolvedCheck.setChecked(false);
        }
    }

    /**
     * 关闭
     */
    private void onCloseClicked(View v) {

        // dismiss runs before the callback, so the listener always sees the dialog already
        // closing.
        dismiss();
        if (closeListener != null) {
            closeListener.onClose(false);
        }
    }

    /**
     * 暂不评论
     */
    private void onNoCommentClicked(View v) {
        // Same outcome as the close button: no evaluation is sent and the listener gets false.
        dismiss();
        if (closeListener != null) {
            closeListener.onClose(false);
        }
    }

    /**
     * 提交
     */
    private void onSubmitClicked(View v) {

        int resolveStatus = solvedCheck.isChecked() ? 1 : 0; //是否已解决

        // The cast drops any fraction of the star step, e.g. 4.5 is sent as 4.
        final int score = (int) ratingBar.getStarStep();

        String remark = "";

        // The score goes out with an empty remark and an empty last argument; submitEvaluation is
        // the path that carries a caller's text instead.
        RongIMClient.getInstance().evaluateCustomService(serviceId, score, remark, "");

        dismiss();
        if (closeListener != null) {
            closeListener.onClose(true);
        }
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final void initViews() {

        closeButton = findViewById(R.id.bt_close);
        noCommentButton = findViewById(R.id.bt_no_comment);
        messageText = findViewById(R.id.tv_message);
        solvedCheck = findViewById(R.id.ctv_solved);
        noSolvedCheck = findViewById(R.id.ctv_no_solved);
        commentText = findViewById(R.id.tv_comment_text);
        ratingBar = findViewById(R.id.rating_bar);
        submitButton = findViewById(R.id.bt_submit);
    }

    public final void bindListeners() {

        noSolvedCheck.setOnClickListener(v -> onNoSolvedClicked(v));
        solvedCheck.setOnClickListener(v -> onSolvedClicked(v));
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        noCommentButton.setOnClickListener(v -> onNoCommentClicked(v));

        submitButton.setOnClickListener(v -> onSubmitClicked(v));

        // Fills the prompts only when a name was set before onCreate; otherwise the layout text
        // stays until setServiceName is called.
        if (!TextUtils.isEmpty(serviceName)) {
            messageText.setText(String.format("请问%s是否解决了您的问题", serviceName));
            commentText.setText(String.format("请您对%s作出评价", serviceName));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since findViewById only finds views once it is
        // inflated.
        setContentView(R.layout.dialog_comment_kefu);

        initViews();

        setCanceledOnTouchOutside(false);

        bindListeners();
    }


    // 提交评价问题
    public void submitEvaluation(String reason) {
        int score = (int) ratingBar.getStarStep();

        RongIMClient.getInstance().evaluateCustomService(serviceId, score, reason, "");

        dismiss();
        if (closeListener != null) {
            closeListener.onClose(true);
        }
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        // Null checks let this be called before onCreate; in that case only the field is stored
        // and bindListeners writes the texts later.
        if (messageText != null) {
            messageText.setText(String.format("请问%s是否解决了您的问题", serviceName));
        }

        if (commentText != null) {
            commentText.setText(String.format("请您对%s作出评价", serviceName));
        }
    }
}
