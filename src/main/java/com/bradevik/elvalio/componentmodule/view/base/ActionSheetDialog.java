/*
 * Builds an action sheet that slides up from the bottom of the screen, with an optional title, a
 * list of tappable text rows and a cancel row. A caller constructs it and calls createDialog to
 * inflate the layout and create the Dialog. It can then chain addItem, setTitle and the cancel
 * settings, and finally call show. setTitle, show, dismiss and the two cancel setters use the
 * views or dialog that createDialog sets, so createDialog must run before them. A row tap passes
 * the row's position, counted from 1, to that row's listener, then dismisses the dialog and
 * reports the click to the analytics tracker.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 底部弹出dialog
 */
public class ActionSheetDialog {

    public final Context context;
    /**
     * The display is read once, in the constructor, and later sizes the sheet's width and caps the
     * list's height.
     */
    public final Display display;
    public Dialog dialog;
    public TextView titleView;
    public ScrollView scrollView;
    public LinearLayout contentLayout;
    /**
     * Stays null until the first addItem; the list order is the row order on screen.
     */
    public List<SheetItem> sheetItems;
    /**
     * Set by setTitle; addItemViews reads it to choose the row backgrounds.
     */
    public boolean hasTitle = false;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Appends an item without checking for duplicates; a null color falls back to Main when the
     * rows are built.
     */
    public ActionSheetDialog addItem(String name, SheetItemColor sheetItemColor, OnSheetItemClickListener itemListener) {
        if (sheetItems == null) {
            sheetItems = new ArrayList<>();
        }
        sheetItems.add(new SheetItem(name, sheetItemColor, itemListener));
        return this;
    }

    @SuppressLint("InflateParams")
    public ActionSheetDialog createDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);

        // Stretching the root view to the full display width makes the sheet span the whole bottom
        // edge.
        view.setMinimumWidth(display.getWidth());

        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        TextView cancelButton = (TextView) view.findViewById(R.id.txt_cancel);
        cancelButton.setOnClickListener(this::onCancelClick);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with zero x and y offsets pins the window to the bottom-left
            // corner, so with the full-width view it covers the bottom of the screen.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }

        return this;
    }

    public final void addItemViews() {
        if (sheetItems != null && sheetItems.size() > 0) {

            int itemSize = sheetItems.size();

            // With seven or more items, the scroll view is capped at half the display height so
            // the list scrolls, for example 960 px on a 1920 px display. Fewer items keep the
            // layout's own height.
            if (itemSize >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }

            // Counting from 1 lets the index double as the position passed to the listener.
            for (int i = 1; i <= itemSize; i++) {
                SheetItem item = sheetItems.get(i - 1);
                String name = item.name;
                SheetItemColor sheetItemColor = item.color;
                final OnSheetItemClickListener listener = item.listener;

                TextView tv = new TextView(context);
                tv.setText(name);
                tv.setTextSize(16);
                tv.setGravity(Gravity.CENTER);

                // One item gets the bottom shape when a title sits above it, and the single shape
                // otherwise. With a title, every row but the last is middle and the last is
                // bottom. Without a title, three items get top, middle and bottom.
                if (itemSize == 1) {
                    if (hasTitle) {
                        tv.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    } else {
                        tv.setBackgroundResource(R.drawable.actionsheet_single_selector);
                    }
                } else {
                    if (hasTitle) {
                        if (i >= 1 && i < itemSize) {
                            tv.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            tv.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    } else {
                        if (i == 1) {
                            tv.setBackgroundResource(R.drawable.actionsheet_top_selector);
                        } else if (i < itemSize) {
                            tv.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            tv.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    }
                }

                if (sheetItemColor == null) {
                    // The enum holds a hex string, which Color.parseColor turns into a color int.
                    tv.setTextColor(Color.parseColor(SheetItemColor.Main.getName()));
                } else {
                    tv.setTextColor(Color.parseColor(sheetItemColor.getName()));
                }

                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels and adds 0.5 to round; at density 2.0 that is 45 * 2 +
                // 0.5 = 90.5, which truncates to 90 px.
                int height = (int) (45 * scale + 0.5f);
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

                // The lambda needs an effectively final copy of the loop index.
                final int finalI = i;
                tv.setOnClickListener(view -> onSheetItemClick(listener, finalI , view));

                contentLayout.addView(tv);
            }
        }
    }

    public ActionSheetDialog setTitle(String title) {
        // The flag only takes effect when show rebuilds the rows.
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public void show() {
        // Item views are built only at show time, so addItem and setTitle must be called before
        // show. Every call rebuilds the views.
        contentLayout.removeAllViews();
        addItemViews();
        dialog.show();
    }

    /**
     * 取消点击事件
     */
    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 菜单项点击事件
     */
    @SensorsDataInstrumented
    private void onSheetItemClick(OnSheetItemClickListener listener, int position, View view) {
        // The listener runs before the dismiss, while the dialog is still showing.
        listener.onClick(position);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        // Controls whether the back key closes the dialog.
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Controls whether a touch outside the sheet closes the dialog.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Each constant holds a hex color string; setName changes it for every later use, because enum
     * constants are shared.
     */
    public enum SheetItemColor {
        Red("#FD4A2E"), Green("#3a7070"), Main("#eb676b"), DarkGray("#3E3A39"), Theme("#FF1E00");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds one row's text, color and listener, fixed at construction.
     */
    public class SheetItem {
        public final String name;
        public final OnSheetItemClickListener listener;
        public final SheetItemColor color;

        public SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
