/*
 * Renders an AddWechatMessage in the chat list as a centered row without a bubble, whose text
 * starts a QR-code flow. A tap sends the message sender's user id to the work-WeChat info
 * endpoint, and the result opens a dialog that cannot be cancelled and shows the returned QR
 * image. Pressing save closes the dialog and asks for storage permissions. If they are granted, it
 * downloads the QR image on an io thread, writes it as a timestamped jpg, notifies the gallery and
 * toasts on the UI thread. Each step casts its Context to Activity, so the list must be hosted by
 * an Activity.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.AddWechatEntity;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.util.ImageUtil;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 添加微信消息
 */
public class AddWechatItemProvider extends BaseMessageItemProvider<AddWechatMessage> {
    /**
     * Turns off portrait, warning, progress, name-prefixed summary and content bubble, and centers
     * the row, so the inflated layout alone draws the item.
     */
    public AddWechatItemProvider() {
        mConfig.showPortrait = false;
        mConfig.showWarning = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof AddWechatMessage;
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, AddWechatMessage message, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false and does nothing on item clicks; taps are handled by the listener set on
        // the text view in bind.
        return false;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_add_wechat_message, group, false);
        // Builds this class's own ViewHolder so that bind can cast the holder back and reach
        // addWechatText.
        ViewHolder holder = new ViewHolder(group.getContext(), view);
        holder.addWechatText = view.findViewById(R.id.tvAddWechat);
        return holder;
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder holder1, AddWechatMessage message, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The listener is set again on every bind because holders are recycled; the lambda
        // captures the current UiMessage, so a tap always uses the sender of the message now
        // shown.
        viewHolder.addWechatText.setOnClickListener(v -> onContactClick(viewHolder, data, v));
    }

    @SensorsDataInstrumented
    private void onContactClick(ViewHolder holder, UiMessage data, View v) {
        // The sender's id, not the conversation target, is the user whose WeChat info is
        // requested.
        requestWechatInfo(holder.getContext(), data.getSenderUserId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void requestWechatInfo(Context context, String targetId) {
        Map<String, String> map = new HashMap<>();
        // The request is keyed by the sender's id under operator_user_id, with a fixed entrance
        // value of "29".
        map.put("operator_user_id", targetId);
        map.put("entrance", "29");
        CoreApis.getService().getUserWorkWxInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<AddWechatEntity>((Activity) context) {
            @Override
            public void onResult(HttpResultBase<AddWechatEntity> result) {
                // The payload may be null; showWechatDialog returns without showing anything in
                // that case.
                showWechatDialog(context, result.getResult());
            }
        });
    }


    public final void showWechatDialog(Context context, AddWechatEntity addWechatEntity) {
        // No dialog appears when the entity is null or its QR code URL is empty.
        if (addWechatEntity == null || !Util.isNotEmpty(addWechatEntity.getQr_code())) return;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_wechat, null);
        ImageView ivQrcode = view.findViewById(R.id.ivQrcode);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvSave = view.findViewById(R.id.tvSave);
        PromptDialog dialog = new PromptDialog(context, R.style.transcutestyle)
                .setWidthPercent(0.8f)
                .setCustomView(view);
        // Back and outside touches are disabled, so only the cancel and save buttons close the
        // dialog.
        dialog.setCancelable2(false).setCanceledOnTouchOutside(false).show();
        tvCancel.setOnClickListener(v -> dismissDialog(dialog, v));
        tvSave.setOnClickListener(v -> onSaveClick(context, addWechatEntity, dialog, v));
        // The QR image is loaded after show, into the view that is already attached to the dialog.
        GlideUtil.loadTrimmedImageSafely(context, addWechatEntity.getQr_code(), ivQrcode);
    }

    @SensorsDataInstrumented
    private void onSaveClick(Context context, AddWechatEntity addWechatEntity, PromptDialog dialog, View v) {
        // The permission request is asynchronous, so the dialog is dismissed right away while the
        // download continues in the background.
        checkPermissionAndSave(context, addWechatEntity.getQr_code());
        dialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void dismissDialog(PromptDialog dialog, View v) {
        dialog.dismiss2();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing for an empty QR URL.
     */
    public final void checkPermissionAndSave(Context context, String qr_code) {
        if (Util.isNotEmpty(qr_code)) {
            // RxPermissions emits true only when both read and write storage are granted.
            new RxPermissions((Activity) context).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean granted) -> onStoragePermissionResult(qr_code, context, granted));
        }
    }

    public static void onStoragePermissionResult(String qr_code, Context context, Boolean granted) {
        if (granted) {
            String path = ImageUtil.getSaveImageDir();
            // Both subscribe and observe run on io, so writing the body to disk stays off the main
            // thread; only the failure toast is posted back to the UI thread.
            CoreApis.getService().downloadStream(qr_code).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(responseBody -> saveQrImage(path, context, responseBody), throwable -> ((Activity) context).runOnUiThread(() -> ToastUtil.showMessage("保存失败")));
        } else {
            ToastUtil.showMessage("请开启读写手机存储权限后再使用此功能");
        }
    }

    public static void saveQrImage(String path, Context context, ResponseBody responseBody) {
        // Uses the current time in milliseconds as the file name, for example 1700000000000.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        // The path returned by saveResponseBody is handed to notifyGallery so that the saved image
        // shows up in the gallery.
        Util.notifyGallery(context, Util.saveResponseBody(path, responseBody, fileName));
        ((Activity) context).runOnUiThread(AddWechatItemProvider::showSaveSuccessToast);
    }

    public static void showSaveSuccessToast() {
        ToastUtil.showSuccess("保存成功！");
    }

    @Override
    public Spannable getSummarySpannable(Context context, AddWechatMessage data) {
        // Returns null, so no summary text is supplied for this message type.
        return null;
    }

    /**
     * Keeps the text view found at creation so bind does not need to call findViewById again.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public TextView addWechatText;

        public ViewHolder(Context context, View view) {
            super(context, view);
        }
    }
}
