package com.elvalio.im.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.annotation.LayoutRes;

import com.elvalio.baseui.popup.base.BasePopup;

/**
 * The chat screen's popups: a {@link BasePopup} that subclasses set up in {@link #setupPopup()} and
 * bind in {@link #initViews}, and that can dim the screen behind it while it shows.
 *
 * @param <T> the subclass, returned by the chained setters
 */
public abstract class SobotBasePopup<T extends SobotBasePopup<T>> extends BasePopup<T> {

    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private ColorDrawable dim;

    public SobotBasePopup() {
        super(null);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Names the layout and size with {@link #setContentView} and sets the popup's behaviour.
     */
    public abstract void setupPopup();

    public abstract void initViews(View rootView, T popup);

    public void setContentView(@LayoutRes int layoutId, int width, int height) {
        setLayoutId(layoutId);
        setPopupWidth(width);
        setPopupHeight(height);
    }

    /**
     * Whether the popup takes focus and a tap outside it dismisses it.
     */
    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return self();
    }

    public T setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return self();
    }

    /**
     * How dark the dimmed screen gets, from 0 (not at all) to 1 (black).
     */
    public T setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return self();
    }

    @Override
    public final void onSetLayout() {
        setupPopup();
    }

    @Override
    public final void onInitView(View popupView, T popup) {
        initViews(popupView, popup);
    }

    /**
     * Builds the popup window from the setup.
     */
    public T apply() {
        create();
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setOnDismissListener(this::clearDim);
        return self();
    }

    public View getView(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void showAsDropDown(View anchor) {
        apply();
        applyDim();
        popupWindow.showAsDropDown(anchor);
    }

    private void applyDim() {
        if (!backgroundDimEnable || !(context instanceof Activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, decor.getWidth(), decor.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        ViewGroupOverlay overlay = decor.getOverlay();
        overlay.add(dim);
    }

    private void clearDim() {
        if (dim != null && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay().remove(dim);
            dim = null;
        }
    }
}
