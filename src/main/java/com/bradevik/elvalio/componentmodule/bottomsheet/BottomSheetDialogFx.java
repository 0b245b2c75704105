/*
 * Configures the bottom-sheet dialog's sheet container each time content is set. Every
 * setContentView override calls initBottomSheet, which finds the library's design_bottom_sheet
 * container and applies the stored hideable and peekHeight values to its BottomSheetBehavior. It
 * also clears the container's background. The peek height must be set before content is set, while
 * setHideable2 also updates an existing behavior. onCreate makes the window full-screen with a
 * translucent status bar.
 */
package com.bradevik.elvalio.componentmodule.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bradevik.elvalio.coremodule.R;

/**
 * 底部弹窗
 */

public class BottomSheetDialogFx extends BottomSheetDialog {

    /**
     * Copied into the behavior by initBottomSheet; false means dragging down cannot hide the
     * sheet.
     */
    public boolean hideable = false;
    /**
     * -1 marks "unset"; only values above zero are applied, both as the container's height and as
     * the peek height.
     */
    public int peekHeight = -1;
    /**
     * Null until the first setContentView runs initBottomSheet; it then holds the behavior of the
     * sheet container.
     */
    public BottomSheetBehavior behavior;

    public BottomSheetDialogFx(@NonNull Context context) {
        // Defaults to the library style R.style.BottomSheetDialogFx.
        this(context, R.style.BottomSheetDialogFx);
    }

    public BottomSheetDialogFx(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public BottomSheetDialogFx(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Needs content to be set first, because design_bottom_sheet only exists once the superclass
     * has wrapped the content; every call looks the behavior up again.
     */
    public final void initBottomSheet() {
        FrameLayout parent = findViewById(R.id.design_bottom_sheet);
        behavior = BottomSheetBehavior.from(parent);
        behavior.setHideable(this.hideable);
        // Example: with peekHeight 600 the container's layout height becomes 600 px and the
        // collapsed sheet also shows 600 px; with 0 or -1 both are left as they were.
        if (peekHeight > 0) {
            int peekHeight = this.peekHeight;
            parent.getLayoutParams().height = peekHeight;
            behavior.setPeekHeight(peekHeight);
        }

        // Only the content view's own background is drawn, not the container's.
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 是否可以拖动隐藏
     */
    public void setHideable2(boolean hideable) {
        this.hideable = hideable;
        // Before any content is set only the field changes, and initBottomSheet applies it later.
        if (this.behavior != null) {
            behavior.setHideable(hideable);
        }
    }

    public boolean isHideable() {
        return hideable;
    }

    /**
     * 设置弹窗的高度，在设置内容时生效
     */
    public void setPeekHeight(int peekHeight) {
        // A value of zero or less is stored but ignored by initBottomSheet.
        this.peekHeight = peekHeight;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initBottomSheet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initBottomSheet();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(layoutResId);
        initBottomSheet();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Stretches the dialog window over the whole screen in both directions.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
