package com.bradevik.elvalio.lifemodule.util.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * The life module's popups: baseui's popup window, set up by the subclass in
 * {@link #initPopupLayout()} (layout, size, behaviour) and bound in {@link #initViews}. It can
 * keep focus and outside taps to itself and dim the screen behind it while it shows.
 *
 * @param <T> the subclass, returned by the chained setters
 */
public abstract class BasePopup<T extends BasePopup<T>> extends com.elvalio.baseui.popup.base.BasePopup<T> {
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private ColorDrawable dim;

    public BasePopup() {
        super(null);
    }

    public void setContext(android.content.Context context) {
        this.context = context;
    }

    public abstract void initPopupLayout();

    public abstract void initViews(View popView, T popup);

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
        initPopupLayout();
    }

    @Override
    public final void onInitView(View popupView, T popup) {
        initViews(popupView, popup);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        create();
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setOnDismissListener(this::clearDim);
        applyDim();
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    private void applyDim() {
        if (!backgroundDimEnable || !(context instanceof Activity)) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, decor.getWidth(), decor.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        decor.getOverlay().add(dim);
    }

    private void clearDim() {
        if (dim != null && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay().remove(dim);
            dim = null;
        }
    }
}
