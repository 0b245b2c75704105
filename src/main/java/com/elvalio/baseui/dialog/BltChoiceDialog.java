/*
 * Shows a centered dialog with a title, an optional message, a list of BltChoiceItemEntity rows
 * and cancel and confirm buttons. The adapter holds the choices, the selection mode and the
 * selected items, and the dialog reads the selection back through it. Text values are kept in
 * fields. Each setter applies its value when the views are bound, and onViewCreated replays them.
 * Button taps go to the inherited buttonClickListener as BUTTON_CANCEL or BUTTON_CONFIRM, or
 * dismiss the dialog when no listener is set.
 */
package com.elvalio.baseui.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.R;
import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.dialog.adapter.BltChoiceAdapter;
import com.elvalio.baseui.dialog.annotation.Keep;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.entity.BltChoiceItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 从屏幕中间弹出圆角矩形对话框，配置项为字符串的列表展示
 */
public class BltChoiceDialog extends BltBaseDialog implements View.OnClickListener {
    /**
     * These codes are what the listener receives. BltInputDialog numbers its buttons differently,
     * with confirm as 0 there.
     */
    public final static int BUTTON_CANCEL = 0;
    public final static int BUTTON_CONFIRM = 1;

    /**
     * Exists from construction, so setChoices and selectItem work before or after the view is
     * created.
     */
    public final BltChoiceAdapter adapter = new BltChoiceAdapter();

    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;
    public RecyclerView choiceList;
    public TextView messageView;

    @Keep
    public CharSequence titleText;

    @Keep
    public CharSequence confirmText;

    @Keep
    public CharSequence cancelText;

    @Keep
    public CharSequence messageText;

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;

        // A null text leaves the layout's own button label. An empty string is applied and clears
        // the label.
        if (cancelView != null && cancelText != null) {
            cancelView.setText(cancelText);
        }
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;

        if (confirmView != null && confirmText != null) {
            confirmView.setText(confirmText);
        }
    }

    public void setMessageText(CharSequence messageText) {
        this.messageText = messageText;

        if (messageView != null) {
            messageView.setText(messageText);
            // The message row is hidden for null or empty text, so removing the message collapses
            // its space.
            messageView.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);
        }
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;

        if (titleView != null) {
            titleView.setText(titleText);
            titleView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read into a local once, so the null check and the call below use the
        // same object. With a listener set, tapping a button does not dismiss the dialog.
        OnButtonClickListener buttonClickListener = this.buttonClickListener;
        if (buttonClickListener == null) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == confirmView) {
            buttonClickListener.onButtonClick(this, BUTTON_CONFIRM);
        } else if (v == cancelView) {
            buttonClickListener.onButtonClick(this, BUTTON_CANCEL);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.titleView = view.findViewById(R.id.baseui_dialog_tv_title);
        this.cancelView = view.findViewById(R.id.baseui_dialog_tv_cancel);
        this.confirmView = view.findViewById(R.id.baseui_dialog_tv_confirm);
        this.choiceList = view.findViewById(R.id.baseui_dialog_rv_choices);
        this.messageView = view.findViewById(R.id.baseui_dialog_tv_message);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        choiceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        choiceList.setAdapter(adapter);
        // Adds 5dp of space above the first row and below the last one. For example, with 3 items,
        // row 0 gets the top gap and row 2 the bottom gap. A single item gets both gaps.
        choiceList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int index = parent.getChildAdapterPosition(view);
                if (index == 0) {
                    outRect.top = BaseUiUtils.dp2px(parent.getContext(), 5);
                }

                if (index == adapter.getItemCount() - 1) {
                    outRect.bottom = BaseUiUtils.dp2px(parent.getContext(), 5);
                }
            }
        });

        // Replays stored texts now that the views exist. Title and message visibility are decided
        // by the setters.
        setTitleText(titleText);
        setCancelText(this.cancelText);
        setConfirmText(this.confirmText);
        putViewRadius(confirmView, null);
        putViewRadius(cancelView, null);
        // Reapplies the inherited stroke color after the button views are bound.
        setStrokeColor(strokeColor);
        setMessageText(messageText);
    }

    public CharSequence getCancelText() {
        return this.cancelText;
    }

    public CharSequence getConfirmText() {
        return confirmText;
    }

    public CharSequence getTitleText() {
        return titleText;
    }

    /**
     * The list is not kept in a field. The adapter holds it, and the RecyclerView is attached to
     * that adapter in onViewCreated.
     */
    public void setChoices(List<BltChoiceItemEntity> choices) {
        this.adapter.setNewData(choices);
    }

    /**
     * 设置列表的选择模式
     */
    public void selectItem(int value) {
        // The value only sets the adapter's selection mode; no item is selected by this call.
        this.adapter.setSelectionMode(value);
    }

    public SparseArray<BltChoiceItemEntity> getSelectedItems() {
        // The selection comes from the adapter's state, so it reflects the rows the user has
        // tapped.
        return this.adapter.getSelectedItems();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.baseui_dialog_choice, container, false);
    }
}
