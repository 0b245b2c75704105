/*
 * Shows a dialog with an operator's contact details, either as a WeChat account or as a QR code.
 * The caller passes the texts and the operator bean through setData before the dialog is created.
 * onCreateDialog then inflates the layout, bindViews looks up the views and hooks up the buttons,
 * and initData fills them in. The submit button copies the account to the clipboard or, in QR
 * mode, saves the QR image to the gallery and opens WeChat. onResume makes the window 80% of the
 * screen width, and the lifecycle overrides report to the Sensors analytics helper.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.housemodule.R;

import java.io.File;

/**
 * 制造一个弹窗
 */

public class OperatorInfoDialog extends DialogFragment {
    View qrCodeLayout;
    View wxAccountLayout;
    ImageView portraitImage, qrCodeImage;
    BltTextView wxAccountText, submitButton, titleText;
    /**
     * Read once by initData when the dialog is built and again on each submit tap, so it also
     * decides which submit action runs.
     */
    private OperatorInfoBean operatorInfo;
    TextView subTitleText,moreInfoText,getRecText,moreInfoCopyText,getRecCopyText;
    /**
     * title, subTitle and moreInfo are copied into the views only when non-empty; otherwise the
     * layout's own text stays.
     */
    String title;
    String subTitle;
    String moreInfo;
    /**
     * Set by both onAttach overloads; the clipboard, gallery save and screen-width calls need it
     * to be non-null.
     */
    private Context context;


    /**
     * Must run after setContentView on the same dialog, because the lookups search that dialog's
     * content; every later method uses the fields it fills.
     */
    private void bindViews(Dialog dialog) {
        qrCodeLayout = dialog.findViewById(R.id.cl_operator_qr_code);
        wxAccountLayout = dialog.findViewById(R.id.cl_opeator_wx_account);
        portraitImage = dialog.findViewById(R.id.iv_operator_portrait);
        qrCodeImage = dialog.findViewById(R.id.iv_qr_code);
        wxAccountText = dialog.findViewById(R.id.bltTvWxAccount);
        submitButton = dialog.findViewById(R.id.tv_submit);
        titleText = dialog.findViewById(R.id.btTvTitle);
        moreInfoText = dialog.findViewById(R.id.tv_more_info);
        moreInfoCopyText = dialog.findViewById(R.id.tv_more_info_copy);
        getRecText = dialog.findViewById(R.id.tv_get_rec);
        getRecCopyText = dialog.findViewById(R.id.tv_get_rec_copy);
        subTitleText = dialog.findViewById(R.id.bltTvSubTitle);
        View closeButton = dialog.findViewById(R.id.iv_close);
            // Both buttons share one handler, which tells them apart by view id.
            submitButton.setOnClickListener(view -> OperatorInfoDialog.this.onButtonClick(view));
            closeButton.setOnClickListener(view -> OperatorInfoDialog.this.onButtonClick(view));
    }

    /**
     * Both ids dismiss the dialog. A submit tap with no operator info does nothing else, and a
     * failed QR save still dismisses.
     */
    void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            if (operatorInfo == null || operatorInfo.getOperator_info() == null) {
                // Without operator info there is nothing to copy or save.
            } else if (Util.isNotEmpty(operatorInfo.getOperator_info().getOperator_wx())) {
                ClipboardManager cm = (ClipboardManager) ((Activity) context).getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed, trimmed text, which initData set from the same operator_wx
                // value.
                ClipData mClipData = ClipData.newPlainText("text", wxAccountText.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
            } else {
                // If saving gives no file, the gallery insert and the WeChat launch are both
                // skipped.
                File file = Util.saveImageViewToFile(qrCodeImage);
                if (file != null) {
                    Util.saveImageToGallery(context, file);
                    Util.openWeChat(context);
                }
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }
    /**
     * Only stores the values; it must come before onCreateDialog, since a call made after the
     * views are filled does not refresh them.
     */
    public void setData(String title,String subTitle,String moreInfo,OperatorInfoBean bean){
        this.title = title;
        this.subTitle = subTitle;
        this.moreInfo = moreInfo;
        this.operatorInfo = bean;
    }


    private void initData() {
        if (Util.isNotEmpty(title)){
            titleText.setText(title);
        }
        if (Util.isNotEmpty(subTitle)){
            subTitleText.setText(subTitle);
        }
        // Once a custom moreInfo is given, the get_rec rows are hidden and moreInfo is written
        // into both more-info views.
        if (Util.isNotEmpty(moreInfo)){
            moreInfoText.setText(moreInfo);
            moreInfoCopyText.setText(moreInfo);
            getRecText.setVisibility(View.GONE);
            getRecCopyText.setVisibility(View.GONE);
        }
        // If no operator info is present, both layouts keep their XML visibility and no images
        // load.
        if (operatorInfo != null && operatorInfo.getOperator_info() != null) {
            if (Util.isNotEmpty(operatorInfo.getOperator_info().getOperator_wx())) {
                wxAccountLayout.setVisibility(View.VISIBLE);
                qrCodeLayout.setVisibility(View.GONE);
                wxAccountText.setText(operatorInfo.getOperator_info().getOperator_wx());
                submitButton.setText("复制微信号");
            } else {
                wxAccountLayout.setVisibility(View.GONE);
                qrCodeLayout.setVisibility(View.VISIBLE);
                // QR mode: only the QR layout is shown and the QR image is loaded from er_code.
                // The submit text keeps its layout default.
                GlideUtil.loadTrimmedImageSafely(getContext(), operatorInfo.getOperator_info().getEr_code(), qrCodeImage);
            }
            GlideUtil.loadHeaderImage(getContext(), operatorInfo.getOperator_info().getHead_img_url(), portraitImage);
        }
    }

    /**
     * Both onAttach overloads store the host as context, whichever one the framework calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Order matters: the content view must be set before bindViews, and bindViews must run before
     * initData, or the view fields would still be null.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the inflated layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_operator_info);
        bindViews(dialog);
        initData();
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // For example, a screen width of 1080 px gives (int)(1080 * 0.8) = 864 px; the height
            // follows the content.
            params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
            // A ColorDrawable made with no arguments has color 0, so the window background stays
            // fully transparent.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
