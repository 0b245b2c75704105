/*
 * Shows a full-screen dialog that lists refund-way choices in a RecyclerView, with a separate
 * cancel button. Choices may be set before or after the view exists: setChoices stores the list
 * and pushes it to the adapter, and onViewCreated pushes the stored list again. Tapping an item
 * hands the position to the section listener, which then owns dismissing; without a listener the
 * dialog dismisses itself. Background color, corner radius and stroke color come from the base
 * dialog and are copied into the adapter and the cancel button's drawable.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import com.elvalio.baseui.common.DrawableCreator;
import com.elvalio.baseui.dialog.adapter.BltBottomChoiceAdapter;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

public class ChoiceRefundWayDialog extends BltBaseDialog implements View.OnClickListener {

    /**
     * The adapter is created with the dialog so setters can reach it before onViewCreated runs.
     */
    public final BltBottomChoiceAdapter adapter = new BltBottomChoiceAdapter();

    public RecyclerView recyclerView;
    public TextView cancelView;
    public OnSectionClickListener sectionClickListener;

    /**
     * The list is kept so that choices set before the view exists can be applied in onViewCreated.
     */
    @Keep
    public List<String> choices;

    @Override
    public void setBackgroundColor(int backgroundColor) {
        super.setBackgroundColor(backgroundColor);
        // Reads the value back through the getter rather than using the argument, then refreshes
        // every row so all items repaint.
        adapter.setBackgroundColor(getBackgroundColor());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCornerRadius(int cornerRadius) {
        super.setCornerRadius(cornerRadius);
        // The corner radius is also used as the padding of each row.
        adapter.setItemPadding(cornerRadius);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the cancel button background from the current color, radius and stroke color; the
     * ripple uses the stroke color.
     */
    public final Drawable createBackground() {
        return new DrawableCreator.Builder()
                .setSolidColor(getBackgroundColor())
                .setCornersRadius(getCornerRadius())
                .setRipple(true, strokeColor)
                .build();
    }

    public void setChoices(List<String> choices) {
        adapter.setNewData(choices);

        this.choices = choices;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == cancelView) {
            dismiss();
        }
        // Every click is reported to analytics, whether or not it dismissed the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Lets the dialog window draw under the status bar, to match its full-screen size.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull
                                     LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                                     Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choice_refund_way, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.baseui_dialog_rv_choices);
        cancelView = view.findViewById(R.id.baseui_dialog_tv_cancel);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // The window stays transparent; only the rows and the cancel button paint backgrounds.
        setDialogBackground(new ColorDrawable(Color.TRANSPARENT));
        ViewCompat.setBackground(cancelView, createBackground());
        adapter.setBackgroundColor(getBackgroundColor());
        adapter.setItemPadding(getCornerRadius());
        adapter.setStrokeColor(strokeColor);
        adapter.setOnItemClickListener(new BltBottomChoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BltBottomChoiceAdapter adapter, int position) {
                //点击退租方式
                if (getSectionClickListener(ChoiceRefundWayDialog.this) != null) {
                    getSectionClickListener(ChoiceRefundWayDialog.this).onSectionClick(position);
                } else {
                    dismiss();
                }
            }
        });
        cancelView.setOnClickListener(this);

        // A tap that reaches the root view closes the dialog only when it is cancelable.
        view.setOnClickListener((v) -> {
            if (isCancelable()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Applies a list stored before the view existed; setChoices writes the same list back into
        // the field.
        if (choices != null) {
            setChoices(choices);
        }

        // The window is full width and full height, so the root view covers the screen and can
        // catch taps outside the rows.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * A static accessor used from the anonymous item listener; it returns null when no listener
     * was set.
     */
    public static OnSectionClickListener getSectionClickListener(ChoiceRefundWayDialog dialog) {
        return dialog.sectionClickListener;
    }

    public void setOnSectionClickListener(OnSectionClickListener listener) {
        this.sectionClickListener = listener;
    }

    public interface OnSectionClickListener {
        /**
         * 点击行后关闭dialog由该回调处理，自行调用dismiss
         */
        void onSectionClick(int position);
    }
}
