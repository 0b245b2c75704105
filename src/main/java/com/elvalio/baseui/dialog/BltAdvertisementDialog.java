/*
 * Shows a single image in a dialog with a transparent background and an optional close button. The
 * image URL and the close button's visibility are kept in fields. Each setter applies its value at
 * once if the views are already bound, and onViewCreated replays the stored values once they are.
 * Taps on the close button or the image go to the inherited buttonClickListener as BUTTON_CLOSE or
 * BUTTON_IMAGE. With no listener set, any tap dismisses the dialog instead.
 */
package com.elvalio.baseui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.baseui.R;
import com.elvalio.baseui.common.ImageLoader;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.widget.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 简单广告弹窗
 */
public class BltAdvertisementDialog extends BltBaseDialog implements View.OnClickListener {
    /**
     * 按钮:关闭
     */
    public final static int BUTTON_CLOSE = 0;
    /**
     * 按钮:图片
     */
    public final static int BUTTON_IMAGE = 1;

    /**
     * Kept so a URL set before the view exists can still be loaded by onViewCreated.
     */
    @Keep
    public String imageUrl;

    @Keep
    public boolean closeVisible = false;

    public RoundedImageView imageView;
    public ImageView closeView;
    /**
     * Read from setting once, when the dialog object is constructed, so later changes to the
     * shared loader do not reach this dialog unless setImageLoader is called.
     */
    public ImageLoader imageLoader = setting.getImageLoader();

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;

        // Before onViewCreated this only stores the URL. With a null loader the URL is stored but
        // nothing is loaded.
        if (imageView != null && imageLoader != null) {
            imageLoader.loadImage(imageView, imageUrl);
        }
    }

    public void setCloseVisible(boolean closeVisible) {
        this.closeVisible = closeVisible;

        if (closeView != null) {
            closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a listener every tap closes the dialog. With a listener, the dialog stays open
        // and the listener decides whether to dismiss it.
        OnButtonClickListener buttonClickListener = this.buttonClickListener;
        if (buttonClickListener == null) {
            dismissSafely();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v == closeView) {
            buttonClickListener.onButtonClick(this, BUTTON_CLOSE);
        } else if (v == imageView) {
            buttonClickListener.onButtonClick(this, BUTTON_IMAGE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.imageView = view.findViewById(R.id.baseui_dialog_iv_advertisement);
        this.closeView = view.findViewById(R.id.baseui_dialog_iv_close);

        // All four corners use the same radius from getCornerRadius, so the image matches the
        // dialog's rounding.
        imageView.setRadiusBottomLeft(getCornerRadius());
        imageView.setRadiusBottomRight(getCornerRadius());
        imageView.setRadiusTopLeft(getCornerRadius());
        imageView.setRadiusTopRight(getCornerRadius());

        // Replays values stored before the views were bound, now that the setters can reach them.
        setImageUrl(this.imageUrl);
        setCloseVisible(this.closeVisible);

        // Clears the dialog's own background so only the image and the close button are drawn.
        setDialogBackground(new ColorDrawable(Color.TRANSPARENT));
        closeView.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    /**
     * Does not reload the current image. Call setImageUrl again to load it with the new loader.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baseui_dialog_advertisement, container, false);
    }
}
