/*
 * Shows a full-screen dialog card with an operator's name, portrait and QR code, and shares a
 * snapshot of that card to WeChat. setOperatorInfo must run before the dialog is created, because
 * onCreateDialog inflates the layout, calls bindViews and then initData, which reads the operator
 * only at that moment. A tap on a share button renders the card's root layout to a file, decodes
 * it back into a bitmap, sends it through the WeChat SDK and then dismisses the dialog. The
 * lifecycle overrides forward their events to the analytics tracking helpers.
 */
package com.bradevik.elvalio.coremodule.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;

import java.io.File;

public class CaptureDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set by whichever onAttach overload the platform calls; shareImage uses it to create the
     * WeChat API, so sharing works only after the fragment is attached.
     */
    public Context mContext;
    /**
     * Stays null until setOperatorInfo is called; if it is still null at creation, initData leaves
     * the views with their layout defaults.
     */
    public OperatorInfoBean mOperatorInfo;

    /**
     * Root card layout (cl_parent) that onClick renders to an image file for sharing.
     */
    public View mParentLayout;
    public ImageView mIvPortrait;
    public ImageView mIvQrCode;
    public TextView mTvName;

    public CaptureDialog() {

    }


    /**
     * Caches the card views as fields; the three buttons are only wired to this dialog's onClick,
     * which tells them apart by view ID.
     */
    public final void bindViews(Dialog dialog) {
        mTvName = dialog.findViewById(R.id.tv_name);
        mIvPortrait = dialog.findViewById(R.id.iv_portrait);
        mIvQrCode = dialog.findViewById(R.id.iv_qr_code);
        mParentLayout = dialog.findViewById(R.id.cl_parent);

        View mTvWeChat = dialog.findViewById(R.id.tv_wechat);
        View mTvWxCircle = dialog.findViewById(R.id.tv_wx_circle);
        View mTvCancel = dialog.findViewById(R.id.tv_cancel);

        mTvWeChat.setOnClickListener(this);
        mTvWxCircle.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    /**
     * 分享图片
     * 微信提供sdk分享接口
     *
     * @param file
     */
    public final void shareImage(File file, int mode) {
        //设置参数
        Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        //设置缩略图
        float scale = 1f;
        // With scale 1 the thumbnail keeps the source size, so a 720x1280 snapshot yields a
        // 720x1280 thumbnail.
        int width = (int) (scale * bitmap.getWidth());
        int height = (int) (scale * bitmap.getHeight());
        Bitmap bmpThumb = Bitmap.createScaledBitmap(bitmap, width, height, true);
        mediaMessage.thumbData = Util.bitmapToBytes(bmpThumb, 65536);
        bitmap.recycle();

        // A new API instance is created and registered on every share call.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

        //将应用的appId注册到微信
        iwxapi.registerApp("YOUR_WX_APP_ID");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        // The scene comes from onClick: 0 for the chat button and 1 for the circle button,
        // matching the SDK's session and timeline scene codes.
        req.scene = mode;
        iwxapi.sendReq(req);
    }

    /**
     * Runs once, from onCreateDialog; requireActivity means the fragment must already be attached
     * to an activity at that point.
     */
    public final void initData() {
        if (mOperatorInfo != null) {
            mTvName.setText(mOperatorInfo.getName());
            GlideUtil.loadHeaderImage(requireActivity(), mOperatorInfo.getOperator_img(), mIvPortrait);
            GlideUtil.loadTrimmedImageSafely(requireActivity(), mOperatorInfo.getQr_code(), mIvQrCode);
        }
    }

    /**
     * Both onAttach overloads store the context, so mContext is set whichever one runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    public void setOperatorInfo(OperatorInfoBean operatorInfo) {
        this.mOperatorInfo = operatorInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both share branches snapshot mParentLayout before dismissing, so the image shows the
        // card as it is currently rendered; cancel only dismisses.
        int id = v.getId();
        if (id == R.id.tv_wechat) {
            File file = Util.saveViewAsImage(mParentLayout);
            shareImage(file, 0);
            dismiss();
        } else if (id == R.id.tv_wx_circle) {
            File file = Util.saveViewAsImage(mParentLayout);
            shareImage(file, 1);
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
        // Click tracking runs after the branch for every click, including cancel and unmatched
        // IDs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity());
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own drawing shows around the
        // card.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.dialog_share_operator);
        // Order matters: the views must be bound before initData writes into them.
        bindViews(dialog);
        initData();
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the window is again made full-screen and centered, with a
        // transparent default ColorDrawable background, each time the fragment returns to the
        // foreground.
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(attributes);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        FragmentTrackHelper.trackFragmentResume(this);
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
