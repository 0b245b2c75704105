/*
 * Shows a list of strings in a dialog that fills the window, with an optional title and a cancel
 * button, for the choice list and cancel layout in baseui_dialog_bottom_choice. The dialog owns
 * one adapter from construction. Background color and corner radius changes are pushed into it,
 * and onViewCreated styles it and replays any stored choices and title. Tapping an item goes to
 * itemClickListener, or dismisses the dialog when none is set. Cancel always dismisses, and a tap
 * on the root view dismisses only when the dialog is cancelable.
 */
package com.elvalio.baseui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.R;
import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.common.DrawableCreator;
import com.elvalio.baseui.dialog.adapter.BltBottomChoiceAdapter;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.entity.Radius;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 从屏幕底部弹出圆角矩形对话框，配置项为字符串的列表展示
 */
public class BltBottomChoiceDialog extends BltBaseDialog implements View.OnClickListener {
    /**
     * Stored so choices set before the view exists are replayed into the adapter by onViewCreated.
     */
    @Keep
    public List<String> choices;

    @Keep
    public CharSequence title;

    /**
     * Created with the dialog, so setChoices and the style setters can feed it before the
     * RecyclerView exists.
     */
    public final BltBottomChoiceAdapter adapter = new BltBottomChoiceAdapter();

    public TextView cancelView;
    public TextView titleView;
    public RecyclerView choiceList;

    public OnSectionClickListener itemClickListener;

    @Override
    public void setBackgroundColor(int backgroundColor) {
        super.setBackgroundColor(backgroundColor);

        // Redraws every item so existing rows pick up the new color.
        adapter.setBackgroundColor(getBackgroundColor());
        adapter.notifyDataSetChanged();
    }

    /**
     * The item padding follows cornerRadius only after the view exists. onViewCreated resets it
     * from getCornerRadius(), so a value set earlier does not last.
     */
    @Override
    public void setCornerRadius(int cornerRadius) {
        super.setCornerRadius(cornerRadius);

        adapter.setItemPadding(cornerRadius);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the title background: a solid fill in the dialog's background color with corners from
     * getCornerRadius. The padding is 10dp converted to pixels for the current density, so this
     * needs the dialog's context and can only run once it has one.
     */
    public final Drawable createBackground() {
        int padding = BaseUiUtils.dp2px(requireContext(), 10);
        return new DrawableCreator.Builder()
                .setSolidColor(getBackgroundColor())
                .setPadding(0, 0, padding, padding)
                .setCornersRadius(getCornerRadius())
                .build();
    }

    public void setChoices(List<String> choices) {
        // The adapter receives the same list reference that is kept in the field.
        adapter.setNewData(choices);
        this.choices = choices;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the cancel view is handled; any other view routed here is just tracked.
        if (v == cancelView) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Uses the library's dialog style. FLAG_TRANSLUCENT_STATUS lets the window draw under a
        // translucent status bar.
        Dialog dialog = new Dialog(requireContext(), R.style.ElvalioDialog);

        if (dialog.getWindow() != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.choiceList = view.findViewById(R.id.baseui_dialog_rv_choices);
        this.cancelView = view.findViewById(R.id.baseui_dialog_tv_cancel);
        this.titleView = view.findViewById(R.id.baseui_dialog_tv_title);

        choiceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        choiceList.setAdapter(adapter);
        setDialogBackground(new ColorDrawable(Color.TRANSPARENT));

        ViewCompat.setBackground(titleView, createBackground());

        // The adapter's colors, padding and stroke are set again here, because values set through
        // the overrides above may predate the view.
        adapter.setBackgroundColor(getBackgroundColor());
        adapter.setItemPadding(getCornerRadius());
        adapter.setStrokeColor(strokeColor);
        adapter.setOnItemClickListener(new BltBottomChoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BltBottomChoiceAdapter adapter, int position) {
                // When a listener is set, the dialog stays open after a selection, and the
                // listener must dismiss it if needed.
                if (itemClickListener != null) {
                    itemClickListener.onChoiceSelected(BltBottomChoiceDialog.this, position);
                } else {
                    dismiss();
                }
            }
        });

        cancelView.setOnClickListener(this);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap that lands on the root view itself, outside any view that handles its own
                // clicks, closes the dialog only when it is cancelable.
                if (isCancelable()) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A null list is skipped, leaving the adapter's data as it is. A null or empty title is
        // skipped, leaving the layout's title text.
        if (this.choices != null) {
            setChoices(this.choices);
        }

        if (!TextUtils.isEmpty(this.title)) {
            setTitle(this.title);
        }

        // Makes the window cover the whole screen, so the transparent root view can catch taps
        // outside the list.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        putViewRadius(cancelView, new Radius());
        setStrokeColor(strokeColor);
    }

    public void setItemClickListener(OnSectionClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baseui_dialog_bottom_choice, container, false);
    }

    /**
     * position is the adapter position of the tapped choice.
     */
    public interface OnSectionClickListener {
        void onChoiceSelected(BltBottomChoiceDialog dialog, int position);
    }
}
